package com.soltevo.common.platform.windows;

import com.soltevo.common.platform.Group;

/**
 * A Windows group account, as the native file system library returns it. Equal when the names are
 * (Windows account names ignore case).
 */
public class GroupImpl implements Group {
    private final String name;

    public GroupImpl(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GroupImpl && ((GroupImpl) obj).name.equalsIgnoreCase(name);
    }

    @Override
    public int hashCode() {
        return name.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
