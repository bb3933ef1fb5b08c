package unnamed;

/** Stand-in for Minecraft 1.6.2's RenderItem: only its z level. */
public class bgw
{
    public float f;
}
