/*
 * Exposes UnityPlayerNativeActivity under this package without adding any behavior.
 */
package com.cydevan.tcn.baba;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
	
}
