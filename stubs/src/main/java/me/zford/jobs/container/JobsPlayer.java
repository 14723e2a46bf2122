// Stand-in for a Jobs player (me.zford.jobs.container.JobsPlayer): the jobs the player joined.
package me.zford.jobs.container;

public class JobsPlayer extends com.gamingmesh.jobs.container.JobsPlayer {

	public JobsPlayer(String userName) {
		super(userName);
	}
}
