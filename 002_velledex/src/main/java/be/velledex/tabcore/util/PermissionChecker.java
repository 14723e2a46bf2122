/*
 * Decides whether a sender may use a permission: anything that is not a Player passes, and
 * operators pass while opsAllowed is true; otherwise the player's own permission check decides.
 */
package be.velledex.tabcore.util;

import org.bukkit.entity.Player;

public class PermissionChecker {

  public static boolean opsAllowed = true;
  public static boolean opsDenied = false;
  public static boolean hasPermission(String permission, Object playerEntity) {
    if (!(playerEntity instanceof Player)) {
      return true;
    }
    Player p = (Player) playerEntity;
    if (p.isOp() && opsAllowed) {
      return true;
    } else if (p.isOp() && opsDenied) {
      return false;
    }
    return p.hasPermission(permission);
  }
}
