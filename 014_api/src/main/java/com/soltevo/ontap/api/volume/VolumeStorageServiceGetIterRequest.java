package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**
 * 
 * Returns information related to volume storage service for all or a subset of the volumes on a given Vserver.
 * 
 * 
 * <p>
 * Java class for VolumeStorageServiceGetIterRequest complex type. 
 * 
 * The following four declarations prepare the class for use in API requests and responses</p>.
 * 
 * 1) <i>&#064;Api</i> identifies the class as the request for the ONTAP API <code>volume-storage-service-get-iter</code>.<br><br>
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
 * &lt;complexType name="VolumeStorageServiceGetIterRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element name="desired-attributes" type="{}storage-service-info" minOccurs="0"/&gt;
 *         &lt;element name="max-records" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="query" type="{}storage-service-info" minOccurs="0"/&gt;
 *         &lt;element name="tag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;multipleErrors&gt;
 *   &lt;errorCode value="EINTERNALERROR" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Internal error.&lt;/description&gt;
 *   &lt;/errorCode&gt;
 * &lt;/multipleErrors&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeStorageServiceGetIterResponse
 */
@Api("volume-storage-service-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeStorageServiceGetIterRequest implements GetIterAPIRequest<VolumeStorageServiceGetIterResponse, StorageServiceInfo>, Serializable {
    
	// Every field may stay null; an unset field is left out of the request as optional.
	private static final long serialVersionUID = 1L;
	// The same StorageServiceInfo type serves two roles: in the query it filters which records
	// come back, and here it names which fields each returned record should carry.
	private StorageServiceInfo desiredAttributes;
    private Integer maxRecords;
    private StorageServiceInfo query;
    private String tag;

    /**
     * Sets the value of the desiredAttributes property.
     * 
     * <p>
     * An attribute element specifying the desired fields in the returned objects.
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-service-info")
    @Optional
    public void setDesiredAttributes(StorageServiceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;    
    }

	/**
     * Gets the value of the desiredAttributes property.
     * 
     * <p>
     * An attribute element specifying the desired fields in the returned objects.
     */
    @Override
    public StorageServiceInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    // This override returns the concrete request type so chained calls keep access to the methods
    // specific to this class.
    @Override
    public VolumeStorageServiceGetIterRequest withDesiredAttributes(StorageServiceInfo value) {
        this.desiredAttributes = value;
        return this;
    }

	/**
     * Sets the value of the maxRecords property.
     * 
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The range 1 to 100 is declared only through the annotation; this setter itself accepts
        // any value, null included.
        this.maxRecords = maxRecords;
    }

	/**
     * Gets the value of the maxRecords property.
     * 
     * 
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
        
    // Like the setter, this bypasses any range check, so values outside 1 to 100 are stored as
    // given.
    @Override
    public VolumeStorageServiceGetIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

	/**
     * Sets the value of the query property.
     * 
     */
    @Override
    @Input("query")
    @Type("storage-service-info")
    @Optional
    public void setQuery(StorageServiceInfo query) {
        this.query = query;    
    }

	/**
     * Gets the value of the query property.
     * 
     */
    @Override
    public StorageServiceInfo getQuery() {
        return query;
    }
    
    @Override
    public VolumeStorageServiceGetIterRequest withQuery(StorageServiceInfo value) {
        this.query = value;
        return this;
    }

	

    /**
     * Sets the value of the tag property.
     * 
     * <p>
     * The contents of this field must be treated as an opaque string. It is used by applications to retrieve the next set of records. A client application must not construct the contents of this field.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next tag from the previous response unchanged to fetch the following page;
        // leave it null for the first call.
        this.tag = tag;
    }

	/**
     * Gets the value of the tag property.
     * 
     * <p>
     * The contents of this field must be treated as an opaque string. It is used by applications to retrieve the next set of records. A client application must not construct the contents of this field.
     */
    public String getTag() {
        return tag;
    }
    
    @Override
    public VolumeStorageServiceGetIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeStorageServiceGetIterRequest)) {
            return false;
        }
        VolumeStorageServiceGetIterRequest rhs = ((VolumeStorageServiceGetIterRequest) obj);
        // Equality is by value across all four inputs, so two requests for different pages differ
        // only in their tag.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
