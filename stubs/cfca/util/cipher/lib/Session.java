// Stand-in for the cfca toolkit.
package cfca.util.cipher.lib;

public class Session {
}
