/*
 * Declares the "bukkitgames" placeholder group, which is gated on the BukkitGames plugin being
 * present, and binds each key to a replacer that queries BukkitGamesAPI. Server-wide values and
 * the player id use offline replacers. Balance, spectator and game-maker status use online
 * replacers that receive a Player. The group registers itself at the end of the constructor, once
 * every key is in place.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class BukkitGamesPlaceholder extends Placeholder {
	public BukkitGamesPlaceholder(Plugin plugin) {
		super(plugin, "bukkitgames");
		// The PLUGIN condition names BukkitGames, the plugin that every replacer in this group
		// calls into.
		addCondition(PlaceholderCondition.PLUGIN, "BukkitGames");
		setDescription("BukkitGames");
		setPluginURL("https://www.spigotmc.org/resources/bukkitgames-hungergames.279/");

		addOfflinePlaceholder("bukkitgames_tributesonline", "BukkitGames amount of tributes online", false,
				new TributesOnlineReplacer(this, Integer.class));
		addOfflinePlaceholder("bukkitgames_lastwinner", "BukkitGames last winner", false,
				new LastWinnerReplacer(this, OfflinePlayer.class));
		addOfflinePlaceholder("bukkitgames_currentwinner", "BukkitGames current winner", false,
				new CurrentWinnerReplacer(this, OfflinePlayer.class));
		addOfflinePlaceholder("bukkitgames_gamestate", "BukkitGames current game state", false,
				new GameStateReplacer(this, String.class));
		addOfflinePlaceholder("bukkitgames_customworld_name", "BukkitGames custom world name", false,
				new CustomWorldNameReplacer(this, String.class));

		// The balance, spectator and game-maker replacers extend OnlinePlaceholderReplacer, so
		// they are added with addPlaceholder rather than addOfflinePlaceholder.
		addPlaceholder("bukkitgames_balance", "BukkitGames player balance", new PlayerBalanceReplacer(this, Integer.class));
		// Unlike the other offline keys in this group, the player id is added with the flag set to
		// true.
		addOfflinePlaceholder("bukkitgames_player_id", "BukkitGames player id", true,
				new PlayerIdReplacer(this, Integer.class));
		addPlaceholder("bukkitgames_player_isspectator", "BukkitGames player is spectator",
				new PlayerSpectatorReplacer(this, Boolean.class));
		addPlaceholder("bukkitgames_player_isgamemaker", "BukkitGames player is game maker",
				new PlayerGameMakerReplacer(this, Boolean.class));
		
		// Registration is the last step, so the group is registered with all its keys already
		// added.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
