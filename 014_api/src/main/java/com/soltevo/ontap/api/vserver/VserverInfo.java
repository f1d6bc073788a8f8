/*
 * Holds one record of named vserver attributes and maps each property to a named element and type
 * through annotations on its setters; the request classes in this package also use it as a query
 * template and as a desired-attributes template. Each of the 24 properties can be set in three
 * ways: an annotated setter, a plain getter, and a fluent with-method that returns this for
 * chaining. The six list properties get an extra varargs with-method that builds a fresh list.
 * Instances are mutable, and equals and hashCode read all 24 fields, so changing a field changes
 * both results.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Binds the class as a whole to the type name vserver-info, which the request and response classes
 * in this package also name in their own Type annotations.
 */
@Typedef("vserver-info")
public class VserverInfo implements Serializable {

	/**
	 * Fixed at 1, so the serialized form stays compatible only while the field set and field types
	 * stay compatible; renaming or retyping a field needs a matching change here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null, which equals and hashCode treat as a distinct value from an
	 * empty list or empty string, so "unset" and "set to nothing" never compare equal.
	 */
	private List<String> aggrList;
	private List<String> allowedProtocols;
	private String antivirusOnAccessPolicy;
	private String comment;
	private List<String> disallowedProtocols;
	/**
	 * A Boolean rather than a boolean, so it has three states: true, false, and null when the
	 * element was absent or never set.
	 */
	private Boolean repositoryVserver;
	private String language;
	private String ldapDomain;
	/**
	 * Kept as text, not a number; nothing in this class parses or range-checks it, so a
	 * non-numeric value is stored and returned unchanged.
	 */
	private String maxVolumes;
	private List<String> nameMappingSwitch;
	private List<String> nameServerSwitch;
	private String nisDomain;
	private String operationalState;
	private String qosPolicyGroup;
	private String quotaPolicy;
	private String rootVolume;
	private String rootVolumeAggregate;
	private String rootVolumeSecurityStyle;
	private String snapshotPolicy;
	private String state;
	private String uuid;
	/**
	 * The only list whose elements are structured VserverAggrInfo objects rather than strings;
	 * equality on this list depends on VserverAggrInfo's own equals.
	 */
	private List<VserverAggrInfo> vserverAggrInfoList;
	private String vserverName;
	private String vserverType;

	/**
	 * <td><strong>&lt;aggr-list&gt;</strong></td>
	 * <td>h</td>
	 * <td>aggr-name[]</td>
	 */
	@Element("aggr-list")
	@Type("aggr-name[]")
	@Optional
	public void setAggrList(List<String> aggrList) {
		// Stores the caller's list reference itself, not a copy, so later changes the caller makes
		// to that list show through the getter and change equals and hashCode; the same holds for
		// every list setter and list with-method here.
		this.aggrList = aggrList;
	}

	public List<String> getAggrList() {
		return aggrList;
	}

	/**
	 * Same assignment as the setter but returns this, so calls chain, for example new
	 * VserverInfo().withVserverName("vs1").withState("running").
	 */
	public VserverInfo withAggrList(List<String> aggrList) {
		this.aggrList = aggrList;
		return this;
	}

	/**
	 * A bare null argument matches both this and the List overload, so the compiler rejects it as
	 * ambiguous; callers must cast null to one type. Calling it with no arguments gives an empty
	 * list, not null.
	 */
	public VserverInfo withAggrList(java.lang.String... aggrList) {
		// Copying into a new ArrayList gives a list that can grow and shrink and is not backed by
		// the caller's array; a list from Arrays.asList alone is fixed in size. Passing a null
		// array cast to String[] fails inside Arrays.asList with a NullPointerException.
		this.aggrList = new ArrayList<java.lang.String>(Arrays.asList(aggrList));
		return this;
	}

