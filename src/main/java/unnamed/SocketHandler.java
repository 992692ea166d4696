package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketHandler {
	private SocketConnection connection;
	
	public SocketHandler(String serverURL, int port) { //Required parameters: the host of the server and the port number
		try {
			connection = (SocketConnection) Connector.open("socket://" + serverURL + ":" + port);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public final void close() {
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public final DataOutputStream openOutputStream() {
		try {
			return connection == null ? null : connection.openDataOutputStream();
		}
		catch (IOException e) {
			e.printStackTrace();
			// Null means the stream could not be opened; callers must check.
			return null;
		}
	}
	
	public final DataInputStream openInputStream() {
		try {
			return connection == null ? null : connection.openDataInputStream();
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Leaves connection null: close does nothing and the stream methods return null.
	 */
	public SocketHandler() {}
}
