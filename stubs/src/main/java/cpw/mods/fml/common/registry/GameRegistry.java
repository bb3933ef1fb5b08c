package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aae;
import unnamed.aqw;
import unnamed.yd;

/** Stand-in for FML's GameRegistry: blocks by name, and recipes through the crafting manager. */
public class GameRegistry
{
    public static final Map<String, aqw> blocks = new LinkedHashMap<String, aqw>();

    public static void registerBlock(aqw block, String name)
    {
        blocks.put(name, block);
    }

    public static void addRecipe(yd output, Object... params)
    {
        aae.a().a(output, params);
    }

    public static void addShapelessRecipe(yd output, Object... params)
    {
        aae.a().b(output, params);
    }
}
