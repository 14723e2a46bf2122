/*
 * Declares the Pl3xIcons placeholder group. It requires the Pl3xIcons plugin and adds two wildcard
 * keys whose * is filled with an icon id or an icon name. The two Pl3xIcons replacers resolve
 * those keys, and the group then registers itself.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class Pl3xIconsPlaceholder extends Placeholder
{
  /**
   * Set by every constructor call through setInstance, so it holds the most recently built group.
   */
  private static Pl3xIconsPlaceholder instance = null;

  public Pl3xIconsPlaceholder(Plugin plugin)
  {
    super(plugin, "pl3xicons");
    setInstance(this);
    addCondition(PlaceholderCondition.PLUGIN, "Pl3xIcons");
    setDescription("Pl3xIcons Resource Pack icons");
    setPluginURL("https://www.spigotmc.org/resources/pl3xicons.5577/");
    addOfflinePlaceholder("pl3xicons_byid#*",
        "Pl3xIcons icon by id (replace * with id number) ex. {pl3xicons_byid#21} - Use http://pl3xicons.example/", false,
        new Pl3xIconsIdReplacer(this, String.class));
    addOfflinePlaceholder("pl3xicons_byname#*",
        "Pl3xIcons icon by name (replace * with icon name) ex. {pl3xicons_byname#DIAMOND_SWORD} - Use http://pl3xicons.example/", false,
        new Pl3xIconsNameReplacer(this, String.class));
    registerPlaceHolder(this);
  }

  @Override
  public void initialize()
  {

  }

  public static void setInstance(Pl3xIconsPlaceholder instance)
  {
    Pl3xIconsPlaceholder.instance = instance;
  }
}
