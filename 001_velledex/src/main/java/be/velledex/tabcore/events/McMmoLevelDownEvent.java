/*
 * Listens for mcMMO level-down events and keeps two things per player: a map of skill values keyed
 * by placeholder name, and the time of the level down. The constructor builds the config and, when
 * a PlaceholderManager exists, registers one replacer per key, and each replacer reads back from
 * getPlayerValues(). start() loads the on-screen time and schedules a PlayerTimeoutTask that later
 * clears expired players and restores their display. The suffixes used at registration must match
 * the keys written by onLevelDown and getSkillValues, or lookups fall back to defaults.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.PlaceholderManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelChangeEvent;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelDownEvent;
import com.gmail.nossr50.util.player.UserManager;

public class McMmoLevelDownEvent extends EventBase {

	/**
	 * Time in milliseconds of each player's latest level down. It is a concurrent map because the
	 * asynchronous timeout task removes entries while the event handler may be adding them.
	 */
	private Map<Player, Long> playerTimes = new ConcurrentHashMap<Player, Long>();
	/**
	 * Scheduler id of the timeout task. The value -1 means it has not been scheduled yet, and
	 * start() checks this to schedule it only once.
	 */
	int taskId = -1;
	/**
	 * Milliseconds that level-down values stay up. This initial value is replaced from the config
	 * in start().
	 */
	private long onscreenTime = 10;

	/**
	 * Level down event for the mcMMO Skills plugin
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public McMmoLevelDownEvent(Plugin plugin) {
		super(plugin, "mcmmo-leveldown", 1);
		setName("mcMMO Level down event");
		setCategory(EventCategory.PLUGIN, "mcMMO");
		setDescription("McMMO Skills plugin player level down");
		setUrl("https://www.spigotmc.org/resources/mcmmo.2445/");
		setTriggerDescription("the player levels down");
		setPlayerDescription("the player that levels down");
		// Create a config file
		generateConfig();
		// start() reads this key back into onscreenTime. The default of 5000 keeps values on
		// screen for five seconds.
		getConfigBuilder().addComment(" The time to display the " + getDisplayName() + " on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5000);
		// Register the event
		register((EventBase) this);
		// Without a PlaceholderManager no replacers are registered, but the event itself is still
		// registered just above.
		if (PlaceholderManager.getInstance() != null) {

			// Each name is the prefix plus a suffix that must equal a key written into
			// PlayerValues. For example, _levelslost is filled in onLevelDown.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_levelslost",
					getDescriptionPrefix() + " levels lost", new LevelsLostPlaceholder(this, Integer.class));

			// Level down event placeholders
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skilllevel",
					getDescriptionPrefix() + " skill level",
					new SkillLevelNoSeparatorPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_maxlevel",
					getDescriptionPrefix() + " skill max level", new SkillMaxLevelPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xpmodifier",
					getDescriptionPrefix() + " skill XP modifier", new SkillXpModifierPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_name",
					getDescriptionPrefix() + " skill name", new SkillNamePlaceholder(this, String.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_doubledropsdisabled",
					getDescriptionPrefix() + " skill double drops disabled",
					new DoubleDropsDisabledPlaceholder(this, Boolean.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_hardcorestatlossenabled",
					getDescriptionPrefix() + " skill hardcore stats loss enabled",
					new HardcoreStatLossEnabledPlaceholder(this, Boolean.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_hardcorevampirismenabled",
					getDescriptionPrefix() + " skill hardcore vampirism enabled",
					new HardcoreVampirismEnabledPlaceholder(this, Boolean.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_pveenabled",
					getDescriptionPrefix() + " skill PVE enabled", new PveEnabledPlaceholder(this, Boolean.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_pvpenabled",
					getDescriptionPrefix() + " skill PVP enabled", new PvpEnabledPlaceholder(this, Boolean.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ischildskill",
					getDescriptionPrefix() + " skill is child skill", new ChildSkillPlaceholder(this, Boolean.class));

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityon",
					getDescriptionPrefix() + " skill ability ability on message",
					new AbilityOnMessagePlaceholder(this, String.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityoff",
					getDescriptionPrefix() + " skill ability ability off message",
					new AbilityOffMessagePlaceholder(this, String.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityrefresh",
					getDescriptionPrefix() + " skill ability ability refresh message",
					new AbilityRefreshMessagePlaceholder(this, String.class));
			
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_name",
					getDescriptionPrefix() + " skill ability name", new AbilityNamePlaceholder(this, String.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_cooldown",
					getDescriptionPrefix() + " skill ability cooldown",
					new AbilityCooldownPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_maxlength",
					getDescriptionPrefix() + " skill ability max length",
					new AbilityMaxLengthPlaceholder(this, Integer.class));

			// _skill_level and _skilllevel both show the same number, because getSkillValues
			// writes the level under both keys.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_level",
					getDescriptionPrefix() + " skill level", new SkillLevelPlaceholder(this, Integer.class));

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xplevel",
					getDescriptionPrefix() + " skill xp level", new SkillXpLevelPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xptolevel",
					getDescriptionPrefix() + " skill xp to level", new XpToLevelPlaceholder(this, Integer.class));
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xplevel_raw",
					getDescriptionPrefix() + " skill XP level raw", new RawXpLevelPlaceholder(this, Float.class));

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_xpgainreason",
					getDescriptionPrefix() + " XP gain reason", new XpGainReasonPlaceholder(this, String.class));
		}

	}

	@Override
	public void start() {
		// Reread on each start so a changed config takes effect. The timeout task reads this value
		// through getOnscreenTime.
		onscreenTime = getConfig().getLong("onscreen-time");
		if (taskId == -1) {
			// Runs the task asynchronously every tick after a one-tick delay, so expiry is checked
			// about every 50 ms.
			taskId = getPlugin().getServer().getScheduler().runTaskTimerAsynchronously(getPlugin(), new PlayerTimeoutTask(this),
					1L, 1L).getTaskId();
		}
	}

	/**
	 * These package-level accessors let PlayerTimeoutTask remove entries from the live map and
	 * read the on-screen time.
	 */
	static Map<Player, Long> getPlayerTimes(McMmoLevelDownEvent event) {
		return event.playerTimes;
	}

	static long getOnscreenTime(McMmoLevelDownEvent event) {
		return event.onscreenTime;
	}

	@EventHandler
	public void onLevelDown(McMMOPlayerLevelDownEvent event) {
		// Collects the skill values common to level changes, then adds the _levelslost key, which
		// only this handler sets.
		PlayerValues values = getSkillValues(getPlaceholderPrefix(), event);
		values.getValues().put(getPlaceholderPrefix() + "_levelslost", event.getLevelsLost());
		// Replaces any earlier values for the player, so a second level down overwrites the first.
		getPlayerValues().put(event.getPlayer(), values);
		// Resetting the time restarts the on-screen period. With 5000 ms, level downs at 1000 and
		// 3000 keep the values until after 8000.
		playerTimes.put(event.getPlayer(), System.currentTimeMillis());
	}

	/**
	 * The skill values of a level change, by placeholder key
	 */
	static PlayerValues getSkillValues(String prefix, McMMOPlayerLevelChangeEvent event) {
		// The skill's enum name serves both as the displayed name and as the argument to the
		// ExperienceAPI string lookups.
		String skill = event.getSkill().name();
		// A fresh PlayerValues on each call, so keys from an earlier level change never carry
		// over.
		PlayerValues values = new PlayerValues();
		values.getValues().put(prefix + "_skilllevel", event.getSkillLevel());
		values.getValues().put(prefix + "_skill_level", event.getSkillLevel());
		values.getValues().put(prefix + "_skill_name", skill);
		values.getValues().put(prefix + "_skill_maxlevel", ExperienceAPI.getLevelCap(skill));
		// The XP level comes from the mcMMO player record for the event's player, not from the
		// event itself.
		values.getValues().put(prefix + "_skill_xplevel",
				UserManager.getPlayer(event.getPlayer()).getSkillXpLevel(event.getSkill()));
		values.getValues().put(prefix + "_skill_xptolevel", ExperienceAPI.getXPToNextLevel(event.getPlayer(), skill));
		// Stored as the enum constant's name, which is what the XP gain reason placeholder shows.
		values.getValues().put(prefix + "_xpgainreason", event.getXpGainReason().name());
		return values;
	}

}
