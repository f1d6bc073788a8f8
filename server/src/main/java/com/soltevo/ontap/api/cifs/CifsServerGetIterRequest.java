/*
 * Builds the input of the "cifs-server-get-iter" call, which is listed under both the cluster and
 * vserver families. Both the query and the desired-attributes inputs reuse CifsServerConfig, so
 * one record type serves as the filter, as the field selection and as the result element type
 * named in the GetIterAPIRequest generic. The tag and max-records inputs sit beside them. Their
 * with-methods return this, which allows one chained expression to build a whole request.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class CifsServerGetIterRequest implements GetIterAPIRequest<CifsServerGetIterResponse, CifsServerConfig>, Serializable {
    private static final long serialVersionUID = 1L;

    // A CifsServerConfig whose set fields choose which attributes come back, held by reference
    // with no copy.
    private CifsServerConfig desiredAttributes;
    private Integer maxRecords;
    // A CifsServerConfig whose set fields act as the match criteria, held by reference, so changes
    // to it after it is set show through this request.
    private CifsServerConfig query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cifs-server-config")
    @Optional
    public void setDesiredAttributes(CifsServerConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CifsServerConfig getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CifsServerGetIterRequest withDesiredAttributes(CifsServerConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The 1 to 2^32-1 @Range bounds are only declared here, and the setter stores any Integer,
    // including null or zero, unchanged.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public CifsServerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("cifs-server-config")
    @Optional
    public void setQuery(CifsServerConfig query) {
        this.query = query;
    }

    @Override
    public CifsServerConfig getQuery() {
        return this.query;
    }

    @Override
    public CifsServerGetIterRequest withQuery(CifsServerConfig query) {
        this.query = query;
        return this;
    }

    // Stored as given, without any check here.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public CifsServerGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares the nested configs through CifsServerConfig.equals, so two requests match when
    // their query and desired attributes agree field by field, and also when max-records and tag
    // agree.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerGetIterRequest)) {
            return false;
        }
        CifsServerGetIterRequest that = (CifsServerGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Hashing goes through the nested configs' own hashCode, so changing a field inside the query
    // after the request is stored in a hash-based collection changes this hash too.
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
