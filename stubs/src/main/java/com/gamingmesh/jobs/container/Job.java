// Stand-in for a Jobs Reborn job (com.gamingmesh.jobs.container.Job): its name, description and maximum level.
package com.gamingmesh.jobs.container;

public class Job {
	private final String name;
	private final String description;
	private final int maxLevel;

	public Job(String name, String description, int maxLevel) {
		this.name = name;
		this.description = description;
		this.maxLevel = maxLevel;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
