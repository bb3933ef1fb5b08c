package deconstruction.common;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import unnamed.ats;

/**
 * On client ticks: once the player is in the game and the version check found a newer version,
 * tells the player in chat, once.
 */
public class VersionCheckTickHandler implements ITickHandler
{
	private boolean messageSent = false;

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		ats game = ats.getMinecraft();

		if (!this.messageSent && game.player != null && UpdateHandler.result == UpdateHandler.OUTDATED)
		{
			game.player.addChatMessage(Colors.TEXT_COLOUR_PREFIX_YELLOW + "[" + Info.NAME + "] " + Colors.TEXT_COLOUR_PREFIX_WHITE + UpdateHandler.getResultMessage());
			this.messageSent = true;
		}
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.CLIENT);
	}

	@Override
	public String getLabel()
	{
		return "Deconstruction version check";
	}
}
