/*
 * Puts players into combat when one entity damages another. For each player in the fight, it
 * stores the other entity as "opponent" in the inherited player values and stamps the hit time in
 * playerTimes. activate loads onscreen-time and schedules a CombatTimeoutTask to run
 * asynchronously every tick. That task reads playerTimes and displayTime through the package-level
 * getters and calls onTimeExpired after the window. The opponent placeholders registered in the
 * constructor read the stored opponent back for display.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.PlayerPlaceholders;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;

public class VanillaCombatHook extends EventBase {

	/**
	 * The map is concurrent because onDamage writes it while CombatTimeoutTask removes entries
	 * from another thread.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	/**
	 * -1 means no timer has been scheduled yet. activate stores the scheduler's task id here.
	 */
	int taskId = -1;
	/**
	 * This value only applies until activate loads onscreen-time from the config.
	 */
	private long displayTime = 10;

	public VanillaCombatHook(Plugin plugin) {
		super(plugin, "vanilla-combat", 1);
		setDisplayName("Vanilla Combat hook");
		setDescription("Player Combat hook in minecraft");
		setTrigger("the player is in combat");
		setTargets("the players that are in combat");

		setupConfig();
		getConfigBuilder()
				.addComment(
						" The time to display the " + getEventName()
								+ " on the screen (in millseconds) after the last combat hit was made");
		// The 5000 millisecond default counts from the most recent hit, since every hit refreshes
		// the player's time.
		getConfigBuilder().addDefault("onscreen-time", 5 * 1000);

		getConfigBuilder().addBlankLine();
		getConfigBuilder().addComment(
				" Do you only want to trigger it on PVP (no mob attacks)");
		// When true, onDamage ignores any hit where either side is not a player.
		getConfigBuilder().addDefault("only-pvp", false);

		/*
		 * Add placeholders
		 */

		if (PlayerPlaceholders.getInstance() != null) {
			// Placeholders are only registered when a PlayerPlaceholders instance exists. Without
			// it, the hook still registers but has no opponent placeholders.
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_entitytype",
					"Vanilla Combat EVENT opponent entity type",
					new OpponentEntityTypePlaceholder(this, String.class)
							.setDefaultOutput(((Object) "None")));
			// Each placeholder is keyed by the hook name plus a suffix and is given this hook. All
			// of them therefore read the same player values that hit() fills.
			PlayerPlaceholders
					.getInstance()
					.addPlaceholder(
							getName() + "_opponent_customname",
							"Vanilla Combat EVENT opponent entity custom name",
							new OpponentCustomNamePlaceholder(this,
									String.class).setDefaultOutput((Object) ""));
			// Location, isdead, isplayer, health and maxhealth get no default output here. The
			// location, health and max health classes return null or 0.0 themselves when nothing
			// is recorded.
			PlayerPlaceholders
					.getInstance()
					.addPlaceholder(
							getName() + "_opponent_location",
							"Vanilla Combat EVENT opponent entity location",
							new OpponentLocationPlaceholder(this,
									Location.class));
			PlayerPlaceholders
					.getInstance()
					.addPlaceholder(
							getName() + "_opponent_isdead",
							"Vanilla Combat EVENT opponent entity is dead",
							new OpponentIsDeadPlaceholder(this, Boolean.class));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_isplayer",
					"Vanilla Combat EVENT opponent entity is player",
					new OpponentIsPlayerPlaceholder(this, Boolean.class));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_player_name",
					"Vanilla Combat EVENT opponent player name",
					new OpponentPlayerNamePlaceholder(this, String.class)
							.setDefaultOutput(""));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_name",
					"Vanilla Combat EVENT opponent name",
					new OpponentNamePlaceholder(this, String.class)
							.setDefaultOutput(""));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_health",
					"Vanilla Combat EVENT opponent health",
					new OpponentHealthPlaceholder(this, Double.class));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_maxhealth",
					"Vanilla Combat EVENT opponent health",
					new OpponentMaxHealthPlaceholder(this, Double.class));
			PlayerPlaceholders.getInstance().addPlaceholder(
					getName() + "_opponent_healthbar",
					"Vanilla Combat EVENT opponent healthbar",
					new OpponentHealthBarPlaceholder(this, String.class)
							.setDefaultOutput(""));
		}

		// Registration comes after the config entries and placeholders have been added.
		register(this);
	}

	@Override
	public void activate() {
		// The display time is refreshed on each activate, and the running CombatTimeoutTask reads
		// the new value through getDisplayTime.
		displayTime = getFileConfiguration().getLong("onscreen-time");
		// taskId holds the scheduled task, so later activates do not schedule it again.
		if (taskId == -1)
			taskId = getPlugin()
					.getServer()
					.getScheduler()
					.runTaskTimerAsynchronously(getPlugin(),
							new CombatTimeoutTask(this), 1L, 1L).getTaskId();

	}

	/**
	 * This returns the live map, not a copy, so CombatTimeoutTask's removals act on this hook's
	 * state directly.
	 */
	Map<Player, Long> getPlayerTimes() {
		return playerTimes;
	}

	long getDisplayTime() {
		return displayTime;
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		// With only-pvp true, a hit from a zombie, or from a projectile (Bukkit reports the
		// projectile as the damager), returns here and records nothing. With false, every
		// entity-to-entity hit goes on.
		if (getFileConfiguration().getBoolean("only-pvp")
				&& !(event.getDamager() instanceof Player && event.getEntity() instanceof Player))
			return;
		// Both directions are recorded so attacker and victim each see the other as opponent.
		hit(event.getDamager(), event.getEntity());
		// hit() ignores the side that is not a player, so a player striking a zombie records only
		// the player.
		hit(event.getEntity(), event.getDamager());
	}

	/**
	 * Keep a player in combat with the opponent from now on
	 */
	private void hit(Entity player, Entity opponent) {
		// Only players are tracked; mobs never get a combat record.
		if (!(player instanceof Player))
			return;
		// A fresh PlayerValues replaces the player's previous one, so only the latest opponent is
		// kept and any other values in the old record are dropped.
		PlayerValues values = new PlayerValues();
		values.getValues().put("opponent", opponent);
		getPlayerValues().put((Player) player, values);
		// Refreshing the time restarts the window, so hits less than onscreen-time apart keep the
		// player in combat.
		playerTimes.put((Player) player, System.currentTimeMillis());
	}

}
