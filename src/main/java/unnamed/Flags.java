package unnamed;

/**
 * Global boolean switches, both enabled by default.
 */
public final class Flags
{
    /**
     * Non-final, so any class may switch either feature off at runtime.
     */
    public static boolean featureOne = true, featureTwo = true;

}
