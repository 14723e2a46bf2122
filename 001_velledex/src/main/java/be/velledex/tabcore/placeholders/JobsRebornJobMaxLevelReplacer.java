/*
 * Resolves a numbered max-level placeholder. resolveJobMaxLevel strips the prefix, parses the rest
 * as a one-based position and finds that entry in the Jobs player's progression list. It returns
 * the max level defined on that entry's job. A missing Jobs player, a non-numeric suffix or an
 * out-of-range position gives 0.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobMaxLevelReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobMaxLevelReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public Integer resolveJobMaxLevel(String text, Player player) {
		String number = text.replace("jobsreborn_maxlevel_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(player);
			if (jPlayer == null) return 0;
			if (jPlayer.getJobProgression().size() < nbrOfWantedJob || nbrOfWantedJob <= 0) {
				return 0;
			} 
			// The max level comes from the job definition via getJob(), not from the player's
			// progression entry itself.
			return jPlayer.getJobProgression().get(nbrOfWantedJob-1).getJob().getMaxLevel();
		} else {
			return 0;
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobMaxLevel(text, player);
	}
}
