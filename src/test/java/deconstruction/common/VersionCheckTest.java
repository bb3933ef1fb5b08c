/*
 * One load for the whole class starts preInit's own check. A log handler copies every message of
 * the mod's logger into a list. start waits until that first check has ended on FINAL_ERROR, so it
 * cannot overwrite the outcome of a later check. Each test writes its own XML properties file and
 * runs UpdateHandler.execute on it, joined, before asserting.
 */
package deconstruction.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.abv;
import unnamed.ats;
import unnamed.ue;

/** The version check, from the start that preInit makes to each outcome. */
public class VersionCheckTest
{
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Synchronized because the check thread adds messages while the test thread reads them.
	 */
	private static final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	@BeforeClass
	public static void start() throws Exception
	{
		Loader.load(mod_Deconstruction.class, folder.getRoot());
		mod_Deconstruction.log.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				log.add(record.getMessage());
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});

		// preInit checks Info.REMOTE_UPDATE_FILE, which names no file.
		while (UpdateHandler.result != UpdateHandler.FINAL_ERROR)
		{
			// Polls every 10 ms; result is volatile, so the check thread's write is seen here.
			Thread.sleep(10);
		}
	}

	@Test
	public void aNewerVersionIsLoggedKeptAndToldInChatOnce() throws Exception
	{
		// Without a player, the tick handler sends nothing.
		ats.getMinecraft().player = new ue(new abv(true));

		// 2.1.0 differs from the mod's version, so the outcome is OUTDATED. Two ticks then show
		// that the chat message is sent only once: chat ends with exactly one entry.
		this.check("1.6.2", "2.1.0|http://example.invalid/deconstruction");
		TickRegistry.tickClient();
		TickRegistry.tickClient();

		String message = "A new The Deconstruction Mod version exists (2.1.0) for 1.6.2. Get it here: http://example.invalid/deconstruction";
		assertTrue(log.contains(message));
		assertEquals("2.1.0", Info.LAST_DISCOVERED_VERSION);
		assertEquals(Collections.singletonList(Colors.TEXT_COLOUR_PREFIX_YELLOW + "[The Deconstruction Mod] " + Colors.TEXT_COLOUR_PREFIX_WHITE + message),
				ats.getMinecraft().player.chat);
	}

	@Test
	public void everyOtherOutcomeLogsItsMessage() throws Exception
	{
		// 2.0.0 is the mod's own version, so this gives CURRENT.
		this.check("1.6.2", "2.0.0|http://example.invalid/deconstruction");
		assertTrue(log.contains("Currently using the most up to date version (2.0.0) of The Deconstruction Mod for 1.6.2"));

		// The file has only a 1.5.2 key, while the stub Loader reports 1.6.2, so this gives
		// MC_VERSION_NOT_FOUND.
		this.check("1.5.2", "2.0.0|http://example.invalid/deconstruction");
		assertTrue(log.contains("Unable to find a version of The Deconstruction Mod for 1.6.2 in the remote version file"));

		log.clear();
		// With 2 attempts and a missing file, the log holds the start message, one warning after
		// attempt 1 and the final message, 3 in all. The lowered count stays set for later tests
		// in this JVM.
		Info.VERSION_CHECK_ATTEMPTS = 2;
		UpdateHandler.execute(new File(folder.getRoot(), "missing.xml").toURI().toString()).join();
		assertEquals(Info.GENERAL_ERROR_MESSAGE, log.get(1));
		assertEquals("Version check stopping after 2 unsuccessful connection attempts", log.get(2));
		assertEquals(3, log.size());
	}

	/**
	 * storeToXML writes the format that loadFromXML reads, and newFile gives each call its own
	 * file. The join makes result and the log final before the caller asserts.
	 */
	private void check(String minecraftVersion, String entry) throws Exception
	{
		Properties remote = new Properties();
		remote.setProperty(minecraftVersion, entry);
		File file = folder.newFile();
		OutputStream out = new FileOutputStream(file);
		remote.storeToXML(out, null);
		out.close();
		UpdateHandler.execute(file.toURI().toString()).join();
	}
}
