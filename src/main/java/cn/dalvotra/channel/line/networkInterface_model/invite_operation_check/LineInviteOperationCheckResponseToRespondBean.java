/*
 * Produces an empty LineInviteOperationCheckRespondBean without reading the reply, so any input,
 * including null, gives a new bean.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * CLASS_NAME: LineInviteOperationCheckResponseToRespondBean<br>
 */

public final class LineInviteOperationCheckResponseToRespondBean
        implements IParseNetResponseDataToNetRespondBean<LineInviteOperationCheckRespondBean>{

    @Override
    public LineInviteOperationCheckRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        return new LineInviteOperationCheckRespondBean();
    }
}
