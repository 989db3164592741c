/*
 * Tests the facebook activity-info command for a user who invited nobody: three gift ranks, all
 * unreached, no invites, five invites remaining and a rule text that names server s1.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.facebook.FacebookTestSupport;
import cn.dalvotra.global_data_cache.GlobalConstant.GiftRankStateEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class FacebookGetActivityInfosHandleStrategyTest {
    @Test
    public void givesTheRanksAndTheInviteRateOfAUserWhoInvitedNobody() throws Exception {
        // Needed first, as the rule text depends on the server id set during sign-in.
        FacebookTestSupport.signIn();
        FacebookGetActivityInfosRespondBean infos = TestApp.succeed(new FacebookGetActivityInfosRequestBean());
        assertEquals(3, infos.getFacebookGiftRankInfos().size());
        for (int i = 0; i < 3; i++) {
            // Ranks are numbered 1 to 3 in list order.
            assertEquals(i + 1, infos.getFacebookGiftRankInfos().get(i).getRank());
            assertEquals(GiftRankStateEnum.UNREACH, infos.getFacebookGiftRankInfos().get(i).getState());
        }
        assertEquals(0, infos.getFacebookInviteRate().getInviteNum());
        // With no invites made, the remaining count is 5.
        assertEquals(5, infos.getFacebookInviteRate().getRemainNum());
        assertEquals("Gifts go to server s1", infos.getActivityRuleDescription());
    }
}
