/*
 * Resolves jobs_name_N to the name of the job in the online player's Nth progression slot,
 * returning an empty string for any lookup that cannot be satisfied.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.NumberCheck;
import me.zford.jobs.Jobs;
import me.zford.jobs.container.JobsPlayer;

import org.bukkit.entity.Player;

class JobNameReplacer extends OnlinePlaceholderReplacer {

	private JobsPlaceholders owner;

	JobNameReplacer(JobsPlaceholders jobs, Class type) {
		super(type);
		owner = jobs;
	}

	public String getJobName(String placeholder, Player p) {
		String id = placeholder.replace("jobs_name_", "");
		if (NumberCheck.isInteger(id)) {
			int nID = Integer.parseInt(id);
			JobsPlayer jPlayer = Jobs.getPlayerManager().getJobsPlayer(p);
			if (jPlayer == null)
				return "";
			// The check keeps nID within 1 to size, so nID - 1 stays inside the list; with two
			// jobs, jobs_name_2 reads index 1.
			if (jPlayer.getJobProgression().size() >= nID && nID > 0) {
				return jPlayer.getJobProgression().get(nID - 1).getJob()
						.getName();
			}
			return "";
		}
		return "";
	}

	@Override
	public Object getResult(String placeholder, Player p) {
		return getJobName(placeholder, p);
	}

}
