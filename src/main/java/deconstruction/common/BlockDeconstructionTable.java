package deconstruction.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.abv;
import unnamed.ajz;
import unnamed.aqw;
import unnamed.mr;
import unnamed.ms;
import unnamed.ue;
import unnamed.wv;

/**
 * Workbench-style block that opens GUI id 1 when it is right-clicked.
 */
public class BlockDeconstructionTable extends aqw
{
	@SideOnly(Side.CLIENT)
	private mr workbenchIconTop;
	@SideOnly(Side.CLIENT)
	private mr workbenchIconFront;

	public BlockDeconstructionTable(int id)
	{
		super(id, ajz.d);
		this.a(wv.c);
	}

	/**
	 * Returns the block texture based on the side being looked at.  Args: side
	 */
	@SideOnly(Side.CLIENT)
	public mr a(int side, int metadata)
	{
		// Side 1 uses the top icon and side 0 uses C.m. Sides 2 and 4 use the front icon, and all
		// others use cW.
		return side == 1 ? this.workbenchIconTop : (side == 0 ? C.m(side) : (side != 2 && side != 4 ? this.cW : this.workbenchIconFront));
	}

	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister. This
	 * is the only chance you get to register icons.
	 */
	@SideOnly(Side.CLIENT)
	public void a(ms par1IconRegister)
	{
		this.cW = par1IconRegister.a("deconstruction:Decon_Side");
		this.workbenchIconTop = par1IconRegister.a("deconstruction:Decon_Top");
		// Front reuses the side icon, so all four walls look the same.
		this.workbenchIconFront = this.cW;
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean a(abv par1World, int x, int y, int z, ue player, int side, float hitX, float hitY, float hitZ)
	{
		// Returning true marks the click as handled. When player.ag() is true, false is returned
		// and no GUI opens.
		if (!player.ag())
		{
			player.openGui(mod_Deconstruction.instance, 1, par1World, x, y, z);
			return true;

		}
		else
		{
			return false;
		}
	}
}
