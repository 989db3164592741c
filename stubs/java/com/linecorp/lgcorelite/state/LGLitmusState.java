/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.state;

/** State reported by onLitmusState, which the stand-in never sends. */
public enum LGLitmusState {
}
