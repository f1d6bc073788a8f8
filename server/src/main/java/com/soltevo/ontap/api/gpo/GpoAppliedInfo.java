/*
 * Holds one record of optional policy settings as a mutable bean with 33 nullable fields, each
 * reached through an annotated setter, a getter and a fluent with-method. The annotations on each
 * setter pair the Java property with a kebab-case element name and a declared type, while the
 * setter itself only stores the value. Nothing is filled in at construction, so every field stays
 * null until one of its setters or with-methods runs. equals and hashCode both walk all 33 fields
 * in the same order, which keeps equal objects on equal hash codes.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * No constructor is declared, so the implicit no-argument one is used; a new instance has every
 * field null, and callers build it up either through the setters or by chaining the with-methods.
 */
@Typedef("gpo-applied-info")
public class GpoAppliedInfo implements Serializable
{
    /**
     * Fixed at 1 rather than computed, so the stream id stays the same when fields change;
     * changing this number makes earlier serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a reference type with no default, so null always means the value was never
     * set; none of the accessors substitute a fallback.
     */
    private String advAuditCapStaging;
    /**
     * List fields keep whatever list reference the setter or list-taking with-method received, so
     * the caller and this object share one list afterwards.
     */
    private List<String> capList;
    private String dspath;
    private List<String> extension;
    private String filesyspath;
    /**
     * Long is used where the setter declares a range of 0 to 2^32-1, because the top value
     * 4294967295 is larger than Integer.MAX_VALUE (2147483647) and would not fit in an Integer.
     */
    private Long gpoIndex;
    private String gpoName;
    private String gpoStatus;
    private String gpoUuid;
    private String link;
    private String registryHashPublicationMode;
    private String registryHashVersion;
    private Long registryRefreshInterval;
    private Long registryRefreshRandomOffset;
    private String securityAuditLogRetMethod;
    private String securityAuditLogonEvents;
    private Long securityAuditMaxLogSize;
    private String securityAuditObjectAccess;
    private List<String> securityFileSecurity;
    private Long securityKerberosClockSkew;
    private Long securityKerberosRenewalAge;
    private Long securityKerberosTicketAge;
    private List<String> securityPrivilegeRightsChangeNotify;
    private List<String> securityPrivilegeRightsSecurity;
    private List<String> securityPrivilegeRightsTakeOwnership;
    /**
     * Boolean fields have three states: TRUE, FALSE and null for unset.
     */
    private Boolean securityRegistrySigningRequired;
    private String securityRestrictAnonCombinedRestrictionForAnonymousUser;
    private Boolean securityRestrictAnonNoAccess;
    private Boolean securityRestrictAnonNoenumSam;
    private Boolean securityRestrictAnonNoenumSamShare;
    private List<String> securityRestrictedGroups;
    private Long version;
    private String vserver;

    /**
     * The Type value names a non-string type, but the property is still a plain String; the setter
     * stores whatever it receives and does not check the value against that type.
     */
    @Element("adv-audit-cap-staging")
    @Type("gpo-evt-audit")
    @Optional
    @Internable
    public void setAdvAuditCapStaging(String advAuditCapStaging){
        this.advAuditCapStaging = advAuditCapStaging;
    }

    /**
     * Returns the stored value unchanged, null if it was never set.
     */
    public String getAdvAuditCapStaging(){
        return this.advAuditCapStaging;
    }

    /**
     * Sets the same field as the setter but returns this, so calls chain, e.g. new
     * GpoAppliedInfo().withGpoName("x").withVersion(2L); the instance itself is changed, not a
     * copy.
     */
    public GpoAppliedInfo withAdvAuditCapStaging(String advAuditCapStaging){
        this.advAuditCapStaging = advAuditCapStaging;
        return this;
    }

    /**
     * Stores the given list by reference; later additions the caller makes to that list show up in
     * this object and change its hashCode.
     */
    @Element("cap-list")
    @Type("string[]")
    @Optional
    public void setCapList(List<String> capList){
        this.capList = capList;
    }

    /**
     * Hands back the stored list itself, so editing the returned list edits this object's state
     * directly.
     */
    public List<String> getCapList(){
        return this.capList;
    }

