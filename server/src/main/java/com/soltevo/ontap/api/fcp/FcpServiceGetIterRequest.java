package com.soltevo.ontap.api.fcp;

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
 * Returns information about the FCP Protocol Services
 * created for Vservers.
 */
@Api("fcp-service-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpServiceGetIterRequest implements GetIterAPIRequest<FcpServiceGetIterResponse, FcpServiceInfo>,Serializable {

    // All four fields are optional, so a request with every field null is valid and asks for the
    // first page with no filter.
    private static final long serialVersionUID = 1L;

    private FcpServiceInfo desiredAttributes;
    // Held as Integer rather than int so that null can mean the field is left out of the request.
    private Integer maxRecords;
    private FcpServiceInfo query;
    private String tag;

    /**
     * If specified, the attributes to return
     * for each record.
     */
    @Override
    @Input("desired-attributes")
    @Type("fcp-service-info")
    @Optional
    public void setDesiredAttributes(FcpServiceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FcpServiceInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the desired-attributesProperty: <br>
     * If specified, the attributes to return<br>
     * for each record.<br>
     *
     * @param desiredAttributes<br>
     *            If specified, the attributes to return<br>
     *            for each record.
     * @return FcpServiceGetIterRequest object
     */
    @Override
    public FcpServiceGetIterRequest withDesiredAttributes(FcpServiceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check happens here; the declared range of 1 to 2^32-1 exceeds
        // Integer.MAX_VALUE, so values above 2147483647 cannot be held.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Set the max-recordsProperty: <br>
     * The maximum number of records to return in this call.<br>
     *
     * @param maxRecords<br>
     *            The maximum number of records to return in this call.
     * @return FcpServiceGetIterRequest object
     */
    @Override
    public FcpServiceGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes
     * in the fcp service object. All fcp service objects
     * matching this query up to 'max-records' will be returned.
     */
    @Override
    @Input("query")
    @Type("fcp-service-info")
    @Optional
    public void setQuery(FcpServiceInfo query) {
        // Here the same info type is used as a filter; each attribute set on it narrows the
        // matching records.
        this.query = query;
    }

    @Override
    public FcpServiceInfo getQuery() {
        return this.query;
    }

    /**
     * Set the queryProperty: <br>
     * A query that specifies which objects to return.<br>
     * A query could be specified on any number of attributes<br>
     * in the fcp service object. All fcp service objects<br>
     * matching this query up to 'max-records' will be returned.<br>
     *
     * @param query<br>
     *            A query that specifies which objects to return.<br>
     *            A query could be specified on any number of attributes<br>
     *            in the fcp service object. All fcp service objects<br>
     *            matching this query up to 'max-records' will be returned.
     * @return FcpServiceGetIterRequest object
     */
    @Override
    public FcpServiceGetIterRequest withQuery(FcpServiceInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag value returned in the previous call, used to get next set of records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response; leave null on the first call to start from
        // the beginning.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Set the tagProperty: <br>
     * The tag value returned in the previous call,<br>
     * used to get next set of records.<br>
     *
     * @param tag<br>
     *            The tag value returned in the previous call,<br>
     *            used to get next set of records.
     * @return FcpServiceGetIterRequest object
     */
    @Override
    public FcpServiceGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all four fields, so requests that differ only in tag, as on different pages,
    // are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpServiceGetIterRequest)) {
            return false;
        }
        // The cast is safe here because the instanceof check above has already rejected any other
        // type.
        FcpServiceGetIterRequest rhs = ((FcpServiceGetIterRequest) obj);
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash appends the same fields in the same order as equals, keeping the two
        // consistent.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
