/*
 * Holds the single scanner pool name for a vscan-resolve-hostnames call, whose reply type is
 * VscanResolveHostnamesResponse. The name is set through the plain setter or the chaining
 * with-method, and both write the same field, so the last call wins. Equality and hashing both use
 * only that name, which keeps them consistent with each other.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resolve hostnames of virus scanners in a scanner pool.
 *
 */
@Api("vscan-resolve-hostnames")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanResolveHostnamesRequest implements APIRequest<VscanResolveHostnamesResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; a null name is kept as is and compares equal to another null name.
    private String scannerPool;

    public VscanResolveHostnamesRequest() {
    }

    /**
     * The scanner pool in which to resolve the hostnames of
     * registered virus scanners.
     *
     * @param scannerPool
     *     The scanner pool in which to resolve the hostnames of
     *     registered virus scanners.
     *
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        // No validation happens here; the value is stored as given, empty or null included.
        this.scannerPool = scannerPool;
    }

    public String getScannerPool() {
        return scannerPool;
    }

    // Returns this so calls can be chained, for example new
    // VscanResolveHostnamesRequest().withScannerPool("p1").
    public VscanResolveHostnamesRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanResolveHostnamesRequest)) {
            return false;
        }

        VscanResolveHostnamesRequest that = (VscanResolveHostnamesRequest) obj;
        // Two requests naming "p1" are equal; one naming "p1" and one holding null are not.
        return new EqualsBuilder()
                .append(this.scannerPool, that.scannerPool)
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.scannerPool)
                .toHashCode();
    }

}
