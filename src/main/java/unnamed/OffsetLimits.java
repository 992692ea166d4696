package unnamed;

final class OffsetLimits {
    // The view's width
    static int cap;
}
