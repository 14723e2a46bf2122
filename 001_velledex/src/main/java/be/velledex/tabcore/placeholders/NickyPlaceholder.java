/*
 * Registers the Nicky placeholder group, with a plugin condition on Nicky, and one replacer per
 * key. Most replacers read server-wide values straight from Nicky's static API, while the nickname
 * replacers call back into getNicknameOf for a per-player lookup. Each key is added as an offline
 * placeholder, and its replacer takes an OfflinePlayer. The constructor registers the group
 * itself, and initialize has nothing to prepare.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Nicky placeholders
 *
 */
public class NickyPlaceholder extends Placeholder {
	/**
	 * The nick is looked up by the player's UUID string; when the nick database is absent or holds
	 * no nick for that UUID, the Bukkit player name is returned instead.
	 */
	private String getNickname(OfflinePlayer player) {
		if (Nicky.getNickDatabase() != null) {
			if (Nicky.getNickDatabase().downloadNick(player.getUniqueId().toString()) != null) {
				return Nicky.getNickDatabase().downloadNick(player.getUniqueId().toString());
			}
		}
		return player.getName();
	}

	public NickyPlaceholder(Plugin plugin) {
		super(plugin, "nicky");
		addCondition(PlaceholderCondition.PLUGIN, "Nicky");
		setDescription("Nicky");
		setPluginURL("https://www.spigotmc.org/resources/nicky.590/");
		addOfflinePlaceholder("nicky_minlength", "Nicky minimum length", false,
				new NickyMinLengthReplacer(this, Integer.class));
		addOfflinePlaceholder("nicky_length", "Nicky length", false, new NickyLengthReplacer(this, Integer.class));
		addOfflinePlaceholder("nicky_istabsused", "Nicky is tabs used", false,
				new NickyTabsUsedReplacer(this, Boolean.class));
		addOfflinePlaceholder("nicky_istagapiused", "Nicky is TagAPI used", false,
				new NickyTagApiUsedReplacer(this, Boolean.class));
		addOfflinePlaceholder("nicky_isunique", "Nicky is unique", false,
				new NickyUniqueReplacer(this, Boolean.class));
		addOfflinePlaceholder("nicky_characters", "Nicky characters", false,
				new NickyCharactersReplacer(this, String.class));
		addOfflinePlaceholder("nicky_nickprefix", "Nicky nickname prefix", false,
				new NickyNickPrefixReplacer(this, String.class));
		addOfflinePlaceholder("nicky_prefix", "Nicky prefix", false, new NickyPrefixReplacer(this, String.class));
		// The keys nicky_nickanme and nicky_nickname each get their own NickyNicknameReplacer and
		// give identical values; only these two pass true as the third argument.
		addOfflinePlaceholder("nicky_nickanme", "Nicky Player nickname", true,
				new NickyNicknameReplacer(this, String.class));
		addOfflinePlaceholder("nicky_nickname", "Nicky Player nickname", true,
				new NickyNicknameReplacer(this, String.class));
		addOfflinePlaceholder("nicky_blacklist", "Nicky blacklist", false,
				new NickyBlacklistReplacer(this, String[].class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

	static String getNicknameOf(NickyPlaceholder placeholder, OfflinePlayer player) {
		return placeholder.getNickname(player);
	}

}
