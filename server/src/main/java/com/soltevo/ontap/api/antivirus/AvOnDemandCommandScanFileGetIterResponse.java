package com.soltevo.ontap.api.antivirus;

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
 * Fetches any external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanFileGetIterResponse implements GetIterAPIResponse<AvOnDemandCommandScanFileGetIterRequest, AvOnDemandCommandScanFileInfo>, Serializable {
	// Each field is null until the response is filled; attributes-list and next-tag are optional,
	// so a caller has to check for null before use.
	private static final long serialVersionUID = 1L;
	// May be null instead of empty when no records match, because the element is optional.
	private List<AvOnDemandCommandScanFileInfo> attributesList;
	// Null or absent once the iteration is finished; while it is set, it is fed into the request's
	// tag for the next page.
	private String nextTag;
	// The annotated range is 0 to 100, one step wider than max-records because an empty page
	// reports 0.
	private Integer numRecords;
	
	 /**
     * Sets a list of av-on-demand-command-scan-file-info
     * 
     * @param attributesList
     *  Attributes of the av-on-demand-command.
     * 
     */
    @Output("attributes-list")
    @Type("av-on-demand-command-scan-file-info[]")
    @Optional
    public void setAttributesList(List<AvOnDemandCommandScanFileInfo> attributesList) {
    	// Stores the caller's list by reference, so later changes to that list show up in this
    	// response.
    	this.attributesList = attributesList;
    }

    public List<AvOnDemandCommandScanFileInfo> getAttributesList() {
		return attributesList;
    }
    
    /**
     * Sets a list of av-on-demand-command-scan-file-info and returns this response
     * 
     * @param attributesList
     *  Attributes of the av-on-demand-command.
     * 
     */
    public AvOnDemandCommandScanFileGetIterResponse withAttributesList(List<AvOnDemandCommandScanFileInfo> attributesList) {
    	this.attributesList = attributesList;
    	return this;
    }

    /**
     * Sets a list of av-on-demand-command-scan-file-info and returns this response
     * 
     * @param attributesList
     *  Attributes of the av-on-demand-command.
     * 
     */
    public AvOnDemandCommandScanFileGetIterResponse withAttributesList(AvOnDemandCommandScanFileInfo ... attributesList) {
    	// Copies into a new ArrayList because Arrays.asList returns a fixed-size view; the copy
    	// can then be resized. Passing zero arguments gives an empty list, not null.
    	this.attributesList = new ArrayList<AvOnDemandCommandScanFileInfo>(Arrays.asList(attributesList));
    	return this;
    }

    /**
     * Sets a string
     * 
     * @param nextTag
     * Tag for the next iteration call.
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
    
    /**
     * Sets a string and returns this response
     * 
     * @param nextTag
     * Tag for the next iteration call.
     * 
     */
    public AvOnDemandCommandScanFileGetIterResponse withNextTag(String nextTag) {
    	this.nextTag = nextTag;
    	return this;
    }

    /**
     * Sets a integer
     * 
     * @param numRecords
     *  Number of records returned by the API.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
    	this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
		return numRecords;
    }
    
    /**
     * Sets a integer and returns this response
     * 
     * @param numRecords
     *  Number of records returned by the API.
     * 
     */
    public AvOnDemandCommandScanFileGetIterResponse withNumRecords(Integer numRecords) {
    	this.numRecords = numRecords;
    	return this;
    }

	/* (non-Java-doc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof AvOnDemandCommandScanFileGetIterResponse)) {
			return false;
		}
		
		AvOnDemandCommandScanFileGetIterResponse that = (AvOnDemandCommandScanFileGetIterResponse) obj;
		
		// A list compares equal only when its elements are equal in the same order.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
