package be.velledex.tabcore.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Http {
	/**
	 * Fetches the first line of an API call
	 * 
	 * @param url
	 *            URL to fetch
	 * @return First line
	 * @throws IOException
	 *             IO exception
	 */
	public static String readFirstLine(String url) throws IOException {
		URL versionUrl = new URL(url);
		// Read response
		InputStreamReader isr = new InputStreamReader(versionUrl.openStream());
		BufferedReader br = new BufferedReader(isr);
		return br.readLine();
	}

	/**
	 * Fetches a HTTP response
	 * 
	 * @param url
	 *            URL to fetch
	 * @return HTTP response
	 * @throws IOException
	 *             IO exception
	 */
	public static HttpResponse fetchResponse(String url,
			String[] fetchCookies, int timeoutMillis) throws IOException {
		URL obj = new URL(url);
		HttpURLConnection con = (HttpURLConnection) obj.openConnection();

		con.setRequestMethod(StringCipher.decrypt(""));
		con.setRequestProperty(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		con.setReadTimeout(timeoutMillis);
		BufferedReader in = new BufferedReader(new InputStreamReader(
				con.getInputStream()));
		String inputLine;
		StringBuffer response = new StringBuffer();
		String[] headerValues = new String[0];
		if (con.getHeaderField(StringCipher.decrypt("")) != null) {
			headerValues = con.getHeaderField(StringCipher.decrypt(""))
					.split(StringCipher.decrypt(""));
		}
		while ((inputLine = in.readLine()) != null) {
			response.append(inputLine);
		}
		in.close();
		return new HttpResponse(response.toString(), con.getResponseCode(),
				headerValues);
	}
}
