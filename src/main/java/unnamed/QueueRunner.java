package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Polls the queue every 10 ms while the owner is running and hands each
 * queued item to the owner whenever the owner is ready.
 */
final class QueueRunner implements Runnable {
   public final Vector queue;
   private QueueOwner owner;

   public QueueRunner(QueueOwner owner) {
      this.owner = owner;
      this.queue = new Vector();
   }

   public final void run() {
      try {
         while(this.owner.running) {
            if(this.owner.ready) {
               // Drains every queued item, oldest first, before running is checked again.
               while(this.queue.size() > 0) {
                  Packet item = (Packet)this.queue.elementAt(0);
                  this.queue.removeElementAt(0);
                  // An IOException thrown here ends the whole loop, stopping this runner.
                  QueueOwner.processItem(this.owner, item);
               }
            }

            try {
               // Interrupts are swallowed, so only a false running flag stops the loop.
               Thread.sleep(10L);
            } catch (InterruptedException e) {
               ;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
