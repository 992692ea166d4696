/*
 * Singleton Packet whose title applyInput sets and Component.confirm prints.
 */
package unnamed;

final class SharedData {
    static SharedData instance = new SharedData();
    Packet payload = new Packet();
}
