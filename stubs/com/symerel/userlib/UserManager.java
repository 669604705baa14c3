/*
 * Stand-in for the sign-in and VIP billing service, which can't be had here. Nobody is a VIP
 * (unpaid) unless a test's own call says so, and the VIP page opens no store: a Toast tells the
 * user it is not available here.
 */
package com.symerel.userlib;

import android.content.Context;
import android.widget.Toast;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private boolean vip;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private UserManager() {
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void openVipPage(Context context) {
        Toast.makeText(context, "会员页面在此不可用", Toast.LENGTH_SHORT).show();
    }
}
