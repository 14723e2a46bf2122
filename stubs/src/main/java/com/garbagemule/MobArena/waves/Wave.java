// Stand-in for the MobArena plug-in's API: a wave of an arena and the wave numbers it comes at.
package com.garbagemule.MobArena.waves;

import com.garbagemule.MobArena.waves.enums.WaveBranch;
import com.garbagemule.MobArena.waves.enums.WaveType;

public class Wave {
	private final String name;
	private final WaveBranch branch;
	private final WaveType type;
	private final int firstWave;
	private final int frequency;
	private final int priority;
	private final double amountMultiplier;
	private final double healthMultiplier;

	public Wave(String name, WaveBranch branch, WaveType type, int firstWave, int frequency, int priority,
			double amountMultiplier, double healthMultiplier) {
		this.name = name;
		this.branch = branch;
		this.type = type;
		this.firstWave = firstWave;
		this.frequency = frequency;
		this.priority = priority;
		this.amountMultiplier = amountMultiplier;
		this.healthMultiplier = healthMultiplier;
	}

	/** A single wave comes at its first wave only; a recurrent one then every frequency waves. */
	public boolean comesAt(int wave) {
		if (wave < firstWave) {
			return false;
		}
		return branch == WaveBranch.SINGLE ? wave == firstWave : (wave - firstWave) % frequency == 0;
	}

	public String getName() {
		return name;
	}

	public WaveBranch getBranch() {
		return branch;
	}

	public WaveType getType() {
		return type;
	}

	public int getFirstWave() {
		return firstWave;
	}

	public int getFrequency() {
		return frequency;
	}

	public int getPriority() {
		return priority;
	}

	public double getAmountMultiplier() {
		return amountMultiplier;
	}

	public double getHealthMultiplier() {
		return healthMultiplier;
	}
}
