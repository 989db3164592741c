/*
 * Result of a gift claim, in two shapes. Built with four values, it carries the cooldown end and
 * the round's claim counts; built with no arguments, it carries none. Each getter reads the nested
 * ReceiveRate and throws IllegalAccessError when that holder is null, so callers must know which
 * constructor made the bean. toJSON hands the bean to LineReceiveGiftRespondBeanToJSON, which
 * calls all four getters.
 */
package cn.dalvotra.channel.line.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.toJSON.LineReceiveGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class LineReceiveGiftRespondBean implements IRespondDataTransformForJSON {

    /**
     * 奖励领取速率
     */
    private final ReceiveRate receiveRate;

    /**
     * Non-static inner class with final fields, so each instance belongs to one enclosing bean and
     * never changes.
     */
    private class ReceiveRate {
        /**
         * 领取冷却，可以领取下一个奖励的时间点
         */
        private final long receiveCooldown;
        /**
         * 本轮服务器维护到现在，当前玩家的奖励领取次数
         */
        private final int dayReceivedNum;
        /**
         *  本轮服务器维护下，每个玩家每轮最多可领取的奖励次数
         */
        private final int dayTotalReceiveNum;
        /**
         * 描述你本轮领取奖励的限制情况，例如：“每日领取奖励限制。每24小时可领取2个奖励（今日已领取1/2个）”
         */
        private final String dayReceiveRateDescription;

        private ReceiveRate(long receiveCooldown, int dayReceivedNum, int dayTotalReceiveNum, String dayReceiveRateDescription) {
            super();
            this.receiveCooldown = receiveCooldown;
            this.dayReceivedNum = dayReceivedNum;
            this.dayTotalReceiveNum = dayTotalReceiveNum;
            this.dayReceiveRateDescription = dayReceiveRateDescription;
        }
    }

    /**
     * 当receiveRate为null，表示赠送奖励时，服务器无需返回<br>
     * 当receiveRate不null，表示领取奖励时，服务器返回以下信息
     * @param receiveCooldown 领取冷却的截止时间
     * @param dayReceivedNum 当前已领取次数
     * @param dayTotalReceiveNum 本轮中允许的最大领取次数
     * @param dayReceiveRateDescription 每日领取限制描述
     */
    public LineReceiveGiftRespondBean(long receiveCooldown, int dayReceivedNum, int dayTotalReceiveNum, String dayReceiveRateDescription) {
        // E.g. arguments (t, 1, 2, desc) give dayReceivedNum 1 out of dayTotalReceiveNum 2, with t
        // as the cooldown end.
        this.receiveRate = new ReceiveRate(receiveCooldown, dayReceivedNum, dayTotalReceiveNum, dayReceiveRateDescription);
    }
    /** 赠送奖励时会调用该构造函数 **/
    public LineReceiveGiftRespondBean() {
        this.receiveRate = null;
    }

    public long getReceiveCooldown() {
        // IllegalAccessError is an Error, not an Exception, so a catch (Exception) around the call
        // does not stop it.
        if(this.receiveRate == null) {
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        }

        return receiveRate.receiveCooldown;
    }
    public int getDayReceivedNum() {
        if(this.receiveRate == null) {
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        }

        return receiveRate.dayReceivedNum;
    }
    public int getDayTotalReceiveNum() {
        if(this.receiveRate == null) {
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        }

        return receiveRate.dayTotalReceiveNum;
    }
    public String getDayReceiveRateDescription() {
        if(this.receiveRate == null) {
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        }

        return receiveRate.dayReceiveRateDescription;
    }

    @Override
    public JSONObject toJSON() {
        return new LineReceiveGiftRespondBeanToJSON(this).toJSON();
    }
}
