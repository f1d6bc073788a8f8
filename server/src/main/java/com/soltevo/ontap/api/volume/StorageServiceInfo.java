/*
 * Holds six optional values for a "storage-service-info" typedef: two numeric ids, plus names for
 * a storage service, its type, a volume and a vserver. Each field has an annotated setter carrying
 * its element name, type and range, a plain getter, and a with-method that writes the same field
 * and returns this. Nothing here checks any value before storing it. equals and hashCode both
 * cover all six fields, so two instances match only when every field matches, nulls included.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "storage-service-info")
public class StorageServiceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE, 2147483647; the bound is only annotation metadata, and the setter stores
     * negative or larger values unchanged.
     */
    private Long constituentGroupId;
    private String storageService;
    private Long storageServiceId;
    private String storageServiceType;
    private String volume;
    private String vserver;

    @Element("constituent-group-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    @Optional
    public void setConstituentGroupId(Long constituentGroupId) {
        this.constituentGroupId = constituentGroupId;
    }
    public Long getConstituentGroupId() {
        return constituentGroupId;
    }
    /**
     * Writes the same field as the setter but returns this, so an instance can be built in one
     * expression, for example new StorageServiceInfo().withVolume("v1").withVserver("vs1"); the
     * other with-methods follow the same pattern.
     */
    public StorageServiceInfo withConstituentGroupId(Long constituentGroupId) {
        this.constituentGroupId = constituentGroupId;
        return this;
    }

    @Element("storage-service")
    @Type("storage-service-name")
    @Optional
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }
    public String getStorageService() {
        return storageService;
    }
    public StorageServiceInfo withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    @Element("storage-service-id")
    @Type("storage-service-id")
    @Optional
    public void setStorageServiceId(Long storageServiceId) {
        this.storageServiceId = storageServiceId;
    }
    public Long getStorageServiceId() {
        return storageServiceId;
    }
    public StorageServiceInfo withStorageServiceId(Long storageServiceId) {
        this.storageServiceId = storageServiceId;
        return this;
    }

    @Element("storage-service-type")
    @Type("storage-service-type")
    @Internable
    @Optional
    public void setStorageServiceType(String storageServiceType) {
        this.storageServiceType = storageServiceType;
    }
    public String getStorageServiceType() {
        return storageServiceType;
    }
    public StorageServiceInfo withStorageServiceType(String storageServiceType) {
        this.storageServiceType = storageServiceType;
        return this;
    }

    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public StorageServiceInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public StorageServiceInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageServiceInfo)) {
            return false;
        }
        StorageServiceInfo that = (StorageServiceInfo)obj;
        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder compares each pair with equals after a null check, so two null fields
        // count as equal and a null against a value does not; any single mismatch makes isEquals
        // return false.
        return builder
                .append(constituentGroupId, that.constituentGroupId)
                .append(storageService, that.storageService)
                .append(storageServiceId, that.storageServiceId)
                .append(storageServiceType, that.storageServiceType)
                .append(volume, that.volume)
                .append(vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals, so equal instances get equal
        // hash codes; a null field adds 0 before the next multiply. Changing a field after the
        // object is used as a HashMap key or HashSet entry changes its hash.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder
                .append(constituentGroupId)
                .append(storageService)
                .append(storageServiceId)
                .append(storageServiceType)
                .append(volume)
                .append(vserver)
                .toHashCode();
    }

}
