/*
 * Resolves jobs_maxexp_N to the maximum experience of the online player's Nth job progression,
 * converted to a string by concatenation with an empty string.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class JobMaxExpReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobMaxExpReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getJobMaxExp(String placeholder, Player p) {
		// String.replace strips every occurrence of the prefix, so jobs_maxexp_3 leaves "3", which
		// becomes index 2 once the in-range check passes.
		String id = placeholder.replace("jobs_maxexp_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
			if (jPlayer == null)
				return "";
			if (jPlayer.getJobProgression().size() >= nID && nID > 0) {
				return jPlayer.getJobProgression().get(nID - 1)
						.getMaxExperience()
						+ "";
			}
			return "";
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobMaxExp(placeholder, p);
	}

}
