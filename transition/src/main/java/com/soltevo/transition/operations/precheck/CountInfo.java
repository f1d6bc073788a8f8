/*
 * Holds a user count and a group count for a precheck, with string getters for display.
 */
package com.soltevo.transition.operations.precheck;

class CountInfo
{

    private int usersCount;
    private int groupsCount;

    public CountInfo()
    {
    }

    public void setUsersCount(int usersCount)
    {
        this.usersCount = usersCount;
    }

    public void setGroupsCount(int groupsCount)
    {
        this.groupsCount = groupsCount;
    }

    public int getUsersCount()
    {
        return this.usersCount;
    }

    public int getGroupsCount()
    {
        return this.groupsCount;
    }

    public String getUsersCountStr()
    {
        // Zero or negative counts display as "-" rather than a number; the same rule applies to
        // the group count.
        return this.usersCount > 0 ? String.valueOf(this.usersCount)
            : "-";
    }

    public String getGroupsCountStr()
    {
        return this.groupsCount > 0 ? String.valueOf(this.groupsCount)
            : "-";
    }

}
