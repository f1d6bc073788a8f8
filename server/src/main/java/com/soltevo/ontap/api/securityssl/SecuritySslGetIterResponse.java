package com.soltevo.ontap.api.securityssl;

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
 * This API lists the SSL configuration on a cluster.
 */
@Api("security-ssl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySslGetIterResponse implements GetIterAPIResponse<SecuritySslGetIterRequest, VserverSslInfo>, Serializable {
	// Serialized form is tied to this version number, so changing the fields without changing it
	// can break reading of older serialized responses.
	private static final long serialVersionUID = 1L;
	
	// May be null when no records come back, since the output is optional; callers should not
	// assume an empty list.
	private List<VserverSslInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	/**
     * Sets the value of attributesList
     * @param attributesList list of vserver-ssl-info objects
     */
    @Output("attributes-list")
    @Type("vserver-ssl-info[]")
    @Optional
    public void setAttributesList(List<VserverSslInfo> attributesList) {
        // The caller's list is kept by reference, so changes the caller makes afterwards show up
        // here.
        this.attributesList = attributesList;
    }
    
    /**
     * <p>Returns the value of attributesList
     */
    public List<VserverSslInfo> getAttributesList() {
        return this.attributesList;
    }
    
    /**
     * <p>Sets the value of attributesList
     * @param attributesList list of vserver-ssl-info objects
     */
    public SecuritySslGetIterResponse withAttributesList(List<VserverSslInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    /**
     * <p>Sets the value of attributesList
     * @param attributesList list of vserver-ssl-info objects
     */
    public SecuritySslGetIterResponse withAttributesList(VserverSslInfo...attributesList) {
        // Copied into a new ArrayList because Arrays.asList alone gives a fixed-size view; this
        // keeps the stored list open to add and remove. With no arguments it stores an empty list,
        // not null.
        this.attributesList = new ArrayList<VserverSslInfo>(Arrays.asList(attributesList));
        return this;
    }

	/**
	 * <p>
	 * Sets the value of nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * <p>
	 * Returns the value of nextTag.
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * <p>
	 * Sets the value of nextTag
	 * @return this object
	 */
	public SecuritySslGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Held as an Integer, so the annotated upper bound of 2^32-1 cannot be reached; 0 is
		// allowed and means no records were returned.
		this.numRecords = numRecords;
	}

	/**
	 * <p>
	 * Returns the value of numRecords.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * <p>
	 * Sets the value of numRecords
	 * @return this object
	 */
	public SecuritySslGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
    	if(obj == this) 
    		return true;
    	
    	if(!(obj instanceof SecuritySslGetIterResponse)) 
    		return false;
    	
    	SecuritySslGetIterResponse that = (SecuritySslGetIterResponse)obj;
        // List equality depends on element order and on VserverSslInfo.equals, so the same records
        // in a different order do not compare equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
        						  .append(this.nextTag, that.nextTag)
        						  .append(this.numRecords, that.numRecords)
        						  .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Must hash exactly the same fields that equals compares, in matching order.
        return new HashCodeBuilder().append(this.attributesList)
        							.append(this.nextTag)
        							.append(this.numRecords)
        							.toHashCode();
    }
}
