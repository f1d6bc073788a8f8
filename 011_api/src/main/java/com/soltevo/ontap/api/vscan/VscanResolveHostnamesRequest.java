/*
 * Carries the single input of the resolve-hostnames call, the scanner pool name, and is tied to
 * VscanResolveHostnamesResponse through the APIRequest type parameter. The annotated setter maps
 * the field to the "scanner-pool" input, while the with-method writes the same field and returns
 * the request for chaining. Equality and hashing depend only on that one field, so two requests
 * naming the same pool are interchangeable.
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
 * Resolves the hostnames in the specified pool and adds the IP addresses to the pool.
 *
 */

@Api("vscan-resolve-hostnames")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND",
        "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanResolveHostnamesRequest implements APIRequest<VscanResolveHostnamesResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until setScannerPool or withScannerPool is called; unlike optional inputs, its
    // setter carries no @Optional marker.
    private String scannerPool;

    /**
     * Name of the pool.
     * 
     * @param scannerPool Scanner pool name.
     * 
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
    }

    /**
     * Name of the pool.
     * 
     * @return Scanner pool name.
     * 
     */
    public String getScannerPool() {
        return this.scannerPool;
    }

    /**
     * Name of the pool.
     * 
     * @param scannerPool Scanner pool name.
     * 
     */
    public VscanResolveHostnamesRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        // Returning this allows chained building, e.g. new
        // VscanResolveHostnamesRequest().withScannerPool("p1").
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanResolveHostnamesRequest)) {
            return false;
        }
        VscanResolveHostnamesRequest rhs = ((VscanResolveHostnamesRequest) obj);
        // EqualsBuilder treats two null pool names as equal, so two freshly built requests compare
        // equal.
        return new EqualsBuilder().append(this.scannerPool, rhs.scannerPool).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests always get equal
        // hash codes.
        return new HashCodeBuilder().append(this.scannerPool).toHashCode();
    }

}
