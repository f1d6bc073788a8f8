/*
 * Holds a read-only snapshot of one cluster's identity, capacity, version and security settings,
 * filled by a single long constructor except for the set of per-SVM security records, which is
 * attached later with setSvms. The constructor passes identity and state to the superclass as a
 * CLUSTER element and records the object's own id as its cluster id. The version predicates
 * compare the three integer version parts and do not parse the version string. equals and hashCode
 * build on the superclass and then compare the same ten fields, so most security flags and counts
 * do not affect equality.
 */
package com.soltevo.ipc.domain.resource;

import java.util.Set;

/**
 * The type Cluster security.
 */
public class ClusterSecurity extends Element {

    /**
     * Identity and location fields. These, together with the capacity and version fields, are the
     * ones compared by equals and hashCode.
     */
    private String managementIp;

    private String version;

    /**
     * Boxed, so it may be null. equals and hashCode handle the null case explicitly.
     */
    private Long datasourceId;

    private boolean isMetrocluster;

    /**
     * The three numeric version parts that every version predicate below reads. The version string
     * is kept separately and is not parsed here.
     */
    private int versionGeneration;

    private int versionMajor;

    private int versionMinor;

    private String location;

    /**
     * Capacity in bytes as supplied. Nothing checks that bytesUsed fits within bytesTotal.
     */
    private long bytesTotal;

    private long bytesUsed;

    private String uuid;

    private boolean sslFipsEnabled;

    private boolean telnetEnabled;

    private boolean rshEnabled;

    private String certificateIssuerType;

    private String certificateExpiryStatus;

    private boolean md5PasswordHashUsed;

    private boolean ldapAdminEnabled;

    private boolean localUserEnabled;

    private boolean certAdminEnabled;

    private boolean domainAdminEnabled;

    private boolean samlAdminEnabled;

    private boolean defaultAdminEnabled;

    private boolean asupEnabled;

    private boolean asupPrivateDataRemoved;

    private boolean asupHttpsConfigured;

    /**
     * A boxed Boolean, unlike the neighbouring flags, so null can be stored and returned by
     * isLogForwardEncrypted. A caller that unboxes a null result into a boolean gets a
     * NullPointerException.
     */
    private Boolean logForwardEncrypted;

    private long ntpServerCount;

    private boolean ocspEnabled;

    private boolean isSecurityComplaint;

    private boolean loginBannerConfigured;

    private boolean sshSecured;

    /**
     * Volume counts by encryption kind, stored as given, with no check that they add up to any
     * total.
     */
    private int bothEncryptedVolume;

    private int unEncryptedVolume;

    private int softwareEncryptedVolume;

    private int hardwareEncryptedVolume;

    /**
     * Not set by the constructor, so it stays null until setSvms is called.
     */
    private Set<SvmSecurity> svms;

    /**
     * Boxed like logForwardEncrypted, so it may be null.
     */
    private Boolean clusterPeerEncrypted;

    private int clusterPeerCount;

    /**
     * Volume and SVM counts by mode, copied straight from the constructor arguments.
     */
    private int volumeNotMappedCount;

    private int volumeEnabledCount;

    private int volumeEnablePausedCount;

    private int volumeDryRunCount;

    private int volumeDryRunPausedCount;

    private int volumeDisabledCount;

    private int volumeDisableInProgressCount;

    private int svmNotMappedCount;

    private int svmDisabledCount;

    private int svmDryRunCount;

    /**
     * Primitive flags, although their getters return Boolean.
     */
    private boolean isArwLicensed;

    private boolean isArwSupported;

