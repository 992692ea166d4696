/*
 * Wraps the Status read by the canvas's busy marker, submitInput and Refresher.
 */
package unnamed;

final class Host {
    Status status = new Status();
}
