/*
 * Builds the "player" placeholder group: the constructor creates one replacer per key, adds it
 * with a description and result type, then registers the whole group. Offline keys such as "bed"
 * and "lastplayed" go through addOfflinePlaceholder with replacers that take an OfflinePlayer; the
 * rest go through addPlaceholder with replacers that take an online Player. The replacers keep a
 * reference to this group, and those driven by config read their message and date formats from its
 * getConfig. A static field remembers the most recently constructed group for getInstance.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class PlayerPlaceholders extends Placeholder {
	/**
	 * The last group built; the vanilla combat event adds its placeholders to it
	 */
	private static PlayerPlaceholders instance = null;

	/**
	 * Returns null until a group is constructed; each later construction replaces the stored
	 * group.
	 */
	public static PlayerPlaceholders getInstance() {
		return instance;
	}

	public PlayerPlaceholders(Plugin plugin) {
		super(plugin, "player", 3);
		instance = this;
		setDescription("Player placeholders");
		// Offline placeholders (no need for the player to be online)
		addOfflinePlaceholder("player", "Player name", true,
				new PlayerPlaceholdersNameReplacer(this, String.class));
		// "playeruuid" and "playername" resolve offline; "player" uses
		// PlayerPlaceholdersNameReplacer, a separate class from the one behind "playername".
		addOfflinePlaceholder("playeruuid", "Player UUID", true,
				new PlayerUuidReplacer(this, String.class));
		addOfflinePlaceholder("playername", "Player name", true,
				new PlayerNameOfflineReplacer(this, String.class));
		// "playernick" is the display name, which can differ from "playername".
		addPlaceholder("playernick", "Player nick name", new DisplayNameReplacer(this,
				String.class));
		// "spawndistance" gives the exact Double, while "spawndistance_rounded" gives the same
		// distance rounded to an Integer.
		addPlaceholder("spawndistance", "Distance from spawn",
				new SpawnDistanceReplacer(this, Double.class));
		addPlaceholder("spawndistance_rounded", "Distance from spawn rounded",
				new SpawnDistanceRoundedReplacer(this, Integer.class));
		addPlaceholder("playerlistname", "Player tablist name",
				new PlayerListNameReplacer(this, String.class));
		addPlaceholder("ipaddress", "IP Address", new IpAddressReplacer(this,
				String.class));
		// The result class passed with each replacer matches the boxed type it returns, such as
		// Float for "xp" and Integer for "xp_level".
		addPlaceholder("xp", "XP Amount", new ExpReplacer(this, Float.class));
		addPlaceholder("xp_level", "XP Level", new LevelReplacer(this,
				Integer.class));
		addPlaceholder("xp_exptolevel", "XP Exp to level",
				new ExpToLevelReplacer(this, Integer.class));
		addPlaceholder("health_scale", "Health scale", new HealthScaleReplacer(
				this, Double.class));
		addPlaceholder("healthbar", "Health bar", new HealthBarReplacer(this,
				String.class));
		addPlaceholder("air", "Air left", new RemainingAirReplacer(this,
				Integer.class));
		addPlaceholder("world", "World player is in", new WorldNameReplacer(
				this, String.class));
		addPlaceholder("gamemode", "Player gamemode", new GameModeNameReplacer(
				this, String.class));
		// "bed" returns a Location and never null, because a missing bed falls back to a world
		// spawn.
		addOfflinePlaceholder("bed", "Bed location", true,
				new BedLocationReplacer(this, Location.class));
		// A key ending in ":*" takes an argument after the colon; the replacer strips
		// "isplayeronline:" from params to get the name to look up.
		addOfflinePlaceholder("isplayeronline:*",
				"Check if a player is online", true,
				new IsPlayerOnlineReplacer(this, String.class));
		addPlaceholder("locx", "Player X Location", new LocXReplacer(this,
				Integer.class));
		addPlaceholder("locy", "Player Y Location", new LocYReplacer(this,
				Integer.class));
		addPlaceholder("locz", "Player Z Location", new LocZReplacer(this,
				Integer.class));
		// "x", "y" and "z" duplicate "locx", "locy" and "locz": both sets return floored block
		// coordinates.
		addPlaceholder("x", "Player X Location", new XReplacer(this,
				Integer.class));
		addPlaceholder("y", "Player Y Location", new YReplacer(this,
				Integer.class));
		addPlaceholder("z", "Player Z Location", new ZReplacer(this,
				Integer.class));
		// "health" is the rounded Long, while "health_percentage" is a String of health times
		// five, rounded.
		addPlaceholder("health", "Player health", new RoundedHealthReplacer(
				this, Long.class));
		addPlaceholder("health_percentage", "Player health percentage",
				new HealthPercentageReplacer(this, String.class));
		addPlaceholder("hunger", "Player hunger", new FoodLevelReplacer(this,
				Integer.class));
		addOfflinePlaceholder("firstplayed", "First play date", true,
				new FirstPlayedReplacer(this, String.class));
		addOfflinePlaceholder("lastplayed", "Last play date", true,
				new LastPlayedReplacer(this, String.class));
		addPlaceholder("latency", "Player latency", new LatencyReplacer(this,
				Integer.class));
		addPlaceholder("ping", "Player ping",
				new PingReplacer(this, Integer.class));
		// "locale" and "language" both return PlayerInfo2.getPlayerLocale unchanged;
		// "locale_short" keeps only the part before the first underscore.
		addPlaceholder("locale", "Player language", new LocaleReplacer(this,
				String.class));
		addPlaceholder("locale_short", "Player language 2 letters",
				new LocaleShortReplacer(this, String.class));
		addPlaceholder("language", "Player language", new LanguageReplacer(
				this, String.class));
		addPlaceholder("protocol", "Protocol version",
				new ProtocolVersionReplacer(this, Integer.class));
		addPlaceholder("itemslotsused", "Item slots used in inventory",
				new UsedSlotCountReplacer(this, Integer.class));
		// The braces in the description show the argument form; HasPermissionReplacer lowercases
		// the whole text before removing the prefix.
		addPlaceholder("haspermission:*",
				"Checks if a player has a permission {haspermission:bukkit.cmd.op}", new HasPermissionReplacer(this,
				Boolean.class));
		// "iteminhand" reads Player.getItemInHand, while "iteminmainhand" and "iteminoffhand" read
		// the matching hand from the inventory.
		addPlaceholder("iteminhand", "Item in hand", new ItemInHandReplacer(this,
				ItemStack.class));
		addPlaceholder("iteminmainhand", "Item in main hand", new ItemInMainHandReplacer(this,
				ItemStack.class));
		addPlaceholder("iteminoffhand", "Item in off hand", new ItemInOffHandReplacer(this,
				ItemStack.class));
		addPlaceholder("isflying", "True or false if the player is flying",
				new IsFlyingReplacer(this, Boolean.class));
		addPlaceholder("isblocking", "True or false if the player is blocking",
				new IsBlockingReplacer(this, Boolean.class));
		addPlaceholder("isconversing",
				"True or false if the player is conversing",
				new IsConversingReplacer(this, Boolean.class));
		addPlaceholder("isdead", "True or false if the player is dead",
				new IsDeadReplacer(this, Boolean.class));
		addPlaceholder("isinsidevehicle",
				"True or false if the player is inside vehicle",
				new IsInsideVehicleReplacer(this, Boolean.class));
		addPlaceholder("isleashed", "True or false if the player is leashed",
				new IsLeashedReplacer(this, Boolean.class));
		addPlaceholder("issleeping", "True or false if the player is sleeping",
				new IsSleepingReplacer(this, Boolean.class));
		addPlaceholder("isop", "True or false if the player is an operator",
				new IsOpReplacer(this, Boolean.class));
		addPlaceholder("issneaking", "True or false if the player is sneaking",
				new IsSneakingReplacer(this, Boolean.class));
		addPlaceholder("issprinting",
				"True or false if the player is sprinting",
				new IsSprintingReplacer(this, Boolean.class));
		addPlaceholder("iswhitelisted",
				"True or false if the player is whitelisted",
				new IsWhitelistedReplacer(this, Boolean.class));
		addPlaceholder("isinlava", "True or false if the player is in lava",
				new IsInLavaReplacer(this, Boolean.class));
		addPlaceholder("isinwater", "True or false if the player is in water",
				new IsInWaterReplacer(this, Boolean.class));
		// "lastdamage" is the raw amount of the last event and "lastdamage_finaldamage" the amount
		// after modifiers; both give 0.0 when nothing is recorded.
		addPlaceholder("lastdamage", "Last damage", new LastDamageReplacer(this,
				Double.class));
		addPlaceholder("lastdamage_finaldamage", "Last damage final damage",
				new LastFinalDamageReplacer(this, Double.class));
		// setDefaultOutput returns the replacer, so it chains into the add call; the entity keys
		// fall back to "None" when no damage or entity is recorded.
		addPlaceholder("lastdamage_entitytype",
				"Last damage entity type causing it",
				new LastDamageEntityTypeReplacer(this, String.class)
						.setDefaultOutput("None"));
		addPlaceholder("lastdamage_entity_customname",
				"Last damage entity custom name",
				new LastDamageEntityCustomNameReplacer(this, String.class)
						.setDefaultOutput("None"));
		addPlaceholder("lastdamage_entity_location",
				"Last damage entity location",
				new LastDamageEntityLocationReplacer(this, Location.class));
		addPlaceholder("lastdamage_opponent_isplayer",
				"Last damage opponent entity is a player",
				new IsLastDamageOpponentPlayerReplacer(this, Boolean.class));
		// The opponent name keys default to an empty string, so nothing shows when no entity
		// damaged the player.
		addPlaceholder("lastdamage_opponent_player_name",
				"Last damage opponent player name",
				new LastDamageOpponentPlayerNameReplacer(this, String.class)
						.setDefaultOutput(""));
		addPlaceholder("lastdamage_opponent_name",
				"Last damage opponent name",
				new LastDamageOpponentNameReplacer(this, String.class)
						.setDefaultOutput(""));
		// The health and max health keys return 0.0 on any missing case; the healthbar key below
		// gets no setDefaultOutput call.
		addPlaceholder("lastdamage_opponent_health",
				"Last damage opponent health",
				new LastDamageOpponentHealthReplacer(this, Double.class));
		addPlaceholder("lastdamage_opponent_maxhealth",
				"Last damage opponent max health",
				new LastDamageOpponentMaxHealthReplacer(this, Double.class));
		// registerPlaceHolder runs after this last add, so the group is registered with its full
		// set of keys.
		addPlaceholder("lastdamage_opponent_healthbar",
				"Last damage opponent healthbar",
				new LastDamageOpponentHealthBarReplacer(this, String.class));
		// Register the placeholders
		registerPlaceHolder(this);
	}

	/**
	 * initialize is empty; all setup happens in the constructor.
	 */
	@Override
	public void initialize() {
	}
}
