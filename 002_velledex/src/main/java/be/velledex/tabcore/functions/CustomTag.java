/*
 * Builds a tag from configured template lines. Each template line becomes one output line, with
 * {key} tokens filled from the tag's arguments or from default replacements, and {message} filled
 * with the tagged text.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomTag extends Tag {
	private List<String> lines = new ArrayList<String>();
	private Map<String, String> replacements = new HashMap<String, String>();

	public CustomTag(String name, List<String> lines, Map<String, String> replacements) {
		super(name);
		setLines(lines);
		setReplacements(replacements);
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		for (String line : new ArrayList<String>(getLines())) {
			for (String key : replacements.keySet()) {
				// Case is ignored in this check, but only the lowercase token is replaced below.
				// An argument overrides the default and is lowercased, so greet=YO turns '{greet}
				// {message}' around Bob into 'yo Bob'.
				if (line.toLowerCase().contains("{" + key.toLowerCase() + "}")) {
					String replacement = replacements.get(key);
					if (arguments.containsKey(key.toLowerCase())) {
						replacement = arguments.get(key.toLowerCase()).toLowerCase();
					}
					line = line.replace("{" + key.toLowerCase() + "}", replacement);
				}
			}
			ret.add(line.replace("{message}", inside));
		}

		return ret;
	}

	public List<String> getLines() {
		return lines;
	}

	public void setLines(List<String> lines) {
		this.lines = lines;
	}

	public void setReplacements(Map<String, String> replacements) {
		this.replacements = replacements;
	}
}
