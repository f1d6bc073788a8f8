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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the settings of an NFS server.
 */
@Api("nfs-service-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NfsServiceModifyRequest
    implements APIRequest<NfsServiceModifyResponse>, Serializable {
    // The serialized form is every non-static field below. Adding, removing or retyping a field
    // changes what older serialized copies can be read back as, while this version number stays
    // fixed.
    private static final long serialVersionUID = 1;

    // Every field uses a wrapper type, so null stands for "not given". The annotations on the
    // setters mark each input as optional, so a null field is left out of the request. Setting a
    // field to false or 0 is a real change, not an omission.
    private String chownMode;
    private String defaultWindowsGroup;
    private String defaultWindowsUser;
    private Boolean enableEjukebox;
    private Boolean mountRootonlyEnabled;
    private Boolean nfsAccessEnabled;
    private Boolean nfsRootonlyEnabled;
    private Boolean nfsv2Enabled;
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
    private Boolean nfsv41PnfsStripedVolumesEnabled;
    private Boolean nfsv41ReadDelegationEnabled;
    private Boolean nfsv41ReferralsEnabled;
    private Boolean nfsv41StateProtectionEnabled;
    private Boolean nfsv41WriteDelegationEnabled;
    private Boolean vstorageEnabled;
    // Integer fields carry ranges on their setters: nfsv4-acl-max-aces allows 192 to 1024, session
    // slots allow 1 to 2000, and reply cache size allows 512 to 4096. No range is checked in this
    // class, so out-of-range values are only caught wherever the range annotations are enforced.
    private Integer nfsv4AclMaxAces;
    // The seconds and RPCSEC_GSS values are declared Long because their range tops out at 2^32-1 =
    // 4294967295, which is larger than Integer.MAX_VALUE (2147483647). A Java int could not hold
    // the upper half of that range.
    private Long nfsv4GraceSeconds;
    private String nfsv4IdDomain;
    private Long nfsv4LeaseSeconds;
    private String nfsv41ImplementationIdDomain;
    private String nfsv41ImplementationIdName;
    // This field is Long even though its type is "date". It holds a count of seconds, not a
    // java.util.Date.
    private Long nfsv41ImplementationIdTime;
    private Integer nfsv4xSessionNumSlots;
    private Integer nfsv4xSessionSlotReplyCacheSize;
    private String ntfsUnixSecurityOps;
    private Long rpcsecCtxHigh;
    private Long rpcsecCtxIdle;

    /**
     * When "chown-mode" is set to "unrestricted", the root user may issue
     * a chown of a file that is owned by root to some other user, which
     * follows standard UNIX chown semantics. When set to "restricted", a
     * chown of one of the root user's files to another user is treated as
     * an access denied error.
     *
     * Possible values:
     * <ul>
     * <li> "restricted"
     * <li> "unrestricted"
     * </ul>
     */
    @Input("chown-mode")
    @Type("nfschownmode")
    @Optional
    @Internable
    public void setChownMode(String chownMode) {
       // The value is stored as given, with no check against the two listed values. A misspelled
       // mode only fails on the far side of the call.
       this.chownMode = chownMode;
    }
    public String getChownMode() {
       return this.chownMode;
    }

    /**
     * This specifies the default Windows group name to be used in case
     * user mapping fails.
     */
    @Input("default-windows-group")
    @Type("string")
    @Optional
    public void setDefaultWindowsGroup(String defaultWindowsGroup) {
       this.defaultWindowsGroup = defaultWindowsGroup;
    }
    public String getDefaultWindowsGroup() {
       return this.defaultWindowsGroup;
    }

    /**
     * This specifies the default Windows user name to be used in case mapping
     * fails.
     */
    @Input("default-windows-user")
    @Type("string")
    @Optional
    public void setDefaultWindowsUser(String defaultWindowsUser) {
       this.defaultWindowsUser = defaultWindowsUser;
    }
    public String getDefaultWindowsUser() {
       return this.defaultWindowsUser;
    }

    /**
     * Whether the "enable-ejukebox" option is enabled.
     */
    @Input("enable-ejukebox")
    @Type("boolean")
    @Optional
    public void setEnableEjukebox(Boolean enableEjukebox) {
       this.enableEjukebox = enableEjukebox;
    }
    // Accessors for Boolean fields use the is- prefix and return the wrapper, so they can return
    // null. Unboxing the result straight into a boolean throws a NullPointerException when the
    // field was never set.
    public Boolean isEnableEjukebox() {
       return this.enableEjukebox;
    }

    /**
     * If true, limits mount calls to the root of the local exported path
     * defined in the local path option.
     */
    @Input("is-mount-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
       this.mountRootonlyEnabled = mountRootonlyEnabled;
    }
    public Boolean isMountRootonlyEnabled() {
       return this.mountRootonlyEnabled;
    }

    /**
     * If "is-nfs-access-enabled" is set to true, NFS clients
     * must pass an NFS access check before performing an NFS ACCESS remote procedure call.
     */
    @Input("is-nfs-access-enabled")
    @Type("boolean")
    @Optional
    public void setNfsAccessEnabled(Boolean nfsAccessEnabled) {
       this.nfsAccessEnabled = nfsAccessEnabled;
    }
    public Boolean isNfsAccessEnabled() {
       return this.nfsAccessEnabled;
    }

    /**
     * This setting limits most NFS commands to the root of the local exported path
     * defined in the local path option.
     * For this setting to work, "is-mount-rootonly-enabled" must also be true.
     */
    @Input("is-nfs-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
       // Per the comment above, this flag only takes effect together with
       // is-mount-rootonly-enabled. Nothing here sets or checks the other flag.
       this.nfsRootonlyEnabled = nfsRootonlyEnabled;
    }
    public Boolean isNfsRootonlyEnabled() {
       return this.nfsRootonlyEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the NFSv2 server
     * will be enabled. If specified and is set to "false",
     * the NFSv2 server will be disabled.
     */
    @Input("is-nfsv2-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv2Enabled(Boolean nfsv2Enabled) {
       this.nfsv2Enabled = nfsv2Enabled;
    }
    public Boolean isNfsv2Enabled() {
       return this.nfsv2Enabled;
    }

    /**
     * When true, any volumes unmounting are forced, including those with active connections.
     * When false, volumes are not forced to unmount when connections are established.
     */
    @Input("is-nfsv3-connection-drop-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
       this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
    }
    public Boolean isNfsv3ConnectionDropEnabled() {
       return this.nfsv3ConnectionDropEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the NFSv3 server
     * will be enabled. If specified and is set to "false",
     * the NFSv3 server will be disabled.
     */
    @Input("is-nfsv3-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3Enabled(Boolean nfsv3Enabled) {
       this.nfsv3Enabled = nfsv3Enabled;
    }
    public Boolean isNfsv3Enabled() {
       return this.nfsv3Enabled;
    }

    /**
     * Enabling this option will cause the volumes to be scanned to restore the file system identifiers to volumes using major 0.
     * It is an error to enable this option if the nfs.v3.enable option
     * is disabled.
     */
    @Input("is-nfsv3-fsid-change-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
       // The dependency on NFSv3 being enabled is not checked in this class. The rejection
       // described above happens wherever the request is executed.
       this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
    }
    public Boolean isNfsv3FsidChangeEnabled() {
       return this.nfsv3FsidChangeEnabled;
    }

    /**
     * Whether volume file system ID changes are enabled for NFS version 4.
     */
    @Input("is-nfsv4-fsid-change-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
       this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
    }
    public Boolean isNfsv4FsidChangeEnabled() {
       return this.nfsv4FsidChangeEnabled;
    }

    /**
     * If "is-nfsv4-numeric-ids-enabled" is set to true,
     * the NFSv4 server returns and accepts string identifiers for users and groups in numeric form.
     */
    @Input("is-nfsv4-numeric-ids-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
       this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
    }
    public Boolean isNfsv4NumericIdsEnabled() {
       return this.nfsv4NumericIdsEnabled;
    }

    /**
     * If "is-nfsv40-acl-enabled" is set to true,
     * NFSv4.0 ACLs for files and directories are enabled.
     */
    @Input("is-nfsv40-acl-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
       this.nfsv40AclEnabled = nfsv40AclEnabled;
    }
    public Boolean isNfsv40AclEnabled() {
       return this.nfsv40AclEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the NFSv4.0 server
     * will be enabled. If specified and is set to "false",
     * the NFSv4.0 server will be disabled.
     */
    @Input("is-nfsv40-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40Enabled(Boolean nfsv40Enabled) {
       this.nfsv40Enabled = nfsv40Enabled;
    }
    public Boolean isNfsv40Enabled() {
       return this.nfsv40Enabled;
    }

    /**
     * If specified in this API, and is set to "true", the migration enhancement
     * will be enabled for NFSv4.0 . If specified and is set to "false",
     * the migration enhancement will be disabled in the NFSv4.0 server.
     */
    @Input("is-nfsv40-migration-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
       this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
    }
    public Boolean isNfsv40MigrationEnabled() {
       return this.nfsv40MigrationEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the read delegation
     * will be enabled for NFSv4.0 . If specified and is set to "false",
     * the read delegation will be disabled in the NFSv4.0 server.
     */
    @Input("is-nfsv40-read-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
       this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
    }
    public Boolean isNfsv40ReadDelegationEnabled() {
       return this.nfsv40ReadDelegationEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the referral enhancement
     * will be enabled for NFSv4.0 . If specified and is set to "false",
     * the referral enhancement will be disabled in the NFSv4.0 server.
     */
    @Input("is-nfsv40-referrals-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
       this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
    }
    public Boolean isNfsv40ReferralsEnabled() {
       return this.nfsv40ReferralsEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the NFSv4.0 'req open confirm'
     * enhancement will be enabled. If specified and set to "false",
     * the 'req open confirm' enhancement will be disabled in the NFSv4.0 server.
     */
    @Input("is-nfsv40-req-open-confirm-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
       this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
    }
    public Boolean isNfsv40ReqOpenConfirmEnabled() {
       return this.nfsv40ReqOpenConfirmEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the write delegation
     * will be enabled for NFSv4.0 . If specified and is set to "false",
     * the write delegation will be disabled in the NFSv4.0 server.
     */
    @Input("is-nfsv40-write-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
       this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
    }
    public Boolean isNfsv40WriteDelegationEnabled() {
       return this.nfsv40WriteDelegationEnabled;
    }

    /**
     * If "is-nfsv41-acl-enabled" is set to true,
     * NFSv4.1 ACLs for files and directories are enabled.
     */
    @Input("is-nfsv41-acl-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
       this.nfsv41AclEnabled = nfsv41AclEnabled;
    }
    public Boolean isNfsv41AclEnabled() {
       return this.nfsv41AclEnabled;
    }

    /**
     * If nfsv4.1-acl-enabled is set to true (NFSv4.1 ACLs are enabled, active, allow/deny ACLs), then setting nfsv4.1-acl-preserve-enabled to true
     * forces the Data ONTAP ACL to be preserved as is, without any attempt to normalize them.
     * Otherwise, when detecting the deny ACEs are interleaved with allow ACEs, Data ONTAP ACL will try to normalize them to comply with
     * "canonical Windows ordering".
     */
    @Input("is-nfsv41-acl-preserve-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
       // This value is stored independently of nfsv41AclEnabled. The dependency described above is
       // not checked here.
       this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
    }
    public Boolean isNfsv41AclPreserveEnabled() {
       return this.nfsv41AclPreserveEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the NFSv4.1 server
     * will be enabled. If specified and is set to "false",
     * the NFSv4.1 server will be disabled.
     */
    @Input("is-nfsv41-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41Enabled(Boolean nfsv41Enabled) {
       this.nfsv41Enabled = nfsv41Enabled;
    }
    public Boolean isNfsv41Enabled() {
       return this.nfsv41Enabled;
    }

    /**
     * If specified in this API, and is set to "true", the migration enhancement
     * will be enabled for NFSv4.1 . If specified and is set to "false",
     * the migration enhancement will be disabled in the NFSv4.1 server.
     */
    @Input("is-nfsv41-migration-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
       this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
    }
    public Boolean isNfsv41MigrationEnabled() {
       return this.nfsv41MigrationEnabled;
    }

    /**
     * If specified in this API, and is set to "true", PNFS is enabled.
     * If specified and is set to "false", PNFS will be disabled in the server.
     */
    @Input("is-nfsv41-pnfs-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
       this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
    }
    public Boolean isNfsv41PnfsEnabled() {
       return this.nfsv41PnfsEnabled;
    }

    /**
     * If specified in this API, and is set to "true", nfsv4.1 pnfs striped volumes
     * are enabled. If specified and is set to "false", nfsv4.1 pnfs striped
     * volumes are disabled.
     */
    @Input("is-nfsv41-pnfs-striped-volumes-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
       this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
    }
    public Boolean isNfsv41PnfsStripedVolumesEnabled() {
       return this.nfsv41PnfsStripedVolumesEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the read delegation
     * will be enabled for NFSv4.1 . If specified and is set to "false",
     * the read delegation will be disabled in the NFSv4.1 server.
     */
    @Input("is-nfsv41-read-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
       this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
    }
    public Boolean isNfsv41ReadDelegationEnabled() {
       return this.nfsv41ReadDelegationEnabled;
    }

    /**
     * If specified in this API, and is set to "true", nfsv4.1 referrals
     * are enabled. If specified and is set to "false",
     * the referral scheme will be disabled in the NFSv4.1 server.
     */
    @Input("is-nfsv41-referrals-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
       this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
    }
    public Boolean isNfsv41ReferralsEnabled() {
       return this.nfsv41ReferralsEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the state protection
     * will be enabled for NFSv4.1 . If specified and is set to "false",
     * the state protection will be disabled in the NFSv4.1 server.
     */
    @Input("is-nfsv41-state-protection-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
       this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
    }
    public Boolean isNfsv41StateProtectionEnabled() {
       return this.nfsv41StateProtectionEnabled;
    }

    /**
     * If specified in this API, and is set to "true", the write delegation
     * will be enabled for NFSv4.1 . If specified and is set to "false",
     * the write delegation will be disabled in the NFSv4.1 server.
     */
    @Input("is-nfsv41-write-delegation-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
       this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
    }
    public Boolean isNfsv41WriteDelegationEnabled() {
       return this.nfsv41WriteDelegationEnabled;
    }

    /**
     * If "is-vstorage-enabled" is set to true,
     * Vstorage capability is enabled.
     */
    @Input("is-vstorage-enabled")
    @Type("boolean")
    @Optional
    public void setVstorageEnabled(Boolean vstorageEnabled) {
       this.vstorageEnabled = vstorageEnabled;
    }
    public Boolean isVstorageEnabled() {
       return this.vstorageEnabled;
    }

    /**
     * This specifies the max NFSv4 ACL entries per file or directory for
     * clustered systems. Any value assigned to this option persists for the
     * lifetime of the vserver, even if the vserver is moved within the
     * cluster. This option can only be set to a vserver before any NFSv4
     * ACL is created for the data in that vserver and this is checked in
     * the backend logic while setting this option.
     */
    @Input("nfsv4-acl-max-aces")
    @Type("integer")
    @Optional
    @Range(min="192", max="1024")
    public void setNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
       // The value is stored without checking the 192 to 1024 range, so a value such as 100 is
       // accepted here unchanged.
       this.nfsv4AclMaxAces = nfsv4AclMaxAces;
    }
    public Integer getNfsv4AclMaxAces() {
       return this.nfsv4AclMaxAces;
    }

    /**
     * This specifies the grace period time for NFSv4.
     */
    @Input("nfsv4-grace-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
       // The value is stored without checking the range, and a negative Long is accepted here.
       this.nfsv4GraceSeconds = nfsv4GraceSeconds;
    }
    public Long getNfsv4GraceSeconds() {
       return this.nfsv4GraceSeconds;
    }

    /**
     * This specifies the default NFSv4 ID domain name.
     */
    @Input("nfsv4-id-domain")
    @Type("string")
    @Optional
    public void setNfsv4IdDomain(String nfsv4IdDomain) {
       this.nfsv4IdDomain = nfsv4IdDomain;
    }
    public String getNfsv4IdDomain() {
       return this.nfsv4IdDomain;
    }

    /**
     * This specifies the lease period time for NFSv4.
     */
    @Input("nfsv4-lease-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
       // Like the grace period, this value is stored unchecked. Values from 0 up to 4294967295 fit
       // in a Long, but so do negatives and larger values, and this class does not reject them.
       this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
    }
    public Long getNfsv4LeaseSeconds() {
       return this.nfsv4LeaseSeconds;
    }

    /**
     * Set domain utf8str of nfs24_nii_domain.
     * Please set a non empty string value to enable nfsv41 implementation id and set an empty string value to clear it.
     */
    @Input("nfsv41-implementation-id-domain")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
       // Per the comment above, an empty string clears the implementation id while null leaves the
       // field out entirely. The two are not interchangeable, and this setter does not convert one
       // into the other.
       this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
    }
    public String getNfsv41ImplementationIdDomain() {
       return this.nfsv41ImplementationIdDomain;
    }

    /**
     * Set name utf8str of nfs24_nii_name.
     * Please set the value of nfsv41-implementation-id-domain before setting this option.
     */
    @Input("nfsv41-implementation-id-name")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
       // The ordering rule above, setting the domain before the name, is not enforced here. A
       // request carrying only the name is built without complaint.
       this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
    }
    public String getNfsv41ImplementationIdName() {
       return this.nfsv41ImplementationIdName;
    }

    /**
     * Set nfstime4.seconds of nfs24_nii_date.
     * Please set the value of nfsv41-implementation-id-domain before setting this option.
     * The value will be unsigned integer number of seconds.
     */
    @Input("nfsv41-implementation-id-time")
    @Type("date")
    @Optional
    public void setNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
       // Per the comment above, this value must be set after the domain. Negative values are not
       // rejected here, even though the value is described as unsigned.
       this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
    }
    public Long getNfsv41ImplementationIdTime() {
       return this.nfsv41ImplementationIdTime;
    }

    /**
     * There are four parameters affecting session slots and slot reply cache
     * entry limits:
     * nfs.v41.session_slot_realloc_limit,
     * nfsv4x-session-num-slots, nfs.v41.reqs_high_water_level,
     * and nfsv4x-session-slot-reply-cache-size.
     * For each new session, we set up an array of slots of size <= the
     * value set for nfsv4x-session-num-slots; if we have less, we
     * reallocate new slots as needed until nfs.v41.session_slots_realloc_limit
     * is met. When gets to the max slots per session limit and max
     * reply cache entry limit is not met, we will start freeing unused replies
     * until the total in use reach nfs.v41.reqs_low_water_level.
     * The minimum of nfsv4x-session-num-slots and the max slots per session
     * limit will be the max slots per session limit.
     */
    @Input("nfsv4x-session-num-slots")
    @Type("integer")
    @Optional
    @Range(min="1", max="2000")
    public void setNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
       // The value is stored without checking the 1 to 2000 range, so 0 passes through unchanged.
       this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
    }
    public Integer getNfsv4xSessionNumSlots() {
       return this.nfsv4xSessionNumSlots;
    }

    /**
     * There are four parameters affecting session slots and slot reply cache
     * entry limits: nfs.v41.session_slot_realloc_limit,
     * nfsv4x-session-num-slots, nfs.v41.reqs_high_water_level, and
     * nfsv4x-session-slot-reply-cache-size.
     * For each new session, we set up an array of slots of size =< the
     * value set for nfsv4x-session-num-slots; if we have less, we
     * reallocate new slots as needed until nfs.v41.session_slots_realloc_limit
     * is met. When gets to the max slots per session limit and max
     * reply cache entry limit is not met, we will start freeing unused replies
     * until the total in use reach nfs.v41.reqs_low_water_level.
     * The value of nfsv4x-session-slot-reply-cache-size is the max
     * number of entries in the reply cache.
     */
    @Input("nfsv4x-session-slot-reply-cache-size")
    @Type("integer")
    @Optional
    @Range(min="512", max="4096")
    public void setNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
       // The value is stored without checking the 512 to 4096 range.
       this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
    }
    public Integer getNfsv4xSessionSlotReplyCacheSize() {
       return this.nfsv4xSessionSlotReplyCacheSize;
    }

    /**
     * This specifies the value of the option which enables special parameters
     * for NFS clients using open source Unix.
     *
     * Possible values:
     * <ul>
     * <li> "use_export_policy"
     * <li> "create_file_insufficient_perms"
     * <li> "set_attr_insufficient_perms"
     * <li> "get_attr_insufficient_perms"
     * <li> "read_insufficient_perms"
     * </ul>
     */
    @Input("ntfs-unix-security-ops")
    @Type("string")
    @Optional
    @Internable
    public void setNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
       // The value is stored as a single string and is not checked against the listed values.
       this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
    }
    public String getNtfsUnixSecurityOps() {
       return this.ntfsUnixSecurityOps;
    }

    /**
     * This option specifies the upper bound on the number of RPCSEC_GSS
     * credentials cached for the current server. The minimum value is 0
     * and the maximum is 2^32 - 1.
     */
    @Input("rpcsec-ctx-high")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRpcsecCtxHigh(Long rpcsecCtxHigh) {
       // The value is stored without checking the 0 to 2^32-1 range.
       this.rpcsecCtxHigh = rpcsecCtxHigh;
    }
    public Long getRpcsecCtxHigh() {
       return this.rpcsecCtxHigh;
    }

    /**
     * This option specifies the timeout limit for RPCSEC_GSS contexts
     * cached for the current server. The minimum value is 0 and the
     * maximum is 2^32 - 1.
     */
    @Input("rpcsec-ctx-idle")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRpcsecCtxIdle(Long rpcsecCtxIdle) {
       // The value is stored without checking the 0 to 2^32-1 range.
       this.rpcsecCtxIdle = rpcsecCtxIdle;
    }
    public Long getRpcsecCtxIdle() {
       return this.rpcsecCtxIdle;
    }

    /**
      * Fluent setter.
      * @see #setChownMode
      */
    public NfsServiceModifyRequest withChownMode(String chownMode) {
       // This fluent setter writes the field directly instead of calling setChownMode, so any
       // logic later added to that setter will be skipped here. It returns this so calls can be
       // chained on one request.
       this.chownMode = chownMode;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setDefaultWindowsGroup
      */
    public NfsServiceModifyRequest withDefaultWindowsGroup(String defaultWindowsGroup) {
       // This writes the field directly rather than through the setter, so the two must be kept in
       // step by hand.
       this.defaultWindowsGroup = defaultWindowsGroup;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setDefaultWindowsUser
      */
    public NfsServiceModifyRequest withDefaultWindowsUser(String defaultWindowsUser) {
       this.defaultWindowsUser = defaultWindowsUser;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setEnableEjukebox
      */
    public NfsServiceModifyRequest withEnableEjukebox(Boolean enableEjukebox) {
       this.enableEjukebox = enableEjukebox;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setMountRootonlyEnabled
      */
    public NfsServiceModifyRequest withMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
       this.mountRootonlyEnabled = mountRootonlyEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsAccessEnabled
      */
    public NfsServiceModifyRequest withNfsAccessEnabled(Boolean nfsAccessEnabled) {
       this.nfsAccessEnabled = nfsAccessEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsRootonlyEnabled
      */
    public NfsServiceModifyRequest withNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
       this.nfsRootonlyEnabled = nfsRootonlyEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv2Enabled
      */
    public NfsServiceModifyRequest withNfsv2Enabled(Boolean nfsv2Enabled) {
       this.nfsv2Enabled = nfsv2Enabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv3ConnectionDropEnabled
      */
    public NfsServiceModifyRequest withNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
       this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv3Enabled
      */
    public NfsServiceModifyRequest withNfsv3Enabled(Boolean nfsv3Enabled) {
       this.nfsv3Enabled = nfsv3Enabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv3FsidChangeEnabled
      */
    public NfsServiceModifyRequest withNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
       this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4FsidChangeEnabled
      */
    public NfsServiceModifyRequest withNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
       this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4NumericIdsEnabled
      */
    public NfsServiceModifyRequest withNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
       this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40AclEnabled
      */
    public NfsServiceModifyRequest withNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
       this.nfsv40AclEnabled = nfsv40AclEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40Enabled
      */
    public NfsServiceModifyRequest withNfsv40Enabled(Boolean nfsv40Enabled) {
       this.nfsv40Enabled = nfsv40Enabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40MigrationEnabled
      */
    public NfsServiceModifyRequest withNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
       this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40ReadDelegationEnabled
      */
    public NfsServiceModifyRequest withNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
       this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40ReferralsEnabled
      */
    public NfsServiceModifyRequest withNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
       this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40ReqOpenConfirmEnabled
      */
    public NfsServiceModifyRequest withNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
       this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv40WriteDelegationEnabled
      */
    public NfsServiceModifyRequest withNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
       this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41AclEnabled
      */
    public NfsServiceModifyRequest withNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
       this.nfsv41AclEnabled = nfsv41AclEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41AclPreserveEnabled
      */
    public NfsServiceModifyRequest withNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
       this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41Enabled
      */
    public NfsServiceModifyRequest withNfsv41Enabled(Boolean nfsv41Enabled) {
       this.nfsv41Enabled = nfsv41Enabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41MigrationEnabled
      */
    public NfsServiceModifyRequest withNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
       this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41PnfsEnabled
      */
    public NfsServiceModifyRequest withNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
       this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41PnfsStripedVolumesEnabled
      */
    public NfsServiceModifyRequest withNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
       this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41ReadDelegationEnabled
      */
    public NfsServiceModifyRequest withNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
       this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41ReferralsEnabled
      */
    public NfsServiceModifyRequest withNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
       this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41StateProtectionEnabled
      */
    public NfsServiceModifyRequest withNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
       this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41WriteDelegationEnabled
      */
    public NfsServiceModifyRequest withNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
       this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setVstorageEnabled
      */
    public NfsServiceModifyRequest withVstorageEnabled(Boolean vstorageEnabled) {
       this.vstorageEnabled = vstorageEnabled;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4AclMaxAces
      */
    public NfsServiceModifyRequest withNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
       // This writes the field directly, so it has the same unchecked range as setNfsv4AclMaxAces.
       this.nfsv4AclMaxAces = nfsv4AclMaxAces;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4GraceSeconds
      */
    public NfsServiceModifyRequest withNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
       this.nfsv4GraceSeconds = nfsv4GraceSeconds;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4IdDomain
      */
    public NfsServiceModifyRequest withNfsv4IdDomain(String nfsv4IdDomain) {
       this.nfsv4IdDomain = nfsv4IdDomain;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4LeaseSeconds
      */
    public NfsServiceModifyRequest withNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
       this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41ImplementationIdDomain
      */
    public NfsServiceModifyRequest withNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
       // This writes the field directly. An empty string here clears the id on the server, while
       // null omits the field.
       this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41ImplementationIdName
      */
    public NfsServiceModifyRequest withNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
       this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv41ImplementationIdTime
      */
    public NfsServiceModifyRequest withNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
       this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4xSessionNumSlots
      */
    public NfsServiceModifyRequest withNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
       // This writes the field directly, so it has the same unchecked range as
       // setNfsv4xSessionNumSlots.
       this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNfsv4xSessionSlotReplyCacheSize
      */
    public NfsServiceModifyRequest withNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
       this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setNtfsUnixSecurityOps
      */
    public NfsServiceModifyRequest withNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
       this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setRpcsecCtxHigh
      */
    public NfsServiceModifyRequest withRpcsecCtxHigh(Long rpcsecCtxHigh) {
       this.rpcsecCtxHigh = rpcsecCtxHigh;
       return this;
    }

    /**
      * Fluent setter.
      * @see #setRpcsecCtxIdle
      */
    public NfsServiceModifyRequest withRpcsecCtxIdle(Long rpcsecCtxIdle) {
       this.rpcsecCtxIdle = rpcsecCtxIdle;
       return this;
    }
    @Override
    public boolean equals(Object obj) {
       // This identity shortcut skips the field-by-field comparison when an instance is compared
       // with itself.
       if (obj == this) {
          return true;
        }
       // The instanceof check rejects null and any type that is not this class. It lets subclasses
       // pass, so a subclass compares equal to a base instance when every field matches.
       if (!(obj instanceof NfsServiceModifyRequest)) {
          return false;
        }
       // The cast is safe because the instanceof check above has already passed.
       NfsServiceModifyRequest that = (NfsServiceModifyRequest) obj;
       // Equality compares every one of the 43 fields, so two requests match only when each field
       // is equal or both sides are null. A field that was never set (null) does not equal one
       // that was set to false, 0 or "". Any field added to the class must be appended here and in
       // hashCode, or equal requests could hash differently.
       return new EqualsBuilder()
                .append(this.chownMode, that.chownMode)
                .append(this.defaultWindowsGroup, that.defaultWindowsGroup)
                .append(this.defaultWindowsUser, that.defaultWindowsUser)
                .append(this.enableEjukebox, that.enableEjukebox)
                .append(this.mountRootonlyEnabled, that.mountRootonlyEnabled)
                .append(this.nfsAccessEnabled, that.nfsAccessEnabled)
                .append(this.nfsRootonlyEnabled, that.nfsRootonlyEnabled)
                .append(this.nfsv2Enabled, that.nfsv2Enabled)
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
                .append(this.nfsv41PnfsStripedVolumesEnabled, that.nfsv41PnfsStripedVolumesEnabled)
                .append(this.nfsv41ReadDelegationEnabled, that.nfsv41ReadDelegationEnabled)
                .append(this.nfsv41ReferralsEnabled, that.nfsv41ReferralsEnabled)
                .append(this.nfsv41StateProtectionEnabled, that.nfsv41StateProtectionEnabled)
                .append(this.nfsv41WriteDelegationEnabled, that.nfsv41WriteDelegationEnabled)
                .append(this.vstorageEnabled, that.vstorageEnabled)
                .append(this.nfsv4AclMaxAces, that.nfsv4AclMaxAces)
                .append(this.nfsv4GraceSeconds, that.nfsv4GraceSeconds)
                .append(this.nfsv4IdDomain, that.nfsv4IdDomain)
                .append(this.nfsv4LeaseSeconds, that.nfsv4LeaseSeconds)
                .append(this.nfsv41ImplementationIdDomain, that.nfsv41ImplementationIdDomain)
                .append(this.nfsv41ImplementationIdName, that.nfsv41ImplementationIdName)
                .append(this.nfsv41ImplementationIdTime, that.nfsv41ImplementationIdTime)
                .append(this.nfsv4xSessionNumSlots, that.nfsv4xSessionNumSlots)
                .append(this.nfsv4xSessionSlotReplyCacheSize, that.nfsv4xSessionSlotReplyCacheSize)
                .append(this.ntfsUnixSecurityOps, that.ntfsUnixSecurityOps)
                .append(this.rpcsecCtxHigh, that.rpcsecCtxHigh)
                .append(this.rpcsecCtxIdle, that.rpcsecCtxIdle)
                .isEquals();
    }
    @Override
    public int hashCode() {
       // The append order must stay the same as the field order in equals. Changing the order
       // changes the resulting hash, though equality stays correct. Unset (null) fields still
       // contribute to the hash, so a request with only one field set hashes differently from one
       // with that field set plus another field explicitly set to false.
       return new HashCodeBuilder()
                .append(this.chownMode)
                .append(this.defaultWindowsGroup)
                .append(this.defaultWindowsUser)
                .append(this.enableEjukebox)
                .append(this.mountRootonlyEnabled)
                .append(this.nfsAccessEnabled)
                .append(this.nfsRootonlyEnabled)
                .append(this.nfsv2Enabled)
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
                .append(this.nfsv41PnfsStripedVolumesEnabled)
                .append(this.nfsv41ReadDelegationEnabled)
                .append(this.nfsv41ReferralsEnabled)
                .append(this.nfsv41StateProtectionEnabled)
                .append(this.nfsv41WriteDelegationEnabled)
                .append(this.vstorageEnabled)
                .append(this.nfsv4AclMaxAces)
                .append(this.nfsv4GraceSeconds)
                .append(this.nfsv4IdDomain)
                .append(this.nfsv4LeaseSeconds)
                .append(this.nfsv41ImplementationIdDomain)
                .append(this.nfsv41ImplementationIdName)
                .append(this.nfsv41ImplementationIdTime)
                .append(this.nfsv4xSessionNumSlots)
                .append(this.nfsv4xSessionSlotReplyCacheSize)
                .append(this.ntfsUnixSecurityOps)
                .append(this.rpcsecCtxHigh)
                .append(this.rpcsecCtxIdle)
                .toHashCode();
    }

}
