/*
 * Exposes a player's GangsPlus gang data as named placeholders. The constructor sets conditions
 * and a description, then adds each placeholder as an anonymous OnlinePlaceholderReplacer. Most
 * replacers forward to a private helper, and the rank replacer computes its value inline. Once all
 * are added, the constructor registers this object. Every helper first asks GangsPlusAPI.isInGang
 * and only then fetches the gang, so a player without a gang gets a neutral value instead: empty
 * text, 0, 0.0, or "&cNo" for the in-gang flag.
 */
package be.velledex.tabcore.placeholders;

import net.brcdev.gangs.GangsPlusAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * GangsPlusPlaceholder2
 * 
 */
public class GangsPlusPlaceholder2 extends Placeholder {
	/**
	 * Constructor
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public GangsPlusPlaceholder2(Plugin plugin) {
		// Hands the owning plugin and this group's id to Placeholder before any condition or
		// placeholder is added.
		super(plugin, "gangsplus1");
		// Works together with the VERSION condition added a few steps later, so this group is tied
		// both to a plugin named GangsPlus and to the version value "2.".
		addCondition(PlaceholderCondition.PLUGIN, "GangsPlus");
		setDescription("GangsPlus 2.X");
		setPluginURL("http://www.spigotmc.org/resources/gangs-fights-homes-chat-bank.2604/");
		addCondition(PlaceholderCondition.VERSION, "2.");

		// Gang
		addPlaceholder("gangsplus_in_gang", "GangsPlus is the player in a gang",
				new OnlinePlaceholderReplacer<String>(String.class) {

					// None of the replacers in this constructor reads arg; each result depends
					// only on the player passed in.
					@Override
					public String getResult(String arg, Player player) {
						return inGangText(player);
					}

				});
		addPlaceholder("gangsplus_gang", "GangsPlus gang name",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						return gangName(player);
					}

				});
		addPlaceholder("gangsplus_gang_tag", "GangsPlus gang tag",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						return gangFormattedName(player);
					}

				});
		// Computed inline rather than through a helper: a player outside a gang gets 0, otherwise
		// the rank comes from that player's own member entry in the gang.
		addPlaceholder("gangsplus_gang_rank", "GangsPlus gang rank",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						if (!GangsPlusAPI.isInGang(player))
							return 0;
						return GangsPlusAPI.getPlayersGang(player)
								.getMemberData(player).getRank();
					}

				});
		addPlaceholder("gangsplus_gang_homes", "GangsPlus gang homes amount",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangHomeCount(player);
					}

				});
		addPlaceholder("gangsplus_gang_friendlyfire",
				"GangsPlus gang allows friendly fire",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						return gangFriendlyFireText(player);
					}

				});
		addPlaceholder("gangsplus_gang_online",
				"GangsPlus gang online members",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangOnlineCount(player);
					}

				});
		addPlaceholder("gangsplus_gang_size", "GangsPlus gang size",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangMemberCount(player);
					}

				});
		addPlaceholder("gangsplus_gang_leader", "GangsPlus gang leader",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						return gangOwnerName(player);
					}

				});
		addPlaceholder("gangsplus_gang_level", "GangsPlus gang level",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangLevel(player);
					}

				});

		// Wins / Losses / Kill Death
		addPlaceholder("gangsplus_gang_wins", "GangsPlus gang wins",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangFightsWon(player);
					}

				});
		addPlaceholder("gangsplus_gang_losses", "GangsPlus gang losses",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangFightsLost(player);
					}

				});
		// gangWinLossRatio is declared with a primitive double return, which is boxed into the
		// Double this replacer returns; outside a gang the result is 0.0.
		addPlaceholder("gangsplus_gang_wlr",
				"GangsPlus gang win loose ratio",
				new OnlinePlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String arg, Player player) {
						return gangWinLossRatio(player);
					}

				});
		addPlaceholder("gangsplus_gang_kills", "GangsPlus gang kills",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangKills(player);
					}

				});
		addPlaceholder("gangsplus_gang_deaths", "GangsPlus gang deaths",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {

					@Override
					public Integer getResult(String arg, Player player) {
						return gangDeaths(player);
					}

				});
		addPlaceholder("gangsplus_gang_kdr",
				"GangsPlus gang Kill death ratio",
				new OnlinePlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String arg, Player player) {
						return gangKdRatio(player);
					}

				});
		addPlaceholder("gangsplus_gang_bank_money",
				"GangsPlus gang bank amount of money",
				new OnlinePlaceholderReplacer<Double>(Double.class) {

					@Override
					public Double getResult(String arg, Player player) {
						return gangBankMoney(player);
					}

				});

		// Runs last, after every condition and placeholder above is set, and passes this object
		// itself to registerPlaceHolder.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing to prepare here: every value is read from GangsPlusAPI each time a placeholder is
	 * resolved.
	 */
	@Override
	public void initialize() {

	}

