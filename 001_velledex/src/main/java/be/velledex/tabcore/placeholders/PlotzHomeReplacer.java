/*
 * Online replacer that returns the home Location of the plot under the player as an object rather
 * than text, matching the Location return type it is registered with.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class PlotzHomeReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzHomeReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public Location resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		// Returns null, not the default output, when the player stands outside every plot.
		if (plot == null) {
			return null;
		}
		return plot.getHomeLocation();
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
