// Stand-in for the MobArena plug-in's API: the kinds of wave.
package com.garbagemule.MobArena.waves.enums;

public enum WaveType {
	DEFAULT, SPECIAL, SWARM, SUPPLY, UPGRADE, BOSS;
}
