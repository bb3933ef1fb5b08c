package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.6.2's EntityPlayer (ue). */
public class ue implements Player
{
    public final uc bn = new uc(this);
    /** The open container, or null. */
    public ux bp;
    public final abv q;
    public double u;
    public double v;
    public double w;
    public boolean sneaking;
    public final List<String> chat = new ArrayList<String>();

    public ue(abv world)
    {
        this.q = world;
    }

    /** Eye height. */
    public float f()
    {
        return 1.62F;
    }

    public boolean ag()
    {
        return this.sneaking;
    }

    /** Drops a stack in front of the player. */
    public void b(yd stack)
    {
        this.a(new sr(this.q, this.u, this.v + this.f() - 0.3D, this.w, stack));
    }

    /** Puts a dropped item into the world. */
    public void a(sr item)
    {
        this.q.items.add(item);
    }

    public void addChatMessage(String message)
    {
        this.chat.add(message);
    }

    /** Forge's: opens the mod's GUI through the GUI handler that it registered. */
    public void openGui(Object mod, int id, abv world, int x, int y, int z)
    {
        NetworkRegistry.instance().openGui(this, mod, id, world, x, y, z);
    }
}
