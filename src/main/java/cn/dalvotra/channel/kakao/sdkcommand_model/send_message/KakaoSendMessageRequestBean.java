/*
 * Carries one link-message request, built through the nested RequestBeanBuilder because the
 * constructor is private. The builder starts with an empty message and an empty template-variable
 * map, and accepts the image either as a Bitmap or as encoded bytes. build passes everything to
 * the constructor, which rejects an empty friend uid or template id.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class KakaoSendMessageRequestBean {

	// 好友在kakao平台的uid(该参数在发送时需要在返回的 KakaoFriendBean中获得)
	private final String friendKkuid;
	// 消息模板ID
	private final String templeteId;
	// 用于显示
	private final String message;
	// 用于显示
	private final Bitmap image;
	// 模板变量
	private final Map<String, String> variableMap;

	private KakaoSendMessageRequestBean(String friendKkuid, String templeteId, String message, Bitmap image, Map<String, String> variableMap) {
		// IllegalAccessError is an Error, not an Exception, so a catch of Exception does not stop
		// it; TextUtils.isEmpty treats null and "" alike.
		if (TextUtils.isEmpty(friendKkuid) || TextUtils.isEmpty(templeteId)) {
			throw new IllegalAccessError("发送消息入参不合法!");
		}
		this.friendKkuid = friendKkuid;
		this.templeteId = templeteId;
		this.message = message;
		this.image = image;
		this.variableMap = variableMap;
	}

	public String getFriendKkuid() {
		return friendKkuid;
	}
	public String getMessage() {
		return message;
	}
	public String getTempleteId() {
		return templeteId;
	}
	public Bitmap getImage() {
		return image;
	}
	public Map<String, String> getVariableMap() {
		return variableMap;
	}
	
	public static class RequestBeanBuilder {
		
		// 用于builder创建KakaoSendMessageRequestBean
		private String friendKkuid;
		private String templeteId;
		private String message;
		private Bitmap image;
		private Map<String, String> variableMap;
		
		public RequestBeanBuilder(String friendKkuid, String templeteId) {
			// The empty HashMap default, together with setVariableMap ignoring null, keeps
			// variableMap non-null, which sendMessage relies on when it calls isEmpty.
			this.message = "";
			this.variableMap = new HashMap<String, String>();
			this.friendKkuid = friendKkuid;
			this.templeteId = templeteId;
		}

		public RequestBeanBuilder setMessage(String message) {
			this.message = message;
			return this;
		}
		/**
		 * 分享Bitmap图片, 与 {@link #setImageWithByteArray(byte[])} 只能执行一个
		 * @param imageBitmap 图片Bitmap
		 */
		public RequestBeanBuilder setImageWithBitmap(Bitmap imageBitmap) {
			if (imageBitmap == null) {
				throw new IllegalArgumentException("传入的图片(Bitmap)为空");
			}
			this.image = imageBitmap;
			return this;
		}
		/**
		 * 分享byte[]图片, 与 {@link #setImageWithBitmap(Bitmap)} 只能执行一个
		 * @param imageByteArray 图片byte[]
		 */
		public RequestBeanBuilder setImageWithByteArray(byte[] imageByteArray) {
			if (imageByteArray == null || imageByteArray.length == 0) {
				throw new IllegalArgumentException("传入的图片(byte[])为空");
			}
			// decodeByteArray returns null for bytes it cannot decode, so such an array leaves the
			// image null and the message is sent without one.
			this.image = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
			return this;
		}
		/**
		 * 消息模板的变量键值对, 传入null时保持原值
		 * @param variableMap
		 */
		public RequestBeanBuilder setVariableMap(Map<String, String> variableMap) {
			if (variableMap != null) {
				// The caller's map is kept by reference, so later changes to it still appear in
				// the built request.
				this.variableMap = variableMap;
			}
			return this;
		}
		
		public KakaoSendMessageRequestBean build() {
			return new KakaoSendMessageRequestBean(friendKkuid, templeteId, message, image, variableMap);
		}
	}

}
