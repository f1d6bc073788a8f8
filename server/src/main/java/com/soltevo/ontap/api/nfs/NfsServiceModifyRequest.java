package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the NFS service.
 *
 */
@Api("nfs-service-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
 "EINTERNALERROR",
 "EOBJECTNOTFOUND",
 "EVSERVER_LOCKED_FOR_BASELINE",
 "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NfsServiceModifyRequest implements APIRequest<NfsServiceModifyResponse>, Serializable {
	// Fixed so that serialized requests stay readable after compatible changes; bump it if a field
	// change breaks the serialized form.
	private static final long serialVersionUID = 1L;

	// Every field is a wrapper type so that null can stand for a setting the caller never chose; a
	// primitive would default to false or 0 and look like a deliberate value. All inputs are
	// marked optional, so a request may carry any subset of them.
	private Boolean authSysExtendedGroups;
	// Milliseconds. The allowed range 60000 to 604800000 runs from one minute to seven days, since
	// 7 × 24 × 3600 × 1000 = 604800000.
	private Integer cachedCredHarvestTimeout;
	// Milliseconds, between 60000 (one minute) and 604800000 (seven days).
	private Integer cachedCredNegativeTtl;
	// Milliseconds, between 60000 (one minute) and 604800000 (seven days).
	private Integer cachedCredPositiveTtl;
	// Milliseconds, with a narrower range than the other cache TTLs: 30000 (thirty seconds) to
	// 300000 (five minutes).
	private Integer cachedTransientErrTtl;
	// Marked internable with its own input type, so the value is expected to be one of the listed
	// names rather than free text.
	private String chownMode;
	private String defaultWindowsGroup;
	private String defaultWindowsUser;
	private Boolean enableEjukebox;
	// Declared range is 32 to 1024 supplemental groups; values outside it are stored here
	// unchecked.
	private Integer extendedGroupsLimit;
	// Declared range is 1000 to 20000 operations.
	private Integer fileSessionIoGroupingCount;
	// Seconds, declared range 60 to 600, that is one to ten minutes.
	private Integer fileSessionIoGroupingDuration;
	private Boolean ignoreNtAclForRoot;
	private Boolean checksumEnabledForReplayCache;
	private Boolean mountRootonlyEnabled;
	private Boolean netgroupDnsDomainSearch;
	private Boolean nfsAccessEnabled;
	private Boolean nfsRootonlyEnabled;
	private Boolean nfsv2Enabled;
	private Boolean nfsv364bitIdentifiersEnabled;
	private Boolean nfsv3ConnectionDropEnabled;
	private Boolean nfsv3Enabled;
	private Boolean nfsv3FsidChangeEnabled;
	private Boolean nfsv4FsidChangeEnabled;
	private Boolean nfsv4NumericIdsEnabled;
	private Boolean nfsv40AclEnabled;
	private Boolean nfsv40Enabled;
	private Boolean nfsv40MigrationEnabled;
	private Boolean nfsv40ReadDelegationEnabled;
	private Boolean nfsv40ReferralsEnabled;
	private Boolean nfsv40ReqOpenConfirmEnabled;
	private Boolean nfsv40WriteDelegationEnabled;
	private Boolean nfsv41AclEnabled;
	private Boolean nfsv41AclPreserveEnabled;
	private Boolean nfsv41Enabled;
	private Boolean nfsv41MigrationEnabled;
	private Boolean nfsv41PnfsEnabled;
	private Boolean nfsv41ReadDelegationEnabled;
	private Boolean nfsv41ReferralsEnabled;
	private Boolean nfsv41StateProtectionEnabled;
	private Boolean nfsv41WriteDelegationEnabled;
	private Boolean rquotaEnabled;
	private Boolean tcpEnabled;
	private Boolean udpEnabled;
	private Boolean v3MsDosClientEnabled;
	private Boolean validateQtreeExportEnabled;
	private Boolean vstorageEnabled;
	private Boolean mapUnknownUidToDefaultWindowsUser;
	// Port and counter fields whose range reaches 2^32-1 are Long because that maximum,
	// 4294967295, is larger than Integer.MAX_VALUE, 2147483647, and would overflow an int.
	private Long mountdPort;
	// Marked internable with its own input type; the description names the accepted values.
	private String nameServiceLookupProtocol;
	private Boolean netgroupTrustAnyNsSwitchNoMatch;
	// Declared range is 192 to 1024 entries.
	private Integer nfsv4AclMaxAces;
	private Long nfsv4GraceSeconds;
	private String nfsv4IdDomain;
	private Long nfsv4LeaseSeconds;
	private String nfsv41ImplementationIdDomain;
	private String nfsv41ImplementationIdName;
	// Held as a Long count of seconds since the Unix epoch, as the input type date and its
	// description indicate.
	private Long nfsv41ImplementationIdTime;
	// Declared range is 1 to 2000 slots.
	private Integer nfsv4xSessionNumSlots;
	// Bytes, declared range 512 to 4096.
	private Integer nfsv4xSessionSlotReplyCacheSize;
	private Long nlmPort;
	private Long nsmPort;
	private Boolean ntaclDisplayPermissivePerms;
	// Marked internable, although its input type is a plain string.
	private String ntfsUnixSecurityOps;
	// Sent as a string array; element order is kept and duplicates are not removed here.
	private List<String> permittedEncTypes;
	private Long rpcsecCtxHigh;
	private Long rpcsecCtxIdle;
	private Long rquotadPort;
	private Boolean showmount;
	private Boolean skipRootOwnerWritePermCheck;
	// Bytes, declared range 8192 to 1048576, that is 8 KiB to 1 MiB.
	private Integer tcpMaxXferSize;
	// Bytes, declared range 8192 to 57344, that is 8 KiB to 56 KiB, well below the TCP maximum.
	private Integer udpMaxXferSize;
	private Boolean v3SearchUnconvertedFilename;
	private Boolean v4InheritedAclPreserve;
	/**
	 * Allow Auth_Sys Extended Groups
	 * 
	 * <p>Enable or disable support for auth-sys extended groups. If enabled,
	 * all fresh group lookups using cached credentials are canceled if the group type is known (secondary or otherwise). 
	 * Only the groups already in the cached credential entry (the primary group and the auth-sys supplied groups) can be used to do group based file system checks.
	 * 
	 * @param authSysExtendedGroups
	 *     Auth Sys Extended Groups
	 */
	@Input("auth-sys-extended-groups")
	@Type("boolean")
	@Optional
	public void setAuthSysExtendedGroups(Boolean authSysExtendedGroups) {
		this.authSysExtendedGroups = authSysExtendedGroups;
	}
	// Boolean settings use an is prefix on the getter while numeric and string ones use get; code
	// that finds accessors by name has to allow for both.
	public Boolean isAuthSysExtendedGroups() {
		return authSysExtendedGroups;
	}
	// Fluent variant of the setter that returns this request so calls can be chained; it assigns
	// exactly as the setter does.
	public NfsServiceModifyRequest withAuthSysExtendedGroups(Boolean authSysExtendedGroups) {
		this.authSysExtendedGroups = authSysExtendedGroups;
		return this;
	}
	/**
	 * Cached Credentials Harvest Timeout in millisecond.
	 * 
	 * <p>Specify the time interval after which to wake up the harvester thread to harvest credentials.
	 * 
	 * @param cachedCredHarvestTimeout
	 *     Cache Credentials Harvest Timeout. Possible value: {@code 60000 <= cached-cred-harvest-timeout <= 604800000}Unit is millisecond.
	 */
	@Input("cached-cred-harvest-timeout")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredHarvestTimeout(Integer cachedCredHarvestTimeout) {
		// No range check is made here; the Range annotation above declares the bounds but this
		// setter stores any value, including null and values outside 60000 to 604800000.
		this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;
	}
	public Integer getCachedCredHarvestTimeout() {
		return cachedCredHarvestTimeout;
	}
	public NfsServiceModifyRequest withCachedCredHarvestTimeout(Integer cachedCredHarvestTimeout) {
		this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;
		return this;
	}
	/**
	 * Cache Credentials Negative Attribute TTL in millisecond.
	 * 
	 * <p>This is the negative credential cache entry TTL. If there is a 'hard' failure, for example a user does not exist in the name service configured, then negative cache entry is created.
	 * 
	 * @param cachedCredNegativeTtl
	 *     Cache Credentials Negative Attribute TTL. Possible value: {@code 60000 <= cached-cred-negative-ttl <= 604800000}Unit is millisecond.
	 */
	@Input("cached-cred-negative-ttl")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredNegativeTtl(Integer cachedCredNegativeTtl) {
		this.cachedCredNegativeTtl = cachedCredNegativeTtl;
	}
	public Integer getCachedCredNegativeTtl() {
		return cachedCredNegativeTtl;
	}
	public NfsServiceModifyRequest withCachedCredNegativeTtl(Integer cachedCredNegativeTtl) {
		this.cachedCredNegativeTtl = cachedCredNegativeTtl;
		return this;
	}
	/**
	 * Cache Credentials Positive Attribute Time-to-Live in millisecond.
	 * 
	 * <p>This is the positive credential cache entry TTL.
	 * 
	 * @param cachedCredPositiveTtl
	 *     Cache Credentials Positive Attribute Time-to-Live. Possible value: {@code 60000 <= cached-cred-positive-ttl <= 604800000}Unit is millisecond.
	 */
	@Input("cached-cred-positive-ttl")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredPositiveTtl(Integer cachedCredPositiveTtl) {
		this.cachedCredPositiveTtl = cachedCredPositiveTtl;
	}
	public Integer getCachedCredPositiveTtl() {
		return cachedCredPositiveTtl;
	}
	public NfsServiceModifyRequest withCachedCredPositiveTtl(Integer cachedCredPositiveTtl) {
		this.cachedCredPositiveTtl = cachedCredPositiveTtl;
		return this;
	}
	/**
	 * Cache Credentials Transient Error Time-to-Live in millisecond.
	 * 
	 * <p>This is the transient error credential cache entry TTL.
	 * 
	 * @param cachedTransientErrTtl
	 *     Cache Credentials Transient Error Time-To-Live. Possible value: {@code 30000 <= cached-transient-err-ttl <= 300000}Unit is millisecond.
	 */
	@Input("cached-transient-err-ttl")
	@Type("integer")
	@Optional
	@Range(min = "30000", max = "300000")
	public void setCachedTransientErrTtl(Integer cachedTransientErrTtl) {
		this.cachedTransientErrTtl = cachedTransientErrTtl;
	}
	public Integer getCachedTransientErrTtl() {
		return cachedTransientErrTtl;
	}
	public NfsServiceModifyRequest withCachedTransientErrTtl(Integer cachedTransientErrTtl) {
		this.cachedTransientErrTtl = cachedTransientErrTtl;
		return this;
	}
	/**
	 * NFS Chown Mode
	 * 
	 * <p>This optionally specifies whether only a privileged user or the file's owner (or a privileged user) can change a file's ownership. 
	 * Possible values&colon;
	 * <ul>
	 * <li> <i>restricted</i>- Only a privileged user can change a file's ownership.
	 * <li> <i>unrestricted</i> - The file's owner or a privileged user can change a file's ownership.
	 * <li> <i>use_export_policy</i> - If the <code>-per-client-rbac</code> field is enabled on the NFS server, the file's owner, a privileged user, or the owner of the export policy of the volume on which the file resides can change the file's ownership. Otherwise, only a privileged user can change a file's ownership.
	 * </ul>
	 * 
	 * @param chownMode
	 *     Chown Mode
	 */
	@Input("chown-mode")
	@Type("nfschownmode")
	@Optional
	@Internable
	public void setChownMode(String chownMode) {
		this.chownMode = chownMode;
	}
	public String getChownMode() {
		return chownMode;
	}
	public NfsServiceModifyRequest withChownMode(String chownMode) {
		this.chownMode = chownMode;
		return this;
	}
	/**
	 * Default Windows Group on Storage Virtual Machine
	 * 
	 * <p>This field Specifies the default Windows group to use for UNIX users who are mapped to Windows users who in turn have no primary group membership.
	 * 
	 * @param defaultWindowsGroup
	 *     Default Windows Group on Storage Virtual Machine
	 */
	@Input("default-windows-group")
	@Type("string")
	@Optional
	public void setDefaultWindowsGroup(String defaultWindowsGroup) {
		this.defaultWindowsGroup = defaultWindowsGroup;
	}
	public String getDefaultWindowsGroup() {
		return defaultWindowsGroup;
	}
	public NfsServiceModifyRequest withDefaultWindowsGroup(String defaultWindowsGroup) {
		this.defaultWindowsGroup = defaultWindowsGroup;
		return this;
	}
	/**
	 * Default Windows User on Storage Virtual Machine
	 * 
	 * <p>Specifies the Windows user to which a UNIX user should be mapped when there is no user-mapping database entry, and 
	 * <code>-map-unknown-uid-to-windows</code> is enabled;.
	 *     This has the following format &colon; 
	 *     <ul>
	 *       <li>Windows&lowbar;name - Specifies a Windows user name to map to, for example, jdoe.
	 *       <li>Windows&lowbar;domain/Windows&lowbar;name - Specifies the Windows domain name and user name, for example, DOMAIN&lowbar;A/jdoe.
	 *     </ul>
	 * 
	 * @param defaultWindowsUser
	 *     Default Windows User on Storage Virtual Machine
	 */
	@Input("default-windows-user")
	@Type("string")
	@Optional
	public void setDefaultWindowsUser(String defaultWindowsUser) {
		this.defaultWindowsUser = defaultWindowsUser;
	}
	public String getDefaultWindowsUser() {
		return defaultWindowsUser;
	}
	public NfsServiceModifyRequest withDefaultWindowsUser(String defaultWindowsUser) {
		this.defaultWindowsUser = defaultWindowsUser;
		return this;
	}
	/**
	 * Enable ejukebox Feature
	 * 
	 * <p>The possible values for this field are &colon; 
	 * <code>true</code>    - enable <code>ejukebox</code> feature
	 * <code>false</code>    - disable <code>ejukebox</code> feature
	 *     
	 * 
	 * @param enableEjukebox
	 *     Enable ejukebox
	 */
	@Input("enable-ejukebox")
	@Type("boolean")
	@Optional
	public void setEnableEjukebox(Boolean enableEjukebox) {
		this.enableEjukebox = enableEjukebox;
	}
	public Boolean isEnableEjukebox() {
		return enableEjukebox;
	}
	public NfsServiceModifyRequest withEnableEjukebox(Boolean enableEjukebox) {
		this.enableEjukebox = enableEjukebox;
		return this;
	}
	/**
	 * Specify Number for UNIX Groups for AUTH_SYS
	 * 
	 * <p>Specifies the maximum number of supplemental groups allowed in the AUTH_SYS credentials. This parameter is valid only if AUTH_SYS security flavor is used.
	 * 
	 * @param extendedGroupsLimit
	 *     ExtendedGroups Limit. Possible value: {@code 32 <= extended-groups-limit <= 1024}
	 */
	@Input("extended-groups-limit")
	@Type("integer")
	@Optional
	@Range(min = "32", max = "1024")
	public void setExtendedGroupsLimit(Integer extendedGroupsLimit) {
		this.extendedGroupsLimit = extendedGroupsLimit;
	}
	public Integer getExtendedGroupsLimit() {
		return extendedGroupsLimit;
	}
	public NfsServiceModifyRequest withExtendedGroupsLimit(Integer extendedGroupsLimit) {
		this.extendedGroupsLimit = extendedGroupsLimit;
		return this;
	}
	/**
	 * File Session Fastpath Grouping Count
	 * 
	 * <p>Specify the number of non destructive operations that are processed in the same fastpath grouping before the session is taken out of the fastpath.
	 * 
	 * @param fileSessionIoGroupingCount
	 *     File Session I/O Grouping Count. Possible value: {@code 1000 <= file-session-io-grouping-count <= 20000}
	 */
	@Input("file-session-io-grouping-count")
	@Type("integer")
	@Optional
	@Range(min = "1000", max = "20000")
	public void setFileSessionIoGroupingCount(Integer fileSessionIoGroupingCount) {
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
	}
	public Integer getFileSessionIoGroupingCount() {
		return fileSessionIoGroupingCount;
	}
	public NfsServiceModifyRequest withFileSessionIoGroupingCount(Integer fileSessionIoGroupingCount) {
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
		return this;
	}
	/**
	 * File Session Fastpath Grouping Duration
	 * 
	 * <p>Specifies the duration in seconds that a session remains in the fastpath when there are no non-destructive operations on it.
	 * 
	 * @param fileSessionIoGroupingDuration
	 *     File Session I/O Grouping Duration. Possible value: {@code 60 <= file-session-io-grouping-duration <= 600}
	 */
	@Input("file-session-io-grouping-duration")
	@Type("integer")
	@Optional
	@Range(min = "60", max = "600")
	public void setFileSessionIoGroupingDuration(Integer fileSessionIoGroupingDuration) {
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
	}
	public Integer getFileSessionIoGroupingDuration() {
		return fileSessionIoGroupingDuration;
	}
	public NfsServiceModifyRequest withFileSessionIoGroupingDuration(Integer fileSessionIoGroupingDuration) {
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
		return this;
	}
	/**
	 * Ignore NT ACL for Root
	 * 
	 * <p> This optionally specifies whether NT ACLs created by root user should be displayed and honored. If true, the NT ACLs created on files and folders by root user are not honored for access checks.
	 *     
	 * 
	 * @param ignoreNtAclForRoot
	 *     Ignore NT ACL for Root
	 */
	@Input("ignore-nt-acl-for-root")
	@Type("boolean")
	@Optional
	public void setIgnoreNtAclForRoot(Boolean ignoreNtAclForRoot) {
		this.ignoreNtAclForRoot = ignoreNtAclForRoot;
	}
	public Boolean isIgnoreNtAclForRoot() {
		return ignoreNtAclForRoot;
	}
	public NfsServiceModifyRequest withIgnoreNtAclForRoot(Boolean ignoreNtAclForRoot) {
		this.ignoreNtAclForRoot = ignoreNtAclForRoot;
		return this;
	}
	/**
	 * Apply Checksum to NFS Replies
	 * 
	 * <p>Specifies whether the NFSv3 duplicate-request cache should calculate and use a checksum of the reply to reject duplicates.
	 * 
	 * @param checksumEnabledForReplayCache
	 *     Checksum Enabled for Replay Cache
	 */
	@Input("is-checksum-enabled-for-replay-cache")
	@Type("boolean")
	@Optional
	public void setChecksumEnabledForReplayCache(Boolean checksumEnabledForReplayCache) {
		this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;
	}
	public Boolean isChecksumEnabledForReplayCache() {
		return checksumEnabledForReplayCache;
	}
	public NfsServiceModifyRequest withChecksumEnabledForReplayCache(Boolean checksumEnabledForReplayCache) {
		this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;
		return this;
	}
	/**
	 * NFS Mount Root-Only Enable
	 * 
	 * <p>Specifies whether the NFS service needs to provide mount access for the exported junction at a restricted security 
	 * level to allow only the NFS root client (client whose IP address accesses the export with credentials mapped to user id 0) access to the junction.
	 * 
	 * @param mountRootonlyEnabled
	 *     Mount Root-Only Enabled
	 */
	@Input("is-mount-rootonly-enabled")
	@Type("boolean")
	@Optional
	public void setMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
		this.mountRootonlyEnabled = mountRootonlyEnabled;
	}
	public Boolean isMountRootonlyEnabled() {
		return mountRootonlyEnabled;
	}
	public NfsServiceModifyRequest withMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
		this.mountRootonlyEnabled = mountRootonlyEnabled;
		return this;
	}
	/**
	 * Netgroup Dns Domain Search Enable/Disable
	 * 
	 * <p>Specifies if a netgroup is defined using a long name, whether the NFS server searches with host DNS domains when validating an NFS client access against the netgroup.
	 * 
	 * @param netgroupDnsDomainSearch
	 *     Netgroup DNS Domain Search
	 */
	@Input("is-netgroup-dns-domain-search")
	@Type("boolean")
	@Optional
	public void setNetgroupDnsDomainSearch(Boolean netgroupDnsDomainSearch) {
		this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;
	}
	public Boolean isNetgroupDnsDomainSearch() {
		return netgroupDnsDomainSearch;
	}
	public NfsServiceModifyRequest withNetgroupDnsDomainSearch(Boolean netgroupDnsDomainSearch) {
		this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;
		return this;
	}
	/**
	 * NFS Access Enable
	 * 
	 * <p>Specifies if the NFS service is operational in the cluster. If <code>false</code>, the NFS service is completely down.
	 * 
	 * @param nfsAccessEnabled
	 *     NFS Access Enabled
	 */
	@Input("is-nfs-access-enabled")
	@Type("boolean")
	@Optional
	public void setNfsAccessEnabled(Boolean nfsAccessEnabled) {
		this.nfsAccessEnabled = nfsAccessEnabled;
	}
	public Boolean isNfsAccessEnabled() {
		return nfsAccessEnabled;
	}
	public NfsServiceModifyRequest withNfsAccessEnabled(Boolean nfsAccessEnabled) {
		this.nfsAccessEnabled = nfsAccessEnabled;
		return this;
	}
	/**
	 * NFS Root-Only Enable
	 * 
	 * <p>Specifies whether the NFS service is started in the restricted NFS service mode to allow only limited service (for example, availability of just the exported root file system and its contents) for NFS root client (client whose IP address accesses the export with credentials mapped to user id 0).
	 * 
	 * @param nfsRootonlyEnabled
	 *     NFS Root-Only Enabled
	 */
	@Input("is-nfs-rootonly-enabled")
	@Type("boolean")
	@Optional
	public void setNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
		this.nfsRootonlyEnabled = nfsRootonlyEnabled;
	}
	public Boolean isNfsRootonlyEnabled() {
		return nfsRootonlyEnabled;
	}
	public NfsServiceModifyRequest withNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
		this.nfsRootonlyEnabled = nfsRootonlyEnabled;
		return this;
	}
	/**
	 * NFSv2 Enabled
	 * 
	 * <p>Specifies whether the NFS server is accepting requests for NFSv2.
	 * 
	 * @param nfsv2Enabled
	 *     NFSv2 Enabled
	 */
	@Input("is-nfsv2-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv2Enabled(Boolean nfsv2Enabled) {
		this.nfsv2Enabled = nfsv2Enabled;
	}
	public Boolean isNfsv2Enabled() {
		return nfsv2Enabled;
	}
	public NfsServiceModifyRequest withNfsv2Enabled(Boolean nfsv2Enabled) {
		this.nfsv2Enabled = nfsv2Enabled;
		return this;
	}
	/**
	 * Enable 64-bit NFSv3 Identifiers
	 * 
	 * <p>Specifies whether the NFS server is using 64-bit file identifiers. If <code>false</code>, 32-bit file IDs are used.
	 * 
	 * @param nfsv364bitIdentifiersEnabled
	 *     NFSv3 64-bit Identifiers Enabled
	 */
	@Input("is-nfsv3-64bit-identifiers-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv364bitIdentifiersEnabled(Boolean nfsv364bitIdentifiersEnabled) {
		this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;
	}
	public Boolean isNfsv364bitIdentifiersEnabled() {
		return nfsv364bitIdentifiersEnabled;
	}
	public NfsServiceModifyRequest withNfsv364bitIdentifiersEnabled(Boolean nfsv364bitIdentifiersEnabled) {
		this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;
		return this;
	}
	/**
	 * Enable NFSv3 TCP Connection Dropping
	 * 
	 * <p>Specifies whether the NFS server drops the TCP connection at some randomly-selected NFSv3 request count that is less than twice the server's 
	 * outstanding TCP window size.
	 * The connection is forwarded to another LIF when a config replica state happens. The benefit being that the connection is not closed immediately but only after a couple of thousand requests, such that many active client connections remain open during takeover/giveback and new connections from clients do not access the node being taken over.
	 * 
	 * @param nfsv3ConnectionDropEnabled
	 *     NFSv3 Connection Drop Enabled
	 */
	@Input("is-nfsv3-connection-drop-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
		this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
	}
	public Boolean isNfsv3ConnectionDropEnabled() {
		return nfsv3ConnectionDropEnabled;
	}
	public NfsServiceModifyRequest withNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
		this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
		return this;
	}
	/**
	 * NFSv3 Enabled
	 * 
	 * <p>Specifies whether the NFS server is accepting requests for NFSv3.
	 * 
	 * @param nfsv3Enabled
	 *     NFSv3 Enabled
	 */
	@Input("is-nfsv3-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3Enabled(Boolean nfsv3Enabled) {
		this.nfsv3Enabled = nfsv3Enabled;
	}
	public Boolean isNfsv3Enabled() {
		return nfsv3Enabled;
	}
	public NfsServiceModifyRequest withNfsv3Enabled(Boolean nfsv3Enabled) {
		this.nfsv3Enabled = nfsv3Enabled;
		return this;
	}
	/**
	 * NFSv3 FSID Change Enable
	 * 
	 * <p>Specifies whether the NFSv3 server changes an exported file system's fsid on each reboot. This should only be set to true if there is some client that needs fsid to change.
	 * 
	 * 
	 * @param nfsv3FsidChangeEnabled
	 *     NFSv3 FSID Change Enabled
	 */
	@Input("is-nfsv3-fsid-change-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
		this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
	}
	public Boolean isNfsv3FsidChangeEnabled() {
		return nfsv3FsidChangeEnabled;
	}
	public NfsServiceModifyRequest withNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
		this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
		return this;
	}
	/**
	 * Enable NFSv4 FSID Change
	 * 
	 * <p>Specifies whether the NFSv4 protocol uses the same file system identifiers (FSIDs) that are used in the NFSv3 protocol. This should only be set to true if there is some client that needs fsid to change.
	 * 
	 * @param nfsv4FsidChangeEnabled
	 *     NFSv4 FSID Change Enabled
	 */
	@Input("is-nfsv4-fsid-change-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
		this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
	}
	public Boolean isNfsv4FsidChangeEnabled() {
		return nfsv4FsidChangeEnabled;
	}
	public NfsServiceModifyRequest withNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
		this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
		return this;
	}
	/**
	 * NFSv4 Numeric IDs Enabled
	 * 
	 * <p>Specifies whether the idmapd daemon running in the controller for NFSv4 uses 
	 * numeric IDs in the string format &lt;user&gt;@&lt;domain&gt; instead of fully qualified user and group names. 
	 * In certain high-security configurations, where it is a requirement to not reveal any user or group name information to the client in an NFSv4 setting, and where numeric IDs are acceptable to client applications, this parameter might be needed. 
	 * This might be needed in conjunction with all locally-defined users in a hidden file (such as /etc/passwd or /etc/group) being set to files or compat.
	 * 
	 * 
	 * @param nfsv4NumericIdsEnabled
	 *     NFSv4 Numeric IDs Enabled
	 */
	@Input("is-nfsv4-numeric-ids-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
		this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
	}
	public Boolean isNfsv4NumericIdsEnabled() {
		return nfsv4NumericIdsEnabled;
	}
	public NfsServiceModifyRequest withNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
		this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
		return this;
	}
	/**
	 * NFSv4.0 ACL Enable
	 * 
	 * <p>Specifies whether NFSv4.0 ACLs are enabled. When NFSv4.0 ACLs are enabled, ACLs for files and directories are stored in the file systems and enforced. Enabling NFSv4.0 ACLs requires that NFSv4 support be enabled. If latency is a concern, NFSv4.0 ACLs should not be enabled.
	 * 
	 * @param nfsv40AclEnabled
	 *     NFSv4.0 ACL Enabled
	 */
	@Input("is-nfsv40-acl-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
		this.nfsv40AclEnabled = nfsv40AclEnabled;
	}
	public Boolean isNfsv40AclEnabled() {
		return nfsv40AclEnabled;
	}
	public NfsServiceModifyRequest withNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
		this.nfsv40AclEnabled = nfsv40AclEnabled;
		return this;
	}
	/**
	 * NFSv4.0 Enabled
	 * 
	 * <p>Specifies if NFS version 4.0 is supported. NFS version 4.0 support is not disruptive to perform; however, the code path is not as optimized as NFS version 3.
	 * 
	 * @param nfsv40Enabled
	 *     NFSv4.0 Enabled
	 */
	@Input("is-nfsv40-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40Enabled(Boolean nfsv40Enabled) {
		this.nfsv40Enabled = nfsv40Enabled;
	}
	public Boolean isNfsv40Enabled() {
		return nfsv40Enabled;
	}
	public NfsServiceModifyRequest withNfsv40Enabled(Boolean nfsv40Enabled) {
		this.nfsv40Enabled = nfsv40Enabled;
		return this;
	}
	/**
	 * NFSv4.0 Migration Enable
	 * 
	 * <p>Specifies whether support for Transparent Data Migration (TDM) is enabled on the storage virtual machine (SVM) for NFSv4.0.  
	 *     
	 * 
	 * @param nfsv40MigrationEnabled
	 *     NFSv4.0 Migration Enabled
	 */
	@Input("is-nfsv40-migration-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
		this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
	}
	public Boolean isNfsv40MigrationEnabled() {
		return nfsv40MigrationEnabled;
	}
	public NfsServiceModifyRequest withNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
		this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
		return this;
	}
	/**
	 * NFSv4.0 Read Delegation Enable
	 * 
	 * <p>Specifies whether NFSv4.0 read delegations are enabled. When NFSv4.0 read delegations are enabled, the server hands out read delegations to any client that requests them. If the attempts to hand out read delegations result in CB_GETATTR requests flooding the network with traffic, then read delegations should not be enabled.
	 * 
	 * @param nfsv40ReadDelegationEnabled
	 *     NFSv4.0 Read Delegation Enabled
	 */
	@Input("is-nfsv40-read-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
		this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
	}
	public Boolean isNfsv40ReadDelegationEnabled() {
		return nfsv40ReadDelegationEnabled;
	}
	public NfsServiceModifyRequest withNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
		this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
		return this;
	}
	/**
	 * NFSv4.0 Referrals Enabled
	 * 
	 * <p>Specifies whether NFSv4.0 referrals are enabled. When NFSv4.0 referrals are enabled, the server refers clients to the least utilized data node interface. If clients are spreading data access load evenly across the nodes in the cluster and using the data interface closest to where they mount, then referrals are not required. In this case, referrals are unnecessary overhead.
	 * 
	 * @param nfsv40ReferralsEnabled
	 *     NFSv4.0 Referrals Enabled
	 */
	@Input("is-nfsv40-referrals-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
		this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
	}
	public Boolean isNfsv40ReferralsEnabled() {
		return nfsv40ReferralsEnabled;
	}
	public NfsServiceModifyRequest withNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
		this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
		return this;
	}
	/**
	 * NFSv4.0 Required Open Confirmation Enable
	 * 
	 * <p>Specifies whether to enable the "Reclaim Open" case for the NFS server for NFSv4 and higher. 
	 * When enabled, the server avoids reclaiming the open on the recovering client when an earlier open is replayed from the open owner.
	 * 
	 * @param nfsv40ReqOpenConfirmEnabled
	 *     NFSv4.0 Required Open Confirmation Enabled
	 */
	@Input("is-nfsv40-req-open-confirm-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
		this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
	}
	public Boolean isNfsv40ReqOpenConfirmEnabled() {
		return nfsv40ReqOpenConfirmEnabled;
	}
	public NfsServiceModifyRequest withNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
		this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
		return this;
	}
	/**
	 * Enable NFSv4.0 Write Delegation
	 * 
	 * <p>Specifies whether NFSv4.0 write delegations are enabled. When NFSv4.0 write delegations are enabled, the server hands out write delegations to any client that requests them. If the attempts to hand out write delegations result in CB_GETATTR requests flooding the network with traffic, then write delegations should not be enabled.
	 * 
	 * @param nfsv40WriteDelegationEnabled
	 *     NFSv4.0 Write Delegation Enabled
	 */
	@Input("is-nfsv40-write-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
		this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
	}
	public Boolean isNfsv40WriteDelegationEnabled() {
		return nfsv40WriteDelegationEnabled;
	}
	public NfsServiceModifyRequest withNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
		this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
		return this;
	}
	/**
	 * Enable NFSv4.1 ACLs
	 * 
	 * <p>Specifies whether NFSv4.1 ACLs are enabled. When NFSv4.1 ACLs are enabled, ACLs for files and directories are stored in the file systems and enforced. Enabling NFSv4.1 ACLs requires that NFSv4.1 support be enabled. If latency is a concern, NFSv4.1 ACLs should not be enabled.
	 * 
	 * @param nfsv41AclEnabled
	 *     NFSv4.1 ACL Enabled
	 */
	@Input("is-nfsv41-acl-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
		this.nfsv41AclEnabled = nfsv41AclEnabled;
	}
	public Boolean isNfsv41AclEnabled() {
		return nfsv41AclEnabled;
	}
	public NfsServiceModifyRequest withNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
		this.nfsv41AclEnabled = nfsv41AclEnabled;
		return this;
	}
	/**
	 * NFSv4.1 ACL Preservation
	 * 
	 * <p>Specifies whether NFSv4.1 ACLs should be preserved when mode bits are changed. When NFSv4.1 ACLs exist at the time mode bits are changed and the new mode bits do not grant access, then a message is printed indicating that the ACL will be preserved but ineffective.
	 * 
	 * @param nfsv41AclPreserveEnabled
	 *     NFSv4.1 ACL Preserve Enabled
	 */
	@Input("is-nfsv41-acl-preserve-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
		this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
	}
	public Boolean isNfsv41AclPreserveEnabled() {
		return nfsv41AclPreserveEnabled;
	}
	public NfsServiceModifyRequest withNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
		this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
		return this;
	}
	/**
	 * NFSv4.1 Enabled
	 * 
	 * <p>Specifies if NFS version 4.1 is supported.
	 * 
	 * 
	 * @param nfsv41Enabled
	 *     NFSv4.1 Enabled
	 */
	@Input("is-nfsv41-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41Enabled(Boolean nfsv41Enabled) {
		this.nfsv41Enabled = nfsv41Enabled;
	}
	public Boolean isNfsv41Enabled() {
		return nfsv41Enabled;
	}
	public NfsServiceModifyRequest withNfsv41Enabled(Boolean nfsv41Enabled) {
		this.nfsv41Enabled = nfsv41Enabled;
		return this;
	}
	/**
	 * NFSv4.1 Migration Enable
	 * 
	 * <p>Specifies whether support for Transparent Data Migration (TDM) is enabled on the storage virtual machine (SVM) for NFSv4.1.  
	 *     
	 * 
	 * @param nfsv41MigrationEnabled
	 *     NFSv4.1 Migration Enabled
	 */
	@Input("is-nfsv41-migration-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
		this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
	}
	public Boolean isNfsv41MigrationEnabled() {
		return nfsv41MigrationEnabled;
	}
	public NfsServiceModifyRequest withNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
		this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
		return this;
	}
	/**
	 * NFSv4.1 pNFS Enabled
	 * 
	 * <p>Specifies if parallel NFS is supported for NFS version 4.1. 
	 * 
	 * @param nfsv41PnfsEnabled
	 *     NFSv4.1 pNFS Enabled
	 */
	@Input("is-nfsv41-pnfs-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
		this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
	}
	public Boolean isNfsv41PnfsEnabled() {
		return nfsv41PnfsEnabled;
	}
	public NfsServiceModifyRequest withNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
		this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
		return this;
	}
	/**
	 * NFSv4.1 Read Delegation Enable
	 * 
	 * <p>Specifies whether NFSv4.1 read delegations are enabled. When NFSv4.1 read delegations are enabled, the server hands out read delegations to any client that requests them. If the attempts to hand out read delegations result in CB_GETATTR requests flooding the network with traffic, then read delegations should not be enabled.
	 * 
	 * @param nfsv41ReadDelegationEnabled
	 *     NFSv4.1 Read Delegation Enabled
	 */
	@Input("is-nfsv41-read-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
		this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
	}
	public Boolean isNfsv41ReadDelegationEnabled() {
		return nfsv41ReadDelegationEnabled;
	}
	public NfsServiceModifyRequest withNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
		this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
		return this;
	}
	/**
	 * NFSv4.1 Referrals Enabled
	 * 
	 * <p>Specifies whether NFSv4.1 referrals are enabled. When NFSv4.1 referrals are enabled, the server refers clients to the least utilized data node interface. If clients are spreading data access load evenly across the nodes in the cluster and using the data interface closest to where they mount, then referrals are not required.
	 * In this case, referrals are unnecessary overhead.
	 * 
	 * 
	 * @param nfsv41ReferralsEnabled
	 *     NFSv4.1 Referrals Enabled
	 */
	@Input("is-nfsv41-referrals-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
		this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
	}
	public Boolean isNfsv41ReferralsEnabled() {
		return nfsv41ReferralsEnabled;
	}
	public NfsServiceModifyRequest withNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
		this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
		return this;
	}
	/**
	 * Enable NFSv4.1 State Protection
	 * 
	 * <p>Specifies whether NFSv4.1 State Protection (SP4_MACH_CRED) is enabled. NFSv4.1 State Protection uses integrity or privacy protection for the NFS sessions state protection arguments and results.
	 * 
	 * @param nfsv41StateProtectionEnabled
	 *     NFSv4.1 State Protection Enabled
	 */
	@Input("is-nfsv41-state-protection-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
		this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
	}
	public Boolean isNfsv41StateProtectionEnabled() {
		return nfsv41StateProtectionEnabled;
	}
	public NfsServiceModifyRequest withNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
		this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
		return this;
	}
	/**
	 * Enable NFSv4.1 Write Delegation
	 * 
	 * <p>Specifies whether NFSv4.1 write delegations are enabled. When NFSv4.1 write delegations are enabled, the server hands out write delegations to any client that requests them. If the attempts to hand out write delegations result in CB_GETATTR requests flooding the network with traffic, then write delegations should not be enabled.
	 * 
	 * @param nfsv41WriteDelegationEnabled
	 *     NFSv4.1 Write Delegation Enabled
	 */
	@Input("is-nfsv41-write-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
		this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
	}
	public Boolean isNfsv41WriteDelegationEnabled() {
		return nfsv41WriteDelegationEnabled;
	}
	public NfsServiceModifyRequest withNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
		this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
		return this;
	}
	/**
	 * Rquota Enabled
	 * 
	 * <p>Specifies whether the rquota protocol should be enabled so that the NFS server will answer remote requests to return quota information, such as how much disk space and how many files a particular user can access.
	 * 
	 * @param rquotaEnabled
	 *     Rquota Enabled
	 */
	@Input("is-rquota-enabled")
	@Type("boolean")
	@Optional
	public void setRquotaEnabled(Boolean rquotaEnabled) {
		this.rquotaEnabled = rquotaEnabled;
	}
	public Boolean isRquotaEnabled() {
		return rquotaEnabled;
	}
	public NfsServiceModifyRequest withRquotaEnabled(Boolean rquotaEnabled) {
		this.rquotaEnabled = rquotaEnabled;
		return this;
	}
	/**
	 * Enable TCP Transport
	 * 
	 * <p>Specifies whether the TCP transport is enabled for NFS. If this parameter is set to true, the NFS server supports the use of TCP transport.
	 * 
	 * @param tcpEnabled
	 *     TCP Transport Enabled
	 */
	@Input("is-tcp-enabled")
	@Type("boolean")
	@Optional
	public void setTcpEnabled(Boolean tcpEnabled) {
		this.tcpEnabled = tcpEnabled;
	}
	public Boolean isTcpEnabled() {
		return tcpEnabled;
	}
	public NfsServiceModifyRequest withTcpEnabled(Boolean tcpEnabled) {
		this.tcpEnabled = tcpEnabled;
		return this;
	}
	/**
	 * Enable UDP Transport
	 * 
	 * <p>Specifies whether the UDP transport is enabled for NFS. If this parameter is set to true, the NFS server supports the use of UDP transport.
	 * 
	 * @param udpEnabled
	 *     UDP Transport Enabled
	 */
	@Input("is-udp-enabled")
	@Type("boolean")
	@Optional
	public void setUdpEnabled(Boolean udpEnabled) {
		this.udpEnabled = udpEnabled;
	}
	public Boolean isUdpEnabled() {
		return udpEnabled;
	}
	public NfsServiceModifyRequest withUdpEnabled(Boolean udpEnabled) {
		this.udpEnabled = udpEnabled;
		return this;
	}
	/**
	 * Enable MS-DOS V3 Client
	 * 
	 * <p>Specifies whether to enable MS-DOS Version 3 Client mode. MS-DOS Version 3 clients are incompatible with the portmapper. When this parameter is enabled, the NFS server can communicate with MS-DOS Version 3 clients.
	 * 
	 * @param v3MsDosClientEnabled
	 *     V3 MS-DOS Client Enabled
	 */
	@Input("is-v3-ms-dos-client-enabled")
	@Type("boolean")
	@Optional
	public void setV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {
		this.v3MsDosClientEnabled = v3MsDosClientEnabled;
	}
	public Boolean isV3MsDosClientEnabled() {
		return v3MsDosClientEnabled;
	}
	public NfsServiceModifyRequest withV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {
		this.v3MsDosClientEnabled = v3MsDosClientEnabled;
		return this;
	}
	/**
	 * Validate Qtree Export Enabled
	 * 
	 * <p>This specifies whether the NFS server validates qtree exports.
	 * 
	 * @param validateQtreeExportEnabled
	 *     Validate Qtree Export Enabled
	 */
	@Input("is-validate-qtree-export-enabled")
	@Type("boolean")
	@Optional
	public void setValidateQtreeExportEnabled(Boolean validateQtreeExportEnabled) {
		this.validateQtreeExportEnabled = validateQtreeExportEnabled;
	}
	public Boolean isValidateQtreeExportEnabled() {
		return validateQtreeExportEnabled;
	}
	public NfsServiceModifyRequest withValidateQtreeExportEnabled(Boolean validateQtreeExportEnabled) {
		this.validateQtreeExportEnabled = validateQtreeExportEnabled;
		return this;
	}
	/**
	 * vStorage Enabled
	 * 
	 * <p>Specifies whether vStorage mode is enabled or not.
	 * 
	 * @param vstorageEnabled
	 *     vStorage Enabled
	 */
	@Input("is-vstorage-enabled")
	@Type("boolean")
	@Optional
	public void setVstorageEnabled(Boolean vstorageEnabled) {
		this.vstorageEnabled = vstorageEnabled;
	}
	public Boolean isVstorageEnabled() {
		return vstorageEnabled;
	}
	public NfsServiceModifyRequest withVstorageEnabled(Boolean vstorageEnabled) {
		this.vstorageEnabled = vstorageEnabled;
		return this;
	}
	/**
	 * Map Unknown UID To Default Windows User 
	 * 
	 * <p>Specifies whether an unknown UID should be mapped to a default Windows user. This allows file creation with UNIX credentials to store a Windows identity on the file when there's no known UID-to-Windows name mapping for the client's UID.
	 * 
	 * @param mapUnknownUidToDefaultWindowsUser
	 *     Map Unknown UID to Default Windows User
	 */
	@Input("map-unknown-uid-to-default-windows-user")
	@Type("boolean")
	@Optional
	public void setMapUnknownUidToDefaultWindowsUser(Boolean mapUnknownUidToDefaultWindowsUser) {
		this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;
	}
	public Boolean isMapUnknownUidToDefaultWindowsUser() {
		return mapUnknownUidToDefaultWindowsUser;
	}
	public NfsServiceModifyRequest withMapUnknownUidToDefaultWindowsUser(Boolean mapUnknownUidToDefaultWindowsUser) {
		this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;
		return this;
	}
	/**
	 * Port on Which Mount Daemon Is Listening
	 * 
	 * <p>Specifies the port on which the mount daemon is listening.  
	 * 
	 * @param mountdPort
	 *     MOUNTD Port. Possible value: {@code 0 <= mountd-port <= 2^32-1}
	 */
	@Input("mountd-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMountdPort(Long mountdPort) {
		// No bounds check here; the declared range is 0 to 4294967295, and a negative Long is
		// stored as given.
		this.mountdPort = mountdPort;
	}
	public Long getMountdPort() {
		return mountdPort;
	}
	public NfsServiceModifyRequest withMountdPort(Long mountdPort) {
		this.mountdPort = mountdPort;
		return this;
	}
	/**
	 * Name Service Lookup Protocol
	 * 
	 * <p>Specifies the name services lookup protocol that is used. If only IPv6 external name services are used, that is, if there are no IPv4 external name services, <code>v6-only </code> is set to specify IPv6 addresses. Otherwise, <code>use-any </code> is set to indicate that either IPv4 or IPv6 addresses can be used.
	 * 
	 * @param nameServiceLookupProtocol
	 *     Name Service Lookup Protocol
	 */
	@Input("name-service-lookup-protocol")
	@Type("export-lookup-protos")
	@Optional
	@Internable
	public void setNameServiceLookupProtocol(String nameServiceLookupProtocol) {
		this.nameServiceLookupProtocol = nameServiceLookupProtocol;
	}
	public String getNameServiceLookupProtocol() {
		return nameServiceLookupProtocol;
	}
	public NfsServiceModifyRequest withNameServiceLookupProtocol(String nameServiceLookupProtocol) {
		this.nameServiceLookupProtocol = nameServiceLookupProtocol;
		return this;
	}
	/**
	 * Netgroup Trust Any NsSwitch No Match 
	 * 
	 * <p>Specifies whether to allow netgroup validation to proceed if name service switch look up for hosts specified in netgroup, does not match. The possible values are&colon;
	 * <ul>
	 *   <li> <code>true</code> &minus; If you enable netgroup validation for cases where a name service switch look up of hosts in the netgroup do not match
	 *   <li> <code>false</code> &minus; If you do not enable netgroup validation for cases where a name service switch look up of hosts in the netgroup do not match
	 * </ul>
	 * 
	 * @param netgroupTrustAnyNsSwitchNoMatch
	 *     Netgroup Trust Any NsSwitch No Match
	 */
	@Input("netgroup-trust-any-ns-switch-no-match")
	@Type("boolean")
	@Optional
	public void setNetgroupTrustAnyNsSwitchNoMatch(Boolean netgroupTrustAnyNsSwitchNoMatch) {
		this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;
	}
	public Boolean isNetgroupTrustAnyNsSwitchNoMatch() {
		return netgroupTrustAnyNsSwitchNoMatch;
	}
	public NfsServiceModifyRequest withNetgroupTrustAnyNsSwitchNoMatch(Boolean netgroupTrustAnyNsSwitchNoMatch) {
		this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;
		return this;
	}
	/**
	 * NFSv4 ACL Maximum Access Control Entries
	 * 
	 * <p>Specifies the maximum number of NFSv4 access control entries (ACE) in an ACL. If an NFSv4 ACL exceeds this limit, then the NT ACL is converted to an NFSv4 ACL without ACEs. Access requests are checked against the mode bits.   
	 * 
	 * @param nfsv4AclMaxAces
	 *     NFSv4 ACL Maximum Access Control Entries. Possible value: {@code 192 <= nfsv4-acl-max-aces <= 1024}
	 */
	@Input("nfsv4-acl-max-aces")
	@Type("integer")
	@Optional
	@Range(min = "192", max = "1024")
	public void setNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
		this.nfsv4AclMaxAces = nfsv4AclMaxAces;
	}
	public Integer getNfsv4AclMaxAces() {
		return nfsv4AclMaxAces;
	}
	public NfsServiceModifyRequest withNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
		this.nfsv4AclMaxAces = nfsv4AclMaxAces;
		return this;
	}
	/**
	 * NFSv4 Grace Seconds
	 * 
	 * <p>Specifies a period in seconds that the NFS server in an SVM waits for clients to reclaim locks following a reboot.
	 * 
	 * @param nfsv4GraceSeconds
	 *     NFSv4 Grace Seconds. Possible value: {@code 0 <= nfsv4-grace-seconds <= 2^32-1}
	 */
	@Input("nfsv4-grace-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
		// Seconds; the declared range starts at 0, and no lower limit above that is enforced here.
		this.nfsv4GraceSeconds = nfsv4GraceSeconds;
	}
	public Long getNfsv4GraceSeconds() {
		return nfsv4GraceSeconds;
	}
	public NfsServiceModifyRequest withNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
		this.nfsv4GraceSeconds = nfsv4GraceSeconds;
		return this;
	}
	/**
	 * NFSv4 ID Domain
	 * 
	 * <p>NFSv4 ID domain to be used by in &lt;user&gt;@&lt;domain&gt; format. The domain, which could be a maximum length of 
	 * 64 characters long. If not set, the default value is DNS domain-name which is currently set for the VM.
	 * 
	 * @param nfsv4IdDomain
	 *     NFSv4 ID Domain
	 */
	@Input("nfsv4-id-domain")
	@Type("string")
	@Optional
	public void setNfsv4IdDomain(String nfsv4IdDomain) {
		this.nfsv4IdDomain = nfsv4IdDomain;
	}
	public String getNfsv4IdDomain() {
		return nfsv4IdDomain;
	}
	public NfsServiceModifyRequest withNfsv4IdDomain(String nfsv4IdDomain) {
		this.nfsv4IdDomain = nfsv4IdDomain;
		return this;
	}
	/**
	 * NFSv4 Lease Seconds
	 * 
	 * <p>Specifies a period in seconds that an NFS client in an SVM 
	 *     waits for a response from an NFS server before marking the 
	 *     server as DOWN.
	 * 
	 * @param nfsv4LeaseSeconds
	 *     NFSv4 Lease Seconds. Possible value: {@code 0 <= nfsv4-lease-seconds <= 2^32-1}
	 */
	@Input("nfsv4-lease-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
		// Seconds; the declared range starts at 0, and no lower limit above that is enforced here.
		this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
	}
	public Long getNfsv4LeaseSeconds() {
		return nfsv4LeaseSeconds;
	}
	public NfsServiceModifyRequest withNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
		this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
		return this;
	}
	/**
	 * NFSv41 Implementation-id Domain
	 * 
	 * <p>NFSv4.1 ID-domain to be used by a client and a server as the 
	 *     formal name of the organization implementing the client 
	 *     and a server.
	 * 
	 * @param nfsv41ImplementationIdDomain
	 *     NFSv4.1 Implementation-Id Domain
	 */
	@Input("nfsv41-implementation-id-domain")
	@Type("string")
	@Optional
	public void setNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
		this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
	}
	public String getNfsv41ImplementationIdDomain() {
		return nfsv41ImplementationIdDomain;
	}
	public NfsServiceModifyRequest withNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
		this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
		return this;
	}
	/**
	 * NFSv41 Implementation-id Name
	 * 
	 * <p>NFSv4.1 Implementation-id Name to be used as the name of the 
	 *     product of the client and server.
	 * 
	 * @param nfsv41ImplementationIdName
	 *     NFSv4.1 Implementation-Id Name
	 */
	@Input("nfsv41-implementation-id-name")
	@Type("string")
	@Optional
	public void setNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
		this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
	}
	public String getNfsv41ImplementationIdName() {
		return nfsv41ImplementationIdName;
	}
	public NfsServiceModifyRequest withNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
		this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
		return this;
	}
	/**
	 * NFSv41 Implementation-id Time
	 * 
	 * <p>Point in time (unix-seconds since epoch time) that a client and a server 
	 *     use to indicate the version of the product.
	 * 
	 * @param nfsv41ImplementationIdTime
	 *     NFSv4.1 Implementation-Id Time
	 */
	@Input("nfsv41-implementation-id-time")
	@Type("date")
	@Optional
	public void setNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
		this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
	}
	public Long getNfsv41ImplementationIdTime() {
		return nfsv41ImplementationIdTime;
	}
	public NfsServiceModifyRequest withNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
		this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
		return this;
	}
	/**
	 * NFSv4.x Session Number of Slots
	 * 
	 * <p>Specifies the number of session slots supported by the NFS server.
	 * 
	 * @param nfsv4xSessionNumSlots
	 *     NFSv4.x Session Number of Slots. Possible value: {@code 1 <= nfsv4x-session-num-slots <= 2000}
	 */
	@Input("nfsv4x-session-num-slots")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2000")
	public void setNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
		this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
	}
	public Integer getNfsv4xSessionNumSlots() {
		return nfsv4xSessionNumSlots;
	}
	public NfsServiceModifyRequest withNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
		this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
		return this;
	}
	/**
	 * NFSv4.x Session Slot Reply Cache Size
	 * 
	 * <p>Specifies the slot reply cache size in bytes that is used to persist the responses to the non-idempotent operations.
	 * 
	 * @param nfsv4xSessionSlotReplyCacheSize
	 *     NFSv4.x Session Slot Reply Cache Size. Possible value: {@code 512 <= nfsv4x-session-slot-reply-cache-size <= 4096}
	 */
	@Input("nfsv4x-session-slot-reply-cache-size")
	@Type("integer")
	@Optional
	@Range(min = "512", max = "4096")
	public void setNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
		this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
	}
	public Integer getNfsv4xSessionSlotReplyCacheSize() {
		return nfsv4xSessionSlotReplyCacheSize;
	}
	public NfsServiceModifyRequest withNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
		this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
		return this;
	}
	/**
	 * Port on Which NFS Lock Daemon Is Listening
	 * 
	 * <p>Specifies the port on which the NFS lock daemon is listening.  
	 * 
	 * @param nlmPort
	 *     NFS Lock Daemon Port. Possible value: {@code 0 <= nlm-port <= 2^32-1}
	 */
	@Input("nlm-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNlmPort(Long nlmPort) {
		// No bounds check here; the declared range is 0 to 4294967295.
		this.nlmPort = nlmPort;
	}
	public Long getNlmPort() {
		return nlmPort;
	}
	public NfsServiceModifyRequest withNlmPort(Long nlmPort) {
		this.nlmPort = nlmPort;
		return this;
	}
	/**
	 * Port on Which Status Monitor Is Listening
	 * 
	 * <p>Specifies the port on which the status monitor is listening.  
	 * 
	 * @param nsmPort
	 *     Status Monitor Port. Possible value: {@code 0 <= nsm-port <= 2^32-1}
	 */
	@Input("nsm-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNsmPort(Long nsmPort) {
		// No bounds check here; the declared range is 0 to 4294967295.
		this.nsmPort = nsmPort;
	}
	public Long getNsmPort() {
		return nsmPort;
	}
	public NfsServiceModifyRequest withNsmPort(Long nsmPort) {
		this.nsmPort = nsmPort;
		return this;
	}
	/**
	 * NTACL Display Permissive Perms
	 * 
	 * <p>Specifies if NTFS file security permissions in Storage-Level Access Guard should be displayed as permissive instead of restrictive to NFS clients when viewing the permissions on a file with the <code>ls</code> command. This parameter applies to file security only and does not apply to native NTFS volume security or to directory security in Storage-Level Access Guard, which are always displayed as permissive.
	 * 
	 * @param ntaclDisplayPermissivePerms
	 *     NTACL Display Permissive Perms
	 */
	@Input("ntacl-display-permissive-perms")
	@Type("boolean")
	@Optional
	public void setNtaclDisplayPermissivePerms(Boolean ntaclDisplayPermissivePerms) {
		this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;
	}
	public Boolean isNtaclDisplayPermissivePerms() {
		return ntaclDisplayPermissivePerms;
	}
	public NfsServiceModifyRequest withNtaclDisplayPermissivePerms(Boolean ntaclDisplayPermissivePerms) {
		this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;
		return this;
	}
	/**
	 * NTFS Security Operations
	 * 
	 * <p>This optionally allows NTFS security to be set from the UNIX client using chmod/chgrp/chown or file creation on NTFS volumes and qtrees with NTFS security.
	 *     <p>Possible values&colon;
	 *     <ul>
	 *     <li> <i>disabled</i> &minus; NTFS security operations from UNIX clients are disabled
	 *     <li> <i>cygwin</i>
	 *     <li> <i>cygwin&lowbar;native</i>
	 *     </ul>
	 * 
	 * @param ntfsUnixSecurityOps
	 *     NTFS Security Operations
	 */
	@Input("ntfs-unix-security-ops")
	@Type("string")
	@Optional
	@Internable
	public void setNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
		this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
	}
	public String getNtfsUnixSecurityOps() {
		return ntfsUnixSecurityOps;
	}
	public NfsServiceModifyRequest withNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
		this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
		return this;
	}
	/**
	 * Permitted Encryption Types
	 * 
	 * <p>Specifies the set of encryption types that an NFS server in an SVM 
	 *     accepts for a Kerberos challenge/response.
	 * 
	 * @param permittedEncTypes
	 *     Permitted Encryption Types
	 */
	@Input("permitted-enc-types")
	@Type("string[]")
	@Optional
	public void setPermittedEncTypes(List<String> permittedEncTypes) {
		// The list is stored by reference, not copied, so edits the caller makes to it afterwards
		// show up in this request and in its equals and hashCode results.
		this.permittedEncTypes = permittedEncTypes;
	}
	public List<String> getPermittedEncTypes() {
		// Returns the stored list itself, so a caller that changes it changes this request.
		return permittedEncTypes;
	}
	public NfsServiceModifyRequest withPermittedEncTypes(List<String> permittedEncTypes) {
		// Stores the caller's list by reference, like the setter; use the varargs overload to get
		// a private copy.
		this.permittedEncTypes = permittedEncTypes;
		return this;
	}
	public NfsServiceModifyRequest withPermittedEncTypes(String... permittedEncTypes) {
		// The varargs form copies the values into a new ArrayList, so later changes to the
		// caller's array do not reach this request. Passing no arguments stores an empty list
		// rather than null, and passing a null array makes Arrays.asList throw.
		this.permittedEncTypes = new ArrayList<String>(Arrays.asList(permittedEncTypes));
		return this;
	}
	/**
	 * RPCSEC High Context
	 * 
	 * <p>Specifies the high-water mark for RPCSEC_GSS contexts on the current server.
	 * 
	 * 
	 * @param rpcsecCtxHigh
	 *     RPCSEC Context High. Possible value: {@code 0 <= rpcsec-ctx-high <= 2^32-1}
	 */
	@Input("rpcsec-ctx-high")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRpcsecCtxHigh(Long rpcsecCtxHigh) {
		// No bounds check here; the declared range is 0 to 4294967295.
		this.rpcsecCtxHigh = rpcsecCtxHigh;
	}
	public Long getRpcsecCtxHigh() {
		return rpcsecCtxHigh;
	}
	public NfsServiceModifyRequest withRpcsecCtxHigh(Long rpcsecCtxHigh) {
		this.rpcsecCtxHigh = rpcsecCtxHigh;
		return this;
	}
	/**
	 * RPCSEC Context Idle
	 * 
	 * <p>Specifies the RPCSEC_GSS context idle period before discarding a context on the current server.
	 * 
	 * @param rpcsecCtxIdle
	 *     RPCSEC Context Idle. Possible value: {@code 0 <= rpcsec-ctx-idle <= 2^32-1}
	 */
	@Input("rpcsec-ctx-idle")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRpcsecCtxIdle(Long rpcsecCtxIdle) {
		// No bounds check here; the declared range is 0 to 4294967295.
		this.rpcsecCtxIdle = rpcsecCtxIdle;
	}
	public Long getRpcsecCtxIdle() {
		return rpcsecCtxIdle;
	}
	public NfsServiceModifyRequest withRpcsecCtxIdle(Long rpcsecCtxIdle) {
		this.rpcsecCtxIdle = rpcsecCtxIdle;
		return this;
	}
	/**
	 * Rquota TCP Port
	 * 
	 * <p>This optionally specifies the TCP port to be used by rquotad (rpc.rquotad).
	 * 
	 * @param rquotadPort
	 *     RQUOTAD Port. Possible value: {@code 0 <= rquotad-port <= 2^32-1}
	 */
	@Input("rquotad-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRquotadPort(Long rquotadPort) {
		// No bounds check here; the declared range is 0 to 4294967295.
		this.rquotadPort = rquotadPort;
	}
	public Long getRquotadPort() {
		return rquotadPort;
	}
	public NfsServiceModifyRequest withRquotadPort(Long rquotadPort) {
		this.rquotadPort = rquotadPort;
		return this;
	}
	/**
	 * Enable Showmount
	 * 
	 * <p>Specifies whether the showmount command should be supported.
	 * 
	 * @param showmount
	 *     Showmount Enabled
	 */
	@Input("showmount")
	@Type("boolean")
	@Optional
	public void setShowmount(Boolean showmount) {
		this.showmount = showmount;
	}
	public Boolean isShowmount() {
		return showmount;
	}
	public NfsServiceModifyRequest withShowmount(Boolean showmount) {
		this.showmount = showmount;
		return this;
	}
	/**
	 * Skip Root Owner Write Permission Check Enabled
	 * 
	 * <p>Specifies whether the check for write permission in the root directory by its owner can be skipped.
	 * 
	 * @param skipRootOwnerWritePermCheck
	 *     Skip Root Owner Write Permission Check Enabled
	 */
	@Input("skip-root-owner-write-perm-check")
	@Type("boolean")
	@Optional
	public void setSkipRootOwnerWritePermCheck(Boolean skipRootOwnerWritePermCheck) {
		this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;
	}
	public Boolean isSkipRootOwnerWritePermCheck() {
		return skipRootOwnerWritePermCheck;
	}
	public NfsServiceModifyRequest withSkipRootOwnerWritePermCheck(Boolean skipRootOwnerWritePermCheck) {
		this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;
		return this;
	}
	/**
	 * TCP Transport Maximum Transfer Size
	 * 
	 * <p>Specifies the TCP maximum transfer size (bytes) supported by the NFS server.
	 * 
	 * @param tcpMaxXferSize
	 *     TCP Transport Maximum Transfer Size. Possible value: {@code 8192 <= tcp-max-xfer-size <= 1048576}
	 */
	@Input("tcp-max-xfer-size")
	@Type("integer")
	@Optional
	@Range(min = "8192", max = "1048576")
	public void setTcpMaxXferSize(Integer tcpMaxXferSize) {
		// Stored without checking against the 8192 to 1048576 bound.
		this.tcpMaxXferSize = tcpMaxXferSize;
	}
	public Integer getTcpMaxXferSize() {
		return tcpMaxXferSize;
	}
	public NfsServiceModifyRequest withTcpMaxXferSize(Integer tcpMaxXferSize) {
		this.tcpMaxXferSize = tcpMaxXferSize;
		return this;
	}
	/**
	 * UDP Transport Maximum Transfer Size
	 * 
	 * <p>Specifies the UDP maximum transfer size (bytes) supported by the NFS server.
	 * 
	 * @param udpMaxXferSize
	 *     UDP Transport Maximum Transfer Size. Possible value: {@code 8192 <= udp-max-xfer-size <= 57344}
	 */
	@Input("udp-max-xfer-size")
	@Type("integer")
	@Optional
	@Range(min = "8192", max = "57344")
	public void setUdpMaxXferSize(Integer udpMaxXferSize) {
		// Stored without checking against the 8192 to 57344 bound.
		this.udpMaxXferSize = udpMaxXferSize;
	}
	public Integer getUdpMaxXferSize() {
		return udpMaxXferSize;
	}
	public NfsServiceModifyRequest withUdpMaxXferSize(Integer udpMaxXferSize) {
		this.udpMaxXferSize = udpMaxXferSize;
		return this;
	}
	/**
	 * V3 Search Unconverted Filename
	 * 
	 * <p>Specifies if a search attempt with unconverted name is supported on the NFS server.
	 * 
	 * @param v3SearchUnconvertedFilename
	 *     V3 Search Unconverted Filename
	 */
	@Input("v3-search-unconverted-filename")
	@Type("boolean")
	@Optional
	public void setV3SearchUnconvertedFilename(Boolean v3SearchUnconvertedFilename) {
		this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;
	}
	public Boolean isV3SearchUnconvertedFilename() {
		return v3SearchUnconvertedFilename;
	}
	public NfsServiceModifyRequest withV3SearchUnconvertedFilename(Boolean v3SearchUnconvertedFilename) {
		this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;
		return this;
	}
	/**
	 * Enable NFSv4 Inherited ACL Preservation
	 * 
	 * <p>When this field is set <code>true</code>, NFS server will preserve the inherited ACL property. <code>Propogate-inherit</code> property of ACL set on a folder will not be converted to <code>inherit</code>, instead it is preserved as it is even when mode option is exercised. In such cases, entries specified in mode bits will still be reflected in the ACL, but <code>inherit</code> property of the ACL will not be updated.
	 * 
	 * @param v4InheritedAclPreserve
	 *     NFSv4 Inherited ACL Preservation
	 */
	@Input("v4-inherited-acl-preserve")
	@Type("boolean")
	@Optional
	public void setV4InheritedAclPreserve(Boolean v4InheritedAclPreserve) {
		this.v4InheritedAclPreserve = v4InheritedAclPreserve;
	}
	public Boolean isV4InheritedAclPreserve() {
		return v4InheritedAclPreserve;
	}
	public NfsServiceModifyRequest withV4InheritedAclPreserve(Boolean v4InheritedAclPreserve) {
		this.v4InheritedAclPreserve = v4InheritedAclPreserve;
		return this;
	}

	// Two requests are equal only when every one of the seventy-five fields matches, nulls
	// included, so a request with a field left null never equals one where that field was set. Any
	// field added to the class must be appended here and in hashCode, or equal objects could
	// produce different hashes.
	@Override
	public boolean equals(Object obj) {
		// Same-instance shortcut so that comparing a request with itself skips all seventy-five
		// field comparisons.
		if(obj == this) {
			return true;
		}
		// The instanceof test also rejects null. Subclasses pass it, so a subclass that adds
		// fields would need its own equals to keep the comparison symmetric.
		if(!(obj instanceof NfsServiceModifyRequest)) {
			return false;
		}
		NfsServiceModifyRequest that = (NfsServiceModifyRequest) obj;
		// EqualsBuilder compares each pair with equals, so two Long ports of 2049 compare equal
		// even if they are distinct boxed instances, and the list field compares element by
		// element in order.
		return new EqualsBuilder()
				.append(this.authSysExtendedGroups, that.authSysExtendedGroups)
				.append(this.cachedCredHarvestTimeout, that.cachedCredHarvestTimeout)
				.append(this.cachedCredNegativeTtl, that.cachedCredNegativeTtl)
				.append(this.cachedCredPositiveTtl, that.cachedCredPositiveTtl)
				.append(this.cachedTransientErrTtl, that.cachedTransientErrTtl)
				.append(this.chownMode, that.chownMode)
				.append(this.defaultWindowsGroup, that.defaultWindowsGroup)
				.append(this.defaultWindowsUser, that.defaultWindowsUser)
				.append(this.enableEjukebox, that.enableEjukebox)
				.append(this.extendedGroupsLimit, that.extendedGroupsLimit)
				.append(this.fileSessionIoGroupingCount, that.fileSessionIoGroupingCount)
				.append(this.fileSessionIoGroupingDuration, that.fileSessionIoGroupingDuration)
				.append(this.ignoreNtAclForRoot, that.ignoreNtAclForRoot)
				.append(this.checksumEnabledForReplayCache, that.checksumEnabledForReplayCache)
				.append(this.mountRootonlyEnabled, that.mountRootonlyEnabled)
				.append(this.netgroupDnsDomainSearch, that.netgroupDnsDomainSearch)
				.append(this.nfsAccessEnabled, that.nfsAccessEnabled)
				.append(this.nfsRootonlyEnabled, that.nfsRootonlyEnabled)
				.append(this.nfsv2Enabled, that.nfsv2Enabled)
				.append(this.nfsv364bitIdentifiersEnabled, that.nfsv364bitIdentifiersEnabled)
				.append(this.nfsv3ConnectionDropEnabled, that.nfsv3ConnectionDropEnabled)
				.append(this.nfsv3Enabled, that.nfsv3Enabled)
				.append(this.nfsv3FsidChangeEnabled, that.nfsv3FsidChangeEnabled)
				.append(this.nfsv4FsidChangeEnabled, that.nfsv4FsidChangeEnabled)
				.append(this.nfsv4NumericIdsEnabled, that.nfsv4NumericIdsEnabled)
				.append(this.nfsv40AclEnabled, that.nfsv40AclEnabled)
				.append(this.nfsv40Enabled, that.nfsv40Enabled)
				.append(this.nfsv40MigrationEnabled, that.nfsv40MigrationEnabled)
				.append(this.nfsv40ReadDelegationEnabled, that.nfsv40ReadDelegationEnabled)
				.append(this.nfsv40ReferralsEnabled, that.nfsv40ReferralsEnabled)
				.append(this.nfsv40ReqOpenConfirmEnabled, that.nfsv40ReqOpenConfirmEnabled)
				.append(this.nfsv40WriteDelegationEnabled, that.nfsv40WriteDelegationEnabled)
				.append(this.nfsv41AclEnabled, that.nfsv41AclEnabled)
				.append(this.nfsv41AclPreserveEnabled, that.nfsv41AclPreserveEnabled)
				.append(this.nfsv41Enabled, that.nfsv41Enabled)
				.append(this.nfsv41MigrationEnabled, that.nfsv41MigrationEnabled)
				.append(this.nfsv41PnfsEnabled, that.nfsv41PnfsEnabled)
				.append(this.nfsv41ReadDelegationEnabled, that.nfsv41ReadDelegationEnabled)
				.append(this.nfsv41ReferralsEnabled, that.nfsv41ReferralsEnabled)
				.append(this.nfsv41StateProtectionEnabled, that.nfsv41StateProtectionEnabled)
				.append(this.nfsv41WriteDelegationEnabled, that.nfsv41WriteDelegationEnabled)
				.append(this.rquotaEnabled, that.rquotaEnabled)
				.append(this.tcpEnabled, that.tcpEnabled)
				.append(this.udpEnabled, that.udpEnabled)
				.append(this.v3MsDosClientEnabled, that.v3MsDosClientEnabled)
				.append(this.validateQtreeExportEnabled, that.validateQtreeExportEnabled)
				.append(this.vstorageEnabled, that.vstorageEnabled)
				.append(this.mapUnknownUidToDefaultWindowsUser, that.mapUnknownUidToDefaultWindowsUser)
				.append(this.mountdPort, that.mountdPort)
				.append(this.nameServiceLookupProtocol, that.nameServiceLookupProtocol)
				.append(this.netgroupTrustAnyNsSwitchNoMatch, that.netgroupTrustAnyNsSwitchNoMatch)
				.append(this.nfsv4AclMaxAces, that.nfsv4AclMaxAces)
				.append(this.nfsv4GraceSeconds, that.nfsv4GraceSeconds)
				.append(this.nfsv4IdDomain, that.nfsv4IdDomain)
				.append(this.nfsv4LeaseSeconds, that.nfsv4LeaseSeconds)
				.append(this.nfsv41ImplementationIdDomain, that.nfsv41ImplementationIdDomain)
				.append(this.nfsv41ImplementationIdName, that.nfsv41ImplementationIdName)
				.append(this.nfsv41ImplementationIdTime, that.nfsv41ImplementationIdTime)
				.append(this.nfsv4xSessionNumSlots, that.nfsv4xSessionNumSlots)
				.append(this.nfsv4xSessionSlotReplyCacheSize, that.nfsv4xSessionSlotReplyCacheSize)
				.append(this.nlmPort, that.nlmPort)
				.append(this.nsmPort, that.nsmPort)
				.append(this.ntaclDisplayPermissivePerms, that.ntaclDisplayPermissivePerms)
				.append(this.ntfsUnixSecurityOps, that.ntfsUnixSecurityOps)
				.append(this.permittedEncTypes, that.permittedEncTypes)
				.append(this.rpcsecCtxHigh, that.rpcsecCtxHigh)
				.append(this.rpcsecCtxIdle, that.rpcsecCtxIdle)
				.append(this.rquotadPort, that.rquotadPort)
				.append(this.showmount, that.showmount)
				.append(this.skipRootOwnerWritePermCheck, that.skipRootOwnerWritePermCheck)
				.append(this.tcpMaxXferSize, that.tcpMaxXferSize)
				.append(this.udpMaxXferSize, that.udpMaxXferSize)
				.append(this.v3SearchUnconvertedFilename, that.v3SearchUnconvertedFilename)
				.append(this.v4InheritedAclPreserve, that.v4InheritedAclPreserve)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append exactly the fields compared in equals; the order does not affect correctness
		// but must stay consistent across runs for stable hashes. The list field contributes
		// through its own hashCode, so changing the list after storing the request in a hash set
		// or map moves its bucket.
		return new HashCodeBuilder()
				.append(this.authSysExtendedGroups)
				.append(this.cachedCredHarvestTimeout)
				.append(this.cachedCredNegativeTtl)
				.append(this.cachedCredPositiveTtl)
				.append(this.cachedTransientErrTtl)
				.append(this.chownMode)
				.append(this.defaultWindowsGroup)
				.append(this.defaultWindowsUser)
				.append(this.enableEjukebox)
				.append(this.extendedGroupsLimit)
				.append(this.fileSessionIoGroupingCount)
				.append(this.fileSessionIoGroupingDuration)
				.append(this.ignoreNtAclForRoot)
				.append(this.checksumEnabledForReplayCache)
				.append(this.mountRootonlyEnabled)
				.append(this.netgroupDnsDomainSearch)
				.append(this.nfsAccessEnabled)
				.append(this.nfsRootonlyEnabled)
				.append(this.nfsv2Enabled)
				.append(this.nfsv364bitIdentifiersEnabled)
				.append(this.nfsv3ConnectionDropEnabled)
				.append(this.nfsv3Enabled)
				.append(this.nfsv3FsidChangeEnabled)
				.append(this.nfsv4FsidChangeEnabled)
				.append(this.nfsv4NumericIdsEnabled)
				.append(this.nfsv40AclEnabled)
				.append(this.nfsv40Enabled)
				.append(this.nfsv40MigrationEnabled)
				.append(this.nfsv40ReadDelegationEnabled)
				.append(this.nfsv40ReferralsEnabled)
				.append(this.nfsv40ReqOpenConfirmEnabled)
				.append(this.nfsv40WriteDelegationEnabled)
				.append(this.nfsv41AclEnabled)
				.append(this.nfsv41AclPreserveEnabled)
				.append(this.nfsv41Enabled)
				.append(this.nfsv41MigrationEnabled)
				.append(this.nfsv41PnfsEnabled)
				.append(this.nfsv41ReadDelegationEnabled)
				.append(this.nfsv41ReferralsEnabled)
				.append(this.nfsv41StateProtectionEnabled)
				.append(this.nfsv41WriteDelegationEnabled)
				.append(this.rquotaEnabled)
				.append(this.tcpEnabled)
				.append(this.udpEnabled)
				.append(this.v3MsDosClientEnabled)
				.append(this.validateQtreeExportEnabled)
				.append(this.vstorageEnabled)
				.append(this.mapUnknownUidToDefaultWindowsUser)
				.append(this.mountdPort)
				.append(this.nameServiceLookupProtocol)
				.append(this.netgroupTrustAnyNsSwitchNoMatch)
				.append(this.nfsv4AclMaxAces)
				.append(this.nfsv4GraceSeconds)
				.append(this.nfsv4IdDomain)
				.append(this.nfsv4LeaseSeconds)
				.append(this.nfsv41ImplementationIdDomain)
				.append(this.nfsv41ImplementationIdName)
				.append(this.nfsv41ImplementationIdTime)
				.append(this.nfsv4xSessionNumSlots)
				.append(this.nfsv4xSessionSlotReplyCacheSize)
				.append(this.nlmPort)
				.append(this.nsmPort)
				.append(this.ntaclDisplayPermissivePerms)
				.append(this.ntfsUnixSecurityOps)
				.append(this.permittedEncTypes)
				.append(this.rpcsecCtxHigh)
				.append(this.rpcsecCtxIdle)
				.append(this.rquotadPort)
				.append(this.showmount)
				.append(this.skipRootOwnerWritePermCheck)
				.append(this.tcpMaxXferSize)
				.append(this.udpMaxXferSize)
				.append(this.v3SearchUnconvertedFilename)
				.append(this.v4InheritedAclPreserve)
				.toHashCode();
	}

}
