/*
 * Subclasses Capacitor's BridgeActivity with no overrides, so all behavior is inherited unchanged.
 */
package site.obrotix.core;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
