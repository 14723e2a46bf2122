/*
 * Formats a point in time using the tag text as a SimpleDateFormat pattern. The time is the
 * current moment unless an argument gives an epoch value in milliseconds, seconds or nanoseconds,
 * and the single formatted string is the only frame.
 */
package be.velledex.tabcore.tags.functions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Convert unix epoch time to readable time
 * 
 * 
 */
public class EpochConvertFunction extends TagFunction {

	public EpochConvertFunction() {
		super("epochconvert");
		setDescription("Epoch converter");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// The tag contents are the pattern itself. A malformed pattern makes the SimpleDateFormat
		// constructor throw IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(tagContents);

		// The current time is the fallback when no argument is given or none passes the integer
		// check.
		Date epochDate = new Date();

		// epoch converting in milliseconds
		if (args.containsKey("from-milliseconds")) {
			// The three arguments are checked in order and each valid one overwrites the date, so
			// nanoseconds win over seconds, and seconds over milliseconds.
			String epochDateTemp = args.get("from-milliseconds");

			if (NumberCheck.isInteger(epochDateTemp)) {
				long epoch = Long.parseLong(epochDateTemp);
				epochDate = new Date(epoch);
			}
		}

		// epoch converting in seconds
		if (args.containsKey("from-seconds")) {
			String epochDateTemp = args.get("from-seconds");

			if (NumberCheck.isInteger(epochDateTemp)) {
				// Seconds are scaled to milliseconds, e.g. 1500 becomes 1500000.
				long epoch = Long.parseLong(epochDateTemp) * 1000L;
				epochDate = new Date(epoch);
			}
		}

		// epoch converting in nanoseconds
		if (args.containsKey("from-nanoseconds")) {
			String epochDateTemp = args.get("from-nanoseconds");

			if (NumberCheck.isInteger(epochDateTemp)) {
				// Integer division drops the sub-millisecond part, e.g. 2500000 ns becomes 2 ms.
				long epoch = Long.parseLong(epochDateTemp) / 1000000L;
				epochDate = new Date(epoch);
			}
		}

		// No time zone is set on the formatter, so it uses the JVM default zone.
		frames.add(sdf.format(epochDate));
		return frames;
	}

}
