/*
 * Stand-in for the platform SDK's entry point (see Beldelin): creates the channel plug-in
 * cn.dalvotra.channel.<ch>.BeldelinProxyStubImpl4<ch> named by the meta-data Beldelin.sns_channel and hands init,
 * doLogin and the server id on to it. Billing answers unpaid: only a test's own call (setPaidForTest) makes a
 * purchase pay.
 */
package com.beldelin.platform.android;

import android.app.Activity;

public final class BeldelinProxy {
    private static final BeldelinProxy instance = new BeldelinProxy();

    private BeldelinProxyStubImpl stubImpl;
    private Beldelin.PurchaseListener purchaseListener;
    private boolean paidForTest;

    private BeldelinProxy() {
    }

    public static BeldelinProxy getInstance() {
        return instance;
    }

    private BeldelinProxyStubImpl stubImpl(Activity activity) {
        if (stubImpl == null) {
            String channel = BeldelinUtil.getMetadata(activity, "Beldelin.sns_channel");
            try {
                stubImpl = (BeldelinProxyStubImpl) Class.forName("cn.dalvotra.channel." + channel
                        + ".BeldelinProxyStubImpl4" + channel).newInstance();
            } catch (Exception e) {
                stubImpl = new BeldelinProxyStubImpl();
            }
        }
        return stubImpl;
    }

    public void init(Activity activity, Beldelin.initCallback initCallback) {
        stubImpl(activity).init(activity, initCallback);
    }

    public void doLogin(Activity activity, Beldelin.LoginListener loginListener) {
        stubImpl(activity).doLogin(activity, loginListener);
    }

    /** The game calls this when a server is chosen. */
    public void setBeldelinServerId(String serverId) {
        Beldelin.SERVER_ID = serverId;
        if (stubImpl != null) {
            stubImpl.setBeldelinServerId(serverId);
        }
    }

    public void setPurchaseSuccessListener(Beldelin.PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** Buys amount: the stand-in store answers unpaid unless a test has called setPaidForTest(true). */
    public void purchase(Activity activity, final String amount) {
        final boolean paid = paidForTest;
        Beldelin.post(new Runnable() {
            @Override
            public void run() {
                if (purchaseListener != null) {
                    purchaseListener.onComplete(paid ? 0 : -1, paid ? "{\"retcode\":0,\"data\":{\"pay_amount\":\"" + amount + "\"}}"
                            : "{\"retcode\":-1,\"retmsg\":\"unpaid\"}");
                }
            }
        });
    }

    /** For tests only: the next purchases pay. */
    public void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
