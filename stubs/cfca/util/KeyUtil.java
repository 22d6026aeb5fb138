// Stand-in for the cfca toolkit.
package cfca.util;

import java.security.KeyStore;
import java.security.PrivateKey;

public class KeyUtil {
	public static PrivateKey getPrivateKeyFromPFX(String path, String password) throws Exception {
		return entry(path, password).getPrivateKey();
	}

	static KeyStore.PrivateKeyEntry entry(String path, String password) throws Exception {
		KeyStore store = KeyStore.getInstance(new java.io.File(path), password.toCharArray());
		return (KeyStore.PrivateKeyEntry) store.getEntry(store.aliases().nextElement(), new KeyStore.PasswordProtection(password.toCharArray()));
	}
}
