/*
 * Resolves jobs_exp_N to the experience of the online player's Nth job, taken from the Jobs data
 * access object's job list with 1-based numbering.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;

import org.bukkit.entity.Player;

class JobExpReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobExpReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public Double getJobExp(String placeholder, Player p) {
		String id = placeholder.replace("jobs_exp_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			if (Jobs.getJobsDAO().getAllJobs(p).size() >= nID && nID > 0)
				return Jobs.getJobsDAO().getAllJobs(p).get(nID - 1)
						.getExperience();
			// Out-of-range N, such as 0 or one past the list size, yields 0.0 rather than an empty
			// string.
			return 0.0d;
		}
		return 0.0d;
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobExp(placeholder, p);
	}

}
