/*
 * Reports whether BukkitSpeak has Factions support via BukkitSpeak.hasFactions(); although it is
 * an online replacer that receives a Player, the result does not depend on that player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class HasFactionsReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitSpeakPlaceholder owner;
	HasFactionsReplacer(BukkitSpeakPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean hasFactions(String identifier, Player player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.hasFactions(); }

	@Override
	public Boolean getResult(String identifier, Player player) { return hasFactions(identifier, player); }
}
