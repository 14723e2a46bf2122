/*
 * Resolves a numbered job-experience placeholder. resolveJobExp strips the prefix and parses the
 * rest as a one-based position. It reads that job's experience from the list that
 * Jobs.getJobsDAO().getAllJobs(player) returns. A non-numeric suffix or a position outside 1..size
 * gives 0.0.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobExpReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobExpReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public Double resolveJobExp(String text, Player player) {
		String number = text.replace("jobsreborn_exp_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			// With three jobs, "jobsreborn_exp_3" reads index 2, while "_4" or "_0" returns 0.0.
			if (Jobs.getJobsDAO().getAllJobs(player).size() < nbrOfWantedJob || nbrOfWantedJob <= 0) return 0.0;
			return Jobs.getJobsDAO().getAllJobs(player).get(nbrOfWantedJob-1).getExperience();
		} else {
			return 0.0;
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobExp(text, player);
	}
}
