/*
 * Models one access control entry for a file or directory security descriptor as a Gson-mapped
 * bean. Each JSON key is bound to a field, and enum values are written and read as lowercase
 * strings, with the upper-case constant name also accepted on read. An entry is built with chained
 * with* methods or plain setters. The protected gettable, postable and patchable lists give
 * camelCase field names, with user left out of the patch list. copyFields moves state from one
 * entry into another and hands the nested advanced rights and apply-to objects to their own
 * copyFields, while equals, hashCode and toString all cover the same eight fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileDirectorySecurityAcl implements Serializable 
{

    public static Class naSchema=FileDirectorySecurityAcl.class;

    /**
     * Request path template with two brace-delimited placeholders, one keyed on the svm uuid and
     * one on the FileDirectorySecurity path, followed by the acl segment.
     */
    public static String naPath="/api/protocols/file-security/permissions/{svm[uuid]}/{FileDirectorySecurity[path]}/acl";

	/**
	 * Entry kind; each constant pairs its Gson wire name with the same lowercase string held in
	 * value, so the serialized JSON and getValue agree.
	 */
	public enum AccessEnum {
		@SerializedName(value = "access_allow", alternate = "ACCESS_ALLOW")ACCESS_ALLOW("access_allow"),
		@SerializedName(value = "access_deny", alternate = "ACCESS_DENY")ACCESS_DENY("access_deny"),
		@SerializedName(value = "audit_failure", alternate = "AUDIT_FAILURE")AUDIT_FAILURE("audit_failure"),
		@SerializedName(value = "audit_success", alternate = "AUDIT_SUCCESS")AUDIT_SUCCESS("audit_success");

		private String value;
		private AccessEnum(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		public String toString() {
			return String.valueOf(value);
		}
		/**
		 * Linear scan comparing text exactly to each lowercase value. It returns null when nothing
		 * matches, so fromValue("ACCESS_ALLOW") yields null even though Gson accepts that spelling
		 * through the alternate name, and a null text also gives null.
		 */
		public static AccessEnum fromValue(String text) {
			for (AccessEnum b : AccessEnum.values()) { 
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
		}
	}
	/**
	 * Null until set; with Gson's default settings a null field is left out of the serialized
	 * JSON.
	 */
	@Expose
	@SerializedName("access") 
	private AccessEnum access = null;

	/**
	 * Fluent setter that returns this, so several with* calls can be chained while building one
	 * entry.
	 */
	public FileDirectorySecurityAcl withAccess(AccessEnum access) {
		this.access = access;
		return this;
	}
	public AccessEnum getAccess() {
		return access;
	}
	 public   void setAccess(AccessEnum access){
		this.access=access;
	}
	/**
	 * Uses the same value and fromValue pattern as AccessEnum: only "file_directory" or "slag" are
	 * matched, and any other text gives null.
	 */
	public enum AccessControlEnum {
		@SerializedName(value = "file_directory", alternate = "FILE_DIRECTORY") FILE_DIRECTORY("file_directory"),
		@SerializedName(value = "slag", alternate = "SLAG") SLAG("slag");

		private String value;
		private AccessControlEnum(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		public String toString() {
			return String.valueOf(value);
		}
		public static AccessControlEnum fromValue(String text) {
			for (AccessControlEnum b : AccessControlEnum.values()) { 
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
		}
	}
	@Expose
	@SerializedName("access_control") 
	private AccessControlEnum accessControl = null;

	public FileDirectorySecurityAcl withAccessControl(AccessControlEnum accessControl) {
		this.accessControl = accessControl;
		return this;
	}
	public AccessControlEnum getAccessControl() {
		return accessControl;
	}
	 public   void setAccessControl(AccessControlEnum accessControl){
		this.accessControl=accessControl;
	}
	/**
	 * Nested rights object; copyFields runs its own copyFields before taking over the reference.
	 */
	@Expose
	@SerializedName("advanced_rights") 
	private AdvancedRights advancedRights = null;

	public FileDirectorySecurityAcl withAdvancedRights(AdvancedRights advancedRights) {
		this.advancedRights = advancedRights;
		return this;
	}
	public AdvancedRights getAdvancedRights() {
		return advancedRights;
	}
	 public   void setAdvancedRights(AdvancedRights advancedRights){
		this.advancedRights=advancedRights;
	}
	@Expose
	@SerializedName("apply_to") 
	private ApplyTo applyTo = null;

	public FileDirectorySecurityAcl withApplyTo(ApplyTo applyTo) {
		this.applyTo = applyTo;
		return this;
	}
	public ApplyTo getApplyTo() {
		return applyTo;
	}
	 public   void setApplyTo(ApplyTo applyTo){
		this.applyTo=applyTo;
	}
	@Expose
	@SerializedName("ignore_paths") 
	private List<String> ignorePaths = null;

	/**
	 * Creates the list on first use, so an entry that never had paths keeps a null list rather
	 * than an empty one; two calls on a fresh entry leave a list of two paths.
	 */
	public FileDirectorySecurityAcl addIgnorePathsItem(String ignorePathsItem) {
        if (this.ignorePaths == null) {
            this.ignorePaths = new ArrayList<String>();
        }
        this.ignorePaths.add(ignorePathsItem);
        return this;
    }
    public FileDirectorySecurityAcl withIgnorePaths(List<String> ignorePaths) {
		this.ignorePaths = ignorePaths;
		return this;
	}
	public List<String> getIgnorePaths() {
		return ignorePaths;
	}
	 public   void setIgnorePaths(List<String> ignorePaths){
		this.ignorePaths=ignorePaths;
	}
	public enum PropagationModeEnum {
		@SerializedName(value = "propagate", alternate = "PROPAGATE") PROPAGATE("propagate"),
		@SerializedName(value = "replace", alternate = "REPLACE") REPLACE("replace");

		private String value;
		private PropagationModeEnum(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		public String toString() {
			return String.valueOf(value);
		}
		public static PropagationModeEnum fromValue(String text) {
			for (PropagationModeEnum b : PropagationModeEnum.values()) { 
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
		}
	}
	@Expose
	@SerializedName("propagation_mode") 
	private PropagationModeEnum propagationMode = null;

	public FileDirectorySecurityAcl withPropagationMode(PropagationModeEnum propagationMode) {
		this.propagationMode = propagationMode;
		return this;
	}
	public PropagationModeEnum getPropagationMode() {
		return propagationMode;
	}
	 public   void setPropagationMode(PropagationModeEnum propagationMode){
		this.propagationMode=propagationMode;
	}
	/**
	 * Six rights levels; fromValue matches only the lowercase form, so "read" yields READ and
	 * "Read" yields null.
	 */
	public enum RightsEnum {
		@SerializedName(value = "no_access", alternate = "NO_ACCESS") NO_ACCESS("no_access"),
		@SerializedName(value = "full_control", alternate = "FULL_CONTROL") FULL_CONTROL("full_control"),
		@SerializedName(value = "modify", alternate = "MODIFY") MODIFY("modify"),
		@SerializedName(value = "read_and_execute", alternate = "READ_AND_EXECUTE") READ_AND_EXECUTE("read_and_execute"),
		@SerializedName(value = "read", alternate = "READ") READ("read"),
		@SerializedName(value = "write", alternate = "WRITE") WRITE("write");

		private String value;
		private RightsEnum(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		public String toString() {
			return String.valueOf(value);
		}
		public static RightsEnum fromValue(String text) {
			for (RightsEnum b : RightsEnum.values()) { 
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
		}
	}
	@Expose
	@SerializedName("rights") 
	private RightsEnum rights = null;

	public FileDirectorySecurityAcl withRights(RightsEnum rights) {
		this.rights = rights;
		return this;
	}
	public RightsEnum getRights() {
		return rights;
	}
	 public   void setRights(RightsEnum rights){
		this.rights=rights;
	}
	@Expose
	@SerializedName("user") 
	private String user = null;

	public FileDirectorySecurityAcl withUser(String user) {
		this.user = user;
		return this;
	}
	public String getUser() {
		return user;
	}
	 public   void setUser(String user){
		this.user=user;
	}

	/**
	 * Returns the Java field names, not the JSON keys, of the eight fields treated as readable. A
	 * new list is built on each call, so changing the returned list does not affect later calls.
	 */
	protected  List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("access");
		gettableFields.add("accessControl");
		gettableFields.add("advancedRights");
		gettableFields.add("applyTo");
		gettableFields.add("ignorePaths");
		gettableFields.add("propagationMode");
		gettableFields.add("rights");
		gettableFields.add("user");
		return gettableFields;
	}
	/**
	 * Holds the same eight names as the gettable list.
	 */
	protected  List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("access");
		postableFields.add("accessControl");
		postableFields.add("advancedRights");
		postableFields.add("applyTo");
		postableFields.add("ignorePaths");
		postableFields.add("propagationMode");
		postableFields.add("rights");
		postableFields.add("user");
		return postableFields;
	}
	/**
	 * Holds seven names: user is readable and postable but is not in this list.
	 */
	protected  List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("access");
		patchableFields.add("accessControl");
		patchableFields.add("advancedRights");
		patchableFields.add("applyTo");
		patchableFields.add("ignorePaths");
		patchableFields.add("propagationMode");
		patchableFields.add("rights");
		return patchableFields;
	}
	
	/**
	 * Copies field by field from resourceB into resourceA. When resourceB is null, the instanceof
	 * test fails and nothing is copied.
	 */
	public static void copyFields(FileDirectorySecurityAcl resourceA, FileDirectorySecurityAcl resourceB) {
		if ( resourceA == null ) {
			resourceA = new FileDirectorySecurityAcl();
		}
		if (resourceA instanceof FileDirectorySecurityAcl && resourceB instanceof FileDirectorySecurityAcl ) {
			FileDirectorySecurityAcl fileDirectorySecurityAclA = resourceA;
			FileDirectorySecurityAcl fileDirectorySecurityAclB = resourceB;
			fileDirectorySecurityAclA.setAccess(fileDirectorySecurityAclB.getAccess());
			fileDirectorySecurityAclA.setAccessControl(fileDirectorySecurityAclB.getAccessControl());
			// The nested copy runs first, then the next line points resourceA at resourceB's own
			// AdvancedRights instance, so afterwards both entries share that object; apply-to is
			// handled the same way just below.
			AdvancedRights.copyFields(fileDirectorySecurityAclA.getAdvancedRights(), fileDirectorySecurityAclB.getAdvancedRights());
			fileDirectorySecurityAclA.setAdvancedRights(fileDirectorySecurityAclB.getAdvancedRights());
			ApplyTo.copyFields(fileDirectorySecurityAclA.getApplyTo(), fileDirectorySecurityAclB.getApplyTo());
			fileDirectorySecurityAclA.setApplyTo(fileDirectorySecurityAclB.getApplyTo());
			// The list reference itself is assigned, not copied, so a path added through either
			// entry is visible in both.
			fileDirectorySecurityAclA.setIgnorePaths(fileDirectorySecurityAclB.getIgnorePaths());
			fileDirectorySecurityAclA.setPropagationMode(fileDirectorySecurityAclB.getPropagationMode());
			fileDirectorySecurityAclA.setRights(fileDirectorySecurityAclB.getRights());
			fileDirectorySecurityAclA.setUser(fileDirectorySecurityAclB.getUser());
		}
	}
	
	/**
	 * The getClass comparison means a subclass instance is never equal to this class, even when
	 * every field matches.
	 */
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileDirectorySecurityAcl fileDirectorySecurityAcl = (FileDirectorySecurityAcl) o;
        return 
        		Objects.equals(access, fileDirectorySecurityAcl.access) &&
			    Objects.equals(accessControl, fileDirectorySecurityAcl.accessControl) &&
			    Objects.equals(advancedRights, fileDirectorySecurityAcl.advancedRights) &&
			    Objects.equals(applyTo, fileDirectorySecurityAcl.applyTo) &&
			    Objects.equals(ignorePaths, fileDirectorySecurityAcl.ignorePaths) &&
			    Objects.equals(propagationMode, fileDirectorySecurityAcl.propagationMode) &&
			    Objects.equals(rights, fileDirectorySecurityAcl.rights) &&
			    Objects.equals(user, fileDirectorySecurityAcl.user);
    }
	/**
	 * Hashes the same eight fields that equals compares, so equal entries always produce equal
	 * hash codes.
	 */
	public int hashCode() {
        return Objects.hash(access, accessControl, advancedRights, applyTo, ignorePaths, propagationMode, rights, user);
    }

	/**
	 * Builds multi-line debug text with one field per line; nested values are indented through
	 * toIndentedString.
	 */
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FileDirectorySecurityAcl {\n");
        sb.append("    access: ").append(toIndentedString(access)).append("\n");
        sb.append("    accessControl: ").append(toIndentedString(accessControl)).append("\n");
        sb.append("    advancedRights: ").append(toIndentedString(advancedRights)).append("\n");
        sb.append("    applyTo: ").append(toIndentedString(applyTo)).append("\n");
        sb.append("    ignorePaths: ").append(toIndentedString(ignorePaths)).append("\n");
        sb.append("    propagationMode: ").append(toIndentedString(propagationMode)).append("\n");
        sb.append("    rights: ").append(toIndentedString(rights)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

	/**
	 * Adds four spaces after every newline in a nested value's text, so a value spanning two lines
	 * gets its second line shifted right under the field label. A null value prints as the word
	 * null.
	 */
	private String toIndentedString(Object o) {
    	if (o == null) {
      		return "null";
    	}
    	return o.toString().replace("\n", "\n    ");
	}
	
}
