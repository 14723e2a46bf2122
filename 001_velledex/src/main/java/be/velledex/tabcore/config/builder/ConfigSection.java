/*
 * Builds YAML text from an ordered list of entries, each a comment or blank line, a key/value pair
 * or a nested section. toString walks the entries recursively and indents each nesting level by
 * two more spaces. writeIfMissing writes that text as UTF-8 only when the file does not exist yet.
 * The alias methods all delegate to addComment, addBlankLine or set.
 */
package be.velledex.tabcore.config.builder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A section of a generated YAML config with its comments. The nameless root section is the
 * builder of a whole file.
 */
public class ConfigSection {
	/**
	 * The name is printed only as the key line of a nested section, so the root's name never shows
	 * in the output.
	 */
	private String name = "";
	/**
	 * Lines (String), key/value pairs (Object[]) and sections
	 */
	private List<Object> entries = new ArrayList<Object>();

	public ConfigSection(String name) {
		this.name = name;
	}

	/**
	 * Start over
	 */
	public ConfigSection begin() {
		entries.clear();
		return this;
	}

	public ConfigSection addComment(String comment) {
		// The "#" is added with no space, so "foo" becomes "#foo". addLine goes through here as
		// well, so its lines are comments too.
		entries.add("#" + comment);
		return this;
	}

	public ConfigSection addLine(String line) {
		return addComment(line);
	}

	public ConfigSection addBlankLine() {
		entries.add("");
		return this;
	}

	public ConfigSection addEmptyLine() {
		return addBlankLine();
	}

	public ConfigSection set(String key, Object value) {
		// Keys are not checked, so a repeated key is written twice.
		entries.add(new Object[] { key, value });
		return this;
	}

	public ConfigSection setValue(String key, Object value) {
		return set(key, value);
	}

	public ConfigSection addDefault(String key, Object value) {
		return set(key, value);
	}

	public ConfigSection addValue(String key, Object value) {
		return set(key, value);
	}

	public ConfigSection addOption(String key, Object value) {
		return set(key, value);
	}

	public ConfigSection addSection(ConfigSection section) {
		entries.add(section);
		return this;
	}

	/**
	 * Write the file from this builder when it is missing
	 */
	public void writeIfMissing(File file) {
		try {
			if (!file.exists()) {
				// A file with no parent directory makes this throw, and the catch below only
				// prints the trace.
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		write(out, "");
		return out.toString();
	}

	private void write(StringBuilder out, String indent) {
		for (Object entry : entries) {
			if (entry instanceof ConfigSection) {
				// A nested section writes "name:" and then writes its own entries two spaces
				// deeper.
				out.append(indent).append(((ConfigSection) entry).name).append(":\n");
				((ConfigSection) entry).write(out, indent + "  ");
			} else if (entry instanceof Object[]) {
				// Strings are single-quoted with inner quotes doubled, so it's becomes 'it''s'.
				// Other values print through String.valueOf, so 5 stays 5.
				Object value = ((Object[]) entry)[1];
				out.append(indent).append(((Object[]) entry)[0]).append(": ")
						.append(value instanceof String ? "'" + ((String) value).replace("'", "''") + "'" : value)
						.append('\n');
			} else {
				// Comment and blank-line strings are written as they are, after the indent.
				out.append(indent).append(entry).append('\n');
			}
		}
	}
}
