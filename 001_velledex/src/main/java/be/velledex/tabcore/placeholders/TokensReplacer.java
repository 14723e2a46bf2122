/*
 * Returns a player's TokenEnchant token count by calling getTokens on the plugin instance
 * TokenEnchantPlaceholder obtained during initialize; getResult forwards to resolveTokens.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class TokensReplacer extends PlaceholderReplacer
{
  private final TokenEnchantPlaceholder base;

  public TokensReplacer(TokenEnchantPlaceholder base, Class dataClass)
  {
    super(dataClass);
    this.base = base;
  }

  public Integer resolveTokens(String placeholderText, OfflinePlayer p)
  {
    return base.getTokenEnchant().getTokens(p);
  }

  @Override
  public Object getResult(String placeholderText, OfflinePlayer p)
  {
    return resolveTokens(placeholderText, p);
  }
}
