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

/*
* A GPO (AD Group Policy Object or AD Policy) defines the policies that can be applicable to a set of path and objects.
* It contains the information about all the policy settings configured for that GPO.
* The "network group-policy gpresult" returns this information about all the GPOs that are applicable to a given Vserver
*/
@Typedef("gpo-gpresult-info")
public class GpoGpresultInfo implements Serializable {
	/**
	 * The class is Serializable with a fixed identifier. Renaming or retyping fields changes the
	 * serialized form without any change to this number.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Capability Center File Audit Policy Staging Mode value
	 * </p>
	 */
	private String advAuditCapStaging;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Set the list of audit capabilities.
	 * </p>
	 * <p>
	 * The list can contain any number of occurrences of following predefined strings:
	 * <ul>
	 * <li>Backup</li>
	 * <li>Restore</li>
	 * </ul>
	 * </p>
	 */
	private List<String> capList;

	/**
	 * <p>
	 * Contains the LDAP Distinguished Name.
	 * </p>
	 */
	private String dspath;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Advanced Audit Policy Extension data
	 * </p>
	 */
	private List<String> extension;

	/**
	 * <p>
	 * DFS Pathname or NetBIOS name or FQDN of the machine that is hosting SYSVOL share.
	 * </p>
	 */
	private String filesyspath;

	/**
	 * <p>
	 * It holds the ordering priority of the GPO set in LDAP. It is a unique identifier, assigned to each GPO on creation.
	 * </p>
	 */
	private Long gpoIndex;

	/**
	 * <p>
	 * Human readable string for GPO
	 * </p>
	 */
	private String gpoName;

	/**
	 * <p>
	 * Contains the following possible values: None, User Setting Disabled, Computer Setting Disabled, All Settings Disabled. 1 means User Setting Disabled, 2 means Computer Setting Disabled, 3 means All Settings Disabled. A 3 value indicates that this node is not applied due to this status of the GPO.
	 * </p>
	 */
	private String gpoStatus;

	/**
	 * <p>
	 * Every GPO contains a GUID to identify uniquely. It is a 128 bit long (without collision) and is unique across domains. It is also used for identifying the AD Policy GPO container at \\<FQDN>\sysvol\<Fully_Qualified_Domian_Name>\Policies\{<GUID>} where Fully_Qualified_Domian_Name is the fully qualified domain name and GUID contains the curly braces around it.
	 * </p>
	 */
	private String gpoUuid;

	/**
	 * <p>
	 * Denotes the following values : div, site, domain, organizational-unit, local-machine
	 * </p>
	 */
	private String link;

	/**
	 * <p>
	 * Group Policy Hash Publication Mode
	 * </p>
	 */
	private String registryHashPublicationMode;

	/**
	 * <p>
	 * Group Policy Hash Version
	 * </p>
	 */
	private String registryHashVersion;

	/**
	 * <p>
	 * This denotes Registry Refresh interval for Registry policies.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long registryRefreshInterval;

	/**
	 * <p>
	 * This denotes Registry Refresh random offset for amount of time the system will wait before applying Registry policies on the computer.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long registryRefreshRandomOffset;

	/**
	 * <p>
	 * Audit Policy Configuration - Log Retention Method Values: Disabled, OverWriteAsNeeded, LogRetentionMethodDays
	 * </p>
	 */
	private String securityAuditLogRetMethod;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Logon Events Audit Policy value
	 * </p>
	 */
	private String securityAuditLogonEvents;

	/**
	 * <p>
	 * Audit Policy Configuration - Audit Log Max Size
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long securityAuditMaxLogSize;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Object Access Audit Policy value
	 * </p>
	 */
	private String securityAuditObjectAccess;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration - Path or File Names
	 * </p>
	 */
	private List<String> securityFileSecurity;

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Clock Skew
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long securityKerberosClockSkew;

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Renewal Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long securityKerberosRenewalAge;

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Ticket Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long securityKerberosTicketAge;

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Change Notification, List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to change the notification.
	 * </p>
	 */
	private List<String> securityPrivilegeRightsChangeNotify;

	/**
	 * <p>
	 * Security Privileges Rights Configuration - File and Directory Security, List of users and groups specified in GPO
	 * </p>
	 */
	private List<String> securityPrivilegeRightsSecurity;

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Take ownership of file and directory , List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to take the ownership.
	 * </p>
	 */
	private List<String> securityPrivilegeRightsTakeOwnership;

	/**
	 * <p>
	 * Signed policy value requirement. Values are : true or false
	 * </p>
	 */
	private Boolean securityRegistrySigningRequired;

	/**
	 * <p>
	 * Restrict anonymous access to shares and named pipes: Value to restrict anoymous access. Valid values are: Use Everyone permissions for anonymous users , Do not allow permissions on this computer to be granted to anonymous users, Do not allow enumeration of SAM accounts and shares, Do not allow enumeration of SAM accounts.
	 * </p>
	 */
	private String securityRestrictAnonCombinedRestrictionForAnonymousUser;

