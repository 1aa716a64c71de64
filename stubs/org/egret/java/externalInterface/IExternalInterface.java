/*
 * Stand-in for the Egret runtime's bridge callback type: what the game's JS sends to a named
 * callback arrives in call.
 */
package org.egret.java.externalInterface;

public interface IExternalInterface {
	void call(String message);
}
