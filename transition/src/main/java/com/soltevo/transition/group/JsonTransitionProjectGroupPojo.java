/*
 * Holds the group table that is read from and written to the project group JSON file. The table is
 * a map from group name to group info, and each group info carries a set of project UUIDs.
 * initializeProjectGroupPojo builds a starting table that holds only the default group. The edit
 * methods that take a group name do nothing when that name is not a key in the map.
 */
package com.soltevo.transition.group;

import java.util.HashMap;
import java.util.Map;

class JsonTransitionProjectGroupPojo {

    //Project group name to groupInfo map- Should map to a set of project UUIDs
    private Map<String, TransitionProjectGroupInfo> projectGroupMappingInfo = new HashMap<String, TransitionProjectGroupInfo>();

    public Map<String, TransitionProjectGroupInfo> getProjectGroupMappingInfo() {
        return projectGroupMappingInfo;
    }

    public void setProjectGroupMappingInfo(Map<String, TransitionProjectGroupInfo> projectGroupMappingInfo) {
        this.projectGroupMappingInfo = projectGroupMappingInfo;
    }

    /**
     * The key is the name the group info reports at the time of the call. An existing group with
     * the same name is replaced, along with its project set. The null check rebuilds the map
     * because the setter can store null.
     */
    public void addGroup(TransitionProjectGroupInfo groupInfo) {
        if (null == getProjectGroupMappingInfo()) {
            setProjectGroupMappingInfo(new HashMap<String, TransitionProjectGroupInfo>());
        }

        getProjectGroupMappingInfo().put(groupInfo.getName(), groupInfo);
    }

    /**
     * Used when no group file exists yet, so a new installation starts with exactly one group
     * under DEFAULT_GROUP.
     */
    public static JsonTransitionProjectGroupPojo initializeProjectGroupPojo() {

        JsonTransitionProjectGroupPojo pojo = new JsonTransitionProjectGroupPojo();

        TransitionProjectGroupInfo defaultGroupInfo = new TransitionProjectGroupInfo(TransitionProjectGroupUtil.DEFAULT_GROUP, "Default project group");
        pojo.addGroup(defaultGroupInfo);

        return pojo;
    }

    public boolean containsGroup(String groupName) {

        return getProjectGroupMappingInfo().containsKey(groupName);
    }

    /**
     * An unknown group name is ignored rather than reported; callers check existence first if they
     * need an error.
     */
    public void modifyGroup(String groupName, String description) {

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            getProjectGroupMappingInfo().get(groupName).setDescription(description);
        }
    }

    public void removeGroup(String groupName) {

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            getProjectGroupMappingInfo().remove(groupName);
        }
    }

    /**
     * Returns null when the name is absent, and otherwise the stored object itself, so changes
     * made through it change the table.
     */
    public TransitionProjectGroupInfo getGroup(String groupName) {

        TransitionProjectGroupInfo groupInfo = null;

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            groupInfo = getProjectGroupMappingInfo().get(groupName);
        }

        return groupInfo;
    }


    public void addProject(String groupName, String projectUUID) {

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            getProjectGroupMappingInfo().get(groupName).addProject(projectUUID);
        }
    }

    public void removeProject(String groupName, String projectUUID) {

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            getProjectGroupMappingInfo().get(groupName).removeProject(projectUUID);
        }
    }

    /**
     * Returns false both when the group is missing and when the UUID is not in that group.
     */
    public boolean containsProject(String groupName, String projectUUID){

        boolean contains = false;

        if (null != getProjectGroupMappingInfo().get(groupName)) {
            contains = getProjectGroupMappingInfo().get(groupName).containsProject(projectUUID);
        }

        return contains;
    }

    /**
     * The entry is removed under the old key before the name is changed and then put back under
     * the new key. If newGroupName already names a group, that group is overwritten.
     */
    public void renameGroup(String oldGroupName, String newGroupName) {

        if (null != getProjectGroupMappingInfo().get(oldGroupName)) {
            TransitionProjectGroupInfo groupInfo = getProjectGroupMappingInfo().get(oldGroupName);
            getProjectGroupMappingInfo().remove(oldGroupName);
            groupInfo.setName(newGroupName);
            getProjectGroupMappingInfo().put(newGroupName, groupInfo);
        }
    }
}
