/*
 * Resolves "jobsreborn_progression" to the number of jobs the online player holds, taken as the
 * size of the Jobs player's job progression list. The placeholder text is not read.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;

import org.bukkit.entity.Player;

class JobsRebornProgressionReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornProgressionReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public Integer countJobs(String text, Player player) {
		return Jobs.getPlayerManager().getJobsPlayer(player).getJobProgression().size();
	}

	@Override
	public Object getResult(String text, Player player) {
		return countJobs(text, player);
	}
}
