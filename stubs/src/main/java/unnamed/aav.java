package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.6.2's EnchantmentHelper (aav): enchantment id to level, on a stack. */
public class aav
{
    public static Map a(yd stack)
    {
        return new LinkedHashMap<Integer, Integer>(stack.enchantments);
    }

    public static void a(Map enchantments, yd stack)
    {
        stack.enchantments = new LinkedHashMap<Integer, Integer>(enchantments);
    }
}
