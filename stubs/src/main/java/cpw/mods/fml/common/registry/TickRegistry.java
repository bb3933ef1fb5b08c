package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** Stand-in for FML's TickRegistry: the tick handlers of each side. */
public class TickRegistry
{
    private static final List<ITickHandler> client = new ArrayList<ITickHandler>();
    private static final List<ITickHandler> server = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        (side == Side.CLIENT ? client : server).add(handler);
    }

    /** One client tick: every client handler that asks for it. */
    public static void tickClient()
    {
        for (ITickHandler handler : client)
        {
            if (handler.ticks().contains(TickType.CLIENT))
            {
                handler.tickStart(EnumSet.of(TickType.CLIENT));
                handler.tickEnd(EnumSet.of(TickType.CLIENT));
            }
        }
    }
}
