package cn.dalvotra.my_network_engine.domainbean_helper.interfaces;

/**
 * 目前的请求和回复可能存在两端不同步的情况， 但是DomainBean中的参数总是需要初次就给出一部分准确的参数名或者值， 而作为“默认值”，
 * 一般都是为系统后来者提供手动编写声明Bean的便利， 在初次反射参数值，逆向产生请求参数时， 如果相关类需要进行参数屏蔽等处理，
 * 可尽量采用进行参数的值校验，
 * 由于Java基本数据类型的原因，增加不相关的空值引用类型比增加理论上的基本数据类型空值要容易些，所以如下三个快捷的空值引用给大家用
 *
 */
@SuppressWarnings("unused")
public class DomainBeanNullValueDefine {

	/**
	 * 基本的String类型的空值
	 */
	public static String STRING_NULL_VALUE = null;

	/**
	 * 基本的int类型的空值
	 */
	public static int INT_NULL_VALUE = -13145;

	/**
	 * 基本的double类型的空值
	 */
	public static double DOUBLE_NULL_VALUE = 0;

}
