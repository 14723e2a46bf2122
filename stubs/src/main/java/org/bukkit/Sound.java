// Stand-in for the Bukkit API: org.bukkit.Sound, sounds a client can play (a few of 1.8's).
package org.bukkit;

public enum Sound {
	CLICK, LEVEL_UP
}
