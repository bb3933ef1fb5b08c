package deconstruction.deconTable;

import unnamed.mn;
import unnamed.ue;
import unnamed.wd;
import unnamed.yb;
import unnamed.yd;

/**
 * A slot holding at most one item, accepting a single item id, with no action on pickup.
 */
public class SlotEnchant extends wd {

	/**
	 * The inventory linked to this slot.
	 */
	private final mn enchantInv;

	/**
	 * The player that is using the GUI where this slot resides.
	 */
	private ue thePlayer;

	/**
	 * The number of items that have been crafted so far. Gets passed to
	 * ItemStack.onCrafting before being reset.
	 */
	private int amountCrafted;

	public SlotEnchant(ue player, mn inventory,
			int index, int x, int y) {

		super(inventory, index, x, y);
		thePlayer = player;
		enchantInv = inventory;

	}

	/**
	 * Check if the stack is a valid item for this slot. Only the book item is
	 * accepted.
	 */
	public boolean a(yd stack) {

		if (stack.d == yb.aN.cv) {
			return true;

		} else {
			return false;
		}

	}

	/**
	 * Decrease the size of the stack in this slot by the given amount. Returns
	 * the removed stack.
	 */
	@Override
	public yd a(int amount) {

		if (this.e()) {
			// The count is clamped to what the slot holds, so asking for 5 from a stack of 2 adds
			// only 2.
			this.amountCrafted += Math.min(amount, this.d().b);
		}

		return super.a(amount);
	}

	/**
	 * the itemStack passed in is the output - ie, iron ingots, and pickaxes,
	 * not ore and wood. Typically increases an internal count then calls
	 * onCrafting(item).
	 */
	protected void a(yd stack, int amount) {
		this.amountCrafted += amount;
		b(stack);
	}

	/**
	 * the itemStack passed in is the output - ie, iron ingots, and pickaxes,
	 * not ore and wood.
	 */
	protected void b(yd stack) {
		// The accumulated count goes to the stack in one call and is then reset, so the next take
		// counts from zero.
		stack.a(thePlayer.q, thePlayer, this.amountCrafted);

		this.amountCrafted = 0;

	}

	/**
	 * Only a single item fits in this slot.
	 */
	public int a() {
		return 1;
	}

	/**
	 * Taking the item out of this slot has no side effects.
	 */
	@Override
	public void a(ue player, yd stack) {
	}

}
