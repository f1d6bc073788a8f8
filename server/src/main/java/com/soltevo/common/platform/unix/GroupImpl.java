/*
 * Holds a Unix group's numeric gid and name; changeOwner in the Unix OperatingSystemImpl reads the
 * gid through getGid for chown, while the name serves group-membership checks and display.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.Group;

/**
 * A Unix group: name and numeric gid. Equal when the gids are.
 */
public class GroupImpl implements Group {
    private final int gid;
    private final String name;

    public GroupImpl(int gid, String name) {
        this.gid = gid;
        this.name = name;
    }

    public int getGid() {
        return gid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GroupImpl && ((GroupImpl) obj).gid == gid;
    }

    @Override
    public int hashCode() {
        // Returning the gid keeps hashCode consistent with equals, which ignores the name.
        return gid;
    }

    @Override
    public String toString() {
        // For example, gid 10 named wheel prints as wheel(10).
        return name + "(" + gid + ")";
    }
}
