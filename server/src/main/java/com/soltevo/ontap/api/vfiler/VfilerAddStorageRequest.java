package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add the specified storage path to the specified vfiler.
 * 
 * @see #getStoragePath
 * @see #setStoragePath
 * @see #withStoragePath
 * @see #getVfiler
 * @see #setVfiler
 * @see #withVfiler
 */
@Api("vfiler-add-storage")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAddStorageRequest implements APIRequest<VfilerAddStorageResponse>, Serializable {
    // Request for 'vfiler-add-storage', paired with VfilerAddStorageResponse. The path and vfiler
    // name are stored unvalidated.
    private static final long serialVersionUID = 1L;
    private String storagePath;
    private String vfiler;

    /**
     * Get the 'storage-path' input parameter value.
     * 
     * @return storagePath
     */
    public String getStoragePath() {
        return storagePath;
    }

    /**
     * Set the 'storage-path' input parameter value.
     * 
     * @param storagePath
     */
    @Input("storage-path")
    @Type("string")
    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    /**
     * Set the 'storage-path' input parameter value.
     * 
     * @param storagePath
     * @return VfilerAddStorageRequest
     */
    public VfilerAddStorageRequest withStoragePath(String storagePath) {
        // Mutates this request and returns it for chaining rather than building a new one.
        this.storagePath = storagePath;
        return this;
    }

    /**
     * Get the 'vfiler' input parameter value.
     * 
     * @return vfiler
     */
    public String getVfiler() {
        // Null until set; no default vfiler is supplied here.
        return vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     */
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     * @return VfilerAddStorageRequest
     */
    public VfilerAddStorageRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VfilerAddStorageRequest)) {
            return false;
        }
        VfilerAddStorageRequest rhs = (VfilerAddStorageRequest)obj;
        // Equality needs both storagePath and vfiler to match; two empty requests with null fields
        // are equal.
        return new EqualsBuilder().append(storagePath, rhs.storagePath).append(vfiler, rhs.vfiler).isEquals();
    }

    @Override 
    public int hashCode() {
        // Appends the same fields as equals, keeping hashCode consistent with it.
        return new HashCodeBuilder().append(storagePath).append(vfiler).toHashCode();
    }
}
