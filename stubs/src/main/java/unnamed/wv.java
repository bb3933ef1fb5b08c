package unnamed;

/** Stand-in for Minecraft 1.6.2's CreativeTabs (wv); c is the decorations tab. */
public class wv
{
    public static final wv c = new wv();
}
