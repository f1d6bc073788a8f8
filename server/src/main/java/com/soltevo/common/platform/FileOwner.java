/*
 * Pairs a user and a group as the owner of one file.
 */
package com.soltevo.common.platform;

/**
 * The owning user and group of a file.
 */
public class FileOwner {
    private final User user;
    private final Group group;

    public FileOwner(User user, Group group) {
        this.user = user;
        this.group = group;
    }

    public User getUser() {
        return user;
    }

    public Group getGroup() {
        return group;
    }

    @Override
    public String toString() {
        // A missing side prints as "null", so an owner without a group gives "name:null".
        return (user == null ? null : user.getName()) + ":" + (group == null ? null : group.getName());
    }
}
