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
 * 
 * Renames a volume's storage service.
 * 
 * 
 * <p>
 * Java class for VolumeStorageServiceRenameRequest complex type. 
 * 
 * The following four declarations prepare the class for use in API requests and responses</p>.
 * 
 * 1) <i>&#064;Api</i> identifies the class as the request for the ONTAP API <code>volume-storage-service-rename</code>.<br><br>
 * 
 * 2) <i>&#064;Family</i> identifies the families with which this API is associated,
 * <code>ontap-vserver</code>.<br><br>
 * 
 * 3) <i>&#064;Status</i> identifies the release status of this API:
 * <code>PUBLIC</code>, <code>STABLE</code>, <code>PRIVATE</code>, <code>DEPRECATED</code>.<br><br>
 * 
 * 4) <i>&#064;Errno</i> is used to document error codes documented for this API.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this java object</p>.
 * <pre>
 * &lt;complexType name="VolumeStorageServiceRenameRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element name="new-storage-service" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="storage-service" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="volume" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;multipleErrors&gt;
 *   &lt;errorCode value="EINTERNALERROR" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Internal error.&lt;/description&gt;
 *   &lt;/errorCode&gt;
 *   &lt;errorCode value="EINVALIDINPUTERROR" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Invalid user input.&lt;/description&gt;
 *   &lt;/errorCode&gt;
 *   &lt;errorCode value="EVSERVERNOTFOUND" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Vserver not found&lt;/description&gt;
 *   &lt;/errorCode&gt;
 * &lt;/multipleErrors&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeStorageServiceRenameResponse
 */
@Api("volume-storage-service-rename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeStorageServiceRenameRequest implements APIRequest<VolumeStorageServiceRenameResponse>, Serializable {
    
	// None of the three fields carries an optional marker, so all of them are expected to be set
	// before the request is sent. The setters do not check for null.
	private static final long serialVersionUID = 1L;
	private String newStorageService;
    private String storageService;
    private String volume;

    /**
     * Sets the value of the newStorageService property.
     * 
     * <p>
     * New storage service for the given volume.
     */
    @Input("new-storage-service")
    @Type("string")
    public void setNewStorageService(String newStorageService) {
        // The new name to assign; it is paired with storageService, which names the existing one.
        this.newStorageService = newStorageService;
    }

	/**
     * Gets the value of the newStorageService property.
     * 
     * <p>
     * New storage service for the given volume.
     */
    public String getNewStorageService() {
        return newStorageService;
    }
    
    // Chain this with withStorageService and withVolume to fill in all three required inputs in
    // one expression.
    public VolumeStorageServiceRenameRequest withNewStorageService(String value) {
        this.newStorageService = value;
        return this;
    }

	

    /**
     * Sets the value of the storageService property.
     * 
     * <p>
     * The storage service to be renamed.
     */
    @Input("storage-service")
    @Type("string")
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

	/**
     * Gets the value of the storageService property.
     * 
     * <p>
     * The storage service to be renamed.
     */
    public String getStorageService() {
        return storageService;
    }
    
    public VolumeStorageServiceRenameRequest withStorageService(String value) {
        this.storageService = value;
        return this;
    }

	

    /**
     * Sets the value of the volume property.
     * 
     * <p>
     * The volume whose storage service is to be renamed.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

	/**
     * Gets the value of the volume property.
     * 
     * <p>
     * The volume whose storage service is to be renamed.
     */
    public String getVolume() {
        return volume;
    }
    
    public VolumeStorageServiceRenameRequest withVolume(String value) {
        this.volume = value;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeStorageServiceRenameRequest)) {
            return false;
        }
        VolumeStorageServiceRenameRequest rhs = ((VolumeStorageServiceRenameRequest) obj);
        // Equality and hashing cover all three names, so requests renaming the same service on
        // different volumes are distinct.
        return new EqualsBuilder().append(newStorageService, rhs.newStorageService).append(storageService, rhs.storageService).append(volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(newStorageService).append(storageService).append(volume).toHashCode();
    }

}
