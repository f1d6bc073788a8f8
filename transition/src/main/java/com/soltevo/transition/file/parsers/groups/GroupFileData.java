package com.soltevo.transition.file.parsers.groups;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a group file, in file order.
 */
public class GroupFileData {

    private List<GroupAttributes> groupsData = new ArrayList<>();

    public List<GroupAttributes> getGroupsData() {
        return groupsData;
    }

    public void setGroupsData(final List<GroupAttributes> groupsData) {
        this.groupsData = groupsData;
    }
}
