package cpw.mods.fml.common.network;

import unnamed.cl;
import unnamed.dz;

/** Stand-in for FML's IPacketHandler. */
public interface IPacketHandler
{
    void onPacketData(cl manager, dz packet, Player player);
}
