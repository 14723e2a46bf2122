/*
 * Resolves jobs_maxlevel_N to the max level configured for the job behind the online player's Nth
 * progression, as a string.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class JobMaxLevelReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobMaxLevelReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getJobMaxLevel(String placeholder, Player p) {
		String id = placeholder.replace("jobs_maxlevel_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			// A player the Jobs manager does not know yields an empty string, the same result as
			// an unparseable or out-of-range N.
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
			if (jPlayer == null)
				return "";
			// Numbering is 1-based: N of 1 reads index 0.
			if (jPlayer.getJobProgression().size() >= nID && nID > 0) {
				return jPlayer.getJobProgression().get(nID - 1).getJob()
						.getMaxLevel()
						+ "";
			}
			return "";
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobMaxLevel(placeholder, p);
	}

}
