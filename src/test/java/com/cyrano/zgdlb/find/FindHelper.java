package com.cyrano.zgdlb.find;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;

/** Steps of the find tests alone: a member's credits on the server, the default address. */
final class FindHelper {

    private FindHelper() {
    }

    static int credits(String userId) {
        return Backend.store().credits(userId);
    }

    /** The default shipping address, as the person area's address screen stores it. */
    static void saveDefaultAddress() {
        GreenDaoManager.getInstance().getSession().getUserAddressDao()
                .save(new UserAddress(null, "王小明", "13800000001", "北京市", "长安街1号", true));
    }
}
