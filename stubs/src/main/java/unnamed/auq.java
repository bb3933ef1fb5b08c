package unnamed;

/** Stand-in for Minecraft 1.6.2's GuiButton (auq). */
public class auq extends avk
{
    public final int id;
    public int d;
    public int e;
    public final int width;
    public final int height;
    /** Enabled. */
    public boolean h = true;
    /** Visible. */
    public boolean i = true;

    public auq(int id, int x, int y, int width, int height, String label)
    {
        this.id = id;
        this.d = x;
        this.e = y;
        this.width = width;
        this.height = height;
    }

    /** The mouse was released. */
    public void b(int mouseX, int mouseY)
    {
    }

    /** Draws the button. */
    public void a(ats game, int mouseX, int mouseY)
    {
    }

    /** Whether a click at the point presses the button. */
    public boolean c(ats game, int mouseX, int mouseY)
    {
        return this.h && this.i && mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.width && mouseY < this.e + this.height;
    }
}
