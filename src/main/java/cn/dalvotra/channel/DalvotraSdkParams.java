/*
 * Holds the launch parameters shared by all channels, read from a configuration Bundle when a
 * subclass is built. The constructor validates location and productId, passes the debug flag
 * (false when the key is absent) to DalvotraSDK and derives a device ID. Server and role IDs are
 * set later by callers; snsChannelEnum and version are protected and never assigned here, so
 * subclasses provide them.
 */
package cn.dalvotra.channel;

import android.os.Bundle;
import android.text.TextUtils;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.toolutils.DeviceUUIDFactory;

/**
 * 
 * <p>Title: DalvotraSdkParams.java</P>
 * <p>Description: 共有角色参数
 * </P>
 */
public abstract class DalvotraSdkParams {
	
	private final String location;
	private final String productId;
	private String serverID;
	/**
	 * Starts as an empty string, whereas serverID stays null until setServerID is called.
	 */
	private String roleID = "";

	protected DalvotraSNSChannelEnum snsChannelEnum;

	protected String version;
	
	protected String deviceId;
	
	private final String DALVOTRA_LOCATION = "Beldelin.location";
	private final String DALVOTRA_PRODUCTID = "Beldelin.productId";
	private final String DALVOTRA_DEBUGMODE = "Beldelin.debugMode";
	
	protected DalvotraSdkParams(Bundle configParams) throws Exception {
		super();
		// 初始化 位置
		location = configParams.getString(DALVOTRA_LOCATION);
		// A missing or empty location aborts construction.
		if(TextUtils.isEmpty(location)){
			throw new Exception("研发方在AndroidManifest.xml文件中配置的" + DALVOTRA_LOCATION
					+ "参数无效");
		}

		// 初始化 产品ID
		productId = configParams.get(DALVOTRA_PRODUCTID) instanceof Integer ? Integer.toString(configParams.getInt(DALVOTRA_PRODUCTID)) : "";
		// The product ID must be stored as an integer: a value of 1001 becomes "1001", but the
		// string "1001" or a missing key yields "" and this check throws.
		if(TextUtils.isEmpty(productId)){
			throw new Exception("研发方在AndroidManifest.xml文件中配置的" + DALVOTRA_PRODUCTID
					+ "参数无效");
		}

		// 初始化 是否为debug模式
		DalvotraSDK.getInstance.setDebugModel(configParams.getBoolean(DALVOTRA_DEBUGMODE));
		
		//初始化 设备ID
		DeviceUUIDFactory deviceUuidFactory = new DeviceUUIDFactory(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
		// Built on the Application taken from the in-memory global data cache.
		deviceId = deviceUuidFactory.getDeviceUuidString();
	}
	
	public String getLocation() {
		return location;
	}

	public String getProductId() {
		return productId;
	}


	public DalvotraSNSChannelEnum getSnsChannelEnum() {
		return snsChannelEnum;
	}

	public String getVersion() {
		return version;
	}
	
	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * 渠道的 RSA 公钥; 没有公钥的渠道返回 null.
	 */
	public String getKey() {
		// Base value for every channel; a subclass that has a key overrides this.
		return null;
	}

	

	@Override
	public String toString() {
		return "DalvotraSdkParams [location=" + location + ", productId="
				+ productId + ", serverID=" + serverID + ", roleID=" + roleID
				+ ", snsChannelEnum=" + snsChannelEnum + ", version=" + version
				+ ", deviceId=" + deviceId + ", DALVOTRA_LOCATION="
				+ DALVOTRA_LOCATION + ", DALVOTRA_PRODUCTID=" + DALVOTRA_PRODUCTID
				+ ", DALVOTRA_DEBUGMODE=" + DALVOTRA_DEBUGMODE + "]";
	}
}
