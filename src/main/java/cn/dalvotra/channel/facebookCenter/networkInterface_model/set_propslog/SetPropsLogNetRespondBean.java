/*
 * Marks only that a set_propslog call succeeded; it carries no data.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog;

import java.io.Serializable;

/**
 * Has no fields; the parser builds it without reading the reply.
 */
public final class SetPropsLogNetRespondBean implements Serializable {
  private static final long serialVersionUID = -5523618724019931170L;
}
