package com.soltevo.ontap.api.volume;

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
 * Lacks EONTAPI_EOFFLINE, which the start call lists.
 */
@Api("volume-autobalance-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
@SuppressWarnings("all")
public class VolumeAutobalanceStopRequest implements APIRequest<VolumeAutobalanceStopResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Required, with no optional inputs on this request.
    private String storageService;
    // Required; names the volume to stop.
    private String volumeName;

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to tag the volume with
     * 
     */
    @Input("storage-service")
    @Type("string")
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

    /**
     * Gets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to tag the volume with
     * 
     */
    public String getStorageService() {
        return storageService;
    }

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag to tag the volume with
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceStopRequest withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume to mark for removal
     * 
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Gets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume to mark for removal
     * 
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume to mark for removal
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceStopRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceStopRequest)) {
            return false;
        }
        VolumeAutobalanceStopRequest that = (VolumeAutobalanceStopRequest) obj;
        // Both inputs must match for equality; nulls match only nulls.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(storageService, that.storageService)
            .append(volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(storageService)
            .append(volumeName)
            .toHashCode();
    }

}
