/*
 * Fixed grid of width * height stacks (9 for the table's 3x3), laid out as column + row * width
 * and filled by the container from findSingleRecipe. Unlike the input inventory, e() does nothing,
 * and a(ue) and b(int, yd) return false.
 */
package deconstruction.deconTable;

import unnamed.mn;
import unnamed.ue;
import unnamed.ux;
import unnamed.yd;

public class InventoryDeconstructResult implements mn
{
    private yd[] stackList;

    /** The width of the crafting inventory. */
    private int inventoryWidth;
    public ux eventHandler;

    public InventoryDeconstructResult(ux par1Container, int width, int height)
    {
        int slotCount = width * height;
        this.setStackList(new yd[slotCount]);
        this.eventHandler = par1Container;
        this.inventoryWidth = width;
    }

    @Override
	public int j_()
    {
        return this.getStackList().length;
    }

    @Override
	public yd a(int slot)
    {
        // A slot at or past the end gives null; a negative slot still throws.
        return slot >= this.j_() ? null : this.getStackList()[slot];
    }

    /**
     * Only the column is range-checked. With width 3, column 2, row 1 gives slot 5. A row past the
     * end gives null through a(int), and a negative row throws.
     */
    public yd getStackInRowAndColumn(int column, int row)
    {
        if (column >= 0 && column < this.inventoryWidth)
        {
            int slot = column + row * this.inventoryWidth;
            return this.a(slot);
        }
        else
        {
            return null;
        }
    }

    @Override
	public String b()
    {
        return "outputMatrix";
    }

    @Override
	public boolean c()
    {
        return false;
    }

    @Override
	public yd a_(int slot)
    {
        // Removes the stack as it returns it; there is no bounds check here.
        if (this.getStackList()[slot] != null)
        {
            yd itemstack = this.getStackList()[slot];
            this.getStackList()[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
	public yd a(int slot, int count)
    {
        if (this.getStackList()[slot] != null)
        {
            // Same split rule as the input: the whole stack goes when count reaches its b,
            // otherwise a(count) splits off part.
            if (this.getStackList()[slot].b <= count)
            {
                yd itemstack = this.getStackList()[slot];
                this.getStackList()[slot] = null;
                return itemstack;
            }
            else
            {
                yd itemstack = this.getStackList()[slot].a(count);

                if (this.getStackList()[slot].b == 0)
                {
                    this.getStackList()[slot] = null;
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
	public void a(int slot, yd stack)
    {
        this.getStackList()[slot] = stack;
    }

    @Override
	public int d()
    {
        return 64;
    }

    /**
     * Changes here never notify the container.
     */
    @Override
	public void e()
    {
    }

    @Override
	public boolean a(ue par1EntityPlayer)
    {
        return false;
    }

	@Override
	public void k_() {
		
	}

	@Override
	public void g() {
		
	}

    public int getFilledSlotSize()
    {
        int filled = 0;

        // Index 9 is past a 3x3 grid and a(int) returns null for it, so only the nine real slots
        // are counted.
        for (int i = 0; i < 10; i++)
        {
            if (this.a(i) != null)
            {
                filled++;
            }
        }

        return filled;
    }

	@Override
	public boolean b(int i, yd itemstack) {
		return false;
	}

    public boolean isEmpty()
    {
        for (int i = 0; i < this.j_(); i++)
        {
            if (this.a(i) != null)
            {
                return false;
            }
        }

        return true;
    }

    public yd[] getStackList()
    {
        return this.stackList;
    }

    /**
     * Replacing the array changes j_() to its length; inventoryWidth stays as built.
     */
    public void setStackList(yd[] stackList)
    {
        this.stackList = stackList;
    }
}
