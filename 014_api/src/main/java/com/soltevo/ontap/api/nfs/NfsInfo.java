package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Basic NFS configuration information for a VServer.
 */

@Typedef(value="nfs-info")
public class NfsInfo implements Serializable {

        /**
         * Changing this value makes instances serialized under the old value fail to deserialize.
         * Renaming or retyping a field changes the serialized form in the same way.
         */
        private static final long serialVersionUID = 1L;

        private String chownMode;
        private String defaultWindowsGroup;
        private String defaultWindowsUser;
        /**
         * Every flag is a boxed Boolean rather than boolean, so null can mean "not set", separate
         * from false. Callers that unbox an is-method result directly, for example in an if
         * condition, get a NullPointerException when the element was absent.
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
        private Integer nfsv4AclMaxAces;
        /**
         * Long is used because the declared range runs up to 2^32-1 = 4294967295, which is larger
         * than Integer.MAX_VALUE = 2147483647. An int could not hold the upper half of the
         * unsigned 32-bit range. The same applies to nfsv4LeaseSeconds, rpcsecCtxHigh and
         * rpcsecCtxIdle.
         */
        private Long nfsv4GraceSeconds;
        private String nfsv4IdDomain;
        private Long nfsv4LeaseSeconds;
        private String nfsv41ImplementationIdDomain;
        private String nfsv41ImplementationIdName;
        private Long nfsv41ImplementationIdTime;
        private Integer nfsv4xSessionNumSlots;
        private Integer nfsv4xSessionSlotReplyCacheSize;
        private String ntfsUnixSecurityOps;
        private Long rpcsecCtxHigh;
        private Long rpcsecCtxIdle;
        private String vserver;

        /**
         * Specifies who can change ownership of files from an NFS client.
         */
        @Element("chown-mode")
        @Type("nfschownmode")
        @Optional
        @Internable
        public void setChownMode(String chownMode) {
            this.chownMode = chownMode;
        }

        /**
         * Returns null when chown-mode was never set. The string is stored exactly as given and is
         * not checked against any list of allowed modes.
         */
        public String getChownMode() {
            return this.chownMode;
        }

        /**
         * The with-methods change this same instance and return it for chaining. They do not
         * produce a copy, so a chained call on a shared instance changes it for every holder.
         */
        public NfsInfo withChownMode(String chownMode) {
            this.chownMode = chownMode;
            return this;
        }

        /**
         * Default Windows group ID (GID)
         */
        @Element("default-windows-group")
        @Type("string")
        @Optional
        public void setDefaultWindowsGroup(String defaultWindowsGroup) {
            // Stored as a String even though it holds a group ID, so numeric and non-numeric forms
            // are kept without parsing. An empty string is stored as is and is not treated like
            // null.
            this.defaultWindowsGroup = defaultWindowsGroup;
        }

        public String getDefaultWindowsGroup() {
            return this.defaultWindowsGroup;
        }

        public NfsInfo withDefaultWindowsGroup(String defaultWindowsGroup) {
            this.defaultWindowsGroup = defaultWindowsGroup;
            return this;
        }

        /**
         * Default Windows user ID (UID)
         */
        @Element("default-windows-user")
        @Type("string")
        @Optional
        public void setDefaultWindowsUser(String defaultWindowsUser) {
            // Kept as a String for the same reason as the group. No parsing or checking happens
            // here.
            this.defaultWindowsUser = defaultWindowsUser;
        }

        public String getDefaultWindowsUser() {
            return this.defaultWindowsUser;
        }

        public NfsInfo withDefaultWindowsUser(String defaultWindowsUser) {
            this.defaultWindowsUser = defaultWindowsUser;
            return this;
        }

        /**
         * NFSv4 Delegate Ejukebox responses (NFS4ERR_DELAY)
         */
        @Element("enable-ejukebox")
        @Type("boolean")
        @Optional
        public void setEnableEjukebox(Boolean enableEjukebox) {
            this.enableEjukebox = enableEjukebox;
        }

        /**
         * Returns the boxed value, which is null when enable-ejukebox was not supplied.
         */
        public Boolean isEnableEjukebox() {
            return this.enableEjukebox;
        }

        public NfsInfo withEnableEjukebox(Boolean enableEjukebox) {
            this.enableEjukebox = enableEjukebox;
            return this;
        }

