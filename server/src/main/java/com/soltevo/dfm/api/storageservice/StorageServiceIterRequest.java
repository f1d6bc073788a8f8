package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request will retrieve information about storage services managed by the OnCommand database.
 * <p>
 * The default output retrieves information about all storage services, however specific filters can
 * be applied to limit the potentially large volume of data.
 * </p>
 */
@Api("storage-service-iter")
@Status(StatusEnum.PUBLIC)
@Privilege("Storage.Operate")
public class StorageServiceIterRequest implements
        IterAPIRequest<StorageServiceIterResponse, StorageServiceInfo>, Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Input --------------------------------------------------------------
    private Integer maxRecords;

    /**
     * Optional filter; null means no filtering on client tag.
     */
    private String storageServiceClientTag;

    /**
     * Optional; when null, the default output covers all storage services.
     */
    private ResourceKey storageServiceResourceKey;

    /**
     * Inherited iteration field set via withTag, separate from the client tag filter above.
     */
    private String tag;

    /**
     * Get the value for maxRecords.
     * 
     * @return The value for maxRecords.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public Integer getMaxRecords() {
        // Boxed, so null means no limit was given; unboxing it would throw.
        return maxRecords;
    }

    /**
     * Set the value for maxRecords.
     * 
     * @param maxRecords
     *            The value for maxRecords
     * @see #getMaxRecords()
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        // No range check; zero or negative values are passed on unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * Set the value for maxRecords.
     * 
     * @see #getMaxRecords()
     * @param maxRecords
     *            The value for maxRecords
     * @return This instance initialized by maxRecords
     */
    @Override
    public StorageServiceIterRequest withMaxRecords(Integer maxRecords) {
        // Overrides the iterator interface method, returning this type so chaining keeps working.
        setMaxRecords(maxRecords);
        return this;
    }

    /**
     * Get the value for storageServiceClientTag.
     * 
     * @return The value for storageServiceClientTag.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public String getStorageServiceClientTag() {
        // Null when this filter is not used.
        return storageServiceClientTag;
    }

    /**
     * Set the value for storageServiceClientTag.
     * 
     * @param storageServiceClientTag
     *            The value for storageServiceClientTag
     * @see #getStorageServiceClientTag()
     */
    @Input("storage-service-client-tag")
    @Type("string")
    @Optional
    public void setStorageServiceClientTag(String storageServiceClientTag) {
        // Stored as given.
        this.storageServiceClientTag = storageServiceClientTag;
    }

    /**
     * Set the value for storageServiceClientTag.
     * 
     * @see #getStorageServiceClientTag()
     * @param storageServiceClientTag
     *            The value for storageServiceClientTag
     * @return This instance initialized by storageServiceClientTag
     */
    public StorageServiceIterRequest withStorageServiceClientTag(String storageServiceClientTag) {
        // Delegates to the setter.
        setStorageServiceClientTag(storageServiceClientTag);
        return this;
    }

    /**
     * Get the value for storageServiceResourceKey.
     * 
     * @return The value for storageServiceResourceKey.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public ResourceKey getStorageServiceResourceKey() {
        // Null when not filtering by service.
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
    @Optional
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
        // Not checked here.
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
    public StorageServiceIterRequest withStorageServiceResourceKey(
            ResourceKey storageServiceResourceKey) {
        // Delegates to the setter.
        setStorageServiceResourceKey(storageServiceResourceKey);
        return this;
    }

    /**
     * Get the value for tag.
     * 
     * @return The value for tag.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public String getTag() {
        // Null until the caller or iteration sets it.
        return tag;
    }

    /**
     * Set the value for tag.
     * 
     * @param tag
     *            The value for tag
     * @see #getTag()
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Stored as given.
        this.tag = tag;
    }

    /**
     * Set the value for tag.
     * 
     * @see #getTag()
     * @param tag
     *            The value for tag
     * @return This instance initialized by tag
     */
    @Override
    public StorageServiceIterRequest withTag(String tag) {
        // Overrides the interface method so callers keep the concrete type when chaining.
        setTag(tag);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceIterRequest)) {
            // Also rejects null.
            return false;
        }
        StorageServiceIterRequest that = (StorageServiceIterRequest) obj;
        // Compares all four inputs including the tag, so the same filters with different tags are
        // unequal.
        return new EqualsBuilder().append(maxRecords, that.maxRecords).append(
                storageServiceClientTag, that.storageServiceClientTag).append(
                storageServiceResourceKey, that.storageServiceResourceKey)
                .append(tag, that.tag).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Same four fields as equals, keeping hashCode consistent.
        return new HashCodeBuilder().append(maxRecords).append(storageServiceClientTag).append(
                storageServiceResourceKey).append(tag).toHashCode();
    }
}
