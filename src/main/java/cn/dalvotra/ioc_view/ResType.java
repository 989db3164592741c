package cn.dalvotra.ioc_view;

/**
 * 资源注入的资源类型 (ResInject.type)
 */
public enum ResType {

}