        /**
         * If this field is set to "true", the server allows mount access of only the root user. If this field
         * is set to "false", the server allows mount access to any user with the correct export permissions.
         */
        @Element("is-mount-rootonly-enabled")
        @Type("boolean")
        @Optional
        public void setMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
            this.mountRootonlyEnabled = mountRootonlyEnabled;
        }

        /**
         * Null means the value is unknown or not set. It does not mean false, so the mount access
         * rule described above applies only when the value is non-null.
         */
        public Boolean isMountRootonlyEnabled() {
            return this.mountRootonlyEnabled;
        }

        public NfsInfo withMountRootonlyEnabled(Boolean mountRootonlyEnabled) {
            this.mountRootonlyEnabled = mountRootonlyEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access over NFS. If this field is set to "false",
         * the server denies access over NFS.
         */
        @Element("is-nfs-access-enabled")
        @Type("boolean")
        @Optional
        public void setNfsAccessEnabled(Boolean nfsAccessEnabled) {
            this.nfsAccessEnabled = nfsAccessEnabled;
        }

        /**
         * Null here is distinct from false. Treating null as "denied" or "allowed" is a decision
         * for the caller.
         */
        public Boolean isNfsAccessEnabled() {
            return this.nfsAccessEnabled;
        }

        public NfsInfo withNfsAccessEnabled(Boolean nfsAccessEnabled) {
            this.nfsAccessEnabled = nfsAccessEnabled;
            return this;
        }

        /**
         * Trap NFS requests made by users other than root.
         */
        @Element("is-nfs-rootonly-enabled")
        @Type("boolean")
        @Optional
        public void setNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
            this.nfsRootonlyEnabled = nfsRootonlyEnabled;
        }

        public Boolean isNfsRootonlyEnabled() {
            return this.nfsRootonlyEnabled;
        }

        public NfsInfo withNfsRootonlyEnabled(Boolean nfsRootonlyEnabled) {
            this.nfsRootonlyEnabled = nfsRootonlyEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access over the NFSv2 protocol.
         */
        @Element("is-nfsv2-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv2Enabled(Boolean nfsv2Enabled) {
            // Each protocol version flag is independent. Nothing here stops all versions, or
            // nfsAccessEnabled, from being false or null together.
            this.nfsv2Enabled = nfsv2Enabled;
        }

        public Boolean isNfsv2Enabled() {
            return this.nfsv2Enabled;
        }

        public NfsInfo withNfsv2Enabled(Boolean nfsv2Enabled) {
            this.nfsv2Enabled = nfsv2Enabled;
            return this;
        }

        /**
         * For NFSv3 connections under TCP, enables or disables the dropping of the connection when a file is
         * removed.
         */
        @Element("is-nfsv3-connection-drop-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
            // Null, true and false are three distinct states for this flag.
            this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
        }

        public Boolean isNfsv3ConnectionDropEnabled() {
            return this.nfsv3ConnectionDropEnabled;
        }

        public NfsInfo withNfsv3ConnectionDropEnabled(Boolean nfsv3ConnectionDropEnabled) {
            this.nfsv3ConnectionDropEnabled = nfsv3ConnectionDropEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access over the NFSv3 protocol.
         */
        @Element("is-nfsv3-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv3Enabled(Boolean nfsv3Enabled) {
            this.nfsv3Enabled = nfsv3Enabled;
        }

        public Boolean isNfsv3Enabled() {
            return this.nfsv3Enabled;
        }

        public NfsInfo withNfsv3Enabled(Boolean nfsv3Enabled) {
            this.nfsv3Enabled = nfsv3Enabled;
            return this;
        }

        /**
         * When a volume is mounted using the NFSv3 protocol, this field controls the setting of the fileid
         * and fsid in the FATTR3 structure that reports the file and file system attributes.
         */
        @Element("is-nfsv3-fsid-change-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
            this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
        }

        public Boolean isNfsv3FsidChangeEnabled() {
            return this.nfsv3FsidChangeEnabled;
        }

        public NfsInfo withNfsv3FsidChangeEnabled(Boolean nfsv3FsidChangeEnabled) {
            this.nfsv3FsidChangeEnabled = nfsv3FsidChangeEnabled;
            return this;
        }

        /**
         * When a volume is mounted using the NFSv4 or NFSv4.1 protocol, this field controls the setting of
         * the fileid and fsid in the FATTR4 structure that reports the file and file system attributes.
         */
        @Element("is-nfsv4-fsid-change-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
            this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
        }

        public Boolean isNfsv4FsidChangeEnabled() {
            return this.nfsv4FsidChangeEnabled;
        }

        public NfsInfo withNfsv4FsidChangeEnabled(Boolean nfsv4FsidChangeEnabled) {
            this.nfsv4FsidChangeEnabled = nfsv4FsidChangeEnabled;
            return this;
        }

        /**
         * Toggles the use of numeric IDs for owner and owner_group NFS attributes.
         */
        @Element("is-nfsv4-numeric-ids-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
            this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
        }

        public Boolean isNfsv4NumericIdsEnabled() {
            return this.nfsv4NumericIdsEnabled;
        }

        public NfsInfo withNfsv4NumericIdsEnabled(Boolean nfsv4NumericIdsEnabled) {
            this.nfsv4NumericIdsEnabled = nfsv4NumericIdsEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows NFSv4 ACLs to be enabled for read operations.
         */
        @Element("is-nfsv40-acl-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
            this.nfsv40AclEnabled = nfsv40AclEnabled;
        }

        public Boolean isNfsv40AclEnabled() {
            return this.nfsv40AclEnabled;
        }

        public NfsInfo withNfsv40AclEnabled(Boolean nfsv40AclEnabled) {
            this.nfsv40AclEnabled = nfsv40AclEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access over the NFSv4 protocol.
         */
        @Element("is-nfsv40-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40Enabled(Boolean nfsv40Enabled) {
            // Enabling 4.0 here does not set or require any of the nfsv40 sub-feature flags. Each
            // of them keeps its own null, true or false state.
            this.nfsv40Enabled = nfsv40Enabled;
        }

        public Boolean isNfsv40Enabled() {
            return this.nfsv40Enabled;
        }

        public NfsInfo withNfsv40Enabled(Boolean nfsv40Enabled) {
            this.nfsv40Enabled = nfsv40Enabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows NFSv4.0 migration.
         */
        @Element("is-nfsv40-migration-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
            this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
        }

        public Boolean isNfsv40MigrationEnabled() {
            return this.nfsv40MigrationEnabled;
        }

        public NfsInfo withNfsv40MigrationEnabled(Boolean nfsv40MigrationEnabled) {
            this.nfsv40MigrationEnabled = nfsv40MigrationEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server supports read delegations for NFSv4 clients.
         */
        @Element("is-nfsv40-read-delegation-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
            this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
        }

        public Boolean isNfsv40ReadDelegationEnabled() {
            return this.nfsv40ReadDelegationEnabled;
        }

        public NfsInfo withNfsv40ReadDelegationEnabled(Boolean nfsv40ReadDelegationEnabled) {
            this.nfsv40ReadDelegationEnabled = nfsv40ReadDelegationEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server returns referrals to NFSv4.0 clients when they
         * traverse a junction. When set to "false", the NFS server prevents NFSv4.0 clients from traversing a
         * junction and getting a referral.
         */
        @Element("is-nfsv40-referrals-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
            this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
        }

        public Boolean isNfsv40ReferralsEnabled() {
            return this.nfsv40ReferralsEnabled;
        }

        public NfsInfo withNfsv40ReferralsEnabled(Boolean nfsv40ReferralsEnabled) {
            this.nfsv40ReferralsEnabled = nfsv40ReferralsEnabled;
            return this;
        }

        /**
         * Enables or disables NFSv4 Open_Confirm
         */
        @Element("is-nfsv40-req-open-confirm-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
            this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
        }

        public Boolean isNfsv40ReqOpenConfirmEnabled() {
            return this.nfsv40ReqOpenConfirmEnabled;
        }

        public NfsInfo withNfsv40ReqOpenConfirmEnabled(Boolean nfsv40ReqOpenConfirmEnabled) {
            this.nfsv40ReqOpenConfirmEnabled = nfsv40ReqOpenConfirmEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server supports write delegations for NFS v4 clients.
         */
        @Element("is-nfsv40-write-delegation-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
            this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
        }

        public Boolean isNfsv40WriteDelegationEnabled() {
            return this.nfsv40WriteDelegationEnabled;
        }

        public NfsInfo withNfsv40WriteDelegationEnabled(Boolean nfsv40WriteDelegationEnabled) {
            this.nfsv40WriteDelegationEnabled = nfsv40WriteDelegationEnabled;
            return this;
        }

        /**
         * Use this field to enable or disable NFSv4.1 ACLs
         */
        @Element("is-nfsv41-acl-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
            this.nfsv41AclEnabled = nfsv41AclEnabled;
        }

        public Boolean isNfsv41AclEnabled() {
            return this.nfsv41AclEnabled;
        }

        public NfsInfo withNfsv41AclEnabled(Boolean nfsv41AclEnabled) {
            this.nfsv41AclEnabled = nfsv41AclEnabled;
            return this;
        }

        /**
         * Set this field to "true" to let NFSv4.1 servers maintain and enforce ACLs on redirected files,
         * even though they may be temporarily accessing the files locally.
         */
        @Element("is-nfsv41-acl-preserve-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
            // Stored independently of nfsv41AclEnabled. No dependency between the two is enforced
            // here.
            this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
        }

        public Boolean isNfsv41AclPreserveEnabled() {
            return this.nfsv41AclPreserveEnabled;
        }

        public NfsInfo withNfsv41AclPreserveEnabled(Boolean nfsv41AclPreserveEnabled) {
            this.nfsv41AclPreserveEnabled = nfsv41AclPreserveEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access over the NFSv4.1 protocol.
         */
        @Element("is-nfsv41-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41Enabled(Boolean nfsv41Enabled) {
            // Independent of the nfsv40 flags. The 4.1 sub-features below are not cleared or
            // forced when this value changes.
            this.nfsv41Enabled = nfsv41Enabled;
        }

        public Boolean isNfsv41Enabled() {
            return this.nfsv41Enabled;
        }

        public NfsInfo withNfsv41Enabled(Boolean nfsv41Enabled) {
            this.nfsv41Enabled = nfsv41Enabled;
            return this;
        }

        /**
         * If this field is set to "true", the NFS server allows NFSv4.1 client migration.
         */
        @Element("is-nfsv41-migration-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
            this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
        }

        public Boolean isNfsv41MigrationEnabled() {
            return this.nfsv41MigrationEnabled;
        }

        public NfsInfo withNfsv41MigrationEnabled(Boolean nfsv41MigrationEnabled) {
            this.nfsv41MigrationEnabled = nfsv41MigrationEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access to pNFS volumes over the NFSv4.1 protocol.
         */
        @Element("is-nfsv41-pnfs-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
            // The pNFS and striped-volume flags are separate fields. Setting one never changes the
            // other.
            this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
        }

        public Boolean isNfsv41PnfsEnabled() {
            return this.nfsv41PnfsEnabled;
        }

        public NfsInfo withNfsv41PnfsEnabled(Boolean nfsv41PnfsEnabled) {
            this.nfsv41PnfsEnabled = nfsv41PnfsEnabled;
            return this;
        }

        /**
         * If this field is set to "true", the server allows access to striped volumes over the NFSv4.1
         * protocol
         */
        @Element("is-nfsv41-pnfs-striped-volumes-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
            this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
        }

        public Boolean isNfsv41PnfsStripedVolumesEnabled() {
            return this.nfsv41PnfsStripedVolumesEnabled;
        }

        public NfsInfo withNfsv41PnfsStripedVolumesEnabled(Boolean nfsv41PnfsStripedVolumesEnabled) {
            this.nfsv41PnfsStripedVolumesEnabled = nfsv41PnfsStripedVolumesEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server supports read delegations for NFSv4.1 clients.
         */
        @Element("is-nfsv41-read-delegation-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
            this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
        }

        public Boolean isNfsv41ReadDelegationEnabled() {
            return this.nfsv41ReadDelegationEnabled;
        }

        public NfsInfo withNfsv41ReadDelegationEnabled(Boolean nfsv41ReadDelegationEnabled) {
            this.nfsv41ReadDelegationEnabled = nfsv41ReadDelegationEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server returns referrals to NFSv4.1 clients when they
         * traverse a junction. When set to "false", the NFS server prevents NFSv4.1 clients from traversing a
         * junction and getting a referral.
         */
        @Element("is-nfsv41-referrals-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
            this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
        }

        public Boolean isNfsv41ReferralsEnabled() {
            return this.nfsv41ReferralsEnabled;
        }

        public NfsInfo withNfsv41ReferralsEnabled(Boolean nfsv41ReferralsEnabled) {
            this.nfsv41ReferralsEnabled = nfsv41ReferralsEnabled;
            return this;
        }

        /**
         * Controls whether the NFS server protects a client file against simultaneous access from other
         * clients during the grace period after a storage failover.
         */
        @Element("is-nfsv41-state-protection-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
            // Stored as given. A null value keeps the element absent rather than false.
            this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
        }

        public Boolean isNfsv41StateProtectionEnabled() {
            return this.nfsv41StateProtectionEnabled;
        }

        public NfsInfo withNfsv41StateProtectionEnabled(Boolean nfsv41StateProtectionEnabled) {
            this.nfsv41StateProtectionEnabled = nfsv41StateProtectionEnabled;
            return this;
        }

        /**
         * When this field is set to "true", the NFS server supports write delegations for NFSv4.1 clients.
         */
        @Element("is-nfsv41-write-delegation-enabled")
        @Type("boolean")
        @Optional
        public void setNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
            this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
        }

        public Boolean isNfsv41WriteDelegationEnabled() {
            return this.nfsv41WriteDelegationEnabled;
        }

        public NfsInfo withNfsv41WriteDelegationEnabled(Boolean nfsv41WriteDelegationEnabled) {
            this.nfsv41WriteDelegationEnabled = nfsv41WriteDelegationEnabled;
            return this;
        }

        /**
         * Enables or disables support of the vstorage attribute for VMware clients.
         */
        @Element("is-vstorage-enabled")
        @Type("boolean")
        @Optional
        public void setVstorageEnabled(Boolean vstorageEnabled) {
            // Like every flag, this stays null until it is set explicitly.
            this.vstorageEnabled = vstorageEnabled;
        }

        public Boolean isVstorageEnabled() {
            return this.vstorageEnabled;
        }

        public NfsInfo withVstorageEnabled(Boolean vstorageEnabled) {
            this.vstorageEnabled = vstorageEnabled;
            return this;
        }

        /**
         * Specifies the maximum number of NFSv4 ACL entries per file and directory in a system. Valid values
         * are 192 to 1024
         */
        @Element("nfsv4-acl-max-aces")
        @Type("integer")
        @Optional
        @Range(min="192", max="1024")
        public void setNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
            // A value outside 192..1024 is kept as is, so callers that must keep the range have to
            // check it before calling.
            this.nfsv4AclMaxAces = nfsv4AclMaxAces;
        }

        /**
         * Returns null when the element is absent. Unboxing this into an int without a null check
         * throws.
         */
        public Integer getNfsv4AclMaxAces() {
            return this.nfsv4AclMaxAces;
        }

        public NfsInfo withNfsv4AclMaxAces(Integer nfsv4AclMaxAces) {
            this.nfsv4AclMaxAces = nfsv4AclMaxAces;
            return this;
        }

        /**
         * NFSv4 grace period duration in seconds.
         */
        @Element("nfsv4-grace-seconds")
        @Type("integer")
        @Optional
        @Range(min="0", max="2^32-1")
        public void setNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
            this.nfsv4GraceSeconds = nfsv4GraceSeconds;
        }

        /**
         * Unboxing to long throws NullPointerException when the element was absent.
         */
        public Long getNfsv4GraceSeconds() {
            return this.nfsv4GraceSeconds;
        }

        public NfsInfo withNfsv4GraceSeconds(Long nfsv4GraceSeconds) {
            this.nfsv4GraceSeconds = nfsv4GraceSeconds;
            return this;
        }

        /**
         * The client and server NFS IDMAPv2 domain.
         */
        @Element("nfsv4-id-domain")
        @Type("string")
        @Optional
        public void setNfsv4IdDomain(String nfsv4IdDomain) {
            // The domain string is stored exactly as given. No case folding or trimming happens
            // here, so "Example" and "example" make objects unequal.
            this.nfsv4IdDomain = nfsv4IdDomain;
        }

        public String getNfsv4IdDomain() {
            return this.nfsv4IdDomain;
        }

        public NfsInfo withNfsv4IdDomain(String nfsv4IdDomain) {
            this.nfsv4IdDomain = nfsv4IdDomain;
            return this;
        }

        /**
         * NFSv4 lease period duration in seconds.
         */
        @Element("nfsv4-lease-seconds")
        @Type("integer")
        @Optional
        @Range(min="0", max="2^32-1")
        public void setNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
            this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
        }

        /**
         * May be null. Values up to 4294967295 come back intact because the field is a Long.
         */
        public Long getNfsv4LeaseSeconds() {
            return this.nfsv4LeaseSeconds;
        }

        public NfsInfo withNfsv4LeaseSeconds(Long nfsv4LeaseSeconds) {
            this.nfsv4LeaseSeconds = nfsv4LeaseSeconds;
            return this;
        }

        /**
         * Unique value that identifies the domain of the implementation of the NFSv4.1 server
         */
        @Element("nfsv41-implementation-id-domain")
        @Type("string")
        @Optional
        public void setNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
            // The value is stored exactly as given, so equality compares it as an exact string.
            this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
        }

        public String getNfsv41ImplementationIdDomain() {
            return this.nfsv41ImplementationIdDomain;
        }

        public NfsInfo withNfsv41ImplementationIdDomain(String nfsv41ImplementationIdDomain) {
            this.nfsv41ImplementationIdDomain = nfsv41ImplementationIdDomain;
            return this;
        }

        /**
         * Unique value that identifies the product name of the implementation of the NFSv4.1 server
         */
        @Element("nfsv41-implementation-id-name")
        @Type("string")
        @Optional
        public void setNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
            // The value is stored exactly as given. Like every field, it takes part in equals and
            // hashCode.
            this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
        }

        public String getNfsv41ImplementationIdName() {
            return this.nfsv41ImplementationIdName;
        }

        public NfsInfo withNfsv41ImplementationIdName(String nfsv41ImplementationIdName) {
            this.nfsv41ImplementationIdName = nfsv41ImplementationIdName;
            return this;
        }

        /**
         * Unique value that identifies the build time of the version of NFSv4.1 server
         */
        @Element("nfsv41-implementation-id-time")
        @Type("date")
        @Optional
        public void setNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
            this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
        }

        /**
         * Returns the raw Long with no unit conversion. It is null when the element was absent.
         */
        public Long getNfsv41ImplementationIdTime() {
            return this.nfsv41ImplementationIdTime;
        }

        public NfsInfo withNfsv41ImplementationIdTime(Long nfsv41ImplementationIdTime) {
            this.nfsv41ImplementationIdTime = nfsv41ImplementationIdTime;
            return this;
        }

        /**
         * Specifies the number of NFSv4.1 slot table entries that the server can handle from all client
         * connections. The valid range of values is 1 to 2000.
         */
        @Element("nfsv4x-session-num-slots")
        @Type("integer")
        @Optional
        @Range(min="1", max="2000")
        public void setNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
            this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
        }

        /**
         * May be null when the element was not supplied.
         */
        public Integer getNfsv4xSessionNumSlots() {
            return this.nfsv4xSessionNumSlots;
        }

        public NfsInfo withNfsv4xSessionNumSlots(Integer nfsv4xSessionNumSlots) {
            this.nfsv4xSessionNumSlots = nfsv4xSessionNumSlots;
            return this;
        }

        /**
         * Specifies the size of the NFSv4.1 slot reply cache. The valid range of values is 512 to 4096.
         */
        @Element("nfsv4x-session-slot-reply-cache-size")
        @Type("integer")
        @Optional
        @Range(min="512", max="4096")
        public void setNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
            this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
        }

        /**
         * May be null when the element was not supplied.
         */
        public Integer getNfsv4xSessionSlotReplyCacheSize() {
            return this.nfsv4xSessionSlotReplyCacheSize;
        }

        public NfsInfo withNfsv4xSessionSlotReplyCacheSize(Integer nfsv4xSessionSlotReplyCacheSize) {
            this.nfsv4xSessionSlotReplyCacheSize = nfsv4xSessionSlotReplyCacheSize;
            return this;
        }

        /**
         * Controls the enforcement of NTFS ACL permissions on UNIX security style volumes.
         */
        @Element("ntfs-unix-security-ops")
        @Type("string")
        @Optional
        @Internable
        public void setNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
            this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
        }

        public String getNtfsUnixSecurityOps() {
            return this.ntfsUnixSecurityOps;
        }

        public NfsInfo withNtfsUnixSecurityOps(String ntfsUnixSecurityOps) {
            this.ntfsUnixSecurityOps = ntfsUnixSecurityOps;
            return this;
        }

        /**
         * Specifies an unsigned 32 bit integer describing the maximum number of RPCSEC_GSS contexts for
         * the NFS server.
         */
        @Element("rpcsec-ctx-high")
        @Type("integer")
        @Optional
        @Range(min="0", max="2^32-1")
        public void setRpcsecCtxHigh(Long rpcsecCtxHigh) {
            this.rpcsecCtxHigh = rpcsecCtxHigh;
        }

        /**
         * May be null. Values above Integer.MAX_VALUE are returned intact because the field is a
         * Long.
         */
        public Long getRpcsecCtxHigh() {
            return this.rpcsecCtxHigh;
        }

        public NfsInfo withRpcsecCtxHigh(Long rpcsecCtxHigh) {
            this.rpcsecCtxHigh = rpcsecCtxHigh;
            return this;
        }

        /**
         * Specifies an unsigned 32 bit integer describing the maximum number of idle seconds of an
         * RPCSEC_GSS context for the NFS server, beyond which the context may be deleted.
         */
        @Element("rpcsec-ctx-idle")
        @Type("integer")
        @Optional
        @Range(min="0", max="2^32-1")
        public void setRpcsecCtxIdle(Long rpcsecCtxIdle) {
            this.rpcsecCtxIdle = rpcsecCtxIdle;
        }

        /**
         * May be null. An unsigned value up to 4294967295 fits without wrapping to a negative
         * number.
         */
        public Long getRpcsecCtxIdle() {
            return this.rpcsecCtxIdle;
        }

        public NfsInfo withRpcsecCtxIdle(Long rpcsecCtxIdle) {
            this.rpcsecCtxIdle = rpcsecCtxIdle;
            return this;
        }

        /**
         * Vserver
         */
        @Element("vserver")
        @Type("string")
        @Optional
        public void setVserver(String vserver) {
            // Only a plain string is stored. Equality and hashing include it, so two
            // configurations that differ only by vserver are not equal.
            this.vserver = vserver;
        }

        public String getVserver() {
            return this.vserver;
        }

        /**
         * Returns this instance, so builder-style chains end with the same object the first call
         * was made on.
         */
        public NfsInfo withVserver(String vserver) {
            this.vserver = vserver;
            return this;
        }

        /**
         * Two instances are equal only when all 44 fields match pairwise, and EqualsBuilder treats
         * two nulls as equal. So an object whose optional fields were never set equals another
         * empty one, but not one where the same field holds false or zero. Any field added to the
         * class must be appended here and in hashCode, in the same set, or equal objects could
         * hash differently.
         */
        @Override
        public boolean equals(Object obj) {
            // Returning early on identity skips building the 44-field comparison when an object is
            // compared with itself.
            if (obj == this){
                return true;
            }
            // The instanceof test also returns false for null, so equals(null) never throws.
            // Because it accepts subclasses, a subclass that adds state would still compare equal
            // on these fields alone.
            if (!(obj instanceof NfsInfo)) {
                return false;
            }
            NfsInfo that = (NfsInfo) obj;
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
                .append(this.vserver, that.vserver)
                .isEquals();
        }

        /**
         * The hash covers exactly the same fields as equals, which keeps the equals/hashCode
         * contract. Append order changes the resulting number, so reordering here changes hashes
         * without breaking the contract. Every field is mutable through setters and with-methods.
         * Changing one after the object is stored in a HashSet or used as a HashMap key leaves it
         * in the wrong bucket, and lookups then miss it.
         */
        @Override
        public int hashCode() {
            // HashCodeBuilder tolerates null fields, so an instance with nothing set still hashes
            // without error.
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
                .append(this.vserver)
                .toHashCode();
        }

}
