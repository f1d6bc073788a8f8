package com.soltevo.ontap.api.net;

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
 * Lists the network capacity for cluster LIFs for failover. <br>
 * Post-console response attributes:<br>
 * <ul>
 * <li> attributes-list
 * <ul>
 * <li> lif-capacity-info <br>
 * This is the information that will be returned from this iterator request.</li>
 * </ul>
 * <li> num-records
 * <ul>
 * <li> integer <br>
 * Number of records returned</li>
 * </ul>
 * <li> next-tag
 * <ul>
 * <li> string <br>
 * This is the tag that will be returned from this iterator request.</li>
 * </ul>
 * </ul>
 */
@Api(value = "net-check-failover")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR",
        "E_NET_UI_VIFMGR_NOT_INITIALIZED" })
public class NetCheckFailoverResponse implements
        GetIterAPIResponse<NetCheckFailoverRequest, LifCapacityInfo>,
        Serializable {

	// Fixed at 1 for serialization; changing it breaks reading responses serialized earlier.
	private static final long serialVersionUID = 1L;

    // Null when the reply carried no attributes-list element; callers must check for null as well
    // as empty.
    private List<LifCapacityInfo> attributesList;
    // A non-null next-tag is passed back as the tag of the next request to fetch the following
    // page.
    private String nextTag;
    // The only output without @Optional; its declared range of 0 to 2^32-1 exceeds what an Integer
    // can hold above Integer.MAX_VALUE.
    private Integer numRecords;

    /**
     * Returns the 'attributes-list' element.
     * 
     * @return attributesList attributesList
     */
    public List<LifCapacityInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Sets the 'attributes-list' element.
     * 
     * @param attributesList attributesList
     */
    @Output(value = "attributes-list")
    @Type(value = "lif-capacity-info[]")
    @Optional
    public void setAttributesList(List<LifCapacityInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * Applies the 'attributes-list' element.
     * 
     * @param attributesList attributesList
     */
    public NetCheckFailoverResponse withAttributesList(
            List<LifCapacityInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Applies the 'attributes-list' element.
     *
     * @see #setAttributesList(List)
     * @param attributesList attributesList
     */
    public NetCheckFailoverResponse withAttributesList(
            LifCapacityInfo... attributesList) {
        // Copies the varargs into a new mutable ArrayList; a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<LifCapacityInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Returns the 'next-tag' element.
     * 
     * @return nextTag nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Sets the 'next-tag' element.
     * 
     * @param nextTag nextTag
     */
    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Applies the 'next-tag' element.
     * 
     * @param nextTag nextTag
     */
    public NetCheckFailoverResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Returns the 'num-records' element.
     * 
     * @return numRecords numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets the 'num-records' element.
     * 
     * @param numRecords numRecords
     */
    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Applies the 'num-records' element.
     * 
     * @param numRecords numRecords
     */
    public NetCheckFailoverResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetCheckFailoverResponse))
            return false;
        NetCheckFailoverResponse rhs = (NetCheckFailoverResponse) obj;
        // attributesList is compared element by element in order, so the same records in a
        // different order make two responses unequal.
        return new EqualsBuilder()
                      .append(this.attributesList, rhs.attributesList)
                      .append(this.nextTag, rhs.nextTag)
                      .append(this.numRecords, rhs.numRecords).isEquals();
    }

    // Hashes the same three fields equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                      .append(this.attributesList)
                      .append(this.nextTag)
                      .append(this.numRecords).toHashCode();
    }

}
