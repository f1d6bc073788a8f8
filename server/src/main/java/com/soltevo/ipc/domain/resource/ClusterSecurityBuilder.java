/*
 * Collects a cluster's identity, version, capacity, security settings and volume and SVM counts
 * through chained setters, then passes all of them at once to the ClusterSecurity constructor.
 * Each setter only stores its argument in the matching field and returns this same builder, so
 * calls can be chained in any order. A later call for the same field overwrites the earlier value.
 * Nothing is validated or converted on the way. createClusterSecurity reads the fields as they
 * stand when it is called, so any setter that was never called contributes its field's Java
 * default.
 */
package com.soltevo.ipc.domain.resource;

/**
 * The state is mutable and has no synchronization. Building does not reset any field, so a reused
 * builder carries every earlier value into the next object unless it is set again.
 */
public class ClusterSecurityBuilder {
	private long objId;
	private String name;
	private String resourceKey;
	private String managementIp;
	private String version;
	private int versionGeneration;
	private int versionMajor;
	private int versionMinor;
	/**
	 * This is a boxed Long, so it stays null until set, unlike objId and the byte totals, which
	 * start at 0.
	 */
	private Long datasourceId;
	private boolean isMetrocluster;
	/**
	 * The state is null unless setObjectState is called; a null passed in is kept as is.
	 */
	private Element.ObjState objectState;
	private String location;
	/**
	 * bytesTotal and bytesUsed are stored independently, with no check that used is at most total.
	 */
	private long bytesTotal;
	private long bytesUsed;
	private String uuid;
	
	/**
	 * Every security flag below is a primitive boolean, so a flag that is never set reaches
	 * ClusterSecurity as false, the same as one explicitly set to false.
	 */
	private boolean sslFipsEnabled;
	private boolean telnetEnabled;
	private boolean rshEnabled;
	private String certificateIssuerType;
	private String certificateExpiryStatus;
	private boolean md5PasswordHashUsed;
	private boolean ldapAdminEnabled;
	private boolean certAdminEnabled;
	private boolean localUserEnabled;
	private boolean domainAdminEnabled;
	private boolean samlAdminEnabled;
	private boolean defaultAdminEnabled;
	private boolean asupEnabled;
	private boolean asupPrivateDataRemoved;
	private boolean asupHttpsConfigured;
	/**
	 * This is a boxed Boolean with three states: true, false, or null when the setter is never
	 * called or is given null.
	 */
	private Boolean logForwardEncrypted;
	/**
	 * The NTP server count is a long, while the other counts in this class are int.
	 */
	private long ntpServerCount;
	private boolean ocspEnabled;
	private boolean isSecurityComplaint;

	private boolean loginBannerConfigured;
	private boolean sshSecured;
	/**
	 * The four encryption-kind volume counts are independent ints with no enforced total; each
	 * starts at 0 until set.
	 */
	private int bothEncryptedVolume;
	private int unEncryptedVolume;
	private int softwareEncryptedVolume;
	private int hardwareEncryptedVolume;

	/**
	 * This is a boxed Boolean like logForwardEncrypted, so a builder that never receives peer
	 * information passes null here rather than false.
	 */
	private Boolean clusterPeerEncrypted;
	private int clusterPeerCount;

