package be.velledex.tabcore.net;

import be.velledex.tabcore.util.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;

public class WebClient {

	/**
	 * Fetch text response of URL
	 * 
	 * @param urlString
	 *            URL String
	 * @return Response
	 * @throws java.io.IOException
	 *             When response reading failed
	 */
	public static String fetchText(String urlString) throws IOException {
		URL url = new URL(urlString);
		URLConnection connection = url.openConnection();
		BufferedReader in = new BufferedReader(
				new InputStreamReader(connection.getInputStream(),
						StringDecrypter.decrypt("")));
		StringBuilder content = new StringBuilder();
		String line;
		while ((line = in.readLine()) != null) {
			content.append(line);
		}
		in.close();
		return content.toString();
	}

	public static HttpResponse fetchResponse(String url, String[] cookies,
			int timeout) throws IOException {

		URL urlObj = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) urlObj
				.openConnection();
		connection.setRequestMethod(
				StringDecrypter.decrypt(""));
		connection.setRequestProperty(
				StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
		connection.setReadTimeout(timeout);
		connection.setConnectTimeout(timeout);

		BufferedReader reader = new BufferedReader(
				new InputStreamReader(connection.getInputStream()));
		StringBuffer response = new StringBuffer();
		String[] headers = {};
		if (connection.getHeaderField(StringDecrypter.decrypt(""))!=null) {
			headers = connection.getHeaderField(StringDecrypter.decrypt(""))
					.split(StringDecrypter.decrypt(""));
		}
		String inputLine;
		while ((inputLine = reader.readLine()) != null) {
			response.append(inputLine);
		}
		reader.close();
		return new HttpResponse(response.toString(),
				connection.getResponseCode(), headers);
	}

	public static String detachUrlHandlerFactory()
	{
	try
	{
	Field field = URL.class.getDeclaredField(StringDecrypter.decrypt(""));
	field.setAccessible(true);
	Object originalFactory = field.get(null);

	field.set(null, null);
	URL.setURLStreamHandlerFactory(null);

	return originalFactory.getClass().getName();
	}
	catch (Exception e)
	{
	return null;
	}
	}

	public static String resolveHostAddress(String host)
	{
	try
	{
	InetAddress address = InetAddress.getByName(host);
	return address.getHostAddress();
	}
	catch (Exception e)
	{
	}
	return StringDecrypter.decrypt("");
	}
}
