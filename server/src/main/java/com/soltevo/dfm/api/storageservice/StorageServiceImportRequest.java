package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request will import a list of existing disaster recovery relationships and add them into the
 * OnCommand database with the requested storage service.
 * <p>
 * Importing of relationships is performed asynchronously as a job.
 * </p>
 */
@Api("storage-service-import")
@Status(StatusEnum.PUBLIC)
@Privilege("Storage.Administer")
@Errno( { "EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_MISSING",
        "E_RELATIONSHIP_ALREADY_MANAGED", "E_STORAGE_SERVICE_LOCKED" })
public class StorageServiceImportRequest implements APIRequest<StorageServiceImportResponse>,
        Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Input --------------------------------------------------------------
    private List<StorageServiceImportInfo> importInfo;

    // Names the storage service that receives the imported relationships; required.
    private ResourceKey storageServiceResourceKey;

    // Optional; may stay null.
    private String subscriptionContext;

    /**
     * Get the value for importInfo.
     * 
     * @return The value for importInfo.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public List<StorageServiceImportInfo> getImportInfo() {
        // Returns the live list, not a copy; changes by the caller show up in this request and in
        // its hash code.
        return importInfo;
    }

    /**
     * Set the value for importInfo.
     * 
     * @param importInfo
     *            The value for importInfo
     * @see #getImportInfo()
     */
    @Input("import-info")
    @Type("storage-service-import-info[]")
    public void setImportInfo(List<StorageServiceImportInfo> importInfo) {
        // Keeps the caller's list reference, so later edits to that list change this request.
        this.importInfo = importInfo;
    }

    /**
     * Set the value for importInfo.
     * 
     * @see #getImportInfo()
     * @param importInfo
     *            The value for importInfo
     * @return This instance initialized by importInfo
     */
    public StorageServiceImportRequest withImportInfo(List<StorageServiceImportInfo> importInfo) {
        // Same as the setter: the given list is shared, not copied.
        setImportInfo(importInfo);
        return this;
    }

    /**
     * Set the value for importInfo.
     * 
     * @see #getImportInfo()
     * @param importInfo
     *            The value for importInfo
     * @return This instance initialized by importInfo
     */
    public StorageServiceImportRequest withImportInfo(StorageServiceImportInfo... importInfo) {
        // Unlike the List overload, this copies into a new modifiable ArrayList, so the caller's
        // array is not shared and elements can be added later. Zero arguments give an empty list,
        // not null; passing a null array throws NullPointerException from Arrays.asList.
        this.importInfo = new ArrayList<StorageServiceImportInfo>(Arrays.asList(importInfo));
        return this;
    }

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
        // Null until set, despite being required.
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
        // Not checked here; an unknown key is left to the server's EOBJECTNOTFOUND.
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
    public StorageServiceImportRequest withStorageServiceResourceKey(
            ResourceKey storageServiceResourceKey) {
        // Delegates to the setter for a single storage path.
        setStorageServiceResourceKey(storageServiceResourceKey);
        return this;
    }

    /**
     * Get the value for subscriptionContext.
     * 
     * @return The value for subscriptionContext.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public String getSubscriptionContext() {
        // Null when the caller gave no context.
        return subscriptionContext;
    }

    /**
     * Set the value for subscriptionContext.
     * 
     * @param subscriptionContext
     *            The value for subscriptionContext
     * @see #getSubscriptionContext()
     */
    @Input("subscription-context")
    @Type("string")
    @Optional
    public void setSubscriptionContext(String subscriptionContext) {
        // Stored as given; empty and null strings are not told apart here.
        this.subscriptionContext = subscriptionContext;
    }

    /**
     * Set the value for subscriptionContext.
     * 
     * @see #getSubscriptionContext()
     * @param subscriptionContext
     *            The value for subscriptionContext
     * @return This instance initialized by subscriptionContext
     */
    public StorageServiceImportRequest withSubscriptionContext(String subscriptionContext) {
        // Routed through the setter like the other fluent methods.
        setSubscriptionContext(subscriptionContext);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceImportRequest)) {
            // Also handles null, as instanceof is false for it.
            return false;
        }
        StorageServiceImportRequest that = (StorageServiceImportRequest) obj;
        // List equality is element by element in order, so the same entries in a different order
        // make requests unequal.
        return new EqualsBuilder().append(importInfo, that.importInfo).append(
                storageServiceResourceKey, that.storageServiceResourceKey).append(
                subscriptionContext, that.subscriptionContext).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Same fields and order as equals; the list hash also depends on element order.
        return new HashCodeBuilder().append(importInfo).append(storageServiceResourceKey).append(
                subscriptionContext).toHashCode();
    }
}
