/*
 * Holds one set of NFS server settings as a mutable bean whose fields are all nullable, so null
 * means a value was never set or was cleared. Values come in through annotated setters. Each
 * setter's annotations give an element name, a declared type, an optional marker and, for some
 * numbers, a range. A matching with-method stores the same field and returns this for chaining,
 * and a get- or is-method reads it back. No method checks, converts or copies a scalar value.
 * equals and hashCode both walk every field in declaration order through the commons-lang
 * builders, so equal instances always hash alike.
 */
package com.soltevo.ontap.api.nfs;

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
import org.joda.time.DateTime;

/**
 * The typedef annotation names the record as a whole. There is no explicit constructor, so a new
 * instance starts with every field null, including the list field, which holds no list at all
 * until one is set.
 */
@Typedef("nfs-info")
public class NfsInfo implements Serializable
{
	/**
	 * Java serialization checks this value when reading a stream back, and a stream written with a
	 * different value is rejected with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed or reference type rather than a primitive, so an absent element can
	 * stay null. No field has an initializer, so nothing is defaulted here.
	 */
	private Boolean authSysExtendedGroups;
	/**
	 * This and the next three fields are Integer because their declared upper bounds fit in an
	 * int: 604800000 is below Integer.MAX_VALUE, 2147483647.
	 */
	private Integer cachedCredHarvestTimeout;
	private Integer cachedCredNegativeTtl;
	private Integer cachedCredPositiveTtl;
	private Integer cachedTransientErrTtl;
	private String chownMode;
	private String defaultWindowsGroup;
	private String defaultWindowsUser;
	private Boolean enableEjukebox;
	private Integer extendedGroupsLimit;
	private Integer fileSessionIoGroupingCount;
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
	private Boolean qtreeExportEnabled;
	private Boolean rquotaEnabled;
	private Boolean tcpEnabled;
	private Boolean udpEnabled;
	private Boolean v3MsDosClientEnabled;
	private Boolean validateQtreeExportEnabled;
	private Boolean vstorageEnabled;
	private Boolean mapUnknownUidToDefaultWindowsUser;
	/**
	 * Fields whose declared range runs from 0 to 2^32-1 are Long because the top of that range,
	 * 4294967295, is above Integer.MAX_VALUE of 2147483647 and would not fit in an Integer.
	 */
	private Long mountdPort;
	private String nameServiceLookupProtocol;
	private Boolean netgroupTrustAnyNsSwitchNoMatch;
	private Integer nfsv4AclMaxAces;
	private Long nfsv4GraceSeconds;
	private String nfsv4IdDomain;
	private Long nfsv4LeaseSeconds;
	private String nfsv41ImplementationIdDomain;
	private String nfsv41ImplementationIdName;
	/**
	 * Kept as a raw Long; no method in this class turns it into a date object or reads it as one.
	 */
	private Long nfsv41ImplementationIdTime;
	private Integer nfsv4xSessionNumSlots;
	private Integer nfsv4xSessionSlotReplyCacheSize;
	private Long nlmPort;
	private Long nsmPort;
	private Boolean ntaclDisplayPermissivePerms;
	private String ntfsUnixSecurityOps;
	/**
	 * Stays null until set. The List setter keeps the caller's list object, while the varargs
	 * with-method builds a fresh ArrayList.
	 */
	private List<String> permittedEncTypes;
	private Long rpcsecCtxHigh;
	private Long rpcsecCtxIdle;
	private Long rquotadPort;
	private Boolean showmount;
	/**
	 * The only Joda DateTime field. Its equality goes through DateTime.equals, which compares the
	 * instant and the chronology with its zone, so the same instant in two zones is unequal.
	 */
	private DateTime showmountTimestamp;
	private Boolean skipRootOwnerWritePermCheck;
	private Integer tcpMaxXferSize;
	private Integer udpMaxXferSize;
	private Boolean v3SearchUnconvertedFilename;
	private Boolean v4InheritedAclPreserve;
	private String vserver;

	/**
	 * The setter returns void and carries the element name, declared type and optional marker. Its
	 * body only stores the argument, so null clears the field and nothing is validated.
	 */
	@Element("auth-sys-extended-groups")
	@Type("boolean")
	@Optional
	public void setAuthSysExtendedGroups(final Boolean authSysExtendedGroups)
	{
		this.authSysExtendedGroups = authSysExtendedGroups;
	}

	/**
	 * Returns the boxed value, which is null if never set. Using it straight in an if or with !
	 * unboxes it and throws NullPointerException when it is null.
	 */
	public Boolean isAuthSysExtendedGroups()
	{
		return authSysExtendedGroups;
	}

	/**
	 * Stores the same field as the setter but returns this, so several with-calls can be chained
	 * on one new instance. It carries no annotations, and whichever of the two is called last
	 * decides the value.
	 */
	public NfsInfo withAuthSysExtendedGroups(final Boolean authSysExtendedGroups)
	{
		this.authSysExtendedGroups = authSysExtendedGroups;
		return this;
	}

	/**
	 * The declared range, 60000 to 604800000, exists only as annotation text. This body stores any
	 * Integer, including 0, negatives or values above the bound.
	 */
	@Element("cached-cred-harvest-timeout")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredHarvestTimeout(final Integer cachedCredHarvestTimeout)
	{
		this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;
	}

	/**
	 * A caller that needs an int must test for null first, because auto-unboxing an unset value
	 * throws NullPointerException.
	 */
	public Integer getCachedCredHarvestTimeout()
	{
		return cachedCredHarvestTimeout;
	}

	public NfsInfo withCachedCredHarvestTimeout(final Integer cachedCredHarvestTimeout)
	{
		this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;
		return this;
	}

	/**
	 * Has the same declared range as the harvest timeout, 60000 to 604800000. Nothing in this
	 * class links the negative and positive values or orders one against the other.
	 */
	@Element("cached-cred-negative-ttl")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredNegativeTtl(final Integer cachedCredNegativeTtl)
	{
		this.cachedCredNegativeTtl = cachedCredNegativeTtl;
	}

	public Integer getCachedCredNegativeTtl()
	{
		return cachedCredNegativeTtl;
	}

	public NfsInfo withCachedCredNegativeTtl(final Integer cachedCredNegativeTtl)
	{
		this.cachedCredNegativeTtl = cachedCredNegativeTtl;
		return this;
	}

	/**
	 * Same declared bounds as the two fields above. Each of the three is stored, compared and
	 * hashed on its own.
	 */
	@Element("cached-cred-positive-ttl")
	@Type("integer")
	@Optional
	@Range(min = "60000", max = "604800000")
	public void setCachedCredPositiveTtl(final Integer cachedCredPositiveTtl)
	{
		this.cachedCredPositiveTtl = cachedCredPositiveTtl;
	}

	public Integer getCachedCredPositiveTtl()
	{
		return cachedCredPositiveTtl;
	}

	public NfsInfo withCachedCredPositiveTtl(final Integer cachedCredPositiveTtl)
	{
		this.cachedCredPositiveTtl = cachedCredPositiveTtl;
		return this;
	}

