/*
 * Each test loads the mod through the stub Loader with a fresh temporary folder as its config
 * directory. It then checks what preInit and init leave behind: the config file's lines, the
 * language strings, the registered table block and its crafting recipe, and the blacklist. Mod
 * fields are static, so each load overwrites what the previous test's load set.
 */
package deconstruction.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aae;
import unnamed.aah;
import unnamed.yd;

/** preInit and init as FML calls them, and the config that they read. */
public class StartTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startWritesTheConfigLoadsTheLanguageAndRegistersTheTable() throws Exception
	{
		Loader.load(mod_Deconstruction.class, this.folder.getRoot());

		// With no file present, every default is written. Disabled Ids defaults to "0", which is
		// why id 0 is blacklisted below.
		assertEquals(Arrays.asList("block.Deconstruction Table ID=600", "# Not yet implemented", "Blacklists.Disabled Ids=0",
				"Update Checker.Last Remote Version=", "Update Checker.Attempts=3"), this.config());
		assertEquals("Deconstruction Table", LanguageRegistry.instance().getStringLocalization("container.deconstruction"));
		assertEquals("Next Recipe", LanguageRegistry.instance().getStringLocalization("button.recipe.next"));

		assertEquals(600, mod_Deconstruction.deconstructionTable.cF);
		assertEquals(2.5F, mod_Deconstruction.deconstructionTable.hardness, 0);
		assertSame(mod_Deconstruction.deconstructionTable, GameRegistry.blocks.get("deconstructionTable"));
		assertEquals("Deconstruction Table", LanguageRegistry.instance().names.get(mod_Deconstruction.deconstructionTable));

		// The table's recipe is the first one in the crafting manager. Its nine ingredient ids
		// read row by row as 302 301 302 / 5 58 5 / 5 5 5.
		aah recipe = (aah)aae.a().recipes.get(0);
		assertEquals(600, recipe.b().d);
		int[] ids = new int[9];

		for (int i = 0; i < 9; i++)
		{
			ids[i] = recipe.d[i].d;
		}

		assertArrayEquals(new int[] { 302, 301, 302, 5, 58, 5, 5, 5, 5 }, ids);
		assertTrue(mod_Deconstruction.isIDBlacklisted(0));
		assertFalse(mod_Deconstruction.isIDBlacklisted(5));
	}

	@Test
	public void savedValuesAreReadBackAndMissingOnesAdded() throws Exception
	{
		// The file holds only two of the keys. The load must keep 700, parse "5, 7" as two ids,
		// and write the missing keys with their defaults.
		Files.write(new File(this.folder.getRoot(), "deconstruction.cfg").toPath(),
				Arrays.asList("block.Deconstruction Table ID=700", "Blacklists.Disabled Ids=5, 7"), StandardCharsets.UTF_8);

		Loader.load(mod_Deconstruction.class, this.folder.getRoot());

		assertEquals(700, mod_Deconstruction.deconstructionTable.cF);
		assertTrue(mod_Deconstruction.isIDBlacklisted(5));
		assertTrue(mod_Deconstruction.isIDBlacklisted(7));
		assertFalse(mod_Deconstruction.isIDBlacklisted(0));
		assertTrue(this.config().contains("block.Deconstruction Table ID=700"));
		assertTrue(this.config().contains("Update Checker.Attempts=3"));
	}

	@Test
	public void anUnreadableConfigLeavesTheDefaults() throws Exception
	{
		// A directory where the config file should be makes the file unreadable.
		new File(this.folder.getRoot(), "deconstruction.cfg").mkdir();
		// TableID is read before the load, so whatever an earlier load left there, a failed read
		// must not change it.
		int tableId = mod_Deconstruction.TableID;

		Loader.load(mod_Deconstruction.class, this.folder.getRoot());

		assertEquals(tableId, mod_Deconstruction.deconstructionTable.cF);
	}

	private java.util.List<String> config() throws Exception
	{
		return Files.readAllLines(new File(this.folder.getRoot(), "deconstruction.cfg").toPath(), StandardCharsets.UTF_8);
	}
}
