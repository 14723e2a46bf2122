/*
 * Renders one frame of a text progress bar. The tag text is the current value, "max" the full
 * value and "scale" the number of segments. Segments up to the current share use the done symbol,
 * the rest use the remaining symbol, and each run starts with its own color.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

import be.velledex.tabcore.util.ChatColors;
import be.velledex.tabcore.net.NumberCheck;

/**
 * Progress bar function
 * 
 * 
 */
public class ProgressBarFunction extends TagFunction {

	public ProgressBarFunction() {
		super("progressbar");
		setRefreshPlaceholders(false);
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		double max = 100;
		// -1 is a sentinel meaning "use max as the segment count", resolved further down.
		double scale = -1;
		double current = 0.0;

		String doneSymbol = "&a|";
		String remainSymbol = "&8|";

		// Get max
		if (args.containsKey("max") && NumberCheck.isNumberIgnoringSeparators(args.get("max"))) {
			// The parse falls back to the existing value, so a bad "max" keeps 100.
			max = NumberCheck.parseDouble(args.get("max"), max);
		}

		// Current value
		if (NumberCheck.isNumberIgnoringSeparators(tagContents)) {
			// Non-numeric contents leave current at 0, which makes every segment a remaining one.
			current = NumberCheck.parseDouble(tagContents, current);
		}

		// Get scale
		if (args.containsKey("scale") && NumberCheck.isNumberIgnoringSeparators(args.get("scale"))) {
			scale = NumberCheck.parseDouble(args.get("scale"), scale);
		}

		// Remaining symbol
		if (args.containsKey("remaining")) {
			remainSymbol = args.get("remaining");
		}

		// Done symbol
		if (args.containsKey("done")) {
			doneSymbol = args.get("done");
		}

		// Progress
		if (scale == -1) {
			scale = max;
		}
		// Colors are pulled from the translated symbols once, while the segment text comes from
		// ChatColors.strip, so codes are not repeated in every segment.
		String doneColor = ChatColor.getLastColors(ChatColors.translate(doneSymbol));
		String remainColor = ChatColor.getLastColors(ChatColors.translate(remainSymbol));

		String done = ChatColors.strip(doneSymbol);
		String remaining = ChatColors.strip(remainSymbol);
		// This flag inserts the remaining color only once, right before the first segment that is
		// not done.
		boolean applyColor = true;

		String msg = doneColor;
		for (int i = 0; i < scale; i++) {
			// A segment is done while i < current / (max / scale). With max 100, scale 20 and
			// current 37, the unit is 5 and 37 / 5 = 7.4, so segments 0 to 7 are done and 12
			// remain.
			if (i < (current / (max / scale))) {
				msg += done;
			} else {
				if (applyColor) {
					msg += remainColor;
					applyColor = false;
				}
				msg += remaining;
			}
		}
		frames.add(msg);
		return frames;
	}

}
