/*
 * Android activity that runs the Capacitor bridge, inheriting all behavior from BridgeActivity
 * unchanged.
 */
package io.almetia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
