// Stand-in for the cfca toolkit.
package cfca.util;

import cfca.x509.certificate.X509Cert;

public class CertUtil {
	public static X509Cert getCertFromPfx(String path, String password) throws Exception {
		return new X509Cert(KeyUtil.entry(path, password).getCertificate().getEncoded());
	}
}
