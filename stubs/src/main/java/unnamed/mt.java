/*
 * A named, fixed array of stacks; taking items splits a stack or empties the slot.
 */
package unnamed;

/** Stand-in for Minecraft 1.6.2's InventoryBasic (mt): a named row of slots. */
public class mt implements mn
{
    private final String name;
    private final boolean localized;
    private final yd[] stacks;

    public mt(String name, boolean localized, int size)
    {
        this.name = name;
        this.localized = localized;
        this.stacks = new yd[size];
    }

    @Override
    public int j_()
    {
        return this.stacks.length;
    }

    @Override
    public yd a(int slot)
    {
        return this.stacks[slot];
    }

    @Override
    public yd a(int slot, int amount)
    {
        yd stack = this.stacks[slot];

        if (stack == null || stack.b <= amount)
        {
            this.stacks[slot] = null;
            return stack;
        }

        return stack.a(amount);
    }

    @Override
    public yd a_(int slot)
    {
        yd stack = this.stacks[slot];
        this.stacks[slot] = null;
        return stack;
    }

    @Override
    public void a(int slot, yd stack)
    {
        this.stacks[slot] = stack;
    }

    @Override
    public String b()
    {
        return this.name;
    }

    @Override
    public boolean c()
    {
        return this.localized;
    }

    @Override
    public int d()
    {
        return 64;
    }

    /**
     * Notifies no listeners here, unlike Minecraft's InventoryBasic.
     */
    @Override
    public void e()
    {
    }

    @Override
    public boolean a(ue player)
    {
        return true;
    }

    @Override
    public void k_()
    {
    }

    @Override
    public void g()
    {
    }

    @Override
    public boolean b(int slot, yd stack)
    {
        return true;
    }
}
