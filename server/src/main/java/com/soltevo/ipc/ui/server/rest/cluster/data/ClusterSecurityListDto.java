/*
 * Holds one cluster's security settings for API clients as a JSON object with snake_case names. A
 * caller fills it through the setters, and Jackson reads it back through the getters. Every setter
 * is a plain assignment with no check or derived value, so a field the caller never sets is
 * reported as null, except ocspEnabled, which reads as false. Related settings sit in nested
 * objects, and the NTP server count is stored next to its minimum so the two can be compared.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;

/**
 * API model for one cluster in the security list, serialized in snake_case. Fields with no
 * ApiModelProperty get no description in the generated docs.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel(value = "ClusterSecurityListDto")
public class ClusterSecurityListDto {
    @ApiModelProperty(value = "Name of the cluster")
    private String name;
    @ApiModelProperty(value = "UUID of the Cluster")
    private String uuid;
    /**
     * Overall compliance flag for the cluster, set separately from the individual settings below.
     */
    @ApiModelProperty(value = "Compliance status of the Cluster")
    private Boolean securityCompliant;
    /**
     * Related settings are grouped in their own objects instead of being flattened here. Each
     * nested field stays null until its setter is called, because no constructor or other method
     * fills it.
     */
    private VolumeEncryption volumeEncryption;
    private ClusterAuthentication clusterAuthentication;
    @ApiModelProperty(value = "Specifies if  FIPS 140-2 compliance mode is enabled for this Cluster")
    private Boolean globalFipsEnabled;
    @ApiModelProperty(value = "Specifies if telnet is enabled for this Cluster")
    private Boolean telnetEnabled;
    @ApiModelProperty(value = "Specifies if remote shell is enabled for this Cluster")
    private Boolean rshEnabled;
    /**
     * The field uses the entity enum type directly, while the grid looks the issuer type up by
     * name from a string. Its JSON value follows however that enum is serialized.
     */
    @ApiModelProperty(value = "Specifies the certificate issuer type for this Cluster")
    private CertificateIssuerType certificateIssuerType;
    @ApiModelProperty(value = "Specifies the expiry status of cluster certificate")
    private CertificateExpiryStatus certificateExpiryStatus;
    /**
     * The grid checks the same setting under the key isMd5PasswordHashUsed. Here the JSON name
     * comes from getMd5PasswordHashUsed, which gives md5_password_hash_used.
     */
    @ApiModelProperty(value = "Specifies if any user account in ONTAP has its password hashed by MD5 algorithm")
    private Boolean md5PasswordHashUsed;
    /**
     * Count of NTP servers configured on the cluster. It is read together with minNtpServerCount.
     */
    @ApiModelProperty(value = "Number of NTP servers configured for this Cluster")
    private Long ntpServerCount;
    /**
     * The minimum is carried next to the count so a client can tell whether the count meets it,
     * just as the grid compares the two.
     */
    private Integer minNtpServerCount;
    private RemoteAuditLogging remoteAuditLogging;
    /**
     * The field is boxed, but both of its accessors use the primitive type, so it can hold null
     * only when setOcspEnabled was never called.
     */
    @ApiModelProperty(value = "List of ONTAP features that have Online Certificate Status Protocol (OCSP) disabled")
    @Valid
    private Boolean ocspEnabled;
    @ApiModelProperty(value = "Specifies if the login banner has been configured for this cluster")
    private Boolean loginBannerConfigured;
    private ClusterPeering clusterPeering;
    private AutoSupport autoSupport;
    /**
     * These SVM counts are stored independently. Nothing here keeps them consistent with each
     * other or with securityCompliant.
     */
    @ApiModelProperty(value = "The number of SVMs in this cluster that are security compliant")
    private Integer compliantSvmCount;
    @ApiModelProperty(value = "The number of SVMs in this cluster that are not security compliant")
    private Integer nonCompliantSvmCount;
    /**
     * The spelling of this name is part of the JSON contract as "secure_ssh_chiphers". Renaming
     * the field or its accessors changes the API.
     */
    @ApiModelProperty(value = "Specifies that this cluster uses only secure ciphers")
    private Boolean secureSshChiphers;
    private AntiRansomwareCount antiRansomwareCount;
    /**
     * The accessors are getIsArwSupported and setIsArwSupported, so with snake_case naming the
     * property is "is_arw_supported".
     */
    private Boolean isArwSupported;
    /**
     * Nested objects are serialized as child JSON objects, with their own fields also in
     * snake_case.
     */
    private ClusterLicenses clusterLicenses;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null when the caller never set the flag, which a client must treat as different from
     * false.
     */
    public Boolean getSecurityCompliant() {
        return securityCompliant;
    }

    public void setSecurityCompliant(final Boolean securityCompliant) {
        this.securityCompliant = securityCompliant;
    }

    public Boolean getGlobalFipsEnabled() {
        return globalFipsEnabled;
    }

    /**
     * The parameter is boxed, so null is accepted and stored, unlike setOcspEnabled, which takes a
     * primitive.
     */
    public void setGlobalFipsEnabled(Boolean globalFipsEnabled) {
        this.globalFipsEnabled = globalFipsEnabled;
    }

    public Boolean getTelnetEnabled() {
        return telnetEnabled;
    }

    public void setTelnetEnabled(Boolean telnetEnabled) {
        this.telnetEnabled = telnetEnabled;
    }

    public Boolean getRshEnabled() {
        return rshEnabled;
    }

    public void setRshEnabled(Boolean rshEnabled) {
        this.rshEnabled = rshEnabled;
    }

    public CertificateIssuerType getCertificateIssuerType() {
        return certificateIssuerType;
    }

    public void setCertificateIssuerType(CertificateIssuerType certificateIssuerType) {
        this.certificateIssuerType = certificateIssuerType;
    }

    public CertificateExpiryStatus getCertificateExpiryStatus() {
        return certificateExpiryStatus;
    }

    public void setCertificateExpiryStatus(
            CertificateExpiryStatus certificateExpiryStatus) {
        this.certificateExpiryStatus = certificateExpiryStatus;
    }

    public Boolean getMd5PasswordHashUsed() {
        return md5PasswordHashUsed;
    }

    public void setMd5PasswordHashUsed(Boolean md5PasswordHashUsed) {
        this.md5PasswordHashUsed = md5PasswordHashUsed;
    }

    /**
     * The count is a Long and the minimum an Integer, so a client compares their numeric values.
     * For example, a count of 2 against a minimum of 3 is below it, while 3 or more meets it, the
     * same rule the grid applies.
     */
    public Long getNtpServerCount() {
        return ntpServerCount;
    }

    public void setNtpServerCount(Long ntpServerCount) {
        this.ntpServerCount = ntpServerCount;
    }

    /**
     * No default is supplied here. The grid falls back to 3 when the MIN_NTP_SERVERS option has no
     * value, but this getter returns null unless a caller set the minimum.
     */
    public Integer getMinNtpServerCount() {
        return minNtpServerCount;
    }

    public void setMinNtpServerCount(Integer minNtpServerCount) {
        this.minNtpServerCount = minNtpServerCount;
    }

    /**
     * A null field maps to false, so this property is always true or false in the JSON while the
     * other Boolean properties can be null. A new instance, for example, returns false here.
     */
    public boolean getOcspEnabled() {
        return Boolean.TRUE.equals(ocspEnabled);
    }

    /**
     * Because the parameter is primitive, null cannot be stored through this setter. Passing a
     * null Boolean fails with a NullPointerException when Java unboxes it, before the assignment
     * runs.
     */
    public void setOcspEnabled(boolean ocspEnabled) {
        this.ocspEnabled = ocspEnabled;
    }

    public Boolean getLoginBannerConfigured() {
        return loginBannerConfigured;
    }

    public void setLoginBannerConfigured(Boolean loginBannerConfigured) {
        this.loginBannerConfigured = loginBannerConfigured;
    }

    public Integer getCompliantSvmCount() {
        return compliantSvmCount;
    }

    public void setCompliantSvmCount(Integer compliantSvmCount) {
        this.compliantSvmCount = compliantSvmCount;
    }

    public Integer getNonCompliantSvmCount() {
        return nonCompliantSvmCount;
    }

    public void setNonCompliantSvmCount(Integer nonCompliantSvmCount) {
        this.nonCompliantSvmCount = nonCompliantSvmCount;
    }

    public VolumeEncryption getVolumeEncryption() {
        return volumeEncryption;
    }

    public void setVolumeEncryption(VolumeEncryption volumeEncryption) {
        this.volumeEncryption = volumeEncryption;
    }

    public ClusterAuthentication getClusterAuthentication() {
        return clusterAuthentication;
    }

    public void setClusterAuthentication(ClusterAuthentication clusterAuthentication) {
        this.clusterAuthentication = clusterAuthentication;
    }

    public RemoteAuditLogging getRemoteAuditLogging() {
        return remoteAuditLogging;
    }

    public void setRemoteAuditLogging(RemoteAuditLogging remoteAuditLogging) {
        this.remoteAuditLogging = remoteAuditLogging;
    }

    public ClusterPeering getClusterPeering() {
        return clusterPeering;
    }

    public void setClusterPeering(ClusterPeering clusterPeering) {
        this.clusterPeering = clusterPeering;
    }

    public AutoSupport getAutoSupport() {
        return autoSupport;
    }

    public void setAutoSupport(AutoSupport autoSupport) {
        this.autoSupport = autoSupport;
    }

    public Boolean getSecureSshChiphers() {
        return secureSshChiphers;
    }

    public void setSecureSshChiphers(Boolean secureSshChiphers) {
        this.secureSshChiphers = secureSshChiphers;
    }

    /**
     * The getter returns the held reference, not a copy, so a caller that changes the returned
     * object also changes what this DTO serializes. The other nested getters work the same way.
     */
    public AntiRansomwareCount getAntiRansomwareCount() {
        return antiRansomwareCount;
    }

    public void setAntiRansomwareCount(AntiRansomwareCount antiRansomwareCount) {
        this.antiRansomwareCount = antiRansomwareCount;
    }

    public ClusterLicenses getClusterLicenses() {
        return clusterLicenses;
    }

    public void setClusterLicenses(ClusterLicenses clusterLicenses) {
        this.clusterLicenses = clusterLicenses;
    }

    /**
     * Both accessors keep the Is prefix, so reading and writing map to the same property. Renaming
     * only one of them would split it into two different JSON names.
     */
    public void setIsArwSupported(Boolean isArwSupported) {
        this.isArwSupported = isArwSupported;
    }

    public Boolean getIsArwSupported() {
        return isArwSupported;
    }

}
