// Stand-in for LibsDisguises' disguise types (a few of them).
package me.libraryaddict.disguise.disguisetypes;

public enum DisguiseType {
	PLAYER, COW, CREEPER, ZOMBIE
}
