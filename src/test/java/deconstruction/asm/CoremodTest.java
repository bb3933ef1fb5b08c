/*
 * Runs the plugin's transformer for real. A LaunchClassLoader is built over the code locations of
 * FML's GameRegistry, the manager and this test. The plugin is registered with it, and InGame is
 * loaded through it, so InGame and everything it touches are the transformed copies. Recipes added
 * only through GameRegistry must then show up in the manager's list.
 */
package deconstruction.asm;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.registry.GameRegistry;

import deconstruction.deconTable.DeconstructionManager;

import java.net.URL;
import java.util.concurrent.Callable;

import net.minecraft.launchwrapper.LaunchClassLoader;

import org.junit.Test;

import unnamed.aag;
import unnamed.aah;
import unnamed.aai;
import unnamed.aqw;
import unnamed.yb;
import unnamed.yd;

/** With the plugin's transformer, recipes added through GameRegistry reach the manager. */
public class CoremodTest
{
	@Test
	public void recipesAddedThroughGameRegistryReachTheManager() throws Exception
	{
		LaunchClassLoader loader = new LaunchClassLoader(source(GameRegistry.class), source(DeconstructionManager.class), source(CoremodTest.class));
		loader.registerPlugin(DeconstructionLoadingPlugin.class.getName());

		// InGame comes back as another loader's class; the cast works because Callable is a java.*
		// type, which both loaders share.
		Object game = loader.loadClass(InGame.class.getName()).newInstance();

		// The shaped rows "QQQ", " P ", " P " with Q = 302 and P = 301 give 302 302 302 / - 301 -
		// / - 301 -. The shapeless recipe gives 2x302 from 301 and block 5.
		assertEquals("aah 1x307:0 <- [1x302:0, 1x302:0, 1x302:0, null, 1x301:0, null, null, 1x301:0, null]; aai 2x302:0 <- [1x301:0, 1x5:0]; ",
				((Callable<?>)game).call());
	}

	private static URL source(Class<?> type)
	{
		return type.getProtectionDomain().getCodeSource().getLocation();
	}

	/** Runs inside the launcher's class loader, as the game and other mods do. */
	public static class InGame implements Callable<String>
	{
		@Override
		public String call()
		{
			GameRegistry.addRecipe(new yd(yb.tool, 1), "QQQ", " P ", " P ", 'Q', yb.q, 'P', yb.p);
			GameRegistry.addShapelessRecipe(new yd(yb.q, 2), yb.p, aqw.C);
			String found = "";

			for (Object recipe : DeconstructionManager.getInstance().getCompleteRecipeList())
			{
				// Each recipe is shown as its class's simple name, its output and its ingredients:
				// d for aah, b for aai.
				found += recipe.getClass().getSimpleName() + " " + ((aag)recipe).b() + " <- "
						+ (recipe instanceof aah ? java.util.Arrays.asList(((aah)recipe).d) : ((aai)recipe).b) + "; ";
			}

			return found;
		}
	}
}
