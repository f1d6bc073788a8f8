package com.soltevo.ontap.api.fpolicy;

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
 * Response of the fpolicy-server-status-get-iter API.
 */
@Api(value = "fpolicy-server-status-get-iter")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyServerStatusGetIterResponse implements GetIterAPIResponse<FpolicyServerStatusGetIterRequest, FpolicyServerStatusInfo>, Serializable {

    // Version 1 of the serialized form.
    private static final long serialVersionUID = 1L;

    // Optional in the reply, so it can be null when no records come back; callers should check
    // before iterating.
    private List<FpolicyServerStatusInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The FPolicy server status records returned.
     * @see #setAttributesList(List)
     */
    public List<FpolicyServerStatusInfo> getAttributesList() {
        return attributesList;
    }

    // Unlike the other classes here, the getter comes before its setter; the order has no effect
    // on behaviour.
    @Output("attributes-list")
    @Type("fpolicy-server-status-info[]")
    @Optional
    public void setAttributesList(List<FpolicyServerStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * The FPolicy server status records returned.
     * @param attributesList List of AttributesList to be sent.
     * @return This object.
     */
    public FpolicyServerStatusGetIterResponse withAttributesList(List<FpolicyServerStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The FPolicy server status records returned.
     * @param attributesList List of attributesList to be sent.
     * @return This object.
     */
    public FpolicyServerStatusGetIterResponse withAttributesList(FpolicyServerStatusInfo... attributesList) {
        // Copies into a growable ArrayList; with no arguments the list is empty, not null.
        this.attributesList = new ArrayList<FpolicyServerStatusInfo>(Arrays.asList(attributesList));
        return this;
    }

    // A null or absent next-tag is what tells the caller there are no more pages to ask for.
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The value to use as a tag to use with the next-iter API.
     * @return NextTag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The value to use as a tag to use with the next-iter API.
     * @param nextTag NextTag to be sent.
     * @return This object.
     */
    public FpolicyServerStatusGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Not optional, unlike the other outputs, and ranges 0 to 100. Zero records is valid, up to
    // the request's maximum of 100.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records to expect as output from this iteration.
     * @return NumRecords
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records to expect as output from this iteration.
     * @param numRecords NumRecords to be sent.
     * @return This object.
     */
    public FpolicyServerStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Compares records in order together with the tag and count, so the same records in a
    // different order are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerStatusGetIterResponse)) {
            return false;
        }
        FpolicyServerStatusGetIterResponse rhs = (FpolicyServerStatusGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
