/*
 * Counts the entities in the chunk that contains a Location taken from a wrapped replacer, and
 * returns 0 when there is no location.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class ChunkEntityCountReplacer extends PlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ChunkEntityCountReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	/**
	 * The count covers every entity in the whole 16x16 chunk column, not only those near the
	 * location; the wrapped replacer must return a Location or null.
	 */
	public Integer getEntityCount(String identifier, OfflinePlayer p) {
		Location l = (Location) replacer.getResult(identifier, p);
		if (l == null)
			return 0;
		return l.getChunk().getEntities().length;
	}
	
	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getEntityCount(identifier, player);
	}
	
	
}
