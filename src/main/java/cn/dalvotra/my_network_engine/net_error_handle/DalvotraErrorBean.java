/*
 * Mutable pair of an error code and its message, passed around when a request fails.
 */
package cn.dalvotra.my_network_engine.net_error_handle;

/**
 * 错误信息实体 (错误码 + 错误提示)
 */
public final class DalvotraErrorBean {
	private int code;
	private String msg;

	public DalvotraErrorBean() {
		// Defaults to the kErrorCodeEnum_NONE code (-1000) with an empty message.
		this(DalvotraErrorCodeEnum.kErrorCodeEnum_NONE.getCode(), "");
	}

	public DalvotraErrorBean(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "DalvotraErrorBean [code=" + code + ", msg=" + msg + "]";
	}
}
