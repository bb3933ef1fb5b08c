/*
 * Puts the table through a player's use in a stub world. The mod is loaded once, and six recipes
 * are added straight to the manager. Before each test, the table block is placed at 0, 64, 0 and
 * the static recipe index is reset to 0. A test opens the container by activating the block, puts
 * a stack in slot 0, and reads the nine output slots through grid as ids or "-".
 */
package deconstruction.deconTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;

import deconstruction.common.GuiHandler;
import deconstruction.common.mod_Deconstruction;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aah;
import unnamed.aai;
import unnamed.aav;
import unnamed.abv;
import unnamed.aqw;
import unnamed.ats;
import unnamed.dz;
import unnamed.ju;
import unnamed.ms;
import unnamed.ue;
import unnamed.wd;
import unnamed.yb;
import unnamed.yd;

/** The table in a world, as a player uses it. */
public class TableTest
{
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Static and set once in start, as the mod's block is, while world and player are new for each
	 * test because JUnit makes a new instance per test method.
	 */
	private static aqw table;
	private final abv world = new abv(false);
	private final ju player = new ju(this.world);

	@BeforeClass
	public static void start() throws Exception
	{
		Loader.load(mod_Deconstruction.class, folder.getRoot());
		table = mod_Deconstruction.deconstructionTable;
		DeconstructionManager manager = DeconstructionManager.getInstance();
		yd plank = new yd(aqw.C, 1);
		// Recipes are added in this order. The two for item 302 (a shapeless one from two 301s,
		// then a shaped one from two planks) are what recipe indexes 0 and 1 choose between in
		// later tests, index 1 showing "5 5".
		manager.addShapedRecipe(new aah(new yd[] { s(yb.q), s(yb.q), s(yb.q), null, s(yb.p), null, null, s(yb.p), null }, s(yb.tool)));
		// 32767 is the game's any-damage value. Four of id 50 come from a plank of any damage and
		// one 301.
		manager.addShapelessRecipe(new aai(new yd(50, 4, 0), Arrays.asList(new yd(aqw.C.cF, 1, 32767), s(yb.p))));
		manager.addShapelessRecipe(new aai(s(yb.q), Arrays.asList(s(yb.p), s(yb.p))));
		manager.addShapedRecipe(new aah(new yd[] { plank, plank }, s(yb.q)));
		// These two feed the refused-ingredient checks: the table lists no recipe for 308 and one
		// for 309, yet the grid for 309 stays empty.
		manager.addShapelessRecipe(new aai(new yd(308, 1, 0), Arrays.asList(s(yb.aI), s(yb.p))));
		manager.addShapelessRecipe(new aai(new yd(309, 1, 0), Arrays.asList(s(yb.az), s(yb.p))));
	}

	@Before
	public void placeTable()
	{
		this.world.setBlock(0, 64, 0, table.cF);
		// currentRecipeIndex is static on GuiDeconstruction, so without this a previous test's
		// choice would carry over.
		GuiDeconstruction.currentRecipeIndex = 0;
	}

	@Test
	public void theBlockShowsItsIconsAndOpensTheTableUnlessSneaking()
	{
		table.a(new ms());
		assertEquals("deconstruction:Decon_Top", table.a(1, 0).name);
		assertEquals("deconstruction:Decon_Side", table.a(3, 0).name);

		// When sneaking, activation returns false and no container is opened: bp stays null.
		this.player.sneaking = true;
		assertFalse(table.a(this.world, 0, 64, 0, this.player, 1, 0, 0, 0));
		assertNull(this.player.bp);

		this.player.sneaking = false;
		assertTrue(table.a(this.world, 0, 64, 0, this.player, 1, 0, 0, 0));
		assertTrue(this.player.bp instanceof ContainerDeconstructionTable);
	}

