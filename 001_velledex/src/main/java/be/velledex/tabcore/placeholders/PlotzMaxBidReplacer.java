/*
 * Reports the amount of the highest bid on the plot under the player, as text; getResult forwards
 * to resolve.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.entity.Player;

class PlotzMaxBidReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzMaxBidReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public String resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		if (plot == null) {
			return (String) getDefaultOutput();
		}
		// A plot with no bid yields "0", while standing outside a plot yields the default output,
		// which is empty at registration.
		if (plot.getMaxBid() == null) {
			return "0";
		}
		return String.valueOf(plot.getMaxBid().getAmount());
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
