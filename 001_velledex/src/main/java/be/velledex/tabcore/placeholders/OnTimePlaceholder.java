/*
 * Registers offline player placeholders that read OnTime statistics through
 * DataIO.getPlayerTimeData, keyed by the offline player's name and a data field. Most replacers
 * treat a returned -1 as no data and keep a default. Otherwise they render the value as a
 * formatted date, a plain number, or a duration through formatDuration. All replacers are added in
 * the constructor before the placeholder registers itself, and initialize has nothing to prepare
 * because DataIO is called statically.
 */
package be.velledex.tabcore.placeholders;

import java.util.Date;

import be.velledex.tabcore.util.DateFormats;
import me.edge209.OnTime.DataIO;
import me.edge209.OnTime.OnTimeAPI.data;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class OnTimePlaceholder extends Placeholder {
	public OnTimePlaceholder(Plugin plugin) {
		// The key "ontime" is the prefix that every placeholder name added below shares.
		super(plugin, "ontime", 2);

		// Ties this placeholder set to the OnTime plugin by name, since every replacer calls its
		// DataIO class.
		this.addCondition(PlaceholderCondition.PLUGIN, "OnTime");
		this.setDescription("OnTime");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/ontime/");

		this.addOfflinePlaceholder("ontime_last_login", "OnTime Last player login", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String login = "";
				// A result of -1 is taken as no stored login, and the string then stays empty.
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.LASTLOGIN);
				if (res != -1) {
					// new Date reads res as milliseconds since the epoch, and the pattern is read
					// from the config key format.lastlogin on every call.
					login = DateFormats.formatDate(new Date(res),
							OnTimePlaceholder.this.getConfig().getString("format.lastlogin"));
				}
				return login;
			}
		});
		this.addOfflinePlaceholder("ontime_last_vote", "OnTime Last player vote", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String vote = "";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.LASTVOTE);
				if (res != -1) {
					// Same steps as the login case but with the format.lastvote pattern, so the
					// two dates can be formatted differently.
					vote = DateFormats.formatDate(new Date(res),
							OnTimePlaceholder.this.getConfig().getString("format.lastvote"));
				}
				return vote;
			}
		});
		this.addOfflinePlaceholder("ontime_time_played_month", "OnTime Time played this month", true,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String playerName, OfflinePlayer offlinePlayer) {
						String monthPlayTime = "";
						long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.MONTHPLAY);
						if (res != -1) {
							// res is narrowed to int and passed to formatDuration as seconds, so
							// an hour of play, 3600, gives "1h".
							monthPlayTime = formatDuration((int) res);
						}
						return monthPlayTime;
					}
				});
		this.addOfflinePlaceholder("ontime_referrals_month", "OnTime Monthly referrals", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				// Count placeholders default to "0" rather than empty, so a missing value still
				// reads as a number.
				String monthReferrals = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.MONTHREFER);
				if (res != -1) {
					// Appending to the empty string turns the long into its decimal text, so 12
					// becomes "12".
					monthReferrals = res + "";
				}
				return monthReferrals;
			}
		});
		this.addOfflinePlaceholder("ontime_votes_month", "OnTime Monthly votes", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String monthVotes = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.MONTHVOTE);
				if (res != -1) {
					monthVotes = res + "";
				}
				return monthVotes;
			}
		});
		this.addOfflinePlaceholder("ontime_time_played_today", "OnTime Time played today", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				// Unlike the monthly figure, today's play time defaults to "0s", which is what
				// formatDuration(0) would return.
				String todayPlayedTime = "0s";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.TODAYPLAY);
				if (res != -1) {
					todayPlayedTime = formatDuration((int) res);
				}
				return todayPlayedTime;
			}
		});
		this.addOfflinePlaceholder("ontime_points_total", "OnTime Total amount of points", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String totalPoints = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.TOTALPOINT);
				if (res != -1) {
					totalPoints = res + "";
				}
				return totalPoints;
			}
		});
		this.addOfflinePlaceholder("ontime_referrals_total", "OnTime Total amount of referrals", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String totalReferrals = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.TOTALREFER);
				if (res != -1) {
					totalReferrals = res + "";
				}
				return totalReferrals;
			}
		});
		this.addOfflinePlaceholder("ontime_votes_total", "OnTime Total amount of votes", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String totalVotes = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.TOTALVOTE);
				if (res != -1) {
					totalVotes = res + "";
				}
				return totalVotes;
			}
		});
		this.addOfflinePlaceholder("ontime_time_played_week", "OnTime Time played this week", true,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String playerName, OfflinePlayer offlinePlayer) {
						String weekTime = "";
						// Unlike the other time placeholders, no -1 check is made, so a missing
						// value is formatted as a negative duration, which the under-60 branch
						// prints as "-1s".
						weekTime = formatDuration((int) DataIO.getPlayerTimeData(offlinePlayer.getName(),
								data.WEEKPLAY));
						return weekTime;
					}
				});
		this.addOfflinePlaceholder("ontime_referrals_week", "OnTime Referrals this week", true,
				new PlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String playerName, OfflinePlayer offlinePlayer) {
						String weekRefs = "0";
						long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.WEEKREFER);
						if (res != -1) {
							weekRefs = res + "";
						}
						return weekRefs;
					}
				});
		this.addOfflinePlaceholder("ontime_votes_week", "OnTime Votes this week", true, new PlaceholderReplacer<String>(
				String.class) {

			@Override
			public String getResult(String playerName, OfflinePlayer offlinePlayer) {
				String weekVotes = "0";
				long res = DataIO.getPlayerTimeData(offlinePlayer.getName(), data.WEEKVOTE);
				if (res != -1) {
					weekVotes = res + "";
				}
				return weekVotes;
			}
		});
		// Called last, after every addOfflinePlaceholder call above.
		this.registerPlaceHolder(this);
	}

	/**
	 * Nothing to look up here, because the replacers reach OnTime through static DataIO calls
	 * rather than a stored plugin reference.
	 */
	@Override
	public void initialize() {

	}

	/**
	 * Converts a count of seconds into a compact "Xd Xh Xm Xs" string, dropping zero parts.
	 * Example: 3725 gives 62 minutes and 5 seconds, then "1h 2m 5s".
	 */
	public static String formatDuration(int i) {
		// Values under a minute, including zero and negatives, come back as bare seconds, so 45
		// gives "45s".
		if (i < 60) {
			return i + "s";
		}

		// Seconds are split off once here and reused by every later branch.
		int minutes = i / 60;
		int seconds = i - minutes * 60;

		// Under an hour, zero seconds are dropped: 120 gives "2m", and 125 gives "2m 5s".
		if (minutes < 60) {
			if (seconds > 0)
				return minutes + "m " + seconds + "s";
			else
				return minutes + "m";
		}

		// Under a day, minutes are split into hours, so 7200 gives "2h" because both the leftover
		// minutes and the seconds are zero.
		if (minutes < 24 * 60) {
			String ret = "";
			int hours = minutes / 60;
			minutes -= hours * 60;

			ret += hours + "h";
			if (minutes >= 1) {
				ret += " " + minutes + "m";
			}
			if (seconds > 0) {
				ret += " " + seconds + "s";
			}
			return ret;
		}

		// Return days
		String ret = "";
		// Days take whole blocks of 1440 minutes, and the rest becomes hours and minutes only when
		// nonzero. For example, 90061 seconds is 1501 minutes and 1 second, which is 1 day and 61
		// minutes, giving "1d 1h 1m 1s".
		int days = minutes / (24 * 60);
		minutes -= days * (24 * 60);

		ret += days + "d";
		if (minutes >= 1) {
			// With under an hour left over, no hour part is added, so 86460 gives "1d 1m".
			if (minutes < 60) {
				ret += " " + minutes + "m";
			} else {
				int hours = minutes / 60;
				ret += " " + hours + "h";
				minutes -= hours * 60;
				if (minutes >= 1) {
					ret += " " + minutes + "m";
				}
			}
		}
		if (seconds > 0) {
			ret += " " + seconds + "s";
		}

		return ret;
	}
}
