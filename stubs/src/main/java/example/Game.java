package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.aav;
import unnamed.abv;
import unnamed.aqw;
import unnamed.ats;
import unnamed.auq;
import unnamed.ju;
import unnamed.ms;
import unnamed.ue;
import unnamed.ux;
import unnamed.wd;
import unnamed.yd;

/**
 * The example that does the host's part, as Minecraft's client and server would: loads the mod,
 * places its table in a server world and a client world, and turns a player's actions, one a line
 * from standard input, into the game's own calls. After each action the client ticks, and shows
 * what the server's container holds. Started by net.minecraft.launchwrapper.Launch.
 */
public class Game
{
    private static final String HELP = "shaped OUT ROW/ROW/ROW C=STACK... | shapeless OUT STACK... | give STACK [ENCH=LEVEL,...] | use | sneak-use"
            + " | click SLOT | shift SLOT | next | previous | close | tick [N] | show   (STACK is id[:count[:damage]])";
    private final abv serverWorld = new abv(false);
    private final abv clientWorld = new abv(true);
    private final ju serverPlayer = new ju(this.serverWorld);
    private final ue clientPlayer = new ue(this.clientWorld);
    private final ats client = ats.getMinecraft();

    public static void main(String[] args) throws Exception
    {
        Loader.load(Loader.findMod(new File(args[0]), Game.class.getClassLoader()), new File(args[1]));
        new Game().play(new BufferedReader(new InputStreamReader(System.in)));
    }

    private void play(BufferedReader in) throws Exception
    {
        this.client.player = this.clientPlayer;
        this.client.q().serverPlayer = this.serverPlayer;

        for (aqw block : GameRegistry.blocks.values())
        {
            block.a(new ms());
            this.serverWorld.setBlock(0, 64, 0, block.cF);
            this.clientWorld.setBlock(0, 64, 0, block.cF);
            System.out.println("Block " + block.cF + " placed at 0 64 0");
        }

        System.out.println(HELP);

        for (String line; (line = in.readLine()) != null;)
        {
            try
            {
                System.out.println(this.act(line.trim().split("\\s+")));
            }
            catch (RuntimeException e)
            {
                System.out.println("Can't do \"" + line + "\" (" + e + "); " + HELP);
            }

            this.sync();
            this.tick();
        }
    }

