package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the 'storage-mr-status' typedef. All three fields, including the optional error
 * message, decide equality.
 */
@Typedef("storage-mr-status")
public class StorageMrStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    private String errorMsg;
    private String status;
    private String storagePath;
 
    /**
     * Get the 'error-msg' element value.
     * 
     * @return errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Set the 'error-msg' element value.
     * 
     * @param errorMsg
     */
    @Element("error-msg")
    @Type("string")
    @Optional
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    /**
     * Set the 'error-msg' element value.
     * 
     * @param errorMsg
     * @return StorageMrStatus
     */
    public StorageMrStatus withErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
    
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
     * @return StorageMrStatus
     */
    public StorageMrStatus withStatus(String status) {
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
     * @return StorageMrStatus
     */
    public StorageMrStatus withStoragePath(String storagePath) {
        this.storagePath = storagePath;
        return this;
    }
    
    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof StorageMrStatus)) {
            return false;
        }
        StorageMrStatus rhs = (StorageMrStatus)obj;
        // Because errorMsg is included, the same path and status with and without an error message
        // are not equal.
        return new EqualsBuilder().append(errorMsg, rhs.errorMsg).append(status, rhs.status).append(storagePath, rhs.storagePath).isEquals();
    }   
    
    @Override 
    public int hashCode() {
        // Must list the same fields as equals; dropping errorMsg here alone would still be legal,
        // but adding a field not in equals would break the contract.
        return new HashCodeBuilder().append(errorMsg).append(status).append(storagePath).toHashCode();
    }

}