	@Test
	public void theGuiHandlerAnswersOnlyGuiOneOnTheTable()
	{
		// Only GUI id 1 at the table's own position gives a container or screen; (1, 64, 0) holds
		// no table, and id 2 is not answered.
		GuiHandler handler = new GuiHandler();
		assertTrue(handler.getServerGuiElement(1, this.player, this.world, 0, 64, 0) instanceof ContainerDeconstructionTable);
		assertTrue(handler.getClientGuiElement(1, this.player, this.world, 0, 64, 0) instanceof GuiDeconstruction);
		assertNull(handler.getServerGuiElement(1, this.player, this.world, 1, 64, 0));
		assertNull(handler.getClientGuiElement(1, this.player, this.world, 1, 64, 0));
		assertNull(handler.getServerGuiElement(2, this.player, this.world, 0, 64, 0));
	}

	@Test
	public void anItemInTheInputShowsItsRecipe()
	{
		ContainerDeconstructionTable table = this.open();
		this.input(table, s(yb.tool));
		assertEquals("302 302 302 - 301 - - 301 -", grid(table));
	}

	@Test
	public void theGridFollowsTheRulesOfStackSizeDamageRefusedIngredientsAndIndex()
	{
		ContainerDeconstructionTable table = this.open();

		// Three are fewer than the four the recipe makes, so nothing shows; exactly four show
		// plank (5) and 301.
		this.input(table, new yd(50, 3, 0));
		assertEquals("- - - - - - - - -", grid(table));
		this.input(table, new yd(50, 4, 0));
		assertEquals("5 301 - - - - - - -", grid(table));
		// The plank ingredient had damage 32767, yet the grid stack's k() is 0.
		assertEquals(0, table.outputMatrix.a(0).k());

		// 40% damaged: of five results, those in the first three slots go.
		this.input(table, new yd(yb.tool.cv, 1, 100));
		assertEquals("- - - - 301 - - 301 -", grid(table));

		this.input(table, new yd(308, 1, 0));
		assertEquals(0, DeconstructionManager.getInstance().getRecipeList(new yd(308, 1, 0)).size());
		this.input(table, new yd(309, 1, 0));
		assertEquals(1, DeconstructionManager.getInstance().getRecipeList(new yd(309, 1, 0)).size());
		assertEquals("- - - - - - - - -", grid(table));

		// Item 302 has two recipes, and index 1 picks the planks.
		this.input(table, s(yb.q));
		table.setCurrentRecipeIndex(1);
		assertEquals("5 5 - - - - - - -", grid(table));
		// The tool has only one recipe, so the index 1 left from 302 must not empty the grid: it
		// shows the tool's recipe.
		this.input(table, s(yb.tool));
		assertEquals("302 302 302 - 301 - - 301 -", grid(table));
	}

	@Test
	public void theScreensButtonsCycleTheRecipesOnBothSides()
	{
		// The server container and a client-side screen are opened on the same table position.
		// Setting serverPlayer to this.player ties the screen's button presses to serverTable,
		// whose index the asserts read.
		ContainerDeconstructionTable serverTable = this.open();
		ue client = new ue(new abv(true));
		client.q.setBlock(0, 64, 0, table.cF);
		ats.getMinecraft().q().serverPlayer = this.player;
		table.a(client.q, 0, 64, 0, client, 1, 0, 0, 0);
		GuiDeconstruction screen = (GuiDeconstruction)ats.getMinecraft().screen;
		ContainerDeconstructionTable clientTable = (ContainerDeconstructionTable)screen.e;
		this.input(serverTable, s(yb.q));
		this.input(clientTable, s(yb.q));

		// For item 302 at index 0, next.h is true. Button 2 leaves the server index at 0; button 1
		// moves it to 1, after which both grids show the planks and next.h is false.
		screen.c();
		assertTrue(screen.next.h);
		this.press(screen, 2);
		assertEquals(0, serverTable.getCurrentRecipeIndex());

		this.press(screen, 1);
		screen.c();
		assertEquals(1, serverTable.getCurrentRecipeIndex());
		assertEquals("5 5 - - - - - - -", grid(serverTable));
		assertEquals("5 5 - - - - - - -", grid(clientTable));
		assertFalse(screen.next.h);

		new PacketHandler().onPacketData(null, new dz("DeconChannel", new byte[2]), this.player);
		assertEquals(1, serverTable.getCurrentRecipeIndex());

		// Reopening gives a new screen and container, and with 302 in the input, next.h is true
		// again.
		table.a(client.q, 0, 64, 0, client, 1, 0, 0, 0);
		screen = (GuiDeconstruction)ats.getMinecraft().screen;
		this.input((ContainerDeconstructionTable)screen.e, s(yb.q));
		screen.c();
		assertTrue(screen.next.h);
	}

