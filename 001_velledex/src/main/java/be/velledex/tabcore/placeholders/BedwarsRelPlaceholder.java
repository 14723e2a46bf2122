/*
 * Builds the BedwarsRel-backed tab placeholders and registers them. The constructor declares the
 * plugin dependency and adds two kinds of placeholder. Statistic placeholders are looked up
 * through the player's stored statistic, so they also serve offline players. Game placeholders go
 * through the game the online player is in. Each placeholder gets its own replacer that keeps this
 * instance as owner and reaches BedwarsRel only through the static getBedwarsMain accessor. That
 * accessor returns whatever initialize() stored, so replacers must not be evaluated before
 * initialize has run.
 */
package be.velledex.tabcore.placeholders;

import io.github.yannici.bedwars.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

/**
 * BedwarsRel Placeholders for TabCore
 */
public class BedwarsRelPlaceholder extends Placeholder {

	/**
	 * Plugin instance shared by every replacer of this placeholder; it stays null until
	 * initialize() looks it up and is read only through getBedwarsMain.
	 */
	private Main bedwarsMain = null;

	/**
	 * The replacers built here only store this instance as owner and do not touch bedwarsMain
	 * until they are evaluated, so creating them before initialize() is fine.
	 */
	public BedwarsRelPlaceholder(Plugin plugin) {
		super(plugin, "bedwarsreloaded");
		// The dependency name must match the name initialize() passes to the plugin manager, or
		// the lookup will not find the same plugin.
		addCondition(PlaceholderCondition.PLUGIN, "BedwarsRel");
		setDescription("BedwarsRel");
		setPluginURL("https://www.spigotmc.org/resources/bedwars-rel.6799/");
		/*
		 * Offline placeholders
		 */

		addOfflinePlaceholder("bedwarsrel_player_name",
				"BedwarsRel player name", true, new GetPlayerNameReplacer(this,
						String.class).setDefaultOutput(""));
		// Like the name entry above, this one gets an empty default output, which
		// GetKeyFieldReplacer returns through getDefaultOutput when no statistic exists for the
		// player.
		addOfflinePlaceholder("bedwarsrel_player_keyfield",
				"BedwarsRel player key field", true,
				new GetKeyFieldReplacer(this, String.class).setDefaultOutput(""));
		addOfflinePlaceholder("bedwarsrel_player_tablename",
				"BedwarsRel player table name", true,
				new GetTableNameReplacer(this, String.class).setDefaultOutput(""));
		// The UUID replacer is given no default output; it returns "" on its own when the
		// statistic is missing or its getter throws.
		addOfflinePlaceholder("bedwarsrel_player_uuid",
				"BedwarsRel player UUID", true, new GetUUIDReplacer(this,
						String.class));
		// The numeric statistic replacers do not use a default output either; each returns a zero
		// of its own type, such as 0, 0L for the id or 0.0 for kd, when the statistic is missing
		// or the getter throws.
		addOfflinePlaceholder("bedwarsrel_player_currentscore",
				"BedwarsRel player current score", true, new GetCurrentScoreReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_deaths",
				"BedwarsRel player deaths", true, new GetDeathsReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_destroyedbeds",
				"BedwarsRel player destroyed beds", true,
				new GetDestroyedBedsReplacer(this, Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_games",
				"BedwarsRel player gamse", true, new GetGamesReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_kills",
				"BedwarsRel player kills", true, new GetKillsReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_loses",
				"BedwarsRel player loses", true, new GetLosesReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_score",
				"BedwarsRel player score", true, new GetScoreReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_wins",
				"BedwarsRel player wins", true, new GetWinsReplacer(this,
						Integer.class));
		addOfflinePlaceholder("bedwarsrel_player_id", "BedwarsRel player id",
				true, new GetIdReplacer(this, Long.class));
		addOfflinePlaceholder("bedwarsrel_player_kd", "BedwarsRel player kd",
				true, new GetKDReplacer(this, Double.class));
		// The boolean replacers fall back to false when no statistic exists, but they do not catch
		// exceptions thrown by the statistic getter.
		addOfflinePlaceholder("bedwarsrel_player_isnew",
				"BedwarsRel player is new", true, new IsNewReplacer(this,
						Boolean.class));
		addOfflinePlaceholder("bedwarsrel_player_isonce",
				"BedwarsRel player is once", true, new IsOnceReplacer(this,
						Boolean.class));

		/*
		 * Online Player Placeholders
		 */
		/*
		 * Game related placeholders
		 */
		addPlaceholder("bedwarsrel_games", "BedwarsRel amount of Games", new GetGamesCountReplacer(this, Integer.class));
		// Both game-wide counts ignore the player and read the GameManager directly, giving 0 when
		// it is null.
		addPlaceholder("bedwarsrel_gameplayers", "BedwarsRel amount of players in all games", new GetGamePlayerAmountReplacer(this, Integer.class));
		
		/*
		 * Player related placeholders
		 */
		addPlaceholder("bedwarsrel_game_builder", "BedwarsRel game the player is in - builder", new GetBuilderNameReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_record_formatted", "BedwarsRel game the player is in - record formatted",new GetFormattedRecordReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_name", "BedwarsRel game the player is in - name",new GetGameNameReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_bedexists_string", "BedwarsRel game the player is in - text displayed when bed exists",new GetBedExistsTextReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_bedlost_string", "BedwarsRel game the player is in - text displayed when bed is lost",new GetBedLostTextReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_check_codemessage", "BedwarsRel game the player is in - check code message",new GetCheckCodeMessageReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_check_name", "BedwarsRel game the player is in - check name",new GetCheckNameReplacer(this, String.class));
		addPlaceholder("bedwarsrel_game_currentplayeramount", "BedwarsRel game the player is in - current player amount",new GetCurrentPlayerAmountReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_length", "BedwarsRel game the player is in - length",new GetLengthReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_maxplayers", "BedwarsRel game the player is in - max players",new GetMaxPlayersReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_minplayers", "BedwarsRel game the player is in - min players",new GetMinPlayersReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_playeramount", "BedwarsRel game the player is in - player amount",new GetPlayerAmountReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_record", "BedwarsRel game the player is in - record",new GetRecordReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_time", "BedwarsRel game the player is in - time",new GetTimeReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_timeleft", "BedwarsRel game the player is in - time left",new GetTimeLeftReplacer(this, Integer.class));
		// The two lobby placeholders yield a Bukkit Location and fall back to null instead of a
		// string.
		addPlaceholder("bedwarsrel_game_lobby", "BedwarsRel game the player is in - lobby location",new GetLobbyReplacer(this, Location.class));
		addPlaceholder("bedwarsrel_game_mainlobby", "BedwarsRel game the player is in - Main lobby location",new GetMainLobbyReplacer(this, Location.class));
		addPlaceholder("bedwarsrel_game_nonvipplayers_amount", "BedwarsRel game the player is in - non vip players amount",new GetNonVipPlayersAmountReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_teams_amount", "BedwarsRel game the player is in - team amount",new GetTeamsAmountReplacer(this, Integer.class));
		addPlaceholder("bedwarsrel_game_isautobalanceenabled", "BedwarsRel game the player is in - is auto balance enabled",new IsAutobalanceEnabledReplacer(this, Boolean.class));
		addPlaceholder("bedwarsrel_game_isfull", "BedwarsRel game the player is in - is full",new IsFullReplacer(this, Boolean.class));
		addPlaceholder("bedwarsrel_game_isoverset", "BedwarsRel game the player is in - is over set",new IsOverSetReplacer(this, Boolean.class));
		addPlaceholder("bedwarsrel_game_isstopping", "BedwarsRel game the player is in - is stopping",new IsStoppingReplacer(this, Boolean.class));
		
		// Registration runs last, after every placeholder has been added to this instance.
		registerPlaceHolder(this);
	}

	/**
	 * Looks up the plugin by name through Bukkit's plugin manager and casts it to BedwarsRel's
	 * Main class; until this runs, every replacer sees a null plugin instance.
	 */
	@Override
	public void initialize() {
		this.bedwarsMain = (Main) Bukkit.getPluginManager().getPlugin(
				"BedwarsRel");
	}

	/**
	 * Static, package-private accessor that lets the replacer classes read the private field
	 * through their owner reference; it returns null before initialize().
	 */
	static Main getBedwarsMain(BedwarsRelPlaceholder placeholder) {
		return placeholder.bedwarsMain;
	}

}
