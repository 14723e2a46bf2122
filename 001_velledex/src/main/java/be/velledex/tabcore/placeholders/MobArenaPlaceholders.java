/*
 * Builds the MobArena placeholder set and registers it. The constructor sets the plugin condition
 * and metadata, then binds each key to a replacer created with this instance as owner and a Class
 * naming its value type, then registers the whole set. The MobArena plugin handle is looked up
 * only in initialize, so getMobArena, the static accessor for that handle, returns null until
 * then. Keys fall into three groups: arena counts, values for the arena the player is in, and
 * values for the arena at the player's location.
 */
package be.velledex.tabcore.placeholders;

import com.garbagemule.MobArena.MobArena;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Registers the MobArena placeholders: arena counts, the arena the player plays or spectates in,
 * and the arena at the player's location with its waves.
 */
public class MobArenaPlaceholders extends Placeholder {

	/**
	 * Handle to the MobArena plugin; null from construction until initialize assigns it.
	 */
	private MobArena mobArena = null;

	/**
	 * Registration is the final step, after every key is added; new keys belong above it.
	 */
	public MobArenaPlaceholders(Plugin plugin) {
		// mobarena is the identifier, and every key below starts with the same mobarena_ prefix.
		super(plugin, "mobarena");
		// The plugin name here matches the one initialize looks up; keep the two strings equal.
		addCondition(PlaceholderCondition.PLUGIN, "MobArena");
		setDescription("MobArena");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/mobarena/");

		// These three counts do not depend on a player, so they go in as offline placeholders,
		// each with false as its third argument.
		addOfflinePlaceholder("mobarena_arenas", "MobArena amount of arenas",
				false, new ArenaCountPlaceholder(this, Integer.class));
		addOfflinePlaceholder("mobarena_arenas_total", "MobArena total amount of arenas",
				false, new ArenaTotalPlaceholder(this, Integer.class));
		addOfflinePlaceholder("mobarena_arenas_enabled", "MobArena amount of enabled arenas",
				false, new EnabledArenaCountPlaceholder(this, Integer.class));
		// The permitted counts are per player, so they use addPlaceholder even though they sit
		// with the arena counts.
		addPlaceholder("mobarena_arenas_permitted", "MobArena amount of arenas the player is permitted to",
				new PermittedArenaCountPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_arenas_enabledpermitted", "MobArena amount of enabled arenas the player is permitted to",
				new EnabledPermittedArenaCountPlaceholder(this, Integer.class));

		// Player group: values for the arena the player is in. The Class argument matches each
		// value type: String for names, Boolean for flags, Integer for counts and wave numbers.
		addPlaceholder("mobarena_player_arena_name", "MobArena arena the player is in - name",
				new PlayerArenaNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_player_arena_configname", "MobArena arena the player is in - config name",
				new PlayerArenaConfigNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_player_arena_protected", "MobArena arena the player is in - is protected",
				new PlayerArenaProtectedPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_player_arena_running", "MobArena arena the player is in - is running",
				new PlayerArenaRunningPlaceholder(this, Boolean.class));
		// Can-afford, can-join, max, min and player count reuse Arena-prefixed replacers rather
		// than Player-prefixed ones; the location group has its own Location-prefixed counterparts
		// for these.
		addPlaceholder("mobarena_player_arena_canafford", "MobArena arena the player is in - can afford",
				new ArenaCanAffordPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_player_arena_canjoin", "MobArena arena the player is in - can join",
				new ArenaCanJoinPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_player_arena_maxplayers", "MobArena arena the player is in - max players",
				new ArenaMaxPlayersPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_player_arena_minplayers", "MobArena arena the player is in - min players",
				new ArenaMinPlayersPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_player_arena_players", "MobArena arena the player is in - player count",
				new ArenaPlayerCountPlaceholder(this, Integer.class));
		// Of the current wave, only the branch is offered for the player's arena; the next wave
		// gets name, type, branch and five numeric values.
		addPlaceholder("mobarena_player_wave_current_branch", "MobArena arena the player is in - current wave branch",
				new PlayerCurrentBranchPlaceholder(this, String.class));
		addPlaceholder("mobarena_player_wave_next_name", "MobArena arena the player is in - next wave name",
				new PlayerNextNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_player_wave_next_type", "MobArena arena the player is in - next wave type",
				new PlayerNextTypePlaceholder(this, String.class));
		addPlaceholder("mobarena_player_wave_next_branch", "MobArena arena the player is in - next wave branch",
				new PlayerNextBranchPlaceholder(this, String.class));
		addPlaceholder("mobarena_player_wave_next_firstwave", "MobArena arena the player is in - next wave first wave",
				new PlayerNextFirstWavePlaceholder(this, Integer.class));
		addPlaceholder("mobarena_player_wave_next_frequency", "MobArena arena the player is in - next wave frequency",
				new PlayerNextFrequencyPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_player_wave_next_priority", "MobArena arena the player is in - next wave priority",
				new PlayerNextPriorityPlaceholder(this, Integer.class));
		// The multipliers are Double, while first wave, frequency and priority above are Integer.
		addPlaceholder("mobarena_player_wave_next_amountmultiplier", "MobArena arena the player is in - next wave amount multiplier",
				new PlayerNextAmountMultiplierPlaceholder(this, Double.class));
		addPlaceholder("mobarena_player_wave_next_healthmultiplier", "MobArena arena the player is in - next wave health multiplier",
				new PlayerNextHealthMultiplierPlaceholder(this, Double.class));

		// Location group: the arena at the player's location, with its state, join checks, player
		// limits, wave numbers, and both the current and the next wave.
		addPlaceholder("mobarena_location_arena_name", "MobArena arena at the player's location - name",
				new LocationArenaNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_arena_configname", "MobArena arena at the player's location - config name",
				new LocationArenaConfigNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_arena_enabled", "MobArena arena at the player's location - is enabled",
				new LocationArenaEnabledPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_location_arena_protected", "MobArena arena at the player's location - is protected",
				new LocationArenaProtectedPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_location_arena_running", "MobArena arena at the player's location - is running",
				new LocationArenaRunningPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_location_arena_canafford", "MobArena arena at the player's location - can afford",
				new LocationArenaCanAffordPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_location_arena_canjoin", "MobArena arena at the player's location - can join",
				new LocationArenaCanJoinPlaceholder(this, Boolean.class));
		// Can-spectate exists only in the location group.
		addPlaceholder("mobarena_location_arena_canspec", "MobArena arena at the player's location - can spectate",
				new LocationArenaCanSpecPlaceholder(this, Boolean.class));
		addPlaceholder("mobarena_location_arena_maxplayers", "MobArena arena at the player's location - max players",
				new LocationArenaMaxPlayersPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_arena_minplayers", "MobArena arena at the player's location - min players",
				new LocationArenaMinPlayersPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_arena_players", "MobArena arena at the player's location - player count",
				new LocationArenaPlayerCountPlaceholder(this, Integer.class));
		// Wave number and final wave come from Arena-prefixed replacers, not Location-prefixed
		// ones.
		addPlaceholder("mobarena_location_arena_wave", "MobArena arena at the player's location - wave number",
				new ArenaWaveNumberPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_arena_finalwave", "MobArena arena at the player's location - final wave",
				new ArenaFinalWavePlaceholder(this, Integer.class));
		// The current and the next wave each carry name, type, branch, first wave, frequency,
		// priority and two multipliers, in the same order.
		addPlaceholder("mobarena_location_wave_current_name", "MobArena arena at the player's location - current wave name",
				new CurrentWaveNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_current_type", "MobArena arena at the player's location - current wave type",
				new CurrentWaveTypePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_current_branch", "MobArena arena at the player's location - current wave branch",
				new CurrentWaveBranchPlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_current_firstwave", "MobArena arena at the player's location - current wave first wave",
				new CurrentFirstWavePlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_current_frequency", "MobArena arena at the player's location - current wave frequency",
				new CurrentFrequencyPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_current_priority", "MobArena arena at the player's location - current wave priority",
				new CurrentPriorityPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_current_amountmultiplier", "MobArena arena at the player's location - current wave amount multiplier",
				new CurrentAmountMultiplierPlaceholder(this, Double.class));
		addPlaceholder("mobarena_location_wave_current_healthmultiplier", "MobArena arena at the player's location - current wave health multiplier",
				new CurrentHealthMultiplierPlaceholder(this, Double.class));
		addPlaceholder("mobarena_location_wave_next_name", "MobArena arena at the player's location - next wave name",
				new NextWaveNamePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_next_type", "MobArena arena at the player's location - next wave type",
				new NextWaveTypePlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_next_branch", "MobArena arena at the player's location - next wave branch",
				new NextWaveBranchPlaceholder(this, String.class));
		addPlaceholder("mobarena_location_wave_next_firstwave", "MobArena arena at the player's location - next wave first wave",
				new NextFirstWavePlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_next_frequency", "MobArena arena at the player's location - next wave frequency",
				new NextFrequencyPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_next_priority", "MobArena arena at the player's location - next wave priority",
				new NextPriorityPlaceholder(this, Integer.class));
		addPlaceholder("mobarena_location_wave_next_amountmultiplier", "MobArena arena at the player's location - next wave amount multiplier",
				new NextAmountMultiplierPlaceholder(this, Double.class));
		addPlaceholder("mobarena_location_wave_next_healthmultiplier", "MobArena arena at the player's location - next wave health multiplier",
				new NextHealthMultiplierPlaceholder(this, Double.class));

		// Registers this instance with all the keys added above.
		registerPlaceHolder(this);
	}

	/**
	 * Fills the handle that getMobArena hands out; Bukkit's getPlugin returns null when no plugin
	 * named MobArena is loaded, and the cast then keeps that null.
	 */
	@Override
	public void initialize() {
		// A plugin by that name of another type would make this cast throw ClassCastException.
		this.mobArena = (MobArena) Bukkit.getPluginManager().getPlugin(
				"MobArena");
	}

	/**
	 * Static and package-private; it reads the handle of the given instance, which is null before
	 * initialize or when the plugin is missing.
	 */
	static MobArena getMobArena(MobArenaPlaceholders placeholder) {
		return placeholder.mobArena;
	}

}
