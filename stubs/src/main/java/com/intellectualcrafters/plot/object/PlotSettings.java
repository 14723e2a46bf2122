// Stand-in for PlotSquared's PlotSettings: a plot's alias.
package com.intellectualcrafters.plot.object;

public class PlotSettings {
	private String alias = null;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
}
