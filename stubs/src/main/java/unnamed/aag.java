package unnamed;

/** Stand-in for Minecraft 1.6.2's IRecipe (aag). */
public interface aag
{
    /** The recipe's output. */
    yd b();
}
