package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**
 * 
 * Returns information related to volume storage service for all or a subset of the volumes on a given Vserver.
 * 
 * 
 * <p>
 * Java class for VolumeStorageServiceGetIterResponse complex type. 
 * 
 * The following four declarations prepare the class for use in API requests and responses</p>.
 * 
 * 1) <i>&#064;Api</i> identifies the class as the response for the ONTAP API <code>volume-storage-service-get-iter</code>.<br><br>
 * 
 * 2) <i>&#064;Family</i> identifies the families with which this API is associated,
 * <code>ontap-cluster</code>, <code>ontap-vserver</code>.<br><br>
 * 
 * 3) <i>&#064;Status</i> identifies the release status of this API:
 * <code>PUBLIC</code>, <code>STABLE</code>, <code>PRIVATE</code>, <code>DEPRECATED</code>.<br><br>
 * 
 * 4) <i>&#064;Errno</i> is used to document error codes documented for this API.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this java object</p>.
 * <pre>
 * &lt;complexType name="VolumeStorageServiceGetIterResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element name="attributes-list" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{}storage-service-info" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="next-tag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="num-records" type="{http://www.w3.org/2001/XMLSchema}integer"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeStorageServiceGetIterRequest
 */
@Api("volume-storage-service-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeStorageServiceGetIterResponse implements GetIterAPIResponse<VolumeStorageServiceGetIterRequest, StorageServiceInfo>, Serializable {
    
	// The record count is the one element without an optional marker, so every response is
	// expected to carry it.
	private static final long serialVersionUID = 1L;
	private List<StorageServiceInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Sets the value of the attributesList property.
     * 
     *
     */
    @Output("attributes-list")
    @Type("storage-service-info[]")
    @Optional
    public void setAttributesList(List<StorageServiceInfo> attributesList) {
        
    	// The list is stored by reference, not copied, so later changes by the caller show through
    	// this object.
    	this.attributesList = attributesList;
    }

	/**
     * Gets the value of the attributesList property.
     * 
     *
     */
    public List<StorageServiceInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list itself; an empty list and a null list are kept as given and are not
    // equal to each other.
    public VolumeStorageServiceGetIterResponse withAttributesList(List<StorageServiceInfo> listOfStorageServiceInfo) {
       this.attributesList = listOfStorageServiceInfo; 
       return this;
    }
    
    public VolumeStorageServiceGetIterResponse withAttributesList(StorageServiceInfo... storageServiceInfo) {
       // Copies the varargs into a new ArrayList so the result can grow or shrink, unlike a bare
       // Arrays.asList view, and stays unaffected by later writes to the array. Called with no
       // arguments it yields an empty list, not null.
       this.attributesList = new ArrayList<StorageServiceInfo>(Arrays.asList(storageServiceInfo)); 
       return this;
    }

    /**
     * Sets the value of the nextTag property.
     * 
     * <p>
     * Tag that indicates where in the list of entries processing is to continue. Tag is an opaque value and the client should not make any assumption about its content. Client is expected to pass this unaltered in the next iterator call.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null next tag is how the last page is signalled to the caller, who should then stop
        // iterating.
        this.nextTag = nextTag;    
    }

	/**
     * Gets the value of the nextTag property.
     * 
     * <p>
     * Tag that indicates where in the list of entries processing is to continue. Tag is an opaque value and the client should not make any assumption about its content. Client is expected to pass this unaltered in the next iterator call.
     */
    public String getNextTag() {
        return nextTag;
    }
    
    public VolumeStorageServiceGetIterResponse withNextTag(String value) {
        this.nextTag = value;
        return this;
    }

	

    /**
     * Sets the value of the numRecords property.
     * 
     * <p>
     * Number of records.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The range 0 to 100 matches the request's cap of 100 records; zero is allowed for an
        // empty page.
        this.numRecords = numRecords;    
    }

	/**
     * Gets the value of the numRecords property.
     * 
     * <p>
     * Number of records.
     */
    public Integer getNumRecords() {
        return numRecords;
    }
    
    public VolumeStorageServiceGetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeStorageServiceGetIterResponse)) {
            return false;
        }
        VolumeStorageServiceGetIterResponse rhs = ((VolumeStorageServiceGetIterResponse) obj);
        // List equality is element by element and in order, so the same records in a different
        // order make two responses unequal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
