// Stand-in for the engine's log.
package mirevel.engine.context;

public class Log {
	public static void info(Object... args) {
		System.err.println(java.util.Arrays.toString(args));
	}

	public static void error(Object... args) {
		info(args);
	}
}
