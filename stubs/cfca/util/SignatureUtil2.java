// Stand-in for the cfca toolkit.
package cfca.util;

import cfca.util.cipher.lib.Session;
import cfca.x509.certificate.X509Cert;
import java.security.PrivateKey;
import java.util.Base64;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.*;
import org.bouncycastle.cms.jcajce.*;

public class SignatureUtil2 {
	/**
	 * The session argument is ignored here, whereas the cfca toolkit performs the signing through
	 * that session.
	 */
	public byte[] p7SignMessageDetach(String algorithm, byte[] data, PrivateKey key, X509Cert cert, Session session) throws Exception {
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		generator.addSignerInfoGenerator(new JcaSimpleSignerInfoGeneratorBuilder().setDirectSignature(true).build(algorithm, key, cert));
		generator.addCertificate(cert);
		return Base64.getEncoder().encode(generator.generate(new CMSProcessableByteArray(data)).getEncoded());
	}

	public boolean p7VerifyMessageDetach(byte[] data, byte[] signature, Session session) throws Exception {
		CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(data), Base64.getDecoder().decode(signature));
		SignerInformation signer = signed.getSignerInfos().iterator().next();
		Object cert = signed.getCertificates().getMatches(signer.getSID()).iterator().next();
		return signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build((X509CertificateHolder) cert));
	}
}
