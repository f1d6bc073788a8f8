/*
 * Models the security part of a Group Policy object as a serializable bean that Gson maps to and
 * from JSON, using the snake_case keys in the field annotations. Values come in through plain
 * setters, through with methods that return this so calls can chain, or through add...Item methods
 * that create a list on first use. They go out through getters, and equals, hashCode and toString
 * all cover the same eight fields. copyFields walks those fields from a second instance into the
 * first, calling each nested type's own copyFields before replacing the reference.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Security setting for Group Policy
 */

public class GroupPolicyObjectSecuritySetting implements Serializable {
    /**
     * Holds this class's own Class object; Gson skips static fields by default, so it is never
     * written to or read from JSON.
     */
    public static Class naSchema = GroupPolicyObjectSecuritySetting.class;

    @SerializedName("event_audit_settings")
    @Expose
    private GroupPolicyObjectEventAudit eventAuditSettings;

    @SerializedName("event_log_settings")
    @Expose
    private GroupPolicyObjectEventLog eventLogSettings;

    /**
     * Stays null, not empty, until a list is set or the first item is added, so the getter can
     * return null.
     */
    @SerializedName("files_or_folders")
    @Expose
    private List<String> filesOrFolders = null;

    @SerializedName("kerberos")
    @Expose
    private GroupPolicyObjectKerberos kerberos;

    @SerializedName("privilege_rights")
    @Expose
    private GroupPolicyObjectPrivilegeRight privilegeRights;

    @SerializedName("registry_values")
    @Expose
    private GroupPolicyObjectRegistryValue registryValues;

    @SerializedName("restrict_anonymous")
    @Expose
    private GroupPolicyObjectRestrictAnonymous restrictAnonymous;

    @SerializedName("restricted_groups")
    @Expose
    private List<String> restrictedGroups = null;

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls;
     * entries are Java field names in declaration order, e.g. "eventAuditSettings" rather than the
     * JSON key "event_audit_settings".
     */
    protected List<String> getGettableField() {
        ArrayList<String> helpList = new ArrayList<String>();
        helpList.add("eventAuditSettings");
        helpList.add("eventLogSettings");
        helpList.add("filesOrFolders");
        helpList.add("kerberos");
        helpList.add("privilegeRights");
        helpList.add("registryValues");
        helpList.add("restrictAnonymous");
        helpList.add("restrictedGroups");
        return helpList;
    }

    /**
     * Returns the same eight names in the same order as getGettableField, in a separate list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> helpList = new ArrayList<String>();
        helpList.add("eventAuditSettings");
        helpList.add("eventLogSettings");
        helpList.add("filesOrFolders");
        helpList.add("kerberos");
        helpList.add("privilegeRights");
        helpList.add("registryValues");
        helpList.add("restrictAnonymous");
        helpList.add("restrictedGroups");
        return helpList;
    }

    /**
     * Same eight names again, in a list of its own.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> helpList = new ArrayList<String>();
        helpList.add("eventAuditSettings");
        helpList.add("eventLogSettings");
        helpList.add("filesOrFolders");
        helpList.add("kerberos");
        helpList.add("privilegeRights");
        helpList.add("registryValues");
        helpList.add("restrictAnonymous");
        helpList.add("restrictedGroups");
        return helpList;
    }

    /**
     * Sets the field and returns this, so calls chain, e.g. new
     * GroupPolicyObjectSecuritySetting().withKerberos(k).addRestrictedGroupsItem("g").
     */
    public GroupPolicyObjectSecuritySetting withEventAuditSettings(GroupPolicyObjectEventAudit eventAuditSettings) {
        this.eventAuditSettings = eventAuditSettings;
        return this;
    }

    /**
     * Event audit settings .
     */
    public GroupPolicyObjectEventAudit getEventAuditSettings() {
        return eventAuditSettings;
    }

    public void setEventAuditSettings(GroupPolicyObjectEventAudit eventAuditSettings) {
        this.eventAuditSettings = eventAuditSettings;
    }

    public GroupPolicyObjectSecuritySetting withEventLogSettings(GroupPolicyObjectEventLog eventLogSettings) {
        this.eventLogSettings = eventLogSettings;
        return this;
    }

    /**
     * Event log settings.
     */
    public GroupPolicyObjectEventLog getEventLogSettings() {
        return eventLogSettings;
    }

    public void setEventLogSettings(GroupPolicyObjectEventLog eventLogSettings) {
        this.eventLogSettings = eventLogSettings;
    }

