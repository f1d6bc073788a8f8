/*
 * Holds the input of the gpo-gpresult-info-get-iter API: an optional desired-attributes and query,
 * both of record type GpoGpresultInfo, plus a max-records limit and a tag string. Its interface
 * parameters tie it to GpoGpresultInfoGetIterResponse as the response type and GpoGpresultInfo as
 * the record type. Setters carry the input element names, types and ranges as annotations.
 * With-methods mutate this object and return it, so one request can be built in a single chained
 * expression.
 */
package com.soltevo.ontap.api.gpo;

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

@Api("gpo-gpresult-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class GpoGpresultInfoGetIterRequest implements GetIterAPIRequest<GpoGpresultInfoGetIterResponse, GpoGpresultInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Uses the same type as the query and as each returned record, and this class places no limit
    // on which of its eighteen fields are filled in.
    private GpoGpresultInfo desiredAttributes;

    // The declared range is 1 to 100, so 0 is outside it even though the response's num-records
    // allows 0. setMaxRecords does not check the range and also accepts null.
    private Integer maxRecords;

    private GpoGpresultInfo query;

    // A string input named tag. GpoGpresultInfoGetIterResponse declares a string output named
    // next-tag of the same type.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("gpo-gpresult-info")
    @Optional
    public void setDesiredAttributes(GpoGpresultInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public GpoGpresultInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public GpoGpresultInfoGetIterRequest withDesiredAttributes(GpoGpresultInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public GpoGpresultInfoGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("gpo-gpresult-info")
    @Optional
    public void setQuery(GpoGpresultInfo query) {
        this.query = query;
    }

    @Override
    public GpoGpresultInfo getQuery() {
        return query;
    }

    @Override
    public GpoGpresultInfoGetIterRequest withQuery(GpoGpresultInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public GpoGpresultInfoGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGpresultInfoGetIterRequest)) {
            return false;
        }
        GpoGpresultInfoGetIterRequest that = (GpoGpresultInfoGetIterRequest) obj;
        // Nested desiredAttributes and query are compared through GpoGpresultInfo.equals, so two
        // requests match only if every field of both templates also matches.
        return new EqualsBuilder()
                   .append(this.desiredAttributes, that.desiredAttributes)
                   .append(this.maxRecords, that.maxRecords)
                   .append(this.query, that.query)
                   .append(this.tag, that.tag)
                   .isEquals();
    }

    // Appends in the same order as equals. Because the query is a mutable record, changing it
    // after this request is hashed changes the request's hash as well.
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.tag)
                                    .toHashCode();
    }
}
