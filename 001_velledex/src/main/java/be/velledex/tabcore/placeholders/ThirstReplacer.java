/*
 * Reads an online player's thirst level from the Thirst plugin instance held by ThirstPlaceholder;
 * initialize must have run there so that getThirst returns the plugin.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ThirstReplacer extends OnlinePlaceholderReplacer
{
  private final ThirstPlaceholder base;

  public ThirstReplacer(ThirstPlaceholder base, Class dataClass)
  {
    super(dataClass);
    this.base = base;
  }

  public Integer resolveThirst(String placeholderText, Player p)
  {
    return base.getThirst().checkthirst(p);
  }

  @Override
  public Object getResult(String placeholderText, Player p)
  {
    return resolveThirst(placeholderText, p);
  }
}
