package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This type contains information about a storage service.
 */
@Typedef("storage-service-info")
public class StorageServiceInfo implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Element ------------------------------------------------------------
    private Boolean storageServiceMarkedForDeletion;

    /**
     * Required on the wire, but null until set.
     */
    private String storageServiceClientTag;

    /**
     * Optional list of contact addresses; null means absent, which differs from an empty list in
     * equals.
     */
    private List<String> storageServiceContactList;

    /**
     * Optional free text; may stay null.
     */
    private String storageServiceDescription;

    /**
     * Required service name, typed obj-name on the wire.
     */
    private String storageServiceName;

    /**
     * Optional; may stay null.
     */
    private String storageServiceOwner;

    /**
     * Required key identifying this service.
     */
    private ResourceKey storageServiceResourceKey;

    /**
     * Required nested topology; equality of this object depends on that type's own equals.
     */
    private StorageServiceTopologyInfo storageServiceTopologyInfo;

    /**
     * Get the value for storageServiceMarkedForDeletion.
     * 
     * @return The value for storageServiceMarkedForDeletion.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public Boolean isStorageServiceMarkedForDeletion() {
        // Boxed Boolean, so this can return null; unboxing it into a boolean would throw
        // NullPointerException.
        return storageServiceMarkedForDeletion;
    }

    /**
     * Set the value for storageServiceMarkedForDeletion.
     * 
     * @param storageServiceMarkedForDeletion
     *            The value for storageServiceMarkedForDeletion
     * @see #isStorageServiceMarkedForDeletion()
     */
    @Element("is-storage-service-marked-for-deletion")
    @Type("boolean")
    public void setStorageServiceMarkedForDeletion(Boolean storageServiceMarkedForDeletion) {
        // Accepts null, leaving the flag unset rather than false.
        this.storageServiceMarkedForDeletion = storageServiceMarkedForDeletion;
    }

    /**
     * Set the value for storageServiceMarkedForDeletion.
     * 
     * @see #isStorageServiceMarkedForDeletion()
     * @param storageServiceMarkedForDeletion
     *            The value for storageServiceMarkedForDeletion
     * @return This instance initialized by storageServiceMarkedForDeletion
     */
    public StorageServiceInfo withStorageServiceMarkedForDeletion(
            Boolean storageServiceMarkedForDeletion) {
        // Delegates to the setter so both forms store the flag the same way.
        setStorageServiceMarkedForDeletion(storageServiceMarkedForDeletion);
        return this;
    }

    /**
     * Get the value for storageServiceClientTag.
     * 
     * @return The value for storageServiceClientTag.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public String getStorageServiceClientTag() {
        // Returns null until a tag is set.
        return storageServiceClientTag;
    }

    /**
     * Set the value for storageServiceClientTag.
     * 
     * @param storageServiceClientTag
     *            The value for storageServiceClientTag
     * @see #getStorageServiceClientTag()
     */
    @Element("storage-service-client-tag")
    @Type("string")
    public void setStorageServiceClientTag(String storageServiceClientTag) {
        // Stored as given with no trimming or checks.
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
    public StorageServiceInfo withStorageServiceClientTag(String storageServiceClientTag) {
        // Routed through the setter.
        setStorageServiceClientTag(storageServiceClientTag);
        return this;
    }

    /**
     * Get the value for storageServiceContactList.
     * 
     * @return The value for storageServiceContactList.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public List<String> getStorageServiceContactList() {
        // Returns the live list, not a copy; outside edits change this object's equals and
        // hashCode.
        return storageServiceContactList;
    }

    /**
     * Set the value for storageServiceContactList.
     * 
     * @param storageServiceContactList
     *            The value for storageServiceContactList
     * @see #getStorageServiceContactList()
     */
    @Element("storage-service-contact-list")
    @Type("email-address[]")
    @Optional
    public void setStorageServiceContactList(List<String> storageServiceContactList) {
        // Keeps the caller's reference; the contents are not checked as addresses here.
        this.storageServiceContactList = storageServiceContactList;
    }

    /**
     * Set the value for storageServiceContactList.
     * 
     * @see #getStorageServiceContactList()
     * @param storageServiceContactList
     *            The value for storageServiceContactList
     * @return This instance initialized by storageServiceContactList
     */
    public StorageServiceInfo withStorageServiceContactList(List<String> storageServiceContactList) {
        // Shares the given list, unlike the varargs overload.
        setStorageServiceContactList(storageServiceContactList);
        return this;
    }

    /**
     * Set the value for storageServiceContactList.
     * 
     * @see #getStorageServiceContactList()
     * @param storageServiceContactList
     *            The value for storageServiceContactList
     * @return This instance initialized by storageServiceContactList
     */
    public StorageServiceInfo withStorageServiceContactList(String... storageServiceContactList) {
        // Copies into a new modifiable ArrayList, so the array is not shared. No arguments give an
        // empty list, and a null array throws NullPointerException.
        this.storageServiceContactList = new ArrayList<String>(Arrays
                .asList(storageServiceContactList));
        return this;
    }

    /**
     * Get the value for storageServiceDescription.
     * 
     * @return The value for storageServiceDescription.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public String getStorageServiceDescription() {
        // Null when no description was given.
        return storageServiceDescription;
    }

    /**
     * Set the value for storageServiceDescription.
     * 
     * @param storageServiceDescription
     *            The value for storageServiceDescription
     * @see #getStorageServiceDescription()
     */
    @Element("storage-service-description")
    @Type("string")
    @Optional
    public void setStorageServiceDescription(String storageServiceDescription) {
        // Stored as given.
        this.storageServiceDescription = storageServiceDescription;
    }

    /**
     * Set the value for storageServiceDescription.
     * 
     * @see #getStorageServiceDescription()
     * @param storageServiceDescription
     *            The value for storageServiceDescription
     * @return This instance initialized by storageServiceDescription
     */
    public StorageServiceInfo withStorageServiceDescription(String storageServiceDescription) {
        // Delegates to the setter.
        setStorageServiceDescription(storageServiceDescription);
        return this;
    }

    /**
     * Get the value for storageServiceName.
     * 
     * @return The value for storageServiceName.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public String getStorageServiceName() {
        // Null until set, though required.
        return storageServiceName;
    }

    /**
     * Set the value for storageServiceName.
     * 
     * @param storageServiceName
     *            The value for storageServiceName
     * @see #getStorageServiceName()
     */
    @Element("storage-service-name")
    @Type("obj-name")
    public void setStorageServiceName(String storageServiceName) {
        // No obj-name format check is done here.
        this.storageServiceName = storageServiceName;
    }

    /**
     * Set the value for storageServiceName.
     * 
     * @see #getStorageServiceName()
     * @param storageServiceName
     *            The value for storageServiceName
     * @return This instance initialized by storageServiceName
     */
    public StorageServiceInfo withStorageServiceName(String storageServiceName) {
        // Delegates to the setter.
        setStorageServiceName(storageServiceName);
        return this;
    }

    /**
     * Get the value for storageServiceOwner.
     * 
     * @return The value for storageServiceOwner.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public String getStorageServiceOwner() {
        // Null when no owner was given.
        return storageServiceOwner;
    }

    /**
     * Set the value for storageServiceOwner.
     * 
     * @param storageServiceOwner
     *            The value for storageServiceOwner
     * @see #getStorageServiceOwner()
     */
    @Element("storage-service-owner")
    @Type("string")
    @Optional
    public void setStorageServiceOwner(String storageServiceOwner) {
        // Stored as given.
        this.storageServiceOwner = storageServiceOwner;
    }

    /**
     * Set the value for storageServiceOwner.
     * 
     * @see #getStorageServiceOwner()
     * @param storageServiceOwner
     *            The value for storageServiceOwner
     * @return This instance initialized by storageServiceOwner
     */
    public StorageServiceInfo withStorageServiceOwner(String storageServiceOwner) {
        // Delegates to the setter.
        setStorageServiceOwner(storageServiceOwner);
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
        // Null until set, though required.
        return storageServiceResourceKey;
    }

    /**
     * Set the value for storageServiceResourceKey.
     * 
     * @param storageServiceResourceKey
     *            The value for storageServiceResourceKey
     * @see #getStorageServiceResourceKey()
     */
    @Element("storage-service-resource-key")
    @Type("resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
        // Stored without validation.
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
    public StorageServiceInfo withStorageServiceResourceKey(ResourceKey storageServiceResourceKey) {
        // Delegates to the setter.
        setStorageServiceResourceKey(storageServiceResourceKey);
        return this;
    }

    /**
     * Get the value for storageServiceTopologyInfo.
     * 
     * @return The value for storageServiceTopologyInfo.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public StorageServiceTopologyInfo getStorageServiceTopologyInfo() {
        // Returns the shared nested object, not a copy.
        return storageServiceTopologyInfo;
    }

    /**
     * Set the value for storageServiceTopologyInfo.
     * 
     * @param storageServiceTopologyInfo
     *            The value for storageServiceTopologyInfo
     * @see #getStorageServiceTopologyInfo()
     */
    @Element("storage-service-topology-info")
    @Type("storage-service-topology-info")
    public void setStorageServiceTopologyInfo(StorageServiceTopologyInfo storageServiceTopologyInfo) {
        // Keeps the caller's reference.
        this.storageServiceTopologyInfo = storageServiceTopologyInfo;
    }

    /**
     * Set the value for storageServiceTopologyInfo.
     * 
     * @see #getStorageServiceTopologyInfo()
     * @param storageServiceTopologyInfo
     *            The value for storageServiceTopologyInfo
     * @return This instance initialized by storageServiceTopologyInfo
     */
    public StorageServiceInfo withStorageServiceTopologyInfo(
            StorageServiceTopologyInfo storageServiceTopologyInfo) {
        // Delegates to the setter.
        setStorageServiceTopologyInfo(storageServiceTopologyInfo);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit before comparing eight fields.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceInfo)) {
            // Rejects null and other types.
            return false;
        }
        StorageServiceInfo that = (StorageServiceInfo) obj;
        // All eight fields take part; the contact list is compared in order, and null is not equal
        // to an empty list.
        return new EqualsBuilder().append(storageServiceMarkedForDeletion,
                that.storageServiceMarkedForDeletion).append(storageServiceClientTag,
                that.storageServiceClientTag).append(storageServiceContactList,
                that.storageServiceContactList).append(storageServiceDescription,
                that.storageServiceDescription).append(storageServiceName, that.storageServiceName)
                .append(storageServiceOwner, that.storageServiceOwner).append(
                        storageServiceResourceKey, that.storageServiceResourceKey).append(
                        storageServiceTopologyInfo, that.storageServiceTopologyInfo).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Same fields in the same order as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(storageServiceMarkedForDeletion).append(
                storageServiceClientTag).append(storageServiceContactList).append(
                storageServiceDescription).append(storageServiceName).append(storageServiceOwner)
                .append(storageServiceResourceKey).append(storageServiceTopologyInfo).toHashCode();
    }
}
