/*
 * Holds the content of one Facebook app-request dialog: who receives it, the title and message
 * shown, whether it is an invite, the action type and an optional item id. Instances come only
 * from the nested builder, which takes the required values in its constructor and the item id
 * through setObjectId. FbSdkUtils.sendRequestDialog reads the fields directly from within the
 * package.
 */
package cn.dalvotra.channel.facebookCenter.tools;

public class FbRequestBean {
	/**
	 * Request的类型  
	 * <p>
	 * 1、send                                     赠送<br>
	 * 2、askfor                                 索要<br>
	 * 3、invite			邀请
	 */
	SETPROPSLOG_ACTION actionType;
	
	/**
	 * 被邀请者的FbId
	 */
	String toFbId;
	
	/**
	 * 弹窗上显示的Titile
	 */
	String title;
	
	/**
	 * 弹窗上显示的Message
	 */
	String message;
	
	/**
	 * 非邀请动作时，需要对应的道具id
	 */
	String objectId;
	
	/**
	 * 是否邀请动作
	 */
	boolean isInvite;
	
	/**
	 * Private, so build() is the only way in; it passes the whole builder and every field is
	 * copied across.
	 */
	private FbRequestBean(FbRequestBeanBuilder bulder){
		this.actionType	= bulder.actionType;
		this.toFbId		= bulder.toFbId;
		this.title		= bulder.title;
		this.message	= bulder.message;
		this.objectId	= bulder.objectId;
		this.isInvite		= bulder.isInvite;
	}
	
	public static class FbRequestBeanBuilder {
		String toFbId;
		String title;
		String message;
		boolean isInvite;
		/**
		 * Defaults to empty, so unless setObjectId is called, sendRequestDialog leaves out
		 * action_type and object_id and sends a plain request.
		 */
		String objectId = "";
		SETPROPSLOG_ACTION actionType;
		
		public FbRequestBeanBuilder(String toFbId, String title, String message, boolean isInvite, SETPROPSLOG_ACTION actionType ){
			this.toFbId	= toFbId;
			this.title	= title;
			this.message	= message;
			this.isInvite	= isInvite;
			this.actionType	= actionType;
		}
		
		public FbRequestBeanBuilder setObjectId(String objectId){
			this.objectId = objectId;
			return this;
		}
		
		public FbRequestBean build( ){
			return new FbRequestBean(this);
		}
	}
	
	/**
	 * Request类型 enum：
	 * <p>
	 * send		赠送<br>
	 * askfor	索要<br>
	 * invite	邀请
	 */
	public enum SETPROPSLOG_ACTION {
		/**
		 * The tag string, not actionId, is what sendRequestDialog sends as the action_type
		 * parameter.
		 */
		SEND("1", "send"),
		ASKFOR("2", "askfor"), 
		INVITE("3", "invite");
	
		String actionId;
		String tag;
		
		SETPROPSLOG_ACTION( String actionId, String tag ){
			this.actionId = actionId;
			this.tag = tag;
		}
		
		public String getActionId() {
			return actionId;
		}
		
		public String getTag() {
			return tag;
		}
	}
}
