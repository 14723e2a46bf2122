/*
 * Resolves a numbered max-experience placeholder. resolveJobMaxExp strips the prefix and parses
 * the rest as a one-based position. It looks the position up in the Jobs player's progression list
 * and returns that entry's max experience. A missing Jobs player, a non-numeric suffix or an
 * out-of-range position gives 0.
 */
package be.velledex.tabcore.placeholders;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

import be.velledex.tabcore.net.NumberCheck;

class JobsRebornJobMaxExpReplacer extends OnlinePlaceholderReplacer {
	final JobsRebornPlaceholder owner;

	JobsRebornJobMaxExpReplacer(JobsRebornPlaceholder jobsRebornPlaceholder,
			Class<?> outputType) {
		super(outputType);
		this.owner = jobsRebornPlaceholder;
	}

	public Integer resolveJobMaxExp(String text, Player player) {
		String number = text.replace("jobsreborn_maxexp_", "");
		if (NumberCheck.isInteger(number)) {
			int nbrOfWantedJob = Integer.parseInt(number);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(player);
			if (jPlayer == null) return 0;
			// The size check precedes get so that positions above the list length, or 0 and
			// negatives, return 0 instead of indexing; "_2" with two jobs reads index 1.
			if (jPlayer.getJobProgression().size() < nbrOfWantedJob || nbrOfWantedJob <= 0) {
				return 0;
			} 
			return jPlayer.getJobProgression().get(nbrOfWantedJob-1).getMaxExperience();
		} else {
			return 0;
		}
	}

	@Override
	public Object getResult(String text, Player player) {
		return resolveJobMaxExp(text, player);
	}
}
