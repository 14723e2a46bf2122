/*
 * Provides Vault permission and chat data as placeholders: group prefix, suffix and name, their
 * color codes, prefixes and suffixes picked by group index, and prefixes and suffixes set on the
 * player. Each replacer has two overloads. The Player overload uses the player's current world.
 * The OfflinePlayer overload uses the first world in Bukkit.getWorlds(). The permission and chat
 * providers are read from EconomyHook on every call, and a replacer returns an empty string when a
 * provider it needs is null. Prefix and suffix text goes through
 * ChatColors.translateAlternateColorCodes, so color codes written in the configuration become real
 * color codes.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hooks.EconomyHook;
import be.velledex.tabcore.util.Numbers;
import be.velledex.tabcore.util.ChatColors;

public class PermissionsPlaceholder extends Placeholder {
    public PermissionsPlaceholder(Plugin plugin) {
        super(plugin, "permissions");
        // Registration depends on a plugin named Vault being present.
        addCondition(Condition.PLUGIN, "Vault");
        setDescription("Vault Permission placeholders (http://dev.bukkit.org/bukkit-plugins/vault/)");

        // The online overload reads the prefix in the player's own world. The offline one reads it
        // in the first loaded world, so a prefix set only for some other world does not appear for
        // offline players.
        addOfflinePlaceholder("prefix", "Vault permission group prefix", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // Both providers are needed: permission resolves the primary group, and chat gives
                // that group's prefix.
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(player.getWorld(), EconomyHook.getPermission().getPrimaryGroup(player)));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // Bukkit.getWorlds().get(0) is the first loaded world, and its name is used as the
                // world for both the group lookup and the prefix lookup.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(Bukkit.getWorlds().get(0).getName(), EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player)));
            }
        });

        // Mirrors prefix, reading the primary group's suffix instead.
        addOfflinePlaceholder("suffix", "Vault permission group suffix", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // The suffix is taken in the player's current world for the group resolved there.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(player.getWorld(), EconomyHook.getPermission().getPrimaryGroup(player)));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // As with prefix, an offline player is resolved against the first world's name.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(Bukkit.getWorlds().get(0).getName(), EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player)));
            }
        });

        // The text after prefix_group_ selects which of the player's groups supplies the prefix.
        addOfflinePlaceholder("prefix_group_*", "Vault permission group prefix {prefix_group_2}", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // For example, prefix_group_2 leaves 2.
                placeholder = placeholder.replace("prefix_group_", "");

                // 1-based group index; falls back to the primary group when out of range
                int index = 0;
                // Text that is not an integer leaves index at 0, the first group.
                if (Numbers.isInteger(placeholder))
                    index = Integer.parseInt(placeholder) - 1;

                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // With groups [admin, mod], 2 gives index 1 and picks mod. With 5, index is 4, and
                // since length 2 < 5 the primary group is used. getPlayerGroups is called twice,
                // once for the length check and once to index.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(player.getWorld(), (EconomyHook.getPermission().getPlayerGroups(player).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(player) : EconomyHook.getPermission().getPlayerGroups(player)[index]));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {

                placeholder = placeholder.replace("prefix_group_", "");

                int index = 0;
                if (Numbers.isInteger(placeholder))
                    index = Integer.parseInt(placeholder) - 1;

                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // Same selection as the online overload, except that groups and the prefix are
                // looked up by the first world's name.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(Bukkit.getWorlds().get(0).getName(), (EconomyHook.getPermission().getPlayerGroups(Bukkit.getWorlds().get(0).getName(), player).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player) : EconomyHook.getPermission().getPlayerGroups(Bukkit.getWorlds().get(0).getName(), player)[index]));
            }
        });

        // Follows the same index rules as prefix_group_*, applied to the selected group's suffix.
        addOfflinePlaceholder("suffix_group_*", "Vault permission group suffix {prefix_group_2}", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // For example, suffix_group_3 leaves 3, so index becomes 2, the third group.
                placeholder = placeholder.replace("suffix_group_", "");

                int index = 0;
                if (Numbers.isInteger(placeholder))
                    index = Integer.parseInt(placeholder) - 1;

                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // With groups [admin, mod], 3 gives index 2; since length 2 < 3, the primary
                // group's suffix is returned.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(player.getWorld(), (EconomyHook.getPermission().getPlayerGroups(player).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(player) : EconomyHook.getPermission().getPlayerGroups(player)[index]));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {

                placeholder = placeholder.replace("suffix_group_", "");

                int index = 0;
                if (Numbers.isInteger(placeholder))
                    index = Integer.parseInt(placeholder) - 1;

                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // Passes the first World object, not its name, to getGroupSuffix, while groups are
                // still looked up by the world's name.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(Bukkit.getWorlds().get(0), (EconomyHook.getPermission().getPlayerGroups(Bukkit.getWorlds().get(0).getName(), player).length < (index + 1)) ? EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player) : EconomyHook.getPermission().getPlayerGroups(Bukkit.getWorlds().get(0).getName(), player)[index]));
            }
        });

        // The group name is returned as is, with no color-code translation.
        addOfflinePlaceholder("group", "Vault permission group", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // Only the permission provider is needed, so the chat provider is not checked
                // here.
                if (EconomyHook.getPermission() == null)
                    return "";
                return EconomyHook.getPermission().getPrimaryGroup(player);
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getPermission() == null)
                    return "";
                // An offline player's primary group is resolved in the first loaded world.
                return EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player);
            }
        });

        // Returns what getLastColors extracts from the translated primary-group prefix, not the
        // prefix text itself.
        addOfflinePlaceholder("prefixcolor", "Vault permission group prefix color", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                // Same provider checks as prefix, because the color comes from the same group
                // prefix.
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(player.getWorld(), EconomyHook.getPermission().getPrimaryGroup(player))))+"";
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // The offline overload passes the first World object to getGroupPrefix and
                // resolves the group by that world's name.
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupPrefix(Bukkit.getWorlds().get(0), EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player))))+"";
            }
        });

        // Like prefixcolor, but extracts the colors from the primary group's suffix.
        addOfflinePlaceholder("suffixcolor", "Vault permission group suffix color", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(player.getWorld(), EconomyHook.getPermission().getPrimaryGroup(player))))+"";
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getPermission() == null || EconomyHook.getChat() == null)
                    return "";
                // Same world handling as the offline prefixcolor overload.
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getGroupSuffix(Bukkit.getWorlds().get(0), EconomyHook.getPermission().getPrimaryGroup(Bukkit.getWorlds().get(0).getName(), player))))+"";
            }
        });

        // Reads the prefix set on the player rather than on a group, so only the chat provider is
        // needed.
        addOfflinePlaceholder("userprefix", "Vault permission user prefix", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getChat() == null)
                    return "";
                // Takes the player object directly, with no group or world lookup in this code.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerPrefix(player));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getChat() == null)
                    return "";
                // For an offline player, the first world's name scopes the lookup.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerPrefix(Bukkit.getWorlds().get(0).getName(), player));
            }
        });

        // The player's own suffix, with the same provider rule as userprefix.
        addOfflinePlaceholder("usersuffix", "Vault permission user suffix", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getChat() == null)
                    return "";
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerSuffix(player));
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getChat() == null)
                    return "";
                // Scoped to the first loaded world, like the other offline overloads.
                return ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerSuffix(Bukkit.getWorlds().get(0).getName(), player));
            }
        });


        // Returns getLastColors of the translated player prefix instead of the prefix text.
        addOfflinePlaceholder("userprefixcolor", "Vault permission user prefix color", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getChat() == null)
                    return "";
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerPrefix(player)))+"";
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getChat() == null)
                    return "";
                // Offline form, scoped to the first world's name.
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerPrefix(Bukkit.getWorlds().get(0).getName(), player)))+"";
            }
        });

        // Returns getLastColors of the translated player suffix.
        addOfflinePlaceholder("usersuffixcolor", "Vault permission user suffix color", true, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                if (EconomyHook.getChat() == null)
                    return "";
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerSuffix(player)))+"";
            }

            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                if (EconomyHook.getChat() == null)
                    return "";
                // Offline form, scoped to the first world's name.
                return ChatColors.getLastColors(ChatColors.translateAlternateColorCodes(EconomyHook.getChat().getPlayerSuffix(Bukkit.getWorlds().get(0).getName(), player)))+"";
            }
        });

        registerPlaceHolder(this);
    }

    /**
     * Left empty because every replacer fetches its providers from EconomyHook at call time
     * instead of caching them here.
     */
    @Override
    public void initialize() {

    }
}
