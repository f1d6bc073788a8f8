/*
 * Holds one parsed group entry as a plain mutable bean. GroupConfigFileParser fills it through the
 * three-argument constructor, while the no-argument constructor and setters let a caller build it
 * field by field.
 */
package com.soltevo.transition.file.parsers.groups;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a group file: the group's name, ID and member user names.
 */
public class GroupAttributes {

    private String groupName;
    private long guid;
    /**
     * Starts as an empty list, so a bean built without members returns an empty list, not null;
     * the constructor and setter store the caller's list itself.
     */
    private List<String> members = new ArrayList<>();

    public GroupAttributes() {
    }

    public GroupAttributes(final String groupName, final long guid, final List<String> members) {
        this.groupName = groupName;
        this.guid = guid;
        this.members = members;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public long getGuid() {
        return guid;
    }

    public void setGuid(final long guid) {
        this.guid = guid;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(final List<String> members) {
        this.members = members;
    }
}
