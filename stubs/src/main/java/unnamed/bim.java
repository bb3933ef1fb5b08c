package unnamed;

/** Stand-in for Minecraft 1.6.2's TextureManager: remembers the texture bound last. */
public class bim
{
    public bjl bound;

    public void a(bjl texture)
    {
        this.bound = texture;
    }
}
