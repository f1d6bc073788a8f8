package com.soltevo.ontap.api.fcp;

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
 * Returns information about the FCP Protocol Services
 * created for Vservers.
 */
@Api("fcp-service-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpServiceGetIterResponse implements GetIterAPIResponse<FcpServiceGetIterRequest, FcpServiceInfo>,Serializable {

    // The list, next tag and count are set independently, so nothing here keeps numRecords equal
    // to the list size.
    private static final long serialVersionUID = 1L;

    private List<FcpServiceInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The FCP Protocol Service records returned by this call.
     */
    @Output("attributes-list")
    @Type("fcp-service-info[]")
    @Optional
    public void setAttributesList(List<FcpServiceInfo> attributesList) {
        // The list is stored by reference, so later changes made by the caller show through this
        // response.
        this.attributesList = attributesList;
    }

    public List<FcpServiceInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Set the attributes-listProperty: <br>
     * The FCP Protocol Service records returned by this call.<br>
     *
     * @param attributesList<br>
     *            The FCP Protocol Service records returned by this call.
     * @return FcpServiceGetIterResponse object
     */
    public FcpServiceGetIterResponse withAttributesList(List<FcpServiceInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Set the attributes-listProperty, replacing any previous list: <br>
     * The FCP Protocol Service records returned by this call.<br>
     *
     * @param attributesList<br>
     *            The FCP Protocol Service records returned by this call.
     * @return FcpServiceGetIterResponse object
     */
    public FcpServiceGetIterResponse withAttributesList(FcpServiceInfo ... attributesList) {
        // This copies the varargs into a new ArrayList, so the list can grow, unlike the
        // fixed-size view Arrays.asList returns. A null array argument throws here.
        this.attributesList = new ArrayList<FcpServiceInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The value to use in the tag element of the next
     * fcp-service-get-iter request.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null or absent means there are no more records; otherwise feed it into the tag of the
        // next request.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Set the next-tagProperty: <br>
     * The value to use in the tag element of the next<br>
     * fcp-service-get-iter request.<br>
     *
     * @param nextTag<br>
     *            The value to use in the tag element of the next<br>
     *            fcp-service-get-iter request.
     * @return FcpServiceGetIterResponse object
     */
    public FcpServiceGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the returned attributes-list.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Held as Integer so that null means the value was not set; declared range starts at 0, as
        // an empty page is allowed.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Set the num-recordsProperty: <br>
     * The number of records in the returned attributes-list.<br>
     *
     * @param numRecords<br>
     *            The number of records in the returned attributes-list.
     * @return FcpServiceGetIterResponse object
     */
    public FcpServiceGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpServiceGetIterResponse)) {
            return false;
        }
        FcpServiceGetIterResponse rhs = ((FcpServiceGetIterResponse) obj);
        // List equality is element by element in order, so the same records in a different order
        // are not equal.
        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash appends the same fields in the same order as equals, keeping the two
        // consistent.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
