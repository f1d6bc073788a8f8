/*
 * Holds seven optional on/off switches, one per category of audited event, and maps each to a
 * snake_case JSON property such as authorization_policy through Gson annotations. Every flag is a
 * nullable Boolean, so a payload can leave a category unset (null) rather than forcing false. The
 * three protected lists name which Java properties may be read, sent on create and sent on update,
 * and all three hold the same seven names. copyFields, equals, hashCode and toString each walk the
 * same seven fields, so a new flag has to be added to every one of them and to the lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuditEvents implements Serializable {
    public static Class naSchema = AuditEvents.class;

    /**
     * Entries are the camelCase Java field names, not the snake_case JSON names, and a fresh list
     * is built on every call, so a caller may change the returned list without affecting later
     * calls.
     */
    protected List<String> getGettableField() {
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("authorizationPolicy");
        gettableFields.add("capStaging");
        gettableFields.add("cifsLogonLogoff");
        gettableFields.add("fileOperations");
        gettableFields.add("fileShare");
        gettableFields.add("securityGroup");
        gettableFields.add("userAccount");
        return gettableFields;
    }

    /**
     * Holds the same seven names as the gettable list, so every flag is listed as postable.
     */
    protected List<String> getPostableField() {
        ArrayList postableFields = new ArrayList();
        postableFields.add("authorizationPolicy");
        postableFields.add("capStaging");
        postableFields.add("cifsLogonLogoff");
        postableFields.add("fileOperations");
        postableFields.add("fileShare");
        postableFields.add("securityGroup");
        postableFields.add("userAccount");
        return postableFields;
    }

    /**
     * Identical to the other two lists; a flag dropped from this one alone would stay readable and
     * postable but no longer be listed as patchable.
     */
    protected List<String> getPatchableField() {
        ArrayList patchableFields = new ArrayList();
        patchableFields.add("authorizationPolicy");
        patchableFields.add("capStaging");
        patchableFields.add("cifsLogonLogoff");
        patchableFields.add("fileOperations");
        patchableFields.add("fileShare");
        patchableFields.add("securityGroup");
        patchableFields.add("userAccount");
        return patchableFields;
    }

    /**
     * Gson leaves null fields out of its output by default, so an unset flag is absent from the
     * JSON rather than sent as false; every flag below follows the same rule.
     */
    @SerializedName("authorization_policy")
    @Expose
    private Boolean authorizationPolicy;

    @SerializedName("cap_staging")
    @Expose
    private Boolean capStaging;

    @SerializedName("cifs_logon_logoff")
    @Expose
    private Boolean cifsLogonLogoff;

    @SerializedName("file_operations")
    @Expose
    private Boolean fileOperations;

    @SerializedName("file_share")
    @Expose
    private Boolean fileShare;

    @SerializedName("security_group")
    @Expose
    private Boolean securityGroup;

    @SerializedName("user_account")
    @Expose
    private Boolean userAccount;

    /**
     * Fluent setter that returns this, so flags can be chained, e.g. new
     * AuditEvents().withFileShare(true).withUserAccount(false).
     */
    public AuditEvents withAuthorizationPolicy(Boolean authorizationPolicy) {
        this.authorizationPolicy = authorizationPolicy;
        return this;
    }

    /**
     * Returns the boxed Boolean, which may be null; unboxing it into a primitive boolean without a
     * check throws NullPointerException.
     */
    public Boolean isAuthorizationPolicy() {
        return this.authorizationPolicy;
    }

    public void setAuthorizationPolicy(Boolean authorizationPolicy) {
        this.authorizationPolicy = authorizationPolicy;
    }

    public AuditEvents withCapStaging(Boolean capStaging) {
        this.capStaging = capStaging;
        return this;
    }

    public Boolean isCapStaging() {
        return this.capStaging;
    }

    public void setCapStaging(Boolean capStaging) {
        this.capStaging = capStaging;
    }

    public AuditEvents withCifsLogonLogoff(Boolean cifsLogonLogoff) {
        this.cifsLogonLogoff = cifsLogonLogoff;
        return this;
    }

    public Boolean isCifsLogonLogoff() {
        return this.cifsLogonLogoff;
    }

    public void setCifsLogonLogoff(Boolean cifsLogonLogoff) {
        this.cifsLogonLogoff = cifsLogonLogoff;
    }

    public AuditEvents withFileOperations(Boolean fileOperations) {
        this.fileOperations = fileOperations;
        return this;
    }

    public Boolean isFileOperations() {
        return this.fileOperations;
    }

    public void setFileOperations(Boolean fileOperations) {
        this.fileOperations = fileOperations;
    }

    public AuditEvents withFileShare(Boolean fileShare) {
        this.fileShare = fileShare;
        return this;
    }

    public Boolean isFileShare() {
        return this.fileShare;
    }

    public void setFileShare(Boolean fileShare) {
        this.fileShare = fileShare;
    }

    public AuditEvents withSecurityGroup(Boolean securityGroup) {
        this.securityGroup = securityGroup;
        return this;
    }

    public Boolean isSecurityGroup() {
        return this.securityGroup;
    }

    public void setSecurityGroup(Boolean securityGroup) {
        this.securityGroup = securityGroup;
    }

    public AuditEvents withUserAccount(Boolean userAccount) {
        this.userAccount = userAccount;
        return this;
    }

    public Boolean isUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(Boolean userAccount) {
        this.userAccount = userAccount;
    }



    /**
     * Copies all seven flags from resourceB onto resourceA, nulls included, so a flag left unset
     * in B clears the matching flag in A. When resourceB is null the instanceof test is false and
     * nothing is copied.
     */
    public static void copyFields(AuditEvents resourceA, AuditEvents resourceB) {
        if (resourceA == null) {
            resourceA = new AuditEvents();
        }
        if (resourceA instanceof AuditEvents && resourceB instanceof AuditEvents) {
            AuditEvents auditEventsA = resourceA;
            AuditEvents auditEventsB = resourceB;
            auditEventsA.setAuthorizationPolicy(auditEventsB.isAuthorizationPolicy());
            auditEventsA.setCapStaging(auditEventsB.isCapStaging());
            auditEventsA.setCifsLogonLogoff(auditEventsB.isCifsLogonLogoff());
            auditEventsA.setFileOperations(auditEventsB.isFileOperations());
            auditEventsA.setFileShare(auditEventsB.isFileShare());
            auditEventsA.setSecurityGroup(auditEventsB.isSecurityGroup());
            auditEventsA.setUserAccount(auditEventsB.isUserAccount());
        }
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an
     * AuditEvents; two nulls in the same field count as equal, but null and false do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuditEvents other = (AuditEvents) o;
        return Objects.equals(this.authorizationPolicy, other.authorizationPolicy)
                && Objects.equals(this.capStaging, other.capStaging)
                && Objects.equals(this.cifsLogonLogoff, other.cifsLogonLogoff)
                && Objects.equals(this.fileOperations, other.fileOperations)
                && Objects.equals(this.fileShare, other.fileShare)
                && Objects.equals(this.securityGroup, other.securityGroup)
                && Objects.equals(this.userAccount, other.userAccount);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(authorizationPolicy, capStaging, cifsLogonLogoff, fileOperations, fileShare, securityGroup, userAccount);
    }

    /**
     * Each flag prints as true, false or null on its own indented line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuditEvents {\n");
        sb.append("    authorizationPolicy: ").append(toIndentedString(authorizationPolicy)).append("\n");
        sb.append("    capStaging: ").append(toIndentedString(capStaging)).append("\n");
        sb.append("    cifsLogonLogoff: ").append(toIndentedString(cifsLogonLogoff)).append("\n");
        sb.append("    fileOperations: ").append(toIndentedString(fileOperations)).append("\n");
        sb.append("    fileShare: ").append(toIndentedString(fileShare)).append("\n");
        sb.append("    securityGroup: ").append(toIndentedString(securityGroup)).append("\n");
        sb.append("    userAccount: ").append(toIndentedString(userAccount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
