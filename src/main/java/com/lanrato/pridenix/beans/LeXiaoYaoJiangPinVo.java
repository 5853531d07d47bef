/*
 * Redeemable prize record with the BaseVo fields. The commented JSON above the fields shows each
 * key with a sample value. Every value, the price included, is kept as a String exactly as sent.
 */
package com.lanrato.pridenix.beans;

public class LeXiaoYaoJiangPinVo extends BaseVo {
//    "insert_id": "4",//奖品id
//    "prize_name": "商品4",//礼品名称
//    "money": "4.00",//（人民币）报价
//    "jifen": "4",//所需星值
//    "lxy_buy": "1",//乐逍遥币所需
//    "remain": "3"//剩余数量（-1：无限)

    private String insert_id;
    private String prize_name;
    /**
     * money stays as text such as "4.00"; parse it to a decimal before doing arithmetic with it.
     */
    private String money;
    private String jifen;
    private String lxy_buy;
    /**
     * remain is text as well. Check it for -1 before treating it as a count, because that value
     * means no limit.
     */
    private String remain;
    private String img;

    public String getInsert_id() {
        return insert_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInsert_id(String insert_id) {
        this.insert_id = insert_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public String getLxy_buy() {
        return lxy_buy;
    }

    public void setLxy_buy(String lxy_buy) {
        this.lxy_buy = lxy_buy;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    /**
     * Prints the six keys from the sample JSON but leaves out img, so two prizes that differ only
     * in image print the same.
     */
    @Override
    public String toString() {
        return "LeXiaoYaoJiangPinVo [insert_id=" + insert_id + ", prize_name=" + prize_name + ", money=" + money + ", jifen=" + jifen + ", lxy_buy=" + lxy_buy + ", remain=" + remain
                + "]";
    }
}
