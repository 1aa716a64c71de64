/*
 * Stand-in for the Egret runtime's JS bridge, and the game's side of it. Java registers callbacks
 * by name and sends messages with call; this stand-in keeps and prints, in order, every message
 * Java sends to JS. The game's side (the start example, a test) sends a message to a named
 * callback with callJava.
 */
package org.egret.java.externalInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalInterface {
	private static ExternalInterface instance;
	private final Map<String, IExternalInterface> callBacks = new HashMap<String, IExternalInterface>();
	/** Every message Java sent to JS, oldest first. */
	public final List<String> sentToJs = new ArrayList<String>();

	public static ExternalInterface getInstance() {
		if (instance == null) {
			instance = new ExternalInterface();
		}
		return instance;
	}

	public void run() {
		System.out.println("[egret] bridge running");
	}

	public void addCallBack(String name, IExternalInterface callBack) {
		callBacks.put(name, callBack);
	}

	/** Java → JS. */
	public void call(String name, String message) {
		sentToJs.add(message);
		System.out.println("[java->js] " + name + ": " + message);
	}

	/** JS → Java: the game's side sends message to the callback registered under name. */
	public void callJava(String name, String message) {
		System.out.println("[js->java] " + name + ": " + message);
		callBacks.get(name).call(message);
	}
}
