// Stand-in for the cfca toolkit.
package cfca.util.cipher.lib;

public class JCrypto {
	public static JCrypto getInstance() {
		return new JCrypto();
	}

	/**
	 * Does nothing here, whereas the cfca toolkit sets up the named crypto device.
	 */
	public void initialize(String device, Object param) {
	}

	public Session openSession(String device) {
		return new Session();
	}
}
