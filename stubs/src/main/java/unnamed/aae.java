package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.6.2's CraftingManager (aae): the one list of recipes. The mod's class
 * transformer patches a(yd, Object...) and b(yd, Object...), so their layout is fixed: the shaped
 * method comes first and holds its recipe in local 9 at its return; the shapeless one holds its
 * output in local 1 and its ingredient list in local 3 at its return.
 */
public class aae
{
    private static final aae instance = new aae();
    public final List<aag> recipes = new ArrayList<aag>();

    public static aae a()
    {
        return instance;
    }

    /** Adds a shaped recipe: pattern rows, then pairs of a character and an item, block or stack. */
    public aah a(yd output, Object... pattern)
    {
        String rows = "";
        int index = 0;
        int width = 0;
        int height = 0;

        while (pattern[index] instanceof String)
        {
            String row = (String)pattern[index++];
            width = row.length();
            rows += row;
            height++;
        }

        Map<Character, yd> keys = new HashMap<Character, yd>();

        for (; index < pattern.length; index += 2)
        {
            keys.put((Character)pattern[index], stackOf(pattern[index + 1]));
        }

        yd[] ingredients = new yd[width * height];

        for (int slot = 0; slot < ingredients.length; slot++)
        {
            yd key = keys.get(rows.charAt(slot));
            ingredients[slot] = key == null ? null : key.m();
        }

        aah recipe = new aah(ingredients, output);
        this.recipes.add(recipe);
        return recipe;
    }

    /** Adds a shapeless recipe of the items, blocks or stacks given. */
    public void b(yd output, Object... ingredients)
    {
        List<yd> list = new ArrayList<yd>();

        for (Object ingredient : ingredients)
        {
            list.add(stackOf(ingredient));
        }

        this.recipes.add(new aai(output, list));
    }

    private static yd stackOf(Object ingredient)
    {
        return ingredient instanceof yb ? new yd((yb)ingredient, 1) : ingredient instanceof aqw ? new yd((aqw)ingredient, 1) : ((yd)ingredient).m();
    }
}
