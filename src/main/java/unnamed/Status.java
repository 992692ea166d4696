/*
 * Host flags: busy shows the canvas's "..." marker, and pending is the packet Controller.taskFor
 * sends.
 */
package unnamed;

final class Status {
    boolean dirty, busy;
    Packet pending;
}
