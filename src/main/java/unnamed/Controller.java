package unnamed;

final class Controller {
    static boolean refreshed;
    static GameCanvas view;

    // The task that sends the status's pending packet
    static Task taskFor(Status status) {
        return new Task(status.pending);
    }
}
