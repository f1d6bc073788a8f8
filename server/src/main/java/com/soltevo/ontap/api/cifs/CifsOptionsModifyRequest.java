/*
 * Collects the inputs of the cifs-options-modify call as one mutable bean of nullable fields, and
 * links it to CifsOptionsModifyResponse through the APIRequest type parameter. Each input can be
 * reached three ways: an annotated void setter that records the wire name, the wire type, the
 * optional flag and, for most numeric inputs, a min and max range; a plain getter, named is... for
 * Boolean fields; and a with... method that assigns the same field and returns this so calls can
 * be chained. No method here validates or converts a value, so the annotation rules take effect
 * only where other code reads them. equals and hashCode go over every instance field in one fixed
 * order, so two requests match whenever their field values match, however they were built.
 */
package com.soltevo.ontap.api.cifs;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations give the API name, its family, its status and one error name as metadata.
 * No code in this class reads them, so any effect they have depends on code that inspects them.
 */
@Api("cifs-options-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsOptionsModifyRequest implements APIRequest<CifsOptionsModifyResponse>, Serializable {
    /**
     * Keeping the UID fixed at 1 lets Java serialization read older streams after fields are added
     * or removed: added fields come back null and removed ones are ignored. Changing a field's
     * declared type makes reading older streams fail.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed or reference type, so each one starts as null and null marks an input
     * this object holds no value for. A primitive field could not tell 0 or false apart from an
     * input that was never given.
     */
    private Long clientSessionTimeout;
    private String defaultUnixGroup;
    private String defaultUnixUser;
    private String fileSystemSectorSize;
    private Boolean grantUnixGroupPermsToOthers;
    private String guestUnixUser;
    private Boolean adminUsersMappedToRootEnabled;
    private Boolean advancedSparseFileSupportEnabled;
    private Boolean advertiseDfsEnabled;
    private Boolean clientDupDetectionEnabled;
    private Boolean clientVersionReportingEnabled;
    private Boolean copyOffloadDirectCopyEnabled;
    private Boolean copyOffloadEnabled;
    private Boolean dacEnabled;
    private Boolean exportpolicyEnabled;
    private Boolean fakeOpenEnabled;
    private Boolean fsctlFileLevelTrimEnabled;
    private Boolean hideDotfilesEnabled;
    private Boolean largeMtuEnabled;
    private Boolean localAuthEnabled;
    private Boolean localUsersAndGroupsEnabled;
    private Boolean multichannelEnabled;
    private Boolean nbnsEnabled;
    private Boolean netbiosOverTcpEnabled;
    private Boolean pathComponentCacheEnabled;
    private Boolean pathComponentCacheSymlinkEnabled;
    private String readOnlyDeleteEnabled;
    private Boolean referralEnabled;
    private Boolean searchShortNamesEnabled;
    private Boolean shadowcopyEnabled;
    private Boolean smb1Enabled;
    private Boolean smb2Enabled;
    private Boolean smb3Enabled;
    private Boolean smb31Enabled;
    private Boolean trustedDomainEnumSearchEnabled;
    private Boolean unixExtensionsEnabled;
    private Boolean unixNtAclEnabled;
    private Boolean useJunctionsAsReparsePointsEnabled;
    private Integer maxConnectionsPerSession;
    private Integer maxCredits;
    private Integer maxFileWriteZeroLength;
    private Integer maxLifsPerSession;
    private Integer maxMpx;
    private Long maxOpensSameFilePerTree;
    private Long maxSameTreeConnectPerSession;
    private Long maxSameUserSessionsPerConnection;
    private Long maxWatchesSetPerTree;
    /**
     * The two DateTime fields hold Joda values, which are immutable. Keeping the caller's instance
     * therefore lets no later caller code change what this request holds.
     */
    private org.joda.time.DateTime pathComponentCacheEntryExpTime;
    private Integer pathComponentCacheMaxEntries;
    private Integer pathComponentCacheMaxSessionTokenSize;
    private org.joda.time.DateTime pathComponentCacheSymlinkExpTime;
    private String readGrantsExecute;
    private String restrictAnonymous;
    private Long shadowcopyDirDepth;
    private Integer smb1MaxBufferSize;
    /**
     * Unlike the other fields, the two list fields hold mutable containers. The setter and the
     * list-taking with... method keep the caller's reference, so later edits through that
     * reference change this request, including what equals and hashCode return.
     */
    private java.util.List<String> widelinkAsReparsePointVersions;
    private String winNameForNullUser;
    private java.util.List<String> winsServers;

    /**
     * The range 0 to 2^32-1, that is 0 to 4294967295, goes above Integer.MAX_VALUE (2147483647),
     * so an Integer field could not hold its upper part. This input and the other inputs with the
     * same range use Long.
     */
    @Input("client-session-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setClientSessionTimeout(Long clientSessionTimeout) {
        // No check runs here. A value such as -1 or 4294967296 is stored unchanged even though it
        // falls outside the annotated range, and passing null clears a value set earlier.
        this.clientSessionTimeout = clientSessionTimeout;
    }

    /**
     * Returns null until a value is set. Unboxing the result straight into a primitive, as in long
     * t = req.getClientSessionTimeout(), then throws NullPointerException.
     */
    public Long getClientSessionTimeout() {
        return clientSessionTimeout;
    }

    /**
     * @see setClientSessionTimeout(Long clientSessionTimeout)
     */
    public CifsOptionsModifyRequest withClientSessionTimeout(Long clientSessionTimeout) {
        // Writes the same field as the setter but returns this, so calls can chain, for example
        // new CifsOptionsModifyRequest().withClientSessionTimeout(60L).withSmb1Enabled(false). The
        // annotations sit only on the setter, so code that reads them finds nothing on this
        // method. Every with... method below follows this pattern.
        this.clientSessionTimeout = clientSessionTimeout;
        return this;
    }

    /**
     * String inputs such as this one carry no length or format annotation. The setter keeps any
     * string as given, including an empty one, and treats null like every other setter does,
     * clearing the field.
     */
    @Input("default-unix-group")
    @Type("string")
    @Optional
    public void setDefaultUnixGroup(String defaultUnixGroup) {
        this.defaultUnixGroup = defaultUnixGroup;
    }

    public String getDefaultUnixGroup() {
        return defaultUnixGroup;
    }

    /**
     * @see setDefaultUnixGroup(String defaultUnixGroup)
     */
    public CifsOptionsModifyRequest withDefaultUnixGroup(String defaultUnixGroup) {
        this.defaultUnixGroup = defaultUnixGroup;
        return this;
    }

    @Input("default-unix-user")
    @Type("string")
    @Optional
    public void setDefaultUnixUser(String defaultUnixUser) {
        this.defaultUnixUser = defaultUnixUser;
    }

    public String getDefaultUnixUser() {
        return defaultUnixUser;
    }

    /**
     * @see setDefaultUnixUser(String defaultUnixUser)
     */
    public CifsOptionsModifyRequest withDefaultUnixUser(String defaultUnixUser) {
        this.defaultUnixUser = defaultUnixUser;
        return this;
    }

    /**
     * The wire type here is a named type rather than plain string, but the field is still an
     * ordinary String. Nothing in this class limits it to that type's values, and equals compares
     * the text exactly, case included.
     */
    @Input("file-system-sector-size")
    @Type("cifs-filesystem-sector-size")
    @Optional
    @Internable
    public void setFileSystemSectorSize(String fileSystemSectorSize) {
        this.fileSystemSectorSize = fileSystemSectorSize;
    }

    public String getFileSystemSectorSize() {
        return fileSystemSectorSize;
    }

    /**
     * @see setFileSystemSectorSize(String fileSystemSectorSize)
     */
    public CifsOptionsModifyRequest withFileSystemSectorSize(String fileSystemSectorSize) {
        this.fileSystemSectorSize = fileSystemSectorSize;
        return this;
    }

    /**
     * This is the only Boolean input whose wire name lacks the is- prefix. Its getter still uses
     * the is... form, like the getter of every Boolean field in this class.
     */
    @Input("grant-unix-group-perms-to-others")
    @Type("boolean")
    @Optional
    public void setGrantUnixGroupPermsToOthers(Boolean grantUnixGroupPermsToOthers) {
        this.grantUnixGroupPermsToOthers = grantUnixGroupPermsToOthers;
    }

    /**
     * Every is... getter returns a boxed Boolean that is null while the input is unset. A test
     * such as if (req.isGrantUnixGroupPermsToOthers()) unboxes that null and throws
     * NullPointerException; Boolean.TRUE.equals(req.isGrantUnixGroupPermsToOthers()) treats unset
     * as false instead.
     */
    public Boolean isGrantUnixGroupPermsToOthers() {
        return grantUnixGroupPermsToOthers;
    }

    /**
     * @see setGrantUnixGroupPermsToOthers(Boolean grantUnixGroupPermsToOthers)
     */
    public CifsOptionsModifyRequest withGrantUnixGroupPermsToOthers(Boolean grantUnixGroupPermsToOthers) {
        this.grantUnixGroupPermsToOthers = grantUnixGroupPermsToOthers;
        return this;
    }

    @Input("guest-unix-user")
    @Type("string")
    @Optional
    public void setGuestUnixUser(String guestUnixUser) {
        this.guestUnixUser = guestUnixUser;
    }

    public String getGuestUnixUser() {
        return guestUnixUser;
    }

    /**
     * @see setGuestUnixUser(String guestUnixUser)
     */
    public CifsOptionsModifyRequest withGuestUnixUser(String guestUnixUser) {
        this.guestUnixUser = guestUnixUser;
        return this;
    }

    @Input("is-admin-users-mapped-to-root-enabled")
    @Type("boolean")
    @Optional
    public void setAdminUsersMappedToRootEnabled(Boolean adminUsersMappedToRootEnabled) {
        this.adminUsersMappedToRootEnabled = adminUsersMappedToRootEnabled;
    }

    public Boolean isAdminUsersMappedToRootEnabled() {
        return adminUsersMappedToRootEnabled;
    }

    /**
     * @see setAdminUsersMappedToRootEnabled(Boolean adminUsersMappedToRootEnabled)
     */
    public CifsOptionsModifyRequest withAdminUsersMappedToRootEnabled(Boolean adminUsersMappedToRootEnabled) {
        this.adminUsersMappedToRootEnabled = adminUsersMappedToRootEnabled;
        return this;
    }

    @Input("is-advanced-sparse-file-support-enabled")
    @Type("boolean")
    @Optional
    public void setAdvancedSparseFileSupportEnabled(Boolean advancedSparseFileSupportEnabled) {
        this.advancedSparseFileSupportEnabled = advancedSparseFileSupportEnabled;
    }

    public Boolean isAdvancedSparseFileSupportEnabled() {
        return advancedSparseFileSupportEnabled;
    }

    /**
     * @see setAdvancedSparseFileSupportEnabled(Boolean advancedSparseFileSupportEnabled)
     */
    public CifsOptionsModifyRequest withAdvancedSparseFileSupportEnabled(Boolean advancedSparseFileSupportEnabled) {
        this.advancedSparseFileSupportEnabled = advancedSparseFileSupportEnabled;
        return this;
    }

    @Input("is-advertise-dfs-enabled")
    @Type("boolean")
    @Optional
    public void setAdvertiseDfsEnabled(Boolean advertiseDfsEnabled) {
        this.advertiseDfsEnabled = advertiseDfsEnabled;
    }

    public Boolean isAdvertiseDfsEnabled() {
        return advertiseDfsEnabled;
    }

    /**
     * @see setAdvertiseDfsEnabled(Boolean advertiseDfsEnabled)
     */
    public CifsOptionsModifyRequest withAdvertiseDfsEnabled(Boolean advertiseDfsEnabled) {
        this.advertiseDfsEnabled = advertiseDfsEnabled;
        return this;
    }

    @Input("is-client-dup-detection-enabled")
    @Type("boolean")
    @Optional
    public void setClientDupDetectionEnabled(Boolean clientDupDetectionEnabled) {
        this.clientDupDetectionEnabled = clientDupDetectionEnabled;
    }

    public Boolean isClientDupDetectionEnabled() {
        return clientDupDetectionEnabled;
    }

    /**
     * @see setClientDupDetectionEnabled(Boolean clientDupDetectionEnabled)
     */
    public CifsOptionsModifyRequest withClientDupDetectionEnabled(Boolean clientDupDetectionEnabled) {
        this.clientDupDetectionEnabled = clientDupDetectionEnabled;
        return this;
    }

    @Input("is-client-version-reporting-enabled")
    @Type("boolean")
    @Optional
    public void setClientVersionReportingEnabled(Boolean clientVersionReportingEnabled) {
        this.clientVersionReportingEnabled = clientVersionReportingEnabled;
    }

    public Boolean isClientVersionReportingEnabled() {
        return clientVersionReportingEnabled;
    }

    /**
     * @see setClientVersionReportingEnabled(Boolean clientVersionReportingEnabled)
     */
    public CifsOptionsModifyRequest withClientVersionReportingEnabled(Boolean clientVersionReportingEnabled) {
        this.clientVersionReportingEnabled = clientVersionReportingEnabled;
        return this;
    }

    @Input("is-copy-offload-direct-copy-enabled")
    @Type("boolean")
    @Optional
    public void setCopyOffloadDirectCopyEnabled(Boolean copyOffloadDirectCopyEnabled) {
        this.copyOffloadDirectCopyEnabled = copyOffloadDirectCopyEnabled;
    }

    public Boolean isCopyOffloadDirectCopyEnabled() {
        return copyOffloadDirectCopyEnabled;
    }

    /**
     * @see setCopyOffloadDirectCopyEnabled(Boolean copyOffloadDirectCopyEnabled)
     */
    public CifsOptionsModifyRequest withCopyOffloadDirectCopyEnabled(Boolean copyOffloadDirectCopyEnabled) {
        this.copyOffloadDirectCopyEnabled = copyOffloadDirectCopyEnabled;
        return this;
    }

    @Input("is-copy-offload-enabled")
    @Type("boolean")
    @Optional
    public void setCopyOffloadEnabled(Boolean copyOffloadEnabled) {
        this.copyOffloadEnabled = copyOffloadEnabled;
    }

    public Boolean isCopyOffloadEnabled() {
        return copyOffloadEnabled;
    }

    /**
     * @see setCopyOffloadEnabled(Boolean copyOffloadEnabled)
     */
    public CifsOptionsModifyRequest withCopyOffloadEnabled(Boolean copyOffloadEnabled) {
        this.copyOffloadEnabled = copyOffloadEnabled;
        return this;
    }

    @Input("is-dac-enabled")
    @Type("boolean")
    @Optional
    public void setDacEnabled(Boolean dacEnabled) {
        this.dacEnabled = dacEnabled;
    }

    public Boolean isDacEnabled() {
        return dacEnabled;
    }

    /**
     * @see setDacEnabled(Boolean dacEnabled)
     */
    public CifsOptionsModifyRequest withDacEnabled(Boolean dacEnabled) {
        this.dacEnabled = dacEnabled;
        return this;
    }

    /**
     * The field name keeps exportpolicy as one lower-case word, matching the wire name, so the
     * accessors are setExportpolicyEnabled and isExportpolicyEnabled rather than a split
     * camel-case form.
     */
    @Input("is-exportpolicy-enabled")
    @Type("boolean")
    @Optional
    public void setExportpolicyEnabled(Boolean exportpolicyEnabled) {
        this.exportpolicyEnabled = exportpolicyEnabled;
    }

    public Boolean isExportpolicyEnabled() {
        return exportpolicyEnabled;
    }

    /**
     * @see setExportpolicyEnabled(Boolean exportpolicyEnabled)
     */
    public CifsOptionsModifyRequest withExportpolicyEnabled(Boolean exportpolicyEnabled) {
        this.exportpolicyEnabled = exportpolicyEnabled;
        return this;
    }

    @Input("is-fake-open-enabled")
    @Type("boolean")
    @Optional
    public void setFakeOpenEnabled(Boolean fakeOpenEnabled) {
        this.fakeOpenEnabled = fakeOpenEnabled;
    }

    public Boolean isFakeOpenEnabled() {
        return fakeOpenEnabled;
    }

    /**
     * @see setFakeOpenEnabled(Boolean fakeOpenEnabled)
     */
    public CifsOptionsModifyRequest withFakeOpenEnabled(Boolean fakeOpenEnabled) {
        this.fakeOpenEnabled = fakeOpenEnabled;
        return this;
    }

    @Input("is-fsctl-file-level-trim-enabled")
    @Type("boolean")
    @Optional
    public void setFsctlFileLevelTrimEnabled(Boolean fsctlFileLevelTrimEnabled) {
        this.fsctlFileLevelTrimEnabled = fsctlFileLevelTrimEnabled;
    }

    public Boolean isFsctlFileLevelTrimEnabled() {
        return fsctlFileLevelTrimEnabled;
    }

    /**
     * @see setFsctlFileLevelTrimEnabled(Boolean fsctlFileLevelTrimEnabled)
     */
    public CifsOptionsModifyRequest withFsctlFileLevelTrimEnabled(Boolean fsctlFileLevelTrimEnabled) {
        this.fsctlFileLevelTrimEnabled = fsctlFileLevelTrimEnabled;
        return this;
    }

    @Input("is-hide-dotfiles-enabled")
    @Type("boolean")
    @Optional
    public void setHideDotfilesEnabled(Boolean hideDotfilesEnabled) {
        this.hideDotfilesEnabled = hideDotfilesEnabled;
    }

    public Boolean isHideDotfilesEnabled() {
        return hideDotfilesEnabled;
    }

    /**
     * @see setHideDotfilesEnabled(Boolean hideDotfilesEnabled)
     */
    public CifsOptionsModifyRequest withHideDotfilesEnabled(Boolean hideDotfilesEnabled) {
        this.hideDotfilesEnabled = hideDotfilesEnabled;
        return this;
    }

    @Input("is-large-mtu-enabled")
    @Type("boolean")
    @Optional
    public void setLargeMtuEnabled(Boolean largeMtuEnabled) {
        this.largeMtuEnabled = largeMtuEnabled;
    }

    public Boolean isLargeMtuEnabled() {
        return largeMtuEnabled;
    }

    /**
     * @see setLargeMtuEnabled(Boolean largeMtuEnabled)
     */
    public CifsOptionsModifyRequest withLargeMtuEnabled(Boolean largeMtuEnabled) {
        this.largeMtuEnabled = largeMtuEnabled;
        return this;
    }

    @Input("is-local-auth-enabled")
    @Type("boolean")
    @Optional
    public void setLocalAuthEnabled(Boolean localAuthEnabled) {
        this.localAuthEnabled = localAuthEnabled;
    }

    public Boolean isLocalAuthEnabled() {
        return localAuthEnabled;
    }

    /**
     * @see setLocalAuthEnabled(Boolean localAuthEnabled)
     */
    public CifsOptionsModifyRequest withLocalAuthEnabled(Boolean localAuthEnabled) {
        this.localAuthEnabled = localAuthEnabled;
        return this;
    }

    @Input("is-local-users-and-groups-enabled")
    @Type("boolean")
    @Optional
    public void setLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled) {
        this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
    }

    public Boolean isLocalUsersAndGroupsEnabled() {
        return localUsersAndGroupsEnabled;
    }

    /**
     * @see setLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled)
     */
    public CifsOptionsModifyRequest withLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled) {
        this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
        return this;
    }

    @Input("is-multichannel-enabled")
    @Type("boolean")
    @Optional
    public void setMultichannelEnabled(Boolean multichannelEnabled) {
        this.multichannelEnabled = multichannelEnabled;
    }

    public Boolean isMultichannelEnabled() {
        return multichannelEnabled;
    }

    /**
     * @see setMultichannelEnabled(Boolean multichannelEnabled)
     */
    public CifsOptionsModifyRequest withMultichannelEnabled(Boolean multichannelEnabled) {
        this.multichannelEnabled = multichannelEnabled;
        return this;
    }

    @Input("is-nbns-enabled")
    @Type("boolean")
    @Optional
    public void setNbnsEnabled(Boolean nbnsEnabled) {
        this.nbnsEnabled = nbnsEnabled;
    }

    public Boolean isNbnsEnabled() {
        return nbnsEnabled;
    }

    /**
     * @see setNbnsEnabled(Boolean nbnsEnabled)
     */
    public CifsOptionsModifyRequest withNbnsEnabled(Boolean nbnsEnabled) {
        this.nbnsEnabled = nbnsEnabled;
        return this;
    }

    @Input("is-netbios-over-tcp-enabled")
    @Type("boolean")
    @Optional
    public void setNetbiosOverTcpEnabled(Boolean netbiosOverTcpEnabled) {
        this.netbiosOverTcpEnabled = netbiosOverTcpEnabled;
    }

    public Boolean isNetbiosOverTcpEnabled() {
        return netbiosOverTcpEnabled;
    }

    /**
     * @see setNetbiosOverTcpEnabled(Boolean netbiosOverTcpEnabled)
     */
    public CifsOptionsModifyRequest withNetbiosOverTcpEnabled(Boolean netbiosOverTcpEnabled) {
        this.netbiosOverTcpEnabled = netbiosOverTcpEnabled;
        return this;
    }

    /**
     * This flag and the path-component-cache inputs further down, including the symlink flag, two
     * expiry times, a maximum entry count and a maximum session token size, are independent
     * fields. Nothing here requires the flag to be set before those values, or checks them against
     * each other.
     */
    @Input("is-path-component-cache-enabled")
    @Type("boolean")
    @Optional
    public void setPathComponentCacheEnabled(Boolean pathComponentCacheEnabled) {
        this.pathComponentCacheEnabled = pathComponentCacheEnabled;
    }

    public Boolean isPathComponentCacheEnabled() {
        return pathComponentCacheEnabled;
    }

    /**
     * @see setPathComponentCacheEnabled(Boolean pathComponentCacheEnabled)
     */
    public CifsOptionsModifyRequest withPathComponentCacheEnabled(Boolean pathComponentCacheEnabled) {
        this.pathComponentCacheEnabled = pathComponentCacheEnabled;
        return this;
    }

    /**
     * Like the other cache inputs, this flag can be set alone or together with the cache flag
     * above in any combination. The class records each value separately and puts no order on the
     * calls.
     */
    @Input("is-path-component-cache-symlink-enabled")
    @Type("boolean")
    @Optional
    public void setPathComponentCacheSymlinkEnabled(Boolean pathComponentCacheSymlinkEnabled) {
        this.pathComponentCacheSymlinkEnabled = pathComponentCacheSymlinkEnabled;
    }

    public Boolean isPathComponentCacheSymlinkEnabled() {
        return pathComponentCacheSymlinkEnabled;
    }

    /**
     * @see setPathComponentCacheSymlinkEnabled(Boolean pathComponentCacheSymlinkEnabled)
     */
    public CifsOptionsModifyRequest withPathComponentCacheSymlinkEnabled(Boolean pathComponentCacheSymlinkEnabled) {
        this.pathComponentCacheSymlinkEnabled = pathComponentCacheSymlinkEnabled;
        return this;
    }

    /**
     * Although its wire name follows the is-...-enabled form, this input is a String of wire type
     * "enable" and not a Boolean. Callers pass a string value, and equals compares that string
     * exactly, so two values that differ only in case make requests unequal.
     */
    @Input("is-read-only-delete-enabled")
    @Type("enable")
    @Optional
    @Internable
    public void setReadOnlyDeleteEnabled(String readOnlyDeleteEnabled) {
        this.readOnlyDeleteEnabled = readOnlyDeleteEnabled;
    }

    /**
     * Because the field is a String, its getter uses the get form rather than is. Code that
     * expects an is... getter for every is- input will not find one here.
     */
    public String getReadOnlyDeleteEnabled() {
        return readOnlyDeleteEnabled;
    }

    /**
     * @see setReadOnlyDeleteEnabled(String readOnlyDeleteEnabled)
     */
    public CifsOptionsModifyRequest withReadOnlyDeleteEnabled(String readOnlyDeleteEnabled) {
        this.readOnlyDeleteEnabled = readOnlyDeleteEnabled;
        return this;
    }

    @Input("is-referral-enabled")
    @Type("boolean")
    @Optional
    public void setReferralEnabled(Boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
    }

    public Boolean isReferralEnabled() {
        return referralEnabled;
    }

    /**
     * @see setReferralEnabled(Boolean referralEnabled)
     */
    public CifsOptionsModifyRequest withReferralEnabled(Boolean referralEnabled) {
        this.referralEnabled = referralEnabled;
        return this;
    }

    @Input("is-search-short-names-enabled")
    @Type("boolean")
    @Optional
    public void setSearchShortNamesEnabled(Boolean searchShortNamesEnabled) {
        this.searchShortNamesEnabled = searchShortNamesEnabled;
    }

    public Boolean isSearchShortNamesEnabled() {
        return searchShortNamesEnabled;
    }

    /**
     * @see setSearchShortNamesEnabled(Boolean searchShortNamesEnabled)
     */
    public CifsOptionsModifyRequest withSearchShortNamesEnabled(Boolean searchShortNamesEnabled) {
        this.searchShortNamesEnabled = searchShortNamesEnabled;
        return this;
    }

    @Input("is-shadowcopy-enabled")
    @Type("boolean")
    @Optional
    public void setShadowcopyEnabled(Boolean shadowcopyEnabled) {
        this.shadowcopyEnabled = shadowcopyEnabled;
    }

    public Boolean isShadowcopyEnabled() {
        return shadowcopyEnabled;
    }

    /**
     * @see setShadowcopyEnabled(Boolean shadowcopyEnabled)
     */
    public CifsOptionsModifyRequest withShadowcopyEnabled(Boolean shadowcopyEnabled) {
        this.shadowcopyEnabled = shadowcopyEnabled;
        return this;
    }

    /**
     * The four protocol flags, from is-smb1-enabled to is-smb31-enabled, are separate fields.
     * Nothing in this class rejects any combination of them, including all four set to false.
     */
    @Input("is-smb1-enabled")
    @Type("boolean")
    @Optional
    public void setSmb1Enabled(Boolean smb1Enabled) {
        this.smb1Enabled = smb1Enabled;
    }

    public Boolean isSmb1Enabled() {
        return smb1Enabled;
    }

    /**
     * @see setSmb1Enabled(Boolean smb1Enabled)
     */
    public CifsOptionsModifyRequest withSmb1Enabled(Boolean smb1Enabled) {
        this.smb1Enabled = smb1Enabled;
        return this;
    }

    @Input("is-smb2-enabled")
    @Type("boolean")
    @Optional
    public void setSmb2Enabled(Boolean smb2Enabled) {
        this.smb2Enabled = smb2Enabled;
    }

    public Boolean isSmb2Enabled() {
        return smb2Enabled;
    }

    /**
     * @see setSmb2Enabled(Boolean smb2Enabled)
     */
    public CifsOptionsModifyRequest withSmb2Enabled(Boolean smb2Enabled) {
        this.smb2Enabled = smb2Enabled;
        return this;
    }

    @Input("is-smb3-enabled")
    @Type("boolean")
    @Optional
    public void setSmb3Enabled(Boolean smb3Enabled) {
        this.smb3Enabled = smb3Enabled;
    }

    public Boolean isSmb3Enabled() {
        return smb3Enabled;
    }

    /**
     * @see setSmb3Enabled(Boolean smb3Enabled)
     */
    public CifsOptionsModifyRequest withSmb3Enabled(Boolean smb3Enabled) {
        this.smb3Enabled = smb3Enabled;
        return this;
    }

    @Input("is-smb31-enabled")
    @Type("boolean")
    @Optional
    public void setSmb31Enabled(Boolean smb31Enabled) {
        this.smb31Enabled = smb31Enabled;
    }

    public Boolean isSmb31Enabled() {
        return smb31Enabled;
    }

    /**
     * @see setSmb31Enabled(Boolean smb31Enabled)
     */
    public CifsOptionsModifyRequest withSmb31Enabled(Boolean smb31Enabled) {
        this.smb31Enabled = smb31Enabled;
        return this;
    }

    @Input("is-trusted-domain-enum-search-enabled")
    @Type("boolean")
    @Optional
    public void setTrustedDomainEnumSearchEnabled(Boolean trustedDomainEnumSearchEnabled) {
        this.trustedDomainEnumSearchEnabled = trustedDomainEnumSearchEnabled;
    }

    public Boolean isTrustedDomainEnumSearchEnabled() {
        return trustedDomainEnumSearchEnabled;
    }

    /**
     * @see setTrustedDomainEnumSearchEnabled(Boolean trustedDomainEnumSearchEnabled)
     */
    public CifsOptionsModifyRequest withTrustedDomainEnumSearchEnabled(Boolean trustedDomainEnumSearchEnabled) {
        this.trustedDomainEnumSearchEnabled = trustedDomainEnumSearchEnabled;
        return this;
    }

    @Input("is-unix-extensions-enabled")
    @Type("boolean")
    @Optional
    public void setUnixExtensionsEnabled(Boolean unixExtensionsEnabled) {
        this.unixExtensionsEnabled = unixExtensionsEnabled;
    }

    public Boolean isUnixExtensionsEnabled() {
        return unixExtensionsEnabled;
    }

    /**
     * @see setUnixExtensionsEnabled(Boolean unixExtensionsEnabled)
     */
    public CifsOptionsModifyRequest withUnixExtensionsEnabled(Boolean unixExtensionsEnabled) {
        this.unixExtensionsEnabled = unixExtensionsEnabled;
        return this;
    }

    @Input("is-unix-nt-acl-enabled")
    @Type("boolean")
    @Optional
    public void setUnixNtAclEnabled(Boolean unixNtAclEnabled) {
        this.unixNtAclEnabled = unixNtAclEnabled;
    }

    public Boolean isUnixNtAclEnabled() {
        return unixNtAclEnabled;
    }

    /**
     * @see setUnixNtAclEnabled(Boolean unixNtAclEnabled)
     */
    public CifsOptionsModifyRequest withUnixNtAclEnabled(Boolean unixNtAclEnabled) {
        this.unixNtAclEnabled = unixNtAclEnabled;
        return this;
    }

    @Input("is-use-junctions-as-reparse-points-enabled")
    @Type("boolean")
    @Optional
    public void setUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled) {
        this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
    }

    public Boolean isUseJunctionsAsReparsePointsEnabled() {
        return useJunctionsAsReparsePointsEnabled;
    }

    /**
     * @see setUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled)
     */
    public CifsOptionsModifyRequest withUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled) {
        this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
        return this;
    }

    /**
     * The range is 2 to 1024, which fits easily in an Integer. A value such as 1 is below the
     * minimum but is still stored as given, because the setter only assigns.
     */
    @Input("max-connections-per-session")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "1024")
    public void setMaxConnectionsPerSession(Integer maxConnectionsPerSession) {
        this.maxConnectionsPerSession = maxConnectionsPerSession;
    }

    public Integer getMaxConnectionsPerSession() {
        return maxConnectionsPerSession;
    }

    /**
     * @see setMaxConnectionsPerSession(Integer maxConnectionsPerSession)
     */
    public CifsOptionsModifyRequest withMaxConnectionsPerSession(Integer maxConnectionsPerSession) {
        this.maxConnectionsPerSession = maxConnectionsPerSession;
        return this;
    }

    /**
     * The range is 2 to 8192. As with every range in this class, the bounds are annotation text,
     * and the setter does not compare the value against them.
     */
    @Input("max-credits")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "8192")
    public void setMaxCredits(Integer maxCredits) {
        this.maxCredits = maxCredits;
    }

    public Integer getMaxCredits() {
        return maxCredits;
    }

    /**
     * @see setMaxCredits(Integer maxCredits)
     */
    public CifsOptionsModifyRequest withMaxCredits(Integer maxCredits) {
        this.maxCredits = maxCredits;
        return this;
    }

    /**
     * The range 2^12 to 2^25 works out to 4096 to 33554432. Both bounds fit in an Integer, whose
     * maximum is 2147483647, so this input needs no Long even though its bounds are written as
     * powers of two.
     */
    @Input("max-file-write-zero-length")
    @Type("integer")
    @Optional
    @Range(min = "2^12", max = "2^25")
    public void setMaxFileWriteZeroLength(Integer maxFileWriteZeroLength) {
        this.maxFileWriteZeroLength = maxFileWriteZeroLength;
    }

    public Integer getMaxFileWriteZeroLength() {
        return maxFileWriteZeroLength;
    }

    /**
     * @see setMaxFileWriteZeroLength(Integer maxFileWriteZeroLength)
     */
    public CifsOptionsModifyRequest withMaxFileWriteZeroLength(Integer maxFileWriteZeroLength) {
        this.maxFileWriteZeroLength = maxFileWriteZeroLength;
        return this;
    }

    /**
     * The range is 1 to 256. Its lower bound is 1, while the other per-session limits here start
     * at 2 or 0.
     */
    @Input("max-lifs-per-session")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "256")
    public void setMaxLifsPerSession(Integer maxLifsPerSession) {
        this.maxLifsPerSession = maxLifsPerSession;
    }

    public Integer getMaxLifsPerSession() {
        return maxLifsPerSession;
    }

    /**
     * @see setMaxLifsPerSession(Integer maxLifsPerSession)
     */
    public CifsOptionsModifyRequest withMaxLifsPerSession(Integer maxLifsPerSession) {
        this.maxLifsPerSession = maxLifsPerSession;
        return this;
    }

    /**
     * The range is 2 to 65535. The upper bound is 2^16-1, and Integer holds it easily.
     */
    @Input("max-mpx")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "65535")
    public void setMaxMpx(Integer maxMpx) {
        this.maxMpx = maxMpx;
    }

    public Integer getMaxMpx() {
        return maxMpx;
    }

    /**
     * @see setMaxMpx(Integer maxMpx)
     */
    public CifsOptionsModifyRequest withMaxMpx(Integer maxMpx) {
        this.maxMpx = maxMpx;
        return this;
    }

    /**
     * This input uses Long for the same reason as client-session-timeout: its upper bound of
     * 4294967295 is larger than any Integer can hold.
     */
    @Input("max-opens-same-file-per-tree")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxOpensSameFilePerTree(Long maxOpensSameFilePerTree) {
        this.maxOpensSameFilePerTree = maxOpensSameFilePerTree;
    }

    public Long getMaxOpensSameFilePerTree() {
        return maxOpensSameFilePerTree;
    }

    /**
     * @see setMaxOpensSameFilePerTree(Long maxOpensSameFilePerTree)
     */
    public CifsOptionsModifyRequest withMaxOpensSameFilePerTree(Long maxOpensSameFilePerTree) {
        this.maxOpensSameFilePerTree = maxOpensSameFilePerTree;
        return this;
    }

    /**
     * This is another 0 to 2^32-1 input held as Long. Zero lies inside the annotated range, and
     * this class gives it no special meaning.
     */
    @Input("max-same-tree-connect-per-session")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSameTreeConnectPerSession(Long maxSameTreeConnectPerSession) {
        this.maxSameTreeConnectPerSession = maxSameTreeConnectPerSession;
    }

    public Long getMaxSameTreeConnectPerSession() {
        return maxSameTreeConnectPerSession;
    }

    /**
     * @see setMaxSameTreeConnectPerSession(Long maxSameTreeConnectPerSession)
     */
    public CifsOptionsModifyRequest withMaxSameTreeConnectPerSession(Long maxSameTreeConnectPerSession) {
        this.maxSameTreeConnectPerSession = maxSameTreeConnectPerSession;
        return this;
    }

    /**
     * This input also has the 0 to 4294967295 range and is stored as a Long, unchecked by the
     * setter.
     */
    @Input("max-same-user-sessions-per-connection")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSameUserSessionsPerConnection(Long maxSameUserSessionsPerConnection) {
        this.maxSameUserSessionsPerConnection = maxSameUserSessionsPerConnection;
    }

    public Long getMaxSameUserSessionsPerConnection() {
        return maxSameUserSessionsPerConnection;
    }

    /**
     * @see setMaxSameUserSessionsPerConnection(Long maxSameUserSessionsPerConnection)
     */
    public CifsOptionsModifyRequest withMaxSameUserSessionsPerConnection(Long maxSameUserSessionsPerConnection) {
        this.maxSameUserSessionsPerConnection = maxSameUserSessionsPerConnection;
        return this;
    }

    /**
     * This is the last of the Long-typed 0 to 2^32-1 inputs. The shadowcopy-dir-depth input
     * further down shares the same range and field type.
     */
    @Input("max-watches-set-per-tree")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxWatchesSetPerTree(Long maxWatchesSetPerTree) {
        this.maxWatchesSetPerTree = maxWatchesSetPerTree;
    }

    public Long getMaxWatchesSetPerTree() {
        return maxWatchesSetPerTree;
    }

    /**
     * @see setMaxWatchesSetPerTree(Long maxWatchesSetPerTree)
     */
    public CifsOptionsModifyRequest withMaxWatchesSetPerTree(Long maxWatchesSetPerTree) {
        this.maxWatchesSetPerTree = maxWatchesSetPerTree;
        return this;
    }

    /**
     * The annotation names an integer wire type with a range of 5000 to 3600000, while the field
     * holds a Joda DateTime. This class performs no conversion between the two; it stores and
     * returns the DateTime unchanged.
     */
    @Input("path-component-cache-entry-exp-time")
    @Type("integer")
    @Optional
    @Range(min = "5000", max = "3600000")
    public void setPathComponentCacheEntryExpTime(org.joda.time.DateTime pathComponentCacheEntryExpTime) {
        // The caller's DateTime reference is stored directly, which is harmless because Joda
        // DateTime instances cannot be modified after creation.
        this.pathComponentCacheEntryExpTime = pathComponentCacheEntryExpTime;
    }

    public org.joda.time.DateTime getPathComponentCacheEntryExpTime() {
        return pathComponentCacheEntryExpTime;
    }

    /**
     * @see setPathComponentCacheEntryExpTime(org.joda.time.DateTime pathComponentCacheEntryExpTime)
     */
    public CifsOptionsModifyRequest withPathComponentCacheEntryExpTime(org.joda.time.DateTime pathComponentCacheEntryExpTime) {
        this.pathComponentCacheEntryExpTime = pathComponentCacheEntryExpTime;
        return this;
    }

    /**
     * The range is 1000 to 10000 entries. It is stored as an Integer, with no check against the
     * bounds.
     */
    @Input("path-component-cache-max-entries")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "10000")
    public void setPathComponentCacheMaxEntries(Integer pathComponentCacheMaxEntries) {
        this.pathComponentCacheMaxEntries = pathComponentCacheMaxEntries;
    }

    public Integer getPathComponentCacheMaxEntries() {
        return pathComponentCacheMaxEntries;
    }

    /**
     * @see setPathComponentCacheMaxEntries(Integer pathComponentCacheMaxEntries)
     */
    public CifsOptionsModifyRequest withPathComponentCacheMaxEntries(Integer pathComponentCacheMaxEntries) {
        this.pathComponentCacheMaxEntries = pathComponentCacheMaxEntries;
        return this;
    }

    /**
     * The range is 500 to 10000. This input is independent of the maximum-entries input above, and
     * neither limits the other in this class.
     */
    @Input("path-component-cache-max-session-token-size")
    @Type("integer")
    @Optional
    @Range(min = "500", max = "10000")
    public void setPathComponentCacheMaxSessionTokenSize(Integer pathComponentCacheMaxSessionTokenSize) {
        this.pathComponentCacheMaxSessionTokenSize = pathComponentCacheMaxSessionTokenSize;
    }

    public Integer getPathComponentCacheMaxSessionTokenSize() {
        return pathComponentCacheMaxSessionTokenSize;
    }

    /**
     * @see setPathComponentCacheMaxSessionTokenSize(Integer
     *      pathComponentCacheMaxSessionTokenSize)
     */
    public CifsOptionsModifyRequest withPathComponentCacheMaxSessionTokenSize(Integer pathComponentCacheMaxSessionTokenSize) {
        this.pathComponentCacheMaxSessionTokenSize = pathComponentCacheMaxSessionTokenSize;
        return this;
    }

    /**
     * This input mirrors path-component-cache-entry-exp-time: a DateTime field under an integer
     * wire type with the same 5000 to 3600000 range. It is stored without conversion.
     */
    @Input("path-component-cache-symlink-exp-time")
    @Type("integer")
    @Optional
    @Range(min = "5000", max = "3600000")
    public void setPathComponentCacheSymlinkExpTime(org.joda.time.DateTime pathComponentCacheSymlinkExpTime) {
        this.pathComponentCacheSymlinkExpTime = pathComponentCacheSymlinkExpTime;
    }

    public org.joda.time.DateTime getPathComponentCacheSymlinkExpTime() {
        return pathComponentCacheSymlinkExpTime;
    }

    /**
     * @see setPathComponentCacheSymlinkExpTime(org.joda.time.DateTime pathComponentCacheSymlinkExpTime)
     */
    public CifsOptionsModifyRequest withPathComponentCacheSymlinkExpTime(org.joda.time.DateTime pathComponentCacheSymlinkExpTime) {
        this.pathComponentCacheSymlinkExpTime = pathComponentCacheSymlinkExpTime;
        return this;
    }

    /**
     * This is a second String input with wire type "enable", alongside
     * is-read-only-delete-enabled. Its value is passed through as text with no mapping to a
     * Boolean.
     */
    @Input("read-grants-execute")
    @Type("enable")
    @Optional
    @Internable
    public void setReadGrantsExecute(String readGrantsExecute) {
        this.readGrantsExecute = readGrantsExecute;
    }

    public String getReadGrantsExecute() {
        return readGrantsExecute;
    }

    /**
     * @see setReadGrantsExecute(String readGrantsExecute)
     */
    public CifsOptionsModifyRequest withReadGrantsExecute(String readGrantsExecute) {
        this.readGrantsExecute = readGrantsExecute;
        return this;
    }

    /**
     * The wire type names an anonymous restriction level, but the field is a plain String. Any
     * value, valid or not, is kept as given.
     */
    @Input("restrict-anonymous")
    @Type("anonymous-restriction-level")
    @Optional
    @Internable
    public void setRestrictAnonymous(String restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
    }

    public String getRestrictAnonymous() {
        return restrictAnonymous;
    }

    /**
     * @see setRestrictAnonymous(String restrictAnonymous)
     */
    public CifsOptionsModifyRequest withRestrictAnonymous(String restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
        return this;
    }

    /**
     * This input is held as a Long because its annotated range runs from 0 to 4294967295.
     */
    @Input("shadowcopy-dir-depth")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setShadowcopyDirDepth(Long shadowcopyDirDepth) {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
    }

    public Long getShadowcopyDirDepth() {
        return shadowcopyDirDepth;
    }

    /**
     * @see setShadowcopyDirDepth(Long shadowcopyDirDepth)
     */
    public CifsOptionsModifyRequest withShadowcopyDirDepth(Long shadowcopyDirDepth) {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
        return this;
    }

    /**
     * The range is 4356 to 65535, so the upper bound is again 2^16-1. Values below 4356 are stored
     * like any other value because the setter only assigns.
     */
    @Input("smb1-max-buffer-size")
    @Type("integer")
    @Optional
    @Range(min = "4356", max = "65535")
    public void setSmb1MaxBufferSize(Integer smb1MaxBufferSize) {
        this.smb1MaxBufferSize = smb1MaxBufferSize;
    }

    public Integer getSmb1MaxBufferSize() {
        return smb1MaxBufferSize;
    }

    /**
     * @see setSmb1MaxBufferSize(Integer smb1MaxBufferSize)
     */
    public CifsOptionsModifyRequest withSmb1MaxBufferSize(Integer smb1MaxBufferSize) {
        this.smb1MaxBufferSize = smb1MaxBufferSize;
        return this;
    }

    /**
     * The wire type ends in [], marking a list input, and the field is a List of String. Element
     * values are not checked against the named dialect type.
     */
    @Input("widelink-as-reparse-point-versions")
    @Type("cifs-dialects[]")
    @Optional
    @Internable
    public void setWidelinkAsReparsePointVersions(java.util.List<String> widelinkAsReparsePointVersions) {
        // The caller's list is kept by reference, not copied. If the request is used as a key in a
        // hash-based collection and the caller later edits that list, its hash code changes and
        // lookups can miss it.
        this.widelinkAsReparsePointVersions = widelinkAsReparsePointVersions;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this request
     * directly.
     */
    public java.util.List<String> getWidelinkAsReparsePointVersions() {
        return widelinkAsReparsePointVersions;
    }

    /**
     * @see setWidelinkAsReparsePointVersions(java.util.List<String> widelinkAsReparsePointVersions)
     */
    public CifsOptionsModifyRequest withWidelinkAsReparsePointVersions(java.util.List<String> widelinkAsReparsePointVersions) {
        // Like the setter, this keeps the caller's list reference without copying it.
        this.widelinkAsReparsePointVersions = widelinkAsReparsePointVersions;
        return this;
    }

    /**
     * Replace "widelinkAsReparsePointVersions" of this request with a variable number of values
     * @see setWidelinkAsReparsePointVersions(java.util.List<String> widelinkAsReparsePointVersions)
     */
    public CifsOptionsModifyRequest withWidelinkAsReparsePointVersions(String... widelinkAsReparsePointVersions) {
        // Arrays.asList wraps the array in a fixed-size view, and the ArrayList copy makes the
        // stored list resizable and independent of the array. Later writes to the array therefore
        // do not reach the request. Calling with no arguments stores an empty list, which equals
        // treats as different from the null of an unset input. Passing a null String[] throws
        // NullPointerException, and null elements are kept.
        this.widelinkAsReparsePointVersions = new ArrayList<String>(Arrays.asList(widelinkAsReparsePointVersions));
        return this;
    }

    /**
     * This is a plain string input with no type or length constraint. Null clears it, as with
     * every other setter.
     */
    @Input("win-name-for-null-user")
    @Type("string")
    @Optional
    public void setWinNameForNullUser(String winNameForNullUser) {
        this.winNameForNullUser = winNameForNullUser;
    }

    public String getWinNameForNullUser() {
        return winNameForNullUser;
    }

    /**
     * @see setWinNameForNullUser(String winNameForNullUser)
     */
    public CifsOptionsModifyRequest withWinNameForNullUser(String winNameForNullUser) {
        this.winNameForNullUser = winNameForNullUser;
        return this;
    }

    /**
     * The wire type is a list of inet addresses, but the values stay as raw strings and nothing
     * here parses them. Element order matters to equals, so ["a","b"] and ["b","a"] make two
     * requests unequal.
     */
    @Input("wins-servers")
    @Type("inet-address[]")
    @Optional
    public void setWinsServers(java.util.List<String> winsServers) {
        // Stores the caller's list by reference, with the same sharing effects described for the
        // widelink list setter.
        this.winsServers = winsServers;
    }

    public java.util.List<String> getWinsServers() {
        return winsServers;
    }

    /**
     * @see setWinsServers(java.util.List<String> winsServers)
     */
    public CifsOptionsModifyRequest withWinsServers(java.util.List<String> winsServers) {
        // Keeps the caller's list without copying it, unlike the varargs overload below.
        this.winsServers = winsServers;
        return this;
    }

    /**
     * Replace "winsServers" of this request with a variable number of values
     * @see setWinsServers(java.util.List<String> winsServers)
     */
    public CifsOptionsModifyRequest withWinsServers(String... winsServers) {
        // Copies the given values into a new resizable list. No arguments gives an empty list
        // rather than null, and a null array throws NullPointerException.
        this.winsServers = new ArrayList<String>(Arrays.asList(winsServers));
        return this;
    }

    /**
     * Two requests are equal when every instance field matches pairwise. Null equals null, but
     * null does not equal a set value, so an unset input and one set to an empty list or empty
     * string make the requests unequal.
     */
    @Override
    public boolean equals(Object obj) {
        // An identity check returns true before any field is compared, which also covers comparing
        // a request with itself.
        if (obj == this) {
            return true;
        }

        // A null argument fails instanceof, so equals returns false instead of throwing. An
        // instance of a subclass passes this test and is compared on these fields alone.
        if (! (obj instanceof CifsOptionsModifyRequest)) {
            return false;
        }

        // The cast cannot fail here, because the instanceof test above has already rejected every
        // other type.
        CifsOptionsModifyRequest that = (CifsOptionsModifyRequest) obj;

        // EqualsBuilder compares each pair with equals and skips the remaining pairs once one
        // differs. Lists compare element by element in order, and DateTime compares by its own
        // equals. This field list must name the same fields as the one in hashCode; a field
        // present in one list and not the other can make equal requests hash differently.
        return new EqualsBuilder().append(this.clientSessionTimeout, that.clientSessionTimeout)
            .append(this.defaultUnixGroup, that.defaultUnixGroup)
            .append(this.defaultUnixUser, that.defaultUnixUser)
            .append(this.fileSystemSectorSize, that.fileSystemSectorSize)
            .append(this.grantUnixGroupPermsToOthers, that.grantUnixGroupPermsToOthers)
            .append(this.guestUnixUser, that.guestUnixUser)
            .append(this.adminUsersMappedToRootEnabled, that.adminUsersMappedToRootEnabled)
            .append(this.advancedSparseFileSupportEnabled, that.advancedSparseFileSupportEnabled)
            .append(this.advertiseDfsEnabled, that.advertiseDfsEnabled)
            .append(this.clientDupDetectionEnabled, that.clientDupDetectionEnabled)
            .append(this.clientVersionReportingEnabled, that.clientVersionReportingEnabled)
            .append(this.copyOffloadDirectCopyEnabled, that.copyOffloadDirectCopyEnabled)
            .append(this.copyOffloadEnabled, that.copyOffloadEnabled)
            .append(this.dacEnabled, that.dacEnabled)
            .append(this.exportpolicyEnabled, that.exportpolicyEnabled)
            .append(this.fakeOpenEnabled, that.fakeOpenEnabled)
            .append(this.fsctlFileLevelTrimEnabled, that.fsctlFileLevelTrimEnabled)
            .append(this.hideDotfilesEnabled, that.hideDotfilesEnabled)
            .append(this.largeMtuEnabled, that.largeMtuEnabled)
            .append(this.localAuthEnabled, that.localAuthEnabled)
            .append(this.localUsersAndGroupsEnabled, that.localUsersAndGroupsEnabled)
            .append(this.multichannelEnabled, that.multichannelEnabled)
            .append(this.nbnsEnabled, that.nbnsEnabled)
            .append(this.netbiosOverTcpEnabled, that.netbiosOverTcpEnabled)
            .append(this.pathComponentCacheEnabled, that.pathComponentCacheEnabled)
            .append(this.pathComponentCacheSymlinkEnabled, that.pathComponentCacheSymlinkEnabled)
            .append(this.readOnlyDeleteEnabled, that.readOnlyDeleteEnabled)
            .append(this.referralEnabled, that.referralEnabled)
            .append(this.searchShortNamesEnabled, that.searchShortNamesEnabled)
            .append(this.shadowcopyEnabled, that.shadowcopyEnabled)
            .append(this.smb1Enabled, that.smb1Enabled)
            .append(this.smb2Enabled, that.smb2Enabled)
            .append(this.smb3Enabled, that.smb3Enabled)
            .append(this.smb31Enabled, that.smb31Enabled)
            .append(this.trustedDomainEnumSearchEnabled, that.trustedDomainEnumSearchEnabled)
            .append(this.unixExtensionsEnabled, that.unixExtensionsEnabled)
            .append(this.unixNtAclEnabled, that.unixNtAclEnabled)
            .append(this.useJunctionsAsReparsePointsEnabled, that.useJunctionsAsReparsePointsEnabled)
            .append(this.maxConnectionsPerSession, that.maxConnectionsPerSession)
            .append(this.maxCredits, that.maxCredits)
            .append(this.maxFileWriteZeroLength, that.maxFileWriteZeroLength)
            .append(this.maxLifsPerSession, that.maxLifsPerSession)
            .append(this.maxMpx, that.maxMpx)
            .append(this.maxOpensSameFilePerTree, that.maxOpensSameFilePerTree)
            .append(this.maxSameTreeConnectPerSession, that.maxSameTreeConnectPerSession)
            .append(this.maxSameUserSessionsPerConnection, that.maxSameUserSessionsPerConnection)
            .append(this.maxWatchesSetPerTree, that.maxWatchesSetPerTree)
            .append(this.pathComponentCacheEntryExpTime, that.pathComponentCacheEntryExpTime)
            .append(this.pathComponentCacheMaxEntries, that.pathComponentCacheMaxEntries)
            .append(this.pathComponentCacheMaxSessionTokenSize, that.pathComponentCacheMaxSessionTokenSize)
            .append(this.pathComponentCacheSymlinkExpTime, that.pathComponentCacheSymlinkExpTime)
            .append(this.readGrantsExecute, that.readGrantsExecute)
            .append(this.restrictAnonymous, that.restrictAnonymous)
            .append(this.shadowcopyDirDepth, that.shadowcopyDirDepth)
            .append(this.smb1MaxBufferSize, that.smb1MaxBufferSize)
            .append(this.widelinkAsReparsePointVersions, that.widelinkAsReparsePointVersions)
            .append(this.winNameForNullUser, that.winNameForNullUser)
            .append(this.winsServers, that.winsServers)
            .isEquals();
    }

    /**
     * The hash mixes every instance field in the same order equals compares them, so requests that
     * equals reports as the same produce the same hash. Because both lists name exactly the same
     * fields, this rule holds.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts from 17, and each append sets total = total * 37 + hash, where a
        // null field adds 0 and int overflow wraps. For example, with clientSessionTimeout set to
        // 5L, Long's hash 5 gives 17 * 37 + 5 = 634. A null defaultUnixGroup then gives 634 * 37 =
        // 23458, and so on through the remaining fields.
        return new HashCodeBuilder().append(this.clientSessionTimeout)
            .append(this.defaultUnixGroup)
            .append(this.defaultUnixUser)
            .append(this.fileSystemSectorSize)
            .append(this.grantUnixGroupPermsToOthers)
            .append(this.guestUnixUser)
            .append(this.adminUsersMappedToRootEnabled)
            .append(this.advancedSparseFileSupportEnabled)
            .append(this.advertiseDfsEnabled)
            .append(this.clientDupDetectionEnabled)
            .append(this.clientVersionReportingEnabled)
            .append(this.copyOffloadDirectCopyEnabled)
            .append(this.copyOffloadEnabled)
            .append(this.dacEnabled)
            .append(this.exportpolicyEnabled)
            .append(this.fakeOpenEnabled)
            .append(this.fsctlFileLevelTrimEnabled)
            .append(this.hideDotfilesEnabled)
            .append(this.largeMtuEnabled)
            .append(this.localAuthEnabled)
            .append(this.localUsersAndGroupsEnabled)
            .append(this.multichannelEnabled)
            .append(this.nbnsEnabled)
            .append(this.netbiosOverTcpEnabled)
            .append(this.pathComponentCacheEnabled)
            .append(this.pathComponentCacheSymlinkEnabled)
            .append(this.readOnlyDeleteEnabled)
            .append(this.referralEnabled)
            .append(this.searchShortNamesEnabled)
            .append(this.shadowcopyEnabled)
            .append(this.smb1Enabled)
            .append(this.smb2Enabled)
            .append(this.smb3Enabled)
            .append(this.smb31Enabled)
            .append(this.trustedDomainEnumSearchEnabled)
            .append(this.unixExtensionsEnabled)
            .append(this.unixNtAclEnabled)
            .append(this.useJunctionsAsReparsePointsEnabled)
            .append(this.maxConnectionsPerSession)
            .append(this.maxCredits)
            .append(this.maxFileWriteZeroLength)
            .append(this.maxLifsPerSession)
            .append(this.maxMpx)
            .append(this.maxOpensSameFilePerTree)
            .append(this.maxSameTreeConnectPerSession)
            .append(this.maxSameUserSessionsPerConnection)
            .append(this.maxWatchesSetPerTree)
            .append(this.pathComponentCacheEntryExpTime)
            .append(this.pathComponentCacheMaxEntries)
            .append(this.pathComponentCacheMaxSessionTokenSize)
            .append(this.pathComponentCacheSymlinkExpTime)
            .append(this.readGrantsExecute)
            .append(this.restrictAnonymous)
            .append(this.shadowcopyDirDepth)
            .append(this.smb1MaxBufferSize)
            .append(this.widelinkAsReparsePointVersions)
            .append(this.winNameForNullUser)
            .append(this.winsServers)
            .toHashCode();
    }

}
