package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Access entity
 **/
public class AclDelete implements Serializable
{
    public static Class naSchema = AclDelete.class;
    
    /**
     * The access type for the ACE. Valid values are "access_allow" or
     * "access_deny" for file and directory access. "audit_success" or
     * "audit_failure" for system access (SACLs).
     * 
     */
    @SerializedName("access")
    @Expose

    private AccessEnum access;
    /**
     * Access control flag.
     * 
     */
    @SerializedName("access_control")
    @Expose

    private AccessControlEnum accessControl;
    /**
     * The applyTo field is a complex object representing the propagation of a
     * DACL or SACL across the file system hierarchy.
     * 
     */
    @SerializedName("apply_to")
    @Expose

    private ApplyTo applyTo;
    /**
     * List of paths to ignore in case of recursively propagated acls.
     * 
     */
    @SerializedName("ignore_paths")
    @Expose

    private List<String> ignorePaths = null;
    /**
     * Propogation mode flag.
     * 
     */
    @SerializedName("propagation_mode")
    @Expose

    private PropagationModeEnum propagationMode;

    /**
     * List of the fields that can be returned in a GET request.
     */
    protected List<String> getGettableField()	{
    // Entries are Java field names, not JSON keys, e.g. "accessControl" rather than
    // "access_control". A fresh list is built on every call, so callers may modify it.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("access");
    gettableFields.add("accessControl");
    gettableFields.add("applyTo");
    gettableFields.add("ignorePaths");
    gettableFields.add("propagationMode");
    return gettableFields;
    }

    /**
     * List of the fields that can be set in a POST request.
     */
    protected List<String> getPostableField()	{
    // Same field-name convention as getGettableField; a new list is returned on each call.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("access");
    postableFields.add("accessControl");
    postableFields.add("applyTo");
    postableFields.add("ignorePaths");
    postableFields.add("propagationMode");
    return postableFields;
    }

    /**
     * List of the fields that can be set in a PATCH request.
     */
    protected List<String> getPatchableField()	{
    // Same field-name convention as getGettableField; a new list is returned on each call.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("access");
    patchableFields.add("accessControl");
    patchableFields.add("applyTo");
    patchableFields.add("ignorePaths");
    patchableFields.add("propagationMode");
    return patchableFields;
    }

    /**
     * The access type for the ACE. Valid values are "access_allow" or
     * "access_deny" for file and directory access. "audit_success" or
     * "audit_failure" for system access (SACLs).
     * 
     */
    public enum AccessEnum {
        /**
         * Gson writes the lower-case value and also accepts the upper-case alternate when reading,
         * so both "access_allow" and "ACCESS_ALLOW" parse to ACCESS_ALLOW.
         */
        @SerializedName(value="access_allow", alternate="ACCESS_ALLOW")
        ACCESS_ALLOW("access_allow"),
        
        @SerializedName(value="access_deny", alternate="ACCESS_DENY")
        ACCESS_DENY("access_deny"),
        
        @SerializedName(value="audit_failure", alternate="AUDIT_FAILURE")
        AUDIT_FAILURE("audit_failure"),
        
        @SerializedName(value="audit_success", alternate="AUDIT_SUCCESS")
        AUDIT_SUCCESS("audit_success");

        private String value;

        AccessEnum(java.lang.String value) {
            this.value = value;
        }

        public java.lang.String getValue() {
          return value;
        }

