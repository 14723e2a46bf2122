/*
 * Declares the "skript" placeholder group, which depends on the Skript plugin, and maps each key
 * pattern to a replacer that reads a Skript variable in a particular form. Wildcard keys carry the
 * variable name after the colon, and each replacer strips its own prefix from it. The Class
 * argument gives the type of result each replacer produces. All the setup happens in the
 * constructor, which registers the group at the end, while initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class SkriptPlaceholder extends Placeholder {

	@Override
	public void initialize() {
	}

	public SkriptPlaceholder(Plugin plugin) {
		super(plugin, "skript");
		// Condition
		addCondition(PlaceholderCondition.PLUGIN, "Skript");
		setDescription("Skript");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/skript/");

		// Each Skript key passes false for the flag, whereas each SkyWars key passes true.
		addOfflinePlaceholder(
				"skript:*",
				"Skript placeholder (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptPlaceholderReplacer(this, String.class));

		// Each location key goes to a replacer that strips exactly this prefix, so a new key here
		// needs a replacer that removes the same text.
		addOfflinePlaceholder(
				"skript_aslocation_x:*",
				"Skript placeholder as location X location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptLocationXReplacer(this, Double.class));
		addOfflinePlaceholder(
				"skript_aslocation_y:*",
				"Skript placeholder as location Y location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptLocationYReplacer(this, Double.class));
		addOfflinePlaceholder(
				"skript_aslocation_z:*",
				"Skript placeholder as location Z location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptLocationZReplacer(this, Double.class));
		addOfflinePlaceholder(
				"skript_aslocation_blockx:*",
				"Skript placeholder as location block X location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptBlockXReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"skript_aslocation_blocky:*",
				"Skript placeholder as location block Y location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptBlockYReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"skript_aslocation_blockz:*",
				"Skript placeholder as location block Z location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptBlockZReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"skript_aslocation_world:*",
				"Skript placeholder as location world location (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptWorldReplacer(this, String.class));
		addOfflinePlaceholder(
				"skript_asinteger:*",
				"Skript placeholder as integer (ex. {skript:YourSkriptPlaceholder} ). Use %player% to replace the player name",
				false, new SkriptIntegerReplacer(this, Integer.class));
		// This is the only key without a wildcard, because the count does not depend on a variable
		// name.
		addOfflinePlaceholder("skript_numvariables",
				"Skript number of variables", false,
				new SkriptNumVariablesReplacer(this, Integer.class));

		// This call runs last, after all ten keys have been added to the group.
		registerPlaceHolder(this);
	}
}
