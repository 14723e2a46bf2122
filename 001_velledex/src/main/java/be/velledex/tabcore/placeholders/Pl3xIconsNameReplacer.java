/*
 * Resolves a pl3xicons_byname#<code> placeholder to the matching icon's character via the
 * Pl3xIcons icon manager, or to the text Unknown icon! when nothing matches.
 */
package be.velledex.tabcore.placeholders;

import net.pl3x.bukkit.pl3xicons.Pl3xIcons;
import net.pl3x.bukkit.pl3xicons.api.Icon;

import org.bukkit.OfflinePlayer;

/**
 * Pl3xIcons Implementation
 */
class Pl3xIconsNameReplacer extends PlaceholderReplacer
{
  public Pl3xIconsNameReplacer(Pl3xIconsPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public String resolveByName(String placeholderText, OfflinePlayer p)
  {
    String toFind = placeholderText.substring("pl3xicons_byname#".length());
    // The code is upper-cased first, so pl3xicons_byname#diamond_sword looks up DIAMOND_SWORD.
    Icon icon = Pl3xIcons.getIconManager().getIconByCode(toFind.toUpperCase());
    if (icon == null)
    {
      return "Unknown icon!";
    }
    return icon.getCharacter().toString();
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveByName(placeholderText, p);
  }
}
