// Stand-in for a Jobs job (me.zford.jobs.container.Job): its name, description and maximum level.
package me.zford.jobs.container;

public class Job extends com.gamingmesh.jobs.container.Job {

	public Job(String name, String description, int maxLevel) {
		super(name, description, maxLevel);
	}
}
