/*
 * Holds the optional settings for one nfs-service-create call as a mutable value object, tied to
 * NfsServiceCreateResponse through APIRequest. Every setting is a private wrapper-typed field that
 * starts as null and changes only through its setter or its with-method. Each setter carries
 * annotations giving the setting's hyphenated input key, its declared type, that it is optional
 * and, for some numbers, an allowed range. Getters return the stored value unchanged, and
 * with-methods return the same instance so settings can be chained. equals and hashCode both walk
 * every field, so two requests built with the same values behave as the same key.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create the NFS service for a Vserver. This API accepts other optional NFS service options.
 */
@Api("nfs-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsServiceCreateRequest implements APIRequest<NfsServiceCreateResponse>, Serializable {
    /**
     * The version number is fixed rather than computed from the class shape, so adding or removing
     * a field does not by itself make an already serialized request unreadable; Java serialization
     * matches fields by name and leaves any field missing from the stream at null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There is no constructor or field initializer, so each field stays null until set; wrapper
     * types rather than primitives are what let a setting be absent instead of defaulting to false
     * or 0.
     */
    private String chownMode;

    private String defaultWindowsGroup;

    private String defaultWindowsUser;

    /**
     * For every Boolean flag, null, TRUE and FALSE are three distinct states: equals treats a flag
     * that was never set as different from one set to FALSE.
     */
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

    /**
     * Integer is enough for this setting because its declared range, 192 to 1024, fits well inside
     * int.
     */
    private Integer nfsv4AclMaxAces;

    /**
     * Long is used because the declared upper bound 2^32-1 is 4294967295, above Integer.MAX_VALUE
     * of 2147483647, so an int could not hold the top half of the range; the same holds for
     * nfsv4LeaseSeconds, rpcsecCtxHigh and rpcsecCtxIdle.
     */
    private Long nfsv4GraceSeconds;

    private String nfsv4IdDomain;

    private Long nfsv4LeaseSeconds;

    private String nfsv41ImplementationIdDomain;

    private String nfsv41ImplementationIdName;

    /**
     * Although its setter declares the type as date, the value is kept as a plain Long with no
     * conversion or check in this class.
     */
    private Long nfsv41ImplementationIdTime;

    private Integer nfsv4xSessionNumSlots;

    private Integer nfsv4xSessionSlotReplyCacheSize;

    private String ntfsUnixSecurityOps;

    /**
     * This field does not describe the service itself but, per its setter's description, asks for
     * the created record in the output; it still takes part in equals and hashCode, so two
     * requests differing only here are not equal.
     */
    private Boolean returnRecord;

    private Long rpcsecCtxHigh;

    private Long rpcsecCtxIdle;

    /**
     * Specifies the mode of chown() for UNIX security style files.
     * <br>
     */
    @Input("chown-mode")
    @Type("nfschownmode")
    @Optional
    @Internable
    public void setChownMode(String chownMode) {
        // The setter stores whatever it receives, including null, which returns the setting to
        // unset; nothing here checks the String against the declared @Type.
        this.chownMode = chownMode;
    }

    public String getChownMode() {
        return this.chownMode;
    }

    /**
     * Assigns exactly as setChownMode does but returns this, so calls chain: new
     * NfsServiceCreateRequest().withChownMode(m).withNfsv3Enabled(true) leaves both fields set on
     * one object. No copy of the request is made.
     */
    public NfsServiceCreateRequest withChownMode(String chownMode) {
        this.chownMode = chownMode;
        return this;
    }

    /**
     * Default UNIX group name for mapping CIFS users.
     * <br>
     */
    @Input("default-windows-group")
    @Type("string")
    @Optional
    public void setDefaultWindowsGroup(String defaultWindowsGroup) {
        // Any string is stored as given; an empty string is kept as a value distinct from null and
        // compares unequal to it in equals.
        this.defaultWindowsGroup = defaultWindowsGroup;
    }

    public String getDefaultWindowsGroup() {
        return this.defaultWindowsGroup;
    }

    public NfsServiceCreateRequest withDefaultWindowsGroup(String defaultWindowsGroup) {
        this.defaultWindowsGroup = defaultWindowsGroup;
        return this;
    }

    /**
     * Default UNIX user name for mapping CIFS users.
     * <br>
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

    public NfsServiceCreateRequest withDefaultWindowsUser(String defaultWindowsUser) {
        this.defaultWindowsUser = defaultWindowsUser;
        return this;
    }

    /**
     * If "true", EJUKEBOX errors are enabled.
     * <br>
     */
    @Input("enable-ejukebox")
    @Type("boolean")
    @Optional
    public void setEnableEjukebox(Boolean enableEjukebox) {
        // Unlike most Boolean inputs here, this key has no is- prefix, and the field and getter
        // keep its enable wording.
        this.enableEjukebox = enableEjukebox;
    }

    /**
     * Returns the stored Boolean, which may be null; writing if (request.isEnableEjukebox())
     * auto-unboxes and throws NullPointerException when the flag was never set, so compare with
     * Boolean.TRUE or check for null first.
     */
    public Boolean isEnableEjukebox() {
        return this.enableEjukebox;
    }

    /**
     * Mutates and returns this same object, so a reference kept from before the call and the
     * returned reference point to one shared request.
     */
    public NfsServiceCreateRequest withEnableEjukebox(Boolean enableEjukebox) {
        this.enableEjukebox = enableEjukebox;
        return this;
    }

    /**
     * If "true", exports are mountable only by clients using privileged ports.
     * <br>
     */
    @Input("is-mount-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
        this.mountRootonlyEnabled = mountRootonlyEnabled;
    }

    /**
     * java.beans.Introspector pairs an is-prefixed getter only with primitive boolean, so property
     * introspection sees no read method for this Boolean and finds the setter alone; the same
     * applies to every is-getter in this class, though each is still callable directly.
     */
    public Boolean isMountRootonlyEnabled() {
        return this.mountRootonlyEnabled;
    }

    public NfsServiceCreateRequest withMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
        this.mountRootonlyEnabled = mountRootonlyEnabled;
        return this;
    }

    /**
     * If "true", NFS access is enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsAccessEnabled(Boolean nfsAccessEnabled) {
        this.nfsAccessEnabled = nfsAccessEnabled;
        return this;
    }

    /**
     * If "true", general NFS requests are accepted only from clients using privileged ports.
     * <br>
     */
    @Input("is-nfs-rootonly-enabled")
    @Type("boolean")
    @Optional
    public void setNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
        this.nfsRootonlyEnabled = nfsRootonlyEnabled;
    }

    public Boolean isNfsRootonlyEnabled() {
        return this.nfsRootonlyEnabled;
    }

    public NfsServiceCreateRequest withNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
        this.nfsRootonlyEnabled = nfsRootonlyEnabled;
        return this;
    }

    /**
     * If "true", storage virtual machine (SVM) allows clients to mount using the NFSv2 protocol.
     * <br>
     */
    @Input("is-nfsv2-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv2Enabled(Boolean nfsv2Enabled) {
        // Each protocol-version flag is stored on its own; this class lets NFSv2, NFSv3, NFSv4.0
        // and NFSv4.1 be set in any combination, including all FALSE or all left null.
        this.nfsv2Enabled = nfsv2Enabled;
    }

    public Boolean isNfsv2Enabled() {
        return this.nfsv2Enabled;
    }

    public NfsServiceCreateRequest withNfsv2Enabled(Boolean nfsv2Enabled) {
        this.nfsv2Enabled = nfsv2Enabled;
        return this;
    }

    /**
     * If "true", NFSv3 connection drop is enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
        this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
        return this;
    }

    /**
     * If "true", storage virtual machine (SVM) allows clients to mount using the NFSv3 protocol.
     * <br>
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

    public NfsServiceCreateRequest withNfsv3Enabled(Boolean nfsv3Enabled) {
        this.nfsv3Enabled = nfsv3Enabled;
        return this;
    }

    /**
     * If "true", NFSv3 file system identifier changes are enabled.
     * <br>
     */
    @Input("is-nfsv3-fsid-change-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
        this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
    }

    public Boolean isNfsv3FsidChangeEnabled() {
        return this.nfsv3FsidChangeEnabled;
    }

    public NfsServiceCreateRequest withNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
        this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
        return this;
    }

    /**
     * If "true", NFSv4 file system identifier changes are enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
        this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
        return this;
    }

    /**
     * If "true", numeric NFSv4 owners are sent to clients without being converted to names.
     * <br>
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

    public NfsServiceCreateRequest withNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
        this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
        return this;
    }

    /**
     * If "true", the SVM allows NFSv4.0 clients to use the ACL feature for files and directories.
     * <br>
     */
    @Input("is-nfsv40-acl-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
        // Nothing here ties this flag to isNfsv40Enabled; an ACL flag of TRUE can sit beside a
        // version flag of FALSE or null, and both are kept exactly as set.
        this.nfsv40AclEnabled = nfsv40AclEnabled;
    }

    public Boolean isNfsv40AclEnabled() {
        return this.nfsv40AclEnabled;
    }

    public NfsServiceCreateRequest withNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
        this.nfsv40AclEnabled = nfsv40AclEnabled;
        return this;
    }

    /**
     * If "true", storage virtual machine (SVM) allows clients to mount using the NFSv4.0 protocol.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40Enabled(Boolean nfsv40Enabled) {
        this.nfsv40Enabled = nfsv40Enabled;
        return this;
    }

    /**
     * If "true", SVM supports NFSv4.0 migration.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
        this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
        return this;
    }

    /**
     * If "true", SVM provides read delegations to NFSv4.0 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
        this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
        return this;
    }

    /**
     * If "true", NFSv4.0 referrals are enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
        this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
        return this;
    }

    /**
     * If "true", the SVM requires the "OPEN_CONFIRM" operation from NFSv4.0 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
        this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
        return this;
    }

    /**
     * If "true", the SVM provides write delegations to NFSv4.0 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
        this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
        return this;
    }

    /**
     * If "true", the SVM allows NFSv4.1 clients to use the ACL feature for files and directories.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
        this.nfsv41AclEnabled = nfsv41AclEnabled;
        return this;
    }

    /**
     * If "true", NFSv4.1 ACL preservation is enabled.
     * <br>
     */
    @Input("is-nfsv41-acl-preserve-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
        this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
    }

    public Boolean isNfsv41AclPreserveEnabled() {
        return this.nfsv41AclPreserveEnabled;
    }

    public NfsServiceCreateRequest withNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
        this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
        return this;
    }

    /**
     * If "true", SVM allows clients to mount using the NFSv4.1 protocol.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41Enabled(Boolean nfsv41Enabled) {
        this.nfsv41Enabled = nfsv41Enabled;
        return this;
    }

    /**
     * If "true", SVM supports NFSv4.1 migration.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
        this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
        return this;
    }

    /**
     * If "true", pNFS support is enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
        this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
        return this;
    }

    /**
     * If "true", this option enables pNFS for striped volumes.
     * <br>
     */
    @Input("is-nfsv41-pnfs-striped-volumes-enabled")
    @Type("boolean")
    @Optional
    public void setNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
        // Stored independently of nfsv41PnfsEnabled; setting this flag TRUE neither sets nor
        // requires the pNFS flag within this class.
        this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
    }

    public Boolean isNfsv41PnfsStripedVolumesEnabled() {
        return this.nfsv41PnfsStripedVolumesEnabled;
    }

    public NfsServiceCreateRequest withNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
        this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
        return this;
    }

    /**
     * If "true", SVM provides read delegations to NFSv4.1 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
        this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
        return this;
    }

    /**
     * If "true", NFSv4.1 referrals are enabled.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
        this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
        return this;
    }

    /**
     * If "true", storage virtual machine (SVM) provides state protection to NFSv4.1 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
        this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
        return this;
    }

    /**
     * If "true", SVM provides write delegations to NFSv4.1 clients.
     * <br>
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

    public NfsServiceCreateRequest withNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
        this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
        return this;
    }

    /**
     * If "true", storage virtual machine (SVM) allows VMware vStorage for NFS.
     * <br>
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

    public NfsServiceCreateRequest withVstorageEnabled(Boolean vstorageEnabled) {
        this.vstorageEnabled = vstorageEnabled;
        return this;
    }

    /**
     * Minimum Value: 192  Maximum Value: 1024
     * This specifies the number of ACEs that can be stored for an NFSv4 ACL.
     * <br>
     */
    @Input("nfsv4-acl-max-aces")
    @Type("integer")
    @Optional
    @Range(min = "192",max = "1024")
    public void setNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
        // The @Range bounds are only declared on the setter; this assignment accepts any Integer,
        // so withNfsv4AclMaxAces(100) stores 100 even though it is below the minimum of 192, and
        // no exception is raised here.
        this.nfsv4AclMaxAces = nfsv4AclMaxAces;
    }

    public Integer getNfsv4AclMaxAces() {
        return this.nfsv4AclMaxAces;
    }

    public NfsServiceCreateRequest withNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
        this.nfsv4AclMaxAces = nfsv4AclMaxAces;
        return this;
    }

    /**
     * Minimum Value: 0  Maximum Value: 2^32-1
     * This is the duration of the NFSv4 grace period in seconds.
     * <br>
     */
    @Input("nfsv4-grace-seconds")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^32-1")
    public void setNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
        // The declared maximum 4294967295L fits in the Long; negative values and values above that
        // bound are also stored unchanged, since nothing in this assignment compares against the
        // @Range.
        this.nfsv4GraceSeconds = nfsv4GraceSeconds;
    }

    public Long getNfsv4GraceSeconds() {
        return this.nfsv4GraceSeconds;
    }

    public NfsServiceCreateRequest withNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
        this.nfsv4GraceSeconds = nfsv4GraceSeconds;
        return this;
    }

    /**
     * This is the NFSv4 "ID" domain name.
     * <br>
     */
    @Input("nfsv4-id-domain")
    @Type("string")
    @Optional
    public void setNfsv4IdDomain(String nfsv4IdDomain) {
        // No format check is made on the domain; the string is stored as given and compared
        // exactly by equals, so values that differ only in letter case are unequal.
        this.nfsv4IdDomain = nfsv4IdDomain;
    }

    public String getNfsv4IdDomain() {
        return this.nfsv4IdDomain;
    }

    public NfsServiceCreateRequest withNfsv4IdDomain(String nfsv4IdDomain) {
        this.nfsv4IdDomain = nfsv4IdDomain;
        return this;
    }

    /**
     * Minimum Value: 0  Maximum Value: 2^32-1
     * This is the duration of an NFSv4 lease in seconds.
     * <br>
     */
    @Input("nfsv4-lease-seconds")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^32-1")
    public void setNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
        this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
    }

    public Long getNfsv4LeaseSeconds() {
        return this.nfsv4LeaseSeconds;
    }

    public NfsServiceCreateRequest withNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
        this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
        return this;
    }

    /**
     * This option specifies the domain field of the NFSv4.1 implementation id.
     * <br>
     */
    @Input("nfsv41-implementation-id-domain")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
        // The domain, name and time of the implementation id are three separate fields; setting
        // one leaves the other two as they were, null if never set.
        this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
    }

    public String getNfsv41ImplementationIdDomain() {
        return this.nfsv41ImplementationIdDomain;
    }

    public NfsServiceCreateRequest withNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
        this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
        return this;
    }

    /**
     * This option specifies the name field of the NFSv4.1 implementation id.
     * <br>
     */
    @Input("nfsv41-implementation-id-name")
    @Type("string")
    @Optional
    public void setNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
        this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
    }

    public String getNfsv41ImplementationIdName() {
        return this.nfsv41ImplementationIdName;
    }

    public NfsServiceCreateRequest withNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
        this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
        return this;
    }

    /**
     * This option specifies the date field of the NFSv4.1 implementation id.
     * <br>
     */
    @Input("nfsv41-implementation-id-time")
    @Type("date")
    @Optional
    public void setNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
        // The Long is stored as given; this class neither converts it from a date nor checks its
        // sign.
        this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
    }

    public Long getNfsv41ImplementationIdTime() {
        return this.nfsv41ImplementationIdTime;
    }

    public NfsServiceCreateRequest withNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
        this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
        return this;
    }

    /**
     * Minimum Value: 1  Maximum Value: 2000
     * This option specifies the number of slots in an NFSv4.x session.
     * <br>
     */
    @Input("nfsv4x-session-num-slots")
    @Type("integer")
    @Optional
    @Range(min = "1",max = "2000")
    public void setNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
        // Declared range is 1 to 2000: 0 and 2001 both lie outside it, yet either is stored
        // unchanged by this assignment.
        this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
    }

    public Integer getNfsv4xSessionNumSlots() {
        return this.nfsv4xSessionNumSlots;
    }

    public NfsServiceCreateRequest withNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
        this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
        return this;
    }

    /**
     * Minimum Value: 512  Maximum Value: 4096
     * This option specifies the size of the reply cache of an NFSv4.x session slot.
     * <br>
     */
    @Input("nfsv4x-session-slot-reply-cache-size")
    @Type("integer")
    @Optional
    @Range(min = "512",max = "4096")
    public void setNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
        // Declared range is 512 to 4096; a value such as 256 lies below it and is still stored
        // here unchanged.
        this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
    }

    public Integer getNfsv4xSessionSlotReplyCacheSize() {
        return this.nfsv4xSessionSlotReplyCacheSize;
    }

    public NfsServiceCreateRequest withNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
        this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
        return this;
    }

    /**
     * Supported NTFS UNIX security operations.
     * <br>
     */
    @Input("ntfs-unix-security-ops")
    @Type("string")
    @Optional
    @Internable
    public void setNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
        // Among the inputs in this class only this setter and setChownMode carry @Internable; the
        // value itself is held as an ordinary String.
        this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
    }

    public String getNtfsUnixSecurityOps() {
        return this.ntfsUnixSecurityOps;
    }

    public NfsServiceCreateRequest withNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
        this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
        return this;
    }

    /**
     * If this field is set to "true", the output of the API provides information about the NFS service that has been created.
     * <br>
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // As with every other field, a null here stays distinct from FALSE when two requests are
        // compared.
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public NfsServiceCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Minimum Value: 0  Maximum Value: 2^32-1
     * This is the maximum number of RPCSEC_GSS contexts.
     * <br>
     */
    @Input("rpcsec-ctx-high")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^32-1")
    public void setRpcsecCtxHigh(Long rpcsecCtxHigh) {
        // The declared range 0 to 2^32-1 matches the Long field, but the setter also accepts
        // negative values, since nothing here compares against the bounds.
        this.rpcsecCtxHigh = rpcsecCtxHigh;
    }

    public Long getRpcsecCtxHigh() {
        return this.rpcsecCtxHigh;
    }

    public NfsServiceCreateRequest withRpcsecCtxHigh(Long rpcsecCtxHigh) {
        this.rpcsecCtxHigh = rpcsecCtxHigh;
        return this;
    }

    /**
     * Minimum Value: 0  Maximum Value: 2^32-1
     * This is the idle time of a RPCSEC_GSS context.
     * <br>
     */
    @Input("rpcsec-ctx-idle")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^32-1")
    public void setRpcsecCtxIdle(Long rpcsecCtxIdle) {
        // Whatever number is set is stored without any unit conversion and is compared by value in
        // equals.
        this.rpcsecCtxIdle = rpcsecCtxIdle;
    }

    public Long getRpcsecCtxIdle() {
        return this.rpcsecCtxIdle;
    }

    public NfsServiceCreateRequest withRpcsecCtxIdle(Long rpcsecCtxIdle) {
        this.rpcsecCtxIdle = rpcsecCtxIdle;
        return this;
    }

    /**
     * Value equality over every field, so two separately built requests with the same settings are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check; a
        // subclass instance passes and is compared on this class's fields only.
        if (!(obj instanceof NfsServiceCreateRequest)) {
            return false;
        }

        // The cast cannot fail, because the instanceof test above has already passed.
        NfsServiceCreateRequest that = (NfsServiceCreateRequest) obj;
        // EqualsBuilder stops comparing once a pair differs, treats two nulls as equal and treats
        // null against a value as unequal; a request with nfsv3Enabled null and another with FALSE
        // differ at that append. A field appended to hashCode must also be appended here, or two
        // requests equal here could get different hash codes.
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
            .append(this.returnRecord, that.returnRecord)
            .append(this.rpcsecCtxHigh, that.rpcsecCtxHigh)
            .append(this.rpcsecCtxIdle, that.rpcsecCtxIdle)
            .isEquals();
    }

    /**
     * Hashes the same fields that equals compares, so equal requests get equal hash codes. Every
     * setter mutates the object, so changing a request after putting it in a HashSet or using it
     * as a HashMap key changes this value, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts at 17 and, for each append, multiplies the total
        // by 37 and then adds the field's hashCode, or 0 for null; one appended null alone gives
        // 17 * 37 + 0 = 629. Order therefore matters: a request whose only set field is
        // returnRecord = TRUE hashes differently from one whose only set field is nfsv3Enabled =
        // TRUE, and int overflow along the long chain simply wraps.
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
            .append(this.returnRecord)
            .append(this.rpcsecCtxHigh)
            .append(this.rpcsecCtxIdle)
            .toHashCode();
    }
}
