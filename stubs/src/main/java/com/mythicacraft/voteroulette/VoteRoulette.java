// Stand-in for the VoteRoulette plug-in's main class: gives access to its voter manager.
package com.mythicacraft.voteroulette;

import org.bukkit.plugin.java.JavaPlugin;

public class VoteRoulette extends JavaPlugin {
	private static VoterManager voterManager;

	/** @param votesPerCycle votes that make up one vote cycle (a milestone) */
	public VoteRoulette(int votesPerCycle) {
		voterManager = new VoterManager(votesPerCycle);
	}

	public static VoterManager getVoterManager() {
		return voterManager;
	}
}
