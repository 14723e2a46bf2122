/*
 * Publishes a player's TokenEnchant token balance as an offline placeholder, turned into text by
 * appending it to an empty string. The tokenEnchant field stays null until initialize fetches the
 * plugin through PluginRegistry, so initialize has to run before the replacer is evaluated.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.PluginRegistry;

import com.vk2gpz.tokenenchant.TokenEnchant;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * TokenEnchant placeholders
 */
public class TokenEnchantPlaceholder extends Placeholder {
	private TokenEnchant tokenEnchant = null;

	public TokenEnchantPlaceholder(Plugin plugin) {
		super(plugin, "tokenchant");
		addCondition(PlaceholderCondition.PLUGIN, "TokenEnchant");
		setDescription("TokenEnchant plugin (www.spigotmc.org/resources/tokenenchant.2287/)");

		addOfflinePlaceholder("tokenenchant_tokens", "TokenEnchant tokens", true, new PlaceholderReplacer() {

			@Override
			public String getResult(String c, OfflinePlayer player) {
				return tokenEnchant.getTokens(player) + "";
			}
		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		tokenEnchant = (TokenEnchant) PluginRegistry.getPlugin("TokenEnchant");
	}
}
