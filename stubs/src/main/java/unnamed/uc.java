package unnamed;

/**
 * Stand-in for Minecraft 1.6.2's InventoryPlayer (uc): 36 slots, 0-8 the hotbar and 9-35 the main
 * inventory, and the stack that the player holds on the cursor.
 */
public class uc extends mt
{
    public final ue d;
    public yd held;

    public uc(ue player)
    {
        super("container.inventory", false, 36);
        this.d = player;
    }

    /** Puts a stack in the first empty slot; false when there is none. */
    public boolean add(yd stack)
    {
        for (int slot = 0; slot < this.j_(); slot++)
        {
            if (this.a(slot) == null)
            {
                this.a(slot, stack);
                return true;
            }
        }

        return false;
    }
}
