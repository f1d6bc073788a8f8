/*
 * Holds the inputs of the net-ndp-neighbor-get-iter call and is bound to
 * NetNdpNeighborGetIterResponse and NdpNeighborInfo through the GetIterAPIRequest type parameters.
 * query and desiredAttributes are both NdpNeighborInfo values, but they are separate fields sent
 * under separate input names, while maxRecords and tag are scalars. Every input setter carries
 * @Optional, so these annotations require no input. Methods marked @Override implement the
 * interface, and their with* versions return this class so a chain of calls keeps the concrete
 * type.
 */
package com.soltevo.ontap.api.net;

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
 *  Returns information about the cached neighbors.
 *  
 *  The <i>max-records</i> element can be used to limit the number of records
 *  returned.
 */
@Api("net-ndp-neighbor-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpNeighborGetIterRequest implements GetIterAPIRequest<NetNdpNeighborGetIterResponse, NdpNeighborInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    private NdpNeighborInfo desiredAttributes;
    // Boxed, so null means no limit was set; the @Range on its setter starts at 1, which places 0
    // outside the declared range.
    private Integer maxRecords;
    private NdpNeighborInfo query;
    private String tag;

    // The setters for desiredAttributes and query override the interface, while those for
    // maxRecords and tag do not, even though all four with* methods do.
    @Override
    @Input("desired-attributes")
    @Type("ndp-neighbor-info")
    @Optional
    public void setDesiredAttributes(NdpNeighborInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NdpNeighborInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public NetNdpNeighborGetIterRequest withDesiredAttributes(NdpNeighborInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Returns null when no limit was set.
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public NetNdpNeighborGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("ndp-neighbor-info")
    @Optional
    public void setQuery(NdpNeighborInfo query) {
        this.query = query;
    }

    @Override
    public NdpNeighborInfo getQuery() {
        return query;
    }

    @Override
    public NetNdpNeighborGetIterRequest withQuery(NdpNeighborInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    // Returns null until setTag or withTag has run.
    public String getTag() {
        return tag;
    }

    @Override
    public NetNdpNeighborGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpNeighborGetIterRequest)) {
            return false;
        }

        NetNdpNeighborGetIterRequest that = (NetNdpNeighborGetIterRequest) obj;

        // Compares all four inputs in declaration order; desiredAttributes and query go through
        // NdpNeighborInfo's own equals, so request equality depends on that class, and a null
        // field matches only a null field.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals; a request with nothing set hashes
        // to 17 * 37^4 = 31860737.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