        @Override
        public java.lang.String toString() {
          // String.valueOf yields "null" for a null value, although every constant here is built
          // with a non-null string.
          return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the lower-case value only, unlike the Gson mapping, so
         * "ACCESS_ALLOW" gives null here. Null or unknown text also returns null rather than
         * throwing.
         */
        public static AccessEnum fromValue(java.lang.String text) {
          for (AccessEnum b : AccessEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }
    /**
     * Access control flag.
     * 
     */
    public enum AccessControlEnum {
        @SerializedName(value="file_directory", alternate="FILE_DIRECTORY")
        FILE_DIRECTORY("file_directory"),
        
        @SerializedName(value="slag", alternate="SLAG")
        SLAG("slag");

        private String value;

        AccessControlEnum(java.lang.String value) {
            this.value = value;
        }

        public java.lang.String getValue() {
          return value;
        }

        @Override
        public java.lang.String toString() {
          return String.valueOf(value);
        }

        /**
         * Same rule as AccessEnum.fromValue: lower-case exact match, null for anything else.
         */
        public static AccessControlEnum fromValue(java.lang.String text) {
          for (AccessControlEnum b : AccessControlEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }
    /**
     * Propogation mode flag.
     * 
     */
    public enum PropagationModeEnum {
        @SerializedName(value="propagate", alternate="PROPAGATE")
        PROPAGATE("propagate"),
        
        @SerializedName(value="replace", alternate="REPLACE")
        REPLACE("replace");

        private String value;

        PropagationModeEnum(java.lang.String value) {
            this.value = value;
        }

        public java.lang.String getValue() {
          return value;
        }

        @Override
        public java.lang.String toString() {
          return String.valueOf(value);
        }

        /**
         * Same rule as AccessEnum.fromValue: lower-case exact match, null for anything else.
         */
        public static PropagationModeEnum fromValue(java.lang.String text) {
          for (PropagationModeEnum b : PropagationModeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }

    /**
     * A no-argument constructor lets Gson create instances during deserialization.
     */
    public AclDelete() {
    }

    /**
     * Each with method sets the field and returns this so calls can be chained.
     */
    public AclDelete withAccess(AccessEnum access) {
        this.access = access;
        return this;

    }

    /**
     * The access type for the ACE. Valid values are "access_allow" or
     * "access_deny" for file and directory access. "audit_success" or
     * "audit_failure" for system access (SACLs).
     * 
     */
    public AccessEnum getAccess() {
        return access;
    }

    public void setAccess(AccessEnum access) {
        this.access = access;
    }

    /**
     * Access control flag.
     * 
     */
    public AclDelete withAccessControl(AccessControlEnum accessControl) {
        this.accessControl = accessControl;
        return this;

    }

    public AccessControlEnum getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControlEnum accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * The applyTo field is a complex object representing the propagation of a
     * DACL or SACL across the file system hierarchy.
     * 
     */
    public AclDelete withApplyTo(ApplyTo applyTo) {
        this.applyTo = applyTo;
        return this;

    }

    public ApplyTo getApplyTo() {
        return applyTo;
    }

    public void setApplyTo(ApplyTo applyTo) {
        this.applyTo = applyTo;
    }

    /**
     * ignorePaths stays null until the first item is added, so a request that never touches it
     * keeps the field null and Gson leaves it out of the JSON.
     */
    public AclDelete addIgnorePathsItem(String ignorePathsItem) {
        if (this.ignorePaths == null) {
            this.ignorePaths = new ArrayList<>();
        }
        this.ignorePaths.add(ignorePathsItem);
        return this;

    }

    /**
     * List of paths to ignore in case of recursively propagated acls.
     * 
     */
    public AclDelete withIgnorePaths(List<String> ignorePaths) {
        // Stores the caller's list itself. Later addIgnorePathsItem calls append to that same
        // list, and they throw if it is unmodifiable.
        this.ignorePaths = ignorePaths;
        return this;

    }

    public List<String> getIgnorePaths() {
        return ignorePaths;
    }

    /**
     * Same by-reference rule as withIgnorePaths.
     */
    public void setIgnorePaths(List<String> ignorePaths) {
        this.ignorePaths = ignorePaths;
    }

    /**
     * Propogation mode flag.
     * 
     */
    public AclDelete withPropagationMode(PropagationModeEnum propagationMode) {
        this.propagationMode = propagationMode;
        return this;

    }

    public PropagationModeEnum getPropagationMode() {
        return propagationMode;
    }

    public void setPropagationMode(PropagationModeEnum propagationMode) {
        this.propagationMode = propagationMode;
    }

     /**
      * Copies all five fields from resourceB into resourceA. If resourceB is null, the instanceof
      * test fails and nothing is copied. The applyTo object and the ignorePaths list are shared by
      * reference rather than duplicated, so later changes through either object show in both.
      */
     public static void copyFields(AclDelete resourceA, AclDelete resourceB) {
        if(resourceA == null) resourceA = new AclDelete();
         if (resourceA instanceof AclDelete && resourceB instanceof AclDelete) {
              resourceA.setAccess(resourceB.getAccess());
              resourceA.setAccessControl(resourceB.getAccessControl());
           ApplyTo.copyFields(resourceA.getApplyTo(),  resourceB.getApplyTo());
              resourceA.setApplyTo(resourceB.getApplyTo());
              resourceA.setIgnorePaths(resourceB.getIgnorePaths());
              resourceA.setPropagationMode(resourceB.getPropagationMode());
         }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass never equals an AclDelete.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AclDelete aclDelete = (AclDelete) o;
        // Every serialized field takes part. A field added to the class must be added here, in
        // hashCode and in toString to keep them consistent.
        return Objects.equals(this.access, aclDelete.access) &&
                Objects.equals(this.accessControl, aclDelete.accessControl) &&
                Objects.equals(this.applyTo, aclDelete.applyTo) &&
                Objects.equals(this.ignorePaths, aclDelete.ignorePaths) &&
                Objects.equals(this.propagationMode, aclDelete.propagationMode);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(access, accessControl, applyTo, ignorePaths, propagationMode);
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class AclDelete {\n");

        // Null fields print as the word null through toIndentedString.
        sb.append("    access: ").append(toIndentedString(access)).append("\n");
        sb.append("    accessControl: ").append(toIndentedString(accessControl)).append("\n");
        sb.append("    applyTo: ").append(toIndentedString(applyTo)).append("\n");
        sb.append("    ignorePaths: ").append(toIndentedString(ignorePaths)).append("\n");
        sb.append("    propagationMode: ").append(toIndentedString(propagationMode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output. For example, "a\nb" becomes "a\n    b", so a nested
        // object's lines sit under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
