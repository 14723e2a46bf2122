// Stand-in for Multiverse-Core's MultiverseWorld: a world's alias, its name until one is set.
package com.onarandombox.MultiverseCore.api;

public class MultiverseWorld {
	private String alias;

	MultiverseWorld(String name) {
		this.alias = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
}
