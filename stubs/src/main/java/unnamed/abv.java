package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft 1.6.2's World (abv): block ids by position, and the items lying in it. */
public class abv
{
    /** True for the client's world. */
    public final boolean I;
    private final Map<String, Integer> blocks = new HashMap<String, Integer>();
    public final List<sr> items = new ArrayList<sr>();

    public abv(boolean client)
    {
        this.I = client;
    }

    public void setBlock(int x, int y, int z, int id)
    {
        this.blocks.put(x + "," + y + "," + z, id);
    }

    /** The block id at a position; 0 is air. */
    public int a(int x, int y, int z)
    {
        Integer id = this.blocks.get(x + "," + y + "," + z);
        return id == null ? 0 : id;
    }

    /** The tile entity at a position; the stand-in's blocks have none. */
    public Object r(int x, int y, int z)
    {
        return null;
    }
}
