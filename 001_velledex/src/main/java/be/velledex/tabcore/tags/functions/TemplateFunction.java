/*
 * Turns each stored template string into one frame. Every {key} of a known variable is replaced by
 * the tag argument with that key, or by the variable's default, and {message} is replaced by the
 * tag text. The tag name is supplied per instance, so one class serves many configured tags.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Template tag function
 * 
 * 
 */
public class TemplateFunction extends TagFunction {
	/**
	 * One output frame per entry, kept in list order.
	 */
	private List<String> templates = new ArrayList<String>();
	/**
	 * Maps each variable key to the default used when the tag gives no argument for it.
	 */
	private Map<String, String> variables = new HashMap<String, String>();

	/**
	 * The lists passed in are stored by reference through the setters, not copied.
	 */
	public TemplateFunction(String name, List<String> templates, Map<String, String> variables) {
		super(name);
		this.setTemplates(templates);
		this.setVariables(variables);
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> finalList = new ArrayList<String>();
		// The loop walks a copy of the template list, so replacing the list during a render does
		// not disturb it.
		for (String result : new ArrayList<String>(getTemplates())) {
			for (String key : variables.keySet()) {
				// The presence check ignores case, but the replace below uses only the
				// all-lowercase "{key}" form, so "{Color}" passes the check and stays in the
				// output.
				if (result.toLowerCase().contains("{" + key.toLowerCase() + "}")) {
					String value = variables.get(key);

					if (args.containsKey(key.toLowerCase())) {
						// Argument values are lowercased before being inserted. Defaults from the
						// map are inserted as stored.
						value = args.get(key.toLowerCase()).toLowerCase();
					}

					result = result.replace("{" + key.toLowerCase() + "}", value);
				}
			}

			// {message} is substituted last, so a variable value containing "{message}" is
			// replaced with the tag text as well.
			finalList.add(result.replace("{message}", tagContents));
		}

		return finalList;
	}

	/**
	 * @return the templates
	 */
	public List<String> getTemplates() {
		return templates;
	}

	/**
	 * @param newTemplates
	 *            the templates to set
	 */
	public void setTemplates(List<String> newTemplates) {
		this.templates = newTemplates;
	}

	public void setVariables(Map<String, String> newVariables) {
		this.variables = newVariables;
	}
}
