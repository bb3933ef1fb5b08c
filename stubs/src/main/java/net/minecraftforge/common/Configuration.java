package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: a text file of "category.key=value" lines, with "# comment"
 * lines above them. A value asked for and not in the file is added with its default.
 */
public class Configuration
{
    private final File file;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!this.file.exists())
        {
            return;
        }

        try
        {
            for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
            {
                int equals = line.indexOf('=');

                if (!line.startsWith("#") && equals > 0)
                {
                    this.properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, int defaultValue)
    {
        return this.get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, int[] defaultValues)
    {
        String value = java.util.Arrays.toString(defaultValues);
        return this.get(category, key, value.substring(1, value.length() - 1));
    }

    public Property get(String category, String key, String defaultValue)
    {
        Property property = this.properties.get(category + "." + key);

        if (property == null)
        {
            property = new Property(defaultValue);
            this.properties.put(category + "." + key, property);
            this.changed = true;
        }

        return property;
    }

    public boolean hasChanged()
    {
        return this.changed;
    }

    public void save()
    {
        List<String> lines = new ArrayList<String>();

        for (Map.Entry<String, Property> entry : this.properties.entrySet())
        {
            if (entry.getValue().comment != null)
            {
                lines.add("# " + entry.getValue().comment);
            }

            // Forge writes its file as "category { ... }" blocks of typed "I:key=value" lines, but
            // this stub writes and reads flat "category.key=value" lines. Its constructor also
            // does not load the file as Forge's does, so load() must be called before get().
            lines.add(entry.getKey() + "=" + entry.getValue().getString());
        }

        try
        {
            this.file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(this.file.toPath(), lines, StandardCharsets.UTF_8);
            this.changed = false;
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
