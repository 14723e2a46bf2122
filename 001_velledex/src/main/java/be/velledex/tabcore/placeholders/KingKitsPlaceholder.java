/*
 * Exposes three KingKits statistics as placeholders. The score is looked up by player UUID and
 * registered as an offline placeholder, while kill streak and current kit need a live Player and
 * are registered as online ones. Each anonymous replacer's getResult only delegates to a typed
 * getter that calls the static KingKitsAPI. The constructor calls registerPlaceHolder only after
 * all three have been added.
 */
package be.velledex.tabcore.placeholders;

import com.faris.kingkits.KingKitsAPI;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class KingKitsPlaceholder extends Placeholder {

	public KingKitsPlaceholder(Plugin plugin) {
		super(plugin, "kingkits");
		addCondition(PlaceholderCondition.PLUGIN, "KingKits");
		setDescription("KingKits");
		setPluginURL("https://www.spigotmc.org/resources/kingkits.2209/");

		// Placeholders
		// KingKits Score
		addOfflinePlaceholder("kingkits_score", "KingKits player score", true,
				new PlaceholderReplacer<Integer>(Integer.class) {
					// Uses the UUID rather than a Player object, which is what lets this value be
					// produced for offline players.
					public Integer getScore(String args, OfflinePlayer p) {
						return KingKitsAPI.getScore(p.getUniqueId());
					}

					@Override
					public Object getResult(String args, OfflinePlayer p) {
						return getScore(args, p);
					}
				});

		// KingKits Kill streak
		addPlaceholder("kingkits_killstreak", "KingKits player kill streak",
				new OnlinePlaceholderReplacer<Long>(Long.class) {
					public Long getKillstreak(String args, Player p) {
						return KingKitsAPI.getKillstreak(p);
					}

					@Override
					public Object getResult(String args, Player p) {
						return getKillstreak(args, p);
					}
				});

		// KingKits Kit
		addPlaceholder("kingkits_kit", "KingKits player kit",
				new OnlinePlaceholderReplacer<String>(String.class) {
					public String getKit(String args, Player p) {
						return KingKitsAPI.getKit(p);
					}

					@Override
					public Object getResult(String args, Player p) {
						return getKit(args, p);
					}
				});

		registerPlaceHolder(this);
	}

	/**
	 * Nothing to prepare here, because all three getters call static KingKitsAPI methods directly.
	 */
	@Override
	public void initialize() {

	}
}
