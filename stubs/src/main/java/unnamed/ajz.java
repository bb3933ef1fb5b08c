package unnamed;

/** Stand-in for Minecraft 1.6.2's Material (ajz); d is wood. */
public class ajz
{
    public static final ajz d = new ajz();
}
