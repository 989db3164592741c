/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.model;

import java.util.List;
import java.util.Map;

/** A template message to friends (receivers are mids); only the receivers matter here. */
public final class LGSendMessageModel {
    private final List<String> receivers;

    private LGSendMessageModel(List<String> receivers) {
        this.receivers = receivers;
    }

    public static LGSendMessageModel create(List<String> receivers, String templateId, Map<String, String> message,
                                            Map<String, String> subMessage, Map<String, String> altMessage,
                                            Map<String, String> linkMessage) {
        return new LGSendMessageModel(receivers);
    }

    public List<String> receivers() {
        return receivers;
    }
}
