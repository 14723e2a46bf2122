/*
 * Publishes a player's Vault balance as raw, rounded and formatted text through three offline
 * placeholders, under a condition that Vault is present. The formatting settings are read from
 * this placeholder's config in the constructor into static fields. formatMoney, also static, reads
 * them, so formatting only works as configured after an EconomyPlaceholder has been built. Each
 * replacer returns an empty string when EconomyHook has no economy.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.EconomyHook;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class EconomyPlaceholder extends Placeholder
{
    /**
     * Static state shared with formatMoney. The booleans default to false and the suffix strings
     * to null until the constructor loads them from config.
     */
    private static boolean fixThousands;
    private static boolean fixMillions;
    private static String  millionsFormat;
    private static String  billionsFormat;
    private static String  thousandsFormat;
    private static String  trillionsFormat;
    private static String  quadrillionsFormat;

    /**
     * Constructor of EconomyPlaceholder
     * 
     * @param pl
     *            Plugin
     */
    public EconomyPlaceholder(Plugin pl)
    {
        super(pl, "economy");
        addCondition(PlaceholderCondition.PLUGIN, "Vault");
        setDescription("Vault Economy placeholders (http://dev.bukkit.org/bukkit-plugins/vault/)");
        addOfflinePlaceholder("money", "Vault economy money", true,
                new PlaceholderReplacer()
                {

                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // A missing economy provider yields an empty string instead of a
                        // NullPointerException.
                        if (EconomyHook.getEconomy() == null)
                        {
                            return "";
                        }
                        return String.valueOf(EconomyHook.getEconomy().getBalance(p));
                    }
                });
        addOfflinePlaceholder("money_rounded", "Vault economy money rounded", true,
                new PlaceholderReplacer()
                {

                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        if (EconomyHook.getEconomy() == null)
                        {
                            return "";
                        }
                        // Rounds to two decimals: 12.3456 becomes 1234.56, rounds to 1235, and
                        // ends as 12.35. The double is printed as is, so 12.0 shows as "12.0".
                        return Math.round(EconomyHook.getEconomy().getBalance(p) * 100d) / 100d
                                + "";
                    }
                });
        addOfflinePlaceholder("money_formatted", "Vault economy money formatted", true,
                new PlaceholderReplacer()
                {

                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        if (EconomyHook.getEconomy() == null)
                        {
                            return "";
                        }
                        // Delegates to formatMoney, which depends on the config values loaded
                        // below.
                        return formatMoney(EconomyHook.getEconomy().getBalance(p));
                    }
                });
        try
        {
            // Loaded after the replacers are added; each key is read from the money_formatted
            // section.
            fixThousands = getConfig().getBoolean("money_formatted.fix_thousands");
            fixMillions = getConfig().getBoolean("money_formatted.fix_millions");
            millionsFormat = getConfig().getString("money_formatted.millions_format");
            thousandsFormat = getConfig().getString("money_formatted.thousands_format");
            billionsFormat = getConfig().getString("money_formatted.billions_format");
            trillionsFormat = getConfig().getString("money_formatted.trillions_format");
            quadrillionsFormat = getConfig().getString(
                    "money_formatted.quadrillions_format");
        }
        catch (Exception e1)
        {
            // A config error is only printed. Fields not yet assigned keep their defaults, so
            // formatting falls back to plain numbers or null suffixes.
            e1.printStackTrace();
        }
        registerPlaceHolder(this);
    }

    /**
     * Picks the largest unit the amount reaches, tested from quadrillions down. It prints the
     * scaled value with two decimals, trims trailing zeros and appends that unit's suffix.
     * fixMillions controls every unit from millions up and fixThousands controls thousands. When
     * the relevant flag is off, the amount is printed as a whole number. For example, 1500000 with
     * fixMillions becomes "1.50", then "1.5" plus millionsFormat.
     */
    public static String formatMoney(double money)
    {
        String spl = "0";
        // Order matters: the thresholds are tested from largest to smallest, so each amount meets
        // only the first unit it reaches.
        if (money >= 1000000000000000D)
        {
            if (fixMillions)
            {
                spl = String.format("%.2f", money / 1000000000000000D);
                // temp holds the decimals. "50" ends in zero but does not start with one, so one
                // character is dropped and 2.50 becomes 2.5. "00" drops three characters, the
                // point included, so 2.00 becomes 2. "05" is kept.
                String temp = spl.substring(spl.indexOf(".") + 1);
                // Strip .00
                if (temp.endsWith("0"))
                {
                    if (temp.startsWith("0"))
                    {
                        spl = spl.substring(0, spl.length() - 3);
                    }
                    else
                    {
                        spl = spl.substring(0, spl.length() - 1);
                    }
                }
                spl = spl + quadrillionsFormat;
            }
            else
            {
                // With scaling off, the value is cast to long, which drops the fraction.
                spl = String.valueOf((long) money);
            }
        }
        else if (money >= 1000000000000D)
        {
            if (fixMillions)
            {
                spl = String.format("%.2f", money / 1000000000000D);
                String temp = spl.substring(spl.indexOf(".") + 1);
                // Strip .00
                if (temp.endsWith("0"))
                {
                    if (temp.startsWith("0"))
                    {
                        spl = spl.substring(0, spl.length() - 3);
                    }
                    else
                    {
                        spl = spl.substring(0, spl.length() - 1);
                    }
                }
                spl = spl + trillionsFormat;
            }
            else
            {
                spl = String.valueOf((long) money);
            }
        }
        else if (money >= 1000000000)
        {
            if (fixMillions)
            {
                spl = String.format("%.2f", money / 1000000000D);
                String temp = spl.substring(spl.indexOf(".") + 1);
                // Strip .00
                if (temp.endsWith("0"))
                {
                    if (temp.startsWith("0"))
                    {
                        spl = spl.substring(0, spl.length() - 3);
                    }
                    else
                    {
                        spl = spl.substring(0, spl.length() - 1);
                    }
                }
                spl = spl + billionsFormat;
            }
            else
            {
                spl = String.valueOf((long) money);
            }
        }
        else if (money >= 1000000)
        {
            if (fixMillions)
            {
                spl = String.format("%.2f", money / 1000000D);
                String temp = spl.substring(spl.indexOf(".") + 1);
                // Strip .00
                if (temp.endsWith("0"))
                {
                    if (temp.startsWith("0"))
                    {
                        spl = spl.substring(0, spl.length() - 3);
                    }
                    else
                    {
                        spl = spl.substring(0, spl.length() - 1);
                    }
                }
                spl = spl + millionsFormat;
            }
            else
            {
                spl = String.valueOf((long) money);
            }
        }
        else if (money >= 1000 && fixThousands)
        {
            // Thousands need fixThousands. Without it, an amount between 1000 and one million
            // falls through to the plain integer branch below.
            spl = String.format("%.2f", money / 1000D);
            String temp = spl.substring(spl.indexOf(".") + 1);
            // Strip .00
            if (temp.endsWith("0"))
            {
                if (temp.startsWith("0"))
                {
                    spl = spl.substring(0, spl.length() - 3);
                }
                else
                {
                    spl = spl.substring(0, spl.length() - 1);
                }
            }
            spl = spl + thousandsFormat;
        }
        else
        {
            // Covers small amounts and disabled scaling. The int cast truncates toward zero, so
            // 999.9 gives "999" and -12.7 gives "-12".
            spl = String.valueOf((int) money);
        }
        return spl;
    }

    @Override
    public void initialize()
    {

    }

}
