package com.to.base.network2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One lottery prize: its background and prize type (1 coins, 2 a miss, 3 cash), picture, name and
 * amount.
 */
public class LotteryPrizeConfigBean implements Parcelable {

    private int bgType;
    private int prizeType;
    private String picUrl;
    private String name;
    private String amount;

    private LotteryPrizeConfigBean() {
    }

    static LotteryPrizeConfigBean parse(JSONObject json) {
        LotteryPrizeConfigBean prize = new LotteryPrizeConfigBean();
        prize.bgType = json.optInt("bgType");
        prize.prizeType = json.optInt("prizeType");
        prize.picUrl = json.optString("picUrl");
        prize.name = json.optString("name");
        prize.amount = json.optString("amount");
        return prize;
    }

    protected LotteryPrizeConfigBean(Parcel in) {
        bgType = in.readInt();
        prizeType = in.readInt();
        picUrl = in.readString();
        name = in.readString();
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bgType);
        dest.writeInt(prizeType);
        dest.writeString(picUrl);
        dest.writeString(name);
        dest.writeString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LotteryPrizeConfigBean> CREATOR = new Creator<LotteryPrizeConfigBean>() {
        @Override
        public LotteryPrizeConfigBean createFromParcel(Parcel in) {
            return new LotteryPrizeConfigBean(in);
        }

        @Override
        public LotteryPrizeConfigBean[] newArray(int size) {
            return new LotteryPrizeConfigBean[size];
        }
    };

    public int getBgType() {
        return bgType;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
