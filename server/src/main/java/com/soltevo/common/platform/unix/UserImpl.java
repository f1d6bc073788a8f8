/*
 * Pairs a Unix account name with its numeric uid; equals and hashCode both use only the uid, so
 * the name plays no part in set or map lookups.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.User;

/**
 * A Unix user: name and numeric uid. Equal when the uids are.
 */
public class UserImpl implements User {
    private final int uid;
    private final String name;

    public UserImpl(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserImpl && ((UserImpl) obj).uid == uid;
    }

    @Override
    public int hashCode() {
        return uid;
    }

    @Override
    public String toString() {
        // Renders as name(uid), for example root(0).
        return name + "(" + uid + ")";
    }
}
