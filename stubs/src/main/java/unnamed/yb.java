package unnamed;

/**
 * Stand-in for Minecraft 1.6.2's Item (yb): an item id, kept under that id, with its stack limit
 * and maximum damage. The ids of the items below are the stand-in's own.
 */
public class yb
{
    public static final yb[] itemsList = new yb[32000];
    public static final yb p = new yb(301, 64, 0);
    public static final yb q = new yb(302, 64, 0);
    public static final yb aI = new yb(303, 64, 0);
    public static final yb aY = new yb(304, 64, 0);
    public static final yb az = new yb(305, 64, 0);
    public static final yb aA = new yb(306, 64, 0);
    /** A tool that takes damage. */
    public static final yb tool = new yb(307, 1, 250);
    /** The book. */
    public static final yb aN = new yb(340, 64, 0);

    public final int cv;
    public final int maxStackSize;
    public final int maxDamage;

    public yb(int id, int maxStackSize, int maxDamage)
    {
        this.cv = id;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        itemsList[id] = this;
    }
}
