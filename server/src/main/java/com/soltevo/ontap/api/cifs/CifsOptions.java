/*
 * Holds one set of option values for the element typed cifs-options as a mutable bean. It has one
 * nullable field per option, and each field has an annotated setter, a getter and a with-method
 * that returns the same instance for chaining. The annotations on each setter declare the element
 * name, its declared type, whether it is optional and, for many numeric options, a bound. The
 * setters and with-methods only store what they are given; nothing in this class checks those
 * bounds. equals and hashCode walk every instance field in the same order, so two objects match
 * only when each field matches, with null matching only null.
 */
package com.soltevo.ontap.api.cifs;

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
 * The class declares no constructor, so the implicit no-argument one leaves every field null. Null
 * is how "not set" is represented, and callers fill in only the options they need through setters
 * or chained with-calls.
 */
@Typedef(value = "cifs-options")
public class CifsOptions implements Serializable
{
    /**
     * Java serialization checks this fixed id on read. A stream written before a field was added
     * still loads as long as the id stays 1L, and the added field comes back null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is a Long rather than an Integer because its setter declares an upper bound of 2^32-1 =
     * 4,294,967,295, which is above Integer.MAX_VALUE of 2,147,483,647. The other Long fields here
     * carry the same bound for the same reason.
     */
    private Long clientSessionTimeout;
    private String defaultUnixGroup;
    private String defaultUnixUser;
    /**
     * Held as plain text even though its declared element type is cifs-filesystem-sector-size, so
     * any string can be stored here.
     */
    private String fileSystemSectorSize;
    /**
     * The Boolean wrappers give three states: true, false, and null for not set. Code that unboxes
     * one of them without checking for null throws a NullPointerException when the option was
     * never set.
     */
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
    /**
     * Despite the Enabled suffix, this is a String whose setter declares type enable, not a
     * Boolean. Its accessor is therefore getReadOnlyDeleteEnabled, not an is-method.
     */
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
    /**
     * These Integer fields have declared bounds that all fit in an int. The widest is
     * max-file-write-zero-length, up to 2^25 = 33,554,432.
     */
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
     * Both path-component-cache expiry fields are Joda DateTime objects. equals and hashCode
     * compare them through DateTime's own equals and hashCode.
     */
    private DateTime pathComponentCacheEntryExpTime;
    private Integer pathComponentCacheMaxEntries;
    private Integer pathComponentCacheMaxSessionTokenSize;
    private DateTime pathComponentCacheSymlinkExpTime;
    private String readGrantsExecute;
    private String restrictAnonymous;
    private Long shadowcopyDirDepth;
    private Integer smb1MaxBufferSize;
    private String vserver;
    /**
     * The two List fields hold whatever list the caller passes to the setter or the List
     * with-method. No copy is taken there.
     */
    private List<String> widelinkAsReparsePointVersions;
    private String winNameForNullUser;
    private List<String> winsServers;

