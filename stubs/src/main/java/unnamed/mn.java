package unnamed;

/** Stand-in for Minecraft 1.6.2's IInventory (mn). */
public interface mn
{
    /** Number of slots. */
    int j_();

    /** The stack in a slot. */
    yd a(int slot);

    /** Takes up to the given number of items from a slot. */
    yd a(int slot, int amount);

    /** Takes a slot's stack as the inventory closes. */
    yd a_(int slot);

    /** Puts a stack in a slot. */
    void a(int slot, yd stack);

    /** Name. */
    String b();

    /** Whether the name is localized. */
    boolean c();

    /** Largest stack a slot holds. */
    int d();

    /** Called when the contents changed. */
    void e();

    /** Whether the player may use it. */
    boolean a(ue player);

    /** Opened. */
    void k_();

    /** Closed. */
    void g();

    /** Whether the stack may go in the slot. */
    boolean b(int slot, yd stack);
}
