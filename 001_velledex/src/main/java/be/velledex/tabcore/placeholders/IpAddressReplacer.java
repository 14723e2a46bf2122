/*
 * Backs "ipaddress" with the text form of the address the online player connected from.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class IpAddressReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    IpAddressReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public String getIpAddress(String params, Player p) {
        return p.getAddress().getAddress().toString();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getIpAddress(params,p);
    }
}