    /**
     * Same sharing as the setter: the list is kept by reference, not copied.
     */
    public GpoAppliedInfo withCapList(List<String> capList){
        this.capList = capList;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList, so withCapList("a", "b") yields a growable list
     * [a, b] that no longer tracks the array; with no arguments the field becomes an empty list
     * rather than null, and passing a null array throws NullPointerException from Arrays.asList.
     */
    public GpoAppliedInfo withCapList(String... capList){
        this.capList = new ArrayList<String>(Arrays.asList(capList));
        return this;
    }

    @Element("dspath")
    @Type("string")
    @Optional
    public void setDspath(String dspath){
        this.dspath = dspath;
    }

    public String getDspath(){
        return this.dspath;
    }

    public GpoAppliedInfo withDspath(String dspath){
        this.dspath = dspath;
        return this;
    }

    /**
     * Carries the same annotations as the cap-list setter plus Internable; the stored list is
     * still kept by reference.
     */
    @Element("extension")
    @Type("string[]")
    @Optional
    @Internable
    public void setExtension(List<String> extension){
        this.extension = extension;
    }

    public List<String> getExtension(){
        return this.extension;
    }

    public GpoAppliedInfo withExtension(List<String> extension){
        this.extension = extension;
        return this;
    }

    /**
     * Like the other varargs variants, this builds a new ArrayList, so an empty call leaves an
     * empty list instead of null.
     */
    public GpoAppliedInfo withExtension(String... extension){
        this.extension = new ArrayList<String>(Arrays.asList(extension));
        return this;
    }

    @Element("filesyspath")
    @Type("string")
    @Optional
    public void setFilesyspath(String filesyspath){
        this.filesyspath = filesyspath;
    }

    public String getFilesyspath(){
        return this.filesyspath;
    }

    public GpoAppliedInfo withFilesyspath(String filesyspath){
        this.filesyspath = filesyspath;
        return this;
    }

    /**
     * The Range bounds are only declared here; the setter does not test them, so -1L or
     * 5000000000L would be stored unchanged.
     */
    @Element("gpo-index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setGpoIndex(Long gpoIndex){
        this.gpoIndex = gpoIndex;
    }

    public Long getGpoIndex(){
        return this.gpoIndex;
    }

    /**
     * Takes a boxed Long, so null is accepted and clears the index.
     */
    public GpoAppliedInfo withGpoIndex(Long gpoIndex){
        this.gpoIndex = gpoIndex;
        return this;
    }

    @Element("gpo-name")
    @Type("string")
    @Optional
    public void setGpoName(String gpoName){
        this.gpoName = gpoName;
    }

    public String getGpoName(){
        return this.gpoName;
    }

    public GpoAppliedInfo withGpoName(String gpoName){
        this.gpoName = gpoName;
        return this;
    }

    @Element("gpo-status")
    @Type("string")
    @Optional
    public void setGpoStatus(String gpoStatus){
        this.gpoStatus = gpoStatus;
    }

    public String getGpoStatus(){
        return this.gpoStatus;
    }

    public GpoAppliedInfo withGpoStatus(String gpoStatus){
        this.gpoStatus = gpoStatus;
        return this;
    }

    /**
     * The uuid is held as an ordinary String with no format check.
     */
    @Element("gpo-uuid")
    @Type("string")
    @Optional
    public void setGpoUuid(String gpoUuid){
        this.gpoUuid = gpoUuid;
    }

    public String getGpoUuid(){
        return this.gpoUuid;
    }

    public GpoAppliedInfo withGpoUuid(String gpoUuid){
        this.gpoUuid = gpoUuid;
        return this;
    }

    /**
     * The value is stored exactly as given; Internable sits on the setter alongside the other
     * annotations.
     */
    @Element("link")
    @Type("string")
    @Optional
    @Internable
    public void setLink(String link){
        this.link = link;
    }

    public String getLink(){
        return this.link;
    }

    public GpoAppliedInfo withLink(String link){
        this.link = link;
        return this;
    }

    /**
     * Declared type is hash-publication-mode, held as a String with no check against that type's
     * values.
     */
    @Element("registry-hash-publication-mode")
    @Type("hash-publication-mode")
    @Optional
    @Internable
    public void setRegistryHashPublicationMode(String registryHashPublicationMode){
        this.registryHashPublicationMode = registryHashPublicationMode;
    }

    public String getRegistryHashPublicationMode(){
        return this.registryHashPublicationMode;
    }

    public GpoAppliedInfo withRegistryHashPublicationMode(String registryHashPublicationMode){
        this.registryHashPublicationMode = registryHashPublicationMode;
        return this;
    }

    /**
     * Declared type is hash-version; like the other non-string types it is kept as a raw String.
     */
    @Element("registry-hash-version")
    @Type("hash-version")
    @Optional
    @Internable
    public void setRegistryHashVersion(String registryHashVersion){
        this.registryHashVersion = registryHashVersion;
    }

    public String getRegistryHashVersion(){
        return this.registryHashVersion;
    }

    public GpoAppliedInfo withRegistryHashVersion(String registryHashVersion){
        this.registryHashVersion = registryHashVersion;
        return this;
    }

    /**
     * Same declared 0 to 2^32-1 range as the other integer fields, which is why the property is a
     * Long.
     */
    @Element("registry-refresh-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRegistryRefreshInterval(Long registryRefreshInterval){
        this.registryRefreshInterval = registryRefreshInterval;
    }

    public Long getRegistryRefreshInterval(){
        return this.registryRefreshInterval;
    }

    public GpoAppliedInfo withRegistryRefreshInterval(Long registryRefreshInterval){
        this.registryRefreshInterval = registryRefreshInterval;
        return this;
    }

    /**
     * Range is declared, not enforced; a value outside it still reaches the field.
     */
    @Element("registry-refresh-random-offset")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRegistryRefreshRandomOffset(Long registryRefreshRandomOffset){
        this.registryRefreshRandomOffset = registryRefreshRandomOffset;
    }

    public Long getRegistryRefreshRandomOffset(){
        return this.registryRefreshRandomOffset;
    }

    public GpoAppliedInfo withRegistryRefreshRandomOffset(Long registryRefreshRandomOffset){
        this.registryRefreshRandomOffset = registryRefreshRandomOffset;
        return this;
    }

    /**
     * Declared type is log-retention-method, stored as a String.
     */
    @Element("security-audit-log-ret-method")
    @Type("log-retention-method")
    @Optional
    @Internable
    public void setSecurityAuditLogRetMethod(String securityAuditLogRetMethod){
        this.securityAuditLogRetMethod = securityAuditLogRetMethod;
    }

    public String getSecurityAuditLogRetMethod(){
        return this.securityAuditLogRetMethod;
    }

    public GpoAppliedInfo withSecurityAuditLogRetMethod(String securityAuditLogRetMethod){
        this.securityAuditLogRetMethod = securityAuditLogRetMethod;
        return this;
    }

    /**
     * Shares the gpo-evt-audit type with the adv-audit-cap-staging and object-access setters, and
     * all three store plain Strings.
     */
    @Element("security-audit-logon-events")
    @Type("gpo-evt-audit")
    @Optional
    @Internable
    public void setSecurityAuditLogonEvents(String securityAuditLogonEvents){
        this.securityAuditLogonEvents = securityAuditLogonEvents;
    }

    public String getSecurityAuditLogonEvents(){
        return this.securityAuditLogonEvents;
    }

    public GpoAppliedInfo withSecurityAuditLogonEvents(String securityAuditLogonEvents){
        this.securityAuditLogonEvents = securityAuditLogonEvents;
        return this;
    }

    /**
     * Declared range 0 to 2^32-1; the setter passes any Long, including null, straight through.
     */
    @Element("security-audit-max-log-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSecurityAuditMaxLogSize(Long securityAuditMaxLogSize){
        this.securityAuditMaxLogSize = securityAuditMaxLogSize;
    }

    public Long getSecurityAuditMaxLogSize(){
        return this.securityAuditMaxLogSize;
    }

    public GpoAppliedInfo withSecurityAuditMaxLogSize(Long securityAuditMaxLogSize){
        this.securityAuditMaxLogSize = securityAuditMaxLogSize;
        return this;
    }

    /**
     * Stored as given; the declared gpo-evt-audit type is not checked here.
     */
    @Element("security-audit-object-access")
    @Type("gpo-evt-audit")
    @Optional
    @Internable
    public void setSecurityAuditObjectAccess(String securityAuditObjectAccess){
        this.securityAuditObjectAccess = securityAuditObjectAccess;
    }

    public String getSecurityAuditObjectAccess(){
        return this.securityAuditObjectAccess;
    }

    public GpoAppliedInfo withSecurityAuditObjectAccess(String securityAuditObjectAccess){
        this.securityAuditObjectAccess = securityAuditObjectAccess;
        return this;
    }

    /**
     * The declared element type is gpo-file-security-path[], but each entry is held as a String in
     * a List, kept by reference.
     */
    @Element("security-file-security")
    @Type("gpo-file-security-path[]")
    @Optional
    public void setSecurityFileSecurity(List<String> securityFileSecurity){
        this.securityFileSecurity = securityFileSecurity;
    }

    public List<String> getSecurityFileSecurity(){
        return this.securityFileSecurity;
    }

    public GpoAppliedInfo withSecurityFileSecurity(List<String> securityFileSecurity){
        this.securityFileSecurity = securityFileSecurity;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, detached from the array passed in.
     */
    public GpoAppliedInfo withSecurityFileSecurity(String... securityFileSecurity){
        this.securityFileSecurity = new ArrayList<String>(Arrays.asList(securityFileSecurity));
        return this;
    }

    /**
     * Declared range applies as for the other integer fields; no check happens in this setter.
     */
    @Element("security-kerberos-clock-skew")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSecurityKerberosClockSkew(Long securityKerberosClockSkew){
        this.securityKerberosClockSkew = securityKerberosClockSkew;
    }

    public Long getSecurityKerberosClockSkew(){
        return this.securityKerberosClockSkew;
    }

    public GpoAppliedInfo withSecurityKerberosClockSkew(Long securityKerberosClockSkew){
        this.securityKerberosClockSkew = securityKerberosClockSkew;
        return this;
    }

    @Element("security-kerberos-renewal-age")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSecurityKerberosRenewalAge(Long securityKerberosRenewalAge){
        this.securityKerberosRenewalAge = securityKerberosRenewalAge;
    }

    public Long getSecurityKerberosRenewalAge(){
        return this.securityKerberosRenewalAge;
    }

    public GpoAppliedInfo withSecurityKerberosRenewalAge(Long securityKerberosRenewalAge){
        this.securityKerberosRenewalAge = securityKerberosRenewalAge;
        return this;
    }

    @Element("security-kerberos-ticket-age")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSecurityKerberosTicketAge(Long securityKerberosTicketAge){
        this.securityKerberosTicketAge = securityKerberosTicketAge;
    }

    public Long getSecurityKerberosTicketAge(){
        return this.securityKerberosTicketAge;
    }

    public GpoAppliedInfo withSecurityKerberosTicketAge(Long securityKerberosTicketAge){
        this.securityKerberosTicketAge = securityKerberosTicketAge;
        return this;
    }

    /**
     * Declared as gpo-user-group[], yet each entry is a String; the list is stored by reference.
     */
    @Element("security-privilege-rights-change-notify")
    @Type("gpo-user-group[]")
    @Optional
    public void setSecurityPrivilegeRightsChangeNotify(List<String> securityPrivilegeRightsChangeNotify){
        this.securityPrivilegeRightsChangeNotify = securityPrivilegeRightsChangeNotify;
    }

    public List<String> getSecurityPrivilegeRightsChangeNotify(){
        return this.securityPrivilegeRightsChangeNotify;
    }

    public GpoAppliedInfo withSecurityPrivilegeRightsChangeNotify(List<String> securityPrivilegeRightsChangeNotify){
        this.securityPrivilegeRightsChangeNotify = securityPrivilegeRightsChangeNotify;
        return this;
    }

    /**
     * A fresh ArrayList is built, so the result can be added to without affecting the argument
     * array.
     */
    public GpoAppliedInfo withSecurityPrivilegeRightsChangeNotify(String... securityPrivilegeRightsChangeNotify){
        this.securityPrivilegeRightsChangeNotify = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsChangeNotify));
        return this;
    }

