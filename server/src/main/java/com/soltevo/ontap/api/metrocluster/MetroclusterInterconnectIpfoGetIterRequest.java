/*
 * Builds the input of the metrocluster-interconnect-ipfo-get-iter call. It carries two records of
 * the ipfo type, one sent as query and one as desired-attributes, plus a max-records count and a
 * string tag. The response class in this package has a matching next-tag string output. The
 * accessors marked @Override satisfy the generic get-iter request interface, so generic code can
 * fill this request without knowing its concrete type.
 */
package com.soltevo.ontap.api.metrocluster;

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
 * Unlike the adapter requests, this call is marked PUBLIC and also declares EINVALIDINPUTERROR and
 * ENODENOTFOUND.
 */
@Api("metrocluster-interconnect-ipfo-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" , "EINVALIDINPUTERROR" , "ENODENOTFOUND" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectIpfoGetIterRequest implements GetIterAPIRequest<MetroclusterInterconnectIpfoGetIterResponse, com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo>, Serializable {

    private com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo desiredAttributes;
    private Integer maxRecords;
    private com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo query;
    private String tag;

    // The record is stored by reference, not copied, so changing it after this call changes what
    // the request carries.
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-interconnect-ipfo")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public MetroclusterInterconnectIpfoGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared minimum is 1, so a value of 0 lies outside the range. Null leaves the optional
    // element unset.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public MetroclusterInterconnectIpfoGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Also stored by reference, so the same record object passed as both query and desired
    // attributes is shared between the two fields.
    @Override
    @Input("query")
    @Type("metrocluster-interconnect-ipfo")
    @Optional
    public void setQuery(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo query) {
        this.query = query;
    }

    @Override
    public com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo getQuery() {
        return query;
    }

    @Override
    public MetroclusterInterconnectIpfoGetIterRequest withQuery(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectIpfo query) {
        this.query = query;
        return this;
    }

    // A plain string with no range; the response's next-tag output has the same string type.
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
    public MetroclusterInterconnectIpfoGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectIpfoGetIterRequest)) {
            return false;
        }
        MetroclusterInterconnectIpfoGetIterRequest that = (MetroclusterInterconnectIpfoGetIterRequest) obj;
        // Compares all four inputs. The two ipfo records are compared with their own equals, which
        // checks every field, so requests with equal but distinct query objects still match.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, keeping the two consistent.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
