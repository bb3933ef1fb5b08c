package deconstruction.deconTable;

import unnamed.mn;
import unnamed.sr;
import unnamed.ue;
import unnamed.ux;
import unnamed.wd;
import unnamed.yb;
import unnamed.yd;

/**
 * Output-only slot: nothing can be placed here, and taking from it drops this slot's inventory at
 * the player and updates the enchant slot and the input.
 */
public class SlotInput extends wd {

	/** The input inventory linked to this result slot. */
	private final mn inputInv;
	/** The player that is using the GUI where this slot resides. */
	private ue thePlayer;
	/**
	 * The number of items that have been taken from this slot so far.
	 */
	private int amountCrafted;
	
	private mn enchantInv;
	private int pickupCount = 0;
	
	private ux container;

	public SlotInput(ue player, mn inputInv,
			mn inventory, int index, int x, int y, mn enchantInv, ux container) {

		super(inventory, index, x, y);
		thePlayer = player;
		this.inputInv = inputInv;
		this.enchantInv = enchantInv;
		this.container = container;
	}

	/**
	 * Check if the stack is a valid item for this slot. No item can be placed
	 * here.
	 */
	public boolean a(yd stack) {

		return false;
	}

	/**
	 * Decrease the size of the stack in this slot by the given amount. Returns
	 * the removed stack.
	 */
	@Override
	public yd a(int amount) {

		if (this.e()) {
			// Same clamp as a take: the count never grows by more than the current stack size.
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
		// b is empty in this class, so this count is only ever accumulated.
		b(stack);

	}

	/**
	 * the itemStack passed in is the output - ie, iron ingots, and pickaxes,
	 * not ore and wood.
	 */
	protected void b(yd stack) {

	}
	
	
    @Override
    public void a(ue player, yd stack)
    {
        for (int i = 0; i < this.inputInv.j_(); ++i)
        {
            yd itemstack1 = this.inputInv.a(i);

            if (itemstack1 != null)
            {
            	            	
            	// The enchant slot is replaced only when it holds a stack of the accepted id and
            	// the input stack passes y(); undoEnchant's result becomes its content.
            	if (this.enchantInv.a(0) != null){
            		
            		if (this.enchantInv.a(0).d == yb.aN.cv){
            			if (itemstack1.y()){
            			this.enchantInv.a(0, DeconstructionManager.getInstance().undoEnchant(itemstack1));}
            		}
            	}
            	
            	// Drop every remaining item of this slot's inventory at the player
            	for (i = 0; i < f.j_(); i++){
            		
            		if(f.a(i) != null){
            			
            			
            			// 0.30000001192092896 is the float 0.3f widened to double.
            			sr entityitem = new sr(this.thePlayer.q, this.thePlayer.u, this.thePlayer.v - 0.30000001192092896D + this.thePlayer.f(), this.thePlayer.w, f.a(i));
        				entityitem.b = 0;
        				this.thePlayer.a(entityitem);
            			
            			// Clearing the slot after spawning leaves each stack only in the dropped
            			// entity.
            			f.a(i, null);
            		}
            		
            	}
            	
            	this.inputInv.a(0, DeconstructionManager.getInstance().getItemStackSize());
            	this.container.a(this.inputInv);
            	
            }
        }

        
        
    }
	
	
}
