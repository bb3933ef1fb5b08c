package unnamed;

/** Stand-in for Minecraft 1.6.2's Gui: its drawing needs a renderer, which the stand-in has not. */
public class avk
{
    /** z level. */
    public float n;

    /** Draws a gradient rectangle. */
    protected void a(int left, int top, int right, int bottom, int colourTop, int colourBottom)
    {
    }

    /** Draws part of the bound texture. */
    public void b(int x, int y, int textureX, int textureY, int width, int height)
    {
    }
}
