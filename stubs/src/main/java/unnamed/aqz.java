package unnamed;

/** Stand-in for Minecraft 1.6.2's StepSound: the sound a block makes. */
public class aqz
{
    public final String name;

    public aqz(String name)
    {
        this.name = name;
    }
}
