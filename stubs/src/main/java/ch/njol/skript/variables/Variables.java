// Stand-in for Skript's variables: the global variables by name (case-insensitive) and local ones per event.
package ch.njol.skript.variables;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Event;

public class Variables {
	private static final Map<String, Object> globals = new HashMap<String, Object>();
	private static final Map<Event, Map<String, Object>> locals = new HashMap<Event, Map<String, Object>>();

	private static Map<String, Object> variables(Event e, boolean local) {
		if (!local)
			return globals;
		if (!locals.containsKey(e))
			locals.put(e, new HashMap<String, Object>());
		return locals.get(e);
	}

	public static void setVariable(String name, Object value, Event e, boolean local) {
		if (value == null)
			variables(e, local).remove(name.toLowerCase());
		else
			variables(e, local).put(name.toLowerCase(), value);
	}

	public static Object getVariable(String name, Event e, boolean local) {
		return variables(e, local).get(name.toLowerCase());
	}

	public static int numVariables() {
		return globals.size();
	}
}
