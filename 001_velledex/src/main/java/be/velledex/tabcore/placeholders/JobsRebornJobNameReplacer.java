/*
 * Resolves a numbered job-name placeholder. resolveJobName strips the prefix, parses the rest as a
 * one-based position and returns the name of the job at that position in the Jobs player's
 * progression list. A missing Jobs player, a non-numeric suffix or an out-of-range position gives
 * an empty string.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobNameReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobNameReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public String resolveJobName(String text, Player player) {
		// String.replace removes every occurrence of the prefix, not just a leading one, before
		// the remainder is checked as an integer.
		String number = text.replace("jobsreborn_name_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(player);
			if (jPlayer == null) return "";
			if (jPlayer.getJobProgression().size() < nbrOfWantedJob || nbrOfWantedJob <= 0) {
				return "";
			} 
			return jPlayer.getJobProgression().get(nbrOfWantedJob-1).getJob().getName();
		} else {
			return "";
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobName(text, player);
	}
}
