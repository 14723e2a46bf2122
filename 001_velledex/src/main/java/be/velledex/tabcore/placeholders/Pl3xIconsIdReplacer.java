/*
 * Resolves a pl3xicons_byid#<id> placeholder to an icon's character through the Pl3xIcons icon
 * manager, or to a short message when the id is rejected or unmatched.
 */
package be.velledex.tabcore.placeholders;

import net.pl3x.bukkit.pl3xicons.Pl3xIcons;
import net.pl3x.bukkit.pl3xicons.api.Icon;

import be.velledex.tabcore.net.NumberCheck;

import org.bukkit.OfflinePlayer;

/**
 * Pl3xIcons Implementation
 */
class Pl3xIconsIdReplacer extends PlaceholderReplacer
{
  public Pl3xIconsIdReplacer(Pl3xIconsPlaceholder base, Class dataClass)
  {
    super(dataClass);
  }

  public String resolveById(String placeholderText, OfflinePlayer p)
  {
    // Strips the fixed prefix, so pl3xicons_byid#21 leaves 21, which must pass
    // NumberCheck.isInteger before it goes to getIconByHex.
    String toFind = placeholderText.substring("pl3xicons_byid#".length());
    if (!NumberCheck.isInteger(toFind))
    {
      return "No id!";
    }
    Icon icon = Pl3xIcons.getIconManager().getIconByHex(toFind);
    if (icon == null)
    {
      return "Unknown icon!";
    }
    return icon.getCharacter().toString();
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveById(placeholderText, p);
  }
}
