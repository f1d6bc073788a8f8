/*
 * Snake-case JSON model of one cluster's security posture, combining flags, certificate state and
 * counts with nested objects for encryption, licenses, authentication, audit logging, peering and
 * AutoSupport, plus a list of per-SVM security entries. Boxed fields allow null for values that
 * were not set, while ocspEnabled is a primitive that defaults to false and is exposed through an
 * explicit get-style accessor.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;
import com.soltevo.ocf.rest.core.resource.v2.Resource;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("ClusterSecurityDto")
public class ClusterSecurityDto {
    @ApiModelProperty("Name of the cluster")
    private String name;

    @ApiModelProperty("UUID of the Cluster")
    private String uuid;

    @ApiModelProperty("Compliance status of the Cluster")
    private Boolean securityCompliant;

    private VolumeEncryption volumeEncryption;

    private AntiRansomwareCount antiRansomwareCount;

    private ClusterLicenses clusterLicenses;

    /**
     * Carries no API model description; under the snake-case strategy its Lombok getter maps to
     * is_arw_supported.
     */
    private Boolean isArwSupported;

    private ClusterAuthentication clusterAuthentication;

    @ApiModelProperty("Specifies if  FIPS 140-2 compliance mode is enabled for this Cluster")
    private Boolean globalFipsEnabled;

    @ApiModelProperty("Specifies if telnet is enabled for this Cluster")
    private Boolean telnetEnabled;

    @ApiModelProperty("Specifies if remote shell is enabled for this Cluster")
    private Boolean rshEnabled;

    @ApiModelProperty("Specifies if any user account in ONTAP has its password hashed by MD5 algorithm")
    private Boolean md5PasswordHashUsed;

    @ApiModelProperty("Specifies the certificate issuer type for this Cluster")
    private CertificateIssuerType certificateIssuerType;

    @ApiModelProperty("Specifies the expiry status of cluster certificate")
    private CertificateExpiryStatus certificateExpiryStatus;

    @ApiModelProperty("Number of NTP servers configured for this Cluster")
    private Long ntpServerCount;

    /**
     * Sent beside ntpServerCount; this class holds both values and performs no comparison between
     * them.
     */
    private Integer minNtpServerCount;

    private RemoteAuditLogging remoteAuditLogging;

    @ApiModelProperty("List of ONTAP features that have Online Certificate Status Protocol (OCSP) disabled")
    @Valid
    private boolean ocspEnabled;

    @ApiModelProperty("Specifies if the login banner has been configured for this cluster")
    private Boolean loginBannerConfigured;

    private ClusterPeering clusterPeering;

    private AutoSupport autoSupport;

    /**
     * Together with nonCompliantSvmCount this gives a per-cluster SVM split; both are boxed, so
     * either can be null independently of the svms list below.
     */
    @ApiModelProperty("The number of SVMs in this cluster that are security compliant")
    private Integer compliantSvmCount;

    @ApiModelProperty("The number of SVMs in this cluster that are not security compliant")
    private Integer nonCompliantSvmCount;

    @ApiModelProperty("Specifies that this cluster uses only secure ciphers")
    private Boolean secureSshCiphers;

    /**
     * Each entry wraps an SVMSecurityListDto in a Resource rather than exposing the DTO directly;
     * the SVM counts above are separate fields and are not derived from this list here.
     */
    @ApiModelProperty("SVMs on this cluster")
    private List<Resource<SVMSecurityListDto>> svms;

    // Uses the "get" prefix for the primitive boolean instead of Lombok's "is"
    public boolean getOcspEnabled() {
        return ocspEnabled;
    }
}
