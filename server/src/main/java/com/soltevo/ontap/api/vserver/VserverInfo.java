/*
 * Holds one record bound to the "vserver-info" typedef. Each property has an annotated setter that
 * gives its element name, type string and optionality, a plain getter, and a fluent with- method
 * that returns this so calls can chain. Setters and the list-taking with- methods keep the
 * caller's list reference. The varargs with- overloads copy their arguments into a new ArrayList.
 * Every field starts as null and stays null until it is set, and equals and hashCode compare all
 * of them.
 */
package com.soltevo.ontap.api.vserver;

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
 * Serializable, so every field type, including the nested VserverAggrInfo elements, must be
 * serializable too, or writing an instance fails.
 */
@Typedef("vserver-info")
public class VserverInfo implements Serializable {

    /**
     * Fixed at 1L, so changing it makes streams written with the old value fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds whatever list the caller passed in, so later changes to that list show through the
     * getter and change equals and hashCode results.
     */
    private List<String> aggrList;
    private List<String> allowedProtocols;
    private String antivirusOnAccessPolicy;
    private String cachingPolicy;
    private String comment;
    private List<String> disallowedProtocols;
    private String ipspace;
    /**
     * Boxed Boolean so null can mean unset, apart from false; unboxing the getter result into a
     * boolean throws NullPointerException when the field was never set.
     */
    private Boolean configLockedForChanges;
    private Boolean repositoryVserver;
    private String language;
    private String ldapDomain;
    /**
     * Kept as a String because its declared type is "string", so no numeric parsing or checking
     * happens here.
     */
    private String maxVolumes;
    private List<String> nameMappingSwitch;
    private List<String> nameServerSwitch;
    private String nisDomain;
    private String operationalState;
    private String operationalStateStoppedReason;
    private String qosPolicyGroup;
    private String quotaPolicy;
    private String rootVolume;
    private String rootVolumeAggregate;
    private String rootVolumeSecurityStyle;
    private String snapshotPolicy;
    private String state;
    private String uuid;
    /**
     * A Long rather than an Integer because the declared range reaches 2^32-1 (4294967295), which
     * is above Integer.MAX_VALUE (2147483647).
     */
    private Long volumeDeleteRetentionHours;
    /**
     * Nested records rather than strings, so equality of this list depends on VserverAggrInfo's
     * own equals.
     */
    private List<VserverAggrInfo> vserverAggrInfoList;
    private String vserverName;
    private String vserverSubtype;
    private String vserverType;

    /**
     * Stores the reference directly, with no copy and no null check; passing null clears the
     * property.
     */
    @Element("aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
    }

    public List<String> getAggrList() {
        return aggrList;
    }

    /**
     * Same assignment as the setter but returns this, so it shares the caller's list.
     */
    public VserverInfo withAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    /**
     * Arrays.asList returns a fixed-size view of the array, so it is copied into an ArrayList that
     * allows add and remove. For example, withAggrList("a", "b") stores a mutable two-element
     * list. A call with no arguments stores an empty list, not null. An explicit null array makes
     * Arrays.asList throw NullPointerException.
     */
    public VserverInfo withAggrList(String... aggrList) {
        this.aggrList = new ArrayList<String>(Arrays.asList(aggrList));
        return this;
    }

    /**
     * Allowed and disallowed protocols are two separate lists with separate setters; nothing in
     * this class checks whether the same protocol appears in both.
     */
    @Element("allowed-protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setAllowedProtocols(List<String> allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
    }

    public List<String> getAllowedProtocols() {
        return allowedProtocols;
    }

    public VserverInfo withAllowedProtocols(List<String> allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
        return this;
    }

    /**
     * Copies the varargs array into a new ArrayList so the stored list does not write through to
     * the caller's array.
     */
    public VserverInfo withAllowedProtocols(String... allowedProtocols) {
        this.allowedProtocols = new ArrayList<String>(Arrays.asList(allowedProtocols));
        return this;
    }

