/*
 * Holds the body of a request that creates an SVM. Bean Validation requires the name and the
 * owning cluster, while the aggregates, IPspace, protocols, root volume aggregate and root volume
 * security style are optional. Fields map to snake_case JSON keys; name has no @JsonProperty and
 * so uses the key "name". The nested SecurityStyle enum limits the security style to three values
 * and offers a text lookup that returns null on no match.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.util.List;

@JsonSerialize
@ApiModel("StorageVMCreateDto")
public class SvmCreateDto {

    @ApiModelProperty(value = "Name of the SVM to be created", required = true)
    @NotNull private String name;

    @ApiModelProperty(value = "Cluster to which the SVM belongs", required = true)
    @NotNull
    @JsonProperty("cluster_key")
    private String clusterKey;

    /**
     * The setter keeps the caller's list without copying it, and nothing here checks the entries.
     * A null list means the key was absent from the request.
     */
    @ApiModelProperty("List of aggregates assigned to SVM for volume operations")
    @JsonProperty("aggregate_keys")
    private List<String> aggregateKeys;

    @ApiModelProperty("Specifies the Network IPspace of the SVM")
    @JsonProperty("ip_space_name")
    private String ipSpaceName;

    /**
     * Protocols are plain strings, not an enum, so this class does not reject values outside the
     * listed set.
     */
    @ApiModelProperty("Allowed protocols for the SVM. Valid values: {nfs, cifs, fcp, iscsi, ndmp, nvme}")
    @JsonProperty("allowed_protocols")
    private List<String> allowedProtocols;

    @ApiModelProperty("Root volume aggregate of the SVM. Optional for ONTAP 9.2 and" +
                          " later. Mandatory for ONTAP 9.1")
    @JsonProperty("root_volume_aggregate_key")
    private String rootVolumeAggregateKey;

    @ApiModelProperty("Security style of the root volume. Allowed values are unix, ntfs" +
                          " and mixed.")
    @JsonProperty("root_volume_security_style")
    private SecurityStyle rootVolumeSecurityStyle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClusterKey() {
        return clusterKey;
    }

    public void setClusterKey(String clusterKey) {
        this.clusterKey = clusterKey;
    }

    public List<String> getAggregateKeys() {
        return aggregateKeys;
    }

    public void setAggregateKeys(List<String> aggregateKeys) {
        this.aggregateKeys = aggregateKeys;
    }

    public String getIpSpaceName() {
        return ipSpaceName;
    }

    public void setIpSpaceName(String ipSpaceName) {
        this.ipSpaceName = ipSpaceName;
    }

    public List<String> getAllowedProtocols() {
        return allowedProtocols;
    }

    public void setAllowedProtocols(List<String> allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
    }

    public String getRootVolumeAggregateKey() {
        return rootVolumeAggregateKey;
    }

    public void setRootVolumeAggregateKey(String rootVolumeAggregateKey) {
        this.rootVolumeAggregateKey = rootVolumeAggregateKey;
    }

    public SecurityStyle getRootVolumeSecurityStyle() {
        return rootVolumeSecurityStyle;
    }

    public void setRootVolumeSecurityStyle(SecurityStyle securityStyle) {
        this.rootVolumeSecurityStyle = securityStyle;
    }

    /**
     * Each constant's name equals its string, so Jackson's name-based enum mapping and toString
     * yield the same lowercase text; for example, the JSON value "ntfs" binds to ntfs.
     */
    public enum SecurityStyle {
        mixed("mixed"),
        ntfs("ntfs"),
        unix("unix");

        private final String securityStyle;

        SecurityStyle(String securityStyle) {
            this.securityStyle = securityStyle;
        }

        public String toString() {
            return this.securityStyle;
        }

        /**
         * Does a case-sensitive exact match against toString over all constants. "unix" returns
         * unix, while "UNIX", an unknown string or null returns null instead of throwing as
         * valueOf would, so callers must check the result.
         */
        public static SecurityStyle getSecurityStyle(String securityStyle) {
            if (securityStyle != null) {
                for (SecurityStyle secStyle : SecurityStyle.values()) {
                    if (securityStyle.equals(secStyle.toString())) {
                        return secStyle;
                    }
                }
            }

            return null;
        }
    }
}
