// Stand-in for a Jobs Reborn player (com.gamingmesh.jobs.container.JobsPlayer): the jobs the player joined.
package com.gamingmesh.jobs.container;

import java.util.ArrayList;
import java.util.List;

public class JobsPlayer {
	private final String userName;
	private final List<JobProgression> jobProgression = new ArrayList<>();

	public JobsPlayer(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public List<JobProgression> getJobProgression() {
		return jobProgression;
	}

	public JobProgression joinJob(Job job) {
		JobProgression progression = new JobProgression(job);
		jobProgression.add(progression);
		return progression;
	}
}
