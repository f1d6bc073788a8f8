package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupAddUserRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixGroupCreateRequest;
import com.soltevo.ontap.api.namemapping.NameMappingUnixUserCreateRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The translated UNIX users and groups of a project's 7-Mode system (file
 * UsersAndGroups-translate-config.json of its configuration folder): the groups and users to create on
 * the SVM, and the members to add to each group, by group id and then group name.
 */
public class UsersAndGroupsTranslatePojo {

    private List<NameMappingUnixGroupCreateRequest> unixGroups = new ArrayList<NameMappingUnixGroupCreateRequest>();

    private List<NameMappingUnixUserCreateRequest> unixUsers = new ArrayList<NameMappingUnixUserCreateRequest>();

    private Map<Long, Map<String, List<NameMappingUnixGroupAddUserRequest>>> unixGroupAddUsers =
            new LinkedHashMap<Long, Map<String, List<NameMappingUnixGroupAddUserRequest>>>();

    public List<NameMappingUnixGroupCreateRequest> getUnixGroups() {
        return unixGroups;
    }

    public void setUnixGroups(final List<NameMappingUnixGroupCreateRequest> unixGroups) {
        this.unixGroups = unixGroups;
    }

    public List<NameMappingUnixUserCreateRequest> getUnixUsers() {
        return unixUsers;
    }

    public void setUnixUsers(final List<NameMappingUnixUserCreateRequest> unixUsers) {
        this.unixUsers = unixUsers;
    }

    public Map<Long, Map<String, List<NameMappingUnixGroupAddUserRequest>>> getUnixGroupAddUsers() {
        return unixGroupAddUsers;
    }

    public void setUnixGroupAddUsers(final Map<Long, Map<String, List<NameMappingUnixGroupAddUserRequest>>> unixGroupAddUsers) {
        this.unixGroupAddUsers = unixGroupAddUsers;
    }
}
