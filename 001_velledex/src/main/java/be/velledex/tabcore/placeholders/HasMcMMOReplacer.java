/*
 * Reports whether BukkitSpeak has mcMMO support via BukkitSpeak.hasMcMMO(); the Player it receives
 * as an online replacer does not affect the result.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class HasMcMMOReplacer extends OnlinePlaceholderReplacer<Boolean> {
	final BukkitSpeakPlaceholder owner;
	HasMcMMOReplacer(BukkitSpeakPlaceholder owner, Class<Boolean> type) { 
		super(type); this.owner = owner; }

	public Boolean hasMcMMO(String identifier, Player player) { return net.but2002.minecraft.BukkitSpeak.BukkitSpeak.hasMcMMO(); }

	@Override
	public Boolean getResult(String identifier, Player player) { return hasMcMMO(identifier, player); }
}
