// Stand-in for a Jobs Reborn player's progress in a job (com.gamingmesh.jobs.container.JobProgression): level and experience.
package com.gamingmesh.jobs.container;

public class JobProgression {
	private final Job job;
	private int level = 1;
	private double experience;

	public JobProgression(Job job) {
		this.job = job;
	}

	public Job getJob() {
		return job;
	}

	public int getLevel() {
		return level;
	}

	public double getExperience() {
		return experience;
	}

	/** Experience to reach the next level: 100 per level. */
	public int getMaxExperience() {
		// Jobs Reborn computes it from a configured equation.
		return level * 100;
	}

	/** Gains experience, going up a level (up to the job's maximum) each time it reaches the next. */
	public void addExperience(double gained) {
		experience += gained;
		while (experience >= getMaxExperience() && level < job.getMaxLevel()) {
			experience -= getMaxExperience();
			level++;
		}
	}
}
