/*
 * Holds the optional inputs of the nfs-service-create API call as a mutable bean. Each setting is
 * a boxed field with three accessors: a setter whose annotations record the wire name, a type tag,
 * that the input is optional and, for some, a numeric range; a getter (named is... for Boolean
 * fields); and a with... method that assigns the field and returns this so calls can be chained.
 * Nothing assigns the fields at construction, so a new request has every field null until it is
 * set. equals and hashCode walk the same fields in declaration order through commons-lang
 * builders, so two requests match only when all their settings match.
 */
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
 * The class-level annotations name the API call, its family and status, and list three error codes
 * it declares. The type argument of APIRequest ties this request to NfsServiceCreateResponse as
 * the type of its reply. Because the class is Serializable, every field value it holds must also
 * serialize for a request to be written out.
 */
@Api("nfs-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class NfsServiceCreateRequest implements APIRequest<NfsServiceCreateResponse>,Serializable  {

	// A fixed id stops Java from deriving one from the class shape. Serialized requests therefore
	// still load after compatible edits such as adding a field. Changing this value makes forms
	// written earlier fail with InvalidClassException.
	private static final long serialVersionUID = 1L;
    // Every setting uses a wrapper type rather than a primitive, so it can hold null as well as a
    // value. This keeps a never-set input distinct from an explicit false or 0. equals and
    // hashCode append the fields in the same order they are declared here.
    private Boolean authSysExtendedGroups;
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
    private Boolean rquotaEnabled;
    private Boolean tcpEnabled;
    private Boolean udpEnabled;
    private Boolean v3MsDosClientEnabled;
    private Boolean validateQtreeExportEnabled;
    private Boolean vstorageEnabled;
    private Boolean mapUnknownUidToDefaultWindowsUser;
    private Long mountdPort;
    private String nameServiceLookupProtocol;
    private Boolean netgroupTrustAnyNsSwitchNoMatch;
    private Integer nfsv4AclMaxAces;
    private Long nfsv4GraceSeconds;
    private String nfsv4IdDomain;
    private Long nfsv4LeaseSeconds;
    private String nfsv41ImplementationIdDomain;
    private String nfsv41ImplementationIdName;
    private Long nfsv41ImplementationIdTime;
    private Integer nfsv4xSessionNumSlots;
    private Integer nfsv4xSessionSlotReplyCacheSize;
    private Long nlmPort;
    private Long nsmPort;
    private Boolean ntaclDisplayPermissivePerms;
    private String ntfsUnixSecurityOps;
    // This is the only collection field. It holds whichever List reference was last passed in, or
    // a new ArrayList when the varargs with-method is used.
    private List<String> permittedEncTypes;
    private Boolean returnRecord;
    private Long rpcsecCtxHigh;
    private Long rpcsecCtxIdle;
    private Long rquotadPort;
    private Boolean showmount;
    private Boolean skipRootOwnerWritePermCheck;
    private Integer tcpMaxXferSize;
    private Integer udpMaxXferSize;
    private Boolean v3SearchUnconvertedFilename;
    private Boolean v4InheritedAclPreserve;

    // Boolean inputs carry @Type("boolean") and no @Range. The setter accepts null, which clears a
    // value set earlier, and equals then treats the field as unset.
    @Input("auth-sys-extended-groups")
    @Type("boolean")
    @Optional
    public void setAuthSysExtendedGroups(Boolean authSysExtendedGroups) {this.authSysExtendedGroups = authSysExtendedGroups;}
    // This returns the boxed value, which is null when the input was never set. Unboxing it into a
    // primitive, as in if (req.isAuthSysExtendedGroups()), then throws NullPointerException. The
    // same holds for every is... and get... accessor in the class.
    public Boolean isAuthSysExtendedGroups() {return authSysExtendedGroups;}
    // This is the fluent form of the setter: it assigns the same field and returns this. For
    // example, new
    // NfsServiceCreateRequest().withAuthSysExtendedGroups(true).withExtendedGroupsLimit(64) builds
    // a request in one expression. It writes the field directly rather than calling the annotated
    // setter, so logic added to a setter would not run here.
    public NfsServiceCreateRequest withAuthSysExtendedGroups(Boolean authSysExtendedGroups) {
        this.authSysExtendedGroups = authSysExtendedGroups;
        return this;
    }

    // @Range gives the bounds as strings, here 60000 to 604800000. The top value is below
    // Integer.MAX_VALUE (2147483647), so an Integer field can hold the whole range. The setter
    // itself stores any Integer, including null or a value outside the bounds.
    @Input("cached-cred-harvest-timeout")
    @Type("integer")
    @Optional
    @Range(min="60000",max="604800000")
    public void setCachedCredHarvestTimeout(Integer cachedCredHarvestTimeout) {this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;}
    // Returns null until a value is set. Reading it into an int in that state throws
    // NullPointerException.
    public Integer getCachedCredHarvestTimeout() {return cachedCredHarvestTimeout;}

    public NfsServiceCreateRequest withCachedCredHarvestTimeout(Integer cachedCredHarvestTimeout) {
        this.cachedCredHarvestTimeout = cachedCredHarvestTimeout;
        return this;
    }

    // The negative TTL declares the same 60000 to 604800000 bounds as the harvest timeout and the
    // positive TTL. The three are independent fields, and nothing here checks one against another.
    @Input("cached-cred-negative-ttl")
    @Type("integer")
    @Optional
    @Range(min="60000",max="604800000")
    public void setCachedCredNegativeTtl(Integer cachedCredNegativeTtl) {this.cachedCredNegativeTtl = cachedCredNegativeTtl;}
    public Integer getCachedCredNegativeTtl() {return cachedCredNegativeTtl;}

    public NfsServiceCreateRequest withCachedCredNegativeTtl(Integer cachedCredNegativeTtl) {
        this.cachedCredNegativeTtl = cachedCredNegativeTtl;
        return this;
    }

    // A value such as 3600000 lies inside these bounds. 30000 falls below this minimum, although
    // cached-transient-err-ttl accepts it.
    @Input("cached-cred-positive-ttl")
    @Type("integer")
    @Optional
    @Range(min="60000",max="604800000")
    public void setCachedCredPositiveTtl(Integer cachedCredPositiveTtl) {this.cachedCredPositiveTtl = cachedCredPositiveTtl;}
    public Integer getCachedCredPositiveTtl() {return cachedCredPositiveTtl;}

    public NfsServiceCreateRequest withCachedCredPositiveTtl(Integer cachedCredPositiveTtl) {
        this.cachedCredPositiveTtl = cachedCredPositiveTtl;
        return this;
    }

    // The bounds here are narrower than for the other cached-credential settings: 30000 to 300000.
    // A value of 300000 fits both this range and the 60000-minimum ranges. A value of 30000 fits
    // only this one.
    @Input("cached-transient-err-ttl")
    @Type("integer")
    @Optional
    @Range(min="30000",max="300000")
    public void setCachedTransientErrTtl(Integer cachedTransientErrTtl) {this.cachedTransientErrTtl = cachedTransientErrTtl;}
    public Integer getCachedTransientErrTtl() {return cachedTransientErrTtl;}

    public NfsServiceCreateRequest withCachedTransientErrTtl(Integer cachedTransientErrTtl) {
        this.cachedTransientErrTtl = cachedTransientErrTtl;
        return this;
    }

    // @Type names a domain-specific tag rather than plain string, and @Internable is attached. On
    // the Java side the value is still a free String, and this class places no constraint on its
    // contents.
    @Input("chown-mode")
    @Type("nfschownmode")
    @Optional
    @Internable
    public void setChownMode(String chownMode) {this.chownMode = chownMode;}
    public String getChownMode() {return chownMode;}

    public NfsServiceCreateRequest withChownMode(String chownMode) {
        this.chownMode = chownMode;
        return this;
    }

    // This is a plain string input with no range. An empty string and null are distinct for
    // equals, so a request with "" differs from one that leaves the field unset.
    @Input("default-windows-group")
    @Type("string")
    @Optional
    public void setDefaultWindowsGroup(String defaultWindowsGroup) {this.defaultWindowsGroup = defaultWindowsGroup;}
    public String getDefaultWindowsGroup() {return defaultWindowsGroup;}

    public NfsServiceCreateRequest withDefaultWindowsGroup(String defaultWindowsGroup) {
        this.defaultWindowsGroup = defaultWindowsGroup;
        return this;
    }

    // This field is stored independently of map-unknown-uid-to-default-windows-user. The class
    // does not require one of them to be set when the other is.
    @Input("default-windows-user")
    @Type("string")
    @Optional
    public void setDefaultWindowsUser(String defaultWindowsUser) {this.defaultWindowsUser = defaultWindowsUser;}
    public String getDefaultWindowsUser() {return defaultWindowsUser;}

    public NfsServiceCreateRequest withDefaultWindowsUser(String defaultWindowsUser) {
        this.defaultWindowsUser = defaultWindowsUser;
        return this;
    }

    // The wire name enable-ejukebox maps to the Java property EnableEjukebox, so the getter is
    // isEnableEjukebox. The wire string comes only from @Input, not from the method name.
    @Input("enable-ejukebox")
    @Type("boolean")
    @Optional
    public void setEnableEjukebox(Boolean enableEjukebox) {this.enableEjukebox = enableEjukebox;}
    public Boolean isEnableEjukebox() {return enableEjukebox;}

    public NfsServiceCreateRequest withEnableEjukebox(Boolean enableEjukebox) {
        this.enableEjukebox = enableEjukebox;
        return this;
    }

    // The limit is bounded 32 to 1024. It is a separate field from auth-sys-extended-groups and is
    // stored even when that flag is false or null.
    @Input("extended-groups-limit")
    @Type("integer")
    @Optional
    @Range(min="32",max="1024")
    public void setExtendedGroupsLimit(Integer extendedGroupsLimit) {this.extendedGroupsLimit = extendedGroupsLimit;}
    public Integer getExtendedGroupsLimit() {return extendedGroupsLimit;}

    public NfsServiceCreateRequest withExtendedGroupsLimit(Integer extendedGroupsLimit) {
        this.extendedGroupsLimit = extendedGroupsLimit;
        return this;
    }

    // The declared bounds are 1000 to 20000. Both ends are within int, so an Integer field holds
    // them.
    @Input("file-session-io-grouping-count")
    @Type("integer")
    @Optional
    @Range(min="1000",max="20000")
    public void setFileSessionIoGroupingCount(Integer fileSessionIoGroupingCount) {this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;}
    public Integer getFileSessionIoGroupingCount() {return fileSessionIoGroupingCount;}

    public NfsServiceCreateRequest withFileSessionIoGroupingCount(Integer fileSessionIoGroupingCount) {
        this.fileSessionIoGroupingCount = fileSessionIoGroupingCount;
        return this;
    }

    // The declared bounds are 60 to 600. The field is stored independently of the grouping count
    // above, and the two are never compared.
    @Input("file-session-io-grouping-duration")
    @Type("integer")
    @Optional
    @Range(min="60",max="600")
    public void setFileSessionIoGroupingDuration(Integer fileSessionIoGroupingDuration) {this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;}
    public Integer getFileSessionIoGroupingDuration() {return fileSessionIoGroupingDuration;}

    public NfsServiceCreateRequest withFileSessionIoGroupingDuration(Integer fileSessionIoGroupingDuration) {
        this.fileSessionIoGroupingDuration = fileSessionIoGroupingDuration;
        return this;
    }

    @Input("ignore-nt-acl-for-root")
    @Type("boolean")
    @Optional
    public void setIgnoreNtAclForRoot(Boolean ignoreNtAclForRoot) {this.ignoreNtAclForRoot = ignoreNtAclForRoot;}
    public Boolean isIgnoreNtAclForRoot() {return ignoreNtAclForRoot;}

    public NfsServiceCreateRequest withIgnoreNtAclForRoot(Boolean ignoreNtAclForRoot) {
        this.ignoreNtAclForRoot = ignoreNtAclForRoot;
        return this;
    }

    // The wire name starts with is-, while the field and its accessors drop that prefix. The Java
    // members can be renamed without touching the wire name, provided the @Input string stays the
    // same. The same split holds for every is-... input below.
    @Input("is-checksum-enabled-for-replay-cache")
    @Type("boolean")
    @Optional
    public void setChecksumEnabledForReplayCache(Boolean checksumEnabledForReplayCache) {this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;}
    public Boolean isChecksumEnabledForReplayCache() {return checksumEnabledForReplayCache;}

    public NfsServiceCreateRequest withChecksumEnabledForReplayCache(Boolean checksumEnabledForReplayCache) {
        this.checksumEnabledForReplayCache = checksumEnabledForReplayCache;
        return this;
    }

    @Input("is-mount-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setMountRootonlyEnabled(Boolean mountRootonlyEnabled) {this.mountRootonlyEnabled = mountRootonlyEnabled;}
    public Boolean isMountRootonlyEnabled() {return mountRootonlyEnabled;}

    public NfsServiceCreateRequest withMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
        this.mountRootonlyEnabled = mountRootonlyEnabled;
        return this;
    }

    @Input("is-netgroup-dns-domain-search")
    @Type("boolean")
    @Optional
    public void setNetgroupDnsDomainSearch(Boolean netgroupDnsDomainSearch) {this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;}
    public Boolean isNetgroupDnsDomainSearch() {return netgroupDnsDomainSearch;}

    public NfsServiceCreateRequest withNetgroupDnsDomainSearch(Boolean netgroupDnsDomainSearch) {
        this.netgroupDnsDomainSearch = netgroupDnsDomainSearch;
        return this;
    }

    @Input("is-nfs-access-enabled")
    @Type("boolean")
    @Optional
    public void setNfsAccessEnabled(Boolean nfsAccessEnabled) {this.nfsAccessEnabled = nfsAccessEnabled;}
    public Boolean isNfsAccessEnabled() {return nfsAccessEnabled;}

    public NfsServiceCreateRequest withNfsAccessEnabled(Boolean nfsAccessEnabled) {
        this.nfsAccessEnabled = nfsAccessEnabled;
        return this;
    }

    @Input("is-nfs-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {this.nfsRootonlyEnabled = nfsRootonlyEnabled;}
    public Boolean isNfsRootonlyEnabled() {return nfsRootonlyEnabled;}

    public NfsServiceCreateRequest withNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
        this.nfsRootonlyEnabled = nfsRootonlyEnabled;
        return this;
    }

    // The protocol version switches (nfsv2, nfsv3, nfsv40, nfsv41) are separate fields. This class
    // checks no combination of them, so a request may set a version's feature flags while leaving
    // that version's own flag false or null.
    @Input("is-nfsv2-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv2Enabled(Boolean nfsv2Enabled) {this.nfsv2Enabled = nfsv2Enabled;}
    public Boolean isNfsv2Enabled() {return nfsv2Enabled;}

    public NfsServiceCreateRequest withNfsv2Enabled(Boolean nfsv2Enabled) {
        this.nfsv2Enabled = nfsv2Enabled;
        return this;
    }

    @Input("is-nfsv3-64bit-identifiers-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv364bitIdentifiersEnabled(Boolean nfsv364bitIdentifiersEnabled) {this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;}
    public Boolean isNfsv364bitIdentifiersEnabled() {return nfsv364bitIdentifiersEnabled;}

    public NfsServiceCreateRequest withNfsv364bitIdentifiersEnabled(Boolean nfsv364bitIdentifiersEnabled) {
        this.nfsv364bitIdentifiersEnabled = nfsv364bitIdentifiersEnabled;
        return this;
    }

    @Input("is-nfsv3-connection-drop-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;}
    public Boolean isNfsv3ConnectionDropEnabled() {return nfsv3ConnectionDropEnabled;}

    public NfsServiceCreateRequest withNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
        this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
        return this;
    }

    @Input("is-nfsv3-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3Enabled(Boolean nfsv3Enabled) {this.nfsv3Enabled = nfsv3Enabled;}
    public Boolean isNfsv3Enabled() {return nfsv3Enabled;}

    public NfsServiceCreateRequest withNfsv3Enabled(Boolean nfsv3Enabled) {
        this.nfsv3Enabled = nfsv3Enabled;
        return this;
    }

    @Input("is-nfsv3-fsid-change-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;}
    public Boolean isNfsv3FsidChangeEnabled() {return nfsv3FsidChangeEnabled;}

    public NfsServiceCreateRequest withNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
        this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
        return this;
    }

    @Input("is-nfsv4-fsid-change-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;}
    public Boolean isNfsv4FsidChangeEnabled() {return nfsv4FsidChangeEnabled;}

    public NfsServiceCreateRequest withNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
        this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
        return this;
    }

    @Input("is-nfsv4-numeric-ids-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;}
    public Boolean isNfsv4NumericIdsEnabled() {return nfsv4NumericIdsEnabled;}

    public NfsServiceCreateRequest withNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
        this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
        return this;
    }

    // The v4.0 and v4.1 ACL flags are not linked here. nfsv4-acl-max-aces is stored whether or not
    // either of them is true.
    @Input("is-nfsv40-acl-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40AclEnabled(Boolean nfsv40AclEnabled) {this.nfsv40AclEnabled = nfsv40AclEnabled;}
    public Boolean isNfsv40AclEnabled() {return nfsv40AclEnabled;}

    public NfsServiceCreateRequest withNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
        this.nfsv40AclEnabled = nfsv40AclEnabled;
        return this;
    }

    @Input("is-nfsv40-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40Enabled(Boolean nfsv40Enabled) {this.nfsv40Enabled = nfsv40Enabled;}
    public Boolean isNfsv40Enabled() {return nfsv40Enabled;}

    public NfsServiceCreateRequest withNfsv40Enabled(Boolean nfsv40Enabled) {
        this.nfsv40Enabled = nfsv40Enabled;
        return this;
    }

    @Input("is-nfsv40-migration-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;}
    public Boolean isNfsv40MigrationEnabled() {return nfsv40MigrationEnabled;}

    public NfsServiceCreateRequest withNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
        this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
        return this;
    }

    @Input("is-nfsv40-read-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;}
    public Boolean isNfsv40ReadDelegationEnabled() {return nfsv40ReadDelegationEnabled;}

    public NfsServiceCreateRequest withNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
        this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
        return this;
    }

    @Input("is-nfsv40-referrals-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;}
    public Boolean isNfsv40ReferralsEnabled() {return nfsv40ReferralsEnabled;}

    public NfsServiceCreateRequest withNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
        this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
        return this;
    }

    @Input("is-nfsv40-req-open-confirm-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;}
    public Boolean isNfsv40ReqOpenConfirmEnabled() {return nfsv40ReqOpenConfirmEnabled;}

    public NfsServiceCreateRequest withNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
        this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
        return this;
    }

    @Input("is-nfsv40-write-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;}
    public Boolean isNfsv40WriteDelegationEnabled() {return nfsv40WriteDelegationEnabled;}

    public NfsServiceCreateRequest withNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
        this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
        return this;
    }

    @Input("is-nfsv41-acl-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41AclEnabled(Boolean nfsv41AclEnabled) {this.nfsv41AclEnabled = nfsv41AclEnabled;}
    public Boolean isNfsv41AclEnabled() {return nfsv41AclEnabled;}

    public NfsServiceCreateRequest withNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
        this.nfsv41AclEnabled = nfsv41AclEnabled;
        return this;
    }

    @Input("is-nfsv41-acl-preserve-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;}
    public Boolean isNfsv41AclPreserveEnabled() {return nfsv41AclPreserveEnabled;}

    public NfsServiceCreateRequest withNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
        this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
        return this;
    }

    @Input("is-nfsv41-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41Enabled(Boolean nfsv41Enabled) {this.nfsv41Enabled = nfsv41Enabled;}
    public Boolean isNfsv41Enabled() {return nfsv41Enabled;}

    public NfsServiceCreateRequest withNfsv41Enabled(Boolean nfsv41Enabled) {
        this.nfsv41Enabled = nfsv41Enabled;
        return this;
    }

    @Input("is-nfsv41-migration-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;}
    public Boolean isNfsv41MigrationEnabled() {return nfsv41MigrationEnabled;}

    public NfsServiceCreateRequest withNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
        this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
        return this;
    }

    @Input("is-nfsv41-pnfs-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;}
    public Boolean isNfsv41PnfsEnabled() {return nfsv41PnfsEnabled;}

    public NfsServiceCreateRequest withNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
        this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
        return this;
    }

    @Input("is-nfsv41-read-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;}
    public Boolean isNfsv41ReadDelegationEnabled() {return nfsv41ReadDelegationEnabled;}

    public NfsServiceCreateRequest withNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
        this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
        return this;
    }

    @Input("is-nfsv41-referrals-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;}
    public Boolean isNfsv41ReferralsEnabled() {return nfsv41ReferralsEnabled;}

    public NfsServiceCreateRequest withNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
        this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
        return this;
    }

    @Input("is-nfsv41-state-protection-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;}
    public Boolean isNfsv41StateProtectionEnabled() {return nfsv41StateProtectionEnabled;}

    public NfsServiceCreateRequest withNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
        this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
        return this;
    }

    @Input("is-nfsv41-write-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;}
    public Boolean isNfsv41WriteDelegationEnabled() {return nfsv41WriteDelegationEnabled;}

    public NfsServiceCreateRequest withNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
        this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
        return this;
    }

    @Input("is-rquota-enabled")
    @Type("boolean")
    @Optional
    public void setRquotaEnabled(Boolean rquotaEnabled) {this.rquotaEnabled = rquotaEnabled;}
    public Boolean isRquotaEnabled() {return rquotaEnabled;}

    public NfsServiceCreateRequest withRquotaEnabled(Boolean rquotaEnabled) {
        this.rquotaEnabled = rquotaEnabled;
        return this;
    }

    // The TCP and UDP transport flags are independent, and this class accepts a request with both
    // set to false. The matching tcp-max-xfer-size and udp-max-xfer-size are stored regardless of
    // these flags.
    @Input("is-tcp-enabled")
    @Type("boolean")
    @Optional
    public void setTcpEnabled(Boolean tcpEnabled) {this.tcpEnabled = tcpEnabled;}
    public Boolean isTcpEnabled() {return tcpEnabled;}

    public NfsServiceCreateRequest withTcpEnabled(Boolean tcpEnabled) {
        this.tcpEnabled = tcpEnabled;
        return this;
    }

    @Input("is-udp-enabled")
    @Type("boolean")
    @Optional
    public void setUdpEnabled(Boolean udpEnabled) {this.udpEnabled = udpEnabled;}
    public Boolean isUdpEnabled() {return udpEnabled;}

    public NfsServiceCreateRequest withUdpEnabled(Boolean udpEnabled) {
        this.udpEnabled = udpEnabled;
        return this;
    }

    @Input("is-v3-ms-dos-client-enabled")
    @Type("boolean")
    @Optional
    public void setV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {this.v3MsDosClientEnabled = v3MsDosClientEnabled;}
    public Boolean isV3MsDosClientEnabled() {return v3MsDosClientEnabled;}

    public NfsServiceCreateRequest withV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {
        this.v3MsDosClientEnabled = v3MsDosClientEnabled;
        return this;
    }

    @Input("is-validate-qtree-export-enabled")
    @Type("boolean")
    @Optional
    public void setValidateQtreeExportEnabled(Boolean validateQtreeExportEnabled) {this.validateQtreeExportEnabled = validateQtreeExportEnabled;}
    public Boolean isValidateQtreeExportEnabled() {return validateQtreeExportEnabled;}

    public NfsServiceCreateRequest withValidateQtreeExportEnabled(Boolean validateQtreeExportEnabled) {
        this.validateQtreeExportEnabled = validateQtreeExportEnabled;
        return this;
    }

    @Input("is-vstorage-enabled")
    @Type("boolean")
    @Optional
    public void setVstorageEnabled(Boolean vstorageEnabled) {this.vstorageEnabled = vstorageEnabled;}
    public Boolean isVstorageEnabled() {return vstorageEnabled;}

    public NfsServiceCreateRequest withVstorageEnabled(Boolean vstorageEnabled) {
        this.vstorageEnabled = vstorageEnabled;
        return this;
    }

    @Input("map-unknown-uid-to-default-windows-user")
    @Type("boolean")
    @Optional
    public void setMapUnknownUidToDefaultWindowsUser(Boolean mapUnknownUidToDefaultWindowsUser) {this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;}
    public Boolean isMapUnknownUidToDefaultWindowsUser() {return mapUnknownUidToDefaultWindowsUser;}

    public NfsServiceCreateRequest withMapUnknownUidToDefaultWindowsUser(Boolean mapUnknownUidToDefaultWindowsUser) {
        this.mapUnknownUidToDefaultWindowsUser = mapUnknownUidToDefaultWindowsUser;
        return this;
    }

    // The port inputs use Long because the declared maximum "2^32-1" is 4294967295, which is above
    // Integer.MAX_VALUE (2147483647). @Type stays "integer", so the type tag does not decide the
    // Java width. The maximum is written as an expression string, not a literal number.
    @Input("mountd-port")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setMountdPort(Long mountdPort) {this.mountdPort = mountdPort;}
    public Long getMountdPort() {return mountdPort;}

    public NfsServiceCreateRequest withMountdPort(Long mountdPort) {
        this.mountdPort = mountdPort;
        return this;
    }

    // Like chown-mode, this input carries its own type tag and @Internable while being held as a
    // free String.
    @Input("name-service-lookup-protocol")
    @Type("export-lookup-protos")
    @Optional
    @Internable
    public void setNameServiceLookupProtocol(String nameServiceLookupProtocol) {this.nameServiceLookupProtocol = nameServiceLookupProtocol;}
    public String getNameServiceLookupProtocol() {return nameServiceLookupProtocol;}

    public NfsServiceCreateRequest withNameServiceLookupProtocol(String nameServiceLookupProtocol) {
        this.nameServiceLookupProtocol = nameServiceLookupProtocol;
        return this;
    }

    @Input("netgroup-trust-any-ns-switch-no-match")
    @Type("boolean")
    @Optional
    public void setNetgroupTrustAnyNsSwitchNoMatch(Boolean netgroupTrustAnyNsSwitchNoMatch) {this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;}
    public Boolean isNetgroupTrustAnyNsSwitchNoMatch() {return netgroupTrustAnyNsSwitchNoMatch;}

    public NfsServiceCreateRequest withNetgroupTrustAnyNsSwitchNoMatch(Boolean netgroupTrustAnyNsSwitchNoMatch) {
        this.netgroupTrustAnyNsSwitchNoMatch = netgroupTrustAnyNsSwitchNoMatch;
        return this;
    }

    // The declared bounds are 192 to 1024. A value of 100, for example, lies below the minimum,
    // but the setter still stores it.
    @Input("nfsv4-acl-max-aces")
    @Type("integer")
    @Optional
    @Range(min="192",max="1024")
    public void setNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {this.nfsv4AclMaxAces = nfsv4AclMaxAces;}
    public Integer getNfsv4AclMaxAces() {return nfsv4AclMaxAces;}

    public NfsServiceCreateRequest withNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
        this.nfsv4AclMaxAces = nfsv4AclMaxAces;
        return this;
    }

    // The seconds values share the Long width and the 0 to 2^32-1 bounds of the port inputs. Zero
    // lies within the declared range.
    @Input("nfsv4-grace-seconds")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setNfsv4GraceSeconds(Long nfsv4GraceSeconds) {this.nfsv4GraceSeconds = nfsv4GraceSeconds;}
    public Long getNfsv4GraceSeconds() {return nfsv4GraceSeconds;}

    public NfsServiceCreateRequest withNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
        this.nfsv4GraceSeconds = nfsv4GraceSeconds;
        return this;
    }

    @Input("nfsv4-id-domain")
    @Type("string")
    @Optional
    public void setNfsv4IdDomain(String nfsv4IdDomain) {this.nfsv4IdDomain = nfsv4IdDomain;}
    public String getNfsv4IdDomain() {return nfsv4IdDomain;}

    public NfsServiceCreateRequest withNfsv4IdDomain(String nfsv4IdDomain) {
        this.nfsv4IdDomain = nfsv4IdDomain;
        return this;
    }

    // The lease seconds declare the same bounds as the grace seconds. The two are separate fields,
    // and nothing here relates one to the other.
    @Input("nfsv4-lease-seconds")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;}
    public Long getNfsv4LeaseSeconds() {return nfsv4LeaseSeconds;}

    public NfsServiceCreateRequest withNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
        this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
        return this;
    }

    // The three nfsv41-implementation-id inputs (domain, name and time) are set and compared
    // independently. None of them depends on another being present.
    @Input("nfsv41-implementation-id-domain")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;}
    public String getNfsv41ImplementationIdDomain() {return nfsv41ImplementationIdDomain;}

    public NfsServiceCreateRequest withNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
        this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
        return this;
    }

    @Input("nfsv41-implementation-id-name")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;}
    public String getNfsv41ImplementationIdName() {return nfsv41ImplementationIdName;}

    public NfsServiceCreateRequest withNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
        this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
        return this;
    }

    // @Type("date") is held as a Long here. This class neither converts nor validates the number
    // it receives.
    @Input("nfsv41-implementation-id-time")
    @Type("date")
    @Optional
    public void setNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;}
    public Long getNfsv41ImplementationIdTime() {return nfsv41ImplementationIdTime;}

    public NfsServiceCreateRequest withNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
        this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
        return this;
    }

    // The lowest declared slot count is 1, so 0 is outside the range. The upper bound is 2000.
    @Input("nfsv4x-session-num-slots")
    @Type("integer")
    @Optional
    @Range(min="1",max="2000")
    public void setNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;}
    public Integer getNfsv4xSessionNumSlots() {return nfsv4xSessionNumSlots;}

    public NfsServiceCreateRequest withNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
        this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
        return this;
    }

    // The declared bounds are 512 to 4096. This value is stored separately from the slot count,
    // and the two are not multiplied or compared here.
    @Input("nfsv4x-session-slot-reply-cache-size")
    @Type("integer")
    @Optional
    @Range(min="512",max="4096")
    public void setNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;}
    public Integer getNfsv4xSessionSlotReplyCacheSize() {return nfsv4xSessionSlotReplyCacheSize;}

    public NfsServiceCreateRequest withNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
        this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
        return this;
    }

    // This port has the same Long width and 0 to 2^32-1 bounds as mountd-port. The port fields are
    // not checked against one another for equal values.
    @Input("nlm-port")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setNlmPort(Long nlmPort) {this.nlmPort = nlmPort;}
    public Long getNlmPort() {return nlmPort;}

    public NfsServiceCreateRequest withNlmPort(Long nlmPort) {
        this.nlmPort = nlmPort;
        return this;
    }

    @Input("nsm-port")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setNsmPort(Long nsmPort) {this.nsmPort = nsmPort;}
    public Long getNsmPort() {return nsmPort;}

    public NfsServiceCreateRequest withNsmPort(Long nsmPort) {
        this.nsmPort = nsmPort;
        return this;
    }

    @Input("ntacl-display-permissive-perms")
    @Type("boolean")
    @Optional
    public void setNtaclDisplayPermissivePerms(Boolean ntaclDisplayPermissivePerms) {this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;}
    public Boolean isNtaclDisplayPermissivePerms() {return ntaclDisplayPermissivePerms;}

    public NfsServiceCreateRequest withNtaclDisplayPermissivePerms(Boolean ntaclDisplayPermissivePerms) {
        this.ntaclDisplayPermissivePerms = ntaclDisplayPermissivePerms;
        return this;
    }

    // Unlike chown-mode, the tag here is plain "string", yet @Internable is still attached. The
    // stored value is a free String either way.
    @Input("ntfs-unix-security-ops")
    @Type("string")
    @Optional
    @Internable
    public void setNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;}
    public String getNtfsUnixSecurityOps() {return ntfsUnixSecurityOps;}

    public NfsServiceCreateRequest withNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
        this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
        return this;
    }

    // @Type("string[]") marks a multi-valued input, held on the Java side as a List<String>. The
    // setter keeps the caller's list object itself, not a copy. Later changes the caller makes to
    // that list therefore show up in this request and in its equals and hashCode.
    @Input("permitted-enc-types")
    @Type("string[]")
    @Optional
    public void setPermittedEncTypes(List<String> permittedEncTypes) {this.permittedEncTypes = permittedEncTypes;}
    // Returns the stored list itself, so adding to or removing from it changes this request. The
    // result is null when no list was set.
    public List<String> getPermittedEncTypes() {return permittedEncTypes;}

    // Like the setter, this keeps the given reference unchanged and accepts null.
    public NfsServiceCreateRequest withPermittedEncTypes(List<String> permittedEncTypes) {
        this.permittedEncTypes = permittedEncTypes;
        return this;
    }
    // withPermittedEncTypes("x", "y") stores a two-element list. A call with no arguments stores
    // an empty list rather than null, and an empty list is not equal to null in equals. Passing a
    // null String[] makes Arrays.asList throw NullPointerException.
    public NfsServiceCreateRequest withPermittedEncTypes(String... permittedEncTypes) {
        // Arrays.asList returns a fixed-size view backed by the argument array. Copying it into a
        // new ArrayList makes the stored list resizable and breaks the link to the caller's array,
        // so later writes to that array do not show up here. ArrayList is also serializable, which
        // the class needs for its own serialization.
        this.permittedEncTypes = new ArrayList<>(Arrays.asList(permittedEncTypes));
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {this.returnRecord = returnRecord;}
    public Boolean isReturnRecord() {return returnRecord;}

    public NfsServiceCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    // The high and idle inputs are independent Long fields sharing the 0 to 2^32-1 bounds. No
    // ordering between them is enforced here.
    @Input("rpcsec-ctx-high")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setRpcsecCtxHigh(Long rpcsecCtxHigh) {this.rpcsecCtxHigh = rpcsecCtxHigh;}
    public Long getRpcsecCtxHigh() {return rpcsecCtxHigh;}

    public NfsServiceCreateRequest withRpcsecCtxHigh(Long rpcsecCtxHigh) {
        this.rpcsecCtxHigh = rpcsecCtxHigh;
        return this;
    }

    @Input("rpcsec-ctx-idle")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setRpcsecCtxIdle(Long rpcsecCtxIdle) {this.rpcsecCtxIdle = rpcsecCtxIdle;}
    public Long getRpcsecCtxIdle() {return rpcsecCtxIdle;}

    public NfsServiceCreateRequest withRpcsecCtxIdle(Long rpcsecCtxIdle) {
        this.rpcsecCtxIdle = rpcsecCtxIdle;
        return this;
    }

    // This port is stored whether or not is-rquota-enabled is set. The class keeps no link between
    // the two.
    @Input("rquotad-port")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setRquotadPort(Long rquotadPort) {this.rquotadPort = rquotadPort;}
    public Long getRquotadPort() {return rquotadPort;}

    public NfsServiceCreateRequest withRquotadPort(Long rquotadPort) {
        this.rquotadPort = rquotadPort;
        return this;
    }

    @Input("showmount")
    @Type("boolean")
    @Optional
    public void setShowmount(Boolean showmount) {this.showmount = showmount;}
    public Boolean isShowmount() {return showmount;}

    public NfsServiceCreateRequest withShowmount(Boolean showmount) {
        this.showmount = showmount;
        return this;
    }

    @Input("skip-root-owner-write-perm-check")
    @Type("boolean")
    @Optional
    public void setSkipRootOwnerWritePermCheck(Boolean skipRootOwnerWritePermCheck) {this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;}
    public Boolean isSkipRootOwnerWritePermCheck() {return skipRootOwnerWritePermCheck;}

    public NfsServiceCreateRequest withSkipRootOwnerWritePermCheck(Boolean skipRootOwnerWritePermCheck) {
        this.skipRootOwnerWritePermCheck = skipRootOwnerWritePermCheck;
        return this;
    }

    // The declared bounds are 8192 (2^13) to 1048576 (2^20). Any value in between meets the
    // declared range, not only powers of two; for example 65536 and 100000 both do.
    @Input("tcp-max-xfer-size")
    @Type("integer")
    @Optional
    @Range(min="8192",max="1048576")
    public void setTcpMaxXferSize(Integer tcpMaxXferSize) {this.tcpMaxXferSize = tcpMaxXferSize;}
    public Integer getTcpMaxXferSize() {return tcpMaxXferSize;}

    public NfsServiceCreateRequest withTcpMaxXferSize(Integer tcpMaxXferSize) {
        this.tcpMaxXferSize = tcpMaxXferSize;
        return this;
    }

    // The UDP ceiling of 57344 is far below the TCP ceiling. A value such as 65536 fits
    // tcp-max-xfer-size but not this field, and the two fields are not tied together.
    @Input("udp-max-xfer-size")
    @Type("integer")
    @Optional
    @Range(min="8192",max="57344")
    public void setUdpMaxXferSize(Integer udpMaxXferSize) {this.udpMaxXferSize = udpMaxXferSize;}
    public Integer getUdpMaxXferSize() {return udpMaxXferSize;}

    public NfsServiceCreateRequest withUdpMaxXferSize(Integer udpMaxXferSize) {
        this.udpMaxXferSize = udpMaxXferSize;
        return this;
    }

    @Input("v3-search-unconverted-filename")
    @Type("boolean")
    @Optional
    public void setV3SearchUnconvertedFilename(Boolean v3SearchUnconvertedFilename) {this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;}
    public Boolean isV3SearchUnconvertedFilename() {return v3SearchUnconvertedFilename;}

    public NfsServiceCreateRequest withV3SearchUnconvertedFilename(Boolean v3SearchUnconvertedFilename) {
        this.v3SearchUnconvertedFilename = v3SearchUnconvertedFilename;
        return this;
    }

    // This is the last declared field. A new field also needs matching appends in both equals and
    // hashCode, or requests that differ only in that field will compare as equal.
    @Input("v4-inherited-acl-preserve")
    @Type("boolean")
    @Optional
    public void setV4InheritedAclPreserve(Boolean v4InheritedAclPreserve) {this.v4InheritedAclPreserve = v4InheritedAclPreserve;}
    public Boolean isV4InheritedAclPreserve() {return v4InheritedAclPreserve;}

    public NfsServiceCreateRequest withV4InheritedAclPreserve(Boolean v4InheritedAclPreserve) {
        this.v4InheritedAclPreserve = v4InheritedAclPreserve;
        return this;
    }

    // Compares every setting in declaration order through EqualsBuilder, which skips later
    // comparisons once a pair differs. Two nulls count as equal, and null against a value counts
    // as unequal. Boxed numbers compare with equals, so a Long 5 matches only another Long 5.
    @Override
    public boolean equals(Object obj) {
        // The identity check returns at once when a request is compared with itself, without
        // visiting any field.
        if (obj == this) {return true;}
        // instanceof returns false for null, so equals(null) is false without a separate check. It
        // also accepts subclasses, which are then compared only on the fields listed here.
        if (!(obj instanceof NfsServiceCreateRequest)) { return false; }
        NfsServiceCreateRequest that = (NfsServiceCreateRequest) obj;
        // permittedEncTypes is compared with List.equals, so element order matters: [x, y] and [y,
        // x] are unequal. Two requests with all fields unset compare as equal.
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
                .append(this.returnRecord, that.returnRecord)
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

    // hashCode must cover the same fields as equals so that equal requests produce equal hashes. A
    // field present in one method but not the other breaks HashMap and HashSet lookups of
    // requests.
    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts from 17 and multiplies by 37 before adding
        // each field's hash, with null adding 0. The result therefore depends on append order.
        // With one field holding Boolean.TRUE and nothing else appended, it would be 17*37+1231 =
        // 1860. The list field adds List.hashCode, which also depends on element order.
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
                .append(this.returnRecord)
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
