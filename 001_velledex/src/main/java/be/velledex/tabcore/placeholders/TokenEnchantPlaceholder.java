/*
 * Declares the TokenEnchant placeholder group with one offline key for a player's token balance.
 * initialize fetches the TokenEnchant plugin through PluginRegistry, and TokensReplacer reads it
 * via getTokenEnchant.
 */
package be.velledex.tabcore.placeholders;

import com.vk2gpz.tokenenchant.TokenEnchant;

import be.velledex.tabcore.hook.PluginRegistry;

import org.bukkit.plugin.Plugin;

public class TokenEnchantPlaceholder extends Placeholder
{
  /**
   * Null until initialize has run, so token lookups depend on initialize being called first.
   */
  private TokenEnchant tokenEnchant = null;

  public TokenEnchantPlaceholder(Plugin plugin)
  {
    super(plugin, "tokenchant");
    addCondition(PlaceholderCondition.PLUGIN, "TokenEnchant");
    setDescription("TokenEnchant");
    setPluginURL("www.spigotmc.org/resources/tokenenchant.2287/");
    addOfflinePlaceholder("tokenenchant_tokens", "TokenEnchant tokens", true,
        new TokensReplacer(this, Integer.class));
    registerPlaceHolder(this);
  }

  @Override
  public void initialize()
  {
    tokenEnchant = (TokenEnchant) PluginRegistry.getPlugin("TokenEnchant");
  }

  TokenEnchant getTokenEnchant()
  {
    return tokenEnchant;
  }
}
