/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.listener;

import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;

import org.json.JSONObject;

public interface LGCoreLiteListener {
    void onLoginResult(LGLoginState state, LGLoginData data, LGErrorResponse error);

    void onNoticeResult(LGLanState state, JSONObject notice, LGErrorResponse error);

    void onLitmusState(LGLitmusState state);

    void onRetryLogin();
}
