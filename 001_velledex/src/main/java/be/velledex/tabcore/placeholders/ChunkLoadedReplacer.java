/*
 * Reports whether the chunk under a Location taken from a wrapped replacer is loaded, and returns
 * false when no location is available.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class ChunkLoadedReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ChunkLoadedReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isChunkLoaded(String identifier, OfflinePlayer p) {
		Location l = (Location) replacer.getResult(identifier, p);
		if (l == null)
			return false;
		// Shifting right by 4 divides by 16 and rounds toward negative infinity, turning block
		// coordinates into chunk coordinates: block x 37 gives chunk 2, and block x -1 gives chunk
		// -1.
		return l.getWorld().isChunkLoaded(l.getBlockX() >> 4, l.getBlockZ() >> 4);
	}
	
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return isChunkLoaded(identifier, player);
	}
	
	
}
