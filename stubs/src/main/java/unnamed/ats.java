package unnamed;

/** Stand-in for Minecraft 1.6.2's Minecraft (ats): the client, its player and its screen. */
public class ats
{
    private static final ats instance = new ats();
    public final bim N = new bim();
    private final bcw netHandler = new bcw();
    public ue player;
    public awv screen;

    public static ats getMinecraft()
    {
        return instance;
    }

    public bim J()
    {
        return this.N;
    }

    public bcw q()
    {
        return this.netHandler;
    }

    /** Shows a screen (null closes it). */
    public void a(awv screen)
    {
        this.screen = screen;

        if (screen != null)
        {
            screen.a(this, 320, 240);
        }
    }
}
