// Stand-in for the cfca toolkit.
package cfca.x509.certificate;

import java.io.IOException;
import org.bouncycastle.cert.X509CertificateHolder;

public class X509Cert extends X509CertificateHolder {
	public X509Cert(byte[] encoded) throws IOException {
		super(encoded);
	}
}
