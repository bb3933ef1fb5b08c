package unnamed;

/** Stand-in for Minecraft 1.6.2's FontRenderer: measures text; drawing needs a renderer. */
public class avi
{
    public void b(String text, int x, int y, int colour)
    {
    }

    public int a(String text)
    {
        return text.length() * 6;
    }

    public void a(String text, int x, int y, int colour)
    {
    }
}
