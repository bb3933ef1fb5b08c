package unnamed;

import java.util.List;

/** Stand-in for Minecraft 1.6.2's ShapelessRecipes (aai): a list of ingredients in any order. */
public class aai implements aag
{
    public final List b;
    private final yd output;

    public aai(yd output, List ingredients)
    {
        this.output = output;
        this.b = ingredients;
    }

    @Override
    public yd b()
    {
        return this.output;
    }
}
