/*
 * Keeps a global registry of tags, added to as each tag is constructed, and expands tagged text
 * into lines. expandTags applies the first registered tag that matches. It then rebuilds and
 * re-expands the text around each line that process returns, so every further tag multiplies the
 * line count.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.tags.functions.TagFunction;
import be.velledex.tabcore.tags.functions.TagContext;
import be.velledex.tabcore.util.ChatColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Tag {
	private static List<Tag> tags = new ArrayList<Tag>();
	private String name = "";
	private boolean nested = false;
	private List<TagExample> examples = new ArrayList<TagExample>();
	private String description = "";

	public Tag(String name) {
		setName(name);
		// Building the same tag twice registers it twice; the earlier one is tried first.
		register(this);
	}

	public static List<Tag> findTags(String text) {
		List<Tag> ret = new ArrayList<Tag>();
		boolean searchAgain = true;
		// The body resets searchAgain, so one pass runs and at most the first matching tag is
		// returned.
		while (searchAgain) {
			searchAgain = false;
			for (Tag tag : tags) {
				if (tag instanceof TagFunction && ((TagFunction) tag).isRestricted() && !TagFunction.isEnabled())
					continue;
				String patternString = "(.*?)(<" + tag.getName().substring(0, Math.max(0, tag.getName().length() - 1)) + "[^>]+>)"
						+ "(.*?)" + "(</" + tag.getName() + "+>)(.*?)$";
				Pattern pattern = Pattern.compile(patternString, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
				Matcher matcher = pattern.matcher(text);
				searchAgain = false;
				if (matcher.find()) {
					ret.add(tag);
					break;
				}
			}
		}
		return ret;
	}

	public static List<String> expandTags(String text, String origin) {
		return expandTags(text, origin, null);
	}

	public static List<String> expandTags(String text, String origin, TagContext context) {
		List<String> ret = new ArrayList<String>();
		ret.add(text);

		// Any exception returns ret as it stands, which may be the original text or a partial
		// list.
		try {
			// Find all tags
			for (Tag tag : tags) {
				if (tag instanceof TagFunction && ((TagFunction) tag).isRestricted() && !TagFunction.isEnabled())
					continue;

				// The groups are the text before, the opening tag, the inner text, the closing tag
				// and the rest. For 'blink', the opening is '<blin' plus one or more non-'>'
				// characters, matching '<blink>' or '<blink a=1>'. The '+' repeats the last letter
				// of the closing tag.
				String patternString = "(.*?)(<" + tag.getName().substring(0, Math.max(0, tag.getName().length() - 1)) + "[^>]+>)"
						+ "(.*?)" + "(</" + tag.getName() + "+>)(.*?)$";
				Pattern pattern = Pattern.compile(patternString, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

				Matcher matcher = pattern.matcher(text);

				if (matcher.find()) {
					String mid = matcher.group(2);

					mid = mid.replace(">", "").replace("<", "");

					String midText = matcher.group(3);
					Map<String, String> args = new HashMap<String, String>();
					// The lowercased opening tag, minus the name, is split on spaces: '<delay
					// times=10>' gives times=10, and in 'a=b=c' the value is just b.
					for (String ent : mid.toLowerCase().replace(tag.getName(), "").split(" ")) {
						if (ent.contains("=")) {
							ent = ent.replace(" ", "");
							String[] argValues = ent.split("=", -1);
							args.put(argValues[0], argValues[1]);
						}
					}

					// Nested tags read the inner text and the surrounding groups from origin, the
					// text before placeholder filling. Recursive calls pass an empty origin and
					// use text.
					if (tag.isNested()) {
						Matcher originMatcher = pattern.matcher(origin);
						if (originMatcher.find()) {
							matcher = originMatcher;
							midText = matcher.group(3);
						}
					}
					List<String> expansions = tag.process(midText, args, context);
					// An empty result leaves the text unexpanded. Otherwise each line replaces it,
					// so a blink tag and a repeat tag with times=3 yield 6 lines.
					if (!expansions.isEmpty())
						ret.remove(ret.size() - 1);
					for (String expansion : expansions) {
						ret.addAll(expandTags(ChatColors.colorize(matcher.group(1) + expansion + matcher.group(5)), "", context));
					}
					break;

				}

			}
		} catch (Exception e2) {

		}
		return ret;
	}

	public abstract List<String> process(String inside, Map<String, String> arguments);

	public List<String> process(String inside, Map<String, String> arguments, TagContext context) {
		return process(inside, arguments);
	}

	public static void register(Tag tag) {
		tags.add(tag);
	}

	public static List<Tag> getTags() {
		return tags;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isNested() {
		return nested;
	}

	public void setNested(boolean nested) {
		this.nested = nested;
	}

	public void addExample(String example, String explanation) {
		TagExample ex = new TagExample(example, explanation);
		examples.add(ex);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	class TagExample {
		private String input = "";
		private String output = "";

		public TagExample(String input, String output) {
			this.input = input;
			this.output = output;
		}
	}
}
