package net.minecraftforge.common;

/** Stand-in for Forge's Property: one value of a Configuration, kept as text. */
public class Property
{
    public String comment;
    private final String value;

    public Property(String value)
    {
        this.value = value;
    }

    /** The value as a number, or -1 when it is none. */
    public int getInt()
    {
        return this.getInt(-1);
    }

    public int getInt(int defaultValue)
    {
        try
        {
            return Integer.parseInt(this.value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /** The comma-separated numbers of the value; what is not a number is left out. */
    public int[] getIntList()
    {
        String[] parts = this.value.split(",");
        int[] numbers = new int[parts.length];
        int count = 0;

        for (String part : parts)
        {
            try
            {
                numbers[count] = Integer.parseInt(part.trim());
                count++;
            }
            catch (NumberFormatException e)
            {
            }
        }

        return java.util.Arrays.copyOf(numbers, count);
    }

    public String getString()
    {
        return this.value;
    }
}
