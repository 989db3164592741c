/*
 * Empty serializable reply for the login request; the response parser returns a new one for any
 * reply.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login;

import java.io.Serializable;

/**
 * Has no fields; the parser builds it without reading the reply.
 */
public final class LoginNetRespondBean implements Serializable {
  private static final long serialVersionUID = 3217764538311945521L;
}
