/*
 * Client screen for the table, built on its own ContainerDeconstructionTable. It draws the
 * background and titles, and adds next and back buttons that step the recipe index. A click
 * applies the new index to the local container, then sends it as one int on "DeconChannel", where
 * PacketHandler applies it to the sender's container. c() re-reads the index each time it runs and
 * enables each button only when a recipe exists in that direction.
 */
package deconstruction.deconTable;

import cpw.mods.fml.common.registry.LanguageRegistry;

import deconstruction.common.Colors;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.abv;
import unnamed.auq;
import unnamed.awv;
import unnamed.bjl;
import unnamed.bt;
import unnamed.dz;
import unnamed.uc;

public class GuiDeconstruction extends awv
{
    public GuiButtonDecon next;
    private GuiButtonDecon back;
    /**
     * Static, so the index is shared by every instance. c() takes it from the open container, which
     * starts a new table and a new input at the first recipe.
     */
    public static int currentRecipeIndex;
    private DeconstructionManager deconManage = DeconstructionManager.getInstance();
    public uc playerInv;
    public abv world;
    public int x;
    public int y;
    public int z;

    public GuiDeconstruction(uc par1InventoryPlayer, abv par2World, int x, int y, int z)
    {
        super(new ContainerDeconstructionTable(par1InventoryPlayer, par2World, x, y, z));
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = par2World;
        this.playerInv = par1InventoryPlayer;
    }

    @Override
    public void A_()
    {
        super.A_();
        // left and top come from the same formulas in a(float, int, int), so the buttons line up
        // with the background.
        int left = (this.g - c) / 2;
        int top = (this.h - d) / 2;
        this.i.add(this.next = new GuiButtonDecon(1, left + 160, top + 53, true));
        this.i.add(this.back = new GuiButtonDecon(2, left + 92, top + 53, false));
        // Both buttons start disabled; c() sets them from the recipe list.
        this.next.h = false;
        this.back.h = false;
        GuiButtonDecon.text = "Next Recipe";
        GuiButtonDecon.text = "Previous Recipe";
    }

    @Override
	protected void b(int mouseX, int mouseY)
    {
        this.o.b(LanguageRegistry.instance().getStringLocalization("container.deconstruction"), 28, 6, 4210752);
        this.o.b(bt.a("container.inventory"), 8, d - 96 + 2, 4210752);
    }

