/*
 * Maps a Location from a wrapped replacer to the X coordinate of its chunk, and returns 0 when no
 * location is available.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class ChunkXReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ChunkXReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	/**
	 * 0 is also a real chunk coordinate, so callers see the same value for a missing location and
	 * for chunk column 0. For example, block x 37 lies in chunk 2.
	 */
	public Integer getChunkX(final String text, final OfflinePlayer player) {
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		return value.getChunk().getX();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getChunkX(text, player);
	}

}