    /**
     * Assigns each argument to the field of the same name. Because so many parameters share a
     * type, an argument passed in the wrong position still compiles and lands in the wrong field.
     * The constructor takes ldapAdminEnabled, certAdminEnabled and localUserEnabled in that order,
     * which differs from the order the fields are declared in.
     */
    public ClusterSecurity(long objId, String name, String resourceKey, String managementIp, String version,
        int versionGeneration, int versionMajor, int versionMinor, Long datasourceId, boolean isMetrocluster,
        ObjState objectState, String location, long bytesTotal, long bytesUsed, String uuid, boolean sslFipsEnabled,
        boolean telnetEnabled, boolean rshEnabled, String certificateIssuerType, String certificateExpiryStatus,
        boolean md5PasswordHashUsed, boolean ldapAdminEnabled, boolean certAdminEnabled, boolean localUserEnabled,
        boolean domainAdminEnabled, boolean samlAdminEnabled, boolean defaultAdminEnabled, boolean asupEnabled,
        boolean asupPrivateDataRemoved, boolean asupHttpsConfigured, Boolean logForwardEncrypted, long ntpServerCount,
        boolean ocspEnabled, boolean isSecurityComplaint, boolean loginBannerConfigured, boolean sshSecured,
        int bothEncryptedVolume, int unEncryptedVolume, int softwareEncryptedVolume, int hardwareEncryptedVolume,
        Boolean clusterPeerEncrypted, int clusterPeerCount, int volumeNotMappedCount, int volumeEnabledCount,
        int volumeEnablePausedCount, int volumeDryRunCount, int volumeDryRunPausedCount, int volumeDisabledCount,
        int volumeDisableInProgressCount, int svmNotMappedCount, int svmDisabledCount, int svmDryRunCount,
        boolean isArwLicensed, boolean isArwSupported) {
        // Registers this object as a CLUSTER element, forwarding objId, name, resourceKey and
        // objectState along with two fixed 0L arguments.
        super(ElementType.CLUSTER, objId, name, resourceKey, 0L, 0L, objectState);
        // The cluster id is set to the object's own id, so a cluster with objId 42 is recorded
        // under cluster id 42.
        this.setClusterId(objId);
        this.managementIp = managementIp;
        this.version = version;
        this.versionGeneration = versionGeneration;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.datasourceId = datasourceId;
        this.isMetrocluster = isMetrocluster;
        this.location = location;
        this.bytesTotal = bytesTotal;
        this.bytesUsed = bytesUsed;
        this.uuid = uuid;
        this.sslFipsEnabled = sslFipsEnabled;
        this.telnetEnabled = telnetEnabled;
        this.rshEnabled = rshEnabled;
        this.certificateIssuerType = certificateIssuerType;
        this.certificateExpiryStatus = certificateExpiryStatus;
        this.md5PasswordHashUsed = md5PasswordHashUsed;
        this.ldapAdminEnabled = ldapAdminEnabled;
        this.certAdminEnabled = certAdminEnabled;
        this.localUserEnabled = localUserEnabled;
        this.domainAdminEnabled = domainAdminEnabled;
        this.samlAdminEnabled = samlAdminEnabled;
        this.defaultAdminEnabled = defaultAdminEnabled;
        this.asupEnabled = asupEnabled;
        this.asupPrivateDataRemoved = asupPrivateDataRemoved;
        this.asupHttpsConfigured = asupHttpsConfigured;
        this.logForwardEncrypted = logForwardEncrypted;
        this.ntpServerCount = ntpServerCount;
        this.ocspEnabled = ocspEnabled;
        this.isSecurityComplaint = isSecurityComplaint;
        this.loginBannerConfigured = loginBannerConfigured;
        this.sshSecured = sshSecured;
        this.bothEncryptedVolume = bothEncryptedVolume;
        this.unEncryptedVolume = unEncryptedVolume;
        this.softwareEncryptedVolume = softwareEncryptedVolume;
        this.hardwareEncryptedVolume = hardwareEncryptedVolume;
        this.clusterPeerEncrypted = clusterPeerEncrypted;
        this.clusterPeerCount = clusterPeerCount;
        this.volumeNotMappedCount = volumeNotMappedCount;
        this.volumeEnabledCount = volumeEnabledCount;
        this.volumeEnablePausedCount = volumeEnablePausedCount;
        this.volumeDryRunCount = volumeDryRunCount;
        this.volumeDryRunPausedCount = volumeDryRunPausedCount;
        this.volumeDisabledCount = volumeDisabledCount;
        this.volumeDisableInProgressCount = volumeDisableInProgressCount;
        this.svmNotMappedCount = svmNotMappedCount;
        this.svmDisabledCount = svmDisabledCount;
        this.svmDryRunCount = svmDryRunCount;
        this.isArwLicensed = isArwLicensed;
        this.isArwSupported = isArwSupported;
    }

    /**
     * Gets management ip.
     *
     * @return the management ip
     */
    public String getManagementIp() {
        return managementIp;
    }

    /**
     * Gets version.
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    public int getVersionGeneration() {
        return versionGeneration;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    /**
     * Gets datasource id.
     *
     * @return the datasource id
     */
    public Long getDatasourceId() {
        return datasourceId;
    }

    /**
     * Is metrocluster boolean.
     *
     * @return the boolean
     */
    public boolean isMetrocluster() {
        return isMetrocluster;
    }

