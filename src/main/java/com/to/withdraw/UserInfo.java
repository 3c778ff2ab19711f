/*
 * Builds a user snapshot from a server response, or from the locally stored app user id when there
 * is no response. Sign-in and withdrawal fields are copied once in the constructor. The new-user
 * and red-packet flags are read from global state on each call instead of being stored. The
 * numeric display id is derived from the user id on first request and then cached.
 */
package com.to.withdraw;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.to.base.account.AccountManager;
import com.to.base.common.TLog;
import com.to.base.network2.NetworkUserFlags;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.UserInfoResponse;

/**
 * 用户信息
 */
public class UserInfo {
    private String userId;
    private String subUserId; // 用户数字Id
    private boolean isBindWechat;
    private String userName = "";
    private String avatarUrl = "";
    private boolean signedToday; // 今天是否已签到
    private int signDays; // 签到天数
    private boolean newbieWithdrawDone; // 是否完成新手提现
    private int loginDays; // 登录天数

    /**
     * With a null response, only the user id is set, userName and avatarUrl stay as empty strings,
     * and the status fields keep their Java defaults of false and 0.
     */
    public UserInfo(boolean isBindWechat, UserInfoResponse user) {
        this.isBindWechat = isBindWechat;
        if (user != null) {
            setUserId(user.getUserId());
            userName = user.getUserName();
            avatarUrl = user.getAvatarUrl();
            // Status flags arrive as ints where only 1 counts as true, so 0, 2 or any other value
            // reads as false.
            if (user.getStatus() != null) {
                signedToday = user.getStatus().getSignedToday() == 1;
                signDays = user.getStatus().getSignDays();
                newbieWithdrawDone = user.getStatus().getNewbieWithdrawDone() == 1;
                loginDays = user.getStatus().getLoginDays();
            }
        } else {
            // The user id here comes from UserIdStore rather than the response.
            setUserId(UserIdStore.getAppUserId());
        }
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    // 取用户Id末8位按十六进制解析，补齐或截取为7位数字，再在第3位后插入一位数字
    private void generateSubUserId() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Precondition: userId has at least 8 characters. Example: suffix "0000abcd" parses to
        // 43981, which has 5 digits and is padded to "8843981".
        String suffix = userId.substring(userId.length() - 8);
        TLog.log("dev", "subUserId", suffix);
        long id = 0;
        try {
            id = Long.parseLong(suffix, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String showId = String.valueOf(id);
        int len = showId.length();
        if (len < 7) {
            for (int i = 0; i < 7 - len; i++) {
                showId = "8" + showId;
            }
        } else if (len > 7) {
            // Eight hex digits give at most 4294967295, which has 10 digits, so only the last 7
            // are kept.
            showId = showId.substring(len - 7);
        }
        String[] numArr = new String[]{"1", "3", "4", "7", "8"};
        // Continuing the example, 43981 % 5 = 1 selects "3", and inserting it at index 3 yields
        // "88433981". A generated id always has 8 digits.
        int index = (int) (id % numArr.length);
        StringBuilder idBuilder = new StringBuilder(showId);
        idBuilder.insert(3, numArr[index]);
        subUserId = idBuilder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        // getSubUserId may compute and cache the numeric id as a side effect of logging.
        return "用户Id:" + userId +
                "\n用户数字Id:" + getSubUserId() +
                "\n是否新用户:" + isNewUser() +
                "\n是否绑定微信:" + isBindWechat +
                "\n是否领取新人现金红包:" + isNewRedPacketClaimed() +
                "\n用户名:" + userName +
                "\n用户头像:" + avatarUrl +
                "\n今天是否已签到:" + signedToday +
                "\n签到天数:" + signDays +
                "\n是否完成新手提现:" + newbieWithdrawDone +
                "\n登录天数:" + loginDays;
    }

    public boolean isNewRedPacketClaimed() {
        // Read from AccountManager at call time, so the value can change between calls on the same
        // instance.
        return AccountManager.getInstance().isNewRedPacketClaimed();
    }

    public boolean isNewUser() {
        return NetworkUserFlags.isNewUser;
    }

    public boolean isNewbieWithdrawDone() {
        return newbieWithdrawDone;
    }

    public String getSubUserId() {
        // When userId is empty, generation returns early and subUserId stays null, so this returns
        // null and tries again on the next call.
        if (TextUtils.isEmpty(subUserId)) {
            generateSubUserId();
        }
        return subUserId;
    }
}
