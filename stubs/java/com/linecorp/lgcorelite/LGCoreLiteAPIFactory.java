/*
 * Stand-in for the LINE game SDK (LGCoreLite: sign-in and social graph), not served here: a plain stand-in that
 * answers from the "line" section of stub_accounts.json. See LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite;

import android.content.Context;

import com.linecorp.lgcorelite.listener.LGCoreLiteListener;

public final class LGCoreLiteAPIFactory {
    private LGCoreLiteAPIFactory() {
    }

    /** The API of the LINE channel appId; option is accepted and not used here. */
    public static LGCoreLiteAPI createInstance(Context context, String appId, String option, LGCoreLiteListener listener) {
        return new LGCoreLiteAPI(appId, listener);
    }
}
