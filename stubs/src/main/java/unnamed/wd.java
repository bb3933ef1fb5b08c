package unnamed;

/** Stand-in for Minecraft 1.6.2's Slot (wd): one slot of an inventory, shown in a container. */
public class wd
{
    public final mn f;
    private final int index;

    public wd(mn inventory, int index, int x, int y)
    {
        this.f = inventory;
        this.index = index;
    }

    public yd d()
    {
        return this.f.a(this.index);
    }

    public boolean e()
    {
        return this.d() != null;
    }

    /** Puts a stack in the slot. */
    public void c(yd stack)
    {
        this.f.a(this.index, stack);
        this.f();
    }

    /** Tells the inventory that the slot changed. */
    public void f()
    {
        this.f.e();
    }

    /** Takes up to the given number of items. */
    public yd a(int amount)
    {
        return this.f.a(this.index, amount);
    }

    /** After a shift-click: the items that left the slot count as crafted. */
    public void a(yd after, yd before)
    {
        if (after != null && before != null && after.d == before.d && before.b > after.b)
        {
            this.a(after, before.b - after.b);
        }
    }

    /** The player took the stack. */
    public void a(ue player, yd stack)
    {
        this.f();
    }

    /** Whether the stack may be put here. */
    public boolean a(yd stack)
    {
        return true;
    }

    /** Largest stack the slot holds. */
    public int a()
    {
        return this.f.d();
    }

    protected void a(yd stack, int amount)
    {
    }

    protected void b(yd stack)
    {
    }
}