	/**
	 * A narrower declared range, 30000 to 300000. As with the others, an out-of-range value such
	 * as 1000 is kept exactly as given.
	 */
	@Element("cached-transient-err-ttl")
	@Type("integer")
	@Optional
	@Range(min = "30000", max = "300000")
	public void setCachedTransientErrTtl(final Integer cachedTransientErrTtl)
	{
		this.cachedTransientErrTtl = cachedTransientErrTtl;
	}

	public Integer getCachedTransientErrTtl()
	{
		return cachedTransientErrTtl;
	}

	public NfsInfo withCachedTransientErrTtl(final Integer cachedTransientErrTtl)
	{
		this.cachedTransientErrTtl = cachedTransientErrTtl;
		return this;
	}

	/**
	 * The declared type is a named type rather than plain string, and the method is also marked
	 * internable. The Java field is still a String, and this body accepts any text or null.
	 */
	@Element("chown-mode")
	@Type("nfschownmode")
	@Optional
	@Internable
	public void setChownMode(final String chownMode)
	{
		this.chownMode = chownMode;
	}

	/**
	 * Returns exactly the String last stored, with no trimming or case change, so equals compares
	 * it character for character.
	 */
	public String getChownMode()
	{
		return chownMode;
	}

	public NfsInfo withChownMode(final String chownMode)
	{
		this.chownMode = chownMode;
		return this;
	}

	/**
	 * Free text with no format check. For equals and hashCode an empty string and null are
	 * different values: EqualsBuilder treats "" against null as unequal.
	 */
	@Element("default-windows-group")
	@Type("string")
	@Optional
	public void setDefaultWindowsGroup(final String defaultWindowsGroup)
	{
		this.defaultWindowsGroup = defaultWindowsGroup;
	}

	public String getDefaultWindowsGroup()
	{
		return defaultWindowsGroup;
	}

	public NfsInfo withDefaultWindowsGroup(final String defaultWindowsGroup)
	{
		this.defaultWindowsGroup = defaultWindowsGroup;
		return this;
	}

	/**
	 * Independent of the group field above; setting one does not fill in or clear the other.
	 */
	@Element("default-windows-user")
	@Type("string")
	@Optional
	public void setDefaultWindowsUser(final String defaultWindowsUser)
	{
		this.defaultWindowsUser = defaultWindowsUser;
	}

	public String getDefaultWindowsUser()
	{
		return defaultWindowsUser;
	}

	public NfsInfo withDefaultWindowsUser(final String defaultWindowsUser)
	{
		this.defaultWindowsUser = defaultWindowsUser;
		return this;
	}

	/**
	 * The element name puts the verb first while the getter below uses the is- prefix shared by
	 * every Boolean field; numeric and text fields use get instead.
	 */
	@Element("enable-ejukebox")
	@Type("boolean")
	@Optional
	public void setEnableEjukebox(final Boolean enableEjukebox)
	{
		this.enableEjukebox = enableEjukebox;
	}

	public Boolean isEnableEjukebox()
	{
		return enableEjukebox;
	}

	public NfsInfo withEnableEjukebox(final Boolean enableEjukebox)
	{
		this.enableEjukebox = enableEjukebox;
		return this;
	}

	/**
	 * Declared range 32 to 1024; a value such as 16 or 2048 is still stored unchanged.
	 */
	@Element("extended-groups-limit")
	@Type("integer")
	@Optional
	@Range(min = "32", max = "1024")
	public void setExtendedGroupsLimit(final Integer extendedGroupsLimit)
	{
		this.extendedGroupsLimit = extendedGroupsLimit;
	}

	public Integer getExtendedGroupsLimit()
	{
		return extendedGroupsLimit;
	}

	public NfsInfo withExtendedGroupsLimit(final Integer extendedGroupsLimit)
	{
		this.extendedGroupsLimit = extendedGroupsLimit;
		return this;
	}

	/**
	 * Declared range 1000 to 20000, recorded only in the annotation.
	 */
	@Element("file-session-io-grouping-count")
	@Type("integer")
	@Optional
	@Range(min = "1000", max = "20000")
	public void setFileSessionIoGroupingCount(final Integer fileSessionIoGroupingCount)
	{
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
	}

	public Integer getFileSessionIoGroupingCount()
	{
		return fileSessionIoGroupingCount;
	}

	public NfsInfo withFileSessionIoGroupingCount(final Integer fileSessionIoGroupingCount)
	{
		this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
		return this;
	}

	/**
	 * Declared range 60 to 600. No method here relates this value to the count field above.
	 */
	@Element("file-session-io-grouping-duration")
	@Type("integer")
	@Optional
	@Range(min = "60", max = "600")
	public void setFileSessionIoGroupingDuration(final Integer fileSessionIoGroupingDuration)
	{
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
	}

	public Integer getFileSessionIoGroupingDuration()
	{
		return fileSessionIoGroupingDuration;
	}

	public NfsInfo withFileSessionIoGroupingDuration(final Integer fileSessionIoGroupingDuration)
	{
		this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
		return this;
	}

	/**
	 * Three-valued in practice: TRUE, FALSE or null for not set, and equals keeps all three apart.
	 */
	@Element("ignore-nt-acl-for-root")
	@Type("boolean")
	@Optional
	public void setIgnoreNtAclForRoot(final Boolean ignoreNtAclForRoot)
	{
		this.ignoreNtAclForRoot = ignoreNtAclForRoot;
	}

	public Boolean isIgnoreNtAclForRoot()
	{
		return ignoreNtAclForRoot;
	}

	public NfsInfo withIgnoreNtAclForRoot(final Boolean ignoreNtAclForRoot)
	{
		this.ignoreNtAclForRoot = ignoreNtAclForRoot;
		return this;
	}

	/**
	 * The element name keeps an is- prefix that the field and method names drop. The annotation
	 * string is the only place in this class that spells the element.
	 */
	@Element("is-checksum-enabled-for-replay-cache")
	@Type("boolean")
	@Optional
	public void setChecksumEnabledForReplayCache(final Boolean checksumEnabledForReplayCache)
	{
		this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;
	}

	public Boolean isChecksumEnabledForReplayCache()
	{
		return checksumEnabledForReplayCache;
	}

	public NfsInfo withChecksumEnabledForReplayCache(final Boolean checksumEnabledForReplayCache)
	{
		this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;
		return this;
	}

	/**
	 * Like the other is-prefixed elements, the field drops the prefix; the getter adds is back as
	 * a Java accessor name.
	 */
	@Element("is-mount-rootonly-enabled")
	@Type("boolean")
	@Optional
	public void setMountRootonlyEnabled(final Boolean mountRootonlyEnabled)
	{
		this.mountRootonlyEnabled = mountRootonlyEnabled;
	}

	public Boolean isMountRootonlyEnabled()
	{
		return mountRootonlyEnabled;
	}

	public NfsInfo withMountRootonlyEnabled(final Boolean mountRootonlyEnabled)
	{
		this.mountRootonlyEnabled = mountRootonlyEnabled;
		return this;
	}

	/**
	 * Stored as given. A null here and a FALSE here make two otherwise identical instances
	 * unequal.
	 */
	@Element("is-netgroup-dns-domain-search")
	@Type("boolean")
	@Optional
	public void setNetgroupDnsDomainSearch(final Boolean netgroupDnsDomainSearch)
	{
		this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;
	}

