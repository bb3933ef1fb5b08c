package unnamed;

/**
 * Stand-in for Minecraft 1.6.2's Block (aqw): a block id with its icon, hardness and sound. Each
 * block is kept under its id, so the world can find it.
 */
public class aqw
{
    public static final aqw[] blocksList = new aqw[4096];
    public static final aqz h = new aqz("wood");
    public static final aqw C = new aqw(5, ajz.d);
    public static final aqw aD = new aqw(58, ajz.d);

    public final int cF;
    public mr cW;
    public float hardness;
    public aqz stepSound;
    public wv creativeTab;

    public aqw(int id, ajz material)
    {
        this.cF = id;
        blocksList[id] = this;
    }

    public aqw c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    public aqw a(aqz sound)
    {
        this.stepSound = sound;
        return this;
    }

    public aqw a(wv tab)
    {
        this.creativeTab = tab;
        return this;
    }

    /** The icon for a side and metadata. */
    public mr a(int side, int meta)
    {
        return this.cW;
    }

    /** The icon for a side. */
    public mr m(int side)
    {
        return this.a(side, 0);
    }

    /** Registers the block's icons. */
    public void a(ms iconRegister)
    {
    }

    /** Right-click on the block; true when it was handled. */
    public boolean a(abv world, int x, int y, int z, ue player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }
}
