package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.2's Container (ux): the slots that a player works with. */
public abstract class ux
{
    public List<wd> c = new ArrayList<wd>();

    public wd a(wd slot)
    {
        this.c.add(slot);
        return slot;
    }

    /** One of the container's inventories changed. */
    public void a(mn inventory)
    {
    }

    /** The player closed the container: what the player held drops. */
    public void b(ue player)
    {
        if (player.bn.held != null)
        {
            player.b(player.bn.held);
            player.bn.held = null;
        }
    }

    public abstract boolean a(ue player);

    /** Shift-click on a slot. */
    public yd b(ue player, int slot)
    {
        return null;
    }

    /**
     * Moves the stack into the slots from..to-1 (the last first when backwards): onto equal stacks,
     * then into empty slots. True when anything moved.
     */
    protected boolean a(yd stack, int from, int to, boolean backwards)
    {
        boolean moved = false;

        for (int pass = 0; pass < 2; pass++)
        {
            for (int i = from; i < to && stack.b > 0; i++)
            {
                wd slot = this.c.get(backwards ? from + to - 1 - i : i);
                yd there = slot.d();
                int limit = Math.min(slot.a(), stack.maxStackSize());

                if (pass == 0 && stack.isItemEqual(there) && there.b < limit)
                {
                    int amount = Math.min(stack.b, limit - there.b);
                    there.b += amount;
                    stack.b -= amount;
                    slot.f();
                    moved = true;
                }
                else if (pass == 1 && there == null)
                {
                    slot.c(stack.a(Math.min(stack.b, limit)));
                    moved = true;
                }
            }
        }

        return moved;
    }
}
