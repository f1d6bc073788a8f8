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
 * Pairs with VolumeAutobalanceStartResponse, whose annotations repeat these values.
 */
@Api("volume-autobalance-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
@SuppressWarnings("all")
public class VolumeAutobalanceStartRequest implements APIRequest<VolumeAutobalanceStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Required; unlike the get request it is typed as a plain string here.
    private String storageService;
    // The only optional input; null leaves the timeout out. Its unit is not given here.
    private Long timeout;
    // Required, and typed as a plain string.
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
    public VolumeAutobalanceStartRequest withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Sets the <i>timeout</i> element.
     * 
     * <p><p>
     * How long before timing out.
     * 
     */
    @Input("timeout")
    @Type("integer")
    @Optional
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * Gets the <i>timeout</i> element.
     * 
     * <p><p>
     * How long before timing out.
     * 
     */
    public Long getTimeout() {
        return timeout;
    }

    /**
     * Sets the <i>timeout</i> element.
     * 
     * <p><p>
     * How long before timing out.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceStartRequest withTimeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume to start tracking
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
     * The name of the volume to start tracking
     * 
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume to start tracking
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceStartRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceStartRequest)) {
            return false;
        }
        VolumeAutobalanceStartRequest that = (VolumeAutobalanceStartRequest) obj;
        // Equality covers all three inputs, including a null timeout.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(storageService, that.storageService)
            .append(timeout, that.timeout)
            .append(volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(storageService)
            .append(timeout)
            .append(volumeName)
            .toHashCode();
    }
}
