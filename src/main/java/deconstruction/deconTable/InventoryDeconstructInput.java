/*
 * One-stack inventory for the item to take apart. e() tells the owning container to refill its
 * results, while a(int, yd) only stores the stack. Reads through a(int) and a_ ignore the slot
 * argument, but a(int, int) indexes by it.
 */
package deconstruction.deconTable;

import unnamed.mn;
import unnamed.ue;
import unnamed.ux;
import unnamed.yd;

public class InventoryDeconstructInput implements mn
{
    private ux eventHandler;
    private yd[] stackInput = new yd[1];

    public InventoryDeconstructInput(ux par1Container)
    {
        this.eventHandler = par1Container;
    }

    @Override
	public int j_()
    {
        // Always a single slot.
        return 1;
    }

    @Override
	public yd a(int slot)
    {
        // Ignores the slot asked for and always returns slot 0.
        return this.stackInput[0];
    }

    @Override
	public String b()
    {
        return "EnchantSlot";
    }

    @Override
	public boolean c()
    {
        return false;
    }

    @Override
	public yd a(int slot, int count)
    {
        // The slot indexes stackInput directly, so only 0 is valid.
        if (this.stackInput[slot] != null)
        {
            // When count reaches the stack's b, the whole stack is returned and the slot emptied.
            // Otherwise a(count) splits off part, and the slot is cleared if b drops to 0.
            if (this.stackInput[slot].b <= count)
            {
                yd itemstack = this.stackInput[slot];
                this.stackInput[slot] = null;
                return itemstack;
            }
            else
            {
                yd itemstack = this.stackInput[slot].a(count);

                if (this.stackInput[slot].b == 0)
                {
                    this.stackInput[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    @Override
	public yd a_(int slot)
    {
        // Removes the stack as it returns it; the container's b(ue) relies on this to hand the
        // input back.
        if (this.stackInput[0] != null)
        {
            yd itemstack = this.stackInput[0];
            this.stackInput[0] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
	public void a(int slot, yd stack)
    {
        // The slot argument is ignored, and no refill happens here.
        this.stackInput[0] = stack;
    }

    @Override
	public int d()
    {
        return 64;
    }

    /**
     * Calls the container's a(mn), which recomputes the results for the current input.
     */
    @Override
	public void e()
    {
        this.eventHandler.a(this);
    }

    @Override
	public boolean a(ue par1EntityPlayer)
    {
        return true;
    }

	@Override
	public void k_() {
		
	}

	@Override
	public void g() {
		
	}

	/**
	 * Any stack is accepted in any slot.
	 */
	@Override
	public boolean b(int i, yd itemstack) {
		return true;
	}
}