    @Override
	protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.N.a(new bjl("deconstruction", "textures/gui/deconstruction.png"));
        int left = (this.g - c) / 2;
        int top = (this.h - d) / 2;
        this.b(left, top, 0, 0, c, d);
    }

    @Override
	public void c()
    {
        super.c();
        this.currentRecipeIndex = ((ContainerDeconstructionTable)this.e).getCurrentRecipeIndex();
        // An empty input gives a null or empty list, and the else branch then disables both
        // buttons.
        List recipeList = this.deconManage.getRecipeList(((ContainerDeconstructionTable)this.e).in.a(0));

        if (recipeList != null && ((ContainerDeconstructionTable)this.e).in.a(0) != null)
        {
            // With 3 recipes and index 1, both are enabled; at index 2, next turns off.
            this.next.h = this.currentRecipeIndex < recipeList.size() - 1;
            this.back.h = this.currentRecipeIndex > 0;
        }
        else
        {
            this.next.h = false;
            this.back.h = false;
        }
    }

    @Override
	public void a(int mouseX, int mouseY, float gameTicks)
    {
        super.a(mouseX, mouseY, gameTicks);
        this.drawToolTips(mouseX, mouseY);
    }

    @Override
	protected void a(auq par1GuiButton)
    {
        boolean recipeChanged = false;

        if (par1GuiButton == this.next)
        {
            // No clamp here. The container starts again at the first recipe past the last one.
            ++this.currentRecipeIndex;
            recipeChanged = true;
        }
        else if (par1GuiButton == this.back)
        {
            --this.currentRecipeIndex;
            recipeChanged = true;
        }

        // The local container is updated first, so this screen's results change before the other
        // side sees the packet.
        if (recipeChanged)
        {
            ((ContainerDeconstructionTable)this.e).setCurrentRecipeIndex(this.currentRecipeIndex);
            // DataOutputStream writes the int as four big-endian bytes, which PacketHandler reads
            // back with readInt.
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);

            try
            {
                dataStream.writeInt(this.currentRecipeIndex);
                // The channel name must equal the one PacketHandler compares against.
                this.f.q().c(new dz("DeconChannel", byteStream.toByteArray()));
            }
            catch (Exception exception)
            {
                // A failure is only printed. The local index has already changed, so the two sides
                // can disagree.
                exception.printStackTrace();
            }
        }
    }

    protected void drawToolTips(int mouseX, int mouseY)
    {
        // The 10x14 areas sit 2 right and 3 down inside the 12x19 buttons placed at (160, 53) and
        // (92, 53).
        if (this.c(162, 56, 10, 14, mouseX, mouseY))
        {
            this.drawButtonTooltip(LanguageRegistry.instance().getStringLocalization("button.recipe.next"), mouseX, mouseY);
        }

        if (this.c(94, 56, 10, 14, mouseX, mouseY))
        {
            this.drawButtonTooltip(LanguageRegistry.instance().getStringLocalization("button.recipe.previous"), mouseX, mouseY);
        }
    }

    protected void drawButtonTooltip(String name, int x, int y)
    {
        List<String> lines = new ArrayList<String>();
        lines.add(name);
        this.drawTooltip(lines, x, y);
    }

    /**
     * Sizes the box from the widest line and the line count. It moves the box up when it would run
     * past h, and draws a border, then the text.
     */
    protected void drawTooltip(List<String> lines, int x, int y)
    {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glDisable(GL11.GL_LIGHTING);
        int tooltipWidth = 0;

        for (int i = 0; i < lines.size(); ++i)
        {
            int tempWidth = this.o.a(lines.get(i));

            if (tempWidth > tooltipWidth)
            {
                tooltipWidth = tempWidth;
            }
        }

        int xStart = x + 12;
        int yStart = y - 12;
        int tooltipHeight = 8;

        if (lines.size() > 1)
        {
            // 8 for one line, plus 2 and 10 per extra line. For example, 3 lines give 30.
            tooltipHeight += 2 + (lines.size() - 1) * 10;
        }

        if (this.q + yStart + tooltipHeight + 6 > this.h)
        {
            // Moves the box up so its bottom plus 6 ends exactly at h.
            yStart = this.h - tooltipHeight - this.q - 6;
        }

        this.n = 300.0F;
        this.b.f = 300.0F;
        int color1 = -267386864;
        // Five fills in color1: a top strip, a bottom strip, the body, then the left and right
        // strips.
        this.a(xStart - 3, yStart - 4, xStart + tooltipWidth + 3, yStart - 3, color1, color1);
        this.a(xStart - 3, yStart + tooltipHeight + 3, xStart + tooltipWidth + 3, yStart + tooltipHeight + 4, color1, color1);
        this.a(xStart - 3, yStart - 3, xStart + tooltipWidth + 3, yStart + tooltipHeight + 3, color1, color1);
        this.a(xStart - 4, yStart - 3, xStart - 3, yStart + tooltipHeight + 3, color1, color1);
        this.a(xStart + tooltipWidth + 3, yStart - 3, xStart + tooltipWidth + 4, yStart + tooltipHeight + 3, color1, color1);
        int color2 = 1347420415;
        // The mask clears the low bit of each of the three low bytes, so the shift halves each
        // one; the top byte of color2 is kept as is.
        int color3 = (color2 & 16711422) >> 1 | color2 & -16777216;
        this.a(xStart - 3, yStart - 3 + 1, xStart - 3 + 1, yStart + tooltipHeight + 3 - 1, color2, color3);
        this.a(xStart + tooltipWidth + 2, yStart - 3 + 1, xStart + tooltipWidth + 3, yStart + tooltipHeight + 3 - 1, color2, color3);
        this.a(xStart - 3, yStart - 3, xStart + tooltipWidth + 3, yStart - 3 + 1, color2, color2);
        this.a(xStart - 3, yStart + tooltipHeight + 2, xStart + tooltipWidth + 3, yStart + tooltipHeight + 3, color3, color3);

        for (int stringIndex = 0; stringIndex < lines.size(); ++stringIndex)
        {
            String line = lines.get(stringIndex);

            // The first line gets the white prefix and 2 extra pixels below it. For 3 lines the
            // text tops are at 0, 12 and 22, which fits the height of 30.
            if (stringIndex == 0)
            {
                line = Colors.TEXT_COLOUR_PREFIX_WHITE + line;
            }
            else
            {
                line = Colors.TEXT_COLOUR_PREFIX_GRAY + line;
            }

            this.o.a(line, xStart, yStart, -1);

            if (stringIndex == 0)
            {
                yStart += 2;
            }

            yStart += 10;
        }

        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        this.n = 0.0F;
        this.b.f = 0.0F;
    }
}
