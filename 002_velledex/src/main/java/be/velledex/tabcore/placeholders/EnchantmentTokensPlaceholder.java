/*
 * Shows whether an online player has an EnchantmentTokens account and what its balance is, as two
 * placeholders gated on that plugin being present. Both call static CurrencyManager methods at
 * request time and convert the answer with String.valueOf. The constructor registers the instance,
 * and initialize is empty.
 */
package be.velledex.tabcore.placeholders;

import me.JordyPwner.EnchantmentTokens.Utils.CurrencyManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class EnchantmentTokensPlaceholder extends Placeholder
{
    /**
     * Constructor of EnchantmentTokensPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public EnchantmentTokensPlaceholder(Plugin pl)
    {
        super(pl, "enchantmenttokens");
        addCondition(PlaceholderCondition.PLUGIN, "EnchantmentTokens");
        setDescription("EnchantmentTokens plugin (http://www.spigotmc.org/resources/etokens-upgrade-tools-backpacks-25-sale.5055/)");
        addPlaceholder("etokens_hasaccount", "ETokens has an account",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // The account check result is turned into its string form, so it prints as
                        // text rather than as a number.
                        return String.valueOf(CurrencyManager.hasAccount(p));
                    }
                });
        addPlaceholder("etokens_balance", "ETokens account balance",
                new OnlinePlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, Player p)
                    {
                        // Balance is read at each request, so the placeholder reflects the current
                        // amount.
                        return String.valueOf(CurrencyManager.getBalance(p));
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }

}
