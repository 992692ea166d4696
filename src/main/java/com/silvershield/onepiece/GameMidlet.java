/*
 * On the first startApp it records itself and a full-screen GameCanvas in static fields that other
 * classes read, calls DeadlineWait.waitForDeadline, shows the canvas and starts GameState;
 * destroyApp closes the server connection.
 */
package com.silvershield.onepiece;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.DeadlineWait;
import unnamed.GameCanvas;
import unnamed.GameState;

public final class GameMidlet extends MIDlet {
    public static GameMidlet midlet;
    public static Canvas canvas;

    protected final void startApp() {
        // startApp runs again after each pause; the game starts only once.
        if (midlet != null) {
            return;
        }
        // Set before anything else, because InputDialog.show, reached from GameState.start, looks
        // up the Display through this field.
        midlet = this;
        DeadlineWait.waitForDeadline();
        canvas = new GameCanvas();
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
        GameState.getInstance().start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        GameState.getInstance().connection.close();
    }
}
