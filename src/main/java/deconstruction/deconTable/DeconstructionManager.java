/*
 * Singleton registry of shaped (aah) and shapeless (aai) recipes, kept in the order they are
 * added. getRecipeList keeps those whose b() has the given stack's d and matching damage, and
 * drops any whose ingredients hold either of two excluded ids. findSingleRecipe picks one entry of
 * that filtered list by number and builds up to nine new stacks from its ingredients. It then
 * removes some when the input reports i(), and blanks all nine if any of four ids appear. Both
 * lookups catch every exception: getRecipeList returns null, and findSingleRecipe returns the
 * stacks built so far.
 */
package deconstruction.deconTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.aag;
import unnamed.aah;
import unnamed.aai;
import unnamed.aav;
import unnamed.yb;
import unnamed.yd;

public class DeconstructionManager
{
    private static final DeconstructionManager instance = new DeconstructionManager();
    /**
     * Overwritten by every findSingleRecipe call that reaches a recipe, using that recipe's b().b.
     */
    public int itemStackSize = 1;

    /**
     * @return the itemStackSize
     */
    public int getItemStackSize()
    {
        return this.itemStackSize;
    }

    /**
     * @param itemStackSize the itemStackSize to set
     */
    public void setItemStackSize(int itemStackSize)
    {
        this.itemStackSize = itemStackSize;
    }

    /**
     * Every registered recipe, in insertion order, with duplicates allowed.
     */
    private List allRecipes = new ArrayList();
    private List recipes = new ArrayList();

    public static final DeconstructionManager getInstance()
    {
        return instance;
    }

    public void addShapedRecipe(aah shapedrecipes)
    {
        this.allRecipes.add(shapedrecipes);
    }

    public void addShapelessRecipe(aai shapelessRecipes)
    {
        this.allRecipes.add(shapelessRecipes);
    }

    /**
     * This is the method that creates the ItemStacks to be displayed in the Deconstruction Table's results
     */
    public yd[] findSingleRecipe(yd in, int recipeNumber)
    {
        // Uses the same filter as the container, so recipeNumber indexes the list the container
        // checks its index against.
        List list = getInstance().getRecipeList(in);
        yd[] stacks = new yd[9];
        yd[] items = new yd[0];

        try
        {
            // A null list (for example, an empty input) throws here; the catch then returns nine
            // nulls.
            if (!list.isEmpty())
            {
                // Numbers out of range, negative ones included, leave all nine entries null.
                if (recipeNumber >= 0 && list.size() - 1 >= recipeNumber)
                {
                    if (list.get(recipeNumber) instanceof aah)
                    {
                        this.setItemStackSize(((aah)list.get(recipeNumber)).b().b);
                        items = ((aah)list.get(recipeNumber)).d;
                    }

                    // A recipe of neither type leaves items at length zero, so every result stays
                    // null.
                    if (list.get(recipeNumber) instanceof aai)
                    {
                        this.setItemStackSize(((aai)list.get(recipeNumber)).b().b);
                        // Copies the ingredients into an array in iteration order; slot starts at
                        // -1, so the first ingredient lands at 0.
                        ArrayList ingredients = new ArrayList(((aai)list.get(recipeNumber)).b);
                        Iterator iterator = ingredients.iterator();
                        items = new yd[((aai)list.get(recipeNumber)).b.size()];
                        yd ingredient = null;
                        int slot = -1;

                        while (iterator.hasNext())
                        {
                            slot++;
                            ingredient = (yd)iterator.next();
                            items[slot] = ingredient;
                        }
                    }

                    for (int i = 0; i < items.length; i++)
                    {
                        // Ingredients appear only when the recipe's b().b is at most the input's
                        // b. For example, 4 against 3 gives all nulls.
                        if (items[i] != null && ((aag)list.get(recipeNumber)).b().b <= in.b)
                        {
                            // A k() of 32767 becomes 0 in the result.
                            stacks[i] = new yd(items[i].d, 1, items[i].k() == 32767 ? 0 : items[i].k());
                        }
                        else
                        {
                            stacks[i] = null;
                        }
                    }

                    yd inStack = in.m();

                    if (inStack.i())
                    {
                        int damage = inStack.k();
                        int maxDamage = inStack.l();
                        // damage * 100 / maxDamage is integer division, so the value is already
                        // whole; 50 of 200 gives 25.0. A maxDamage of 0 throws, and the catch
                        // returns the stacks as they are.
                        Double percentDamaged = Math.ceil(damage * 100 / maxDamage);
                        List slotsUsed = new ArrayList();
                        int slot;

                        for (slot = 0; slot < stacks.length; ++slot)
                        {
                            if (stacks[slot] != null)
                            {
                                slotsUsed.add(stacks[slot]);
                            }
                        }

                        int itemCount = slotsUsed.size();

                        if (itemCount != 0)
                        {
                            // Integer division: 3 used entries give 33.
                            int damagePerItem = (int)Math.ceil(100 / itemCount);
                            // Positions are cleared from 0 upward, one per step of damagePerItem
                            // up to percentDamaged, whether they held a stack or not. With 3
                            // entries and 70 percent the steps are 0, 33 and 66, so positions 0-2
                            // are cleared. With 0 percent, position 0 is still cleared.
                            int stackIndex = -1;

                            // Remove one result per damage step the input has taken
                            for (int damageStep = 0; damageStep <= percentDamaged; damageStep += damagePerItem)
                            {
                                stackIndex++;
                                stacks[stackIndex] = null;
                            }
                        }

                        slotsUsed.clear();
                    }

                    // Any one of these four ids among the ingredients empties all nine results.
                    if (this.containsItem(items, Arrays.asList(new Integer[] {Integer.valueOf(yb.aI.cv), Integer.valueOf(yb.aY.cv), Integer.valueOf(yb.az.cv), Integer.valueOf(yb.aA.cv)})))
                    {
                        for (int i = 0; i < 9; ++i)
                        {
                            stacks[i] = null;
                        }
                    }
                }
            }

            return stacks;
        }
        catch (Exception e)
        {
            return stacks;
        }
    }

