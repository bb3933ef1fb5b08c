package unnamed;

/** Stand-in for Minecraft 1.6.2's EntityPlayerMP (ju): the player on the server. */
public class ju extends ue
{
    public ju(abv world)
    {
        super(world);
    }
}
