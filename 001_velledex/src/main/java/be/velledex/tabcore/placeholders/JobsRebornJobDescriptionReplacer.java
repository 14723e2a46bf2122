/*
 * Resolves a numbered job-description placeholder for an online player. getResult hands the text
 * to resolveJobDescription, which strips the prefix, reads the rest as a one-based job position
 * and returns that job's description from the Jobs player's progression list. Any other input
 * gives an empty string.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobDescriptionReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobDescriptionReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public String resolveJobDescription(String text, Player player) {
		String number = text.replace("jobsreborn_description_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(player);
			if (jPlayer == null) return "";
			// Example: "jobsreborn_description_2" leaves "2" and passes when two or more jobs
			// exist, reading index 1. "_0", or "_3" with two jobs, returns "".
			if (jPlayer.getJobProgression().size() < nbrOfWantedJob || nbrOfWantedJob <= 0) {
				return "";
			} 
			return jPlayer.getJobProgression().get(nbrOfWantedJob-1).getJob().getDescription();
		} else {
			return "";
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobDescription(text, player);
	}
}
