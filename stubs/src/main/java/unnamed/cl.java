package unnamed;

/** Stand-in for Minecraft 1.6.2's INetworkManager (cl); the stand-in has no connection to manage. */
public interface cl
{
}