	public Boolean isNetgroupDnsDomainSearch()
	{
		return netgroupDnsDomainSearch;
	}

	public NfsInfo withNetgroupDnsDomainSearch(final Boolean netgroupDnsDomainSearch)
	{
		this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;
		return this;
	}

	/**
	 * A plain flag with no side effects: setting it changes no other field.
	 */
	@Element("is-nfs-access-enabled")
	@Type("boolean")
	@Optional
	public void setNfsAccessEnabled(final Boolean nfsAccessEnabled)
	{
		this.nfsAccessEnabled = nfsAccessEnabled;
	}

	public Boolean isNfsAccessEnabled()
	{
		return nfsAccessEnabled;
	}

	public NfsInfo withNfsAccessEnabled(final Boolean nfsAccessEnabled)
	{
		this.nfsAccessEnabled = nfsAccessEnabled;
		return this;
	}

	/**
	 * Independent of the mount root-only flag above; each has its own field and its own slot in
	 * equals and hashCode.
	 */
	@Element("is-nfs-rootonly-enabled")
	@Type("boolean")
	@Optional
	public void setNfsRootonlyEnabled(final Boolean nfsRootonlyEnabled)
	{
		this.nfsRootonlyEnabled = nfsRootonlyEnabled;
	}

	public Boolean isNfsRootonlyEnabled()
	{
		return nfsRootonlyEnabled;
	}

	public NfsInfo withNfsRootonlyEnabled(final Boolean nfsRootonlyEnabled)
	{
		this.nfsRootonlyEnabled = nfsRootonlyEnabled;
		return this;
	}

