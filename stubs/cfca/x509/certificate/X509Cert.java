// Stand-in for the cfca toolkit.
package cfca.x509.certificate;

import org.bouncycastle.cert.*;

public class X509Cert extends X509CertificateHolder {
	public X509Cert(byte[] encoded) throws Exception {
		super(encoded);
	}
}
