/*
 * Publishes four DonationsHolograms values as offline placeholders, under a condition that that
 * plugin is present. Each replacer reads a static field of DonationsHolograms at call time and
 * ignores the player. Every player therefore sees the same text, and it follows any change to
 * those fields. The constructor registers the instance once all four are added, and initialize has
 * no work to do.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.filoghost.donationsholograms.DonationsHolograms;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class DonationsHologramsPlaceholder extends Placeholder
{
    /**
     * Constructor of DonationsHologramsPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public DonationsHologramsPlaceholder(Plugin pl)
    {
        super(pl, "donationsholograms");
        addCondition(PlaceholderCondition.PLUGIN, "DonationsHolograms");
        setDescription("DonationsHolograms plugin (www.spigotmc.org/resources/donations-holograms.1956/)");
        addOfflinePlaceholder("donationsholograms_percentage",
                "DonationsHolograms percentage", false, new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // The player argument is unused; only the shared static value is converted
                        // with String.valueOf.
                        return String.valueOf(DonationsHolograms.percentage);
                    }
                });
        addOfflinePlaceholder("donationsholograms_donationsgoal",
                "DonationsHolograms donations goal", false, new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // Same pattern as the percentage placeholder, reading the donations goal
                        // field.
                        return String.valueOf(DonationsHolograms.donationsGoal);
                    }
                });
        addOfflinePlaceholder("donationsholograms_completedgoal",
                "DonationsHolograms completed goal", false,
                new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // Same pattern, reading the completed goal field.
                        return String.valueOf(DonationsHolograms.completedGoal);
                    }
                });
        addOfflinePlaceholder("donationsholograms_progressbar",
                "DonationsHolograms progress bar", false, new PlaceholderReplacer()
                {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer p)
                    {
                        // The progress bar field is passed through String.valueOf like the numeric
                        // fields.
                        return String.valueOf(DonationsHolograms.progressBar);
                    }
                });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {
    }

}
