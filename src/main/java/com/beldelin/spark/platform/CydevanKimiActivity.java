package com.beldelin.spark.platform;

/**
 * The game's base activity; all behavior is inherited from KimiActivity.
 */
public class CydevanKimiActivity extends KimiActivity {

}
