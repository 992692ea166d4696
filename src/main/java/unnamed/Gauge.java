/*
 * Draws a vertical track outline with a filled thumb whose offset follows a value out of a
 * maximum, and shortens the thumb when the value overshoots either end. Call move(x, y, height)
 * first to set geometry and span, then move(val, max) to place the thumb, then move(Graphics) to
 * paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Gauge {

	private int posX, posY, posZ;
	private int color;
	private int ratio;
	private int span;
	public static int SCALE = 24;
	private static int BOUND = 24;
	private int angle = 0;

	public final void move(int x, int y, int height) {
		posX = x;
		posY = y;
		posZ = height;
		color = -7967666;
		SCALE = BOUND;
		// Thumb travel is the track height minus the thumb length.
		span = (height - BOUND);
	}

	public final void move(Graphics other) {
		other.setColor(color);
		other.fillRect((posX - 2), (posY - 1), 3, 1);
		other.fillRect((posX - 3), posY, 1, (posZ - 1));
		other.fillRect((posX + 1), posY, 1, (posZ - 1));
		other.fillRect((posX - 2), posY + posZ - 1, 3, 1);
		if (angle <= 0) {
			other.fillRect((posX - 2), (posY + ratio), 3, SCALE - Math.abs(angle));
			return;
		}

		// With a positive angle the thumb sits shortened against the bottom end instead of the
		// top.
		other.fillRect((posX - 2), posY + ratio + Math.abs(angle), 3, SCALE - Math.abs(angle));
	}

	public final void move(int val, int max) {
		if (max <= 0) {
			return;
		}
		// For example, val 50, max 100 and span 76 give ratio 38.
		ratio = ((val) * span) / max;
		if (ratio >= 0 && ratio <= span) {
			angle = 0;
			return;
		}
		if (ratio > span) {
			// Overshoot beyond span, divided by 18, becomes a thumb shortening, clamped to ±12
			// below.
			angle = ((ratio - span) / 18);
			ratio = span;
		}
		if (ratio < 0) {
			angle = ((ratio / 18));
			ratio = 0;
		}

		if (angle > 12) {
			angle = 12;

		} else if (angle < -12) {
			angle = -12;
		}

	}
}
