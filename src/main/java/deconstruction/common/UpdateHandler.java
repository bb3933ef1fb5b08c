/*
 * Runs the mod's version check on a daemon thread and publishes its outcome in the volatile result
 * code that VersionCheckTickHandler polls and getResultMessage turns into text. check reads the
 * remote XML properties, looks up the entry for the running Minecraft version and splits it into
 * version and download location. Any exception counts as a failed attempt. After
 * VERSION_CHECK_ATTEMPTS failures it ends on FINAL_ERROR. remoteVersion and remoteUpdateLocation
 * are written before the volatile write of result, so a reader that sees a new result also sees
 * them; they are not rewritten when the Minecraft version is missing.
 */
package deconstruction.common;

import cpw.mods.fml.common.Loader;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Checks, off the main thread, the remote version file: an XML properties file keyed by Minecraft
 * version, each value "newest mod version|where to get it".
 */
public class UpdateHandler
{
	/**
	 * These codes also index the messages array in getResultMessage, so their order and that
	 * array's order must match.
	 */
	public static final int UNINITIALIZED = 0;
	public static final int CURRENT = 1;
	public static final int OUTDATED = 2;
	public static final int MC_VERSION_NOT_FOUND = 3;
	public static final int FINAL_ERROR = 4;

	public static volatile int result = UNINITIALIZED;
	private static String remoteVersion = "";
	private static String remoteUpdateLocation = "";

	public static void execute()
	{
		execute(Info.REMOTE_UPDATE_FILE);
	}

	/**
	 * The thread is returned so a caller, such as the tests, can join it; as a daemon it never
	 * keeps the JVM running.
	 */
	public static Thread execute(final String location)
	{
		Thread thread = new Thread("Deconstruction version check")
		{
			@Override
			public void run()
			{
				check(location);
			}
		};
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	private static void check(String location)
	{
		mod_Deconstruction.log.info(Info.VERSION_CHECK_INIT_LOG_MESSAGE + " " + location);

		// With 3 attempts, failures on attempts 1 and 2 each log GENERAL_ERROR_MESSAGE. A failure
		// on attempt 3 logs nothing here and falls through to FINAL_ERROR.
		for (int attempt = 1; attempt <= Info.VERSION_CHECK_ATTEMPTS; attempt++)
		{
			try
			{
				Properties remote = new Properties();
				InputStream in = new URL(location).openStream();

				try
				{
					remote.loadFromXML(in);
				}
				finally
				{
					in.close();
				}

				String entry = remote.getProperty(Loader.MC_VERSION);

				if (entry == null)
				{
					result = MC_VERSION_NOT_FOUND;
				}
				else
				{
					String[] parts = entry.split("\\|", 2);
					remoteVersion = parts[0].trim();
					remoteUpdateLocation = parts.length > 1 ? parts[1].trim() : "";

					if (!remoteVersion.equals(Info.LAST_DISCOVERED_VERSION))
					{
						mod_Deconstruction.instance.setLastRemoteVers(remoteVersion);
					}

					// Exact string equality, so any remote version other than Info.VERSION, older
					// ones included, counts as OUTDATED.
					result = remoteVersion.equals(Info.VERSION) ? CURRENT : OUTDATED;
				}

				mod_Deconstruction.log.info(getResultMessage());
				return;
			}
			catch (Exception e)
			{
				if (attempt < Info.VERSION_CHECK_ATTEMPTS)
				{
					mod_Deconstruction.log.warning(Info.GENERAL_ERROR_MESSAGE);
				}
			}
		}

		result = FINAL_ERROR;
		mod_Deconstruction.log.warning(getResultMessage());
	}

	/**
	 * The Info message for the check's result, its placeholders filled.
	 */
	public static String getResultMessage()
	{
		String[] messages = { Info.UNINITIALIZED_MESSAGE, Info.CURRENT_MESSAGE, Info.OUTDATED_MESSAGE, Info.MC_VERSION_NOT_FOUND, Info.FINAL_ERROR_MESSAGE };
		return messages[result].replace("@MOD_NAME@", Info.NAME).replace("@MINECRAFT_VERSION@", Loader.MC_VERSION)
				.replace("@REMOTE_MOD_VERSION@", remoteVersion).replace("@MOD_UPDATE_LOCATION@", remoteUpdateLocation)
				.replace("@ATTEMPTS@", String.valueOf(Info.VERSION_CHECK_ATTEMPTS));
	}
}
