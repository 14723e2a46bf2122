/*
 * Exposes uSkyBlock island and challenge data as offline placeholders. Each replacer builds a
 * fresh PlayerInfo from the player's name on every call and reads one value from it. Two entries
 * resolve to Location objects rather than strings. Two use a trailing wildcard whose suffix names
 * the challenge, and the level entry also consults the uSkyBlock singleton's island info.
 * initialize does nothing, since no plugin handle is cached.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import us.talabrek.ultimateskyblock.player.PlayerInfo;
import us.talabrek.ultimateskyblock.uSkyBlock;

public class USkyBlockPlaceholder extends Placeholder {

	public USkyBlockPlaceholder(Plugin plugin) {
		super(plugin, "uskyblock");
		this.addCondition(PlaceholderCondition.PLUGIN, "uSkyBlock");
		this.setDescription("uSkyBlock plugin (http://www.spigotmc.org/resources/uskyblock.2280/)");

		addOfflinePlaceholder("uskyblock_displayname", "uSkyBlock display name", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String idendifier, OfflinePlayer player) {
				// A new PlayerInfo is created for each evaluation, so this class keeps no player
				// state between calls.
				PlayerInfo gp = new PlayerInfo(player.getName());
				return gp.getDisplayName() + "";
			}
		});
		addOfflineLocationPlaceholder("uskyblock_home", "uSkyBlock home location", true,
				new OfflineLocationPlaceholderReplacer() {

					@Override
					public Location getLocation(String idendifier, OfflinePlayer player) {
						PlayerInfo gp = new PlayerInfo(player.getName());
						// Both branches return the home location, so a missing home comes back as
						// null either way.
						if (gp.getHomeLocation() == null) {
							return null;
						} else {
							return gp.getHomeLocation();
						}

					}
				});
		addOfflineLocationPlaceholder("uskyblock_island", "uSkyBlock island location", true,
				new OfflineLocationPlaceholderReplacer() {

					@Override
					public Location getLocation(String idendifier, OfflinePlayer player) {
						PlayerInfo gp = new PlayerInfo(player.getName());
						return gp.getIslandLocation();

					}
				});
		addOfflinePlaceholder("uskyblock_hasisland", "uSkyBlock has an island", true, new PlaceholderReplacer() {
			@Override
			public String getResult(String idendifier, OfflinePlayer player) {
				PlayerInfo gp = new PlayerInfo(player.getName());
				return String.valueOf(gp.getHasIsland());
			}
		});
		addOfflinePlaceholder("uskyblock_challenge_exists:*", "uSkyBlock challenge exists", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, OfflinePlayer player) {
						PlayerInfo gp = new PlayerInfo(player.getName());
						// Strips the prefix to leave the challenge name, so typed text
						// uskyblock_challenge_exists:foo looks up foo. replace removes every
						// occurrence of the prefix, not only the leading one.
						return String.valueOf(gp.challengeExists(idendifier.replace("uskyblock_challenge_exists:", "")));
					}
				});
		addOfflinePlaceholder("uskyblock_challenge_status:*", "uSkyBlock challenge status [number]", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, OfflinePlayer player) {
						PlayerInfo gp = new PlayerInfo(player.getName());
						// Uses the same prefix stripping as above and passes the remaining name to
						// checkChallenge.
						return String.valueOf(gp.checkChallenge(idendifier.replace("uskyblock_challenge_status:", "")));
					}
				});
		addOfflinePlaceholder("uskyblock_level", "uSkyBlock island level", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String idendifier, OfflinePlayer player) {
						PlayerInfo gp = new PlayerInfo(player.getName());
						// A level is read only if the player owns an island or the island info
						// reports a party. Otherwise the text is 0 and getLevel is never called.
						if (gp.getHasIsland() || uSkyBlock.getInstance().getIslandInfo(gp).isParty()) {
							return String.valueOf(uSkyBlock.getInstance().getIslandInfo(gp).getLevel());
						} else {
							return "0";
						}
					}
				});
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