    private String act(String[] words)
    {
        String action = words[0];

        if (action.equals("shaped") || action.equals("shapeless"))
        {
            List<Object> params = new ArrayList<Object>();

            for (int i = 2; i < words.length; i++)
            {
                if (action.equals("shapeless"))
                {
                    params.add(stack(words[i]));
                }
                else if (i == 2)
                {
                    params.addAll(java.util.Arrays.asList(words[i].split("/")));
                }
                else
                {
                    params.add(words[i].charAt(0));
                    params.add(stack(words[i].substring(words[i].indexOf('=') + 1)));
                }
            }

            if (action.equals("shaped"))
            {
                GameRegistry.addRecipe(stack(words[1]), params.toArray());
            }
            else
            {
                GameRegistry.addShapelessRecipe(stack(words[1]), params.toArray());
            }

            return "Recipe added for " + stack(words[1]);
        }

        if (action.equals("give"))
        {
            yd stack = stack(words[1]);
            Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

            for (int i = 2; i < words.length; i++)
            {
                for (String pair : words[i].split(","))
                {
                    enchantments.put(Integer.parseInt(pair.split("=")[0]), Integer.parseInt(pair.split("=")[1]));
                }
            }

            aav.a(enchantments, stack);
            return this.serverPlayer.bn.add(stack) ? "Given " + stack : "Inventory full";
        }

        if (action.equals("use") || action.equals("sneak-use"))
        {
            boolean handled = false;

            for (ue player : new ue[] { this.serverPlayer, this.clientPlayer })
            {
                player.sneaking = action.equals("sneak-use");
                handled |= aqw.blocksList[player.q.a(0, 64, 0)].a(player.q, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
                player.sneaking = false;
            }

            return handled ? "Opened " + this.serverPlayer.bp.getClass().getSimpleName() : "Nothing opened";
        }

        if (action.equals("click"))
        {
            wd slot = this.serverPlayer.bp.c.get(Integer.parseInt(words[1]));
            yd held = this.serverPlayer.bn.held;

            if (held == null && slot.e())
            {
                this.serverPlayer.bn.held = slot.a(slot.d().b);
                slot.a(this.serverPlayer, this.serverPlayer.bn.held);
                return "Took " + this.serverPlayer.bn.held;
            }

            if (held != null && !slot.e() && slot.a(held))
            {
                slot.c(held.a(Math.min(held.b, slot.a())));
                this.serverPlayer.bn.held = held.b > 0 ? held : null;
                return "Put down " + slot.d();
            }

            return "Nothing to take or put there";
        }

        if (action.equals("shift"))
        {
            yd moved = this.serverPlayer.bp.b(this.serverPlayer, Integer.parseInt(words[1]));
            return moved == null ? "Nothing moved" : "Moved " + moved;
        }

        if (action.equals("next") || action.equals("previous"))
        {
            auq button = this.client.screen.i.get(action.equals("next") ? 0 : 1);
            this.client.screen.mouseClicked(button.d + 1, button.e + 1, 0);
            return button.h ? "Pressed " + action : "The button is disabled";
        }

        if (action.equals("close"))
        {
            this.serverPlayer.bp.b(this.serverPlayer);
            this.clientPlayer.bp.b(this.clientPlayer);
            this.serverPlayer.bp = this.clientPlayer.bp = null;
            this.client.a(null);
            return "Closed";
        }

        if (action.equals("tick"))
        {
            for (int i = 1; i < (words.length > 1 ? Integer.parseInt(words[1]) : 1); i++)
            {
                this.tick();
            }

            return "Ticked";
        }

        if (action.equals("show"))
        {
            return this.show();
        }

        return "Unknown action \"" + action + "\"; " + HELP;
    }

    /** id[:count[:damage]] */
    private static yd stack(String text)
    {
        String[] parts = text.split(":");
        return new yd(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
    }

    private static yd copy(yd stack)
    {
        return stack == null ? null : stack.m();
    }

    /** As the game syncs: the client's inventory and open container show what the server's hold. */
    private void sync()
    {
        // Minecraft keeps the client in step by sending slot packets from the server, but here
        // every inventory slot, the held stack and each open container slot are copied straight
        // across after every action, whether or not they changed.
        for (int i = 0; i < this.serverPlayer.bn.j_(); i++)
        {
            this.clientPlayer.bn.a(i, copy(this.serverPlayer.bn.a(i)));
        }

        this.clientPlayer.bn.held = copy(this.serverPlayer.bn.held);

        if (this.serverPlayer.bp != null && this.clientPlayer.bp != null)
        {
            for (int i = 0; i < this.serverPlayer.bp.c.size(); i++)
            {
                this.clientPlayer.bp.c.get(i).c(copy(this.serverPlayer.bp.c.get(i).d()));
            }
        }
    }

    private void tick()
    {
        TickRegistry.tickClient();

        if (this.client.screen != null)
        {
            this.client.screen.c();
        }
    }

    private String show()
    {
        StringBuilder out = new StringBuilder();
        ux shown = this.clientPlayer.bp;

        for (int i = 0; shown != null && i < shown.c.size(); i++)
        {
            out.append(shown.c.get(i).e() ? "slot " + i + ": " + shown.c.get(i).d() + "\n" : "");
        }

        for (auq button : this.client.screen == null ? new ArrayList<auq>() : this.client.screen.i)
        {
            out.append(button.id == 1 ? "next " : "previous ").append(button.h ? "enabled\n" : "disabled\n");
        }

        out.append("held: ").append(this.clientPlayer.bn.held).append("\ninventory:");

        for (int i = 0; i < this.clientPlayer.bn.j_(); i++)
        {
            out.append(this.clientPlayer.bn.a(i) == null ? "" : " " + i + "=" + this.clientPlayer.bn.a(i));
        }

        out.append("\ndropped:");

        for (int i = 0; i < this.serverWorld.items.size(); i++)
        {
            out.append(" ").append(this.serverWorld.items.get(i).stack);
        }

        return out.append("\nchat: ").append(this.clientPlayer.chat).toString();
    }
}
