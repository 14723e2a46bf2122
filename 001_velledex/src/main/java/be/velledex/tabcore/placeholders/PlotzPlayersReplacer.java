package be.velledex.tabcore.placeholders;

import me.kyle.plotz.api.Plotz;
import me.kyle.plotz.obj.Plot;

import org.bukkit.entity.Player;

class PlotzPlayersReplacer extends OnlinePlaceholderReplacer {

	final PlotzPlaceholder plotz;

	PlotzPlayersReplacer(PlotzPlaceholder plotz, Class<?> returnType) {
		super(returnType);
		this.plotz = plotz;
	}

	/**
	 * With no plot under the player, it returns the empty default output.
	 */
	public String resolve(String identifier, Player p) {
		Plot plot = Plotz.getPlotByLocation(p.getLocation());
		if (plot == null) {
			return (String) getDefaultOutput();
		}
		// Returns the number of players on the plot, not their names. For example, two players
		// give "2".
		return String.valueOf(plot.getPlayersOnPlot().size());
	}

	@Override
	public Object getResult(String identifier, Player who) {
		return resolve(identifier, who);
	}
}
