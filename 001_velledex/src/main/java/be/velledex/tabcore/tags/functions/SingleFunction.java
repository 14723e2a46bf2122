/*
 * A tag function that passes its content through once and then marks its own entry in the owning
 * composite as disabled.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleFunction extends TagFunction {

	public SingleFunction() {
		super("single");
		setDescription("Only execute once");
		setRestricted(false);
		setRawArgs(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		lines.add(input);
		// The entry is found by the context's order index among the composite's contents, so order
		// must match this context's position in that list.
		context.getFunction().getContents()
				.get(context.getOrder()).setDisabled(true);
		return lines;
	}

}
