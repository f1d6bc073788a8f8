package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request will destroy a single storage service and delete the object from the OnCommand
 * database.
 * <p>
 * Removal of the database object is performed asynchronously as a job.
 * </p>
 */
@Api("storage-service-destroy")
@Status(StatusEnum.PUBLIC)
@Privilege("Storage.Administer")
@Errno({ "EINVALIDINPUT", "EOBJECTNOTFOUND", "E_STORAGE_SERVICE_LOCKED" })
public class StorageServiceDestroyRequest implements APIRequest<StorageServiceDestroyResponse>,
        Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Input --------------------------------------------------------------
    private ResourceKey storageServiceResourceKey;

    /**
     * Get the value for storageServiceResourceKey.
     * 
     * @return The value for storageServiceResourceKey.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public ResourceKey getStorageServiceResourceKey() {
        // Returns the stored reference as is; may be null until a key is set, even though the
        // field is marked required.
        return storageServiceResourceKey;
    }

    /**
     * Set the value for storageServiceResourceKey.
     * 
     * @param storageServiceResourceKey
     *            The value for storageServiceResourceKey
     * @see #getStorageServiceResourceKey()
     */
    @Input("storage-service-resource-key")
    @Type("resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
        // Not validated here; a null or unknown key is left for the server, which declares
        // EINVALIDINPUT and EOBJECTNOTFOUND for this call.
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    /**
     * Set the value for storageServiceResourceKey.
     * 
     * @see #getStorageServiceResourceKey()
     * @param storageServiceResourceKey
     *            The value for storageServiceResourceKey
     * @return This instance initialized by storageServiceResourceKey
     */
    public StorageServiceDestroyRequest withStorageServiceResourceKey(
            ResourceKey storageServiceResourceKey) {
        // Delegates to the setter so the fluent and bean forms store the key the same way.
        setStorageServiceResourceKey(storageServiceResourceKey);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit; also makes a request equal to itself when the key is null.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceDestroyRequest)) {
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            return false;
        }
        StorageServiceDestroyRequest that = (StorageServiceDestroyRequest) obj;
        // Equality rests on the key alone, so two requests for the same service compare equal and
        // must hash alike.
        return new EqualsBuilder()
                .append(storageServiceResourceKey, that.storageServiceResourceKey).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Uses the same single field as equals; adding a field to one without the other would
        // break hashed collections.
        return new HashCodeBuilder().append(storageServiceResourceKey).toHashCode();
    }
}
