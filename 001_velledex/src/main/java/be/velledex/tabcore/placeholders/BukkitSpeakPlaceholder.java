/*
 * Declares the "bukkitspeak" placeholder group, which is gated on the BukkitSpeak plugin, with
 * replacers that read state through BukkitSpeak's static methods. Per-player and integration flags
 * use online replacers that receive a Player, while channel, client and muted-player data use
 * offline replacers. Channels, clients and muted players each get two entries under one key: an
 * Integer count and a String[] of names.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class BukkitSpeakPlaceholder extends Placeholder {
	public BukkitSpeakPlaceholder(Plugin plugin) {
		super(plugin, "bukkitspeak");
		addCondition(PlaceholderCondition.PLUGIN, "BukkitSpeak");
		setDescription("BukkitSpeak");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/bukkitspeak/");

		// Only the muted flag depends on the player; the Factions, mcMMO and HeroChat flags are
		// server-wide, even though they are added as online placeholders.
		addPlaceholder("bukkitspeak_muted", "BukkitSpeak is muted (true/false)",
				new MutedReplacer(this, Boolean.class));
		addPlaceholder("bukkitspeak_hasfactions", "BukkitSpeak has factions (true/false)",
				new HasFactionsReplacer(this, Boolean.class));
		addPlaceholder("bukkitspeak_hasmcmmo", "BukkitSpeak has mcmmo (true/false)",
				new HasMcMMOReplacer(this, Boolean.class));
		addPlaceholder("bukkitspeak_hasherochat", "BukkitSpeak has hero chat (true/false)",
				new HasHeroChatReplacer(this, Boolean.class));

		addOfflinePlaceholder("bukkitspeak_channels", "BukkitSpeak amount of channels", false,
				new ChannelCountReplacer(this, Integer.class));
		// This reuses the key of the count entry above, this time with a String[] replacer; which
		// entry serves the key depends on how addOfflinePlaceholder handles a repeated key.
		addOfflinePlaceholder("bukkitspeak_channels", "BukkitSpeak channels", false,
				new ChannelNamesReplacer(this, String[].class));

		addOfflinePlaceholder("bukkitspeak_clients", "BukkitSpeak amount of clients", false,
				new ClientCountReplacer(this, Integer.class));
		addOfflinePlaceholder("bukkitspeak_clients", "BukkitSpeak clients", false,
				new ClientNamesReplacer(this, String[].class));
		
		addOfflinePlaceholder("bukkitspeak_mutedplayers", "BukkitSpeak amount of muted players", false,
				new MutedCountReplacer(this, Integer.class));
		addOfflinePlaceholder("bukkitspeak_mutedplayers", "BukkitSpeak muted players", false,
				new MutedPlayerNamesReplacer(this, String[].class));

		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}
}
