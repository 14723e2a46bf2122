/*
 * Reports the last-seen value of the plot under the player as text; registration describes this
 * value as Unix time. getResult forwards to resolve.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.entity.Player;

class PlotzLastSeenReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzLastSeenReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public String resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		// If no plot is at the location, it gives the default output, which is registered as
		// empty.
		if (plot == null) {
			return (String) getDefaultOutput();
		}
		return String.valueOf(plot.getLastSeen());
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
