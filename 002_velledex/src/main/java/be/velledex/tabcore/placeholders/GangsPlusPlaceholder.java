/*
 * Registers GangsPlus placeholders for an online player's gang, but only when the GangsPlus plugin
 * is present. Each replacer hands off to a private helper that reads GangsPlusAPI at request time,
 * so nothing is cached and initialize stays empty. Every helper first calls isInGang and only then
 * calls getPlayersGang. A player outside a gang therefore never reaches the gang object and gets a
 * fixed fallback: "" for text values and "0" for counts and stats.
 */
package be.velledex.tabcore.placeholders;

import me.brcdev.gangs.GangsPlusAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * GangsPlus placeholders
 */
public class GangsPlusPlaceholder extends Placeholder {

	public GangsPlusPlaceholder(Plugin plugin) {
		super(plugin, "gangsplus");
		// The condition ties this whole group to the presence of the GangsPlus plugin. The
		// GangsPlusAPI calls below are only reached when that condition holds.
		this.addCondition(PlaceholderCondition.PLUGIN, "GangsPlus");
		setDescription("GangsPlus plugin (http://www.spigotmc.org/resources/gangs-fights-homes-chat-bank.2604/)");

		// Returns "&aYes" or "&cNo", so a gangless player shows No here.
		// gangsplus_gang_friendlyfire differs: it returns "" in that case.
		addPlaceholder("gangsplus_in_gang", "GangsPlus is the player in a gang", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getInGangLabel(target);
			}

		});

		addPlaceholder("gangsplus_gang", "GangsPlus gang name", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangName(target);
			}

		});
		addPlaceholder("gangsplus_gang_tag", "GangsPlus gang tag", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangTag(target);
			}

		});
		addPlaceholder("gangsplus_gang_rank", "GangsPlus gang rank", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangRank(target);
			}

		});
		addPlaceholder("gangsplus_gang_homes", "GangsPlus gang homes amount", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangHomes(target);
			}

		});
		addPlaceholder("gangsplus_gang_friendlyfire", "GangsPlus gang allows friendly fire",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String params, Player target) {
						return getGangFriendlyFire(target);
					}

				});
		addPlaceholder("gangsplus_gang_online", "GangsPlus gang online members", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangOnlineMembers(target);
			}

		});
		addPlaceholder("gangsplus_gang_size", "GangsPlus gang size", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangSize(target);
			}

		});
		addPlaceholder("gangsplus_gang_leader", "GangsPlus gang leader", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangLeader(target);
			}

		});

		addPlaceholder("gangsplus_gang_level", "GangsPlus gang level", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangLevel(target);
			}

		});

		addPlaceholder("gangsplus_gang_wins", "GangsPlus gang wins", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangWins(target);
			}

		});
		addPlaceholder("gangsplus_gang_losses", "GangsPlus gang losses", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangLosses(target);
			}

		});

		addPlaceholder("gangsplus_gang_wlr", "GangsPlus gang wlr", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangWlr(target);
			}

		});
		addPlaceholder("gangsplus_gang_kills", "GangsPlus gang kills", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangKills(target);
			}

		});
		addPlaceholder("gangsplus_gang_deaths", "GangsPlus gang deaths", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangDeaths(target);
			}

		});
		addPlaceholder("gangsplus_gang_kdr", "GangsPlus gang Kill death ratio", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangKdr(target);
			}

		});
		addPlaceholder("gangsplus_gang_bank_money", "GangsPlus gang bank amount of money",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String params, Player target) {
						return getGangBankMoney(target);
					}

				});
		// Reads the gang's business money, not its tag, whatever the description says. The
		// fallback is "0".
		addPlaceholder("gangsplus_gang_business_money", "GangsPlus gang tag", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String params, Player target) {
				return getGangBusinessMoney(target);
			}

		});

		// Registration comes last, after every addPlaceholder call, so all the entries above are
		// in place when this object is registered.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

	/**
	 * The values are colour-coded strings in ampersand notation, "&a" before Yes and "&c" before
	 * No. The raw codes are returned to the caller.
	 */
	private String getInGangLabel(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return "&aYes";
		} else {
			return "&cNo";
		}
	}

	/**
	 * The display name comes from getName. getGangTag uses getFormattedName instead.
	 */
	private String getGangName(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return GangsPlusAPI.getPlayersGang(target).getName();
		} else {
			return "";
		}
	}

	private String getGangTag(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return GangsPlusAPI.getPlayersGang(target).getFormattedName();
		} else {
			return "";
		}
	}

	private String getGangLeader(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return GangsPlusAPI.getPlayersGang(target).getLeadersName();
		} else {
			return "";
		}
	}

	/**
	 * The membership test must come before getPlayersGang. Every helper keeps that order, so it is
	 * only asked for the gang of a player already known to be in one.
	 */
	private String getGangSize(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getMembersNumber());
		} else {
			return "0";
		}
	}

	private String getGangKills(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getKills());
		} else {
			return "0";
		}
	}

	private String getGangDeaths(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getDeaths());
		} else {
			return "0";
		}
	}

	/**
	 * The ratio is whatever getKdr returns, turned into text by String.valueOf. No rounding or
	 * formatting is applied here.
	 */
	private String getGangKdr(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getKdr());
		} else {
			return "0";
		}
	}

	private String getGangBankMoney(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getBankMoney());
		} else {
			return "0";
		}
	}

	private String getGangBusinessMoney(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getBusinessMoney());
		} else {
			return "0";
		}
	}

	private String getGangLevel(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getLevel());
		} else {
			return "0";
		}
	}

	private String getGangLosses(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getLost());
		} else {
			return "0";
		}
	}

	/**
	 * Same pattern as the kill/death ratio: GangsPlus computes the win/loss ratio and this method
	 * only turns it into text.
	 */
	private String getGangWlr(Player target) {
		if (GangsPlusAPI.isInGang(target)) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getWlr());
		} else {
			return "0";
		}
	}

	/**
	 * Uses an early return for the gangless case. The results match the if/else helpers above: "0"
	 * when not in a gang.
	 */
	private String getGangWins(Player target) {
		if (!GangsPlusAPI.isInGang(target)) {
			return "0";
		}
		return String.valueOf(GangsPlusAPI.getPlayersGang(target).getWon());
	}

	private String getGangOnlineMembers(Player target) {
		if (!GangsPlusAPI.isInGang(target)) {
			return "0";
		}
		// Counts the collection returned by getOnlinePlayers. For example, a gang of 5 members
		// with 2 connected would show "2".
		return String.valueOf(GangsPlusAPI.getPlayersGang(target).getOnlinePlayers().size());
	}

	private String getGangRank(Player target) {
		if (!GangsPlusAPI.isInGang(target)) {
			return "";
		}
		// The rank is looked up on the gang for this specific player. A gangless player gets "",
		// not "0", because rank is text.
		return String.valueOf(GangsPlusAPI.getPlayersGang(target).getPlayersRankName(target));
	}

	@SuppressWarnings("deprecation")
	private String getGangHomes(Player target) {
		if (!GangsPlusAPI.isInGang(target)) {
			return "0";
		}
		// A null homes collection is treated like an empty one and gives "0", just as a player
		// with no gang does.
		if (GangsPlusAPI.getPlayersGang(target).getHomes() != null) {
			return String.valueOf(GangsPlusAPI.getPlayersGang(target).getHomes().size());
		} else {
			return "0";
		}
	}

	private String getGangFriendlyFire(Player target) {
		if (!GangsPlusAPI.isInGang(target)) {
			return "";
		}
		// Reuses the same colour-coded Yes/No strings as gangsplus_in_gang. The empty fallback
		// still lets a display tell "no gang" apart from "friendly fire off".
		if (GangsPlusAPI.getPlayersGang(target).isFriendlyFire()) {
			return "&aYes";
		} else {
			return "&cNo";
		}
	}
}
