package cpw.mods.fml.common.network;

/** Stand-in for FML's Player: what a packet comes from. */
public interface Player
{
}
