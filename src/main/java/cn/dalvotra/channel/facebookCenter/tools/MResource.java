/*
 * Looks up Android resource ids and styleable arrays by name through reflection on the running
 * package's generated R inner classes. Each lookup that fails is logged and gives a fallback
 * instead of throwing.
 */
package cn.dalvotra.channel.facebookCenter.tools;

import android.content.Context;

import cn.dalvotra.toolutils.DebugLog;

import java.lang.reflect.Field;

/**
 * 按名称从应用包的 R (com.dalvotra.R) 取资源id (layout, id, drawable, styleable 下标) 及 styleable 数组
 */
public class MResource {

	/**
	 * 取 R.<type>.<name> 的int值, 找不到时返回0.
	 */
	public static int getIdByName(Context context, String type, String name) {
		try {
			Field field = getField(context, type, name);
			// The R fields are static, hence the null receiver; a field that is not an int, such
			// as a styleable array, makes getInt throw, which also ends in 0.
			return field.getInt(null);
		} catch (Exception e) {
			DebugLog.e(DebugLog.TAG, "资源未找到: R." + type + "." + name);
			return 0;
		}
	}

	/**
	 * 取 R.styleable.<name> 的int[]值, 找不到时返回null.
	 */
	public static int[] getStyleable(Context context, String name) {
		try {
			Field field = getField(context, "styleable", name);
			return (int[]) field.get(null);
		} catch (Exception e) {
			DebugLog.e(DebugLog.TAG, "资源未找到: R.styleable." + name);
			return null;
		}
	}

	private static Field getField(Context context, String type, String name) throws Exception {
		// The class name is built from the running package, e.g. package x.y and type layout give
		// x.y.R$layout; if no such class exists, forName throws and the caller returns its
		// fallback.
		Class<?> rClass = Class.forName(context.getPackageName() + ".R$" + type);
		return rClass.getField(name);
	}
}
