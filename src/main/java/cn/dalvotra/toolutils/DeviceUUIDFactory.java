/*
 * Gives each app install a random UUID, stored in a private SharedPreferences file so every later
 * instance reads the same value.
 */
package cn.dalvotra.toolutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识: 第一次生成后保存在 SharedPreferences 中, 之后一直不变.
 */
public final class DeviceUUIDFactory {
	private static final String PREFS_FILE = "device_id.xml";
	private static final String PREFS_DEVICE_ID = "device_id";

	private final String uuid;

	public DeviceUUIDFactory(Context context) {
		// Locks on the class so two constructors on different threads cannot both find no id and
		// store different ones.
		synchronized (DeviceUUIDFactory.class) {
			SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
			String id = prefs.getString(PREFS_DEVICE_ID, null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				// commit is synchronous, so the id is on disk before the lock is released.
				prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
			}
			uuid = id;
		}
	}

	public String getDeviceUuidString() {
		return uuid;
	}
}
