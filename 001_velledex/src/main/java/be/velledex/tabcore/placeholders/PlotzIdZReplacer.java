/*
 * Reports the Z id of the plot the player stands in, as text; the X id has a matching replacer,
 * and getResult forwards to resolve.
 */
package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.entity.Player;

class PlotzIdZReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzIdZReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	public String resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		// Outside any plot it returns the default output, which is empty at registration.
		if (plot == null) {
			return (String) getDefaultOutput();
		}
		return String.valueOf(plot.getIdZ());
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
