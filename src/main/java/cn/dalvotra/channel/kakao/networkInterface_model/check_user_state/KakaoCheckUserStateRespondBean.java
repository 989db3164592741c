/*
 * Holds the user state decoded from a numeric server code.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

public final class KakaoCheckUserStateRespondBean {
	/**
	 * Starts as NEW, so a code that matches no constant, such as 7, leaves the state NEW.
	 */
	private UserStateEnum state = UserStateEnum.NEW;//用户状态, 0=正常, 1=未注册, 2=新用户; 未知状态号时保持默认值
	
	
	public KakaoCheckUserStateRespondBean(int state) {
		// Scans every constant and keeps the one whose code equals the number; the codes are
		// distinct, so at most one matches.
		for (UserStateEnum item : UserStateEnum.values()) {
			if (item.code == state) {
				this.state = item;
			}
		}
	}
	
	public static enum UserStateEnum {
		NORMAL(0),
		UNREGISTER(1),
		NEW(2),;
		
		private int code;
		public int getCode() {
			return code;
		}
		private UserStateEnum(int code) {
			this.code = code;
		}
	}


	public UserStateEnum getState() {
		return state;
	}


	@Override
	public String toString() {
		return "KakaoCheckUserStateRespondBean [state=" + state + "]";
	}
	
	
	
	
	
}
