// Stand-in for the MobArena plug-in's API: whether a wave comes once or recurs.
package com.garbagemule.MobArena.waves.enums;

public enum WaveBranch {
	SINGLE, RECURRENT;
}
