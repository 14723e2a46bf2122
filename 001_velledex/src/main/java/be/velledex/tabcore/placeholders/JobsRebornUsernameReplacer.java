/*
 * Resolves "jobsreborn_username" to the user name held on the player's Jobs record. getResult
 * delegates to resolveUsername, and the placeholder text is not read.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;

import org.bukkit.entity.Player;

class JobsRebornUsernameReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornUsernameReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public String resolveUsername(String text, Player player) {
		 return Jobs.getPlayerManager().getJobsPlayer(player).getUserName();
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveUsername(text, player);
	}
}
