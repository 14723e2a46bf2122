/*
 * Posts a report to a fixed HTTP endpoint as a form-encoded body that carries the stored token,
 * the report name and the details, then returns the first line of the reply.
 */
package be.velledex.tabcore.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class ReportSender {
  /**
   * Both fields are decrypted in the static initializer, so StringCipher keys them on this class's
   * <clinit> frame; moving them into another method changes their values.
   */
  private static String endpointUrl = StringCipher.decrypt(
      "");
  private static String token = StringCipher.decrypt(
      ""
      );

  public static String sendReport(String reportName, String details, CommandSender sender) {
    String data = "";
    try {
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += token;
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += StringCipher.decrypt("");
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      // Only reportName and details come from the caller, and each is URL-encoded before it joins
      // the body.
      data += URLEncoder.encode(reportName,StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(StringCipher.decrypt(""),StringCipher.decrypt(""));
      data += StringCipher.decrypt("");
      data += URLEncoder.encode(details,StringCipher.decrypt(""));
      // Send data
      URL url = new URL(endpointUrl);
      URLConnection conn = url.openConnection();
      conn.setDoOutput(true);
      OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
      wr.write(data);
      wr.flush();

      // Get the response
      BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
      String line;
      // The method returns as soon as a first line arrives, so the close calls below run only when
      // the reply is empty.
      if ((line = rd.readLine()) != null) {
        return line;
      }
      wr.close();
      rd.close();
    } catch (Exception e) {
      // Any failure, from a bad URL to a refused connection, is reported to the sender in red, and
      // the method then returns an empty string.
      sender.sendMessage(ChatColor.RED + StringCipher.decrypt(""));
    }
    return "";
  }
}
