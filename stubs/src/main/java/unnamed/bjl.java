package unnamed;

/** Stand-in for Minecraft 1.6.2's ResourceLocation (bjl): assets/domain/path on the class path. */
public class bjl
{
    public final String path;

    public bjl(String domain, String path)
    {
        this.path = "/assets/" + domain + "/" + path;
    }
}
