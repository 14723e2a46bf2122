/*
 * Exposes EZRanksPro economy and rank data as named placeholders: the constructor adds one
 * replacer per id, each an anonymous class whose getResult delegates to a typed helper, then
 * registers the whole set. The two balance placeholders take an OfflinePlayer, and every other one
 * takes an online Player. Most helpers share one path: look up the player's current Rankup, scale
 * its cost by the multiplier and then the discount, and fall back to 0.0, an empty string, "none",
 * 0 or false when a lookup misses. Every replacer that reads the economy or permissions goes
 * through the ranksPro field, so initialize() must run before any of those placeholders is
 * resolved.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankspro.EZRanksPro;
import me.clip.ezrankspro.multipliers.CostHandler;
import me.clip.ezrankspro.rankdata.Rankup;
import me.clip.ezrankspro.util.EcoUtil;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hook.PluginRegistry;

public class EZRanksProPlaceholder extends Placeholder {

	public EZRanksProPlaceholder(Plugin plugin) {
		// The id "ezrankspro" matches the prefix of every placeholder name added below.
		super(plugin, "ezrankspro", 2);
		// The plugin condition names the same "EZRanksPro" string that initialize() uses for its
		// registry lookup.
		addCondition(PlaceholderCondition.PLUGIN, "EZRanksPro");
		setDescription("EZRanksPro");
		setPluginURL("https://www.spigotmc.org/resources/ezrankspro.10731/");
		// This takes an OfflinePlayer, so the balance can be read for a player who is not online.
		// The Double.class given to the replacer matches what getBalance2 returns.
		addOfflinePlaceholder("ezrankspro_balance", "ezrankspro balance",false, new PlaceholderReplacer(Double.class) {
			public Double getBalance2(String id,OfflinePlayer oplayer)
			{
				return ranksPro.getEconomy().getBalance(oplayer);
			}
			
			public Object getResult(String id,OfflinePlayer player)
			{
				return getBalance2(id,player);
			}
		});
		// Reads the same balance as ezrankspro_balance and returns it as text through
		// EcoUtil.fixMoney.
		addOfflinePlaceholder("ezrankspro_balance_formatted", "ezrankspro balance formatted",false, new PlaceholderReplacer(String.class) {
			public String getBalanceFormatted(String id,OfflinePlayer oplayer)
			{
				double bal = ranksPro.getEconomy().getBalance(oplayer);
				return EcoUtil.fixMoney(bal);
			}
			
			public Object getResult(String id,OfflinePlayer player)
			{
				return getBalanceFormatted(id,player);
			}
		});
		// The result is the current rankup's cost after multiplier and discount, returned as a
		// Long.
		addPlaceholder("ezrankspro_rankup_cost", "ezrankspro current rankup cost",new OnlinePlaceholderReplacer(Long.class) {
			public Long getRankupCost(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					// The base cost is first passed to getMultiplier, and that result is then
					// passed to getDiscount. Nesting the calls the other way round would give the
					// discount an unscaled cost. With no rankup the cost stays at 0.0.
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				// The long cast drops the fraction toward zero, so a discounted cost of 1499.99 is
				// shown as 1499.
				return (long) cost;
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupCost(id,p);
			}
		});
		// Computes the same discounted cost as ezrankspro_rankup_cost. With no rankup it formats
		// 0.0 instead of returning an empty string.
		addPlaceholder("ezrankspro_rankup_cost_formatted", "ezrankspro current rankup cost formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getRankupCostFormatted(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				return EcoUtil.fixMoney(cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupCostFormatted(id,p);
			}
		});
		addPlaceholder("ezrankspro_difference", "ezrankspro difference",new OnlinePlaceholderReplacer(Double.class) {
			public Double getDifference(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				double playerMoney = ranksPro.getEconomy().getBalance(p);
				// The balance is read from the economy even when there is no rankup, so in that
				// case the difference is taken against a cost of 0.0.
				return EcoUtil.getDifference(playerMoney, cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getDifference(id,p);
			}
		});
		// This is the text form of ezrankspro_difference. The difference is computed first and
		// then formatted with fixMoney.
		addPlaceholder("ezrankspro_difference_formatted", "ezrankspro difference formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getDifferenceFormatted(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				return EcoUtil.fixMoney(EcoUtil.getDifference(playerMoney, cost));
			}
			
			public Object getResult(String id,Player p)
			{
				return getDifferenceFormatted(id,p);
			}
		});
		addPlaceholder("ezrankspro_rankup_order", "ezrankspro current rankup order",new OnlinePlaceholderReplacer(Integer.class) {
			public Integer getRankupOrder(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// 0 stands for "no rankup", so a maintainer can tell a missing rankup apart only
				// if real orders are never 0.
				if (tempRU == null) {
					return 0;
				}
				return tempRU.getOrder();
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupOrder(id,p);
			}
		});
		// Unlike ezrankspro_rankup_cost_formatted, this formats the base cost with no multiplier
		// or discount applied. It also returns an empty string, not a formatted zero, when there
		// is no rankup.
		addPlaceholder("ezrankspro_rankup_costformatted", "ezrankspro current rankup cost formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getRankupCostText(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				if (tempRU == null) {
					return "";
				}
				return EcoUtil.fixMoney(tempRU.getCost());
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupCostText(id,p);
			}
		});
		addPlaceholder("ezrankspro_rankup_prefix", "ezrankspro current rankup prefix",new OnlinePlaceholderReplacer(String.class) {
			public String getRankupPrefix(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// The prefix comes from the current rankup if it has one. Otherwise it comes from
				// the last rank, but only when the player is at that last rank, and otherwise it
				// is an empty string.
				if (tempRU != null && tempRU.getPrefix() != null) {
					return tempRU.getPrefix();
				} else {
					if (Rankup.isLastRank(p) && Rankup.getLastRank() != null && Rankup.getLastRank().getPrefix() != null) {
						return Rankup.getLastRank().getPrefix();
					} else {
						return "";
					}
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupPrefix(id,p);
			}
		});
		addPlaceholder("ezrankspro_rankup_rank", "ezrankspro current rankup rank",new OnlinePlaceholderReplacer(String.class) {
			public String getRankupRank(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// Returns an empty string when the player has no rankup.
				if (tempRU == null) {
					return "";
				} else {
					return tempRU.getRank();
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankupRank(id,p);
			}
		});
		addPlaceholder("ezrankspro_rank", "ezrankspro current rank",new OnlinePlaceholderReplacer(String.class) {
			public String getRank2(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// Fallback chain: the current rankup's rank, then the last rank's name if the
				// player is at the last rank, then the permissions primary group, and finally the
				// literal "unknown".
				if (tempRU == null || tempRU.getRank() == null) {
					if (Rankup.isLastRank(p) && Rankup.getLastRank() != null
							&& Rankup.getLastRank().getRank() != null) {
						return Rankup.getLastRank().getRank();
					} else {

						// getPrimaryGroup is called twice, once for the null check and once for
						// the value.
						if (ranksPro.getPerms().getPrimaryGroup(p) != null) {
							return ranksPro.getPerms().getPrimaryGroup(p);
						} else {
							return "unknown";
						}

					}
				} else {
					return tempRU.getRank();
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getRank2(id,p);
			}
		});
		addPlaceholder("ezrankspro_rankup", "ezrankspro current rankup",new OnlinePlaceholderReplacer(String.class) {
			public String getRankup(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// "none" covers both a missing rankup and a rankup whose target is null.
				if (tempRU == null || tempRU.getRankup() == null) {
					return "none";
				} else {
					return tempRU.getRankup();
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getRankup(id,p);
			}
		});
		addPlaceholder("ezrankspro_rankup_islast", "ezrankspro current rankup is last",new OnlinePlaceholderReplacer(Boolean.class) {
			public Boolean isRankupLast(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				// With no current rankup this returns false, even though isLastRank(p) is never
				// consulted in that case.
				if (tempRU == null) {
					return false;
				}
				return Rankup.isLastRank(p);
			}
			
			public Object getResult(String id,Player p)
			{
				return isRankupLast(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_cost", "ezrankspro next rankup cost",new OnlinePlaceholderReplacer(Long.class) {
			public Long getNextRankupCost(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					// The next rankup is looked up by the name the current rankup leads to, not by
					// the player. If either lookup misses, the cost stays at 0.0, which becomes 0
					// after the long cast.
					Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU != null) {
						cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, nextRU.getCost()));
					}
				}
				return (long) cost;
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupCost(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_cost_formatted", "ezrankspro next rankup cost formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankupCostFormatted(String id,Player p)
			{
				Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU != null) {
						cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, nextRU.getCost()));
					}
				} else {
					return "";
				}
				return EcoUtil.fixMoney(cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupCostFormatted(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_difference", "ezrankspro difference",new OnlinePlaceholderReplacer(Double.class) {
			public Double getNextRankupDifference(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU != null) {
						cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, nextRU.getCost()));
					}
				} else {
					// Returns 0.0 without reading the balance when there is no current rankup.
					// When only the next rankup is missing, the difference is taken against a cost
					// of 0.0.
					return 0.0;
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				return EcoUtil.getDifference(playerMoney, cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupDifference(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_difference_formatted", "ezrankspro difference formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankupDifferenceFormatted(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				double cost = 0.0;
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU != null) {
						cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, nextRU.getCost()));
					}
				} else {
					return "";
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				return EcoUtil.fixMoney(EcoUtil.getDifference(playerMoney, cost));
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupDifferenceFormatted(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_order", "ezrankspro next rankup order",new OnlinePlaceholderReplacer(Integer.class) {
			public Integer getNextRankupOrder(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					// Both a missing current rankup and a missing next rankup give 0.
					if (nextRU == null) {
						return 0;
					}
					return nextRU.getOrder();
				} else {
					return 0;
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupOrder(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_costformatted", "ezrankspro next rankup cost formatted",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankupCostText(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU == null) {
					return "";
				} else {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup());
					if (nextRU == null) {
						return "";
					}
					// Uses the next rankup's own cost string, so no multiplier or discount is
					// applied, unlike ezrankspro_nextrankup_cost_formatted.
					return nextRU.getCostString();
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupCostText(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_prefix", "ezrankspro next rankup prefix",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankupPrefix(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU != null && nextRU.getPrefix() != null) {
						return nextRU.getPrefix();
					} else {
						// This falls back to the last rank's prefix only when the next rankup or
						// its prefix is missing and the player is at the last rank. A player with
						// no current rankup gets an empty string before this check.
						if (Rankup.isLastRank(p) && Rankup.getLastRank() != null && Rankup.getLastRank().getPrefix() != null) {
							return Rankup.getLastRank().getPrefix();
						} else {
							return "";
						}
					}
				} else {
					return "";
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupPrefix(id,p);
			}
		});
		// Returns the rank of the rankup two lookups away: from the player to the current rankup,
		// then from that to the next one.
		addPlaceholder("ezrankspro_nextrankup_rank", "ezrankspro next rankup rank",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankupRank(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU == null) {
						return "";
					}
					return nextRU.getRank();
				} else {
					return "";
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankupRank(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrank", "ezrankspro current rank",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRank(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);

				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					// The fallback order matches ezrankspro_rank: last rank, then primary group,
					// then "unknown". The difference is that a player with no current rankup gets
					// an empty string here instead of entering the chain.
					if (nextRU != null && nextRU.getRank() != null) {
						return nextRU.getRank();
					} else {
						if (Rankup.isLastRank(p) && Rankup.getLastRank() != null && Rankup.getLastRank().getRank() != null) {
							return Rankup.getLastRank().getRank();
						}
						if (ranksPro.getPerms().getPrimaryGroup(p) != null) {
							return ranksPro.getPerms().getPrimaryGroup(p);
						} else {
							return "unknown";
						}
					}
				} else {
					return "";
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRank(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup", "ezrankspro next rankup",new OnlinePlaceholderReplacer(String.class) {
			public String getNextRankup(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					// Returns the target of the next rankup, which is two steps ahead of the
					// player. The result is "none" when that is missing, but an empty string when
					// the player has no current rankup at all.
					if (nextRU == null || nextRU.getRankup() == null) {
						return "none";
					} else {
						return nextRU.getRankup();
					}
				} else {
					return "";
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return getNextRankup(id,p);
			}
		});
		addPlaceholder("ezrankspro_nextrankup_islast", "ezrankspro next rankup is last",new OnlinePlaceholderReplacer(Boolean.class) {
			public Boolean isNextRankupLast(String id,Player p)
			{
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					final Rankup nextRU = Rankup.getRankup(tempRU.getRankup()); 
					if (nextRU == null) {
						return false;
					}
					// The last-rank test here is by the next rankup's rank name, not by the
					// player, so it answers whether the following step is the final one.
					return Rankup.isLastRank(nextRU.getRank());
				} else {
					return false;
				}
			}
			
			public Object getResult(String id,Player p)
			{
				return isNextRankupLast(id,p);
			}
		});
		addPlaceholder("ezrankspro_progress", "ezrankspro rankup progress",new OnlinePlaceholderReplacer(String.class) {
			public String getProgress(String id,Player p)
			{
				double cost = 0.0;
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				// Progress text comes from EcoUtil.getProgress, using the balance and the
				// discounted current cost. With no rankup the cost passed in is 0.0.
				return EcoUtil.getProgress(playerMoney, cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getProgress(id,p);
			}
		});
		addPlaceholder("ezrankspro_progressraw", "ezrankspro rankup progress raw",new OnlinePlaceholderReplacer(Double.class) {
			public Double getRawProgress(String id,Player p)
			{
				double cost = 0.0;
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				// Returns the discounted current cost itself as a Double. The balance is never
				// read.
				return (cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getRawProgress(id,p);
			}
		});
		addPlaceholder("ezrankspro_progressraw_rounded", "ezrankspro rankup progress raw rounded",new OnlinePlaceholderReplacer(Integer.class) {
			public Integer getRoundedProgress(String id,Player p)
			{
				double cost = 0.0;
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				// Math.round rounds half up before the int cast, so a cost of 12.5 gives 13 and
				// 12.49 gives 12.
				return ((int)Math.round(cost));
			}
			
			public Object getResult(String id,Player p)
			{
				return getRoundedProgress(id,p);
			}
		});
		addPlaceholder("ezrankspro_progressbar", "ezrankspro progress bar",new OnlinePlaceholderReplacer(String.class) {
			public String getProgressBar(String id,Player p)
			{
				double cost = 0.0;
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				// The balance and cost are first reduced to an int by getProgressInt, and that int
				// alone decides the bar that getProgressBar renders.
				return EcoUtil.getProgressBar(EcoUtil.getProgressInt(playerMoney, cost));
			}
			
			public Object getResult(String id,Player p)
			{
				return getProgressBar(id,p);
			}
		});
		addPlaceholder("ezrankspro_progressexact", "ezrankspro rankup progress exact",new OnlinePlaceholderReplacer(String.class) {
			public String getExactProgress(String id,Player p)
			{
				double cost = 0.0;
				final Rankup tempRU = Rankup.getRankup(p);
				if (tempRU != null) {
					cost = CostHandler.getDiscount(p,CostHandler.getMultiplier(p, tempRU.getCost()));
				}
				final double playerMoney = ranksPro.getEconomy().getBalance(p);
				// Same inputs as ezrankspro_progress, but formatted through
				// EcoUtil.getProgressExact.
				return EcoUtil.getProgressExact(playerMoney, cost);
			}
			
			public Object getResult(String id,Player p)
			{
				return getExactProgress(id,p);
			}
		});
		// Registration comes after every addPlaceholder and addOfflinePlaceholder call, so the set
		// is complete when it is handed over.
		registerPlaceHolder(this);
	}
	
	/**
	 * Starts as null and is filled only by initialize(). The replacers read this outer field each
	 * time they run, not when they are created, so they see the value set later.
	 */
	private EZRanksPro ranksPro = null;

	@Override
	public void initialize() {
		// The registry result is cast to EZRanksPro. Any other type under that name would throw a
		// ClassCastException here.
		ranksPro = (EZRanksPro) PluginRegistry.getPlugin("EZRanksPro");
	}
	
}
