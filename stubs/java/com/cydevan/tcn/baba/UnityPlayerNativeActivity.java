/*
 * Stand-in for the game engine's player activity (Unity, a whole engine, not rebuilt): a plain Activity.
 */
package com.cydevan.tcn.baba;

import android.app.Activity;

/**
 * Empty here: unlike Unity's activity, it runs no engine and shows no player view.
 */
public class UnityPlayerNativeActivity extends Activity {
}
