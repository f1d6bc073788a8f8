package com.soltevo.ontap.api.storagepool;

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
 * Request half of storage-pool-delete. Its one input names the pool to remove.
 */
@Api("storage-pool-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class StoragePoolDeleteRequest implements APIRequest<StoragePoolDeleteResponse>, Serializable {

    // Changing the fields breaks compatibility with existing serialized forms unless this value is
    // bumped.
    private final static long serialVersionUID = 1L;
    // Not marked @Optional, so this element is expected on every request. Nothing here rejects
    // null, though.
    private String storagePool;

    /**
     * 
     * 
     * @param storagePool
     *     The new value for storagePool as <code>String</code>.
     * 
     */
    @Input("storage-pool")
    @Type("string")
    public void setStoragePool(String storagePool) {
        this.storagePool = storagePool;
    }

    /**
     * 
     * 
     * @return
     *     The <code>String</code> object representing the value for storagePool.
     * 
     */
    public String getStoragePool() {
        return this.storagePool;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param storagePool
     *     The new value for storagePool as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDeleteRequest withStoragePool(String storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolDeleteRequest)) {
            return false;
        }
        StoragePoolDeleteRequest rhs = ((StoragePoolDeleteRequest) obj);
        // Equality rests only on the pool name; two requests for the same pool are equal.
        return new EqualsBuilder().append(storagePool, rhs.storagePool).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder().append(storagePool).toHashCode();
    }

}
