/*
 * Backs the "haspermission:*" pattern by testing the permission node written after the prefix
 * against the online player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class HasPermissionReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    HasPermissionReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Boolean hasPermission(String params, Player p) {
        // params is lowercased before the prefix is cut, so "haspermission:Bukkit.Cmd.OP" checks
        // "bukkit.cmd.op"; every occurrence of the prefix is removed.
        return p.hasPermission(params.toLowerCase().replace("haspermission:",""));
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return hasPermission(params,p);
    }
}
