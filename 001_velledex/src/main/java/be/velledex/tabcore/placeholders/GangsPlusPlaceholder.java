/*
 * Publishes GangsPlus 1.X gang data as placeholders in the "gangsplus1" group, gated on the plugin
 * name and a "1." version value. Each replacer's getResult goes through a local named method, then
 * a static package-level bridge that takes the outer instance, then a private getter on that
 * instance that queries GangsPlusAPI. Every getter checks isInGang first and gives a neutral value
 * when the player has no gang: the empty string for text, 0 for counts and amounts, and "&cNo" for
 * the in-gang flag. All replacers take an online Player, and the object registers itself after the
 * last placeholder is added.
 */
package be.velledex.tabcore.placeholders;

import me.brcdev.gangs.GangsPlusAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GangsPlusPlaceholder extends Placeholder {

	public GangsPlusPlaceholder(Plugin plugin) {
		super(plugin, "gangsplus1");
		addCondition(PlaceholderCondition.PLUGIN_NAME, "GangsPlus");
		setDescription("GangsPlus 1.X");
		setPluginURL("http://www.spigotmc.org/resources/gangs-fights-homes-chat-bank.2604/");

		// Second condition, this one on the plugin version, with the value "1." in line with the
		// 1.X label above.
		addCondition(PlaceholderCondition.PLUGIN_VERSION, "1.");

		addPlaceholder("gangsplus_in_gang", "GangsPlus is the player in a gang",
				new OnlinePlaceholderReplacer(String.class) {

					public String getInGang(String placeholder, Player player) {
						// The replacer reaches the outer object through GangsPlusPlaceholder.this
						// and hands it to a static bridge; the same pattern repeats for every
						// placeholder below.
						return inGangPlaceholder(GangsPlusPlaceholder.this, player);
					}

					@Override
					public Object getResult(String placeholder, Player player) {
						return getInGang(placeholder, player);
					}

				});

		addPlaceholder("gangsplus_gang", "GangsPlus gang name", new OnlinePlaceholderReplacer(String.class) {

			public String getGangName(String placeholder, Player player) {
				// Calling getGangName(player) here would not compile, because Java resolves the
				// name in the innermost class that declares a method of that name, which is this
				// replacer with its two-argument getGangName. The static bridge sidesteps that, as
				// it also does for getHomeCount and getOnlineCount.
				return gangNamePlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getGangName(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_tag", "GangsPlus gang tag", new OnlinePlaceholderReplacer(String.class) {

			public String getGangTag(String placeholder, Player player) {
				return gangTagPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getGangTag(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_rank", "GangsPlus gang rank", new OnlinePlaceholderReplacer(String.class) {

			public String getRank(String placeholder, Player player) {
				return rankPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getRank(placeholder, player);
			}

		});
		// Integer replacers such as this one get 0 when the player has no gang, so the value shown
		// looks the same as for a gang with no homes.
		addPlaceholder("gangsplus_gang_homes", "GangsPlus gang homes amount", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getHomeCount(String placeholder, Player player) {
				return homeCountPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getHomeCount(placeholder, player);
			}

		});
		// Unlike the in-gang flag, this text is empty rather than "&cNo" for a player outside any
		// gang.
		addPlaceholder("gangsplus_gang_friendlyfire", "GangsPlus gang allows friendly fire", new OnlinePlaceholderReplacer(String.class) {

			public String getFriendlyFire(String placeholder, Player player) {
				return friendlyFirePlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getFriendlyFire(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_online", "GangsPlus gang online members", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getOnlineCount(String placeholder, Player player) {
				return onlineCountPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getOnlineCount(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_size", "GangsPlus gang size", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getSize(String placeholder, Player player) {
				return sizePlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getSize(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_leader", "GangsPlus gang leader", new OnlinePlaceholderReplacer(String.class) {

			public String getLeader(String placeholder, Player player) {
				return leaderPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getLeader(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_level", "GangsPlus gang level", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getLevel(String placeholder, Player player) {
				return levelPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getLevel(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_wins", "GangsPlus gang wins", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getWins(String placeholder, Player player) {
				return winsPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getWins(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_losses", "GangsPlus gang losses", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getLosses(String placeholder, Player player) {
				return lossesPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getLosses(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_wlr", "GangsPlus gang win loose ratio", new OnlinePlaceholderReplacer(Double.class) {

			public Double getWlr(String placeholder, Player player) {
				return wlrPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getWlr(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_kills", "GangsPlus gang kills", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getKills(String placeholder, Player player) {
				return killsPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getKills(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_deaths", "GangsPlus gang deaths", new OnlinePlaceholderReplacer(Integer.class) {

			public Integer getDeaths(String placeholder, Player player) {
				return deathsPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getDeaths(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_kdr", "GangsPlus gang Kill death ratio", new OnlinePlaceholderReplacer(Double.class) {

			public Double getKdr(String placeholder, Player player) {
				return kdrPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getKdr(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_bank_money", "GangsPlus gang bank amount of money", new OnlinePlaceholderReplacer(Double.class) {

			public Double getBankMoney(String placeholder, Player player) {
				return bankPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getBankMoney(placeholder, player);
			}

		});
		addPlaceholder("gangsplus_gang_business_money", "GangsPlus gang tag", new OnlinePlaceholderReplacer(Double.class) {

			public Double getBusinessMoney(String placeholder, Player player) {
				return businessPlaceholder(GangsPlusPlaceholder.this, player);
			}

			@Override
			public Object getResult(String placeholder, Player player) {
				return getBusinessMoney(placeholder, player);
			}

		});

		// Runs last, after both conditions and all eighteen placeholders have been added.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

	/**
	 * Returns a colored Yes/No text telling whether the player is in a gang
	 */
	private String isInGangText(Player player) {
		// Uses ampersand color codes: "&aYes" when GangsPlusAPI reports the player in a gang,
		// "&cNo" otherwise. This is the only text getter whose gangless answer is not the empty
		// string.
		if (GangsPlusAPI.isInGang(player)) {
			return "&aYes";
		} else {
			return "&cNo";
		}
	}
	
	/**
	 * The name lookup is guarded by isInGang, so getPlayersGang is only called when a gang exists;
	 * gangless players get the empty string.
	 */
	private String getGangName(Player p)
	{
		if (GangsPlusAPI.isInGang(p))
		{
			return GangsPlusAPI.getPlayersGang(p).getName();
		}
		return "";
	}
	
	/**
	 * Uses the gang's formatted name as the tag, with the same empty-string fallback as the plain
	 * name.
	 */
	private String getGangTag(Player p)
	{
		if (GangsPlusAPI.isInGang(p))
		{
			return GangsPlusAPI.getPlayersGang(p).getFormattedName();
		}
		return "";
	}
	
	/**
	 * The remaining getters invert the check and return the fallback early, then read one field of
	 * the player's gang.
	 */
	private String getLeaderName(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return "";
		}
		return GangsPlusAPI.getPlayersGang(p).getLeadersName();
	}
	
	/**
	 * Member count of the whole gang, served by gangsplus_gang_size; compare getOnlineCount, which
	 * counts only online members.
	 */
	private Integer getMemberCount(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getMembersNumber();
	}
	
	/**
	 * Kill and death counts here and below feed gangsplus_gang_kills and gangsplus_gang_deaths.
	 * The KDR comes ready-made from the gang and is not derived from these counts in this class.
	 */
	private Integer getKills2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getKills();
	}
	
	private Integer getDeaths2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getDeaths();
	}
	
	private Double getKdr2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0d;
		}
		return GangsPlusAPI.getPlayersGang(p).getKdr();
	}
	
	/**
	 * Bank and business money are read as doubles straight from the gang object; no rounding or
	 * formatting happens here.
	 */
	private Double getBankMoney2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0d;
		}
		return GangsPlusAPI.getPlayersGang(p).getBankMoney();
	}
	
	private Double getBusinessMoney2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0d;
		}
		return GangsPlusAPI.getPlayersGang(p).getBusinessMoney();
	}
	
	private Integer getLevel2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getLevel();
	}
	
	/**
	 * Wins and losses come from the gang's getWon and getLost counts; a gangless player gets 0 for
	 * both.
	 */
	private Integer getLost2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getLost();
	}
	
	/**
	 * Declared with a primitive double return, so the 0 fallback widens to 0.0, and the bridge's
	 * double is boxed to Double in getWlr.
	 */
	private double getWlr2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getWlr();
	}
	
	private Integer getWon2(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getWon();
	}
	
	/**
	 * Counts the collection returned by getOnlinePlayers, so a gang of 5 with 2 online gives 2; a
	 * gangless player gets 0.
	 */
	private Integer getOnlineCount(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		return GangsPlusAPI.getPlayersGang(p).getOnlinePlayers().size();
	}
	
	/**
	 * Asks the gang for this specific member's rank name by passing the player back in.
	 */
	private String getRankName(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return "";
		}
		return GangsPlusAPI.getPlayersGang(p).getPlayersRankName(p);
	}
	
	private Integer getHomeCount(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return 0;
		}
		// Homes may be null, and then the result is 0, the same as for a gang with no homes.
		// getPlayersGang is called again for each step rather than held in a local.
		if (GangsPlusAPI.getPlayersGang(p).getHomes() != null)
		{
			return GangsPlusAPI.getPlayersGang(p).getHomes().size();
		}
		return 0;
	}
	
	/**
	 * Returns empty for a gangless player, "&aYes" when the gang has friendly fire on and "&cNo"
	 * when it is off, giving three distinct outputs.
	 */
	private String getFriendlyFireText(Player p)
	{
		if (!GangsPlusAPI.isInGang(p))
		{
			return "";
		}
		if (GangsPlusAPI.getPlayersGang(p).isFriendlyFire())
		{
			return "&aYes";
		}
		else
		{
			return "&cNo";
		}
	}

	/**
	 * Package-level static bridges, one per placeholder, each forwarding to the private getter of
	 * the instance passed in; they add no logic of their own.
	 */
	static String inGangPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.isInGangText(player);
	}

	static String gangNamePlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getGangName(player);
	}
	static String gangTagPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getGangTag(player);
	}
	static String rankPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getRankName(player);
	}
	static Integer homeCountPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getHomeCount(player);
	}
	static String friendlyFirePlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getFriendlyFireText(player);
	}
	static Integer onlineCountPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getOnlineCount(player);
	}
	static Integer sizePlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getMemberCount(player);
	}
	static String leaderPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getLeaderName(player);
	}
	/**
	 * Bridges from here on forward to the numbered getters, for example winsPlaceholder to getWon2
	 * and lossesPlaceholder to getLost2.
	 */
	static Integer levelPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getLevel2(player);
	}
	static Integer winsPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getWon2(player);
	}
	static Integer lossesPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getLost2(player);
	}
	/**
	 * The only bridge with a primitive double return, passing getWlr2's value through unchanged.
	 */
	static double wlrPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getWlr2(player);
	}
	static Integer killsPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getKills2(player);
	}
	static Integer deathsPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getDeaths2(player);
	}
	static Double kdrPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getKdr2(player);
	}
	static Double bankPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getBankMoney2(player);
	}
	/**
	 * Last bridge; feeds gangsplus_gang_business_money through getBusinessMoney2.
	 */
	static Double businessPlaceholder(GangsPlusPlaceholder instance, Player player) {
		return instance.getBusinessMoney2(player);
	}
}
