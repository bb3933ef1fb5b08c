package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;

/**
 * Stand-in for Minecraft 1.6.2's client net handler: a packet sent to the server reaches the
 * handler registered for its channel, with the server's player.
 */
public class bcw
{
    public ju serverPlayer;

    public void c(dz packet)
    {
        NetworkRegistry.instance().receive(packet, this.serverPlayer);
    }
}
