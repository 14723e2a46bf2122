/*
 * Lets server owners define placeholders in the configuration. Each one is either a JavaScript
 * action whose result is shown, or a JavaScript condition that picks between a true text and a
 * false text. The constructor writes three sample entries into a "placeholders" config section.
 * initialize later builds a PlaceholderEntry for each key in that section, and each entry
 * registers a placeholder under its key. At resolve time an entry substitutes other placeholders'
 * values into its script, binds text values as script variables, and runs the script in a fresh
 * engine.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.config.builder.ConfigSection;

public class CustomPlaceholder extends Placeholder {
	private List<PlaceholderEntry> entries = new ArrayList<PlaceholderEntry>();
	private ConfigSection configSection = new ConfigSection("placeholders");

	public CustomPlaceholder(Plugin plugin) {
		super(plugin, "custom", 4);
		setDescription("Create your own conditions and make your own placeholders");
		generateConfig();
		getConfigBuilder().addBlankLine();

		getConfigBuilder().addComment(" Add your own placeholders under this category");
		addConditionEntry("isalexcool", "true", "Ofc he is", "ERROR",
				"has to be 'true' or 'false'  (in this case ofc true)");

		addConditionEntry("healthyornot", "{health} > 10", "&aYou are healthy!", "&cEat something ...",
				"You can use other placeholders here");

		addConditionEntry(
				"nearbed",
				"(Math.abs({x} - {bed_x}) < 10) && (Math.abs({y} - {bed_y}) < 10) && (Math.abs({z} - {bed_z}) < 10)",
				"You are close", "Not so close",
				"So, this gets the absolute difference of your position minus your bed position and checks if its closer then 10");

		getConfigBuilder().addSection(configSection);
		registerPlaceHolder(this);

	}

	/**
	 * Each call appends one sample entry: a comment naming the placeholder, then a lowercased
	 * subsection holding its condition, true text and false text.
	 */
	public void addConditionEntry(String name, String condition, String trueResult, String falseResult,
			String comment) {
		configSection.addComment(" This would be used as {" + name + "}");
		ConfigSection config = new ConfigSection(name.toLowerCase());
		config.addComment(" " + comment);
		config.setValue("condition", condition);
		config.setValue("true", trueResult);
		config.setValue("false", falseResult);
		configSection.addSection(config);
	}

	/**
	 * One configured placeholder. The constructor reads its settings by key and registers the
	 * replacer that evaluates it.
	 */
	class PlaceholderEntry {
		private String condition = "";
		private String action = "";
		private String trueResult = "";
		private List<Placeholder> conditionPlaceholders = new ArrayList<Placeholder>();
		private String falseResult = "";
		private List<Placeholder> resultPlaceholders = new ArrayList<Placeholder>();

		private String pendingText = "";

		public PlaceholderEntry(final String condition) {

			// Each missing setting falls back to "", so evaluate can compare values with equals
			// without a null check.
			setAction(getConfig().getString("placeholders." + condition + ".action"));
			if (getAction() == null) {
				setAction("");
			}
			setCondition(getConfig().getString("placeholders." + condition + ".condition"));
			if (getCondition() == null) {
				setCondition("");
			}
			setTrueResult(getConfig().getString("placeholders." + condition + ".true"));
			setFalseResult(getConfig().getString("placeholders." + condition + ".false"));
			if (getTrueResult() == null) {
				setTrueResult("");
			}
			if (getFalseResult() == null) {
				setFalseResult("");
			}

			addPlaceholder(condition, "This is a custom placeholder", new OnlinePlaceholderReplacer<String>(
					String.class) {

				/**
				 * Evaluates the action, or the condition when no action is set
				 */
				public String evaluate(String processingText, Player p) {
					// A non-empty action takes priority. The condition and the true and false
					// texts are used only when no action is set.
					if (!getAction().equals("")) {
						try {
							// A new engine per call starts with empty engine-scope bindings, so
							// the placeholderN names count from zero for each evaluation.
							ScriptEngineManager manager = new ScriptEngineManager();
							ScriptEngine engine = manager.getEngineByName("javascript");
							Bindings bindings = engine.getBindings(ScriptContext.ENGINE_SCOPE);
							String s = replacePlaceholders(getAction(), p.getPlayer(), bindings);
							// The action must produce a String. Any other result, a script error,
							// or the manager finding no JavaScript engine ends in the catch, and
							// the placeholder resolves to null.
							return (String) engine.eval(s);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else {
						try {
							ScriptEngineManager manager = new ScriptEngineManager();
							ScriptEngine engine = manager.getEngineByName("javascript");
							Bindings bindings = engine.getBindings(ScriptContext.ENGINE_SCOPE);
							String s = replacePlaceholders(getCondition(), p.getPlayer(), bindings);
							// The condition must produce a boolean. Any other result ends in the
							// catch and yields null.
							boolean res = (boolean) engine.eval(s);
							if (res) {
								// The chosen text goes through placeholder substitution again, so
								// true and false texts may contain further placeholders.
								return Placeholder.getPlaceholderResult(getTrueResult(), p);
							} else {
								return Placeholder.getPlaceholderResult(getFalseResult(), p);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
					return null;
				}

				@Override
				public Object getResult(String processingText, Player player) {
					return evaluate(processingText, player);
				}

			});
		}

		/**
		 * A number or true/false goes into the script as written. Any other value is bound as a
		 * variable that stands where the placeholder stood (with the quotes around it, if any), so
		 * it stays a value and never becomes script source.
		 */
		public String replacePlaceholders(String text, Player p, Bindings bindings) {
			String local_text = text;
			TreeMap<String, String> phs = getPlaceholders(new TreeMap<String, String>(), local_text, p);
			for (String ph : phs.keySet()) {
				String s = phs.get(ph);
				// Example: if a key maps to 15, the key is replaced by 15, so "KEY > 10" becomes
				// "15 > 10". If a key maps to a name such as Steve, the key becomes placeholder0
				// whether or not it is quoted, and placeholder0 is bound to that name. replaceAll
				// treats keys as regular expressions.
				if (s.matches("-?[0-9.]+(E-?[0-9]+)?|true|false")) {
					local_text = local_text.replaceAll(ph, s);
				} else {
					// The name is built from the current binding count, so each text value gets
					// its own variable.
					String name = "placeholder" + bindings.size();
					bindings.put(name, s);
					local_text = local_text.replaceAll("(['\"]?)" + ph + "\\1", name);
				}
			}
			return local_text;
		}

		public String getCondition() {
			return condition;
		}

		public void setCondition(String condition) {
			this.condition = condition;
		}

		public String getAction() {
			return action;
		}

		public void setAction(String action) {
			this.action = action;
		}

		public String getTrueResult() {
			return trueResult;
		}

		public void setTrueResult(String trueResult) {
			this.trueResult = trueResult;
		}

		public String getFalseResult() {
			return falseResult;
		}

		public void setFalseResult(String falseResult) {
			this.falseResult = falseResult;
		}
	}

	@Override
	public void initialize() {
		try {
			// Keys are read non-deeply, so each top-level entry under placeholders becomes one
			// placeholder. A missing section or any exception ends the loop quietly, and later
			// entries are not built.
			for (String ph : getConfig().getConfigurationSection("placeholders").getKeys(false)) {
				entries.add(new PlaceholderEntry(ph));
			}
		} catch (Exception ex) {

		}
	}
}
