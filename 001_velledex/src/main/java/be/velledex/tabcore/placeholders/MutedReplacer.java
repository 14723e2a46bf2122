/*
 * Tells whether the given online player is muted in BukkitSpeak by passing that Player to
 * BukkitSpeak.getMuted; it is the only BukkitSpeak flag that depends on the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class MutedReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitSpeakPlaceholder owner;
	MutedReplacer(BukkitSpeakPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean isMuted(String identifier, Player player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.getMuted(player); }

	@Override
	public Boolean getResult(String identifier, Player player) { return isMuted(identifier, player); }
}