	/**
	 * <td><strong>&lt;allowed-protocols&gt;</strong></td>
	 * <td>h</td>
	 * <td>protocol[]</td>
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

	public VserverInfo withAllowedProtocols(java.lang.String... allowedProtocols) {
		this.allowedProtocols = new ArrayList<java.lang.String>(Arrays.asList(allowedProtocols));
		return this;
	}

	/**
	 * <td><strong>&lt;antivirus-on-access-policy&gt;</strong></td>
	 * <td>h</td>
	 * <td>antivirus-policy</td>
	 */
	@Element("antivirus-on-access-policy")
	@Type("antivirus-policy")
	@Optional
	public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
	}

	/**
	 * Returns the stored string unchanged; the antivirus-policy type name recorded on the setter
	 * is not checked by this class.
	 */
	public String getAntivirusOnAccessPolicy() {
		return antivirusOnAccessPolicy;
	}

	public VserverInfo withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
		return this;
	}

	/**
	 * <td><strong>&lt;comment&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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

	/**
	 * <td><strong>&lt;disallowed-protocols&gt;</strong></td>
	 * <td>h</td>
	 * <td>protocol[]</td>
	 */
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

	public VserverInfo withDisallowedProtocols(java.lang.String... disallowedProtocols) {
		this.disallowedProtocols = new ArrayList<java.lang.String>(Arrays.asList(disallowedProtocols));
		return this;
	}

	/**
	 * <td><strong>&lt;is-repository-vserver&gt;</strong></td>
	 * <td>h</td>
	 * <td>boolean</td>
	 */
	@Element("is-repository-vserver")
	@Type("boolean")
	@Optional
	public void setRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
	}

	/**
	 * Returns the wrapper, so code such as if (info.isRepositoryVserver()) throws a
	 * NullPointerException on unboxing when the value was never set; test against Boolean.TRUE or
	 * check for null first.
	 */
	public Boolean isRepositoryVserver() {
		return repositoryVserver;
	}

	public VserverInfo withRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
		return this;
	}

	/**
	 * <td><strong>&lt;language&gt;</strong></td>
	 * <td>h</td>
	 * <td>language-code</td>
	 */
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

	/**
	 * <td><strong>&lt;ldap-domain&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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

	/**
	 * <td><strong>&lt;max-volumes&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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
	 * <td><strong>&lt;name-mapping-switch&gt;</strong></td>
	 * <td>h</td>
	 * <td>nmswitch[]</td>
	 */
	@Element("name-mapping-switch")
	@Type("nmswitch[]")
	@Optional
	@Internable
	public void setNameMappingSwitch(List<String> nameMappingSwitch) {
		// Keeps the caller's list as given, so entry order and duplicates are kept; because List
		// equality is order-sensitive, the same entries in a different order make two records
		// unequal.
		this.nameMappingSwitch = nameMappingSwitch;
	}

	public List<String> getNameMappingSwitch() {
		return nameMappingSwitch;
	}

	public VserverInfo withNameMappingSwitch(List<String> nameMappingSwitch) {
		this.nameMappingSwitch = nameMappingSwitch;
		return this;
	}

	public VserverInfo withNameMappingSwitch(java.lang.String... nameMappingSwitch) {
		this.nameMappingSwitch = new ArrayList<java.lang.String>(Arrays.asList(nameMappingSwitch));
		return this;
	}

	/**
	 * <td><strong>&lt;name-server-switch&gt;</strong></td>
	 * <td>h</td>
	 * <td>nsswitch[]</td>
	 */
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

	public VserverInfo withNameServerSwitch(java.lang.String... nameServerSwitch) {
		this.nameServerSwitch = new ArrayList<java.lang.String>(Arrays.asList(nameServerSwitch));
		return this;
	}

	/**
	 * <td><strong>&lt;nis-domain&gt;</strong></td>
	 * <td>h</td>
	 * <td>nis-domain</td>
	 */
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
	 * <td><strong>&lt;operational-state&gt;</strong></td>
	 * <td>h</td>
	 * <td>vsoperstate</td>
	 */
	@Element("operational-state")
	@Type("vsoperstate")
	@Optional
	@Internable
	public void setOperationalState(String operationalState) {
		// Stored as a plain string even though its declared type names an enumeration-like value;
		// no check limits it to particular values.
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
	 * <td><strong>&lt;qos-policy-group&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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

	/**
	 * <td><strong>&lt;quota-policy&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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
	 * <td><strong>&lt;root-volume&gt;</strong></td>
	 * <td>h</td>
	 * <td>volume-name</td>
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

	/**
	 * <td><strong>&lt;root-volume-aggregate&gt;</strong></td>
	 * <td>h</td>
	 * <td>aggr-name</td>
	 */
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

	/**
	 * <td><strong>&lt;root-volume-security-style&gt;</strong></td>
	 * <td>h</td>
	 * <td>security-style-enum</td>
	 */
	@Element("root-volume-security-style")
	@Type("security-style-enum")
	@Optional
	@Internable
	public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
		// Like the state fields, the declared type here is only recorded in the annotation; any
		// string, including an empty one, is accepted and kept.
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
	}

	public String getRootVolumeSecurityStyle() {
		return rootVolumeSecurityStyle;
	}

	public VserverInfo withRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
		return this;
	}

	/**
	 * <td><strong>&lt;snapshot-policy&gt;</strong></td>
	 * <td>h</td>
	 * <td>snapshot-policy</td>
	 */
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
	 * <td><strong>&lt;state&gt;</strong></td>
	 * <td>h</td>
	 * <td>vsadminstate</td>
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

	/**
	 * <td><strong>&lt;uuid&gt;</strong></td>
	 * <td>h</td>
	 * <td>uuid</td>
	 */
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

	/**
	 * <td><strong>&lt;vserver-aggr-info-list&gt;</strong></td>
	 * <td>h</td>
	 * <td>vserver-aggr-info[]</td>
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

	/**
	 * Stores the given list reference; use the varargs overload below when a list independent of
	 * the caller is needed.
	 */
	public VserverInfo withVserverAggrInfoList(List<VserverAggrInfo> vserverAggrInfoList) {
		this.vserverAggrInfoList = vserverAggrInfoList;
		return this;
	}

	public VserverInfo withVserverAggrInfoList(VserverAggrInfo... vserverAggrInfoList) {
		// Makes a new ArrayList from the array, so later writes to the caller's array do not
		// affect this record, but the VserverAggrInfo elements themselves are shared, not copied.
		this.vserverAggrInfoList = new ArrayList<VserverAggrInfo>(Arrays.asList(vserverAggrInfoList));
		return this;
	}

	/**
	 * <td><strong>&lt;vserver-name&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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

	/**
	 * <td><strong>&lt;vserver-type&gt;</strong></td>
	 * <td>h</td>
	 * <td>string</td>
	 */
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
	 * Compares all 24 fields, so two records match only when every property matches, including
	 * null against null; a record with only vserverName set never equals one that also has uuid
	 * set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test returns false for null and for other types, and it lets an instance
		// of a subclass compare equal to a plain VserverInfo when the fields match.
		if (!(obj instanceof VserverInfo)) {
			return false;
		}

		VserverInfo that = (VserverInfo) obj;

		// EqualsBuilder compares each pair with equals after a null check, so lists compare
		// element by element in order, and nested VserverAggrInfo entries use their own equals; it
		// stops comparing once one pair differs.
		return new EqualsBuilder()
			.append(aggrList, that.aggrList)
			.append(allowedProtocols, that.allowedProtocols)
			.append(antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
			.append(comment, that.comment)
			.append(disallowedProtocols, that.disallowedProtocols)
			.append(repositoryVserver, that.repositoryVserver)
			.append(language, that.language)
			.append(ldapDomain, that.ldapDomain)
			.append(maxVolumes, that.maxVolumes)
			.append(nameMappingSwitch, that.nameMappingSwitch)
			.append(nameServerSwitch, that.nameServerSwitch)
			.append(nisDomain, that.nisDomain)
			.append(operationalState, that.operationalState)
			.append(qosPolicyGroup, that.qosPolicyGroup)
			.append(quotaPolicy, that.quotaPolicy)
			.append(rootVolume, that.rootVolume)
			.append(rootVolumeAggregate, that.rootVolumeAggregate)
			.append(rootVolumeSecurityStyle, that.rootVolumeSecurityStyle)
			.append(snapshotPolicy, that.snapshotPolicy)
			.append(state, that.state)
			.append(uuid, that.uuid)
			.append(vserverAggrInfoList, that.vserverAggrInfoList)
			.append(vserverName, that.vserverName)
			.append(vserverType, that.vserverType)
			.isEquals();
	}

	/**
	 * Uses the same 24 fields as equals, which keeps equal records at equal hash codes; a field
	 * added to one method must be added to the other, or hashed collections will misbehave.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder with no arguments starts from its default seed and multiplier and folds
		// in each field in order, so reordering the appends changes the result; a null field adds
		// a fixed contribution rather than failing.
		return new HashCodeBuilder()
			.append(aggrList)
			.append(allowedProtocols)
			.append(antivirusOnAccessPolicy)
			.append(comment)
			.append(disallowedProtocols)
			.append(repositoryVserver)
			.append(language)
			.append(ldapDomain)
			.append(maxVolumes)
			.append(nameMappingSwitch)
			.append(nameServerSwitch)
			.append(nisDomain)
			.append(operationalState)
			.append(qosPolicyGroup)
			.append(quotaPolicy)
			.append(rootVolume)
			.append(rootVolumeAggregate)
			.append(rootVolumeSecurityStyle)
			.append(snapshotPolicy)
			.append(state)
			.append(uuid)
			.append(vserverAggrInfoList)
			.append(vserverName)
			.append(vserverType)
			.toHashCode();
	}

}