	/**
	 * Answers with "&aYes" or "&cNo" rather than empty text, so the no-gang case is shown
	 * explicitly; gangFriendlyFireText returns the same two strings.
	 */
	private String inGangText(Player player) {
		if (GangsPlusAPI.isInGang(player)) {
			return "&aYes";
		} else {
			return "&cNo";
		}
	}

	/**
	 * Plain gang name, or empty text outside a gang; gangFormattedName is the variant behind the
	 * tag placeholder.
	 */
	private String gangName(Player player) {
		if (GangsPlusAPI.isInGang(player)) {
			return GangsPlusAPI.getPlayersGang(player).getName();
		} else {
			return "";
		}
	}

	private String gangFormattedName(Player player) {
		if (GangsPlusAPI.isInGang(player)) {
			return GangsPlusAPI.getPlayersGang(player).getFormattedName();
		} else {
			return "";
		}
	}

	private String gangOwnerName(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return "";
		}
		return GangsPlusAPI.getPlayersGang(player).getOwnerName();
	}

	/**
	 * Counts every entry from getMembers, while gangOnlineCount counts only getOnlineMembers; both
	 * give 0 outside a gang.
	 */
	private Integer gangMemberCount(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getMembers().size();
	}

	private Integer gangKills(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getKills();
	}

	private Integer gangDeaths(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getDeaths();
	}

	/**
	 * Passes on the gang's own getKdRatio value instead of dividing kills by deaths here; outside
	 * a gang it gives 0.0.
	 */
	private Double gangKdRatio(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0.0;
		}
		return GangsPlusAPI.getPlayersGang(player).getKdRatio();
	}

	private Double gangBankMoney(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0.0;
		}
		return GangsPlusAPI.getPlayersGang(player).getBankMoney();
	}

	private Integer gangLevel(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getLevel();
	}

	private Integer gangFightsLost(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getFightsLost();
	}

	/**
	 * Unlike its Integer and Double siblings, this helper returns a primitive double, so the
	 * literal 0 becomes 0.0.
	 */
	private double gangWinLossRatio(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getWlRatio();
	}

	private Integer gangFightsWon(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getFightsWon();
	}

	private Integer gangOnlineCount(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(player).getOnlineMembers().size();
	}

	/**
	 * Two guards apply: no gang gives 0, and a gang whose getHomes is null also gives 0, so only a
	 * non-null collection is sized. getPlayersGang is called once for the null check and again for
	 * the size.
	 */
	private Integer gangHomeCount(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return 0;
		}
		if (GangsPlusAPI.getPlayersGang(player).getHomes() != null) {
			return GangsPlusAPI.getPlayersGang(player).getHomes().size();
		} else
			return 0;
	}

	/**
	 * Unlike inGangText, a player outside a gang gets empty text here, not "&cNo"; only gang
	 * members see "&aYes" or "&cNo" for the friendly-fire setting.
	 */
	private String gangFriendlyFireText(Player player) {
		if (!GangsPlusAPI.isInGang(player)) {
			return "";
		}
		if (GangsPlusAPI.getPlayersGang(player).isFriendlyFire()) {
			return "&aYes";
		} else
			return "&cNo";
	}
}
