/*
 * The base class and static registry for tag functions. Every constructed function registers
 * itself. expand finds the first registered function whose pattern matches the text, pulls out its
 * arguments and content, and calls process. It then reassembles each returned line with the text
 * around the tag and expands it again, so nested and later tags are handled one at a time.
 * Restricted functions are skipped whenever the static enabled flag is false.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.functions.Tag;
import be.velledex.tabcore.util.ChatColors;

public abstract class TagFunction extends Tag {
	/**
	 * A shared list in registration order; because that order decides which function matches
	 * first, registration order changes the result.
	 */
	private static List<TagFunction> functions = new ArrayList<TagFunction>();
	private String name = "";
	private boolean rawArgs = false;
	private List<Example> examples = new ArrayList<Example>();
	private String description = "";
	private boolean restricted = false;
	private ConfigFile inputType = null;
	private int level = 1;
	/**
	 * A class-wide switch read through isEnabled; when it is false, restricted functions are
	 * skipped in both matching and expansion.
	 */
	private static boolean enabled = true;
	private boolean animated = false;

	public TagFunction(String name) {
		super(name);
		setName(name);
		// Registration happens in the constructor, so each new instance, including a duplicate of
		// the same tag, is added to the list.
		register(this);
	}

	public static List<TagFunction> matchFunctions(String input) {
		boolean functionMatch = true;
		List<TagFunction> matchedFunctions = new ArrayList<TagFunction>();
		// functionMatch is never set back to true, so the outer loop makes a single pass and the
		// result holds at most the first matching function.
		while (functionMatch == true) {
			functionMatch = false;
			for (TagFunction function : functions) {
				if (function.isRestricted() && !TagFunction.isEnabled()) {
					continue;
				}
				String leftBr = ""
						+ function.getName().substring(0,
								function.getName().length() - 1) + "";
				String rightBr = "";
				String name = "" + function.getName() + "";
				String regexResult = leftBr + rightBr + name;
				Pattern r = Pattern.compile(regexResult,
						Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
				Matcher m = r.matcher(input);
				functionMatch = false;
				if (m.find()) {
					matchedFunctions.add(function);
					break;
				}
			}
		}
		return matchedFunctions;
	}

	public static List<String> expand(String input, String original,
			TagContext context) {
		List<String> textLines = new ArrayList<String>();
		textLines.add(input);
		try {
			// Only the first function whose pattern matches is handled in each call; other tags in
			// the text are handled by the recursive call on each produced line.
			for (TagFunction function : functions) {
				if (function.isRestricted() && !TagFunction.isEnabled()) {
					continue;
				}
				String leftBr = ""
						+ function.getName().substring(0,
								function.getName().length() - 1) + "";
				String rightBr = "";
				String name = "" + function.getName() + "";
				String regexResult = leftBr + rightBr + name;
				Pattern r = Pattern.compile(regexResult,
						Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

				Matcher m = r.matcher(input);
				if (m.find()) {
					// Group 2 holds the tag's argument text, group 3 the content, and groups 1 and
					// 5 the text before and after the tag.
					String tagInput = m.group(2);
					tagInput = tagInput.replace("", "").replace("", "");
					String content = m.group(3);
					Map<String, String> arguments = new HashMap<String, String>();
					// The function name is removed, and a leading space is added so that argument
					// parsing sees a separator before the first argument.
					tagInput = tagInput.replace(function.getName() + " ", "");
					tagInput = " " + tagInput;
					if (tagInput.contains("")) {
						Pattern varMatcher = Pattern.compile("",
								Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
						Matcher match = varMatcher.matcher(tagInput);
						while (match.find()) {
							arguments.put(match.group(1), match.group(2));
						}
					} else {
						String[] splitInput = tagInput.split(" ");
						for (String arg : splitInput) {
							if (arg.contains("")) {
								String[] splitArgString = arg.replace(" ", "")
										.split("");
								arguments.put(splitArgString[0],
										splitArgString[1]);
							}
						}
					}
					// Functions that use raw arguments take their content from the original text
					// rather than from the placeholder-expanded input.
					if (function.usesRawArgs()) {
						m = r.matcher(original);
						if (m.find()) {
							content = m.group(3);
						}
					}
					List<String> lines = function.process(content, arguments,
							context);
					// An empty result keeps the input line; otherwise that line is replaced by the
					// expanded forms of every returned line.
					if (lines.size() > 0) {
						textLines.remove(textLines.size() - 1);
						for (String replaceWith : lines) {
							// Each produced line is rebuilt with the text around the tag,
							// colorized, and expanded again, so one tag can multiply into several
							// frames.
							List<String> newLines = expand(
									ChatColors.colorize(m.group(1)
											+ replaceWith + m.group(5)), "",
									context);
							textLines.addAll(newLines);
						}

					}
					return textLines;
				}
			}

		} catch (Exception ex) {
		}
		return textLines;
	}

	public List<String> process(String input,
			Map<String, String> arguments, TagContext context) {
		// The default path delegates to execute, which returns an empty list unless a subclass
		// overrides either method.
		return execute(input, arguments, context);
	}

	protected List<String> execute(String input,
			Map<String, String> arguments, TagContext context) {
		return new ArrayList<String>();
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments) {
		// The two-argument form passes a null context, so functions that read the context cannot
		// be used through it.
		return process(input, arguments, null);
	}

	public static void register(TagFunction function) {
		functions.add(function);
	}

	public static List<TagFunction> getFunctions() {
		return functions;
	}

	public String getName() {
		return name;
	}

	public boolean isRestricted() {
		return restricted;
	}

	public void setRestricted(boolean restricted) {
		this.restricted = restricted;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean usesRawArgs() {
		return rawArgs;
	}

	public void setRawArgs(boolean uses) {
		this.rawArgs = uses;
		// Raw-argument use is tied to the nested flag of Tag; setRefreshPlaceholders sets the same
		// pair.
		setNested(uses);
	}

	public void setRefreshPlaceholders(boolean refresh) {
		setRawArgs(refresh);
	}

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	public void addExample(String example, String description) {
		Example newEx = new Example(example, description);
		examples.add(newEx);
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	public static boolean isEnabled() {
		return TagFunction.enabled;
	}

	class Example {
		private String example = "";
		private String description = "";

		public Example(String example, String description) {
			this.example = example;
			this.description = description;
		}
	}

}
