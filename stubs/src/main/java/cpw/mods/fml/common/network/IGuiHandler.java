package cpw.mods.fml.common.network;

import unnamed.abv;
import unnamed.ue;

/** Stand-in for FML's IGuiHandler: a GUI id's container on the server and screen on the client. */
public interface IGuiHandler
{
    Object getServerGuiElement(int id, ue player, abv world, int x, int y, int z);

    Object getClientGuiElement(int id, ue player, abv world, int x, int y, int z);
}
