/*
 * Names the scanner pool to remove in a vscan-scanner-pool-delete call, answered by
 * VscanScannerPoolDeleteResponse per its generic type. The pool name is the only state; the setter
 * or the chaining with-method writes it, and the getter reads it back. Equality and hashing both
 * use that name alone, so two requests for the same pool are equal and hash alike.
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
 * Deletes a virus scanner pool.
 *
 */
@Api("vscan-scanner-pool-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ERESOURCEINUSE","EVSERVERNOTFOUND","E_ONLY_SCANNER_POOL_ACTIVE","E_SCANNER_POOL_NOT_FOUND"})
public class VscanScannerPoolDeleteRequest implements APIRequest<VscanScannerPoolDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; this class neither requires nor checks a value before the request is used.
    private String scannerPool;

    public VscanScannerPoolDeleteRequest() {
    }

    /**
     * The name of the scanner pool to be deleted.
     *
     * @param scannerPool
     *     The name of the scanner pool to be deleted.
     *
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        // Stored as given, with no trimming or validation.
        this.scannerPool = scannerPool;
    }

    public String getScannerPool() {
        return scannerPool;
    }

    public VscanScannerPoolDeleteRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanScannerPoolDeleteRequest)) {
            return false;
        }

        VscanScannerPoolDeleteRequest that = (VscanScannerPoolDeleteRequest) obj;
        // String equality is case-sensitive, so "pool1" and "Pool1" make unequal requests, while
        // two null names count as equal.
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
