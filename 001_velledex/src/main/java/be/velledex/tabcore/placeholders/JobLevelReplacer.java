/*
 * Resolves jobs_level_N to the level of the online player's Nth job from the Jobs data access
 * object, returning an Integer so the declared type matches.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;

import org.bukkit.entity.Player;

class JobLevelReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobLevelReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public Integer getJobLevel(String placeholder, Player p) {
		String id = placeholder.replace("jobs_level_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			if (Jobs.getJobsDAO().getAllJobs(p).size() >= nID && nID > 0)
				return Jobs.getJobsDAO().getAllJobs(p).get(nID - 1).getLevel();
			// Any N outside 1 to the job count, or a suffix NumberCheck rejects, gives 0.
			return 0;
		}
		return 0;
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobLevel(placeholder, p);
	}

}