    public yd undoEnchant(yd stack)
    {
        // Copies one key/value pair of the map aav.a(stack) returns onto a new yd(yb.aN, 1). The
        // pair is random among two or more entries and the only one otherwise. An empty map throws
        // at the index lookup, and nothing here catches it.
        Map enchantMap = aav.a(stack);
        int enchantQty = enchantMap.size();
        Random rand = new Random();
        int enchantNum = 0;

        if (enchantQty < 2)
        {
            enchantNum = 0;
        }
        else
        {
            enchantNum = rand.nextInt(enchantQty);
        }

        yd newStack = new yd(yb.aN, 1);
        Map theEnchant = new HashMap();
        // Both keySet().toArray() calls use the same map, so the key and the value come from the
        // same entry.
        theEnchant.put(enchantMap.keySet().toArray()[enchantNum], enchantMap.get(enchantMap.keySet().toArray()[enchantNum]));
        aav.a(theEnchant, newStack);
        return newStack;
    }

    /**
     * A null stack throws at stack.k() and yields null, unless no recipes are registered, in which
     * case it yields an empty list.
     */
    public List getRecipeList(yd stack)
    {
        try
        {
            List addedRecipes = new ArrayList();

            for (int i = 0; i < this.allRecipes.size(); i++)
            {
                aag recipe = (aag)this.allRecipes.get(i);
                yd[] items = null;

                if (stack != null && this.allRecipes.get(i) instanceof aah)
                {
                    items = ((aah)this.allRecipes.get(i)).d;
                }

                if (this.allRecipes.get(i) instanceof aai)
                {
                    ArrayList ingredients = new ArrayList(((aai)this.allRecipes.get(i)).b);
                    Iterator iterator = ingredients.iterator();
                    items = new yd[((aai)this.allRecipes.get(i)).b.size()];
                    yd itemstack1 = null;
                    int slot = -1;

                    while (iterator.hasNext())
                    {
                        slot++;
                        itemstack1 = (yd)iterator.next();
                        items[slot] = itemstack1;
                    }
                }

                int damage;

                // A damage of 32767 compares as 0.
                if (stack.k() == 32767)
                {
                    damage = 0;
                }
                else
                {
                    damage = stack.k();
                }

                // When stack.i() is true, the recipe's own damage is used, so any damage on the
                // input still matches.
                if (stack.i())
                {
                    damage = recipe.b().k();
                }

                // A recipe is kept on the same d and damage, and only if no ingredient has either
                // excluded id.
                if (recipe.b().d == stack.d && recipe.b().k() == damage && !Arrays.asList(new Object[0]).contains(stack.d) && !this.containsItem(items, Arrays.asList(new Integer[] {Integer.valueOf(yb.aI.cv), Integer.valueOf(yb.aY.cv)})))
                {
                    addedRecipes.add(recipe);
                }
            }

            return addedRecipes;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public boolean containsItem(yd[] array, List idList)
    {
        // A null array gives false. Null entries are skipped, and each other entry's d is boxed
        // and looked up in idList.
        if (array != null)
        {
            List list = Arrays.asList(array);
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                yd stack = (yd)iterator.next();

                if (stack != null && idList.contains(Integer.valueOf(stack.d)))
                {
                    return true;
                }
            }
        }

        return false;
    }

    public List getCompleteRecipeList()
    {
        // Returns the registry list itself, so changes made by a caller change the registry.
        return this.allRecipes;
    }
}
