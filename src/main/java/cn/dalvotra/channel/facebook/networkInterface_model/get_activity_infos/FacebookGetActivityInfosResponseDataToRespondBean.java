/*
 * Parses the activity-info reply string into a FacebookGetActivityInfosRespondBean. It reads the
 * top-level data object, builds one FacebookGiftRankInfo per gift_rank_infos element and one
 * FacebookInviteRate from invite_rate, and then reads the two rule descriptions from data. Missing
 * scalar fields take the org.json defaults: 0 for optInt and "" for optString.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import cn.dalvotra.global_data_cache.GlobalConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取分享活动详情
 * 
 * <br>
 * 
 */
public final class FacebookGetActivityInfosResponseDataToRespondBean
        implements IParseNetResponseDataToNetRespondBean<FacebookGetActivityInfosRespondBean> {

    @Override
    public FacebookGetActivityInfosRespondBean parseNetResponseDataToNetRespondBean(Object netUnpackedData)
            throws Exception {

        // The unpacked data must be a String; any other type makes this cast throw
        // ClassCastException, which propagates through the declared throws.
        final String unpackedString = (String) netUnpackedData;

        JSONObject result = new JSONObject(unpackedString);

        // Nested objects and arrays are fetched through JSONTools helpers, while scalars use opt*
        // calls so that missing keys fall back to defaults.
        JSONObject data = JSONTools.safeJSONObject(result,
                FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.data.name());

        JSONArray giftRankInfoJsonArray = JSONTools.safeJSONArray(data,
                FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_rank_infos.name());
        List<FacebookGiftRankInfo> facebookGiftRankInfos = new ArrayList<FacebookGiftRankInfo>();
        // The list keeps the array's order. For example, data
        // {"gift_rank_infos":[{"rank":1,"state":2}]} gives one entry with rank 1, empty
        // descriptions and URL, and state valueOfCode(2).
        for (int i = 0; i < giftRankInfoJsonArray.length(); i++) {
            // Each element is cast directly to JSONObject, so the array is expected to contain
            // objects only.
            JSONObject giftRankInfoJsonObject = (JSONObject) giftRankInfoJsonArray.opt(i);
            int rank = giftRankInfoJsonObject
                    .optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank.name());
            String rank_description = giftRankInfoJsonObject
                    .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank_description.name());
            String gift_description = giftRankInfoJsonObject
                    .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_description.name());
            String gift_img_url = giftRankInfoJsonObject
                    .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_img_url.name());
            // A missing state field becomes 0 through optInt, so valueOfCode receives 0 in that
            // case.
            GlobalConstant.GiftRankStateEnum state = GlobalConstant.GiftRankStateEnum.valueOfCode(giftRankInfoJsonObject
                    .optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.state.name()));

            FacebookGiftRankInfo facebookGiftRankInfo = new FacebookGiftRankInfo(rank, rank_description,
                    gift_description, gift_img_url, state);

            facebookGiftRankInfos.add(facebookGiftRankInfo);
        }

        // The invite counters are read from the nested invite_rate object, not from data itself.
        JSONObject inviteRateJsonObject = JSONTools.safeJSONObject(data,
                FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate.name());

        // If invite_num or remain_num is missing or cannot be read as a number, it becomes 0.
        int invite_num = inviteRateJsonObject
                .optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num.name());
        int remain_num = inviteRateJsonObject
                .optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num.name());
        String invite_rate_description = inviteRateJsonObject
                .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description.name());

        FacebookInviteRate facebookInviteRate = new FacebookInviteRate(invite_num, remain_num, invite_rate_description);

        // Both rule descriptions are read directly from data and default to "" when absent.
        String invite_rule_description = data
                .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rule_description.name());

        String activity_rule_description = data
                .optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.activity_rule_description
                        .name());

        // The bean receives the gift list built above, which is never null and is empty when the
        // array has no elements.
        return new FacebookGetActivityInfosRespondBean(facebookGiftRankInfos, facebookInviteRate,
                invite_rule_description, activity_rule_description);
    }

}