	/**
	 * The volume and SVM state counts all default to 0. A caller that sets only some of them
	 * leaves the rest reading as zero volumes or SVMs in that state.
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
	private boolean isArwLicensed;
	private boolean isArwSupported;
    
	public ClusterSecurityBuilder setObjId(long objId) {
		this.objId = objId;
		return this;
	}
	
	public ClusterSecurityBuilder setName(String name) {
		this.name = name;
		return this;
	}

	public ClusterSecurityBuilder setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
		return this;
	}

	public ClusterSecurityBuilder setManagementIp(String managementIp) {
		this.managementIp = managementIp;
		return this;
	}

	public ClusterSecurityBuilder setVersion(String version) {
		this.version = version;
		return this;
	}

	public ClusterSecurityBuilder setVersionGeneration(int versionGeneration) {
		this.versionGeneration = versionGeneration;
		return this;
	}

	public ClusterSecurityBuilder setVersionMajor(int versionMajor) {
		this.versionMajor = versionMajor;
		return this;
	}

	public ClusterSecurityBuilder setVersionMinor(int versionMinor) {
		this.versionMinor = versionMinor;
		return this;
	}

	/**
	 * The setter accepts null, which gives the same result as never calling it.
	 */
	public ClusterSecurityBuilder setDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
		return this;
	}

	public ClusterSecurityBuilder setIsMetrocluster(boolean isMetrocluster) {
		this.isMetrocluster = isMetrocluster;
		return this;
	}

	public ClusterSecurityBuilder setObjectState(Element.ObjState objectState) {
		this.objectState = objectState;
		return this;
	}

	public ClusterSecurityBuilder setLocation(String location) {
		this.location = location;
		return this;
	}

	public ClusterSecurityBuilder setBytesTotal(long bytesTotal) {
		this.bytesTotal = bytesTotal;
		return this;
	}

	public ClusterSecurityBuilder setBytesUsed(long bytesUsed) {
		this.bytesUsed = bytesUsed;
		return this;
	}

	public ClusterSecurityBuilder setUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	public ClusterSecurityBuilder setSslFipsEnabled(boolean sslFipsEnabled) {
		this.sslFipsEnabled = sslFipsEnabled;
		return this;
	}

	public ClusterSecurityBuilder setTelnetEnabled(boolean telnetEnabled) {
		this.telnetEnabled = telnetEnabled;
		return this;
	}

	public ClusterSecurityBuilder setRshEnabled(boolean rshEnabled) {
		this.rshEnabled = rshEnabled;
		return this;
	}

	public ClusterSecurityBuilder setCertificateIssuerType(String certificateIssuerType) {
		this.certificateIssuerType = certificateIssuerType;
		return this;
	}
	
	public ClusterSecurityBuilder setCertificateExpiryStatus(String certificateExpiryStatus) {
		this.certificateExpiryStatus = certificateExpiryStatus;
		return this;
	}
	
	public ClusterSecurityBuilder setMD5PasswordHashUsed(boolean md5PasswordHashUsed) {
		this.md5PasswordHashUsed = md5PasswordHashUsed;
		return this;
	}

	public ClusterSecurityBuilder setLdapAdminEnabled(boolean ldapAdminEnabled) {
		this.ldapAdminEnabled = ldapAdminEnabled;
		return this;
	}

	public ClusterSecurityBuilder setCertAdminEnabled(boolean certAdminEnabled) {
		this.certAdminEnabled = certAdminEnabled;
		return this;
	}
	
	public ClusterSecurityBuilder setLocalUserEnabled(boolean localUserEnabled) {
		this.localUserEnabled = localUserEnabled;
		return this;
	}
	
	public ClusterSecurityBuilder setDomainAdminEnabled(boolean domainAdminEnabled) {
		this.domainAdminEnabled = domainAdminEnabled;
		return this;
	}
	
	public ClusterSecurityBuilder setSamlAdminEnabled(boolean samlAdminEnabled) {
		this.samlAdminEnabled = samlAdminEnabled;
		return this;
	}

	public ClusterSecurityBuilder setDefaultAdminEnabled(boolean defaultAdminEnabled) {
		this.defaultAdminEnabled = defaultAdminEnabled;
		return this;
	}
	
	public ClusterSecurityBuilder setAsupEnabled(boolean asupEnabled) {
		this.asupEnabled = asupEnabled;
		return this;
	}
	
	public ClusterSecurityBuilder setAsupPrivateDataRemoved(boolean asupPrivateDataRemoved) {
		this.asupPrivateDataRemoved = asupPrivateDataRemoved;
		return this;
	}
	
	public ClusterSecurityBuilder setAsupHttpsConfigured(boolean asupHttpsConfigured) {
		this.asupHttpsConfigured = asupHttpsConfigured;
		return this;
	}

	/**
	 * The setter keeps the caller's Boolean as given, including null, so the three-state meaning
	 * survives into the built object.
	 */
	public ClusterSecurityBuilder setLogForwardEncrypted(Boolean logForwardEncrypted) {
		this.logForwardEncrypted = logForwardEncrypted;
		return this;
	}

	/**
	 * Like setLogForwardEncrypted, this accepts null and stores it unchanged.
	 */
	public ClusterSecurityBuilder setClusterPeerEncrypted(Boolean clusterPeerEncrypted) {
		this.clusterPeerEncrypted = clusterPeerEncrypted;
		return this;
	}
	
	/**
	 * The value is stored as given, with no lower bound, so a negative count passes through.
	 */
	public ClusterSecurityBuilder setNtpServerCount(long ntpServerCount) {
		this.ntpServerCount = ntpServerCount;
		return this;
	}
	
	public ClusterSecurityBuilder setOcspEnabled(boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
		return this;
	}

	public ClusterSecurityBuilder setIsSecurityComplaint(boolean isSecurityComplaint) {
		this.isSecurityComplaint = isSecurityComplaint;
		return this;
	}
	
	public ClusterSecurityBuilder setLoginBannerConfigured(boolean loginBannerConfigured) {
		this.loginBannerConfigured = loginBannerConfigured;
		return this;
	}

	public ClusterSecurityBuilder setSshSecured(boolean sshSecured) {
		this.sshSecured = sshSecured;
		return this;
	}

	/**
	 * None of the encryption setters adjust the others, so keeping the counts consistent is left
	 * to the caller.
	 */
	public ClusterSecurityBuilder setBothEncryptedVolume(int bothEncryptedVolume) {
		this.bothEncryptedVolume = bothEncryptedVolume;
		return this;
	}

	public ClusterSecurityBuilder setUnEncryptedVolume(int unEncryptedVolume) {
		this.unEncryptedVolume = unEncryptedVolume;
		return this;
	}

	public ClusterSecurityBuilder setSoftwareEncryptedVolume(int softwareEncryptedVolume) {
		this.softwareEncryptedVolume = softwareEncryptedVolume;
		return this;
	}

	public ClusterSecurityBuilder setHardwareEncryptedVolume(int hardwareEncryptedVolume) {
		this.hardwareEncryptedVolume = hardwareEncryptedVolume;
		return this;
	}

	public ClusterSecurityBuilder setClusterPeerCount(int clusterPeerCount) {
		this.clusterPeerCount = clusterPeerCount;
		return this;
	}

	/**
	 * The volume counts are set one by one and never summed or cross-checked here.
	 */
	public ClusterSecurityBuilder setVolumeNotMappedCount(int volumeNotMappedCount) {
		this.volumeNotMappedCount = volumeNotMappedCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeEnabledCount(int volumeEnabledCount) {
		this.volumeEnabledCount = volumeEnabledCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeEnablePausedCount(int volumeEnablePausedCount) {
		this.volumeEnablePausedCount = volumeEnablePausedCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeDryRunCount(int volumeDryRunCount) {
		this.volumeDryRunCount = volumeDryRunCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeDryRunPausedCount(int volumeDryRunPausedCount) {
		this.volumeDryRunPausedCount = volumeDryRunPausedCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeDisabledCount(int volumeDisabledCount) {
		this.volumeDisabledCount = volumeDisabledCount;
		return this;
	}

	public ClusterSecurityBuilder setVolumeDisableInProgressCount(int volumeDisableInProgressCount) {
		this.volumeDisableInProgressCount = volumeDisableInProgressCount;
		return this;
	}
	
	/**
	 * The SVM counts are stored as given, with no relation enforced to the volume counts above.
	 */
	public ClusterSecurityBuilder setSvmNotMappedCount(int svmNotMappedCount) {
		this.svmNotMappedCount = svmNotMappedCount;
		return this;
	}

	public ClusterSecurityBuilder setSvmDisabledCount(int svmDisabledCount) {
		this.svmDisabledCount = svmDisabledCount;
		return this;
	}

	public ClusterSecurityBuilder setSvmDryRunCount(int svmDryRunCount) {
		this.svmDryRunCount = svmDryRunCount;
		return this;
	}

	public ClusterSecurityBuilder setIsArwLicensed(boolean isArwLicensed) {
		this.isArwLicensed = isArwLicensed;
		return this;
	}

	public ClusterSecurityBuilder setIsArwSupported(boolean isArwSupported) {
		this.isArwSupported = isArwSupported;
		return this;
	}

	/**
	 * Every call constructs a new ClusterSecurity from the current fields. The arguments are
	 * positional, so their order must match the constructor's parameter order exactly. Many
	 * neighbours share a type, such as the five int volume counts or the adjacent boolean flags,
	 * so a swapped pair would still compile and would silently mislabel values. For example, a
	 * builder given only setObjId(7) and setName("c1") yields objId 7 and name "c1", with
	 * datasourceId null, telnetEnabled false and every count 0.
	 */
	public ClusterSecurity createClusterSecurity() {
		return new ClusterSecurity(objId, name, resourceKey, managementIp, version, versionGeneration, versionMajor,
				versionMinor, datasourceId, isMetrocluster, objectState, location, bytesTotal, bytesUsed, uuid,
				sslFipsEnabled, telnetEnabled, rshEnabled,certificateIssuerType, certificateExpiryStatus, md5PasswordHashUsed, ldapAdminEnabled,
				certAdminEnabled, localUserEnabled, domainAdminEnabled, samlAdminEnabled, defaultAdminEnabled,
				asupEnabled, asupPrivateDataRemoved, asupHttpsConfigured, logForwardEncrypted, ntpServerCount,
				ocspEnabled, isSecurityComplaint, loginBannerConfigured, sshSecured, bothEncryptedVolume,
				unEncryptedVolume, softwareEncryptedVolume, hardwareEncryptedVolume, clusterPeerEncrypted,
				clusterPeerCount, volumeNotMappedCount, volumeEnabledCount, volumeEnablePausedCount, volumeDryRunCount,
				volumeDryRunPausedCount, volumeDisabledCount, volumeDisableInProgressCount,svmNotMappedCount,
				svmDisabledCount, svmDryRunCount, isArwLicensed, isArwSupported);
	}

}
