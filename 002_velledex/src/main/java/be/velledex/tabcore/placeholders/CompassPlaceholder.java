/*
 * Provides two placeholders computed from an online player's yaw. "compass" cuts a short window
 * out of a text compass strip so the heading letter sits at its centre, and "rotation" returns the
 * heading as a whole number of degrees. Both replacers shift yaw by 180 and fold it back into
 * range the same way, so 0 and 360 line up with the [N] marker at the start of the strip. The
 * constructor adds both replacers, then registers the instance, and initialize has nothing to set
 * up.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.util.ChatColors;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CompassPlaceholder extends Placeholder
{
    /**
     * Constructor of CompassPlaceholder
     * 
     * @param pl
     *            TabCore plugin
     */
    public CompassPlaceholder(Plugin pl)
    {
        super(pl, "compass");
        setDescription("Compass and Rotation");
        addPlaceholder("compass", "Compass Heading", new OnlinePlaceholderReplacer()
        {
            @Override
            public String getResult(String placeholder, Player p)
            {
                // Math.round on the float yaw gives an int. Adding 180 maps a yaw between -180 and
                // 180 onto 0..360, so a yaw of -90 becomes 90.
                int degrees = Math.round(p.getLocation().getYaw());
                degrees += 180;
                // Reset degrees
                if (degrees < 0) {
                    degrees = 360 + degrees;
                }
                if (degrees > 360)
                {
                    degrees -= 360;
                }
                try
                {
                    String compass = ChatColors
                            .colorize("[N] ---- NE ---- [E] ---- SE ---- [S] ---- SW ---- [W] ---- NW ---- ");
                    int beginDegree = 1;
                    int endDegree = 35;
                    int beforeLength = 10;
                    int afterLength = 10;
                    String before = "";
                    String after = "";
                    // One character of the strip covers 180/34, about 5.29 degrees. Degrees 0
                    // gives position 1, 90 gives 18, 180 gives 35 and 360 gives 69. With the
                    // 68-character strip as written, these point at N, E, S and one past the end.
                    int position = (int) Math.round(beginDegree + degrees
                            / (180.0 / (endDegree - beginDegree)));
                    // after starts at the heading character. The clamp turns a position past the
                    // end, such as 69, into an empty tail instead of an exception.
                    after = compass.substring(compass.length() < position ? compass
                            .length() : position);
                    if (after.length() > afterLength)
                    {
                        after = after.substring(0, afterLength);
                    }
                    else
                    {
                        // Near the end of the strip the tail is padded from its start, so the
                        // compass wraps around. Position 65 leaves 3 characters and takes 7 more
                        // from the front.
                        after += compass.substring(0, afterLength
                                - after.length());
                    }
                    before = compass.substring(0,
                            compass.length() < position ? compass.length()
                                    : position);
                    // A long prefix is trimmed to its last nine characters. Position 18 gives an
                    // 18-character prefix and substring(9) keeps 9 of them.
                    if (before.length() > beforeLength)
                    {
                        before = before
                                .substring(before.length() - beforeLength + 1);
                    }
                    else
                    {
                        // A short prefix is extended with the tail of the strip. Position 1 leaves
                        // "[", start is 68 - 8 = 60, and the 8 characters from 60 are put in
                        // front. With exactly 10 characters, start exceeds the length and is
                        // clamped, so nothing is added.
                        int start = compass.length()
                                - (beforeLength - before.length() - 1);
                        before = compass.substring(start > compass.length() ? compass
                                .length() : start) + before;
                    }
                    compass = before + after;
                    // Colours are added only after slicing, so the colour codes never count toward
                    // the window width, and a bracket left alone at either edge is still coloured.
                    compass = compass
                            .replace("[", ChatColors.colorize("&2[&f"));
                    compass = compass
                            .replace("]", ChatColors.colorize("&2]&f"));
                    return compass;
                }
                catch (Exception e)
                {
                    // Any exception while slicing yields an empty string, so the placeholder never
                    // throws.
                    e.printStackTrace();
                    return "";
                }
            }
        });
        addPlaceholder("rotation", "Player rotation in 360 degrees", new OnlinePlaceholderReplacer()
        {
            @Override
            public String getResult(String placeholder, Player p)
            {
                // Same normalisation as the compass replacer, so both placeholders agree on the
                // heading value.
                int degrees = Math.round(p.getLocation().getYaw());
                // Reset degrees
                degrees += 180;
                if (degrees < 0)
                {
                    degrees = 360 + degrees;
                }
                if (degrees > 360)
                {
                    degrees -= 360;
                }
                // Facing the [E] direction of the strip yields "90".
                return degrees + "";
            }
        });
        registerPlaceHolder(this);
    }

    @Override
    public void initialize()
    {

    }
}
