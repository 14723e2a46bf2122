/*
 * Declares placeholders for SubSide's KoTH plugin and registers them all as offline placeholders
 * in the constructor. The group requires both the plugin name "KoTH" and the author "SubSide".
 * Each key gets its own replacer built around this instance, typed as String, Integer, Location or
 * Boolean. The group keeps no state of its own, so initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class SubSideKothPlaceholder extends Placeholder {

	public SubSideKothPlaceholder(Plugin plugin) {
		super(plugin, "subsidekoth");

		// Two conditions are added, one on the plugin name and one on the author, so a different
		// plugin that is also called KoTH is told apart.
		addCondition(PlaceholderCondition.PLUGIN_NAME, "KoTH");
		addCondition(PlaceholderCondition.PLUGIN_AUTHOR, "SubSide");
		setDescription("SubSide's KoTH plugin");
		setPluginURL("https://www.spigotmc.org/resources/koth-king-of-the-hill.7689/");

		// String replacers chain setDefaultOutput("") on the new replacer before passing it on, so
		// they fall back to an empty string. The Integer and Location replacers are left with
		// whatever default Placeholder gives them.
		addOfflinePlaceholder("koth_cappingplayer", "SubSide KoTH running game capping player", false,
				new KothCappingPlayerReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_lootchest", "SubSide KoTH running game loot chest", false,
				new KothLootChestReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_maxruntime", "SubSide KoTH running game max run time", false,
				new KothMaxRunTimeReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_lengthminutes", "SubSide KoTH running game length in minutes", false,
				new KothLengthMinutesReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_lengthseconds", "SubSide KoTH running game length in seconds", false,
				new KothLengthSecondsReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_minutescapped", "SubSide KoTH running game minutes capped", false,
				new KothMinutesCappedReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_minutesleft", "SubSide KoTH running game minutes left", false,
				new KothMinutesLeftReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_secondscapped", "SubSide KoTH running game seconds capped", false,
				new KothSecondsCappedReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_secondsleft", "SubSide KoTH running game seconds left", false,
				new KothSecondsLeftReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_totalsecondscapped", "SubSide KoTH running game total seconds capped", false,
				new KothTotalSecondsCappedReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_totalsecondsleft", "SubSide KoTH running game total seconds left", false,
				new KothTotalSecondsLeftReplacer(this, Integer.class));
		addOfflinePlaceholder("koth_timecapped_formatted", "SubSide KoTH running game time capped formatted", false,
				new KothTimeCappedFormattedReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_timeleft_formatted", "SubSide KoTH running game time left formatted", false,
				new KothTimeLeftFormattedReplacer(this, String.class).setDefaultOutput(""));

		// These keys describe the game itself rather than its timing: last winner, loot, name, and
		// then two positions typed as Location.
		addOfflinePlaceholder("koth_lastwinner", "SubSide KoTH running game last winner", false,
				new KothLastWinnerReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_loot", "SubSide KoTH running game loot", false,
				new KothLootReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_name", "SubSide KoTH running game name", false,
				new KothNameReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("koth_lootposition", "SubSide KoTH running game loot position", false,
				new KothLootPositionReplacer(this, Location.class));
		addOfflinePlaceholder("koth_middleposition", "SubSide KoTH running game middle position", false,
				new KothMiddlePositionReplacer(this, Location.class));

		// This is the only KoTH key registered with true as its third argument; every key above
		// passes false. That true matches lwc_chestslocked and is tied to a Boolean per-player
		// check.
		addOfflinePlaceholder("koth_isinarea", "SubSide KoTH running game player is in area", true,
				new KothPlayerInAreaReplacer(this, Boolean.class));

		// Registration comes last, so the instance passed in already carries both conditions and
		// every placeholder.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing needs setting up here, because each replacer reads its data through the instance it
	 * was given.
	 */
	@Override
	public void initialize() {
	}

}
