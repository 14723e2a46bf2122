/*
 * Maps a Location from a wrapped replacer to the Z coordinate of its chunk, and returns 0 when no
 * location is available.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

class ChunkZReplacer extends PlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ChunkZReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	/**
	 * Chunk Z is block Z divided by 16 rounded down, so block z -5 lies in chunk -1; a missing
	 * location and chunk row 0 both give 0.
	 */
	public Integer getChunkZ(final String text, final OfflinePlayer player) {
		final Location value = (Location) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		return value.getChunk().getZ();
	}

	@Override
	public Object getResult(final String text, final OfflinePlayer player) {
		return getChunkZ(text, player);
	}

}
