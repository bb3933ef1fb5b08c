package unnamed;

/** Stand-in for Minecraft 1.6.2's EntityItem (sr): a stack lying in the world. */
public class sr
{
    public final yd stack;
    /** Ticks before it can be picked up. */
    public int b = 10;

    public sr(abv world, double x, double y, double z, yd stack)
    {
        this.stack = stack;
    }
}
