package unnamed;

/** Stand-in for Minecraft 1.6.2's ShapedRecipes (aah): a grid of ingredients, row by row. */
public class aah implements aag
{
    public final yd[] d;
    private final yd output;

    public aah(yd[] ingredients, yd output)
    {
        this.d = ingredients;
        this.output = output;
    }

    @Override
    public yd b()
    {
        return this.output;
    }
}
