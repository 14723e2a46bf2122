// Stand-in for the mcMMO plug-in's API: why a player gained skill xp.
package com.gmail.nossr50.datatypes.experience;

public enum XPGainReason {
	PVP, PVE, COMMAND, UNKNOWN
}
