package unnamed;

/** Stand-in for Minecraft 1.6.2's Packet250CustomPayload (dz): bytes on a named channel. */
public class dz
{
    public String a;
    public byte[] c;

    public dz(String channel, byte[] data)
    {
        this.a = channel;
        this.c = data;
    }
}
