package unnamed;

/** Stand-in for Minecraft 1.6.2's Icon (mr): names the texture that it was registered from. */
public class mr
{
    public final String name;

    public mr(String name)
    {
        this.name = name;
    }
}
