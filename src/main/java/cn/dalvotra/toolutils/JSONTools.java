/*
 * Null-tolerant getters for child JSON objects and arrays.
 */
package cn.dalvotra.toolutils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 安全地取 JSON 子节点: 父节点为空, 或者 key 不存在/类型不对时, 返回空对象, 而不是 null.
 */
public final class JSONTools {
	private JSONTools() {
	}

	public static JSONObject safeJSONObject(JSONObject parent, String key) {
		JSONObject result = parent == null ? null : parent.optJSONObject(key);
		// The fallback is a new object on each call and is not added to the parent, so writes to
		// it are lost.
		return result == null ? new JSONObject() : result;
	}

	public static JSONArray safeJSONArray(JSONObject parent, String key) {
		JSONArray result = parent == null ? null : parent.optJSONArray(key);
		return result == null ? new JSONArray() : result;
	}
}
