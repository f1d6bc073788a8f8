package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Belongs only to the ontap-vserver family, unlike the iterating get, which also serves
 * ontap-cluster.
 */
@Api("volume-autobalance-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class VolumeAutobalanceGetRequest implements APIRequest<VolumeAutobalanceGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null leaves out desired-attributes, so all available attributes are returned.
    private VolumeAutobalanceInfo desiredAttributes;
    // Not marked optional, so the element is meant to be present in every call.
    private String storageService;
    // Also required; together with storage-service it names the one record to fetch, and a miss
    // maps to EOBJECTNOTFOUND.
    private String volumeName;

    /**
     * Sets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Input("desired-attributes")
    @Type("volume-autobalance-info")
    @Optional
    public void setDesiredAttributes(VolumeAutobalanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    public VolumeAutobalanceInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    public VolumeAutobalanceGetRequest withDesiredAttributes(VolumeAutobalanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to retrieve autobalancer information about
     * 
     */
    @Input("storage-service")
    @Type("storage-service-name")
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

    /**
     * Gets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to retrieve autobalancer information about
     * 
     */
    public String getStorageService() {
        return storageService;
    }

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to retrieve autobalancer information about
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceGetRequest withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume which is being tracked
     * 
     */
    @Input("volume-name")
    @Type("volume-name")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Gets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume which is being tracked
     * 
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume which is being tracked
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceGetRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceGetRequest)) {
            return false;
        }
        VolumeAutobalanceGetRequest that = (VolumeAutobalanceGetRequest) obj;
        // Equality covers all three inputs, with nulls equal only to nulls.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(storageService, that.storageService)
            .append(volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(desiredAttributes)
            .append(storageService)
            .append(volumeName)
            .toHashCode();
    }
}
