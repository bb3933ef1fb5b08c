package unnamed;

/**
 * Stand-in for Minecraft 1.6.2's IconRegister (ms): "domain:name" resolves to
 * assets/domain/textures/blocks/name.png on the class path, which must exist.
 */
public class ms
{
    public mr a(String name)
    {
        String[] parts = name.split(":", 2);
        String path = "/assets/" + parts[0] + "/textures/blocks/" + parts[1] + ".png";

        if (ms.class.getResource(path) == null)
        {
            throw new IllegalStateException("Missing texture " + path);
        }

        return new mr(name);
    }
}
