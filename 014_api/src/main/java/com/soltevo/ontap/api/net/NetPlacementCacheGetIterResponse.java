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
 * One page of placement-cache records. When nextTag is null there are no further pages.
 */
@Api("net-placement-cache-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPlacementCacheGetIterResponse implements GetIterAPIResponse<NetPlacementCacheGetIterRequest, NetPlacementCache>, Serializable {

    private static final long serialVersionUID = 1L;

    // May be null when no records come back, so callers should not assume an empty list.
    private List<NetPlacementCache> attributesList;
    private String nextTag;
    // Required output, 0..100; it should match the size of attributesList but nothing checks that.
    private Integer numRecords;

    /**
     * Sets the value of attributesList
     *
     * @param attributesList  Attributes
     * 
     */
    @Output("attributes-list")
    @Type("net-placement-cache[]")
    @Optional
    public void setAttributesList(List<NetPlacementCache> attributesList) {
        // Keeps the caller's list by reference, so later changes to that list show through here.
        this.attributesList = attributesList;
    }

    /**
     * Gets the value of attributesList
     *
     * @return Attributes
     */
    public List<NetPlacementCache> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Sets the value of attributesList
     *
     * @param attributesList  Attributes
     * 
     */
    public NetPlacementCacheGetIterResponse withAttributesList(List<NetPlacementCache> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the value of attributesList
     * <p>
     * The following Java methods are equivalent:
     * <ul>
     * <li> withAttributesList(new ArrayList&lt;Bar&gt;(Arrays.asList(bar1, bar2)));
     * <li> withAttributesList(bar1, bar2);
     * </ul>
     *
     * @param attributesList  Attributes
     * 
     */
    public NetPlacementCacheGetIterResponse withAttributesList(NetPlacementCache... attributesList) {
        // Copies into an ArrayList because Arrays.asList is fixed-size and backed by the array. An
        // empty call gives an empty list, while passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<NetPlacementCache>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the value of nextTag
     *
     * @param nextTag  Tag for the next set of records
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the value of nextTag
     *
     * @return Tag for the next set of records
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Sets the value of nextTag
     *
     * @param nextTag  Tag for the next set of records
     * 
     */
    public NetPlacementCacheGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the value of numRecords
     *
     * @param numRecords  Number of records returned
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Gets the value of numRecords
     *
     * @return Number of records returned
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets the value of numRecords
     *
     * @param numRecords  Number of records returned
     * 
     */
    public NetPlacementCacheGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Lists compare element by element, in order.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPlacementCacheGetIterResponse)) {
            return false;
        }

        NetPlacementCacheGetIterResponse that = (NetPlacementCacheGetIterResponse) obj;
        return new EqualsBuilder().append(attributesList, that.attributesList)
                                  .append(nextTag, that.nextTag)
                                  .append(numRecords, that.numRecords)
                                  .isEquals();
    }

    // Hashes the same fields as equals; the list hash depends on element order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList)
                                    .append(nextTag)
                                    .append(numRecords)
                                    .toHashCode();
    }

}
