/*
 * Callback through which a login attempt reports its state, login data and error response
 * together.
 */
package cn.dalvotra.channel.line;

import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLoginState;

/**
 * 登录事件回调
 */
public interface OnLineLoginListener {

    public void onLoginResult(LGLoginState state, LGLoginData data, LGErrorResponse error);
}
