// Stand-in for the engine's data.
package mirevel.engine.context;

public class Etf {
	public static void setChildValue(String name, String value) {
		System.setProperty(name, value);
	}
}
