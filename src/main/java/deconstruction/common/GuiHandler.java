/*
 * Maps GUI requests to the deconstruction table's server container or client screen. Both methods
 * call world.r at the position and accept only id 1, and only when the block id at x, y, z equals
 * the table's cF. Any other id or block gives null, so the two sides always answer alike.
 */
package deconstruction.common;

import cpw.mods.fml.common.network.IGuiHandler;

import deconstruction.deconTable.ContainerDeconstructionTable;
import deconstruction.deconTable.GuiDeconstruction;

import unnamed.abv;
import unnamed.ue;

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, ue player, abv world, int x,
			int y, int z) {

		world.r(x, y, z);

		switch(id)
		{
		case(1):
			if (id == 1)
			{
				int tileID = world.a(x, y, z);
				if (tileID == mod_Deconstruction.deconstructionTable.cF)
				{

					return new ContainerDeconstructionTable(player.bn, world, x, y, z);
				}
				return null;
			}

		default:
			return null;

		}
	}

	@Override
	public Object getClientGuiElement(int id, ue player, abv world, int x,
			int y, int z) {

		world.r(x, y, z);

		switch(id)
		{
		case(1):
			if (id == 1)
			{
				int tileID = world.a(x, y, z);
				if (tileID == mod_Deconstruction.deconstructionTable.cF)
				{
					return new GuiDeconstruction(player.bn, world, x, y, z);
				}
				return null;
			}

		default:
			return null;

		}
	}

}
