package com.soltevo.ontap.api.fpolicy;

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
 * Request for the fpolicy-server-status-get-iter API, which gets the status of the FPolicy servers.
 */
@Api(value = "fpolicy-server-status-get-iter")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyServerStatusGetIterRequest implements GetIterAPIRequest<FpolicyServerStatusGetIterResponse, FpolicyServerStatusInfo>, Serializable {

    // Version 1 of the serialized form.
    private static final long serialVersionUID = 1L;

    // Every field is optional and starts null; a null field is left out of the call.
    private FpolicyServerStatusInfo desiredAttributes;
    private Integer maxRecords;
    private FpolicyServerStatusInfo query;
    private String tag;

    // Both this and query take a status-info template: this one picks which fields come back,
    // query picks which records.
    @Override
    @Input("desired-attributes")
    @Type("fpolicy-server-status-info")
    @Optional
    public void setDesiredAttributes(FpolicyServerStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The fields to return.
     * @see #setDesiredAttributes(com.soltevo.ontap.api.fpolicy.FpolicyServerStatusInfo)
     */
    @Override
    public FpolicyServerStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The fields to return.
     * @param desiredAttributes DesiredAttributes to be sent.
     * @return This object.
     */
    @Override
    public FpolicyServerStatusGetIterRequest withDesiredAttributes(FpolicyServerStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The range is 1 to 100 inclusive. It is only declared in the annotation; this setter accepts
    // any Integer, null included.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * @return Maximum number of records to return.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * @param maxRecords Maximum number of records to return to be sent.
     * @return This object.
     */
    @Override
    public FpolicyServerStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        // Stores the value as given, with no range check, as the setter does.
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("fpolicy-server-status-info")
    @Optional
    public void setQuery(FpolicyServerStatusInfo query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.
     * @see #setQuery(com.soltevo.ontap.api.fpolicy.FpolicyServerStatusInfo)
     */
    @Override
    public FpolicyServerStatusInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     * @param query A query that specifies which objects to return to be sent.
     * @return This object.
     */
    @Override
    public FpolicyServerStatusGetIterRequest withQuery(FpolicyServerStatusInfo query) {
        this.query = query;
        return this;
    }

    // For the first call leave this null. For later calls pass the next-tag from the previous
    // response to continue the listing.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The value of the next-tag returned from the previous call.
     * @return Tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * The value of the next-tag returned from the previous call.
     * @param tag Tag to be sent.
     * @return This object.
     */
    @Override
    public FpolicyServerStatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Every field takes part, so two requests for different pages, with different tags, are not
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerStatusGetIterRequest)) {
            return false;
        }
        FpolicyServerStatusGetIterRequest rhs = (FpolicyServerStatusGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
