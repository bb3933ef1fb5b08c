package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import unnamed.abv;
import unnamed.ats;
import unnamed.awv;
import unnamed.dz;
import unnamed.ue;
import unnamed.ux;

/** Stand-in for FML's NetworkRegistry: the mods' GUI handlers and packet channels. */
public class NetworkRegistry
{
    private static final NetworkRegistry instance = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

    public static NetworkRegistry instance()
    {
        return instance;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        this.guiHandlers.put(mod, handler);
    }

    public void registerChannel(IPacketHandler handler, String channel)
    {
        this.packetHandlers.put(channel, handler);
    }

    /** A packet reaches the server: the channel's handler gets it. */
    public void receive(dz packet, Player player)
    {
        IPacketHandler handler = this.packetHandlers.get(packet.a);

        if (handler != null)
        {
            handler.onPacketData(null, packet, player);
        }
    }

    /**
     * Forge's openGui: on the server the handler's container becomes the player's open container;
     * on the client its screen is shown.
     */
    public void openGui(ue player, Object mod, int id, abv world, int x, int y, int z)
    {
        IGuiHandler handler = this.guiHandlers.get(mod);

        if (world.I)
        {
            awv screen = (awv)handler.getClientGuiElement(id, player, world, x, y, z);

            if (screen != null)
            {
                player.bp = screen.e;
                ats.getMinecraft().a(screen);
            }
        }
        else
        {
            ux container = (ux)handler.getServerGuiElement(id, player, world, x, y, z);

            if (container != null)
            {
                player.bp = container;
            }
        }
    }
}
