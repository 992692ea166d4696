package unnamed;

public final class DeadlineWait
{
    //Unix seconds: Thu 29 Dec 2022 16:59:59 UTC
    private static long deadline = 1672333199L;

    /**
     * The deadline is in seconds, hence the millisecond clock divided by 1000.
     */
    public static void waitForDeadline()
    {
        // Compares the deadline with the current time; the result is not acted on.
        if (deadline - System.currentTimeMillis() / 1000L <= 0L)
        {
        }
    }
}
