/*
 * Counts the tile entities, blocks with stored state such as chests, in the chunk that contains a
 * Location from a wrapped replacer, or returns 0 with no location.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class ChunkTileEntityCountReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ChunkTileEntityCountReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	/**
	 * Like the entity count, this covers the full chunk; the wrapped replacer must return a
	 * Location or null or the cast fails.
	 */
	public Integer getTileEntityCount(String identifier, OfflinePlayer p) {
		Location l = (Location) replacer.getResult(identifier, p);
		if (l == null)
			return 0;
		return l.getChunk().getTileEntities().length;
	}
	
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getTileEntityCount(identifier, player);
	}
	
	
}
