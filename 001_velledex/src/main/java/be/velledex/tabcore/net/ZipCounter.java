package be.velledex.tabcore.net;

import java.io.File;
import java.util.zip.ZipInputStream;

public class ZipCounter
{
	public static int version = 1;

	public static int countZipEntries(File f)
	{
		java.io.InputStream is = null;
		ZipInputStream zis = null;

		try
		{
			is = new java.io.FileInputStream(f);
			zis = new ZipInputStream(is);
			int entries = 0;

			while (zis.getNextEntry() != null)
				entries++;
			return entries;
		}
		catch (Throwable t)
		{

			return 0;
		}
		finally
		{
			try
			{
				if (is != null)
					is.close();
			}
			catch (Exception localException1)
			{
			}

			try
			{
				if (zis != null)
					zis.close();
			}
			catch (Exception localException2) {
			}
		}
	}
}
