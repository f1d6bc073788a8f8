/*
 * Holds the output of the storage-pool-available-capacity-get-iter call: one page of
 * StoragePoolAvailableCapacityInfo records, a record count and a tag for continuing. Annotated
 * setters map each field to a named output element. A caller reads attributesList for the page and
 * copies nextTag into the tag of the next StoragePoolAvailableCapacityGetIterRequest to ask for
 * more. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-available-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolAvailableCapacityGetIterResponse implements GetIterAPIResponse<StoragePoolAvailableCapacityGetIterRequest, StoragePoolAvailableCapacityInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

    
    /**
     * The List given to the setter or to the List form of withAttributesList is stored by
     * reference, so later changes the caller makes to it show up here and alter equals and
     * hashCode.
     */
    private List<StoragePoolAvailableCapacityInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Attributes of the storage pool
     *
     */
    @Output("attributes-list")
    @Type("storage-pool-available-capacity-info[]")
    @Optional
    public void setAttributesList(List<StoragePoolAvailableCapacityInfo> attributesList) {
    	this.attributesList = attributesList;
    }	

    public List<StoragePoolAvailableCapacityInfo> getAttributesList() {
    	return attributesList;
    }

    public StoragePoolAvailableCapacityGetIterResponse withAttributesList(List<StoragePoolAvailableCapacityInfo> attributesList) {
    	this.attributesList = attributesList;
    	return this;
    }

    public StoragePoolAvailableCapacityGetIterResponse withAttributesList(StoragePoolAvailableCapacityInfo... attributesList) {
    	// Copying into a new ArrayList gives a resizable list that is detached from the varargs
    	// array; withAttributesList() with no arguments yields an empty list of size 0 rather than
    	// null.
    	this.attributesList = new ArrayList<StoragePoolAvailableCapacityInfo>(Arrays.asList(attributesList));
    	return this;
    }
    
    /**
     * Tag for the next iteration call
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
    	this.nextTag = nextTag;
    }	

    public String getNextTag() {
    	return nextTag;
    }

    public StoragePoolAvailableCapacityGetIterResponse withNextTag(String nextTag) {
    	this.nextTag = nextTag;
    	return this;
    }
    
    /**
     * Number of attributes returned
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
    	// Unlike the other two outputs, num-records is not marked @Optional; the value is stored
    	// as given and is not computed from attributesList.size(), so each must be set on its own.
    	this.numRecords = numRecords;
    }	

    public Integer getNumRecords() {
    	return numRecords;
    }

    public StoragePoolAvailableCapacityGetIterResponse withNumRecords(Integer numRecords) {
    	this.numRecords = numRecords;
    	return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof StoragePoolAvailableCapacityGetIterResponse)) return false;
		StoragePoolAvailableCapacityGetIterResponse that = (StoragePoolAvailableCapacityGetIterResponse)obj;
		// Lists compare with List.equals, so both order and each element's equals count: the same
		// records in another order make two responses unequal.
		return new EqualsBuilder()
			.append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
