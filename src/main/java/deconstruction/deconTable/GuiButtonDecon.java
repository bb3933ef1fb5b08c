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
    protected GuiDeconstruction beaconGui;

    public GuiButtonDecon(int par1, int par2, int par3, boolean par4)
    {
        super(par1, par2, par3, 12, 19, "");
        this.mirrored = par4;
    }

    @Override
    public void b(int par1, int par2)
    {
        super.b(par1, par2);
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void a(ats par1Minecraft, int par2, int par3)
    {
        if (this.i)
        {
            // Sheet columns start at 176 in steps of 12: +12 when hovered, +24 when h is false.
            // Rows are 0 for mirrored and 19 otherwise. E.g. non-mirrored and hovered gives (188,
            // 19).
            par1Minecraft.J().a(new bjl("deconstruction", "textures/gui/deconstruction.png"));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hit area is the 12x19 size passed to super.
            boolean hovered = par2 >= d && par3 >= e && par2 < d + 12 && par3 < e + 19;
            int textureY = 0;
            int textureX = 176;

            if (!this.h)
            {
                textureX += 2 * 12;
            }
            else if (hovered)
            {
                textureX += 1 * 12;
            }

            if (!this.mirrored)
            {
                textureY += 19;
            }

            this.b(this.d, this.e, textureX, textureY, 12, 19);
        }
    }
}
