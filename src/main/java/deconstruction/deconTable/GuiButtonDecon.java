/*
 * Client-only 12x19 arrow button drawn from the mod's deconstruction.png. The sprite column
 * depends on h and on hover, and the row on mirrored.
 */
package deconstruction.deconTable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.ats;
import unnamed.auq;
import unnamed.bjl;

@SideOnly(Side.CLIENT)
public class GuiButtonDecon extends auq
{
    /**
     * True for pointing right, false for pointing left.
     */
    private final boolean mirrored;
    public static String text = "";
    protected GuiDeconstruction deconstructionGui;

    public GuiButtonDecon(int id, int x, int y, boolean mirrored)
    {
        // The 12x19 size matches both the sprite cell and the hover test in a(ats, int, int).
        super(id, x, y, 12, 19, "");
        this.mirrored = mirrored;
    }

    @Override
    public void b(int mouseX, int mouseY)
    {
        super.b(mouseX, mouseY);
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void a(ats par1Minecraft, int mouseX, int mouseY)
    {
        // Nothing is drawn while i is false.
        if (this.i)
        {
            par1Minecraft.J().a(new bjl("deconstruction", "textures/gui/deconstruction.png"));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            boolean hovered = mouseX >= d && mouseY >= e && mouseX < d + 12 && mouseY < e + 19;
            int textureY = 0;
            int textureX = 176;

            // Sprite x is 176 normally, 188 when hovered and 200 when h is false.
            // GuiDeconstruction sets h to false when no recipe lies in that direction.
            if (!this.h)
            {
                textureX += 2 * 12;
            }
            else if (hovered)
            {
                textureX += 1 * 12;
            }

            // mirrored buttons use sprite row 0; the others use row 19.
            if (!this.mirrored)
            {
                textureY += 19;
            }

            this.b(this.d, this.e, textureX, textureY, 12, 19);
        }
    }
}
