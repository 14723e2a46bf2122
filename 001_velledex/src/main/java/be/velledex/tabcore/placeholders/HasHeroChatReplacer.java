/*
 * Reports whether BukkitSpeak uses HeroChat via BukkitSpeak.useHerochat(); although it is an
 * online replacer that receives a Player, the result does not depend on that player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class HasHeroChatReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitSpeakPlaceholder owner;
	HasHeroChatReplacer(BukkitSpeakPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean hasHeroChat(String identifier, Player player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.useHerochat(); }

	@Override
	public Boolean getResult(String identifier, Player player) { return hasHeroChat(identifier, player); }
}