    public String getLocation() {
        return location;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public long getBytesUsed() {
        return bytesUsed;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSslFipsEnabled() {
        return sslFipsEnabled;
    }

    public boolean isTelnetEnabled() {
        return telnetEnabled;
    }

    public boolean isRshEnabled() {
        return rshEnabled;
    }

    public String getCertificateIssuerType() {
        return certificateIssuerType;
    }

    public String getCertificateExpiryStatus() {
        return certificateExpiryStatus;
    }

    public boolean isMd5PasswordHashUsed() {
        return md5PasswordHashUsed;
    }

    public boolean isLdapAdminEnabled() {
        return ldapAdminEnabled;
    }

    public boolean isLocalUserEnabled() {
        return localUserEnabled;
    }

    public boolean isCertAdminEnabled() {
        return certAdminEnabled;
    }

    public boolean isDomainAdminEnabled() {
        return domainAdminEnabled;
    }

    public boolean isSamlAdminEnabled() {
        return samlAdminEnabled;
    }

    public boolean isDefaultAdminEnabled() {
        return defaultAdminEnabled;
    }

    public boolean isAsupEnabled() {
        return asupEnabled;
    }

    public boolean isAsupPrivateDataRemoved() {
        return asupPrivateDataRemoved;
    }

    public boolean isAsupHttpsConfigured() {
        return asupHttpsConfigured;
    }

    public Boolean isLogForwardEncrypted() {
        return logForwardEncrypted;
    }

    public long getNtpServerCount() {
        return ntpServerCount;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters.
     */
    public boolean getOcspEnabled() {
        return ocspEnabled;
    }

    public boolean isSecurityComplaint() {
        return isSecurityComplaint;
    }

    public boolean isLoginBannerConfigured() {
        return loginBannerConfigured;
    }

    public boolean isSshSecured() {
        return sshSecured;
    }

    public int getBothEncryptedVolume() {
        return bothEncryptedVolume;
    }

    public int getUnEncryptedVolume() {
        return unEncryptedVolume;
    }

    public int getSoftwareEncryptedVolume() {
        return softwareEncryptedVolume;
    }

    public int getHardwareEncryptedVolume() {
        return hardwareEncryptedVolume;
    }

    public Set<SvmSecurity> getSvms() {
        return svms;
    }

    /**
     * Stores the caller's set reference directly. The set takes no part in equals or hashCode.
     */
    public void setSvms(Set<SvmSecurity> svms) {
        this.svms = svms;
    }

    public Boolean isClusterPeerEncrypted() {
        return clusterPeerEncrypted;
    }

    public int getClusterPeerCount() {
        return clusterPeerCount;
    }

    public int getVolumeNotMappedCount() {
        return volumeNotMappedCount;
    }

    public int getVolumeEnabledCount() {
        return volumeEnabledCount;
    }

    public int getVolumeEnablePausedCount() {
        return volumeEnablePausedCount;
    }

    public int getVolumeDryRunCount() {
        return volumeDryRunCount;
    }

    public int getVolumeDryRunPausedCount() {
        return volumeDryRunPausedCount;
    }

    public int getVolumeDisabledCount() {
        return volumeDisabledCount;
    }

    public int getVolumeDisableInProgressCount() {
        return volumeDisableInProgressCount;
    }

    public int getSvmNotMappedCount() {
        return svmNotMappedCount;
    }

    public int getSvmDisabledCount() {
        return svmDisabledCount;
    }

    public int getSvmDryRunCount() {
        return svmDryRunCount;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getIsArwLicensed() {
        return isArwLicensed;
    }

    public Boolean getIsArwSupported() {
        return isArwSupported;
    }

  /**
   * @return true if the system version is 8.2.0 else false
   */
  public boolean isSN0() {
      // Requires an exact match on all three parts: 8.2.0 gives true, while 8.2.1 or 9.2.0 give
      // false.
      return versionGeneration == 8 && versionMajor == 2 && versionMinor == 0;
  }

  /**
   * @return true if the system version is 8.2.1 else false
   */
  public boolean isSN1() {
      return versionGeneration == 8 && versionMajor == 2 && versionMinor == 1;
  }

    /**
     * @return true if the system version is 8.2 else false
     */
    public boolean isSN() {
        // Ignores the minor part, so both 8.2.0 and 8.2.7 return true.
        return versionGeneration == 8 && versionMajor == 2;
    }

  /**
   * @return true if the system version is 8.3 else false
   */
  public boolean isFS() {
      return versionGeneration == 8 && versionMajor == 3;
  }

    /**
     * @return true if the system version is 8.3.0 or greater release else false
     */
    public boolean isFSorGreater() {
        // Any generation above 8 passes whatever the major part is, so 9.0 returns true and 8.2
        // returns false. The minor part is never read.
        return versionGeneration > 8
            || (versionGeneration == 8 && versionMajor >= 3);
    }

    /**
     * @return true if the system version is 8.4.0 or greater release else false
     */
    public boolean isLBorGreater() {
        return versionGeneration > 8
            || (versionGeneration == 8 && versionMajor >= 4);
    }

    /**
     * @return true if the system version is 9.1 or greater release else false
     */
    public boolean isLB1orGreater() {
        // Within generation 9 the major part must be above 0, so 9.0 is false while 9.1 and 10.0
        // are true. Any 8.x version is false.
        return versionGeneration > 9
            || (versionGeneration == 9 && versionMajor > 0);
    }

    /**
     * @return true if the system version is 9.2 or greater release else false
     */
    public boolean isHN0orGreater() {
        // Same shape as isLB1orGreater, but the major part must be above 1: 9.1 is false and 9.2
        // is true.
        return versionGeneration > 9
            || (versionGeneration == 9 && versionMajor > 1);
    }

    /**
     *
     * @return true if version is equal or
     * greater than the given version
     */
    private boolean isVersionEqualorGreater(int versionGen, int versionM) {
        // Compares the generation first and looks at the major part only when the generations are
        // equal. The minor part is ignored. For version 9.2 the arguments (9, 3) give false, and
        // for 10.0 they give true because 10 is greater than 9.
        return versionGeneration > versionGen || (versionGeneration == versionGen && versionMajor >= versionM);
    }

    /**
     *
     * @return true if the system version is 9.3 or greater release else false
     */
    public boolean is93orGreater() {
        // Delegates to the shared comparison, so 9.3.0 and 9.3.5 both qualify.
        return isVersionEqualorGreater(9, 3);
    }

    /**
     *
     * @return true if the system version is 9.4 or greater release else false
     */
    public boolean is94orGreater() {
        return isVersionEqualorGreater(9, 4);
    }

    /**
     * The same check for 9.5: 9.4 returns false and 9.6 returns true.
     */
    public boolean is95orGreater() {
        return isVersionEqualorGreater(9, 5);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in exactly the fields that equals compares,
        // which keeps equal objects hashing alike. Adding a field to one of the two methods
        // without the other would break that.
        final int prime = 31;
        int result = super.hashCode();
        // Folds the 64-bit value into 32 bits by XORing its high and low halves, as Long.hashCode
        // does.
        result = prime * result + (int) (bytesTotal ^ (bytesTotal >>> 32));
        result = prime * result + (int) (bytesUsed ^ (bytesUsed >>> 32));
        result = prime * result + ((datasourceId == null) ? 0 : datasourceId.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (isMetrocluster ? 1231 : 1237);
        result = prime * result + ((location == null) ? 0 : location.hashCode());
        result = prime * result + ((managementIp == null) ? 0 : managementIp.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + versionGeneration;
        result = prime * result + versionMajor;
        result = prime * result + versionMinor;
        return result;
    }

    /**
     * Checks identity, then defers to the superclass, then requires the exact same runtime class,
     * and then compares the capacity, identity and version fields one by one, returning false at
     * the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // ClusterSecurity, even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClusterSecurity other = (ClusterSecurity) obj;
        if (bytesTotal != other.bytesTotal) {
            return false;
        }
        if (bytesUsed != other.bytesUsed) {
            return false;
        }
        // Null-safe comparison: two null datasourceIds are equal, but null against a non-null
        // value is not.
        if (datasourceId == null) {
            if (other.datasourceId != null) {
                return false;
            }
        } else if (!datasourceId.equals(other.datasourceId)) {
            return false;
        }
        if (isMetrocluster != other.isMetrocluster) {
            return false;
        }
        if (location == null) {
            if (other.location != null) {
                return false;
            }
        } else if (!location.equals(other.location)) {
            return false;
        }
        if (managementIp == null) {
            if (other.managementIp != null) {
                return false;
            }
        } else if (!managementIp.equals(other.managementIp)) {
            return false;
        }
        if (version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!version.equals(other.version)) {
            return false;
        }
        if (versionGeneration != other.versionGeneration) {
            return false;
        }
        if (versionMajor != other.versionMajor) {
            return false;
        }
        if (versionMinor != other.versionMinor) {
            return false;
        }
        // Reached only when every compared field matches. The security flags, counts and svms may
        // still differ.
        return true;
    }

}
