/*
 * Shows an mcMMO level-up for a configurable time and exposes details of that level-up as
 * placeholders. When mcMMO fires a level-up, onLevelUp stores a per-player map of values through
 * getPlayerValues() and stamps the player in lastSeen. The placeholder replacers registered in the
 * constructor read that same per-player map by key. A repeating main-thread task, started from
 * enable, compares each stamp with the onscreen-time setting and, once the time has passed, calls
 * stopEvent and drops both the stamp and the stored values. Until that clean-up the placeholders
 * keep answering with the last level-up's values; afterwards they fall back to zero, empty text or
 * false.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;
import be.velledex.tabcore.placeholders.PlaceholderManager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;

public class McMMOLevelUpEvent extends EventBase {
	/**
	 * Millisecond time of each player's latest level-up. An entry lives only until the timer
	 * expires it or finds the player offline. This is a plain HashMap, so the timer iterates over
	 * a copy rather than over the map itself.
	 */
	private Map<Player, Long> lastSeen = new HashMap<Player, Long>();

	/**
	 * Scheduler id of the expiry task, or -1 while no task has been started. enable checks it, so
	 * the task is created at most once.
	 */
	int taskId = -1;
	/**
	 * Display window in milliseconds. The 10 here applies only until enable replaces it with the
	 * onscreen-time setting.
	 */
	private long timeoutMs = 10;

	public McMMOLevelUpEvent(Plugin plugin) {
		super(plugin, "mcmmo-levelup", 1);
		setName("mcMMO Level up event");
		addRequirement(EventCategory.PLUGIN, "mcMMO");
		setDescription("McMMO Skills plugin player level up");
		setUrl("https://www.spigotmc.org/resources/mcmmo.2445/");
		setWhen("the player levels up");
		setWho("the player that levels up");
		useConfig();
		getConfigBuilder().addComment(" The time to display the " + getDisplayType() + " on the screen (in millseconds)");

		// The default of 5000 ms keeps the display up for about five seconds. enable reads this
		// key into timeoutMs.
		getConfigBuilder().addOption("onscreen-time", 5000);
		// Placeholders are only registered when a PlaceholderManager instance exists. Without one
		// the event is still registered and still times out, but it exposes none of its values.
		if (PlaceholderManager.getInstance() != null) {
			// Every replacer below uses the same lookup: first the player's PlayerValues from
			// getPlayerValues(), then the entry keyed by the placeholder text. A player with no
			// recent level-up, or a key that was never stored, yields the type's default (0, empty
			// string, false or 0F). The stored value must match the replacer's declared type, or
			// the cast throws ClassCastException.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_levelsgained", getName() + " levels gained",
					new OnlinePlaceholderReplacer(Integer.class) {
						// A hit needs text to equal a key in the stored values. onLevelUp stores
						// prefix + "_levelsgained", so that exact string must reach this replacer
						// for a non-zero result.
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								// The player has a recent level-up but no entry under this key.
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							// getResult only forwards to the typed getValue, so callers receive
							// the boxed default whenever data is missing.
							return getValue(text, player);
						}
					});
			// Registered the same way as above. A value exists only if
			// McMmoLevelDownEvent.getSkillValues stored one under this key; otherwise 0 is
			// returned.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skilllevel", getName() + " skill level",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_maxlevel", getName() + " skill max level",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xpmodifier", getName() + " skill XP modifier",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			// String placeholders return an empty string, not null, when nothing is stored.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_name", getName() + " skill name",
					new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			// Boolean flags default to false, so a missing entry reads the same as a stored false.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_doubledropsdisabled",
					getName() + " skill double drops disabled", new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_hardcorestatlossenabled",
					getName() + " skill hardcore stats loss enabled", new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_hardcorevampirismenabled",
					getName() + " skill hardcore vampirism enabled", new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_pveenabled", getName() + " skill PVE enabled",
					new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_pvpenabled", getName() + " skill PVP enabled",
					new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ischildskill", getName() + " skill is child skill",
					new OnlinePlaceholderReplacer(Boolean.class) {
						public Boolean getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Boolean) values.getValues().get(text);
								}
								return false;
							}
							return false;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityon",
					getName() + " skill ability ability on message", new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityoff",
					getName() + " skill ability ability off message", new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_abilityrefresh",
					getName() + " skill ability ability refresh message", new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_name",
					getName() + " skill ability name", new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_cooldown",
					getName() + " skill ability cooldown", new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_ability_maxlength",
					getName() + " skill ability max length", new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});

			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_level", getName() + " skill level",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xplevel", getName() + " skill xp level",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xptolevel", getName() + " skill xp to level",
					new OnlinePlaceholderReplacer(Integer.class) {
						public Integer getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Integer) values.getValues().get(text);
								}
								return 0;
							}
							return 0;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			// This is the only Float placeholder. Its default is 0F, and the stored value must be
			// a Float, not a Double or an Integer.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_skill_xplevel_raw", getName() + " skill XP level raw",
					new OnlinePlaceholderReplacer(Float.class) {
						public Float getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (Float) values.getValues().get(text);
								}
								return 0F;
							}
							return 0F;
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
			// The last replacer. Like the others, it reads the values stored by onLevelUp, and
			// those values are removed together on expiry.
			PlaceholderManager.getInstance().addPlaceholder(getPlaceholderPrefix() + "_xpgainreason", getName() + " XP gain reason",
					new OnlinePlaceholderReplacer(String.class) {
						public String getValue(String text, Player player) {
							if (getPlayerValues().containsKey(player)) {
								PlayerValues values = getPlayerValues().get(player);
								if (values.getValues().containsKey(text)) {
									return (String) values.getValues().get(text);
								}
								return "";
							}
							return "";
						}

						@Override
						public Object getResult(String text, Player player) {
							return getValue(text, player);
						}
					});
		}
		// Called last, after the config options and all placeholders have been set up.
		register(this);
	}

	@Override
	public void enable() {
		// Reread on every enable, so a changed setting takes effect on the next enable even though
		// the task is not rescheduled.
		timeoutMs = getConfig().getLong("onscreen-time");
		// The guard keeps repeated enable calls from stacking several expiry tasks. taskId is
		// never set back to -1 in this class.
		if (taskId == -1) {
			scheduleTimer();
		}
	}

	/**
	 * Starts a main-thread task with a 1-tick delay and a 1-tick period. That is about 20 runs a
	 * second at the normal tick rate. Each run expires entries in lastSeen.
	 */
	private void scheduleTimer() {
		// The returned task's id is kept in taskId. The task reads timeoutMs on each run, so a
		// later enable changes the window for the running task.
		taskId = getPlugin().getServer().getScheduler().runTaskTimer(getPlugin(), new Runnable() {
			@Override
			public void run() {
				try {
					// Iterates a snapshot because entries are removed from lastSeen inside the
					// loop. Removing from a HashMap while iterating its own key set would throw
					// ConcurrentModificationException.
					Map<Player, Long> map = new HashMap<Player, Long>(lastSeen);
					// One timestamp per run, shared by every player checked in that run.
					Long now = System.currentTimeMillis();
					for (Player player : map.keySet()) {
						// A null key is dropped together with any stored values, without calling
						// stopEvent.
						if (player == null) {
							lastSeen.remove(player);
							if (getPlayerValues().containsKey(player)) {
								getPlayerValues().remove(player);
							}
							continue;
						}
						// Players who have logged out are dropped without stopEvent, so stopEvent
						// is only called for online players.
						if (!player.isOnline()) {
							lastSeen.remove(player);
							if (getPlayerValues().containsKey(player)) {
								getPlayerValues().remove(player);
							}
							continue;
						}
						Long lastSeenTime = map.get(player);
						// The comparison is strictly greater. With timeoutMs 5000 and a level-up
						// at 1000, a run at 6000 gives exactly 5000 and keeps the entry; the first
						// run after 6000 expires it. Runs are one tick apart, so the real end
						// lands up to a tick later.
						if (now - lastSeenTime > timeoutMs) {
							// Expired: stopEvent is called for the player, then the stamp and the
							// stored values are removed, after which every placeholder returns its
							// default.
							stopEvent(player);
							lastSeen.remove(player);
							if (getPlayerValues().containsKey(player)) {
								getPlayerValues().remove(player);
							}
						}
					}
				} catch (Exception e) {
					// Exceptions are printed and swallowed, so one failing run does not propagate
					// out of the task, and the next tick checks again.
					e.printStackTrace();
				}
			}
		}, 1L, 1L).getTaskId();
	}

	@EventHandler
	public void onLevelUp(McMMOPlayerLevelUpEvent event) {
		// The values map comes from McMmoLevelDownEvent.getSkillValues, built from this event with
		// this event's placeholder prefix passed in.
		PlayerValues values = McMmoLevelDownEvent.getSkillValues(getPlaceholderPrefix(), event);
		// Levels gained is added under the same key that the _levelsgained placeholder looks up.
		values.getValues().put(getPlaceholderPrefix() + "_levelsgained", event.getLevelsGained());
		// Replaces any earlier values for the player, so a second level-up inside the window shows
		// only the newest data.
		getPlayerValues().put(event.getPlayer(), values);
		// Re-stamping extends the display. With a 5000 ms window, a level-up at 1000 followed by
		// another at 4000 keeps both entries until the first run after 9000.
		lastSeen.put(event.getPlayer(), System.currentTimeMillis());
	}

}
