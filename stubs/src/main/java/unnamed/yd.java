package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.6.2's ItemStack (yd): an id, a size, a damage and enchantments. */
public class yd
{
    public int b;
    public int d;
    private int damage;
    /** Enchantment id to level. */
    Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();

    public yd(int id, int size, int damage)
    {
        this.d = id;
        this.b = size;
        this.damage = damage;
    }

    public yd(yb item, int size)
    {
        this(item.cv, size, 0);
    }

    public yd(aqw block, int size)
    {
        this(block.cF, size, 0);
    }

    public int k()
    {
        return this.damage;
    }

    /** Maximum damage; 0 for what takes none. */
    public int l()
    {
        yb item = yb.itemsList[this.d];
        return item == null ? 0 : item.maxDamage;
    }

    public boolean i()
    {
        return this.l() > 0 && this.damage > 0;
    }

    public int maxStackSize()
    {
        yb item = yb.itemsList[this.d];
        return item == null ? 64 : item.maxStackSize;
    }

    public yd m()
    {
        yd copy = new yd(this.d, this.b, this.damage);
        copy.enchantments.putAll(this.enchantments);
        return copy;
    }

    /** Splits off a stack of the given size. */
    public yd a(int size)
    {
        yd part = this.m();
        part.b = size;
        this.b -= size;
        return part;
    }

    public boolean y()
    {
        return !this.enchantments.isEmpty();
    }

    /** Called when the stack is crafted; the stand-in's items do nothing then. */
    public void a(abv world, ue player, int amount)
    {
    }

    public boolean isItemEqual(yd other)
    {
        return other != null && other.d == this.d && other.damage == this.damage && other.enchantments.equals(this.enchantments);
    }

    @Override
    public String toString()
    {
        return this.b + "x" + this.d + ":" + this.damage + (this.y() ? " enchanted " + this.enchantments : "");
    }
}
