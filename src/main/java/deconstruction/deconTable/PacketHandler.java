/*
 * FML packet callback. For "DeconChannel" it reads the recipe index GuiDeconstruction wrote. When
 * the sender's bp is a ContainerDeconstructionTable, it applies the index with
 * setCurrentRecipeIndex, which refills that container's results.
 */
package deconstruction.deconTable;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import unnamed.cl;
import unnamed.dz;
import unnamed.ju;
import unnamed.ux;

public class PacketHandler implements IPacketHandler
{
    private ju playerEntity;

    @Override
	public void onPacketData(cl manager, dz packet, Player player)
    {
        // Stored in a field and replaced on every packet.
        this.playerEntity = (ju)player;

        if ("DeconChannel".equals(packet.a))
        {
            try
            {
                DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.c));
                // Reads four big-endian bytes. A shorter payload throws, and the error is printed.
                int recipeIndex = dataStream.readInt();
                ux container = this.playerEntity.bp;

                // Any other container leaves the index unused. No range check is done here; the
                // container resets an index at or past the end to 0.
                if (container instanceof ContainerDeconstructionTable)
                {
                    ((ContainerDeconstructionTable)container).setCurrentRecipeIndex(recipeIndex);
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }
}
