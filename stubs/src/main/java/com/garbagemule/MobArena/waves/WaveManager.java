// Stand-in for the MobArena plug-in's API: an arena's waves and the number of the wave it is at.
package com.garbagemule.MobArena.waves;

import java.util.ArrayList;
import java.util.List;

public class WaveManager {
	private final List<Wave> waves = new ArrayList<Wave>();
	private final int finalWave;
	private int waveNumber;

	public WaveManager(int finalWave) {
		this.finalWave = finalWave;
	}

	public void addWave(Wave wave) {
		waves.add(wave);
	}

	/** Moves on to the next wave. */
	public void next() {
		waveNumber++;
	}

	public int getWaveNumber() {
		return waveNumber;
	}

	public int getFinalWave() {
		return finalWave;
	}

	public Wave getCurrent() {
		return waveAt(waveNumber);
	}

	public Wave getNext() {
		return waveAt(waveNumber + 1);
	}

	/** Of the waves that come at this number, the one of highest priority. */
	private Wave waveAt(int number) {
		Wave found = null;
		for (Wave wave : waves) {
			if (wave.comesAt(number) && (found == null || wave.getPriority() > found.getPriority())) {
				found = wave;
			}
		}
		return found;
	}
}