	@Test
	public void takingAResultUsesUpTheInputDropsTheRestAndEnchantsTheBook()
	{
		ContainerDeconstructionTable table = this.open();
		yd tool = s(yb.tool);
		// The tool carries the map {16: 2}, which must end up on the item in the book slot once a
		// result is taken.
		aav.a(Collections.singletonMap(16, 2), tool);
		this.input(table, tool);
		wd bookSlot = table.c.get(1);
		// The book slot takes aN but not 301, and its a() is 1.
		assertFalse(bookSlot.a(s(yb.p)));
		assertTrue(bookSlot.a(s(yb.aN)));
		assertEquals(1, bookSlot.a());
		bookSlot.c(s(yb.aN));

		wd result = table.c.get(2);
		// Slot 2 is the first grid slot; the whole stack there, one 302, is taken.
		yd taken = result.a(result.d().b);
		result.a(this.player, taken);

		assertEquals(302, taken.d);
		// The tool's recipe yields five items (302 302 302 301 301). One is taken, so the other
		// four are dropped into the world, and the input and grid are emptied.
		assertEquals(4, this.world.items.size());
		assertNull(table.c.get(0).d());
		assertEquals("- - - - - - - - -", grid(table));
		assertEquals(Collections.singletonMap(16, 2), aav.a(bookSlot.d()));
	}

	@Test
	public void shiftClickMovesBetweenInputInventoryAndHotbar()
	{
		ContainerDeconstructionTable table = this.open();
		this.input(table, s(yb.tool));
		// From the moves traced here: the input goes to player slot 8. Container slot 46 holds
		// that item and sends it to player slot 9. Container slot 11 holds player slot 9 and sends
		// it back to player slot 0.
		table.b(this.player, 0);
		assertEquals(307, this.player.bn.a(8).d);
		assertNull(table.c.get(0).d());

		table.b(this.player, 46);
		assertEquals(307, this.player.bn.a(9).d);
		table.b(this.player, 11);
		assertEquals(307, this.player.bn.a(0).d);
	}

	@Test
	public void closingGivesBackTheInputAndBookOrElseTheGrid()
	{
		ContainerDeconstructionTable table = this.open();
		this.input(table, s(yb.tool));
		table.c.get(1).c(s(yb.aN));
		// Closing with an input and a book drops both: 2 items.
		table.b(this.player);
		assertEquals(2, this.world.items.size());

		table = this.open();
		// With no input, a stack left in grid slot 4 is dropped on closing instead. It is the
		// third item, after the first two, since the world is the same within this test.
		table.outputMatrix.a(4, s(yb.p));
		table.b(this.player);
		assertEquals(301, this.world.items.get(2).stack.d);
	}

	private ContainerDeconstructionTable open()
	{
		// Side 1 activation with no sneaking, as in the first test; the opened container is read
		// back from bp.
		table.a(this.world, 0, 64, 0, this.player, 1, 0, 0, 0);
		return (ContainerDeconstructionTable)this.player.bp;
	}

	private void input(ContainerDeconstructionTable table, yd stack)
	{
		// Slot 0 of the container is the input.
		table.c.get(0).c(stack);
	}

	private void press(GuiDeconstruction screen, int button)
	{
		// Button numbers count from 1 while screen.i counts from 0; the click lands at d + 1, e +
		// 1 of that button.
		screen.mouseClicked(screen.i.get(button - 1).d + 1, screen.i.get(button - 1).e + 1, 0);
	}

	private static yd s(yb item)
	{
		return new yd(item, 1);
	}

	/**
	 * For example, "5 301 - - - - - - -" for the four of id 50.
	 */
	private static String grid(ContainerDeconstructionTable table)
	{
		String grid = "";

		for (int i = 0; i < 9; i++)
		{
			grid += (i > 0 ? " " : "") + (table.outputMatrix.a(i) == null ? "-" : table.outputMatrix.a(i).d);
		}

		return grid;
	}
}
