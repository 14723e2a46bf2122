/*
 * Resolves a numbered job-level placeholder. resolveJobLevel strips the prefix and parses the rest
 * as a one-based position. It returns that job's level from Jobs.getJobsDAO().getAllJobs(player).
 * A non-numeric suffix or a position outside 1..size gives 0.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobLevelReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobLevelReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public Integer resolveJobLevel(String text, Player player) {
		String number = text.replace("jobsreborn_level_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			// Example: "jobsreborn_level_1" reads index 0 if any job exists, and otherwise returns
			// 0.
			if (Jobs.getJobsDAO().getAllJobs(player).size() < nbrOfWantedJob || nbrOfWantedJob <= 0) return 0;
			return Jobs.getJobsDAO().getAllJobs(player).get(nbrOfWantedJob-1).getLevel();
		} else {
			return 0;
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobLevel(text, player);
	}
}
