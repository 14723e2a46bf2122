/*
 * Registers the built-in player placeholders, binding each name to a replacer that reads one value
 * from a Bukkit player and returns it as text. Replacers that take an OfflinePlayer work from
 * stored player data and so resolve for absent players. Replacers that take a Player read live
 * state such as location, health, inventory or ping. Wildcard names ending in a colon and asterisk
 * pass the whole matched text to the replacer, which strips its own prefix to get the argument.
 * The constructor wires everything up and finally registers the instance, so initialize has
 * nothing left to do.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.util.DateFormats;
import be.velledex.tabcore.util.ChatColors;
import be.velledex.tabcore.query.PlayerReflection;
import be.velledex.tabcore.query.ProgressBar;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Player placeholders
 *
 */
public class PlayerPlaceholders extends Placeholder {

	/**
	 * Empty because each replacer reads what it needs from the player, the server or the config at
	 * the moment it is called.
	 */
	@Override
	public void initialize() {
	}

	public PlayerPlaceholders(Plugin plugin) {
		super(plugin, "player", 2);
		setDescription("Player placeholders");

		// Name and UUID come from the offline player record, so they resolve whether or not the
		// player is online; playername below returns the same name as player.
		addOfflinePlaceholder("player", "Player name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String next, OfflinePlayer p) {
				return p.getName();
			}
		});

		addOfflinePlaceholder("playeruuid", "Player UUID", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String next, OfflinePlayer p) {
				return p.getUniqueId().toString();
			}
		});

		addOfflinePlaceholder("playername", "Player name", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String next, OfflinePlayer p) {
				return p.getName();
			}
		});

		// Display name and tab-list name are separate settable player properties, so they can
		// differ from the account name that player returns.
		addPlaceholder("playernick", "Player nick name", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getDisplayName();
			}
		});

		addPlaceholder("playerlistname", "Player tablist name", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getPlayerListName();
			}
		});
		// InetAddress.toString gives the host name, a slash, then the literal address, so the text
		// begins with a slash when no host name is known.
		addPlaceholder("ipaddress", "IP Address", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getAddress().getAddress().toString();
			}
		});
		// getExp is the progress toward the next level as a fraction, so this prints a float
		// between 0 and 1 rather than a point total.
		addPlaceholder("xp", "XP Amount", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getExp() + "";
			}
		});
		addPlaceholder("xp_level", "XP Level", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLevel() + "";
			}
		});
		addPlaceholder("xp_exptolevel", "XP Exp to level", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getExpToLevel() + "";
			}
		});
		addPlaceholder("health_scale", "Health scale", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getHealthScale() + "";
			}
		});
		// Current and maximum health are handed to ProgressBar.render, which builds the bar text
		// from the two values.
		addPlaceholder("healthbar", "Health bar", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				Damageable damageable = p;
				return ProgressBar.render(damageable.getHealth(), damageable.getMaxHealth());
			}
		});
		addPlaceholder("air", "Air left", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getRemainingAir() + "";
			}
		});
		addPlaceholder("world", "World player is in", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getWorld().getName();
			}
		});
		addPlaceholder("gamemode", "Player gamemode", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getGameMode().name();
			}
		});
		// A player with no bed spawn gets the spawn location of the first world in the server's
		// world list, so the placeholder still has a location to work with.
		addOfflineLocationPlaceholder("bed", "Bed location", true, new OfflineLocationPlaceholderReplacer() {

			@Override
			public Location getLocation(String inputString, OfflinePlayer p) {
				if (p.getBedSpawnLocation() == null) {
					return Bukkit.getWorlds().get(0).getSpawnLocation();
				}
				return p.getBedSpawnLocation();
			}
		});
		// The part after the colon names the player to look for, e.g. isplayeronline:Name; the
		// text for each answer comes from the config keys isplayeronline.true and
		// isplayeronline.false.
		addOfflinePlaceholder("isplayeronline:*", "Check if a player is online", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer p) {
				// Check if given player is online
				Player player = Bukkit.getPlayer(inputString.replace("isplayeronline:", ""));
				// Bukkit.getPlayer returns null when no online player matches, which selects the
				// false text; otherwise {player} in the true text becomes the matched player's
				// name.
				if (player == null) {
					return ChatColors.colorize(getConfig().getString("isplayeronline.false"));
				} else {
					return ChatColors.colorize(getConfig().getString("isplayeronline.true").replace("{player}",
							player.getName()));
				}
			}
		});

		// Block coordinates drop the fractional part of the position; x, y and z below are short
		// aliases returning the same three values.
		addPlaceholder("locx", "Player X Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockX() + "";
			}
		});
		addPlaceholder("locy", "Player Y Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockY() + "";
			}
		});
		addPlaceholder("locz", "Player Z Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockZ() + "";
			}
		});

		addPlaceholder("x", "Player X Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockX() + "";
			}
		});
		addPlaceholder("y", "Player Y Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockY() + "";
			}
		});
		addPlaceholder("z", "Player Z Location", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getLocation().getBlockZ() + "";
			}
		});

		// Math.round turns the double health into a whole number, e.g. 9.5 becomes 10.
		addPlaceholder("health", "Player health", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return Math.round(((Damageable) p).getHealth()) + "";
			}
		});

		// 100 / 20 is integer division and equals 5, so the result is five times the health: 20
		// gives 100, and 7.3 gives round(36.5) = 37.
		addPlaceholder("health_percentage", "Player health percentage", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return Math.round(100 / 20 * ((Damageable) p).getHealth()) + "";
			}
		});

		addPlaceholder("hunger", "Player hunger", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return p.getFoodLevel() + "";
			}
		});

		// Both date placeholders format the stored millisecond timestamp with the pattern read
		// from the config key of the same name, such as firstplayed.format.
		addOfflinePlaceholder("firstplayed", "First play date", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return DateFormats.formatMillis(player.getFirstPlayed(), getConfig().getString("firstplayed.format"));
			}
		});

		addOfflinePlaceholder("lastplayed", "Last play date", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String inputString, OfflinePlayer player) {
				return DateFormats.formatMillis(player.getLastPlayed(), getConfig().getString("lastplayed.format"));
			}
		});

		// latency and ping are two names for the same reflective ping lookup; locale and language
		// below pair up the same way.
		addPlaceholder("latency", "Player latency", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return PlayerReflection.getPing(p) + "";
			}
		});

		addPlaceholder("ping", "Player ping", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return PlayerReflection.getPing(p) + "";
			}
		});

		addPlaceholder("locale", "Player language", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return PlayerReflection.getLocale(p);
			}
		});
		addPlaceholder("language", "Player language", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return PlayerReflection.getLocale(p);
			}
		});
		addPlaceholder("protocol", "Protocol version", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				return PlayerReflection.getProtocolVersion(p) + "";
			}
		});

		// Each non-null entry from getContents adds one, whatever its stack size, so three slots
		// holding 64 items each give 3.
		addPlaceholder("itemslotsused", "Item slots used in inventory", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player p) {
				int items = 0;
				for (ItemStack is : p.getInventory().getContents()) {
					if (is != null) {
						items += 1;
					}
				} 
				return items + "";
			}
		});

		// The whole input is lower-cased before the prefix is removed, so
		// haspermission:Bukkit.Cmd.Op checks bukkit.cmd.op and yields true or false as text.
		addPlaceholder("haspermission:*", "Checks if a player has a permission {haspermission:bukkit.cmd.op}",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player p) {
						return String
								.valueOf(p.hasPermission(inputString.toLowerCase().replace("haspermission:", "")));
					}
				});

		// The three iteminhand placeholders read the stack from getItemInHand and give its
		// material name, numeric material id and stack size.
		addPlaceholder("iteminhand:type", "Item in hand type name", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, Player p) {
				return String.valueOf(p.getItemInHand().getType().name());
			}

		});

		addPlaceholder("iteminhand:typeid", "Item in hand type ID", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, Player p) {
				return String.valueOf(p.getItemInHand().getType().getId());
			}

		});
		addPlaceholder("iteminhand:amount", "Item in hand stack amount", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String placeholder, Player p) {
				return String.valueOf(p.getItemInHand().getAmount());
			}

		});

		// Registration comes last so the instance is handed over with every placeholder above
		// already added.
		registerPlaceHolder(this);
	}

}
