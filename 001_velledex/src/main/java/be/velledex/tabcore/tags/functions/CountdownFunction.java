package be.velledex.tabcore.tags.functions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Countdown function
 * 
 */
public class CountdownFunction extends TagFunction {

	public CountdownFunction() {
		super("countdown");
		setDescription("Countdown to a specific date");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// tagContents is the SimpleDateFormat pattern. An invalid pattern throws
		// IllegalArgumentException here.
		SimpleDateFormat sdf = new SimpleDateFormat(tagContents);
		Date epochDate = new Date();
		String defaultMessage = "";

		// epoch converting in milliseconds
		if (args.containsKey("from-milliseconds")) {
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
				long epoch = Long.parseLong(epochDateTemp) * 1000L;
				epochDate = new Date(epoch);
			}
		}

		// epoch converting in nanoseconds
		if (args.containsKey("from-nanoseconds")) {
			String epochDateTemp = args.get("from-nanoseconds");

			if (NumberCheck.isInteger(epochDateTemp)) {
				long epoch = Long.parseLong(epochDateTemp) / 1000000L;
				epochDate = new Date(epoch);
			}
		}

		// default message when countdown is over
		if (args.containsKey("defaultmessage")) {
			defaultMessage = args.get("defaultmessage");
		}

		String result = "";

		// get current time
		Date today = new Date();

		// calculate countdown
		// check if end date is passed the current time
		if (epochDate.before(today)) {
			// if so, use the default message instead
			result = defaultMessage;
		} else {
			// calculate the time difference
			epochDate = new Date(epochDate.getTime() - today.getTime());
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			result = sdf.format(epochDate.getTime());
		}

		frames.add(result);
		return frames;
	}

}
