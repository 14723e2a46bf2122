/*
 * Registers the townychat placeholder set with the placeholder framework: twelve offline
 * placeholders that read the server's default channel, and twelve online per-player placeholders
 * repeated for each of five channel type names, sixty in all. Every replacer keeps a reference to
 * this instance and reaches TownyChat through getTownyChat on each resolution. That accessor reads
 * a field that only initialize fills, so initialize must run before any placeholder resolves;
 * until then the field is null, and each replacer's chained getChannelsHandler call would throw
 * NullPointerException.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Towny chat plugin placeholder
 *
 */
public class TownyChatPlaceholder extends Placeholder {

	/**
	 * The plugin handle shared by all replacers; it stays null until initialize assigns it.
	 */
	private Chat townyChat = null;
	/**
	 * These upper-case names are handed to the per-player replacers as their first argument, and
	 * channelTypes.valueOf converts them, so each must match an enum constant exactly; they are
	 * lower-cased only when building placeholder names and descriptions.
	 */
	private String[] channelTypeNames = new String[] { "DEFAULT", "GLOBAL",
			"NATION", "PRIVATE", "TOWN" };

	/**
	 * Create a new TownyChatPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public TownyChatPlaceholder(Plugin plugin) {
		// "townychat" is passed to the Placeholder constructor alongside the plugin; each
		// placeholder name built below also begins with it.
		super(plugin, "townychat");
		// Ties this set to the condition that a plugin named "TownyChat" is present, the same name
		// initialize later looks up.
		addCondition(PlaceholderCondition.PLUGIN_PRESENT, "TownyChat");
		// Set description
		setDescription("TownyAdvanced Chat");
		// Set documentation url
		setPluginURL("http://palmergames.com/towny/");

		// String-valued offline replacers are chained with setDefaultOutput(""), so a missing
		// default channel resolves to an empty string; setDefaultOutput returns an object that
		// addOfflinePlaceholder accepts.
		addOfflinePlaceholder("townychat_defaultchannel_tag",
				"TownyChat default channel - tag", false,
				new DefaultChannelTagPlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder(
				"townychat_defaultchannel_craftirctag",
				"TownyChat default channel - CraftIRC tag", false,
				new DefaultChannelCraftIrcTagPlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder(
				"townychat_defaultchannel_leavepermission",
				"TownyChat default channel - leave permission", false,
				new DefaultChannelLeavePermissionPlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder(
				"townychat_defaultchannel_messagecolour",
				"TownyChat default channel - message colour", false,
				new DefaultChannelMessageColourPlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder("townychat_defaultchannel_name",
				"TownyChat default channel - name", false,
				new DefaultChannelNamePlaceholder(this, String.class)
						.setDefaultOutput(""));
		addOfflinePlaceholder("townychat_defaultchannel_permission",
				"TownyChat default channel - permission", false,
				new DefaultChannelPermissionPlaceholder(this, String.class)
						.setDefaultOutput(""));
		// Range is registered as Double with no default output, and its replacer returns 0.0
		// itself when there is no channel.
		addOfflinePlaceholder("townychat_defaultchannel_range",
				"TownyChat default channel - range", false,
				new DefaultChannelRangePlaceholder(this, Double.class));
		addOfflinePlaceholder("townychat_defaultchannel_type",
				"TownyChat default channel - channel type", false,
				new DefaultChannelTypePlaceholder(this, String.class)
						.setDefaultOutput(""));
		// The Boolean replacers need no default output because each returns false directly when
		// the channel is missing.
		addOfflinePlaceholder("townychat_defaultchannel_isautojoin",
				"TownyChat default channel - is auto join", false,
				new DefaultChannelAutoJoinPlaceholder(this, Boolean.class));
		addOfflinePlaceholder("townychat_defaultchannel_ishooked",
				"TownyChat default channel - is hooked", false,
				new DefaultChannelHookedPlaceholder(this, Boolean.class));
		// Muted and present pass true where every other offline registration passes false; these
		// two are the only offline replacers that read the target player.
		addOfflinePlaceholder("townychat_defaultchannel_ismuted",
				"TownyChat default channel - is player muted", true,
				new DefaultChannelMutedPlaceholder(this, Boolean.class));
		addOfflinePlaceholder("townychat_defaultchannel_ispresent",
				"TownyChat default channel - is player present", true,
				new DefaultChannelPresentPlaceholder(this, Boolean.class));

		// Dynamic placeholders
		for (String channel : channelTypeNames) {
			// Each iteration registers twelve online placeholders for one type. For example, with
			// channel "NATION", this becomes "townychat_playerchannel_nation_tag", and the
			// replacer receives "NATION", which valueOf turns into the matching channelTypes
			// constant.
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase() + "_tag",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - tag",
					new PlayerChannelTagPlaceholder(this, String.class, channel)
							.setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_craftirctag",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - CraftIRC tag",
					new PlayerChannelCraftIrcTagPlaceholder(this, String.class,
							channel).setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_leavepermission",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - leave permission",
					new PlayerChannelLeavePermissionPlaceholder(this,
							String.class, channel).setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_messagecolour",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - message colour",
					new PlayerChannelMessageColourPlaceholder(this,
							String.class, channel).setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_name",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - name",
					new PlayerChannelNamePlaceholder(this, String.class,
							channel).setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_permission",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - permission",
					new PlayerChannelPermissionPlaceholder(this, String.class,
							channel).setDefaultOutput(""));
			// Like the default-channel range, the per-player range has no default output and falls
			// back to 0.0 inside the replacer.
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_range",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - range",
					new PlayerChannelRangePlaceholder(this, Double.class,
							channel));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_type",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - channel type",
					new PlayerChannelTypePlaceholder(this, String.class,
							channel).setDefaultOutput(""));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_isautojoin",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - is auto join",
					new PlayerChannelAutoJoinPlaceholder(this, Boolean.class,
							channel));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_ishooked",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - is hooked",
					new PlayerChannelHookedPlaceholder(this, Boolean.class,
							channel));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_ismuted",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - is player muted",
					new PlayerChannelMutedPlaceholder(this, Boolean.class,
							channel));
			addPlaceholder(
					"townychat_playerchannel_" + channel.toLowerCase()
							+ "_ispresent",
					"TownyChat player channel (Channel type "
							+ channel.toLowerCase() + ") - is player present",
					new PlayerChannelPresentPlaceholder(this, Boolean.class,
							channel));
		}

		// Called only after all seventy-two placeholders have been added, so the registered
		// instance already carries the full set.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Bukkit's plugin manager returns the plugin registered as "TownyChat", cast to Chat; the
		// cast fails with ClassCastException if that plugin is not a Chat.
		townyChat = (Chat) Bukkit.getPluginManager().getPlugin("TownyChat");
	}

	// Gives the replacers access to the hooked TownyChat plugin
	static Chat getTownyChat(TownyChatPlaceholder placeholder) {
		// Static and package-private so replacers in this package can read the private field.
		return placeholder.townyChat;
	}
}
