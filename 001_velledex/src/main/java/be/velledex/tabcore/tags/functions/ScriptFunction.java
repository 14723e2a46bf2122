/*
 * Tag function that evaluates its input as JavaScript and returns either the evaluation result or
 * the value of a named script variable.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class ScriptFunction extends TagFunction {
	private ScriptEngineManager manager = null;
	private ScriptEngine engine = null;

	public ScriptFunction() {
		super("script");
		setRestricted(true);
		manager = new ScriptEngineManager();
		// getEngineByName returns null when no JavaScript engine is available; process then fails
		// inside its try and falls back to the raw input.
		engine = manager.getEngineByName("javascript");
		if (engine != null) {
			engine.getBindings(ScriptContext.ENGINE_SCOPE);
		}
	}

	@Override
	public List<String> process(String value, Map<String, String> options, TagContext context) {

		String returnvar = "";
		if (options.containsKey("returnvar")) {
			returnvar = options.get("returnvar");
		}
		List<String> results = new ArrayList<String>();
		try {
			// With "returnvar" set, a String[] variable yields one result per non-null element and
			// any other value yields its text.
			if (returnvar.equals("")) {
				results.add(engine.eval(value).toString());
			} else {
				engine.eval(value);
				if (engine.get(returnvar) instanceof String[]) {
					for (Object o : (String[]) engine.get(returnvar)) {
						if (o != null)
							results.add(o.toString());

					}
				} else {
					results.add(engine.get(returnvar).toString());
				}
			}
		} catch (Exception ex) {
			// Any failure, such as a null result or a missing variable, is printed and the
			// unevaluated input becomes the only result.
			ex.printStackTrace();
			results.add(value);
		}
		return results;
	}
}
