/*
 * An empty class that declares no fields or methods, holding no state.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read;

public class GetNoReadNetRequestBean {

}
