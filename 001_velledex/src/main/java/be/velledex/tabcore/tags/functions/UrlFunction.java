/*
 * A tag function that fetches text from the URL given as its content and returns it as one line.
 * Results are kept in a static cache keyed by the content string and shared by all instances. A
 * fetch is made only when the entry is missing or older than the cache time.
 */
package be.velledex.tabcore.tags.functions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;
import be.velledex.tabcore.net.WebClient;

public class UrlFunction extends TagFunction {
	private static HashMap<String, CacheEntry> cache = new HashMap<String, CacheEntry>();

	public UrlFunction() {
		super("url");
		setRestricted(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		String content = "";

		// The default lifetime is 5 × 60 × 1000 = 300000 ms; a "cache" argument replaces it with a
		// value in milliseconds.
		long cacheTime = 5L * 60L * 1000L; // 5m by default

		if (arguments.containsKey("cache")) {
			if (NumberCheck.isInteger(arguments.get("cache"))) {
				cacheTime = Integer.parseInt(arguments.get("cache"));
			}
		}

		if (cache.containsKey(input)) {
			CacheEntry entry = cache.get(input);
			// An entry older than the cache time is fetched again. If that fetch throws an
			// IOException, the old entry is left untouched but this call returns the blank initial
			// content.
			if ((System.currentTimeMillis() - entry.getTimestamp()) > cacheTime) {
				try {
					content = WebClient.fetchText(input);
					entry.setContent(content);
					entry.setTimestamp(System.currentTimeMillis());
					cache.put(input, entry);
				} catch (IOException e) {
				}
			} else {
				content = entry.getContent();
			}
		} else {
			try {
				content = WebClient.fetchText(input);
				CacheEntry entry = new CacheEntry();
				entry.setContent(content);
				entry.setTimestamp(System.currentTimeMillis());
				cache.put(input, entry);
			} catch (IOException e) {
			}
		}

		lines.add(content);

		return lines;
	}

	class CacheEntry {
		private long timestamp = 0;
		private String content = "";

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public long getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

	}

}
