/*
 * Stand-in for the collection helpers shaded into the LINE game SDK, not served here: see
 * com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.game.commons.android.shaded.google.common.collect;

import java.util.ArrayList;

public final class Lists {
    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
