package deconstruction.deconTable;

import unnamed.mn;
import unnamed.ue;
import unnamed.ux;
import unnamed.yd;

/**
 * Single-slot input. Any change made through e() rebuilds the owning container's results.
 */
public class InventoryDeconstructInput implements mn
{
    private ux eventHandler;
    private yd[] stackResult = new yd[1];

    public InventoryDeconstructInput(ux par1Container)
    {
        this.eventHandler = par1Container;
    }

    @Override
	public int j_()
    {
        return 1;
    }

    @Override
	public yd a(int par1)
    {
        // Ignores par1 and always returns slot 0.
        return this.stackResult[0];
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
	public yd a(int par1, int par2)
    {
        // par1 indexes stackResult directly, so only 0 is valid.
        if (this.stackResult[par1] != null)
        {
            if (this.stackResult[par1].b <= par2)
            {
                yd itemstack = this.stackResult[par1];
                this.stackResult[par1] = null;
                return itemstack;
            }
            else
            {
                yd itemstack = this.stackResult[par1].a(par2);

                if (this.stackResult[par1].b == 0)
                {
                    this.stackResult[par1] = null;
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
	public yd a_(int par1)
    {
        // Removes the stack as it returns it, so a second call gives null.
        if (this.stackResult[0] != null)
        {
            yd itemstack = this.stackResult[0];
            this.stackResult[0] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
	public void a(int par1, yd par2ItemStack)
    {
        this.stackResult[0] = par2ItemStack;
    }

    @Override
	public int d()
    {
        return 64;
    }

    @Override
	public void e()
    {
        // For ContainerDeconstructionTable this recomputes the result grid.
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

	@Override
	public boolean b(int i, yd itemstack) {
		return true;
	}
}
