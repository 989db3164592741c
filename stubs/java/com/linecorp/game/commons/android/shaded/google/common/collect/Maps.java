/*
 * Stand-in for the collection helpers shaded into the LINE game SDK, not served here: see
 * com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.game.commons.android.shaded.google.common.collect;

import java.util.HashMap;

public final class Maps {
    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