    /**
     * Creates the list only on first use; later calls append to whatever list is held, including
     * one passed to withFilesOrFolders or setFilesOrFolders, so that caller's list changes too.
     * Null items and duplicates are added as given, and a fixed-size or read-only list throws from
     * add.
     */
    public GroupPolicyObjectSecuritySetting addFilesOrFoldersItem(String filesOrFoldersItem) {
        if (this.filesOrFolders == null) {
            this.filesOrFolders = new ArrayList<String>();
        }
        this.filesOrFolders.add(filesOrFoldersItem);
        return this;
    }

    /**
     * Stores the given reference rather than a copy; passing null clears the field, so the next
     * addFilesOrFoldersItem starts a new list.
     */
    public GroupPolicyObjectSecuritySetting withFilesOrFolders(List<String> filesOrFolders) {
        this.filesOrFolders = filesOrFolders;
        return this;
    }

    /**
     * File or folder paths where the security settings apply.
     */
    public List<String> getFilesOrFolders() {
        // Returns the held list itself, or null when none was set, so changes made through it
        // change this object.
        return filesOrFolders;
    }

    public void setFilesOrFolders(List<String> filesOrFolders) {
        this.filesOrFolders = filesOrFolders;
    }

    public GroupPolicyObjectSecuritySetting withKerberos(GroupPolicyObjectKerberos kerberos) {
        this.kerberos = kerberos;
        return this;
    }

    /**
     * Kerberos policy.
     */
    public GroupPolicyObjectKerberos getKerberos() {
        return kerberos;
    }

    public void setKerberos(GroupPolicyObjectKerberos kerberos) {
        this.kerberos = kerberos;
    }

    public GroupPolicyObjectSecuritySetting withPrivilegeRights(GroupPolicyObjectPrivilegeRight privilegeRights) {
        this.privilegeRights = privilegeRights;
        return this;
    }

    /**
     * Group policy settings for privilege rights.
     */
    public GroupPolicyObjectPrivilegeRight getPrivilegeRights() {
        return privilegeRights;
    }

    public void setPrivilegeRights(GroupPolicyObjectPrivilegeRight privilegeRights) {
        this.privilegeRights = privilegeRights;
    }

    public GroupPolicyObjectSecuritySetting withRegistryValues(GroupPolicyObjectRegistryValue registryValues) {
        this.registryValues = registryValues;
        return this;
    }

    /**
     * Registry policy setting.
     */
    public GroupPolicyObjectRegistryValue getRegistryValues() {
        return registryValues;
    }

    public void setRegistryValues(GroupPolicyObjectRegistryValue registryValues) {
        this.registryValues = registryValues;
    }

    public GroupPolicyObjectSecuritySetting withRestrictAnonymous(GroupPolicyObjectRestrictAnonymous restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
        return this;
    }

    /**
     * Group policy settings for anonymous access.
     */
    public GroupPolicyObjectRestrictAnonymous getRestrictAnonymous() {
        return restrictAnonymous;
    }

    public void setRestrictAnonymous(GroupPolicyObjectRestrictAnonymous restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
    }

    /**
     * Same lazy creation as addFilesOrFoldersItem: the first call makes the list, and later calls
     * append to whichever list is held.
     */
    public GroupPolicyObjectSecuritySetting addRestrictedGroupsItem(String restrictedGroupsItem) {
        if (this.restrictedGroups == null) {
            this.restrictedGroups = new ArrayList<String>();
        }
        this.restrictedGroups.add(restrictedGroupsItem);
        return this;
    }

    public GroupPolicyObjectSecuritySetting withRestrictedGroups(List<String> restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
        return this;
    }

    /**
     * Group policy for restricted group membership.
     */
    public List<String> getRestrictedGroups() {
        return restrictedGroups;
    }

    public void setRestrictedGroups(List<String> restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
    }

