package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Applies a scanner policy to a virus scanner pool.
 *
 */
@Api("vscan-scanner-pool-apply-policy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_ONLY_SCANNER_POOL_ACTIVE","E_SCANNER_POOL_NOT_FOUND","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanScannerPoolApplyPolicyRequest implements APIRequest<VscanScannerPoolApplyPolicyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Cluster is the only input here marked Optional; scanner policy and scanner pool carry no
    // such mark.
    private String cluster;
    private String scannerPolicy;
    private String scannerPool;

    public VscanScannerPoolApplyPolicyRequest() {
    }

    /**
     * The cluster in which to apply the policy.
     *
     * @param cluster
     *     The cluster in which to apply the policy.
     *
     */
    @Input("cluster")
    @Type("cluster-name")
    @com.soltevo.common.zapi.annotation.Optional
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getCluster() {
        return cluster;
    }

    // Chained setters return this same instance, so one builder chain fills in a single request.
    public VscanScannerPoolApplyPolicyRequest withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * The scan policy to apply to the scanner pool.
     *
     * @param scannerPolicy
     *     The scan policy to apply to the scanner pool.
     *
     */
    @Input("scanner-policy")
    @Type("scanner-policy")
    public void setScannerPolicy(String scannerPolicy) {
        this.scannerPolicy = scannerPolicy;
    }

    public String getScannerPolicy() {
        return scannerPolicy;
    }

    public VscanScannerPoolApplyPolicyRequest withScannerPolicy(String scannerPolicy) {
        this.scannerPolicy = scannerPolicy;
        return this;
    }

    /**
     * The scanner pool in which to update the scan policy.
     *
     * @param scannerPool
     *     The scanner pool in which to update the scan policy.
     *
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
    }

    public String getScannerPool() {
        return scannerPool;
    }

    public VscanScannerPoolApplyPolicyRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    // Equality covers cluster, policy and pool together; a request with a null cluster differs
    // from one that names a cluster.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanScannerPoolApplyPolicyRequest)) {
            return false;
        }

        VscanScannerPoolApplyPolicyRequest that = (VscanScannerPoolApplyPolicyRequest) obj;
        return new EqualsBuilder()
                .append(this.cluster, that.cluster)
                .append(this.scannerPolicy, that.scannerPolicy)
                .append(this.scannerPool, that.scannerPool)
                .isEquals();
    }

    public int hashCode() {
        // Appends fields in the same order as equals, so requests that are equal always hash
        // alike.
        return new HashCodeBuilder()
                .append(this.cluster)
                .append(this.scannerPolicy)
                .append(this.scannerPool)
                .toHashCode();
    }

}
