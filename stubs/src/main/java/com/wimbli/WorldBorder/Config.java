// Stand-in for WorldBorder's Config: the fill and trim tasks running now.
package com.wimbli.WorldBorder;

public class Config {
	public static WorldFillTask fillTask = null;
	public static WorldTrimTask trimTask = null;
}
