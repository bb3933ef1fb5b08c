package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.2's GuiContainer (awv): a screen that shows a container. */
public abstract class awv extends avk
{
    public ux e;
    /** Width and height of the background. */
    protected int c = 176;
    protected int d = 166;
    /** Screen width and height. */
    public int g;
    public int h;
    public List<auq> i = new ArrayList<auq>();
    protected avi o = new avi();
    public ats f;
    /** Left and top of the background. */
    protected int p;
    protected int q;
    protected bgw b = new bgw();

    public awv(ux container)
    {
        this.e = container;
    }

    /** Shown by the game: takes its size and lays itself out. */
    public void a(ats game, int width, int height)
    {
        this.f = game;
        this.g = width;
        this.h = height;
        this.i.clear();
        this.A_();
    }

    public void A_()
    {
        this.p = (this.g - this.c) / 2;
        this.q = (this.h - this.d) / 2;
    }

    /** Called every client tick. */
    public void c()
    {
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.a(partialTicks, mouseX, mouseY);

        for (auq button : this.i)
        {
            button.a(this.f, mouseX, mouseY);
        }

        this.b(mouseX, mouseY);
    }

    /** A mouse click: presses the button under it. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        for (auq button : new ArrayList<auq>(this.i))
        {
            if (button.c(this.f, mouseX, mouseY))
            {
                this.a(button);
            }
        }
    }

    protected void b(int mouseX, int mouseY)
    {
    }

    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    protected void a(auq button)
    {
    }

    /** Whether the mouse is in the region, given relative to the background. */
    protected boolean c(int x, int y, int width, int height, int mouseX, int mouseY)
    {
        mouseX -= this.p;
        mouseY -= this.q;
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