    @Element("client-session-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setClientSessionTimeout(Long clientSessionTimeout)
    {
        // This replaces any earlier value outright. Calling the setter twice keeps only the second
        // value.
        this.clientSessionTimeout = clientSessionTimeout;
    }
    /**
     * Returns the stored value as is, which is null when neither the setter nor the with-method
     * has been called.
     */
    public Long getClientSessionTimeout()
    {
        return clientSessionTimeout;
    }
    /**
     * Writes the same field as the setter but returns this, so options can be chained. For
     * example, new CifsOptions().withClientSessionTimeout(900L).withMaxMpx(50) fills two fields
     * and leaves the other 57 null.
     */
    public CifsOptions withClientSessionTimeout(Long clientSessionTimeout)
    {
        this.clientSessionTimeout = clientSessionTimeout;
        // Returns the same instance rather than a copy, so every link in a chain mutates one
        // object.
        return this;
    }


    /**
     * The string-typed elements declare no length or pattern, so an empty string is stored and
     * compared like any other value. An empty string does not equal null in equals.
     */
    @Element("default-unix-group")
    @Type("string")
    @Optional
    public void setDefaultUnixGroup(String defaultUnixGroup)
    {
        this.defaultUnixGroup = defaultUnixGroup;
    }
    public String getDefaultUnixGroup()
    {
        return defaultUnixGroup;
    }
    public CifsOptions withDefaultUnixGroup(String defaultUnixGroup)
    {
        this.defaultUnixGroup = defaultUnixGroup;
        return this;
    }


    /**
     * Like the other string options, this setter accepts null, which puts the option back to not
     * set.
     */
    @Element("default-unix-user")
    @Type("string")
    @Optional
    public void setDefaultUnixUser(String defaultUnixUser)
    {
        this.defaultUnixUser = defaultUnixUser;
    }
    public String getDefaultUnixUser()
    {
        return defaultUnixUser;
    }
    public CifsOptions withDefaultUnixUser(String defaultUnixUser)
    {
        this.defaultUnixUser = defaultUnixUser;
        return this;
    }


    @Element("file-system-sector-size")
    @Type("cifs-filesystem-sector-size")
    @Optional
    @Internable
    public void setFileSystemSectorSize(String fileSystemSectorSize)
    {
        this.fileSystemSectorSize = fileSystemSectorSize;
    }
    /**
     * Returns the stored text unchanged. No conversion to a sector-size value happens in this
     * class.
     */
    public String getFileSystemSectorSize()
    {
        return fileSystemSectorSize;
    }
    public CifsOptions withFileSystemSectorSize(String fileSystemSectorSize)
    {
        this.fileSystemSectorSize = fileSystemSectorSize;
        return this;
    }


    /**
     * The boolean elements declare no range. Each has an is-prefixed getter that returns the
     * Boolean wrapper, not a primitive.
     */
    @Element("grant-unix-group-perms-to-others")
    @Type("boolean")
    @Optional
    public void setGrantUnixGroupPermsToOthers(Boolean grantUnixGroupPermsToOthers)
    {
        this.grantUnixGroupPermsToOthers = grantUnixGroupPermsToOthers;
    }
    /**
     * Returns null when unset. A statement such as if (opts.isGrantUnixGroupPermsToOthers())
     * auto-unboxes and throws in that case, so callers should compare against Boolean.TRUE or test
     * for null first.
     */
    public Boolean isGrantUnixGroupPermsToOthers()
    {
        return grantUnixGroupPermsToOthers;
    }
    public CifsOptions withGrantUnixGroupPermsToOthers(Boolean grantUnixGroupPermsToOthers)
    {
        this.grantUnixGroupPermsToOthers = grantUnixGroupPermsToOthers;
        return this;
    }


    @Element("guest-unix-user")
    @Type("string")
    @Optional
    public void setGuestUnixUser(String guestUnixUser)
    {
        this.guestUnixUser = guestUnixUser;
    }
    public String getGuestUnixUser()
    {
        return guestUnixUser;
    }
    public CifsOptions withGuestUnixUser(String guestUnixUser)
    {
        this.guestUnixUser = guestUnixUser;
        return this;
    }


    /**
     * The element name keeps its is- prefix while the Java property drops it. So
     * is-admin-users-mapped-to-root-enabled maps to setAdminUsersMappedToRootEnabled and
     * isAdminUsersMappedToRootEnabled.
     */
    @Element("is-admin-users-mapped-to-root-enabled")
    @Type("boolean")
    @Optional
    public void setAdminUsersMappedToRootEnabled(Boolean adminUsersMappedToRootEnabled)
    {
        this.adminUsersMappedToRootEnabled = adminUsersMappedToRootEnabled;
    }
    public Boolean isAdminUsersMappedToRootEnabled()
    {
        return adminUsersMappedToRootEnabled;
    }
    public CifsOptions withAdminUsersMappedToRootEnabled(Boolean adminUsersMappedToRootEnabled)
    {
        this.adminUsersMappedToRootEnabled = adminUsersMappedToRootEnabled;
        return this;
    }


    /**
     * Each boolean option below follows the same pattern as the one above. Its element name has an
     * is- prefix, it is optional, and it is stored as a nullable Boolean without any link to the
     * other flags.
     */
    @Element("is-advanced-sparse-file-support-enabled")
    @Type("boolean")
    @Optional
    public void setAdvancedSparseFileSupportEnabled(Boolean advancedSparseFileSupportEnabled)
    {
        this.advancedSparseFileSupportEnabled = advancedSparseFileSupportEnabled;
    }
    public Boolean isAdvancedSparseFileSupportEnabled()
    {
        return advancedSparseFileSupportEnabled;
    }
    public CifsOptions withAdvancedSparseFileSupportEnabled(Boolean advancedSparseFileSupportEnabled)
    {
        this.advancedSparseFileSupportEnabled = advancedSparseFileSupportEnabled;
        return this;
    }


    @Element("is-advertise-dfs-enabled")
    @Type("boolean")
    @Optional
    public void setAdvertiseDfsEnabled(Boolean advertiseDfsEnabled)
    {
        this.advertiseDfsEnabled = advertiseDfsEnabled;
    }
    public Boolean isAdvertiseDfsEnabled()
    {
        return advertiseDfsEnabled;
    }
    public CifsOptions withAdvertiseDfsEnabled(Boolean advertiseDfsEnabled)
    {
        this.advertiseDfsEnabled = advertiseDfsEnabled;
        return this;
    }


    @Element("is-client-dup-detection-enabled")
    @Type("boolean")
    @Optional
    public void setClientDupDetectionEnabled(Boolean clientDupDetectionEnabled)
    {
        this.clientDupDetectionEnabled = clientDupDetectionEnabled;
    }
    public Boolean isClientDupDetectionEnabled()
    {
        return clientDupDetectionEnabled;
    }
    public CifsOptions withClientDupDetectionEnabled(Boolean clientDupDetectionEnabled)
    {
        this.clientDupDetectionEnabled = clientDupDetectionEnabled;
        return this;
    }


    @Element("is-client-version-reporting-enabled")
    @Type("boolean")
    @Optional
    public void setClientVersionReportingEnabled(Boolean clientVersionReportingEnabled)
    {
        this.clientVersionReportingEnabled = clientVersionReportingEnabled;
    }
    public Boolean isClientVersionReportingEnabled()
    {
        return clientVersionReportingEnabled;
    }
    public CifsOptions withClientVersionReportingEnabled(Boolean clientVersionReportingEnabled)
    {
        this.clientVersionReportingEnabled = clientVersionReportingEnabled;
        return this;
    }


    /**
     * The direct-copy flag and copyOffloadEnabled are separate fields. Setting one leaves the
     * other untouched, and this class does not check combinations of them.
     */
    @Element("is-copy-offload-direct-copy-enabled")
    @Type("boolean")
    @Optional
    public void setCopyOffloadDirectCopyEnabled(Boolean copyOffloadDirectCopyEnabled)
    {
        this.copyOffloadDirectCopyEnabled = copyOffloadDirectCopyEnabled;
    }
    public Boolean isCopyOffloadDirectCopyEnabled()
    {
        return copyOffloadDirectCopyEnabled;
    }
    public CifsOptions withCopyOffloadDirectCopyEnabled(Boolean copyOffloadDirectCopyEnabled)
    {
        this.copyOffloadDirectCopyEnabled = copyOffloadDirectCopyEnabled;
        return this;
    }


    @Element("is-copy-offload-enabled")
    @Type("boolean")
    @Optional
    public void setCopyOffloadEnabled(Boolean copyOffloadEnabled)
    {
        this.copyOffloadEnabled = copyOffloadEnabled;
    }
    public Boolean isCopyOffloadEnabled()
    {
        return copyOffloadEnabled;
    }
    public CifsOptions withCopyOffloadEnabled(Boolean copyOffloadEnabled)
    {
        this.copyOffloadEnabled = copyOffloadEnabled;
        return this;
    }


    /**
     * Stored exactly as passed. Setting false is distinct from leaving the value null, and equals
     * treats the two as different.
     */
    @Element("is-dac-enabled")
    @Type("boolean")
    @Optional
    public void setDacEnabled(Boolean dacEnabled)
    {
        this.dacEnabled = dacEnabled;
    }
    public Boolean isDacEnabled()
    {
        return dacEnabled;
    }
    public CifsOptions withDacEnabled(Boolean dacEnabled)
    {
        this.dacEnabled = dacEnabled;
        return this;
    }


    @Element("is-exportpolicy-enabled")
    @Type("boolean")
    @Optional
    public void setExportpolicyEnabled(Boolean exportpolicyEnabled)
    {
        this.exportpolicyEnabled = exportpolicyEnabled;
    }
    public Boolean isExportpolicyEnabled()
    {
        return exportpolicyEnabled;
    }
    public CifsOptions withExportpolicyEnabled(Boolean exportpolicyEnabled)
    {
        this.exportpolicyEnabled = exportpolicyEnabled;
        return this;
    }


    @Element("is-fake-open-enabled")
    @Type("boolean")
    @Optional
    public void setFakeOpenEnabled(Boolean fakeOpenEnabled)
    {
        this.fakeOpenEnabled = fakeOpenEnabled;
    }
    public Boolean isFakeOpenEnabled()
    {
        return fakeOpenEnabled;
    }
    public CifsOptions withFakeOpenEnabled(Boolean fakeOpenEnabled)
    {
        this.fakeOpenEnabled = fakeOpenEnabled;
        return this;
    }


    @Element("is-fsctl-file-level-trim-enabled")
    @Type("boolean")
    @Optional
    public void setFsctlFileLevelTrimEnabled(Boolean fsctlFileLevelTrimEnabled)
    {
        this.fsctlFileLevelTrimEnabled = fsctlFileLevelTrimEnabled;
    }
    public Boolean isFsctlFileLevelTrimEnabled()
    {
        return fsctlFileLevelTrimEnabled;
    }
    public CifsOptions withFsctlFileLevelTrimEnabled(Boolean fsctlFileLevelTrimEnabled)
    {
        this.fsctlFileLevelTrimEnabled = fsctlFileLevelTrimEnabled;
        return this;
    }


    @Element("is-hide-dotfiles-enabled")
    @Type("boolean")
    @Optional
    public void setHideDotfilesEnabled(Boolean hideDotfilesEnabled)
    {
        this.hideDotfilesEnabled = hideDotfilesEnabled;
    }
    public Boolean isHideDotfilesEnabled()
    {
        return hideDotfilesEnabled;
    }
    public CifsOptions withHideDotfilesEnabled(Boolean hideDotfilesEnabled)
    {
        this.hideDotfilesEnabled = hideDotfilesEnabled;
        return this;
    }


    /**
     * Like its neighbours, this with-method and the setter share a single field. Mixing the two
     * styles in any order is allowed, and the last write wins.
     */
    @Element("is-large-mtu-enabled")
    @Type("boolean")
    @Optional
    public void setLargeMtuEnabled(Boolean largeMtuEnabled)
    {
        this.largeMtuEnabled = largeMtuEnabled;
    }
    public Boolean isLargeMtuEnabled()
    {
        return largeMtuEnabled;
    }
    public CifsOptions withLargeMtuEnabled(Boolean largeMtuEnabled)
    {
        this.largeMtuEnabled = largeMtuEnabled;
        return this;
    }


    @Element("is-local-auth-enabled")
    @Type("boolean")
    @Optional
    public void setLocalAuthEnabled(Boolean localAuthEnabled)
    {
        this.localAuthEnabled = localAuthEnabled;
    }
    public Boolean isLocalAuthEnabled()
    {
        return localAuthEnabled;
    }
    public CifsOptions withLocalAuthEnabled(Boolean localAuthEnabled)
    {
        this.localAuthEnabled = localAuthEnabled;
        return this;
    }


    @Element("is-local-users-and-groups-enabled")
    @Type("boolean")
    @Optional
    public void setLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled)
    {
        this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
    }
    public Boolean isLocalUsersAndGroupsEnabled()
    {
        return localUsersAndGroupsEnabled;
    }
    public CifsOptions withLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled)
    {
        this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
        return this;
    }


    @Element("is-multichannel-enabled")
    @Type("boolean")
    @Optional
    public void setMultichannelEnabled(Boolean multichannelEnabled)
    {
        this.multichannelEnabled = multichannelEnabled;
    }
    public Boolean isMultichannelEnabled()
    {
        return multichannelEnabled;
    }
    public CifsOptions withMultichannelEnabled(Boolean multichannelEnabled)
    {
        this.multichannelEnabled = multichannelEnabled;
        return this;
    }


    @Element("is-nbns-enabled")
    @Type("boolean")
    @Optional
    public void setNbnsEnabled(Boolean nbnsEnabled)
    {
        this.nbnsEnabled = nbnsEnabled;
    }
    public Boolean isNbnsEnabled()
    {
        return nbnsEnabled;
    }
    public CifsOptions withNbnsEnabled(Boolean nbnsEnabled)
    {
        this.nbnsEnabled = nbnsEnabled;
        return this;
    }


    @Element("is-netbios-over-tcp-enabled")
    @Type("boolean")
    @Optional
    public void setNetbiosOverTcpEnabled(Boolean netbiosOverTcpEnabled)
    {
        this.netbiosOverTcpEnabled = netbiosOverTcpEnabled;
    }
    public Boolean isNetbiosOverTcpEnabled()
    {
        return netbiosOverTcpEnabled;
    }
    public CifsOptions withNetbiosOverTcpEnabled(Boolean netbiosOverTcpEnabled)
    {
        this.netbiosOverTcpEnabled = netbiosOverTcpEnabled;
        return this;
    }


    /**
     * This flag and is-path-component-cache-symlink-enabled below are independent fields. Enabling
     * the symlink cache here does not set this one, and neither affects the cache size or expiry
     * fields.
     */
    @Element("is-path-component-cache-enabled")
    @Type("boolean")
    @Optional
    public void setPathComponentCacheEnabled(Boolean pathComponentCacheEnabled)
    {
        this.pathComponentCacheEnabled = pathComponentCacheEnabled;
    }
    public Boolean isPathComponentCacheEnabled()
    {
        return pathComponentCacheEnabled;
    }
    public CifsOptions withPathComponentCacheEnabled(Boolean pathComponentCacheEnabled)
    {
        this.pathComponentCacheEnabled = pathComponentCacheEnabled;
        return this;
    }


    @Element("is-path-component-cache-symlink-enabled")
    @Type("boolean")
    @Optional
    public void setPathComponentCacheSymlinkEnabled(Boolean pathComponentCacheSymlinkEnabled)
    {
        this.pathComponentCacheSymlinkEnabled = pathComponentCacheSymlinkEnabled;
    }
    public Boolean isPathComponentCacheSymlinkEnabled()
    {
        return pathComponentCacheSymlinkEnabled;
    }
    public CifsOptions withPathComponentCacheSymlinkEnabled(Boolean pathComponentCacheSymlinkEnabled)
    {
        this.pathComponentCacheSymlinkEnabled = pathComponentCacheSymlinkEnabled;
        return this;
    }


    /**
     * Stored as a String because the declared type is enable rather than boolean. Any text is
     * accepted here, with no mapping to true or false.
     */
    @Element("is-read-only-delete-enabled")
    @Type("enable")
    @Optional
    @Internable
    public void setReadOnlyDeleteEnabled(String readOnlyDeleteEnabled)
    {
        this.readOnlyDeleteEnabled = readOnlyDeleteEnabled;
    }
    /**
     * Uses a get- prefix rather than is-, since the value is a String.
     */
    public String getReadOnlyDeleteEnabled()
    {
        return readOnlyDeleteEnabled;
    }
    public CifsOptions withReadOnlyDeleteEnabled(String readOnlyDeleteEnabled)
    {
        this.readOnlyDeleteEnabled = readOnlyDeleteEnabled;
        return this;
    }


    @Element("is-referral-enabled")
    @Type("boolean")
    @Optional
    public void setReferralEnabled(Boolean referralEnabled)
    {
        this.referralEnabled = referralEnabled;
    }
    public Boolean isReferralEnabled()
    {
        return referralEnabled;
    }
    public CifsOptions withReferralEnabled(Boolean referralEnabled)
    {
        this.referralEnabled = referralEnabled;
        return this;
    }


    @Element("is-search-short-names-enabled")
    @Type("boolean")
    @Optional
    public void setSearchShortNamesEnabled(Boolean searchShortNamesEnabled)
    {
        this.searchShortNamesEnabled = searchShortNamesEnabled;
    }
    public Boolean isSearchShortNamesEnabled()
    {
        return searchShortNamesEnabled;
    }
    public CifsOptions withSearchShortNamesEnabled(Boolean searchShortNamesEnabled)
    {
        this.searchShortNamesEnabled = searchShortNamesEnabled;
        return this;
    }


    @Element("is-shadowcopy-enabled")
    @Type("boolean")
    @Optional
    public void setShadowcopyEnabled(Boolean shadowcopyEnabled)
    {
        this.shadowcopyEnabled = shadowcopyEnabled;
    }
    public Boolean isShadowcopyEnabled()
    {
        return shadowcopyEnabled;
    }
    public CifsOptions withShadowcopyEnabled(Boolean shadowcopyEnabled)
    {
        this.shadowcopyEnabled = shadowcopyEnabled;
        return this;
    }


    /**
     * The four SMB version flags (smb1, smb2, smb3, smb31) are separate Boolean fields. The class
     * holds any combination, including all false or all null, without complaint.
     */
    @Element("is-smb1-enabled")
    @Type("boolean")
    @Optional
    public void setSmb1Enabled(Boolean smb1Enabled)
    {
        this.smb1Enabled = smb1Enabled;
    }
    public Boolean isSmb1Enabled()
    {
        return smb1Enabled;
    }
    public CifsOptions withSmb1Enabled(Boolean smb1Enabled)
    {
        this.smb1Enabled = smb1Enabled;
        return this;
    }


    @Element("is-smb2-enabled")
    @Type("boolean")
    @Optional
    public void setSmb2Enabled(Boolean smb2Enabled)
    {
        this.smb2Enabled = smb2Enabled;
    }
    public Boolean isSmb2Enabled()
    {
        return smb2Enabled;
    }
    public CifsOptions withSmb2Enabled(Boolean smb2Enabled)
    {
        this.smb2Enabled = smb2Enabled;
        return this;
    }


    @Element("is-smb3-enabled")
    @Type("boolean")
    @Optional
    public void setSmb3Enabled(Boolean smb3Enabled)
    {
        this.smb3Enabled = smb3Enabled;
    }
    public Boolean isSmb3Enabled()
    {
        return smb3Enabled;
    }
    public CifsOptions withSmb3Enabled(Boolean smb3Enabled)
    {
        this.smb3Enabled = smb3Enabled;
        return this;
    }


    /**
     * The element and field name read smb31, as distinct from smb3 above. The two are compared
     * separately in equals.
     */
    @Element("is-smb31-enabled")
    @Type("boolean")
    @Optional
    public void setSmb31Enabled(Boolean smb31Enabled)
    {
        this.smb31Enabled = smb31Enabled;
    }
    public Boolean isSmb31Enabled()
    {
        return smb31Enabled;
    }
    public CifsOptions withSmb31Enabled(Boolean smb31Enabled)
    {
        this.smb31Enabled = smb31Enabled;
        return this;
    }


    /**
     * Another independent nullable flag. Null here means the element is not set, not false.
     */
    @Element("is-trusted-domain-enum-search-enabled")
    @Type("boolean")
    @Optional
    public void setTrustedDomainEnumSearchEnabled(Boolean trustedDomainEnumSearchEnabled)
    {
        this.trustedDomainEnumSearchEnabled = trustedDomainEnumSearchEnabled;
    }
    public Boolean isTrustedDomainEnumSearchEnabled()
    {
        return trustedDomainEnumSearchEnabled;
    }
    public CifsOptions withTrustedDomainEnumSearchEnabled(Boolean trustedDomainEnumSearchEnabled)
    {
        this.trustedDomainEnumSearchEnabled = trustedDomainEnumSearchEnabled;
        return this;
    }


    @Element("is-unix-extensions-enabled")
    @Type("boolean")
    @Optional
    public void setUnixExtensionsEnabled(Boolean unixExtensionsEnabled)
    {
        this.unixExtensionsEnabled = unixExtensionsEnabled;
    }
    public Boolean isUnixExtensionsEnabled()
    {
        return unixExtensionsEnabled;
    }
    public CifsOptions withUnixExtensionsEnabled(Boolean unixExtensionsEnabled)
    {
        this.unixExtensionsEnabled = unixExtensionsEnabled;
        return this;
    }


    @Element("is-unix-nt-acl-enabled")
    @Type("boolean")
    @Optional
    public void setUnixNtAclEnabled(Boolean unixNtAclEnabled)
    {
        this.unixNtAclEnabled = unixNtAclEnabled;
    }
    public Boolean isUnixNtAclEnabled()
    {
        return unixNtAclEnabled;
    }
    public CifsOptions withUnixNtAclEnabled(Boolean unixNtAclEnabled)
    {
        this.unixNtAclEnabled = unixNtAclEnabled;
        return this;
    }


    /**
     * This is the last of the Boolean options. After it come the numeric limits, whose setters
     * declare explicit ranges.
     */
    @Element("is-use-junctions-as-reparse-points-enabled")
    @Type("boolean")
    @Optional
    public void setUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled)
    {
        this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
    }
    public Boolean isUseJunctionsAsReparsePointsEnabled()
    {
        return useJunctionsAsReparsePointsEnabled;
    }
    public CifsOptions withUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled)
    {
        this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
        return this;
    }


    /**
     * Declared bounds are 2 to 1024 inclusive. An Integer of 1 or 2000 is still stored unchanged
     * by the setter.
     */
    @Element("max-connections-per-session")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "1024")
    public void setMaxConnectionsPerSession(Integer maxConnectionsPerSession)
    {
        this.maxConnectionsPerSession = maxConnectionsPerSession;
    }
    public Integer getMaxConnectionsPerSession()
    {
        return maxConnectionsPerSession;
    }
    public CifsOptions withMaxConnectionsPerSession(Integer maxConnectionsPerSession)
    {
        this.maxConnectionsPerSession = maxConnectionsPerSession;
        return this;
    }


    /**
     * Declared bounds are 2 to 8192. Both fit comfortably in an Integer.
     */
    @Element("max-credits")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "8192")
    public void setMaxCredits(Integer maxCredits)
    {
        this.maxCredits = maxCredits;
    }
    public Integer getMaxCredits()
    {
        return maxCredits;
    }
    public CifsOptions withMaxCredits(Integer maxCredits)
    {
        this.maxCredits = maxCredits;
        return this;
    }


    /**
     * The bounds 2^12 to 2^25 work out to 4,096 through 33,554,432. That is well under
     * Integer.MAX_VALUE, so Integer suffices.
     */
    @Element("max-file-write-zero-length")
    @Type("integer")
    @Optional
    @Range(min = "2^12", max = "2^25")
    public void setMaxFileWriteZeroLength(Integer maxFileWriteZeroLength)
    {
        this.maxFileWriteZeroLength = maxFileWriteZeroLength;
    }
    public Integer getMaxFileWriteZeroLength()
    {
        return maxFileWriteZeroLength;
    }
    public CifsOptions withMaxFileWriteZeroLength(Integer maxFileWriteZeroLength)
    {
        this.maxFileWriteZeroLength = maxFileWriteZeroLength;
        return this;
    }


    /**
     * Declared bounds are 1 to 256. Unlike most limits here, the lower bound is 1, not 0 or 2.
     */
    @Element("max-lifs-per-session")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "256")
    public void setMaxLifsPerSession(Integer maxLifsPerSession)
    {
        this.maxLifsPerSession = maxLifsPerSession;
    }
    public Integer getMaxLifsPerSession()
    {
        return maxLifsPerSession;
    }
    public CifsOptions withMaxLifsPerSession(Integer maxLifsPerSession)
    {
        this.maxLifsPerSession = maxLifsPerSession;
        return this;
    }


    /**
     * The upper bound of 65535 is 2^16-1, which still fits in an Integer.
     */
    @Element("max-mpx")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "65535")
    public void setMaxMpx(Integer maxMpx)
    {
        this.maxMpx = maxMpx;
    }
    public Integer getMaxMpx()
    {
        return maxMpx;
    }
    public CifsOptions withMaxMpx(Integer maxMpx)
    {
        this.maxMpx = maxMpx;
        return this;
    }


    /**
     * Long, with the same 0 to 2^32-1 bound as client-session-timeout. Zero is inside the declared
     * range.
     */
    @Element("max-opens-same-file-per-tree")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxOpensSameFilePerTree(Long maxOpensSameFilePerTree)
    {
        this.maxOpensSameFilePerTree = maxOpensSameFilePerTree;
    }
    public Long getMaxOpensSameFilePerTree()
    {
        return maxOpensSameFilePerTree;
    }
    public CifsOptions withMaxOpensSameFilePerTree(Long maxOpensSameFilePerTree)
    {
        this.maxOpensSameFilePerTree = maxOpensSameFilePerTree;
        return this;
    }


    /**
     * Declared as 0 to 2^32-1. The field is a Long so that the top of that range can be held
     * without wrapping negative.
     */
    @Element("max-same-tree-connect-per-session")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSameTreeConnectPerSession(Long maxSameTreeConnectPerSession)
    {
        this.maxSameTreeConnectPerSession = maxSameTreeConnectPerSession;
    }
    public Long getMaxSameTreeConnectPerSession()
    {
        return maxSameTreeConnectPerSession;
    }
    public CifsOptions withMaxSameTreeConnectPerSession(Long maxSameTreeConnectPerSession)
    {
        this.maxSameTreeConnectPerSession = maxSameTreeConnectPerSession;
        return this;
    }


    /**
     * Same unsigned 32-bit bound as the other Long limits. A value such as 3,000,000,000 fits here
     * but would not fit in an Integer.
     */
    @Element("max-same-user-sessions-per-connection")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSameUserSessionsPerConnection(Long maxSameUserSessionsPerConnection)
    {
        this.maxSameUserSessionsPerConnection = maxSameUserSessionsPerConnection;
    }
    public Long getMaxSameUserSessionsPerConnection()
    {
        return maxSameUserSessionsPerConnection;
    }
    public CifsOptions withMaxSameUserSessionsPerConnection(Long maxSameUserSessionsPerConnection)
    {
        this.maxSameUserSessionsPerConnection = maxSameUserSessionsPerConnection;
        return this;
    }


    /**
     * Same 0 to 2^32-1 declaration. The setter stores null or any Long as given.
     */
    @Element("max-watches-set-per-tree")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxWatchesSetPerTree(Long maxWatchesSetPerTree)
    {
        this.maxWatchesSetPerTree = maxWatchesSetPerTree;
    }
    public Long getMaxWatchesSetPerTree()
    {
        return maxWatchesSetPerTree;
    }
    public CifsOptions withMaxWatchesSetPerTree(Long maxWatchesSetPerTree)
    {
        this.maxWatchesSetPerTree = maxWatchesSetPerTree;
        return this;
    }


    /**
     * The declared range is 5000 to 3600000, while the setter takes a DateTime. The setter stores
     * the DateTime reference as given.
     */
    @Element("path-component-cache-entry-exp-time")
    @Type("integer")
    @Optional
    @Range(min = "5000", max = "3600000")
    public void setPathComponentCacheEntryExpTime(DateTime pathComponentCacheEntryExpTime)
    {
        this.pathComponentCacheEntryExpTime = pathComponentCacheEntryExpTime;
    }
    /**
     * Joda DateTime instances are immutable, so a caller holding the returned reference cannot
     * change this object's state through it.
     */
    public DateTime getPathComponentCacheEntryExpTime()
    {
        return pathComponentCacheEntryExpTime;
    }
    public CifsOptions withPathComponentCacheEntryExpTime(DateTime pathComponentCacheEntryExpTime)
    {
        this.pathComponentCacheEntryExpTime = pathComponentCacheEntryExpTime;
        return this;
    }


    /**
     * Declared bounds are 1000 to 10000 for the maximum number of cache entries.
     */
    @Element("path-component-cache-max-entries")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "10000")
    public void setPathComponentCacheMaxEntries(Integer pathComponentCacheMaxEntries)
    {
        this.pathComponentCacheMaxEntries = pathComponentCacheMaxEntries;
    }
    public Integer getPathComponentCacheMaxEntries()
    {
        return pathComponentCacheMaxEntries;
    }
    public CifsOptions withPathComponentCacheMaxEntries(Integer pathComponentCacheMaxEntries)
    {
        this.pathComponentCacheMaxEntries = pathComponentCacheMaxEntries;
        return this;
    }


    /**
     * Declared bounds are 500 to 10000. The lower bound is half that of
     * path-component-cache-max-entries.
     */
    @Element("path-component-cache-max-session-token-size")
    @Type("integer")
    @Optional
    @Range(min = "500", max = "10000")
    public void setPathComponentCacheMaxSessionTokenSize(Integer pathComponentCacheMaxSessionTokenSize)
    {
        this.pathComponentCacheMaxSessionTokenSize = pathComponentCacheMaxSessionTokenSize;
    }
    public Integer getPathComponentCacheMaxSessionTokenSize()
    {
        return pathComponentCacheMaxSessionTokenSize;
    }
    public CifsOptions withPathComponentCacheMaxSessionTokenSize(Integer pathComponentCacheMaxSessionTokenSize)
    {
        this.pathComponentCacheMaxSessionTokenSize = pathComponentCacheMaxSessionTokenSize;
        return this;
    }


    /**
     * Same 5000 to 3600000 declaration and DateTime storage as the entry expiry field above.
     */
    @Element("path-component-cache-symlink-exp-time")
    @Type("integer")
    @Optional
    @Range(min = "5000", max = "3600000")
    public void setPathComponentCacheSymlinkExpTime(DateTime pathComponentCacheSymlinkExpTime)
    {
        this.pathComponentCacheSymlinkExpTime = pathComponentCacheSymlinkExpTime;
    }
    public DateTime getPathComponentCacheSymlinkExpTime()
    {
        return pathComponentCacheSymlinkExpTime;
    }
    public CifsOptions withPathComponentCacheSymlinkExpTime(DateTime pathComponentCacheSymlinkExpTime)
    {
        this.pathComponentCacheSymlinkExpTime = pathComponentCacheSymlinkExpTime;
        return this;
    }


    /**
     * Like is-read-only-delete-enabled, this is declared with type enable and held as a String, so
     * no boolean conversion occurs.
     */
    @Element("read-grants-execute")
    @Type("enable")
    @Optional
    @Internable
    public void setReadGrantsExecute(String readGrantsExecute)
    {
        this.readGrantsExecute = readGrantsExecute;
    }
    public String getReadGrantsExecute()
    {
        return readGrantsExecute;
    }
    public CifsOptions withReadGrantsExecute(String readGrantsExecute)
    {
        this.readGrantsExecute = readGrantsExecute;
        return this;
    }


    /**
     * Held as a String; the declared type is anonymous-restriction-level. Any text is accepted by
     * the setter.
     */
    @Element("restrict-anonymous")
    @Type("anonymous-restriction-level")
    @Optional
    @Internable
    public void setRestrictAnonymous(String restrictAnonymous)
    {
        this.restrictAnonymous = restrictAnonymous;
    }
    public String getRestrictAnonymous()
    {
        return restrictAnonymous;
    }
    public CifsOptions withRestrictAnonymous(String restrictAnonymous)
    {
        this.restrictAnonymous = restrictAnonymous;
        return this;
    }


    /**
     * Long, declared 0 to 2^32-1, matching the other unsigned 32-bit limits.
     */
    @Element("shadowcopy-dir-depth")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setShadowcopyDirDepth(Long shadowcopyDirDepth)
    {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
    }
    public Long getShadowcopyDirDepth()
    {
        return shadowcopyDirDepth;
    }
    public CifsOptions withShadowcopyDirDepth(Long shadowcopyDirDepth)
    {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
        return this;
    }


    /**
     * Declared bounds are 4356 to 65535. The lower bound is not a power of two, so boundary tests
     * should use 4355 and 4356 exactly.
     */
    @Element("smb1-max-buffer-size")
    @Type("integer")
    @Optional
    @Range(min = "4356", max = "65535")
    public void setSmb1MaxBufferSize(Integer smb1MaxBufferSize)
    {
        this.smb1MaxBufferSize = smb1MaxBufferSize;
    }
    public Integer getSmb1MaxBufferSize()
    {
        return smb1MaxBufferSize;
    }
    public CifsOptions withSmb1MaxBufferSize(Integer smb1MaxBufferSize)
    {
        this.smb1MaxBufferSize = smb1MaxBufferSize;
        return this;
    }


    /**
     * Declared type vserver-name, stored as a plain String.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }
    public String getVserver()
    {
        return vserver;
    }
    public CifsOptions withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }


    /**
     * This is one of the two list-valued options; its declared type ends in [] and it is stored as
     * List<String>. Null means not set, while an empty list is a set value that does not equal
     * null.
     */
    @Element("widelink-as-reparse-point-versions")
    @Type("cifs-dialects[]")
    @Optional
    @Internable
    public void setWidelinkAsReparsePointVersions(List<String> widelinkAsReparsePointVersions)
    {
        // Keeps the caller's list itself. Later adds or removes on that list show up through the
        // getter, equals and hashCode.
        this.widelinkAsReparsePointVersions = widelinkAsReparsePointVersions;
    }
    public List<String> getWidelinkAsReparsePointVersions()
    {
        // Returns the held list, not a copy. Changing it through the getter changes this object's
        // contents and its hash code.
        return widelinkAsReparsePointVersions;
    }
    public CifsOptions withWidelinkAsReparsePointVersions(List<String> widelinkAsReparsePointVersions)
    {
        this.widelinkAsReparsePointVersions = widelinkAsReparsePointVersions;
        return this;
    }
    /**
     * The varargs overload builds a new list from the arguments. Called with no arguments it
     * stores an empty list, not null. Called with a null array, Arrays.asList throws a
     * NullPointerException before the field is touched.
     */
    public CifsOptions withWidelinkAsReparsePointVersions(String... widelinkAsReparsePointVersions)
    {
        // Arrays.asList returns a fixed-size view backed by the array. Wrapping it in a new
        // ArrayList makes the stored list resizable and independent of the caller's array.
        this.widelinkAsReparsePointVersions = new ArrayList(Arrays.asList(widelinkAsReparsePointVersions));
        return this;
    }


    /**
     * Stored as a String with no declared pattern or length.
     */
    @Element("win-name-for-null-user")
    @Type("string")
    @Optional
    public void setWinNameForNullUser(String winNameForNullUser)
    {
        this.winNameForNullUser = winNameForNullUser;
    }
    public String getWinNameForNullUser()
    {
        return winNameForNullUser;
    }
    public CifsOptions withWinNameForNullUser(String winNameForNullUser)
    {
        this.winNameForNullUser = winNameForNullUser;
        return this;
    }


    /**
     * The elements are declared as inet-address[] but are held as strings. No address parsing or
     * validation happens here.
     */
    @Element("wins-servers")
    @Type("inet-address[]")
    @Optional
    public void setWinsServers(List<String> winsServers)
    {
        // Like the other List setter, this stores the reference as given, so the caller and this
        // object share one list.
        this.winsServers = winsServers;
    }
    public List<String> getWinsServers()
    {
        return winsServers;
    }
    public CifsOptions withWinsServers(List<String> winsServers)
    {
        this.winsServers = winsServers;
        return this;
    }
    public CifsOptions withWinsServers(String... winsServers)
    {
        this.winsServers = new ArrayList(Arrays.asList(winsServers));
        return this;
    }


    /**
     * Two instances are equal when each of the 59 fields is equal in turn. A field added to the
     * class must be appended here and in hashCode, in the same order, to keep the two consistent.
     */
    public boolean equals(Object obj)
    {
        // An identity match returns immediately without comparing fields.
        if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check and are compared on these fields alone.
        if (!(obj instanceof CifsOptions)) return false;
        final CifsOptions that = (CifsOptions) obj;
        // EqualsBuilder treats two nulls as equal and one null as unequal, and compares other
        // values with their own equals. Lists compare element by element in order, so [a, b] does
        // not equal [b, a]. Once one pair differs, the later appends stop comparing, and isEquals
        // returns false.
        return new EqualsBuilder()
            .append(this.clientSessionTimeout, that.clientSessionTimeout)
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
            .append(this.vserver, that.vserver)
            .append(this.widelinkAsReparsePointVersions, that.widelinkAsReparsePointVersions)
            .append(this.winNameForNullUser, that.winNameForNullUser)
            .append(this.winsServers, that.winsServers)
            .isEquals();
    }

    /**
     * This hashes the same fields in the same order as equals, so equal objects always produce the
     * same hash. Because every field is mutable, changing one after the object is placed in a
     * hash-based set or map changes its hash, and lookups can then miss it.
     */
    public int hashCode()
    {
        // The default HashCodeBuilder starts at 17 and, for each append, multiplies the running
        // total by 37 before adding the field's hash. A null field adds 0 and a Boolean true adds
        // 1231, so both the values and their order shape the result.
        return new HashCodeBuilder()
            .append(this.clientSessionTimeout)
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
            .append(this.vserver)
            .append(this.widelinkAsReparsePointVersions)
            .append(this.winNameForNullUser)
            .append(this.winsServers)
            .toHashCode();
    }
}