	/**
	 * Each protocol-version flag stands alone. The class never checks that at least one version is
	 * enabled.
	 */
	@Element("is-nfsv2-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv2Enabled(final Boolean nfsv2Enabled)
	{
		this.nfsv2Enabled = nfsv2Enabled;
	}

	public Boolean isNfsv2Enabled()
	{
		return nfsv2Enabled;
	}

	public NfsInfo withNfsv2Enabled(final Boolean nfsv2Enabled)
	{
		this.nfsv2Enabled = nfsv2Enabled;
		return this;
	}

	/**
	 * The field name is used as it stands; the element name in the annotation is what identifies
	 * the value outside Java.
	 */
	@Element("is-nfsv3-64bit-identifiers-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv364bitIdentifiersEnabled(final Boolean nfsv364bitIdentifiersEnabled)
	{
		this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;
	}

	public Boolean isNfsv364bitIdentifiersEnabled()
	{
		return nfsv364bitIdentifiersEnabled;
	}

	public NfsInfo withNfsv364bitIdentifiersEnabled(final Boolean nfsv364bitIdentifiersEnabled)
	{
		this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;
		return this;
	}

	@Element("is-nfsv3-connection-drop-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3ConnectionDropEnabled(final Boolean nfsv3ConnectionDropEnabled)
	{
		this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
	}

	public Boolean isNfsv3ConnectionDropEnabled()
	{
		return nfsv3ConnectionDropEnabled;
	}

	public NfsInfo withNfsv3ConnectionDropEnabled(final Boolean nfsv3ConnectionDropEnabled)
	{
		this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
		return this;
	}

	/**
	 * Setting this to false leaves the nfsv3-specific flags nearby untouched. The class keeps no
	 * link between related flags, so they can disagree.
	 */
	@Element("is-nfsv3-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3Enabled(final Boolean nfsv3Enabled)
	{
		this.nfsv3Enabled = nfsv3Enabled;
	}

	public Boolean isNfsv3Enabled()
	{
		return nfsv3Enabled;
	}

	public NfsInfo withNfsv3Enabled(final Boolean nfsv3Enabled)
	{
		this.nfsv3Enabled = nfsv3Enabled;
		return this;
	}

	/**
	 * The v3 and v4 fsid-change flags are separate fields and may hold different values.
	 */
	@Element("is-nfsv3-fsid-change-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv3FsidChangeEnabled(final Boolean nfsv3FsidChangeEnabled)
	{
		this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
	}

	public Boolean isNfsv3FsidChangeEnabled()
	{
		return nfsv3FsidChangeEnabled;
	}

	public NfsInfo withNfsv3FsidChangeEnabled(final Boolean nfsv3FsidChangeEnabled)
	{
		this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
		return this;
	}

	/**
	 * Paired by name with the v3 flag above but stored independently.
	 */
	@Element("is-nfsv4-fsid-change-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv4FsidChangeEnabled(final Boolean nfsv4FsidChangeEnabled)
	{
		this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
	}

	public Boolean isNfsv4FsidChangeEnabled()
	{
		return nfsv4FsidChangeEnabled;
	}

	public NfsInfo withNfsv4FsidChangeEnabled(final Boolean nfsv4FsidChangeEnabled)
	{
		this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
		return this;
	}

	/**
	 * A null here is distinct from FALSE in equals and contributes 0 rather than 1237 to the hash.
	 */
	@Element("is-nfsv4-numeric-ids-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv4NumericIdsEnabled(final Boolean nfsv4NumericIdsEnabled)
	{
		this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
	}

	public Boolean isNfsv4NumericIdsEnabled()
	{
		return nfsv4NumericIdsEnabled;
	}

	public NfsInfo withNfsv4NumericIdsEnabled(final Boolean nfsv4NumericIdsEnabled)
	{
		this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
		return this;
	}

	/**
	 * The nfsv40 flags from here on are each independent of is-nfsv40-enabled. Disabling that flag
	 * does not clear them.
	 */
	@Element("is-nfsv40-acl-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40AclEnabled(final Boolean nfsv40AclEnabled)
	{
		this.nfsv40AclEnabled = nfsv40AclEnabled;
	}

	public Boolean isNfsv40AclEnabled()
	{
		return nfsv40AclEnabled;
	}

	public NfsInfo withNfsv40AclEnabled(final Boolean nfsv40AclEnabled)
	{
		this.nfsv40AclEnabled = nfsv40AclEnabled;
		return this;
	}

	/**
	 * Only stores the flag; enabling or disabling it changes no other field here.
	 */
	@Element("is-nfsv40-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40Enabled(final Boolean nfsv40Enabled)
	{
		this.nfsv40Enabled = nfsv40Enabled;
	}

	public Boolean isNfsv40Enabled()
	{
		return nfsv40Enabled;
	}

	public NfsInfo withNfsv40Enabled(final Boolean nfsv40Enabled)
	{
		this.nfsv40Enabled = nfsv40Enabled;
		return this;
	}

	@Element("is-nfsv40-migration-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40MigrationEnabled(final Boolean nfsv40MigrationEnabled)
	{
		this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
	}

	public Boolean isNfsv40MigrationEnabled()
	{
		return nfsv40MigrationEnabled;
	}

	public NfsInfo withNfsv40MigrationEnabled(final Boolean nfsv40MigrationEnabled)
	{
		this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
		return this;
	}

	/**
	 * The read and write delegation flags are stored separately and may differ.
	 */
	@Element("is-nfsv40-read-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReadDelegationEnabled(final Boolean nfsv40ReadDelegationEnabled)
	{
		this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
	}

	public Boolean isNfsv40ReadDelegationEnabled()
	{
		return nfsv40ReadDelegationEnabled;
	}

	public NfsInfo withNfsv40ReadDelegationEnabled(final Boolean nfsv40ReadDelegationEnabled)
	{
		this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
		return this;
	}

	@Element("is-nfsv40-referrals-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReferralsEnabled(final Boolean nfsv40ReferralsEnabled)
	{
		this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
	}

	public Boolean isNfsv40ReferralsEnabled()
	{
		return nfsv40ReferralsEnabled;
	}

	public NfsInfo withNfsv40ReferralsEnabled(final Boolean nfsv40ReferralsEnabled)
	{
		this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
		return this;
	}

	@Element("is-nfsv40-req-open-confirm-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40ReqOpenConfirmEnabled(final Boolean nfsv40ReqOpenConfirmEnabled)
	{
		this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
	}

	public Boolean isNfsv40ReqOpenConfirmEnabled()
	{
		return nfsv40ReqOpenConfirmEnabled;
	}

	public NfsInfo withNfsv40ReqOpenConfirmEnabled(final Boolean nfsv40ReqOpenConfirmEnabled)
	{
		this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
		return this;
	}

	/**
	 * Like the read delegation flag, a plain Boolean with no coupling to the enable flag.
	 */
	@Element("is-nfsv40-write-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv40WriteDelegationEnabled(final Boolean nfsv40WriteDelegationEnabled)
	{
		this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
	}

	public Boolean isNfsv40WriteDelegationEnabled()
	{
		return nfsv40WriteDelegationEnabled;
	}

	public NfsInfo withNfsv40WriteDelegationEnabled(final Boolean nfsv40WriteDelegationEnabled)
	{
		this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
		return this;
	}

	@Element("is-nfsv41-acl-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41AclEnabled(final Boolean nfsv41AclEnabled)
	{
		this.nfsv41AclEnabled = nfsv41AclEnabled;
	}

	public Boolean isNfsv41AclEnabled()
	{
		return nfsv41AclEnabled;
	}

	public NfsInfo withNfsv41AclEnabled(final Boolean nfsv41AclEnabled)
	{
		this.nfsv41AclEnabled = nfsv41AclEnabled;
		return this;
	}

	@Element("is-nfsv41-acl-preserve-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41AclPreserveEnabled(final Boolean nfsv41AclPreserveEnabled)
	{
		this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
	}

	public Boolean isNfsv41AclPreserveEnabled()
	{
		return nfsv41AclPreserveEnabled;
	}

	public NfsInfo withNfsv41AclPreserveEnabled(final Boolean nfsv41AclPreserveEnabled)
	{
		this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
		return this;
	}

	/**
	 * As with nfsv40, the nfsv41 sub-flags around this one keep their own values whatever this
	 * flag holds.
	 */
	@Element("is-nfsv41-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41Enabled(final Boolean nfsv41Enabled)
	{
		this.nfsv41Enabled = nfsv41Enabled;
	}

	public Boolean isNfsv41Enabled()
	{
		return nfsv41Enabled;
	}

	public NfsInfo withNfsv41Enabled(final Boolean nfsv41Enabled)
	{
		this.nfsv41Enabled = nfsv41Enabled;
		return this;
	}

	@Element("is-nfsv41-migration-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41MigrationEnabled(final Boolean nfsv41MigrationEnabled)
	{
		this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
	}

	public Boolean isNfsv41MigrationEnabled()
	{
		return nfsv41MigrationEnabled;
	}

	public NfsInfo withNfsv41MigrationEnabled(final Boolean nfsv41MigrationEnabled)
	{
		this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
		return this;
	}

	/**
	 * Stored and compared like every other flag, with no dependency on the nfsv41 enable flag.
	 */
	@Element("is-nfsv41-pnfs-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41PnfsEnabled(final Boolean nfsv41PnfsEnabled)
	{
		this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
	}

	public Boolean isNfsv41PnfsEnabled()
	{
		return nfsv41PnfsEnabled;
	}

	public NfsInfo withNfsv41PnfsEnabled(final Boolean nfsv41PnfsEnabled)
	{
		this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
		return this;
	}

	@Element("is-nfsv41-read-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41ReadDelegationEnabled(final Boolean nfsv41ReadDelegationEnabled)
	{
		this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
	}

	public Boolean isNfsv41ReadDelegationEnabled()
	{
		return nfsv41ReadDelegationEnabled;
	}

	public NfsInfo withNfsv41ReadDelegationEnabled(final Boolean nfsv41ReadDelegationEnabled)
	{
		this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
		return this;
	}

	@Element("is-nfsv41-referrals-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41ReferralsEnabled(final Boolean nfsv41ReferralsEnabled)
	{
		this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
	}

	public Boolean isNfsv41ReferralsEnabled()
	{
		return nfsv41ReferralsEnabled;
	}

	public NfsInfo withNfsv41ReferralsEnabled(final Boolean nfsv41ReferralsEnabled)
	{
		this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
		return this;
	}

	/**
	 * A plain flag; its position in equals and hashCode follows the declaration order like the
	 * rest.
	 */
	@Element("is-nfsv41-state-protection-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41StateProtectionEnabled(final Boolean nfsv41StateProtectionEnabled)
	{
		this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
	}

	public Boolean isNfsv41StateProtectionEnabled()
	{
		return nfsv41StateProtectionEnabled;
	}

	public NfsInfo withNfsv41StateProtectionEnabled(final Boolean nfsv41StateProtectionEnabled)
	{
		this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
		return this;
	}

	@Element("is-nfsv41-write-delegation-enabled")
	@Type("boolean")
	@Optional
	public void setNfsv41WriteDelegationEnabled(final Boolean nfsv41WriteDelegationEnabled)
	{
		this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
	}

	public Boolean isNfsv41WriteDelegationEnabled()
	{
		return nfsv41WriteDelegationEnabled;
	}

	public NfsInfo withNfsv41WriteDelegationEnabled(final Boolean nfsv41WriteDelegationEnabled)
	{
		this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
		return this;
	}

	/**
	 * Separate from the validate flag further down; both, either or neither may be set.
	 */
	@Element("is-qtree-export-enabled")
	@Type("boolean")
	@Optional
	public void setQtreeExportEnabled(final Boolean qtreeExportEnabled)
	{
		this.qtreeExportEnabled = qtreeExportEnabled;
	}

	public Boolean isQtreeExportEnabled()
	{
		return qtreeExportEnabled;
	}

	public NfsInfo withQtreeExportEnabled(final Boolean qtreeExportEnabled)
	{
		this.qtreeExportEnabled = qtreeExportEnabled;
		return this;
	}

	@Element("is-rquota-enabled")
	@Type("boolean")
	@Optional
	public void setRquotaEnabled(final Boolean rquotaEnabled)
	{
		this.rquotaEnabled = rquotaEnabled;
	}

	public Boolean isRquotaEnabled()
	{
		return rquotaEnabled;
	}

	public NfsInfo withRquotaEnabled(final Boolean rquotaEnabled)
	{
		this.rquotaEnabled = rquotaEnabled;
		return this;
	}

	/**
	 * The tcp and udp flags are stored separately, and both may be false or null at once.
	 */
	@Element("is-tcp-enabled")
	@Type("boolean")
	@Optional
	public void setTcpEnabled(final Boolean tcpEnabled)
	{
		this.tcpEnabled = tcpEnabled;
	}

	public Boolean isTcpEnabled()
	{
		return tcpEnabled;
	}

	public NfsInfo withTcpEnabled(final Boolean tcpEnabled)
	{
		this.tcpEnabled = tcpEnabled;
		return this;
	}

	/**
	 * Independent of udpMaxXferSize below; disabling this flag does not clear that size.
	 */
	@Element("is-udp-enabled")
	@Type("boolean")
	@Optional
	public void setUdpEnabled(final Boolean udpEnabled)
	{
		this.udpEnabled = udpEnabled;
	}

	public Boolean isUdpEnabled()
	{
		return udpEnabled;
	}

	public NfsInfo withUdpEnabled(final Boolean udpEnabled)
	{
		this.udpEnabled = udpEnabled;
		return this;
	}

	/**
	 * Just a stored flag; no method in this class reads it.
	 */
	@Element("is-v3-ms-dos-client-enabled")
	@Type("boolean")
	@Optional
	public void setV3MsDosClientEnabled(final Boolean v3MsDosClientEnabled)
	{
		this.v3MsDosClientEnabled = v3MsDosClientEnabled;
	}

	public Boolean isV3MsDosClientEnabled()
	{
		return v3MsDosClientEnabled;
	}

	public NfsInfo withV3MsDosClientEnabled(final Boolean v3MsDosClientEnabled)
	{
		this.v3MsDosClientEnabled = v3MsDosClientEnabled;
		return this;
	}

	/**
	 * Accepted whatever the qtree export flag holds; the class does not require one to imply the
	 * other.
	 */
	@Element("is-validate-qtree-export-enabled")
	@Type("boolean")
	@Optional
	public void setValidateQtreeExportEnabled(final Boolean validateQtreeExportEnabled)
	{
		this.validateQtreeExportEnabled = validateQtreeExportEnabled;
	}

	public Boolean isValidateQtreeExportEnabled()
	{
		return validateQtreeExportEnabled;
	}

	public NfsInfo withValidateQtreeExportEnabled(final Boolean validateQtreeExportEnabled)
	{
		this.validateQtreeExportEnabled = validateQtreeExportEnabled;
		return this;
	}

	/**
	 * Stored without side effects, like the other Boolean flags.
	 */
	@Element("is-vstorage-enabled")
	@Type("boolean")
	@Optional
	public void setVstorageEnabled(final Boolean vstorageEnabled)
	{
		this.vstorageEnabled = vstorageEnabled;
	}

	public Boolean isVstorageEnabled()
	{
		return vstorageEnabled;
	}

	public NfsInfo withVstorageEnabled(final Boolean vstorageEnabled)
	{
		this.vstorageEnabled = vstorageEnabled;
		return this;
	}

	/**
	 * Does not read defaultWindowsUser; the two fields are set and compared independently.
	 */
	@Element("map-unknown-uid-to-default-windows-user")
	@Type("boolean")
	@Optional
	public void setMapUnknownUidToDefaultWindowsUser(final Boolean mapUnknownUidToDefaultWindowsUser)
	{
		this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;
	}

	public Boolean isMapUnknownUidToDefaultWindowsUser()
	{
		return mapUnknownUidToDefaultWindowsUser;
	}

	public NfsInfo withMapUnknownUidToDefaultWindowsUser(final Boolean mapUnknownUidToDefaultWindowsUser)
	{
		this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;
		return this;
	}

	/**
	 * The annotation declares integer while the Java type is Long, because the 0 to 2^32-1 range
	 * needs more than 31 bits. Negative Longs are still stored without complaint.
	 */
	@Element("mountd-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMountdPort(final Long mountdPort)
	{
		this.mountdPort = mountdPort;
	}

	/**
	 * Returns the boxed Long; compare values with equals, not ==, since boxed Longs outside the
	 * small cached range are distinct objects.
	 */
	public Long getMountdPort()
	{
		return mountdPort;
	}

	public NfsInfo withMountdPort(final Long mountdPort)
	{
		this.mountdPort = mountdPort;
		return this;
	}

	/**
	 * The declared type names a separate type and the method is marked internable, but the field
	 * is a String. Any text is accepted.
	 */
	@Element("name-service-lookup-protocol")
	@Type("export-lookup-protos")
	@Optional
	@Internable
	public void setNameServiceLookupProtocol(final String nameServiceLookupProtocol)
	{
		this.nameServiceLookupProtocol = nameServiceLookupProtocol;
	}

	public String getNameServiceLookupProtocol()
	{
		return nameServiceLookupProtocol;
	}

	public NfsInfo withNameServiceLookupProtocol(final String nameServiceLookupProtocol)
	{
		this.nameServiceLookupProtocol = nameServiceLookupProtocol;
		return this;
	}

	/**
	 * A plain flag; null, TRUE and FALSE are three distinct states for equality.
	 */
	@Element("netgroup-trust-any-ns-switch-no-match")
	@Type("boolean")
	@Optional
	public void setNetgroupTrustAnyNsSwitchNoMatch(final Boolean netgroupTrustAnyNsSwitchNoMatch)
	{
		this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;
	}

	public Boolean isNetgroupTrustAnyNsSwitchNoMatch()
	{
		return netgroupTrustAnyNsSwitchNoMatch;
	}

	public NfsInfo withNetgroupTrustAnyNsSwitchNoMatch(final Boolean netgroupTrustAnyNsSwitchNoMatch)
	{
		this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;
		return this;
	}

	/**
	 * Declared range 192 to 1024, not enforced here.
	 */
	@Element("nfsv4-acl-max-aces")
	@Type("integer")
	@Optional
	@Range(min = "192", max = "1024")
	public void setNfsv4AclMaxAces(final Integer nfsv4AclMaxAces)
	{
		this.nfsv4AclMaxAces = nfsv4AclMaxAces;
	}

	public Integer getNfsv4AclMaxAces()
	{
		return nfsv4AclMaxAces;
	}

	public NfsInfo withNfsv4AclMaxAces(final Integer nfsv4AclMaxAces)
	{
		this.nfsv4AclMaxAces = nfsv4AclMaxAces;
		return this;
	}

	/**
	 * Long for the 0 to 2^32-1 range. No relation to the lease value below is checked.
	 */
	@Element("nfsv4-grace-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNfsv4GraceSeconds(final Long nfsv4GraceSeconds)
	{
		this.nfsv4GraceSeconds = nfsv4GraceSeconds;
	}

	public Long getNfsv4GraceSeconds()
	{
		return nfsv4GraceSeconds;
	}

	public NfsInfo withNfsv4GraceSeconds(final Long nfsv4GraceSeconds)
	{
		this.nfsv4GraceSeconds = nfsv4GraceSeconds;
		return this;
	}

	/**
	 * Free text, compared exactly; case differences make two instances unequal.
	 */
	@Element("nfsv4-id-domain")
	@Type("string")
	@Optional
	public void setNfsv4IdDomain(final String nfsv4IdDomain)
	{
		this.nfsv4IdDomain = nfsv4IdDomain;
	}

	public String getNfsv4IdDomain()
	{
		return nfsv4IdDomain;
	}

	public NfsInfo withNfsv4IdDomain(final String nfsv4IdDomain)
	{
		this.nfsv4IdDomain = nfsv4IdDomain;
		return this;
	}

	/**
	 * Uses the same 0 to 2^32-1 Long layout as the grace field, and the two are independent.
	 */
	@Element("nfsv4-lease-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNfsv4LeaseSeconds(final Long nfsv4LeaseSeconds)
	{
		this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
	}

	public Long getNfsv4LeaseSeconds()
	{
		return nfsv4LeaseSeconds;
	}

	public NfsInfo withNfsv4LeaseSeconds(final Long nfsv4LeaseSeconds)
	{
		this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
		return this;
	}

	/**
	 * This and the name field are plain strings, each stored and compared on its own.
	 */
	@Element("nfsv41-implementation-id-domain")
	@Type("string")
	@Optional
	public void setNfsv41ImplementationIdDomain(final String nfsv41ImplementationIdDomain)
	{
		this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
	}

	public String getNfsv41ImplementationIdDomain()
	{
		return nfsv41ImplementationIdDomain;
	}

	public NfsInfo withNfsv41ImplementationIdDomain(final String nfsv41ImplementationIdDomain)
	{
		this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
		return this;
	}

	@Element("nfsv41-implementation-id-name")
	@Type("string")
	@Optional
	public void setNfsv41ImplementationIdName(final String nfsv41ImplementationIdName)
	{
		this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
	}

	public String getNfsv41ImplementationIdName()
	{
		return nfsv41ImplementationIdName;
	}

	public NfsInfo withNfsv41ImplementationIdName(final String nfsv41ImplementationIdName)
	{
		this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
		return this;
	}

	/**
	 * The parameter and field are Long, and the body stores the number as given.
	 */
	@Element("nfsv41-implementation-id-time")
	@Type("date")
	@Optional
	public void setNfsv41ImplementationIdTime(final Long nfsv41ImplementationIdTime)
	{
		this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
	}

	public Long getNfsv41ImplementationIdTime()
	{
		return nfsv41ImplementationIdTime;
	}

	public NfsInfo withNfsv41ImplementationIdTime(final Long nfsv41ImplementationIdTime)
	{
		this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
		return this;
	}

	/**
	 * Declared range 1 to 2000. Zero or negatives are still accepted by the body.
	 */
	@Element("nfsv4x-session-num-slots")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2000")
	public void setNfsv4xSessionNumSlots(final Integer nfsv4xSessionNumSlots)
	{
		this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
	}

	public Integer getNfsv4xSessionNumSlots()
	{
		return nfsv4xSessionNumSlots;
	}

	public NfsInfo withNfsv4xSessionNumSlots(final Integer nfsv4xSessionNumSlots)
	{
		this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
		return this;
	}

	/**
	 * Declared range 512 to 4096, recorded only as annotation data.
	 */
	@Element("nfsv4x-session-slot-reply-cache-size")
	@Type("integer")
	@Optional
	@Range(min = "512", max = "4096")
	public void setNfsv4xSessionSlotReplyCacheSize(final Integer nfsv4xSessionSlotReplyCacheSize)
	{
		this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
	}

	public Integer getNfsv4xSessionSlotReplyCacheSize()
	{
		return nfsv4xSessionSlotReplyCacheSize;
	}

	public NfsInfo withNfsv4xSessionSlotReplyCacheSize(final Integer nfsv4xSessionSlotReplyCacheSize)
	{
		this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
		return this;
	}

	/**
	 * Long for the full 0 to 2^32-1 declared range. The three port fields are set independently.
	 */
	@Element("nlm-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNlmPort(final Long nlmPort)
	{
		this.nlmPort = nlmPort;
	}

	public Long getNlmPort()
	{
		return nlmPort;
	}

	public NfsInfo withNlmPort(final Long nlmPort)
	{
		this.nlmPort = nlmPort;
		return this;
	}

	/**
	 * Same Long layout and declared range as the other port fields; no uniqueness across ports is
	 * checked.
	 */
	@Element("nsm-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNsmPort(final Long nsmPort)
	{
		this.nsmPort = nsmPort;
	}

	public Long getNsmPort()
	{
		return nsmPort;
	}

	public NfsInfo withNsmPort(final Long nsmPort)
	{
		this.nsmPort = nsmPort;
		return this;
	}

	/**
	 * Stored as given; no method here reads it.
	 */
	@Element("ntacl-display-permissive-perms")
	@Type("boolean")
	@Optional
	public void setNtaclDisplayPermissivePerms(final Boolean ntaclDisplayPermissivePerms)
	{
		this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;
	}

	public Boolean isNtaclDisplayPermissivePerms()
	{
		return ntaclDisplayPermissivePerms;
	}

	public NfsInfo withNtaclDisplayPermissivePerms(final Boolean ntaclDisplayPermissivePerms)
	{
		this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;
		return this;
	}

	/**
	 * Declared type string and marked internable; the body stores any text or null unchanged.
	 */
	@Element("ntfs-unix-security-ops")
	@Type("string")
	@Optional
	@Internable
	public void setNtfsUnixSecurityOps(final String ntfsUnixSecurityOps)
	{
		this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
	}

	public String getNtfsUnixSecurityOps()
	{
		return ntfsUnixSecurityOps;
	}

	public NfsInfo withNtfsUnixSecurityOps(final String ntfsUnixSecurityOps)
	{
		this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
		return this;
	}

	/**
	 * Declared as a string array in the annotation but taken as a List. The list object is stored
	 * as passed, not copied, so later edits by the caller show through the getter and change
	 * equals and hashCode.
	 */
	@Element("permitted-enc-types")
	@Type("string[]")
	@Optional
	public void setPermittedEncTypes(final List<String> permittedEncTypes)
	{
		this.permittedEncTypes = permittedEncTypes;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through the result
	 * changes this object's state.
	 */
	public List<String> getPermittedEncTypes()
	{
		return permittedEncTypes;
	}

	/**
	 * Keeps the passed list by reference like the setter; passing null clears the field.
	 */
	public NfsInfo withPermittedEncTypes(final List<String> permittedEncTypes)
	{
		this.permittedEncTypes = permittedEncTypes;
		return this;
	}

	/**
	 * Arrays.asList alone would be fixed-size and write through to the array, so copying into a
	 * new ArrayList gives a mutable list detached from the caller's array. A call with no
	 * arguments stores an empty list, not null; a null array throws NullPointerException inside
	 * Arrays.asList.
	 */
	public NfsInfo withPermittedEncTypes(final String... permittedEncTypes)
	{
		this.permittedEncTypes = new ArrayList<String>(Arrays.asList(permittedEncTypes));
		return this;
	}

	/**
	 * Long for the 0 to 2^32-1 range; not compared against the idle value below.
	 */
	@Element("rpcsec-ctx-high")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRpcsecCtxHigh(final Long rpcsecCtxHigh)
	{
		this.rpcsecCtxHigh = rpcsecCtxHigh;
	}

	public Long getRpcsecCtxHigh()
	{
		return rpcsecCtxHigh;
	}

	public NfsInfo withRpcsecCtxHigh(final Long rpcsecCtxHigh)
	{
		this.rpcsecCtxHigh = rpcsecCtxHigh;
		return this;
	}

	/**
	 * Stored unchecked, like the high value above.
	 */
	@Element("rpcsec-ctx-idle")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRpcsecCtxIdle(final Long rpcsecCtxIdle)
	{
		this.rpcsecCtxIdle = rpcsecCtxIdle;
	}

	public Long getRpcsecCtxIdle()
	{
		return rpcsecCtxIdle;
	}

	public NfsInfo withRpcsecCtxIdle(final Long rpcsecCtxIdle)
	{
		this.rpcsecCtxIdle = rpcsecCtxIdle;
		return this;
	}

	/**
	 * Another port field with the 0 to 2^32-1 Long layout; it may equal any other port.
	 */
	@Element("rquotad-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRquotadPort(final Long rquotadPort)
	{
		this.rquotadPort = rquotadPort;
	}

	public Long getRquotadPort()
	{
		return rquotadPort;
	}

	public NfsInfo withRquotadPort(final Long rquotadPort)
	{
		this.rquotadPort = rquotadPort;
		return this;
	}

	/**
	 * The flag and the timestamp below are separate fields, and either may be set without the
	 * other.
	 */
	@Element("showmount")
	@Type("boolean")
	@Optional
	public void setShowmount(final Boolean showmount)
	{
		this.showmount = showmount;
	}

	public Boolean isShowmount()
	{
		return showmount;
	}

	public NfsInfo withShowmount(final Boolean showmount)
	{
		this.showmount = showmount;
		return this;
	}

	/**
	 * The annotation gives integer with a range up to 2^31-1, which is 2147483647. The parameter
	 * is a Joda DateTime, and this body stores it as given.
	 */
	@Element("showmount-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setShowmountTimestamp(final DateTime showmountTimestamp)
	{
		this.showmountTimestamp = showmountTimestamp;
	}

	/**
	 * Returns the same DateTime object that was stored; DateTime itself is immutable, so sharing
	 * it is harmless.
	 */
	public DateTime getShowmountTimestamp()
	{
		return showmountTimestamp;
	}

	public NfsInfo withShowmountTimestamp(final DateTime showmountTimestamp)
	{
		this.showmountTimestamp = showmountTimestamp;
		return this;
	}

	@Element("skip-root-owner-write-perm-check")
	@Type("boolean")
	@Optional
	public void setSkipRootOwnerWritePermCheck(final Boolean skipRootOwnerWritePermCheck)
	{
		this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;
	}

	public Boolean isSkipRootOwnerWritePermCheck()
	{
		return skipRootOwnerWritePermCheck;
	}

	public NfsInfo withSkipRootOwnerWritePermCheck(final Boolean skipRootOwnerWritePermCheck)
	{
		this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;
		return this;
	}

	/**
	 * Declared range 8192 to 1048576; 1048576 is 1024 times 1024. Values outside it are stored
	 * anyway.
	 */
	@Element("tcp-max-xfer-size")
	@Type("integer")
	@Optional
	@Range(min = "8192", max = "1048576")
	public void setTcpMaxXferSize(final Integer tcpMaxXferSize)
	{
		this.tcpMaxXferSize = tcpMaxXferSize;
	}

	public Integer getTcpMaxXferSize()
	{
		return tcpMaxXferSize;
	}

	public NfsInfo withTcpMaxXferSize(final Integer tcpMaxXferSize)
	{
		this.tcpMaxXferSize = tcpMaxXferSize;
		return this;
	}

	/**
	 * Declared range 8192 to 57344, a narrower upper bound than the tcp size, with no link between
	 * the two.
	 */
	@Element("udp-max-xfer-size")
	@Type("integer")
	@Optional
	@Range(min = "8192", max = "57344")
	public void setUdpMaxXferSize(final Integer udpMaxXferSize)
	{
		this.udpMaxXferSize = udpMaxXferSize;
	}

	public Integer getUdpMaxXferSize()
	{
		return udpMaxXferSize;
	}

	public NfsInfo withUdpMaxXferSize(final Integer udpMaxXferSize)
	{
		this.udpMaxXferSize = udpMaxXferSize;
		return this;
	}

	/**
	 * A plain stored flag with no side effects.
	 */
	@Element("v3-search-unconverted-filename")
	@Type("boolean")
	@Optional
	public void setV3SearchUnconvertedFilename(final Boolean v3SearchUnconvertedFilename)
	{
		this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;
	}

	public Boolean isV3SearchUnconvertedFilename()
	{
		return v3SearchUnconvertedFilename;
	}

	public NfsInfo withV3SearchUnconvertedFilename(final Boolean v3SearchUnconvertedFilename)
	{
		this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;
		return this;
	}

	/**
	 * Independent of the nfsv41 ACL preserve flag above; each has its own field.
	 */
	@Element("v4-inherited-acl-preserve")
	@Type("boolean")
	@Optional
	public void setV4InheritedAclPreserve(final Boolean v4InheritedAclPreserve)
	{
		this.v4InheritedAclPreserve = v4InheritedAclPreserve;
	}

	public Boolean isV4InheritedAclPreserve()
	{
		return v4InheritedAclPreserve;
	}

	public NfsInfo withV4InheritedAclPreserve(final Boolean v4InheritedAclPreserve)
	{
		this.v4InheritedAclPreserve = v4InheritedAclPreserve;
		return this;
	}

	/**
	 * Free text compared exactly, like the other string fields.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(final String vserver)
	{
		this.vserver = vserver;
	}

	public String getVserver()
	{
		return vserver;
	}

	/**
	 * Chaining usually ends here only by convention; with-methods can be called in any order and
	 * the last write to a field wins.
	 */
	public NfsInfo withVserver(final String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares every field, in declaration order, against the same field of the other object.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		// The same reference returns true at once, skipping all the field comparisons.
		if (obj == this)
		{
			return true;
		}
		// The instanceof test also rejects null, since null instanceof anything is false. Because
		// instanceof is used rather than getClass, a subclass instance whose fields match can
		// compare equal.
		if (!(obj instanceof NfsInfo))
		{
			return false;
		}
		// The cast cannot fail here, because the instanceof test above has already passed.
		final NfsInfo that = (NfsInfo) obj;
		// Each append compares with equals, treats two nulls as equal and null against a value as
		// unequal. After the first mismatch, later appends do no comparing and isEquals returns
		// false. Lists compare element by element in order, so ["a","b"] and ["b","a"] differ.
		// Example: two instances with only vserver set to the same text have null-null pairs
		// throughout and one matching string, so the result is true.
		return new EqualsBuilder().append(this.authSysExtendedGroups, that.authSysExtendedGroups)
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
				.append(this.nfsv40AclEnabled, that.nfsv40AclEnabled).append(this.nfsv40Enabled, that.nfsv40Enabled)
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
				.append(this.qtreeExportEnabled, that.qtreeExportEnabled)
				.append(this.rquotaEnabled, that.rquotaEnabled).append(this.tcpEnabled, that.tcpEnabled)
				.append(this.udpEnabled, that.udpEnabled)
				.append(this.v3MsDosClientEnabled, that.v3MsDosClientEnabled)
				.append(this.validateQtreeExportEnabled, that.validateQtreeExportEnabled)
				.append(this.vstorageEnabled, that.vstorageEnabled)
				.append(this.mapUnknownUidToDefaultWindowsUser, that.mapUnknownUidToDefaultWindowsUser)
				.append(this.mountdPort, that.mountdPort)
				.append(this.nameServiceLookupProtocol, that.nameServiceLookupProtocol)
				.append(this.netgroupTrustAnyNsSwitchNoMatch, that.netgroupTrustAnyNsSwitchNoMatch)
				.append(this.nfsv4AclMaxAces, that.nfsv4AclMaxAces)
				.append(this.nfsv4GraceSeconds, that.nfsv4GraceSeconds).append(this.nfsv4IdDomain, that.nfsv4IdDomain)
				.append(this.nfsv4LeaseSeconds, that.nfsv4LeaseSeconds)
				.append(this.nfsv41ImplementationIdDomain, that.nfsv41ImplementationIdDomain)
				.append(this.nfsv41ImplementationIdName, that.nfsv41ImplementationIdName)
				.append(this.nfsv41ImplementationIdTime, that.nfsv41ImplementationIdTime)
				.append(this.nfsv4xSessionNumSlots, that.nfsv4xSessionNumSlots)
				.append(this.nfsv4xSessionSlotReplyCacheSize, that.nfsv4xSessionSlotReplyCacheSize)
				.append(this.nlmPort, that.nlmPort).append(this.nsmPort, that.nsmPort)
				.append(this.ntaclDisplayPermissivePerms, that.ntaclDisplayPermissivePerms)
				.append(this.ntfsUnixSecurityOps, that.ntfsUnixSecurityOps)
				.append(this.permittedEncTypes, that.permittedEncTypes)
				.append(this.rpcsecCtxHigh, that.rpcsecCtxHigh).append(this.rpcsecCtxIdle, that.rpcsecCtxIdle)
				.append(this.rquotadPort, that.rquotadPort).append(this.showmount, that.showmount)
				.append(this.showmountTimestamp, that.showmountTimestamp)
				.append(this.skipRootOwnerWritePermCheck, that.skipRootOwnerWritePermCheck)
				.append(this.tcpMaxXferSize, that.tcpMaxXferSize).append(this.udpMaxXferSize, that.udpMaxXferSize)
				.append(this.v3SearchUnconvertedFilename, that.v3SearchUnconvertedFilename)
				.append(this.v4InheritedAclPreserve, that.v4InheritedAclPreserve).append(this.vserver, that.vserver)
				.isEquals();
	}

	/**
	 * Uses exactly the fields equals compares, in the same order, which keeps the hash codes of
	 * equal instances equal. A field added to one method but not the other breaks that for
	 * hash-based collections.
	 */
	@Override
	public int hashCode()
	{
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
		// hashCode, or adds nothing for null. Example: authSysExtendedGroups TRUE gives 17*37 +
		// 1231 = 1860 after the first append, and null gives 629. The int total wraps on overflow.
		// The list is hashed by content, so changing it after this object goes into a HashSet
		// leaves it in the wrong bucket.
		return new HashCodeBuilder().append(this.authSysExtendedGroups).append(this.cachedCredHarvestTimeout)
				.append(this.cachedCredNegativeTtl).append(this.cachedCredPositiveTtl)
				.append(this.cachedTransientErrTtl).append(this.chownMode).append(this.defaultWindowsGroup)
				.append(this.defaultWindowsUser).append(this.enableEjukebox).append(this.extendedGroupsLimit)
				.append(this.fileSessionIoGroupingCount).append(this.fileSessionIoGroupingDuration)
				.append(this.ignoreNtAclForRoot).append(this.checksumEnabledForReplayCache)
				.append(this.mountRootonlyEnabled).append(this.netgroupDnsDomainSearch).append(this.nfsAccessEnabled)
				.append(this.nfsRootonlyEnabled).append(this.nfsv2Enabled).append(this.nfsv364bitIdentifiersEnabled)
				.append(this.nfsv3ConnectionDropEnabled).append(this.nfsv3Enabled)
				.append(this.nfsv3FsidChangeEnabled).append(this.nfsv4FsidChangeEnabled)
				.append(this.nfsv4NumericIdsEnabled).append(this.nfsv40AclEnabled).append(this.nfsv40Enabled)
				.append(this.nfsv40MigrationEnabled).append(this.nfsv40ReadDelegationEnabled)
				.append(this.nfsv40ReferralsEnabled).append(this.nfsv40ReqOpenConfirmEnabled)
				.append(this.nfsv40WriteDelegationEnabled).append(this.nfsv41AclEnabled)
				.append(this.nfsv41AclPreserveEnabled).append(this.nfsv41Enabled).append(this.nfsv41MigrationEnabled)
				.append(this.nfsv41PnfsEnabled).append(this.nfsv41ReadDelegationEnabled)
				.append(this.nfsv41ReferralsEnabled).append(this.nfsv41StateProtectionEnabled)
				.append(this.nfsv41WriteDelegationEnabled).append(this.qtreeExportEnabled).append(this.rquotaEnabled)
				.append(this.tcpEnabled).append(this.udpEnabled).append(this.v3MsDosClientEnabled)
				.append(this.validateQtreeExportEnabled).append(this.vstorageEnabled)
				.append(this.mapUnknownUidToDefaultWindowsUser).append(this.mountdPort)
				.append(this.nameServiceLookupProtocol).append(this.netgroupTrustAnyNsSwitchNoMatch)
				.append(this.nfsv4AclMaxAces).append(this.nfsv4GraceSeconds).append(this.nfsv4IdDomain)
				.append(this.nfsv4LeaseSeconds).append(this.nfsv41ImplementationIdDomain)
				.append(this.nfsv41ImplementationIdName).append(this.nfsv41ImplementationIdTime)
				.append(this.nfsv4xSessionNumSlots).append(this.nfsv4xSessionSlotReplyCacheSize).append(this.nlmPort)
				.append(this.nsmPort).append(this.ntaclDisplayPermissivePerms).append(this.ntfsUnixSecurityOps)
				.append(this.permittedEncTypes).append(this.rpcsecCtxHigh).append(this.rpcsecCtxIdle)
				.append(this.rquotadPort).append(this.showmount).append(this.showmountTimestamp)
				.append(this.skipRootOwnerWritePermCheck).append(this.tcpMaxXferSize).append(this.udpMaxXferSize)
				.append(this.v3SearchUnconvertedFilename).append(this.v4InheritedAclPreserve).append(this.vserver)
				.toHashCode();
	}
}