	/**
	 * <p>
	 * Value to not allow access. Valid values are: true or false
	 * </p>
	 */
	private Boolean securityRestrictAnonNoAccess;

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts. Valid values are: true or false
	 * </p>
	 */
	private Boolean securityRestrictAnonNoenumSam;

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts and shares. Valid values are: true or false
	 * </p>
	 */
	private Boolean securityRestrictAnonNoenumSamShare;

	/**
	 * <p>
	 * Security restricted groups configuration, List of users and groups specified in GPO. This field can be empty.
	 * </p>
	 */
	private List<String> securityRestrictedGroups;

	/**
	 * <p>
	 * Code Version
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	private Long version;

	/**
	 * <p>
	 * The Vserver to which this policy is applicable.
	 * </p>
	 */
	private String vserver;

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Capability Center File Audit Policy Staging Mode value
	 * </p>
	 */
	@Element("adv-audit-cap-staging")
	@Type("gpo-evt-audit")
	@Optional
	@Internable
	public void setAdvAuditCapStaging(String advAuditCapStaging) {
		// A null argument clears the value, which the element's optional marking allows.
		this.advAuditCapStaging = advAuditCapStaging;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Capability Center File Audit Policy Staging Mode value
	 * </p>
	 */
	public String getAdvAuditCapStaging() {
		return advAuditCapStaging;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Capability Center File Audit Policy Staging Mode value
	 * </p>
	 */
	public GpoGpresultInfo withAdvAuditCapStaging(String advAuditCapStaging) {
		// Builder-style setter that returns this so calls can be chained; it assigns exactly like
		// the plain setter.
		this.advAuditCapStaging = advAuditCapStaging;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Set the list of audit capabilities.
	 * </p>
	 * <p>
	 * The list can contain any number of occurrences of following predefined strings:
	 * <ul>
	 * <li>Backup</li>
	 * <li>Restore</li>
	 * </ul>
	 * </p>
	 */
	@Element("cap-list")
	@Type("string[]")
	@Optional
	public void setCapList(List<String> capList) {
		// The list is stored by reference, not copied. A null argument clears the field, which is
		// distinct from an empty list in equals.
		this.capList = capList;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Set the list of audit capabilities.
	 * </p>
	 * <p>
	 * The list can contain any number of occurrences of following predefined strings:
	 * <ul>
	 * <li>Backup</li>
	 * <li>Restore</li>
	 * </ul>
	 * </p>
	 */
	public List<String> getCapList() {
		// Returns the stored list itself, not a copy, so changes made through it alter this
		// object's state.
		return capList;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Set the list of audit capabilities.
	 * </p>
	 * <p>
	 * The list can contain any number of occurrences of following predefined strings:
	 * <ul>
	 * <li>Backup</li>
	 * <li>Restore</li>
	 * </ul>
	 * </p>
	 */
	public GpoGpresultInfo withCapList(List<String> capList) {
		// The list form stores the caller's reference without copying, so later changes the caller
		// makes to that list show up here and change equals and hashCode.
		this.capList = capList;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Set the list of audit capabilities.
	 * </p>
	 * <p>
	 * The list can contain any number of occurrences of following predefined strings:
	 * <ul>
	 * <li>Backup</li>
	 * <li>Restore</li>
	 * </ul>
	 * </p>
	 */
	public GpoGpresultInfo withCapList(String... capList) {
		// The varargs form copies the items into a new ArrayList, so later writes to the caller's
		// array do not reach this object, and the list can grow, unlike the fixed-size view
		// Arrays.asList returns. Passing an explicit null array throws NullPointerException.
		// Calling with no arguments stores an empty list, which is not equal to the null left by
		// never setting the field.
		this.capList = new ArrayList<String>(Arrays.asList(capList));
		return this;
	}

	/**
	 * <p>
	 * Contains the LDAP Distinguished Name.
	 * </p>
	 */
	@Element("dspath")
	@Type("string")
	@Optional
	public void setDspath(String dspath) {
		this.dspath = dspath;
	}

	/**
	 * <p>
	 * Contains the LDAP Distinguished Name.
	 * </p>
	 */
	public String getDspath() {
		return dspath;
	}

	/**
	 * <p>
	 * Contains the LDAP Distinguished Name.
	 * </p>
	 */
	public GpoGpresultInfo withDspath(String dspath) {
		this.dspath = dspath;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Advanced Audit Policy Extension data
	 * </p>
	 */
	@Element("extension")
	@Type("string[]")
	@Optional
	@Internable
	public void setExtension(List<String> extension) {
		this.extension = extension;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Advanced Audit Policy Extension data
	 * </p>
	 */
	public List<String> getExtension() {
		return extension;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Advanced Audit Policy Extension data
	 * </p>
	 */
	public GpoGpresultInfo withExtension(List<String> extension) {
		// Stored by reference, so the caller's list and this field stay shared.
		this.extension = extension;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Advanced Audit Policy Extension data
	 * </p>
	 */
	public GpoGpresultInfo withExtension(String... extension) {
		// Same copying rule as the other varargs builders: a growable ArrayList detached from the
		// caller's array, empty when called with no arguments.
		this.extension = new ArrayList<String>(Arrays.asList(extension));
		return this;
	}

	/**
	 * <p>
	 * DFS Pathname or NetBIOS name or FQDN of the machine that is hosting SYSVOL share.
	 * </p>
	 */
	@Element("filesyspath")
	@Type("string")
	@Optional
	public void setFilesyspath(String filesyspath) {
		this.filesyspath = filesyspath;
	}

	/**
	 * <p>
	 * DFS Pathname or NetBIOS name or FQDN of the machine that is hosting SYSVOL share.
	 * </p>
	 */
	public String getFilesyspath() {
		return filesyspath;
	}

	/**
	 * <p>
	 * DFS Pathname or NetBIOS name or FQDN of the machine that is hosting SYSVOL share.
	 * </p>
	 */
	public GpoGpresultInfo withFilesyspath(String filesyspath) {
		this.filesyspath = filesyspath;
		return this;
	}

	/**
	 * <p>
	 * It holds the ordering priority of the GPO set in LDAP. It is a unique identifier, assigned to each GPO on creation.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("gpo-index")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setGpoIndex(Long gpoIndex) {
		// Long is used because the declared range 0 to 2^32-1 (up to 4294967295) does not fit in a
		// signed int. The setter itself does no range check; it also accepts null for an absent
		// value.
		this.gpoIndex = gpoIndex;
	}

	/**
	 * <p>
	 * It holds the ordering priority of the GPO set in LDAP. It is a unique identifier, assigned to each GPO on creation.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getGpoIndex() {
		return gpoIndex;
	}

	/**
	 * <p>
	 * It holds the ordering priority of the GPO set in LDAP. It is a unique identifier, assigned to each GPO on creation.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withGpoIndex(Long gpoIndex) {
		this.gpoIndex = gpoIndex;
		return this;
	}

	/**
	 * <p>
	 * Human readable string for GPO
	 * </p>
	 */
	@Element("gpo-name")
	@Type("string")
	@Optional
	public void setGpoName(String gpoName) {
		this.gpoName = gpoName;
	}

	/**
	 * <p>
	 * Human readable string for GPO
	 * </p>
	 */
	public String getGpoName() {
		return gpoName;
	}

	/**
	 * <p>
	 * Human readable string for GPO
	 * </p>
	 */
	public GpoGpresultInfo withGpoName(String gpoName) {
		this.gpoName = gpoName;
		return this;
	}

	/**
	 * <p>
	 * Contains the following possible values: None, User Setting Disabled, Computer Setting Disabled, All Settings Disabled. 1 means User Setting Disabled, 2 means Computer Setting Disabled, 3 means All Settings Disabled. A 3 value indicates that this node is not applied due to this status of the GPO.
	 * </p>
	 */
	@Element("gpo-status")
	@Type("string")
	@Optional
	public void setGpoStatus(String gpoStatus) {
		// The value is kept as the raw string. Nothing here maps or checks it against the listed
		// statuses.
		this.gpoStatus = gpoStatus;
	}

	/**
	 * <p>
	 * Contains the following possible values: None, User Setting Disabled, Computer Setting Disabled, All Settings Disabled. 1 means User Setting Disabled, 2 means Computer Setting Disabled, 3 means All Settings Disabled. A 3 value indicates that this node is not applied due to this status of the GPO.
	 * </p>
	 */
	public String getGpoStatus() {
		return gpoStatus;
	}

	/**
	 * <p>
	 * Contains the following possible values: None, User Setting Disabled, Computer Setting Disabled, All Settings Disabled. 1 means User Setting Disabled, 2 means Computer Setting Disabled, 3 means All Settings Disabled. A 3 value indicates that this node is not applied due to this status of the GPO.
	 * </p>
	 */
	public GpoGpresultInfo withGpoStatus(String gpoStatus) {
		this.gpoStatus = gpoStatus;
		return this;
	}

	/**
	 * <p>
	 * Every GPO contains a GUID to identify uniquely. It is a 128 bit long (without collision) and is unique across domains. It is also used for identifying the AD Policy GPO container at \\<FQDN>\sysvol\<Fully_Qualified_Domian_Name>\Policies\{<GUID>} where Fully_Qualified_Domian_Name is the fully qualified domain name and GUID contains the curly braces around it.
	 * </p>
	 */
	@Element("gpo-uuid")
	@Type("string")
	@Optional
	public void setGpoUuid(String gpoUuid) {
		this.gpoUuid = gpoUuid;
	}

	/**
	 * <p>
	 * Every GPO contains a GUID to identify uniquely. It is a 128 bit long (without collision) and is unique across domains. It is also used for identifying the AD Policy GPO container at \\<FQDN>\sysvol\<Fully_Qualified_Domian_Name>\Policies\{<GUID>} where Fully_Qualified_Domian_Name is the fully qualified domain name and GUID contains the curly braces around it.
	 * </p>
	 */
	public String getGpoUuid() {
		return gpoUuid;
	}

	/**
	 * <p>
	 * Every GPO contains a GUID to identify uniquely. It is a 128 bit long (without collision) and is unique across domains. It is also used for identifying the AD Policy GPO container at \\<FQDN>\sysvol\<Fully_Qualified_Domian_Name>\Policies\{<GUID>} where Fully_Qualified_Domian_Name is the fully qualified domain name and GUID contains the curly braces around it.
	 * </p>
	 */
	public GpoGpresultInfo withGpoUuid(String gpoUuid) {
		this.gpoUuid = gpoUuid;
		return this;
	}

	/**
	 * <p>
	 * Denotes the following values : div, site, domain, organizational-unit, local-machine
	 * </p>
	 */
	@Element("link")
	@Type("string")
	@Optional
	@Internable
	public void setLink(String link) {
		// Stored as given, with no check against the listed link kinds.
		this.link = link;
	}

	/**
	 * <p>
	 * Denotes the following values : div, site, domain, organizational-unit, local-machine
	 * </p>
	 */
	public String getLink() {
		return link;
	}

	/**
	 * <p>
	 * Denotes the following values : div, site, domain, organizational-unit, local-machine
	 * </p>
	 */
	public GpoGpresultInfo withLink(String link) {
		this.link = link;
		return this;
	}

	/**
	 * <p>
	 * Group Policy Hash Publication Mode
	 * </p>
	 */
	@Element("registry-hash-publication-mode")
	@Type("hash-publication-mode")
	@Optional
	@Internable
	public void setRegistryHashPublicationMode(String registryHashPublicationMode) {
		this.registryHashPublicationMode = registryHashPublicationMode;
	}

	/**
	 * <p>
	 * Group Policy Hash Publication Mode
	 * </p>
	 */
	public String getRegistryHashPublicationMode() {
		return registryHashPublicationMode;
	}

	/**
	 * <p>
	 * Group Policy Hash Publication Mode
	 * </p>
	 */
	public GpoGpresultInfo withRegistryHashPublicationMode(String registryHashPublicationMode) {
		this.registryHashPublicationMode = registryHashPublicationMode;
		return this;
	}

	/**
	 * <p>
	 * Group Policy Hash Version
	 * </p>
	 */
	@Element("registry-hash-version")
	@Type("hash-version")
	@Optional
	@Internable
	public void setRegistryHashVersion(String registryHashVersion) {
		this.registryHashVersion = registryHashVersion;
	}

	/**
	 * <p>
	 * Group Policy Hash Version
	 * </p>
	 */
	public String getRegistryHashVersion() {
		return registryHashVersion;
	}

	/**
	 * <p>
	 * Group Policy Hash Version
	 * </p>
	 */
	public GpoGpresultInfo withRegistryHashVersion(String registryHashVersion) {
		this.registryHashVersion = registryHashVersion;
		return this;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh interval for Registry policies.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("registry-refresh-interval")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRegistryRefreshInterval(Long registryRefreshInterval) {
		// The field is a Long wide enough for the unsigned 32-bit range, for example 4294967295.
		// Values outside 0 to 2^32-1 are not rejected in this method.
		this.registryRefreshInterval = registryRefreshInterval;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh interval for Registry policies.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getRegistryRefreshInterval() {
		return registryRefreshInterval;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh interval for Registry policies.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withRegistryRefreshInterval(Long registryRefreshInterval) {
		this.registryRefreshInterval = registryRefreshInterval;
		return this;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh random offset for amount of time the system will wait before applying Registry policies on the computer.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("registry-refresh-random-offset")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
		// The value is held as a Long for the unsigned 32-bit range, and null means the element
		// was absent.
		this.registryRefreshRandomOffset = registryRefreshRandomOffset;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh random offset for amount of time the system will wait before applying Registry policies on the computer.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getRegistryRefreshRandomOffset() {
		return registryRefreshRandomOffset;
	}

	/**
	 * <p>
	 * This denotes Registry Refresh random offset for amount of time the system will wait before applying Registry policies on the computer.
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
		this.registryRefreshRandomOffset = registryRefreshRandomOffset;
		return this;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Log Retention Method Values: Disabled, OverWriteAsNeeded, LogRetentionMethodDays
	 * </p>
	 */
	@Element("security-audit-log-ret-method")
	@Type("log-retention-method")
	@Optional
	@Internable
	public void setSecurityAuditLogRetMethod(String securityAuditLogRetMethod) {
		this.securityAuditLogRetMethod = securityAuditLogRetMethod;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Log Retention Method Values: Disabled, OverWriteAsNeeded, LogRetentionMethodDays
	 * </p>
	 */
	public String getSecurityAuditLogRetMethod() {
		return securityAuditLogRetMethod;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Log Retention Method Values: Disabled, OverWriteAsNeeded, LogRetentionMethodDays
	 * </p>
	 */
	public GpoGpresultInfo withSecurityAuditLogRetMethod(String securityAuditLogRetMethod) {
		this.securityAuditLogRetMethod = securityAuditLogRetMethod;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Logon Events Audit Policy value
	 * </p>
	 */
	@Element("security-audit-logon-events")
	@Type("gpo-evt-audit")
	@Optional
	@Internable
	public void setSecurityAuditLogonEvents(String securityAuditLogonEvents) {
		this.securityAuditLogonEvents = securityAuditLogonEvents;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Logon Events Audit Policy value
	 * </p>
	 */
	public String getSecurityAuditLogonEvents() {
		return securityAuditLogonEvents;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Logon Events Audit Policy value
	 * </p>
	 */
	public GpoGpresultInfo withSecurityAuditLogonEvents(String securityAuditLogonEvents) {
		this.securityAuditLogonEvents = securityAuditLogonEvents;
		return this;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Audit Log Max Size
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("security-audit-max-log-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setSecurityAuditMaxLogSize(Long securityAuditMaxLogSize) {
		// The field is a Long so that the full 0 to 2^32-1 range fits; nothing here clamps or
		// validates the value.
		this.securityAuditMaxLogSize = securityAuditMaxLogSize;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Audit Log Max Size
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getSecurityAuditMaxLogSize() {
		return securityAuditMaxLogSize;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Audit Log Max Size
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withSecurityAuditMaxLogSize(Long securityAuditMaxLogSize) {
		this.securityAuditMaxLogSize = securityAuditMaxLogSize;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Object Access Audit Policy value
	 * </p>
	 */
	@Element("security-audit-object-access")
	@Type("gpo-evt-audit")
	@Optional
	@Internable
	public void setSecurityAuditObjectAccess(String securityAuditObjectAccess) {
		this.securityAuditObjectAccess = securityAuditObjectAccess;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Object Access Audit Policy value
	 * </p>
	 */
	public String getSecurityAuditObjectAccess() {
		return securityAuditObjectAccess;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration: Object Access Audit Policy value
	 * </p>
	 */
	public GpoGpresultInfo withSecurityAuditObjectAccess(String securityAuditObjectAccess) {
		this.securityAuditObjectAccess = securityAuditObjectAccess;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration - Path or File Names
	 * </p>
	 */
	@Element("security-file-security")
	@Type("gpo-file-security-path[]")
	@Optional
	public void setSecurityFileSecurity(List<String> securityFileSecurity) {
		this.securityFileSecurity = securityFileSecurity;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration - Path or File Names
	 * </p>
	 */
	public List<String> getSecurityFileSecurity() {
		return securityFileSecurity;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration - Path or File Names
	 * </p>
	 */
	public GpoGpresultInfo withSecurityFileSecurity(List<String> securityFileSecurity) {
		this.securityFileSecurity = securityFileSecurity;
		return this;
	}

	/**
	 * <p>
	 * Advanced Audit Policy Configuration - Path or File Names
	 * </p>
	 */
	public GpoGpresultInfo withSecurityFileSecurity(String... securityFileSecurity) {
		// Copies into a growable ArrayList; the caller's array stays independent of the stored
		// list.
		this.securityFileSecurity = new ArrayList<String>(Arrays.asList(securityFileSecurity));
		return this;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Clock Skew
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("security-kerberos-clock-skew")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
		// The field is a Long covering the unsigned 32-bit range, and null stands for unset.
		this.securityKerberosClockSkew = securityKerberosClockSkew;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Clock Skew
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getSecurityKerberosClockSkew() {
		return securityKerberosClockSkew;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Clock Skew
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
		this.securityKerberosClockSkew = securityKerberosClockSkew;
		return this;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Renewal Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("security-kerberos-renewal-age")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
		// The field is a Long covering the unsigned 32-bit range, and null stands for unset.
		this.securityKerberosRenewalAge = securityKerberosRenewalAge;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Renewal Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getSecurityKerberosRenewalAge() {
		return securityKerberosRenewalAge;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Renewal Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
		this.securityKerberosRenewalAge = securityKerberosRenewalAge;
		return this;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Ticket Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("security-kerberos-ticket-age")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
		// The field is a Long covering the unsigned 32-bit range, and null stands for unset.
		this.securityKerberosTicketAge = securityKerberosTicketAge;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Ticket Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getSecurityKerberosTicketAge() {
		return securityKerberosTicketAge;
	}

	/**
	 * <p>
	 * Audit Policy Configuration - Kerberos Ticket Age
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
		this.securityKerberosTicketAge = securityKerberosTicketAge;
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Change Notification, List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to change the notification.
	 * </p>
	 */
	@Element("security-privilege-rights-change-notify")
	@Type("gpo-user-group[]")
	@Optional
	public void setSecurityPrivilegeRightsChangeNotify(List<String> securityPrivilegeRightsChangeNotify) {
		this.securityPrivilegeRightsChangeNotify = securityPrivilegeRightsChangeNotify;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Change Notification, List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to change the notification.
	 * </p>
	 */
	public List<String> getSecurityPrivilegeRightsChangeNotify() {
		return securityPrivilegeRightsChangeNotify;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Change Notification, List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to change the notification.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsChangeNotify(List<String> securityPrivilegeRightsChangeNotify) {
		this.securityPrivilegeRightsChangeNotify = securityPrivilegeRightsChangeNotify;
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Change Notification, List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to change the notification.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsChangeNotify(String... securityPrivilegeRightsChangeNotify) {
		// An empty call stores an empty list, which the field comment above gives a distinct
		// meaning from no value at all. A null field and an empty list also compare unequal.
		this.securityPrivilegeRightsChangeNotify = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsChangeNotify));
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - File and Directory Security, List of users and groups specified in GPO
	 * </p>
	 */
	@Element("security-privilege-rights-security")
	@Type("gpo-user-group[]")
	@Optional
	public void setSecurityPrivilegeRightsSecurity(List<String> securityPrivilegeRightsSecurity) {
		this.securityPrivilegeRightsSecurity = securityPrivilegeRightsSecurity;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - File and Directory Security, List of users and groups specified in GPO
	 * </p>
	 */
	public List<String> getSecurityPrivilegeRightsSecurity() {
		return securityPrivilegeRightsSecurity;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - File and Directory Security, List of users and groups specified in GPO
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsSecurity(List<String> securityPrivilegeRightsSecurity) {
		this.securityPrivilegeRightsSecurity = securityPrivilegeRightsSecurity;
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - File and Directory Security, List of users and groups specified in GPO
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsSecurity(String... securityPrivilegeRightsSecurity) {
		// Copies into a growable ArrayList, so the stored list is independent of the caller's
		// array.
		this.securityPrivilegeRightsSecurity = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsSecurity));
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Take ownership of file and directory , List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to take the ownership.
	 * </p>
	 */
	@Element("security-privilege-rights-take-ownership")
	@Type("gpo-user-group[]")
	@Optional
	public void setSecurityPrivilegeRightsTakeOwnership(List<String> securityPrivilegeRightsTakeOwnership) {
		this.securityPrivilegeRightsTakeOwnership = securityPrivilegeRightsTakeOwnership;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Take ownership of file and directory , List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to take the ownership.
	 * </p>
	 */
	public List<String> getSecurityPrivilegeRightsTakeOwnership() {
		return securityPrivilegeRightsTakeOwnership;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Take ownership of file and directory , List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to take the ownership.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsTakeOwnership(List<String> securityPrivilegeRightsTakeOwnership) {
		this.securityPrivilegeRightsTakeOwnership = securityPrivilegeRightsTakeOwnership;
		return this;
	}

	/**
	 * <p>
	 * Security Privileges Rights Configuration - Take ownership of file and directory , List of users and groups specified in GPO. This field can be empty which will result in no user or group is allowed to take the ownership.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityPrivilegeRightsTakeOwnership(String... securityPrivilegeRightsTakeOwnership) {
		// As with change-notify, an empty list here carries meaning of its own, so callers should
		// not treat null and empty as the same.
		this.securityPrivilegeRightsTakeOwnership = new ArrayList<String>(Arrays.asList(securityPrivilegeRightsTakeOwnership));
		return this;
	}

	/**
	 * <p>
	 * Signed policy value requirement. Values are : true or false
	 * </p>
	 */
	@Element("security-registry-signing-required")
	@Type("boolean")
	@Optional
	public void setSecurityRegistrySigningRequired(Boolean securityRegistrySigningRequired) {
		this.securityRegistrySigningRequired = securityRegistrySigningRequired;
	}

	/**
	 * <p>
	 * Signed policy value requirement. Values are : true or false
	 * </p>
	 */
	public Boolean isSecurityRegistrySigningRequired() {
		// Returns a Boolean that may be null when the element was absent. Unboxing it straight
		// into a boolean would then throw NullPointerException.
		return securityRegistrySigningRequired;
	}

	/**
	 * <p>
	 * Signed policy value requirement. Values are : true or false
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRegistrySigningRequired(Boolean securityRegistrySigningRequired) {
		this.securityRegistrySigningRequired = securityRegistrySigningRequired;
		return this;
	}

	/**
	 * <p>
	 * Restrict anonymous access to shares and named pipes: Value to restrict anoymous access. Valid values are: Use Everyone permissions for anonymous users , Do not allow permissions on this computer to be granted to anonymous users, Do not allow enumeration of SAM accounts and shares, Do not allow enumeration of SAM accounts.
	 * </p>
	 */
	@Element("security-restrict-anon-combined-restriction-for-anonymous-user")
	@Type("anonymous-restriction-level")
	@Optional
	@Internable
	public void setSecurityRestrictAnonCombinedRestrictionForAnonymousUser(String securityRestrictAnonCombinedRestrictionForAnonymousUser) {
		// Stored as given, with no check against the listed restriction levels.
		this.securityRestrictAnonCombinedRestrictionForAnonymousUser = securityRestrictAnonCombinedRestrictionForAnonymousUser;
	}

	/**
	 * <p>
	 * Restrict anonymous access to shares and named pipes: Value to restrict anoymous access. Valid values are: Use Everyone permissions for anonymous users , Do not allow permissions on this computer to be granted to anonymous users, Do not allow enumeration of SAM accounts and shares, Do not allow enumeration of SAM accounts.
	 * </p>
	 */
	public String getSecurityRestrictAnonCombinedRestrictionForAnonymousUser() {
		return securityRestrictAnonCombinedRestrictionForAnonymousUser;
	}

	/**
	 * <p>
	 * Restrict anonymous access to shares and named pipes: Value to restrict anoymous access. Valid values are: Use Everyone permissions for anonymous users , Do not allow permissions on this computer to be granted to anonymous users, Do not allow enumeration of SAM accounts and shares, Do not allow enumeration of SAM accounts.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictAnonCombinedRestrictionForAnonymousUser(String securityRestrictAnonCombinedRestrictionForAnonymousUser) {
		this.securityRestrictAnonCombinedRestrictionForAnonymousUser = securityRestrictAnonCombinedRestrictionForAnonymousUser;
		return this;
	}

	/**
	 * <p>
	 * Value to not allow access. Valid values are: true or false
	 * </p>
	 */
	@Element("security-restrict-anon-no-access")
	@Type("boolean")
	@Optional
	public void setSecurityRestrictAnonNoAccess(Boolean securityRestrictAnonNoAccess) {
		this.securityRestrictAnonNoAccess = securityRestrictAnonNoAccess;
	}

	/**
	 * <p>
	 * Value to not allow access. Valid values are: true or false
	 * </p>
	 */
	public Boolean isSecurityRestrictAnonNoAccess() {
		// May return null when the element was absent, so check before unboxing.
		return securityRestrictAnonNoAccess;
	}

	/**
	 * <p>
	 * Value to not allow access. Valid values are: true or false
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictAnonNoAccess(Boolean securityRestrictAnonNoAccess) {
		this.securityRestrictAnonNoAccess = securityRestrictAnonNoAccess;
		return this;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts. Valid values are: true or false
	 * </p>
	 */
	@Element("security-restrict-anon-noenum-sam")
	@Type("boolean")
	@Optional
	public void setSecurityRestrictAnonNoenumSam(Boolean securityRestrictAnonNoenumSam) {
		this.securityRestrictAnonNoenumSam = securityRestrictAnonNoenumSam;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts. Valid values are: true or false
	 * </p>
	 */
	public Boolean isSecurityRestrictAnonNoenumSam() {
		// May return null when the element was absent, so check before unboxing.
		return securityRestrictAnonNoenumSam;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts. Valid values are: true or false
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictAnonNoenumSam(Boolean securityRestrictAnonNoenumSam) {
		this.securityRestrictAnonNoenumSam = securityRestrictAnonNoenumSam;
		return this;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts and shares. Valid values are: true or false
	 * </p>
	 */
	@Element("security-restrict-anon-noenum-sam-share")
	@Type("boolean")
	@Optional
	public void setSecurityRestrictAnonNoenumSamShare(Boolean securityRestrictAnonNoenumSamShare) {
		this.securityRestrictAnonNoenumSamShare = securityRestrictAnonNoenumSamShare;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts and shares. Valid values are: true or false
	 * </p>
	 */
	public Boolean isSecurityRestrictAnonNoenumSamShare() {
		// May return null when the element was absent, so check before unboxing.
		return securityRestrictAnonNoenumSamShare;
	}

	/**
	 * <p>
	 * Value to not allow enumaration of SAM accounts and shares. Valid values are: true or false
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictAnonNoenumSamShare(Boolean securityRestrictAnonNoenumSamShare) {
		this.securityRestrictAnonNoenumSamShare = securityRestrictAnonNoenumSamShare;
		return this;
	}

	/**
	 * <p>
	 * Security restricted groups configuration, List of users and groups specified in GPO. This field can be empty.
	 * </p>
	 */
	@Element("security-restricted-groups")
	@Type("gpo-user-group[]")
	@Optional
	public void setSecurityRestrictedGroups(List<String> securityRestrictedGroups) {
		this.securityRestrictedGroups = securityRestrictedGroups;
	}

	/**
	 * <p>
	 * Security restricted groups configuration, List of users and groups specified in GPO. This field can be empty.
	 * </p>
	 */
	public List<String> getSecurityRestrictedGroups() {
		return securityRestrictedGroups;
	}

	/**
	 * <p>
	 * Security restricted groups configuration, List of users and groups specified in GPO. This field can be empty.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictedGroups(List<String> securityRestrictedGroups) {
		this.securityRestrictedGroups = securityRestrictedGroups;
		return this;
	}

	/**
	 * <p>
	 * Security restricted groups configuration, List of users and groups specified in GPO. This field can be empty.
	 * </p>
	 */
	public GpoGpresultInfo withSecurityRestrictedGroups(String... securityRestrictedGroups) {
		// Copies into a growable ArrayList; calling with no arguments yields an empty list rather
		// than null.
		this.securityRestrictedGroups = new ArrayList<String>(Arrays.asList(securityRestrictedGroups));
		return this;
	}

	/**
	 * <p>
	 * Code Version
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	@Element("version")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setVersion(Long version) {
		// The field is a Long covering the unsigned 32-bit range, and null stands for unset.
		this.version = version;
	}

	/**
	 * <p>
	 * Code Version
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * <p>
	 * Code Version
	 * </p>
	 * <p>
	 * Max: 2^32-1
	 * </p>
	 */
	public GpoGpresultInfo withVersion(Long version) {
		this.version = version;
		return this;
	}

	/**
	 * <p>
	 * The Vserver to which this policy is applicable.
	 * </p>
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * <p>
	 * The Vserver to which this policy is applicable.
	 * </p>
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * <p>
	 * The Vserver to which this policy is applicable.
	 * </p>
	 */
	public GpoGpresultInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Overridden together with hashCode so that instances with the same field values compare equal
	 * in collections.
	 */
	@Override
	public boolean equals(Object obj) {
		// A same-reference check that skips the field-by-field comparison.
		if (obj == this) {
			return true;
		}

		// A subclass instance can pass this check. Equality then depends only on the fields
		// declared here.
		if (!(obj instanceof GpoGpresultInfo)) {
			return false;
		}

		GpoGpresultInfo that = (GpoGpresultInfo) obj;
		// Equality compares every one of the thirty-three fields; a field left out here but kept
		// in hashCode, or the reverse, would let equal objects hash differently. Lists are
		// compared with List.equals, so the order of entries matters and a null list never equals
		// an empty one.
		return new EqualsBuilder().append(this.advAuditCapStaging, that.advAuditCapStaging).append(this.capList, that.capList)
				.append(this.dspath, that.dspath).append(this.extension, that.extension).append(this.filesyspath, that.filesyspath)
				.append(this.gpoIndex, that.gpoIndex).append(this.gpoName, that.gpoName).append(this.gpoStatus, that.gpoStatus)
				.append(this.gpoUuid, that.gpoUuid).append(this.link, that.link)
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
				.append(this.securityRestrictedGroups, that.securityRestrictedGroups).append(this.version, that.version)
				.append(this.vserver, that.vserver).isEquals();
	}

	/**
	 * Kept consistent with equals: equal objects produce equal hash codes.
	 */
	@Override
	public int hashCode() {
		// This must append the same field set that equals compares, or two equal instances could
		// land in different hash buckets. Because list contents feed the hash, changing a list
		// after the object is stored in a HashSet or used as a HashMap key leaves it unreachable
		// there.
		return new HashCodeBuilder().append(this.advAuditCapStaging).append(this.capList).append(this.dspath).append(this.extension)
				.append(this.filesyspath).append(this.gpoIndex).append(this.gpoName).append(this.gpoStatus).append(this.gpoUuid).append(this.link)
				.append(this.registryHashPublicationMode).append(this.registryHashVersion).append(this.registryRefreshInterval)
				.append(this.registryRefreshRandomOffset).append(this.securityAuditLogRetMethod).append(this.securityAuditLogonEvents)
				.append(this.securityAuditMaxLogSize).append(this.securityAuditObjectAccess).append(this.securityFileSecurity)
				.append(this.securityKerberosClockSkew).append(this.securityKerberosRenewalAge).append(this.securityKerberosTicketAge)
				.append(this.securityPrivilegeRightsChangeNotify).append(this.securityPrivilegeRightsSecurity).append(this.securityPrivilegeRightsTakeOwnership)
				.append(this.securityRegistrySigningRequired).append(this.securityRestrictAnonCombinedRestrictionForAnonymousUser)
				.append(this.securityRestrictAnonNoAccess).append(this.securityRestrictAnonNoenumSam).append(this.securityRestrictAnonNoenumSamShare)
				.append(this.securityRestrictedGroups).append(this.version).append(this.vserver).toHashCode();
	}
}
