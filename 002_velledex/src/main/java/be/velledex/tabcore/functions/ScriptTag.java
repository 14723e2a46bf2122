/*
 * Evaluates the tagged text as JavaScript through javax.script and turns the result into lines.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class ScriptTag extends Tag {

	public ScriptTag() {
		super("script");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		String returnVar = "";
		if (arguments.containsKey("returnvar")) {
			returnVar = arguments.get("returnvar");
		}
		List<String> ret2 = new ArrayList<String>();
		try {
			ScriptEngineManager mgr = new ScriptEngineManager();
			ScriptEngine jsEngine = mgr.getEngineByName("javascript");

			jsEngine.getBindings(ScriptContext.ENGINE_SCOPE);

			// Without returnvar, the value of the evaluation is the single line. With it, that
			// variable is read after evaluation, and a String array gives one line per non-null
			// element.
			if (returnVar.equals("")) {
				Object it = jsEngine.eval(inside);
				ret2.add(it.toString());
			} else {
				jsEngine.eval(inside);

				if (jsEngine.get(returnVar) instanceof String[]) {
					String[] list = (String[]) jsEngine.get(returnVar);
					for (String list2 : list) {
						if (list2 != null) {
							ret2.add(list2);
						}
					}
				} else {
					ret2.add(jsEngine.get(returnVar).toString());
				}

			}
		} catch (Exception ex) {
			// Any exception, including one from a missing engine or a null result, falls back to
			// the unchanged text as the only line.
			ex.printStackTrace();
			ret2.add(inside);
		}
		return ret2;
	}
}
