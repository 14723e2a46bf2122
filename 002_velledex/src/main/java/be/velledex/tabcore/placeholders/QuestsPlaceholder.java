/*
 * Exposes Quests data as placeholders: a global count of loaded quests and four values of the
 * player's Heroes character, looked up by UUID through the Quests singleton. Every value is read
 * fresh on each request; the hero placeholders give an empty string when the player has no hero.
 */
package be.velledex.tabcore.placeholders;

import com.herocraftonline.heroes.characters.Hero;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * QUESTS Placeholder
 * 
 */
public class QuestsPlaceholder extends Placeholder {

	public QuestsPlaceholder(Plugin plugin) {
		super(plugin, "quests");
		addCondition(PlaceholderCondition.PLUGIN, "Quests");
		setDescription("Quests plugin (http://dev.bukkit.org/bukkit-plugins/quests/)");
		addOfflinePlaceholder("quests_count", "Quests amount of quests", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Counts every quest known to the plugin, so the result is the same for every
				// player.
				return String.valueOf(me.blackvein.quests.Quests.getInstance().getQuests().size());
			}

		});
		addOfflinePlaceholder("quests_hero_level", "Quests hero level", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				// Null when the player has no hero; the guard returns empty text before getLevel
				// is reached.
				Hero hero = me.blackvein.quests.Quests.getInstance().getHero(player.getUniqueId());
				if (hero == null)
					return "";
				return String.valueOf(hero.getLevel());
			}

		});
		addOfflinePlaceholder("quests_hero_mana", "Quests hero mana", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				Hero hero = me.blackvein.quests.Quests.getInstance().getHero(player.getUniqueId());
				if (hero == null)
					return "";
				// Current mana, as opposed to the maximum read by the placeholder below.
				return String.valueOf(hero.getMana());
			}

		});
		addOfflinePlaceholder("quests_hero_manaregen", "Quests mana regen", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				Hero hero = me.blackvein.quests.Quests.getInstance().getHero(player.getUniqueId());
				if (hero == null)
					return "";
				// Regeneration value shown as plain text.
				return String.valueOf(hero.getManaRegen());
			}

		});
		addOfflinePlaceholder("quests_hero_maxmana", "Quests max mana", false, new PlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, OfflinePlayer player) {
				Hero hero = me.blackvein.quests.Quests.getInstance().getHero(player.getUniqueId());
				if (hero == null)
					return "";
				// Same hero lookup and empty-string guard as the other hero placeholders.
				return String.valueOf(hero.getMaxMana());
			}

		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Nothing to initialize
	}
}
