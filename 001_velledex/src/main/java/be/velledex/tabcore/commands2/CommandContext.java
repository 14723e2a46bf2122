/*
 * Splits raw command arguments into positional words and dash options, where an option takes the
 * next token as its value unless that token also starts with a dash.
 */
package be.velledex.tabcore.commands2;

import java.util.ArrayList;
import java.util.List;

public class CommandContext {
	private List<Arg> positional = new ArrayList<Arg>();
	private List<Arg> options = new ArrayList<Arg>();
	private String[] raw = null;

	public CommandContext(String[] args) {
		raw = args;
		for (int i = 0; i < args.length; i++) {
			String current = args[i];
			// Example: ["list", "-p", "2", "-v"] gives positional [list] and options [-p with
			// value 2, -v]; the extra index step skips the consumed value.
			if (current.startsWith("-")) {
				// using -x for option
				Arg arg = new Arg(current, true);
				if (i + 1 < args.length) {
					String next = args[i + 1];
					if (!next.startsWith("-")) {
						// Two-part argument
						arg = new Arg(current, next);
						i++;
					}
				}
				options.add(arg);
			} else {
				positional.add(new Arg(current, false));
			}
		}
	}

	public Arg getArgument(int index) {
		if (index < 0 || index >= positional.size()) {
			return null;
		}
		return positional.get(index);
	}

	public boolean hasOption(String optionName) {
		for (Arg option : options) {
			// Compares the whole token including its dash, so callers pass "-p", not "p".
			if (option.toString().equalsIgnoreCase(optionName))
				return true;
		}
		return false;
	}

	/**
	 * Returns the live list; dispatch removes consumed words from it.
	 */
	public List<Arg> getPositional() {
		return positional;
	}

	public int getPositionalCount() {
		return positional.size();
	}
}
