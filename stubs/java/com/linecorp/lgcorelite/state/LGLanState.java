/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.state;

/** State of a notice (onNoticeResult), which the stand-in never sends. */
public enum LGLanState {
}
