// Stand-in for SuperbVote's vote storage: the votes of each player, and the top voters by page.
package io.minimum.minecraft.superbvote.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VoteStorage {
	private final Map<UUID, Integer> votes = new HashMap<UUID, Integer>();

	public void addVote(UUID player) {
		votes.put(player, getVotes(player) + 1);
	}

	public int getVotes(UUID player) {
		return votes.containsKey(player) ? votes.get(player) : 0;
	}

	/** The voters with the most votes, amount per page, page 1 first. */
	public List<UUID> getTopVoters(int amount, int page) {
		List<UUID> top = new ArrayList<UUID>(votes.keySet());
		top.sort((a, b) -> votes.get(b) - votes.get(a));
		int from = Math.min((page - 1) * amount, top.size());
		return top.subList(from, Math.min(from + amount, top.size()));
	}
}
