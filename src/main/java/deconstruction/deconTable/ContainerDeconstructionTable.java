/*
 * Lays out the table's slots around a one-stack input inventory, a 3x3 result inventory and a
 * one-stack enchant inventory, and keeps the results matched to the input. Each call to a(mn)
 * looks up the input's recipes in DeconstructionManager, picks the one at index and copies its
 * nine stacks into outputMatrix. The input's e(), setCurrentRecipeIndex and the constructor all
 * trigger that refill. index is the state shared with GuiDeconstruction and PacketHandler. b(ue)
 * hands the held stacks back to the player.
 */
package deconstruction.deconTable;

import java.util.List;

import unnamed.abv;
import unnamed.mn;
import unnamed.mt;
import unnamed.uc;
import unnamed.ue;
import unnamed.ux;
import unnamed.wd;
import unnamed.yd;

public class ContainerDeconstructionTable extends ux
{
    public InventoryDeconstructInput in = new InventoryDeconstructInput(this);
    public mn outputMatrix = new InventoryDeconstructResult(this, 3, 3);
    public mn enchantInv = new mt("enchantInv", false, 1);

    /** references world object */
    private abv worldObj;

    /** x coordinate of the table */
    private int posX;

    /** y coordinate of the table */
    private int posY;

    /** z coordinate of the table */
    private int posZ;
    public int stackSize = 1;
    /**
     * Position in the recipe list of the current input. It is set through setCurrentRecipeIndex,
     * and a(mn) sets it back to 0 when it is at or past the end of the list.
     */
    public int index;

    public ContainerDeconstructionTable(uc par1InventoryPlayer, abv par2World, int x, int y, int z)
    {
        this.worldObj = par2World;
        this.posX = x;
        this.posY = y;
        this.posZ = z;

        // The order of the a(...) calls below fixes the positions that b(ue, int) treats as
        // ranges: 0 input, 1 enchant, 2-10 results, 11-37 player indexes 9-35, 38-46 player
        // indexes 0-8.
        this.a(new wd(this.in, 0, 45, 21));
        this.a(new SlotEnchant(par1InventoryPlayer.d, this.enchantInv, 0, 45, 46));

        int row;
        int column;

        for (row = 0; row < 3; ++row)
        {
            for (column = 0; column < 3; ++column)
            {
                // column + row * 3 covers outputMatrix indexes 0-8. For example, row 1, column 2
                // gives index 5, drawn at (142, 35).
                this.a(new SlotInput(par1InventoryPlayer.d, this.in, this.outputMatrix, column + row * 3, 106 + column * 18, 17 + row * 18, this.enchantInv, this));
            }
        }

        for (row = 0; row < 3; ++row)
        {
            for (column = 0; column < 9; ++column)
            {
                // Indexes start at 9, so the three rows cover 9-35. For example, row 2, column 8
                // gives 35.
                this.a(new wd(par1InventoryPlayer, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (row = 0; row < 9; ++row)
        {
            this.a(new wd(par1InventoryPlayer, row, 8 + row * 18, 142));
        }
        
        // Fills the results once from whatever the input holds at construction.
        this.a(this.in);
    }

    /**
     * A negative index is not reset here; findSingleRecipe returns nine nulls for it.
     */
    @Override
	public void a(mn inSlot)
    {
        super.a(inSlot);
        List recipes = DeconstructionManager.getInstance().getRecipeList(inSlot.a(0));

        // An index past the input's recipes (or an empty input) starts again at the first recipe.
        if (recipes == null || this.index >= recipes.size())
        {
            this.index = 0;
        }

        // With an empty input the manager returns nine nulls, so the loop below clears every
        // result.
        yd[] theStacks = DeconstructionManager.getInstance().findSingleRecipe(inSlot.a(0), this.index);

        // j_() is 9 for the 3x3 result inventory, which matches the nine-entry array
        // findSingleRecipe returns.
        for (int i = 0; i < this.outputMatrix.j_(); i++)
        {
            this.outputMatrix.a(i, theStacks[i]);
        }
    }

    @Override
	public void b(ue par1EntityPlayer)
    {
        super.b(par1EntityPlayer);

        if (!this.worldObj.I)
        {
            // a_ on the input removes the stack as it returns it, so the input is left empty.
            yd inputStack = this.in.a_(0);

            if (inputStack != null)
            {
                par1EntityPlayer.b(inputStack);
            }

            yd enchantStack = this.enchantInv.a_(0);

            if (enchantStack != null)
            {
                par1EntityPlayer.b(enchantStack);
            }
            
            // Results go to the player only when no input stack was held. With an input present,
            // only the input itself is handed back.
            if (inputStack == null)
            {
            	for (int i = 0; i < 9; i++)
            	{
            		yd outputStack = this.outputMatrix.a_(i);
            		
            		if (outputStack != null)
            		{
            			par1EntityPlayer.b(outputStack);
            		}
            	}
            }
        }
    }

    /**
     * The refill may overwrite the stored value with 0 when it is past the last recipe.
     */
    public void setCurrentRecipeIndex(int currentRecipeIndex)
    {
        this.index = currentRecipeIndex;
        this.a(this.in);
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
	public boolean a(ue entityplayer)
    {
        return true;
    }

    /**
     * Returns null when nothing moved. Otherwise it returns itemstack, taken through m() before
     * the move.
     */
    @Override
    public yd b(ue par1EntityPlayer, int slotIndex)
    {
    	yd itemstack = null;
        wd slot = (wd)this.c.get(slotIndex);

        if (slot != null && slot.e())
        {
            yd itemstack1 = slot.d();
            itemstack = itemstack1.m();

            // Entry 0 is the input. Its contents go to positions 11-46, and only this case calls
            // slot.a(itemstack1, itemstack).
            if (slotIndex == 0)
            {
                if (!this.a(itemstack1, 11, 47, true))
                {
                    return null;
                }

                slot.a(itemstack1, itemstack);
            }
            else if (slotIndex >= 11 && slotIndex < 38)
            {
                // Main inventory (11-37) goes to the hotbar range 38-46.
                if (!this.a(itemstack1, 38, 47, false))
                {
                    return null;
                }
            }
            else if (slotIndex >= 38 && slotIndex < 47)
            {
            	// Hotbar (38-46) goes to the main inventory range 11-37.
            	if (!this.a(itemstack1, 11, 38, false))
                {
                    return null;
                }
            }
            else if (!this.a(itemstack1, 11, 47, false))
            {
                // Enchant and result entries (1-10) go anywhere in 11-46.
                return null;
            }

            if (itemstack1.b == 0)
            {
                slot.c((yd)null);
            }
            else
            {
                slot.f();
            }

            // An unchanged b means nothing was placed, so the method returns null.
            if (itemstack1.b == itemstack.b)
            {
                return null;
            }

            slot.a(par1EntityPlayer, itemstack1);
        }

        return itemstack;
    }

    public int getCurrentRecipeIndex()
    {
        return this.index;
    }
}
