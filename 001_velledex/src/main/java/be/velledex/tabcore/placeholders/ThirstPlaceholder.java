/*
 * Declares the thirst placeholder group, conditioned on the Thirst plugin, and hands that plugin
 * instance to ThirstReplacer once initialize has looked it up.
 */
package be.velledex.tabcore.placeholders;

import com.hmmcrunchy.thirst.Thirst;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ThirstPlaceholder extends Placeholder
{
  /**
   * Null until initialize fetches the Thirst plugin from Bukkit's plugin manager, so getThirst
   * cannot be relied on before that.
   */
  private Thirst thirst = null;

  public ThirstPlaceholder(Plugin plugin)
  {
    super(plugin, "thirst");
    addCondition(PlaceholderCondition.PLUGIN, "Thirst");
    setDescription("Thrist");
    setPluginURL("http://www.spigotmc.org/resources/thirst.3316/");
    addPlaceholder("thirst_thirst", "Thirst - thirst level",
        new ThirstReplacer(this, Integer.class));
    registerPlaceHolder(this);
  }

  @Override
  public void initialize()
  {
    thirst = (Thirst) Bukkit.getPluginManager().getPlugin("Thirst");
  }

  Thirst getThirst()
  {
    return thirst;
  }
}
