// Stand-in for the SuperbVote plug-in's main class: gives access to its vote storage.
package io.minimum.minecraft.superbvote;

import org.bukkit.plugin.java.JavaPlugin;

import io.minimum.minecraft.superbvote.storage.VoteStorage;

public class SuperbVote extends JavaPlugin {
	private final VoteStorage voteStorage = new VoteStorage();

	public VoteStorage getVoteStorage() {
		return voteStorage;
	}
}
