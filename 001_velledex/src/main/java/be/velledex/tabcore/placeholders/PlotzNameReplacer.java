/*
 * Reports the name of the plot the player stands in, converted with String.valueOf; getResult
 * forwards to resolve.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.entity.Player;

class PlotzNameReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzNameReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public String resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		// If no plot is at the location, it returns the default output, which is registered as
		// empty.
		if (plot == null) {
			return (String) getDefaultOutput();
		}
		return String.valueOf(plot.getName());
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