    /**
     * Same list handling as the other gpo-user-group[] setters: stored by reference, no per-entry
     * check.
     */
    @Element("security-privilege-rights-security")
    @Type("gpo-user-group[]")
    @Optional
    public void setSecurityPrivilegeRightsSecurity(List<String> securityPrivilegeRightsSecurity){
        this.securityPrivilegeRightsSecurity = securityPrivilegeRightsSecurity;
    }

    public List<String> getSecurityPrivilegeRightsSecurity(){
        return this.securityPrivilegeRightsSecurity;
    }

    public GpoAppliedInfo withSecurityPrivilegeRightsSecurity(List<String> securityPrivilegeRightsSecurity){
        this.securityPrivilegeRightsSecurity = securityPrivilegeRightsSecurity;
        return this;
    }

    public GpoAppliedInfo withSecurityPrivilegeRightsSecurity(String... securityPrivilegeRightsSecurity){
        this.securityPrivilegeRightsSecurity = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsSecurity));
        return this;
    }

    /**
     * Stores the caller's list itself, so later edits to it change this object.
     */
    @Element("security-privilege-rights-take-ownership")
    @Type("gpo-user-group[]")
    @Optional
    public void setSecurityPrivilegeRightsTakeOwnership(List<String> securityPrivilegeRightsTakeOwnership){
        this.securityPrivilegeRightsTakeOwnership = securityPrivilegeRightsTakeOwnership;
    }

    public List<String> getSecurityPrivilegeRightsTakeOwnership(){
        return this.securityPrivilegeRightsTakeOwnership;
    }

    public GpoAppliedInfo withSecurityPrivilegeRightsTakeOwnership(List<String> securityPrivilegeRightsTakeOwnership){
        this.securityPrivilegeRightsTakeOwnership = securityPrivilegeRightsTakeOwnership;
        return this;
    }

    public GpoAppliedInfo withSecurityPrivilegeRightsTakeOwnership(String... securityPrivilegeRightsTakeOwnership){
        this.securityPrivilegeRightsTakeOwnership = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsTakeOwnership));
        return this;
    }

    /**
     * Boolean setter: TRUE, FALSE and null are all accepted, and null marks the setting as unset.
     */
    @Element("security-registry-signing-required")
    @Type("boolean")
    @Optional
    public void setSecurityRegistrySigningRequired(Boolean securityRegistrySigningRequired){
        this.securityRegistrySigningRequired = securityRegistrySigningRequired;
    }

    /**
     * Returns the boxed value, so writing if (info.isSecurityRegistrySigningRequired()) throws
     * NullPointerException on auto-unboxing when the field is unset; Boolean.TRUE.equals(...)
     * avoids that.
     */
    public Boolean isSecurityRegistrySigningRequired(){
        return this.securityRegistrySigningRequired;
    }

    public GpoAppliedInfo withSecurityRegistrySigningRequired(Boolean securityRegistrySigningRequired){
        this.securityRegistrySigningRequired = securityRegistrySigningRequired;
        return this;
    }

    /**
     * Declared type is anonymous-restriction-level, held as a String with no validation.
     */
    @Element("security-restrict-anon-combined-restriction-for-anonymous-user")
    @Type("anonymous-restriction-level")
    @Optional
    @Internable
    public void setSecurityRestrictAnonCombinedRestrictionForAnonymousUser(String securityRestrictAnonCombinedRestrictionForAnonymousUser){
        this.securityRestrictAnonCombinedRestrictionForAnonymousUser = securityRestrictAnonCombinedRestrictionForAnonymousUser;
    }

    public String getSecurityRestrictAnonCombinedRestrictionForAnonymousUser(){
        return this.securityRestrictAnonCombinedRestrictionForAnonymousUser;
    }

    public GpoAppliedInfo withSecurityRestrictAnonCombinedRestrictionForAnonymousUser(String securityRestrictAnonCombinedRestrictionForAnonymousUser){
        this.securityRestrictAnonCombinedRestrictionForAnonymousUser = securityRestrictAnonCombinedRestrictionForAnonymousUser;
        return this;
    }

    @Element("security-restrict-anon-no-access")
    @Type("boolean")
    @Optional
    public void setSecurityRestrictAnonNoAccess(Boolean securityRestrictAnonNoAccess){
        this.securityRestrictAnonNoAccess = securityRestrictAnonNoAccess;
    }

    /**
     * May return null; unboxing it directly fails when the field was never set.
     */
    public Boolean isSecurityRestrictAnonNoAccess(){
        return this.securityRestrictAnonNoAccess;
    }

    public GpoAppliedInfo withSecurityRestrictAnonNoAccess(Boolean securityRestrictAnonNoAccess){
        this.securityRestrictAnonNoAccess = securityRestrictAnonNoAccess;
        return this;
    }

    @Element("security-restrict-anon-noenum-sam")
    @Type("boolean")
    @Optional
    public void setSecurityRestrictAnonNoenumSam(Boolean securityRestrictAnonNoenumSam){
        this.securityRestrictAnonNoenumSam = securityRestrictAnonNoenumSam;
    }

    /**
     * Boxed return, same null caution as the other is-getters.
     */
    public Boolean isSecurityRestrictAnonNoenumSam(){
        return this.securityRestrictAnonNoenumSam;
    }

    public GpoAppliedInfo withSecurityRestrictAnonNoenumSam(Boolean securityRestrictAnonNoenumSam){
        this.securityRestrictAnonNoenumSam = securityRestrictAnonNoenumSam;
        return this;
    }

    @Element("security-restrict-anon-noenum-sam-share")
    @Type("boolean")
    @Optional
    public void setSecurityRestrictAnonNoenumSamShare(Boolean securityRestrictAnonNoenumSamShare){
        this.securityRestrictAnonNoenumSamShare = securityRestrictAnonNoenumSamShare;
    }

    /**
     * Returns null when unset, so callers must handle three states rather than two.
     */
    public Boolean isSecurityRestrictAnonNoenumSamShare(){
        return this.securityRestrictAnonNoenumSamShare;
    }

    public GpoAppliedInfo withSecurityRestrictAnonNoenumSamShare(Boolean securityRestrictAnonNoenumSamShare){
        this.securityRestrictAnonNoenumSamShare = securityRestrictAnonNoenumSamShare;
        return this;
    }

    /**
     * Another gpo-user-group[] list kept by reference without copying.
     */
    @Element("security-restricted-groups")
    @Type("gpo-user-group[]")
    @Optional
    public void setSecurityRestrictedGroups(List<String> securityRestrictedGroups){
        this.securityRestrictedGroups = securityRestrictedGroups;
    }

    public List<String> getSecurityRestrictedGroups(){
        return this.securityRestrictedGroups;
    }

    public GpoAppliedInfo withSecurityRestrictedGroups(List<String> securityRestrictedGroups){
        this.securityRestrictedGroups = securityRestrictedGroups;
        return this;
    }

    /**
     * Builds a new ArrayList; zero arguments gives an empty list, not null.
     */
    public GpoAppliedInfo withSecurityRestrictedGroups(String... securityRestrictedGroups){
        this.securityRestrictedGroups = new ArrayList<String>(Arrays.asList(securityRestrictedGroups));
        return this;
    }

    /**
     * Declared range 0 to 2^32-1, carried in a Long for the same reason as the other integer
     * fields.
     */
    @Element("version")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setVersion(Long version){
        this.version = version;
    }

    public Long getVersion(){
        return this.version;
    }

    public GpoAppliedInfo withVersion(Long version){
        this.version = version;
        return this;
    }

    /**
     * Stored as a plain String; nothing here checks that it is set.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver){
        this.vserver = vserver;
    }

    public String getVserver(){
        return this.vserver;
    }

    public GpoAppliedInfo withVserver(String vserver){
        this.vserver = vserver;
        return this;
    }

    /**
     * Value equality across all 33 fields; two objects with identical field values are equal even
     * if they are distinct instances.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: comparing an object with itself skips the field walk.
        if (obj == this)
            return true;
        // A null argument fails the instanceof test and gives false; an instance of a subclass
        // passes the test and is compared field by field.
        if (!(obj instanceof GpoAppliedInfo))
            return false;
        GpoAppliedInfo that = (GpoAppliedInfo)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, and once one
        // pair differs the remaining appends do no further comparing. List fields compare element
        // by element in order, so [a, b] and [b, a] differ while two lists holding the same
        // elements in the same order match even if the List classes differ. A new field must be
        // appended here and in hashCode, or equal objects could hash differently.
        return new EqualsBuilder()
                        .append(this.advAuditCapStaging, that.advAuditCapStaging)
                        .append(this.capList, that.capList)
                        .append(this.dspath, that.dspath)
                        .append(this.extension, that.extension)
                        .append(this.filesyspath, that.filesyspath)
                        .append(this.gpoIndex, that.gpoIndex)
                        .append(this.gpoName, that.gpoName)
                        .append(this.gpoStatus, that.gpoStatus)
                        .append(this.gpoUuid, that.gpoUuid)
                        .append(this.link, that.link)
                        .append(this.registryHashPublicationMode, that.registryHashPublicationMode)
                        .append(this.registryHashVersion, that.registryHashVersion)
                        .append(this.registryRefreshInterval, that.registryRefreshInterval)
                        .append(this.registryRefreshRandomOffset, that.registryRefreshRandomOffset)
                        .append(this.securityAuditLogRetMethod, that.securityAuditLogRetMethod)
                        .append(this.securityAuditLogonEvents, that.securityAuditLogonEvents)
                        .append(this.securityAuditMaxLogSize, that.securityAuditMaxLogSize)
                        .append(this.securityAuditObjectAccess, that.securityAuditObjectAccess)
                        .append(this.securityFileSecurity, that.securityFileSecurity)
                        .append(this.securityKerberosClockSkew, that.securityKerberosClockSkew)
                        .append(this.securityKerberosRenewalAge, that.securityKerberosRenewalAge)
                        .append(this.securityKerberosTicketAge, that.securityKerberosTicketAge)
                        .append(this.securityPrivilegeRightsChangeNotify, that.securityPrivilegeRightsChangeNotify)
                        .append(this.securityPrivilegeRightsSecurity, that.securityPrivilegeRightsSecurity)
                        .append(this.securityPrivilegeRightsTakeOwnership, that.securityPrivilegeRightsTakeOwnership)
                        .append(this.securityRegistrySigningRequired, that.securityRegistrySigningRequired)
                        .append(this.securityRestrictAnonCombinedRestrictionForAnonymousUser, that.securityRestrictAnonCombinedRestrictionForAnonymousUser)
                        .append(this.securityRestrictAnonNoAccess, that.securityRestrictAnonNoAccess)
                        .append(this.securityRestrictAnonNoenumSam, that.securityRestrictAnonNoenumSam)
                        .append(this.securityRestrictAnonNoenumSamShare, that.securityRestrictAnonNoenumSamShare)
                        .append(this.securityRestrictedGroups, that.securityRestrictedGroups)
                        .append(this.version, that.version)
                        .append(this.vserver, that.vserver)
                        .isEquals();
    }

    /**
     * Uses exactly the fields equals uses, in the same order, so objects that are equal always
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder folds each field into a running total, a null field contributing zero to
        // that step. Because the hash reads the current fields, changing any of them after the
        // object is placed in a HashSet or used as a HashMap key leaves it filed under its old
        // hash, where lookups no longer find it.
        return new HashCodeBuilder()
                        .append(this.advAuditCapStaging)
                        .append(this.capList)
                        .append(this.dspath)
                        .append(this.extension)
                        .append(this.filesyspath)
                        .append(this.gpoIndex)
                        .append(this.gpoName)
                        .append(this.gpoStatus)
                        .append(this.gpoUuid)
                        .append(this.link)
                        .append(this.registryHashPublicationMode)
                        .append(this.registryHashVersion)
                        .append(this.registryRefreshInterval)
                        .append(this.registryRefreshRandomOffset)
                        .append(this.securityAuditLogRetMethod)
                        .append(this.securityAuditLogonEvents)
                        .append(this.securityAuditMaxLogSize)
                        .append(this.securityAuditObjectAccess)
                        .append(this.securityFileSecurity)
                        .append(this.securityKerberosClockSkew)
                        .append(this.securityKerberosRenewalAge)
                        .append(this.securityKerberosTicketAge)
                        .append(this.securityPrivilegeRightsChangeNotify)
                        .append(this.securityPrivilegeRightsSecurity)
                        .append(this.securityPrivilegeRightsTakeOwnership)
                        .append(this.securityRegistrySigningRequired)
                        .append(this.securityRestrictAnonCombinedRestrictionForAnonymousUser)
                        .append(this.securityRestrictAnonNoAccess)
                        .append(this.securityRestrictAnonNoenumSam)
                        .append(this.securityRestrictAnonNoenumSamShare)
                        .append(this.securityRestrictedGroups)
                        .append(this.version)
                        .append(this.vserver)
                        .toHashCode();
    }
}