    public static void copyFields(GroupPolicyObjectSecuritySetting resourceA, GroupPolicyObjectSecuritySetting resourceB) {
        if (resourceA == null)
            resourceA = new GroupPolicyObjectSecuritySetting();

        // instanceof is false for a null resourceB, so a null source leaves resourceA untouched;
        // for non-null arguments the test always passes because both parameters already have this
        // type.
        if (resourceA instanceof GroupPolicyObjectSecuritySetting && resourceB instanceof GroupPolicyObjectSecuritySetting) {
            GroupPolicyObjectSecuritySetting resourceOfA = resourceA;
            GroupPolicyObjectSecuritySetting resourceOfB = resourceB;

            // Each nested object first goes through its own type's copyFields with B's matching
            // object. A's field is then pointed at B's object itself, so after the call A and B
            // share these nested objects.
            GroupPolicyObjectEventAudit.copyFields(resourceOfA.getEventAuditSettings(), resourceOfB.getEventAuditSettings());
            resourceOfA.setEventAuditSettings(resourceOfB.getEventAuditSettings());
            GroupPolicyObjectEventLog.copyFields(resourceOfA.getEventLogSettings(), resourceOfB.getEventLogSettings());
            resourceOfA.setEventLogSettings(resourceOfB.getEventLogSettings());
            // Lists are copied by reference: A and B end up holding the same list, so an item
            // added to one through add...Item shows in the other, and a null list in B sets A's to
            // null.
            resourceOfA.setFilesOrFolders(resourceOfB.getFilesOrFolders());
            GroupPolicyObjectKerberos.copyFields(resourceOfA.getKerberos(), resourceOfB.getKerberos());
            resourceOfA.setKerberos(resourceOfB.getKerberos());
            GroupPolicyObjectPrivilegeRight.copyFields(resourceOfA.getPrivilegeRights(), resourceOfB.getPrivilegeRights());
            resourceOfA.setPrivilegeRights(resourceOfB.getPrivilegeRights());
            GroupPolicyObjectRegistryValue.copyFields(resourceOfA.getRegistryValues(), resourceOfB.getRegistryValues());
            resourceOfA.setRegistryValues(resourceOfB.getRegistryValues());
            GroupPolicyObjectRestrictAnonymous.copyFields(resourceOfA.getRestrictAnonymous(), resourceOfB.getRestrictAnonymous());
            resourceOfA.setRestrictAnonymous(resourceOfB.getRestrictAnonymous());
            resourceOfA.setRestrictedGroups(resourceOfB.getRestrictedGroups());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // getClass instead of instanceof means an instance of a subclass never equals a plain
        // instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectSecuritySetting groupPolicyObjectSecuritySetting = (GroupPolicyObjectSecuritySetting) o;
        // Objects.equals treats two nulls as equal but null and an empty list as unequal, so an
        // object whose restrictedGroups was never set differs from one given new
        // ArrayList<String>().
        return Objects.equals(this.eventAuditSettings, groupPolicyObjectSecuritySetting.eventAuditSettings) &&
                Objects.equals(this.eventLogSettings, groupPolicyObjectSecuritySetting.eventLogSettings) &&
                Objects.equals(this.filesOrFolders, groupPolicyObjectSecuritySetting.filesOrFolders) &&
                Objects.equals(this.kerberos, groupPolicyObjectSecuritySetting.kerberos) &&
                Objects.equals(this.privilegeRights, groupPolicyObjectSecuritySetting.privilegeRights) &&
                Objects.equals(this.registryValues, groupPolicyObjectSecuritySetting.registryValues) &&
                Objects.equals(this.restrictAnonymous, groupPolicyObjectSecuritySetting.restrictAnonymous) &&
                Objects.equals(this.restrictedGroups, groupPolicyObjectSecuritySetting.restrictedGroups);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(eventAuditSettings, eventLogSettings, filesOrFolders, kerberos, privilegeRights, registryValues, restrictAnonymous, restrictedGroups);
    }

    @Override
    public String toString() {
        // Each value passes through toIndentedString so that a nested object's multi-line text
        // lines up under its key.
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectSecuritySetting {\n");
        sb.append("    eventAuditSettings: ").append(toIndentedString(eventAuditSettings)).append("\n");
        sb.append("    eventLogSettings: ").append(toIndentedString(eventLogSettings)).append("\n");
        sb.append("    filesOrFolders: ").append(toIndentedString(filesOrFolders)).append("\n");
        sb.append("    kerberos: ").append(toIndentedString(kerberos)).append("\n");
        sb.append("    privilegeRights: ").append(toIndentedString(privilegeRights)).append("\n");
        sb.append("    registryValues: ").append(toIndentedString(registryValues)).append("\n");
        sb.append("    restrictAnonymous: ").append(toIndentedString(restrictAnonymous)).append("\n");
        sb.append("    restrictedGroups: ").append(toIndentedString(restrictedGroups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the text "null" instead of throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces after it while the first line stays on the key's line,
        // e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
