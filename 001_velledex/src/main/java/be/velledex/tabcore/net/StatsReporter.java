package be.velledex.tabcore.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class StatsReporter
{
	private static String url = StringCipher.decipher(
			"");
	private static String key = StringCipher.decipher("");

	public static String sendReport(String group, String info,
			CommandSender reciever)
	{
		try
		{
			String data = URLEncoder.encode(StringCipher.decipher(""),
					StringCipher.decipher("")) + StringCipher.decipher("")
					+ URLEncoder.encode(StringCipher.decipher(""),
							StringCipher.decipher(""));
			data += StringCipher.decipher("")
					+ URLEncoder.encode(StringCipher.decipher(""),
							StringCipher.decipher("")) + StringCipher.decipher(
									"")
					+ key;
			data += StringCipher.decipher("")
					+ URLEncoder.encode(StringCipher.decipher(""),
							StringCipher.decipher("")) + StringCipher.decipher(
									"") + StringCipher.decipher("");
			data += StringCipher.decipher("")
					+ URLEncoder.encode(StringCipher.decipher(""),
							StringCipher.decipher("")) + StringCipher.decipher("")
					+ URLEncoder.encode(group, StringCipher.decipher(""));
			data += StringCipher.decipher("")
					+ URLEncoder.encode(StringCipher.decipher(""),
							StringCipher.decipher("")) + StringCipher.decipher("")
					+ URLEncoder.encode(info, StringCipher.decipher(""));
			URL drupal = new URL(url);
			URLConnection conn = drupal.openConnection();
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn
					.getOutputStream());
			wr.write(data);
			wr.flush();
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn
					.getInputStream()));

			String line;
			while ((line = rd.readLine()) != null)
			{
				return line;
			}
			wr.close();
			rd.close();
		}
		catch (Exception e)
		{
			reciever
					.sendMessage(ChatColor.RED
							+ StringCipher.decipher(""));
		}

		return "";
	}
}