    @Element("antivirus-on-access-policy")
    @Type("antivirus-policy")
    @Optional
    public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
    }

    public String getAntivirusOnAccessPolicy() {
        return antivirusOnAccessPolicy;
    }

    public VserverInfo withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
        return this;
    }

    @Element("caching-policy")
    @Type("string")
    @Optional
    public void setCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
    }

    public String getCachingPolicy() {
        return cachingPolicy;
    }

    public VserverInfo withCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }

    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public VserverInfo withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Element("disallowed-protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setDisallowedProtocols(List<String> disallowedProtocols) {
        this.disallowedProtocols = disallowedProtocols;
    }

    public List<String> getDisallowedProtocols() {
        return disallowedProtocols;
    }

    public VserverInfo withDisallowedProtocols(List<String> disallowedProtocols) {
        this.disallowedProtocols = disallowedProtocols;
        return this;
    }

    /**
     * Same copy as the other varargs overloads; later changes to the array passed in do not reach
     * the stored list.
     */
    public VserverInfo withDisallowedProtocols(String... disallowedProtocols) {
        this.disallowedProtocols = new ArrayList<String>(Arrays.asList(disallowedProtocols));
        return this;
    }

    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public VserverInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * The element name begins with "is-", while the Java getter is isConfigLockedForChanges and
     * the setter drops the prefix.
     */
    @Element("is-config-locked-for-changes")
    @Type("boolean")
    @Optional
    public void setConfigLockedForChanges(Boolean configLockedForChanges) {
        this.configLockedForChanges = configLockedForChanges;
    }

    /**
     * Returns the boxed value, which may be null when the element was absent or never set.
     */
    public Boolean isConfigLockedForChanges() {
        return configLockedForChanges;
    }

    public VserverInfo withConfigLockedForChanges(Boolean configLockedForChanges) {
        this.configLockedForChanges = configLockedForChanges;
        return this;
    }

    @Element("is-repository-vserver")
    @Type("boolean")
    @Optional
    public void setRepositoryVserver(Boolean repositoryVserver) {
        this.repositoryVserver = repositoryVserver;
    }

    /**
     * Returns Boolean, not boolean, so callers should test for null before using it in a
     * condition.
     */
    public Boolean isRepositoryVserver() {
        return repositoryVserver;
    }

    public VserverInfo withRepositoryVserver(Boolean repositoryVserver) {
        this.repositoryVserver = repositoryVserver;
        return this;
    }

    @Element("language")
    @Type("language-code")
    @Optional
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public VserverInfo withLanguage(String language) {
        this.language = language;
        return this;
    }

    @Element("ldap-domain")
    @Type("string")
    @Optional
    public void setLdapDomain(String ldapDomain) {
        this.ldapDomain = ldapDomain;
    }

    public String getLdapDomain() {
        return ldapDomain;
    }

    public VserverInfo withLdapDomain(String ldapDomain) {
        this.ldapDomain = ldapDomain;
        return this;
    }

    @Element("max-volumes")
    @Type("string")
    @Optional
    public void setMaxVolumes(String maxVolumes) {
        this.maxVolumes = maxVolumes;
    }

    public String getMaxVolumes() {
        return maxVolumes;
    }

    public VserverInfo withMaxVolumes(String maxVolumes) {
        this.maxVolumes = maxVolumes;
        return this;
    }

    /**
     * Elements are plain strings typed "nmswitch[]"; their values are not validated here.
     */
    @Element("name-mapping-switch")
    @Type("nmswitch[]")
    @Optional
    @Internable
    public void setNameMappingSwitch(List<String> nameMappingSwitch) {
        this.nameMappingSwitch = nameMappingSwitch;
    }

    public List<String> getNameMappingSwitch() {
        return nameMappingSwitch;
    }

    public VserverInfo withNameMappingSwitch(List<String> nameMappingSwitch) {
        this.nameMappingSwitch = nameMappingSwitch;
        return this;
    }

    /**
     * Copies into a fresh ArrayList, like the other varargs overloads.
     */
    public VserverInfo withNameMappingSwitch(String... nameMappingSwitch) {
        this.nameMappingSwitch = new ArrayList<String>(Arrays.asList(nameMappingSwitch));
        return this;
    }

    @Element("name-server-switch")
    @Type("nsswitch[]")
    @Optional
    @Internable
    public void setNameServerSwitch(List<String> nameServerSwitch) {
        this.nameServerSwitch = nameServerSwitch;
    }

    public List<String> getNameServerSwitch() {
        return nameServerSwitch;
    }

    public VserverInfo withNameServerSwitch(List<String> nameServerSwitch) {
        this.nameServerSwitch = nameServerSwitch;
        return this;
    }

    public VserverInfo withNameServerSwitch(String... nameServerSwitch) {
        this.nameServerSwitch = new ArrayList<String>(Arrays.asList(nameServerSwitch));
        return this;
    }

    @Element("nis-domain")
    @Type("nis-domain")
    @Optional
    public void setNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisDomain() {
        return nisDomain;
    }

    public VserverInfo withNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
        return this;
    }

    /**
     * The operational state and the administrative state (the state property further down) are
     * stored independently, and no code here keeps them consistent.
     */
    @Element("operational-state")
    @Type("vsoperstate")
    @Optional
    @Internable
    public void setOperationalState(String operationalState) {
        this.operationalState = operationalState;
    }

    public String getOperationalState() {
        return operationalState;
    }

    public VserverInfo withOperationalState(String operationalState) {
        this.operationalState = operationalState;
        return this;
    }

    /**
     * Stored independently of operationalState, so a reason can be present whatever state value is
     * set.
     */
    @Element("operational-state-stopped-reason")
    @Type("vsopstopreason")
    @Optional
    @Internable
    public void setOperationalStateStoppedReason(String operationalStateStoppedReason) {
        this.operationalStateStoppedReason = operationalStateStoppedReason;
    }

    public String getOperationalStateStoppedReason() {
        return operationalStateStoppedReason;
    }

    public VserverInfo withOperationalStateStoppedReason(String operationalStateStoppedReason) {
        this.operationalStateStoppedReason = operationalStateStoppedReason;
        return this;
    }

    @Element("qos-policy-group")
    @Type("string")
    @Optional
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup() {
        return qosPolicyGroup;
    }

    public VserverInfo withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    @Element("quota-policy")
    @Type("string")
    @Optional
    public void setQuotaPolicy(String quotaPolicy) {
        this.quotaPolicy = quotaPolicy;
    }

    public String getQuotaPolicy() {
        return quotaPolicy;
    }

    public VserverInfo withQuotaPolicy(String quotaPolicy) {
        this.quotaPolicy = quotaPolicy;
        return this;
    }

    /**
     * The root volume name and its aggregate are two unrelated strings here; setting one does not
     * change the other.
     */
    @Element("root-volume")
    @Type("volume-name")
    @Optional
    public void setRootVolume(String rootVolume) {
        this.rootVolume = rootVolume;
    }

    public String getRootVolume() {
        return rootVolume;
    }

    public VserverInfo withRootVolume(String rootVolume) {
        this.rootVolume = rootVolume;
        return this;
    }

    @Element("root-volume-aggregate")
    @Type("aggr-name")
    @Optional
    public void setRootVolumeAggregate(String rootVolumeAggregate) {
        this.rootVolumeAggregate = rootVolumeAggregate;
    }

    public String getRootVolumeAggregate() {
        return rootVolumeAggregate;
    }

    public VserverInfo withRootVolumeAggregate(String rootVolumeAggregate) {
        this.rootVolumeAggregate = rootVolumeAggregate;
        return this;
    }

    @Element("root-volume-security-style")
    @Type("security-style-enum")
    @Optional
    @Internable
    public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
        this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
    }

    public String getRootVolumeSecurityStyle() {
        return rootVolumeSecurityStyle;
    }

    public VserverInfo withRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
        this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
        return this;
    }

    @Element("snapshot-policy")
    @Type("snapshot-policy")
    @Optional
    public void setSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public String getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public VserverInfo withSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }

    /**
     * Set on its own; changing it does not touch operationalState or
     * operationalStateStoppedReason.
     */
    @Element("state")
    @Type("vsadminstate")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public VserverInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public VserverInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Element("volume-delete-retention-hours")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVolumeDeleteRetentionHours(Long volumeDeleteRetentionHours) {
        this.volumeDeleteRetentionHours = volumeDeleteRetentionHours;
    }

    public Long getVolumeDeleteRetentionHours() {
        return volumeDeleteRetentionHours;
    }

    public VserverInfo withVolumeDeleteRetentionHours(Long volumeDeleteRetentionHours) {
        this.volumeDeleteRetentionHours = volumeDeleteRetentionHours;
        return this;
    }

    /**
     * Stores the caller's list of nested records as is; changes to those records after the call
     * also change this object's equals and hashCode results.
     */
    @Element("vserver-aggr-info-list")
    @Type("vserver-aggr-info[]")
    @Optional
    public void setVserverAggrInfoList(List<VserverAggrInfo> vserverAggrInfoList) {
        this.vserverAggrInfoList = vserverAggrInfoList;
    }

    public List<VserverAggrInfo> getVserverAggrInfoList() {
        return vserverAggrInfoList;
    }

    public VserverInfo withVserverAggrInfoList(List<VserverAggrInfo> vserverAggrInfoList) {
        this.vserverAggrInfoList = vserverAggrInfoList;
        return this;
    }

    /**
     * Copies the VserverAggrInfo arguments into a mutable ArrayList; the elements themselves are
     * shared, not cloned.
     */
    public VserverInfo withVserverAggrInfoList(VserverAggrInfo... vserverAggrInfoList) {
        this.vserverAggrInfoList = new ArrayList<VserverAggrInfo>(Arrays.asList(vserverAggrInfoList));
        return this;
    }

    @Element("vserver-name")
    @Type("string")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public VserverInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Element("vserver-subtype")
    @Type("string")
    @Optional
    public void setVserverSubtype(String vserverSubtype) {
        this.vserverSubtype = vserverSubtype;
    }

    public String getVserverSubtype() {
        return vserverSubtype;
    }

    public VserverInfo withVserverSubtype(String vserverSubtype) {
        this.vserverSubtype = vserverSubtype;
        return this;
    }

    @Element("vserver-type")
    @Type("string")
    @Optional
    @Internable
    public void setVserverType(String vserverType) {
        this.vserverType = vserverType;
    }

    public String getVserverType() {
        return vserverType;
    }

    public VserverInfo withVserverType(String vserverType) {
        this.vserverType = vserverType;
        return this;
    }

    /**
     * The identity check returns early. instanceof then rejects null and unrelated types, though
     * an instance of a subclass still passes. Lists are compared with List.equals, so order
     * matters: ["a","b"] does not equal ["b","a"]. Two null fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverInfo)) {
            return false;
        }

        // This cast cannot fail, because the instanceof test above has already returned false for
        // every other type.
        VserverInfo that = (VserverInfo)obj;
        return new EqualsBuilder()
            .append(this.aggrList, that.aggrList)
            .append(this.allowedProtocols, that.allowedProtocols)
            .append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
            .append(this.cachingPolicy, that.cachingPolicy)
            .append(this.comment, that.comment)
            .append(this.disallowedProtocols, that.disallowedProtocols)
            .append(this.ipspace, that.ipspace)
            .append(this.configLockedForChanges, that.configLockedForChanges)
            .append(this.repositoryVserver, that.repositoryVserver)
            .append(this.language, that.language)
            .append(this.ldapDomain, that.ldapDomain)
            .append(this.maxVolumes, that.maxVolumes)
            .append(this.nameMappingSwitch, that.nameMappingSwitch)
            .append(this.nameServerSwitch, that.nameServerSwitch)
            .append(this.nisDomain, that.nisDomain)
            .append(this.operationalState, that.operationalState)
            .append(this.operationalStateStoppedReason, that.operationalStateStoppedReason)
            .append(this.qosPolicyGroup, that.qosPolicyGroup)
            .append(this.quotaPolicy, that.quotaPolicy)
            .append(this.rootVolume, that.rootVolume)
            .append(this.rootVolumeAggregate, that.rootVolumeAggregate)
            .append(this.rootVolumeSecurityStyle, that.rootVolumeSecurityStyle)
            .append(this.snapshotPolicy, that.snapshotPolicy)
            .append(this.state, that.state)
            .append(this.uuid, that.uuid)
            .append(this.volumeDeleteRetentionHours, that.volumeDeleteRetentionHours)
            .append(this.vserverAggrInfoList, that.vserverAggrInfoList)
            .append(this.vserverName, that.vserverName)
            .append(this.vserverSubtype, that.vserverSubtype)
            .append(this.vserverType, that.vserverType)
            .isEquals();
    }

    /**
     * Appends the same fields as equals, so equal objects get equal hashes. A field added to one
     * method must be added to the other. Because every field can be changed, mutating an instance
     * after it has been put in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggrList)
            .append(this.allowedProtocols)
            .append(this.antivirusOnAccessPolicy)
            .append(this.cachingPolicy)
            .append(this.comment)
            .append(this.disallowedProtocols)
            .append(this.ipspace)
            .append(this.configLockedForChanges)
            .append(this.repositoryVserver)
            .append(this.language)
            .append(this.ldapDomain)
            .append(this.maxVolumes)
            .append(this.nameMappingSwitch)
            .append(this.nameServerSwitch)
            .append(this.nisDomain)
            .append(this.operationalState)
            .append(this.operationalStateStoppedReason)
            .append(this.qosPolicyGroup)
            .append(this.quotaPolicy)
            .append(this.rootVolume)
            .append(this.rootVolumeAggregate)
            .append(this.rootVolumeSecurityStyle)
            .append(this.snapshotPolicy)
            .append(this.state)
            .append(this.uuid)
            .append(this.volumeDeleteRetentionHours)
            .append(this.vserverAggrInfoList)
            .append(this.vserverName)
            .append(this.vserverSubtype)
            .append(this.vserverType)
            .toHashCode();
    }
}
