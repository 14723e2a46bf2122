/*
 * Resolves jobs_description_N for an online player to the description of their Nth job, using
 * 1-based numbering over the Jobs plugin's progression list.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class JobDescriptionReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobDescriptionReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getJobDescription(String placeholder, Player p) {
		String id = placeholder.replace("jobs_description_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
			if (jPlayer == null)
				return "";
			// Accepts N from 1 to the list size; with three jobs, jobs_description_2 reads index
			// 1, while N of 0 or 4 falls through to an empty string.
			if (jPlayer.getJobProgression().size() >= nID && nID > 0) {
				return jPlayer.getJobProgression().get(nID - 1).getJob()
						.getDescription()
						+ "";
			}
			return "";
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobDescription(placeholder, p);
	}

}
