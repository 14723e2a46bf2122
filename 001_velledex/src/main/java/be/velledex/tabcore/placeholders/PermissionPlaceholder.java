/*
 * Registers, under the "permissions" identifier, placeholders that read primary group names and
 * group and player prefixes and suffixes from Vault's permission and chat services, which
 * EconomyHook exposes. Each placeholder gets an anonymous PlaceholderReplacer with two getResult
 * overloads. The Player overload works in the player's current world, and the OfflinePlayer
 * overload queries against the first world that Bukkit.getWorlds() lists. Each overload returns an
 * empty string when a service it needs is null, and prefix and suffix text is passed through
 * ChatColors.translate. All setup happens in the constructor, which ends by registering the
 * instance, so initialize has nothing left to do.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.EconomyHook;
import be.velledex.tabcore.net.NumberCheck;
import be.velledex.tabcore.util.ChatColors;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PermissionPlaceholder extends Placeholder {

	public PermissionPlaceholder(Plugin plugin) {
		// The second argument is the identifier these placeholders are grouped under; the Vault
		// condition, description and URL are attached before any placeholder is added.
		super(plugin, "permissions");
		/*
		 * Plugin conditions
		 */
		addCondition(PlaceholderCondition.PLUGIN_ENABLED, "Vault");
		/*
		 * Description
		 */
		this.setDescription("Vault Permission placeholders");
		/*
		 * URL
		 */
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/vault/");
		/*
		 * Offline Placeholders
		 */
		// Group prefix
		addOfflinePlaceholder("prefix", "Vault permission group prefix", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// Both services are required here: Permission supplies the primary group name, and
				// Chat looks up that group's prefix in the player's current world.
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors.translate(EconomyHook.getChat().getGroupPrefix(p.getWorld(),
							EconomyHook.getPermission().getPrimaryGroup(p)));
				}
				// Without Vault's services the placeholder renders as an empty string instead of
				// failing the lookup.
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// An offline player has no current world, so both the primary group and its
					// prefix are resolved by the name of the first world the server lists.
					return ChatColors.translate(
							EconomyHook.getChat().getGroupPrefix(Bukkit.getWorlds().get(0).getName(),
									EconomyHook.getPermission().getPrimaryGroup(
											Bukkit.getWorlds().get(0).getName(), p)));
				}
				return "";
			}
		});
		// Group suffix
		addOfflinePlaceholder("suffix", "Vault permission group suffix", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// This mirrors the prefix placeholder, with getGroupSuffix in place of
				// getGroupPrefix.
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors.translate(EconomyHook.getChat().getGroupSuffix(p.getWorld(),
							EconomyHook.getPermission().getPrimaryGroup(p)));
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// As with the offline prefix, the group and its suffix are resolved against
					// the first listed world's name.
					return ChatColors.translate(
							EconomyHook.getChat().getGroupSuffix(Bukkit.getWorlds().get(0).getName(),
									EconomyHook.getPermission().getPrimaryGroup(
											Bukkit.getWorlds().get(0).getName(), p)));
				}
				return "";
			}
		});
		// Indexed group prefix
		addOfflinePlaceholder("prefix_group_*", "Vault permission group prefix {prefix_group_2}", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// Whatever follows "prefix_group_" is read as a 1-based group position, so
				// "prefix_group_2" yields "2" and then index 1.
				String indexString = placeholder.replace("prefix_group_", "");
				int index = 0;
				// A non-numeric tail such as "prefix_group_x" leaves index at 0, which selects the
				// first group in the player's list.
				if (NumberCheck.isInteger(indexString)) {
					index = (Integer.parseInt(indexString) - 1);
				}
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// If the player has fewer groups than index + 1, the primary group is used
					// instead. For example, with groups [admin] and index 1, the length 1 is below
					// 2, so the primary group is picked. getPlayerGroups is called once for the
					// length test and again for the element.
					return ChatColors.translate(EconomyHook.getChat().getGroupPrefix(p.getWorld(),
							(EconomyHook.getPermission().getPlayerGroups(p).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(
									p) : EconomyHook.getPermission().getPlayerGroups(p)[index]));
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				// The tail is parsed the same way as in the online overload, but the group list,
				// the primary group and the prefix are all resolved against the first world's
				// name.
				String indexString = placeholder.replace("prefix_group_", "");
				int index = 0;
				if (NumberCheck.isInteger(indexString)) {
					index = (Integer.parseInt(indexString) - 1);
				}
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors
							.translate(EconomyHook
									.getChat()
									.getGroupPrefix(
											Bukkit.getWorlds().get(0).getName(),
											(EconomyHook
													.getPermission()
													.getPlayerGroups(
															Bukkit.getWorlds()
																	.get(0)
																	.getName(), p).length < (index + 1)) ? EconomyHook
													.getPermission().getPrimaryGroup(
															Bukkit.getWorlds()
																	.get(0)
																	.getName(), p) : EconomyHook
													.getPermission().getPlayerGroups(
															Bukkit.getWorlds()
																	.get(0)
																	.getName(), p)[index]));
				}
				return "";
			}
		});
		// Indexed group suffix
		addOfflinePlaceholder("suffix_group_*", "Vault permission group suffix {prefix_group_2}", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// The index is parsed the same way as for prefix_group_*, so "suffix_group_3"
				// selects the third group, or the primary group if the player has fewer than
				// three.
				String indexString = placeholder.replace("suffix_group_", "");
				int index = 0;
				if (NumberCheck.isInteger(indexString)) {
					index = (Integer.parseInt(indexString) - 1);
				}
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors.translate(EconomyHook.getChat().getGroupSuffix(p.getWorld(),
							(EconomyHook.getPermission().getPlayerGroups(p).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(
									p) : EconomyHook.getPermission().getPlayerGroups(p)[index]));
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				// This is the offline counterpart: the same 1-based parsing, with lookups done in
				// the first listed world.
				String indexString = placeholder.replace("suffix_group_", "");
				int index = 0;
				if (NumberCheck.isInteger(indexString)) {
					index = (Integer.parseInt(indexString) - 1);
				}
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// Unlike the prefix version, getGroupSuffix receives the World object itself,
					// while the group lookups still use its name.
					return ChatColors
							.translate(EconomyHook
									.getChat()
									.getGroupSuffix(
											Bukkit.getWorlds().get(0),
											(EconomyHook
													.getPermission()
													.getPlayerGroups(
															Bukkit.getWorlds().get(0).getName(), p).length < (index + 1)) ? EconomyHook
													.getPermission().getPrimaryGroup(
															Bukkit.getWorlds()
																	.get(0)
																	.getName(), p) : EconomyHook
													.getPermission().getPlayerGroups(
															Bukkit.getWorlds()
																	.get(0)
																	.getName(), p)[index]));
				}
				return "";
			}
		});
		// Vault permission group
		addOfflinePlaceholder("group", "Vault permission group", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// Only the Permission service is needed because no chat metadata is read, and the
				// raw group name is returned without color translation.
				if (EconomyHook.getPermission() != null) {
					return EconomyHook.getPermission().getPrimaryGroup(p);
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if (EconomyHook.getPermission() != null) {
					// Offline players get their primary group as recorded for the first listed
					// world.
					return EconomyHook.getPermission()
							.getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), p);
				}
				return "";
			}
		});
		// Vault permission group prefix color
		addOfflinePlaceholder("prefixcolor", "Vault permission group prefix color", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// The prefix is translated first so that getLastColor sees real color codes.
					// Appending "" turns whatever getLastColor returns into a String, so the
					// result is only the prefix's final color, not its text.
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getGroupPrefix(
							p.getWorld(), EconomyHook.getPermission().getPrimaryGroup(p)))) + "";
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getGroupPrefix(
							Bukkit.getWorlds().get(0),
							EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), p)))) + "";
				}
				return "";
			}
		});
		// Vault permission group suffix color
		addOfflinePlaceholder("suffixcolor", "Vault permission group suffix color", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					// This is the same last-color extraction as prefixcolor, applied to the group
					// suffix.
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getGroupSuffix(
							p.getWorld(), EconomyHook.getPermission().getPrimaryGroup(p)))) + "";
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if ((EconomyHook.getPermission() != null) && (EconomyHook.getChat() != null)) {
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getGroupSuffix(
							Bukkit.getWorlds().get(0),
							EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), p)))) + "";
				}
				return "";
			}
		});
		// Vault permission user prefix
		addOfflinePlaceholder("userprefix", "Vault permission user prefix", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				// User prefixes are read from Chat for the player directly, so only Chat must be
				// present and Permission is not consulted.
				if (EconomyHook.getChat() != null) {
					return ChatColors.translate(EconomyHook.getChat().getPlayerPrefix(p));
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if (EconomyHook.getChat() != null) {
					// For offline players the per-player prefix is read for the first listed
					// world's name.
					return ChatColors.translate(EconomyHook.getChat().getPlayerPrefix(Bukkit.getWorlds().get(0).getName(), p));
				}
				return "";
			}
		});
		// Vault permission user suffix
		addOfflinePlaceholder("usersuffix", "Vault permission user suffix", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				if (EconomyHook.getChat() != null) {
					// This is the player's own suffix from Chat, color-translated like the prefix.
					return ChatColors.translate(EconomyHook.getChat().getPlayerSuffix(p));
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if (EconomyHook.getChat() != null) {
					// For offline players the per-player suffix is taken from the first listed
					// world.
					return ChatColors.translate(EconomyHook.getChat().getPlayerSuffix(Bukkit.getWorlds().get(0).getName(), p));
				}
				return "";
			}
		});
		// Vault permission user prefix color
		addOfflinePlaceholder("userprefixcolor", "Vault permission user prefix color", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				if (EconomyHook.getChat() != null) {
					// This is the last color of the player's own prefix, found after translation
					// and converted to a String by appending "".
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getPlayerPrefix(p))) + "";
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if (EconomyHook.getChat() != null) {
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getPlayerPrefix(
							Bukkit.getWorlds().get(0).getName(), p)))
							+ "";
				}
				return "";
			}
		});
		// Vault permission user suffix color
		addOfflinePlaceholder("usersuffixcolor", "Vault permission user suffix color", true, new PlaceholderReplacer(String.class) {
			@Override
			public String getResult(String placeholder, Player p) {
				if (EconomyHook.getChat() != null) {
					// This is the last color of the player's own suffix, with the same
					// translate-then-extract order as userprefixcolor.
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getPlayerSuffix(p))) + "";
				}
				return "";
			}

			@Override
			public String getResult(String placeholder, OfflinePlayer p) {
				if (EconomyHook.getChat() != null) {
					return ChatColors.getLastColor(ChatColors.translate(EconomyHook.getChat().getPlayerSuffix(
							Bukkit.getWorlds().get(0).getName(), p)))
							+ "";
				}
				return "";
			}
		});
		// Registration comes last so the instance is handed over with every condition and
		// placeholder already attached.
		registerPlaceHolder(this);
	}

	/**
	 * This is empty because the constructor has already defined and registered every placeholder.
	 */
	@Override
	public void initialize() {
		/*
		 * Already done
		 */
	}

}
