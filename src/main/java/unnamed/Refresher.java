/*
 * Delayed refresh for one host, sharing its status flags with Controller; the view is updated only
 * after both flags are cleared.
 */
package unnamed;

// Waits 20 seconds, then runs the pending task of the target's status and clears its flags.
final class Refresher implements Runnable {

    private Host target;

    Refresher(
            Host target
    ) {
        this.target = target;
    }

    public final void run() {
        try {
            // An interrupt just ends the wait early; the dirty check still runs.
            Thread.sleep(20000);
        } catch (InterruptedException e) {
            // empty catch block
        }
        // When dirty is false, nothing runs and busy keeps its value.
        if (target
                .status
                .dirty) {
            // Task exceptions are swallowed, so the flags below are cleared even on failure.
            try {
                Controller
                        .taskFor(target
                                .status)
                        .execute();
            } catch (Exception e) {}
            Controller.refreshed = true;
            target
                    .status
                    .dirty = false;
            target
                    .status
                    .busy = false;
            Controller
                    .view
                    .update();
        }
    }
}
