/*
 * Holds the receive counts and a description in final fields fixed by the constructor, and
 * serializes itself by handing this to FacebookReceiveRateToJSON.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookReceiveRateToJSON;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 接收频率
 * </pre>
 */
public class FacebookReceiveRate implements IRespondDataTransform{
	
	private final int receive_num;
	/**
	 * Not checked against receive_num; for example, receive_num 5 and remain_receive_num 7 are
	 * both accepted and stored as given.
	 */
	private final int remain_receive_num;
	/**
	 * May be null, in which case toString prints the word null.
	 */
	private final String receive_rate_description;
	
	/**
	 * FacebookReceiveRate Construct
	 * @param receive_num
	 * @param remain_receive_num
	 * @param receive_rate_description
	 */
	public FacebookReceiveRate(int receive_num, int remain_receive_num,
			String receive_rate_description) {
		super();
		this.receive_num = receive_num;
		this.remain_receive_num = remain_receive_num;
		this.receive_rate_description = receive_rate_description;
	}

	/**
	 * @return the receive_num
	 */
	public int getReceiveNum() {
		return receive_num;
	}

	/**
	 * @return the remain_receive_num
	 */
	public int getRemainReceiveNum() {
		return remain_receive_num;
	}

	/**
	 * @return the receive_rate_description
	 */
	public String getReceiveRateDescription() {
		return receive_rate_description;
	}

	@Override
	public String toString() {
		return "FacebookReceiveRate ["
				+ "receive_num=" + receive_num
				+ ", remain_receive_num=" + remain_receive_num
				+ ", receive_rate_description=" + receive_rate_description
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		// Each call builds a new converter and a new JSONObject, so the result reflects the
		// current field values.
		return new FacebookReceiveRateToJSON(this).toJSON();
	}
	
}
