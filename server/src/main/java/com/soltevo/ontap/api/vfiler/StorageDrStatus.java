package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the 'storage-dr-status' typedef. Both status and storagePath take part in
 * equality, so entries for the same path with different statuses are distinct.
 */
@Typedef("storage-dr-status")
public class StorageDrStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String storagePath;
 
    /**
     * Get the 'status' element value.
     * 
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set the 'status' element value.
     * 
     * @param status
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * Set the 'status' element value.
     * 
     * @param status
     * @return StorageDrStatus
     */
    public StorageDrStatus withStatus(String status) {
        // Mutates in place and returns this; the fluent setters skip any annotation-driven
        // handling attached to the plain setters.
        this.status = status;
        return this;
    }
    
    /**
     * Get the 'storage-path' element value.
     * 
     * @return storagePath
     */
    public String getStoragePath() {
        return storagePath;
    }

    /**
     * Set the 'storage-path' element value.
     * 
     * @param storagePath
     */
    @Element("storage-path")
    @Type("string")
    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }
    
    /**
     * Set the 'storage-path' element value.
     * 
     * @param storagePath
     * @return StorageDrStatus
     */
    public StorageDrStatus withStoragePath(String storagePath) {
        this.storagePath = storagePath;
        return this;
    }
    
    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof StorageDrStatus)) {
            return false;
        }
        StorageDrStatus rhs = (StorageDrStatus)obj;
        // Fields are compared in a fixed order, and all must match; a null in either field equals
        // only null.
        return new EqualsBuilder().append(status, rhs.status).append(storagePath, rhs.storagePath).isEquals();
    }   
    
    @Override 
    public int hashCode() {
        // Appends the same fields in the same order as equals, keeping equal objects' hashes
        // identical.
        return new HashCodeBuilder().append(status).append(storagePath).toHashCode();
    }

}
