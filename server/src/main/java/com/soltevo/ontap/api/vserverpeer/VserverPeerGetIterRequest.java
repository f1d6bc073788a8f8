/*
 * Request for the vserver-peer-get-iter listing API, which pages through vserver peer
 * relationships. A VserverPeerInfo serves as the query template and another serves as the
 * desired-attributes shape. maxRecords bounds the page size, and tag carries the position to
 * resume from; per the field docs, it pairs with next-tag in VserverPeerGetIterResponse. The
 * generic GetIterAPIRequest binding ties this request to that response type and to VserverPeerInfo
 * as the record type. Fields stay null when unset, since every input here is optional.
 */
package com.soltevo.ontap.api.vserverpeer;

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

@Api("vserver-peer-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVERNOTFOUND","E_PEERVSERVER_NOT_FOUND"})
public class VserverPeerGetIterRequest implements GetIterAPIRequest<VserverPeerGetIterResponse,VserverPeerInfo>, Serializable {

	private static final long serialVersionUID = 1L;

    // Per its doc, this names the attributes to be returned for each relationship. It is a
    // VserverPeerInfo used as a shape rather than as a record.
    private VserverPeerInfo desiredAttributes;

    // Boxed so null means the limit is omitted. The annotated range starts at 1, but no check is
    // made here.
    private Integer maxRecords;

    // A VserverPeerInfo whose set fields describe which relationships to match, e.g. one with only
    // vserver "vs1" set.
    private VserverPeerInfo query;

    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("vserver-peer-info")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Attributes to be returned for each Vserver peer relationship.
     */
    public void setDesiredAttributes(VserverPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public VserverPeerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public VserverPeerGetIterRequest withDesiredAttributes(VserverPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    /**
     * <i>Optional</i>
     *
     * The maximum number of records to return in this call. Range: 1 to 2^32-1
     */
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // Overrides the interface's chaining form: it mutates this request and returns it.
    @Override
    public VserverPeerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("vserver-peer-info")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Query for attributes of vserver-peer list.
     */
    public void setQuery(VserverPeerInfo query) {
        this.query = query;
    }
    @Override
    public VserverPeerInfo getQuery() {
        return this.query;
    }
    @Override
    public VserverPeerGetIterRequest withQuery(VserverPeerInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Tag for the next record requested by the caller.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    // Chaining form for the continuation tag. Setting it on the same instance lets a caller reuse
    // one request object across successive pages.
    @Override
    public VserverPeerGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    // Compares all four fields. query and desiredAttributes are compared through
    // VserverPeerInfo.equals, so separately built but field-equal templates still make the
    // requests equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (! (obj instanceof VserverPeerGetIterRequest))
            return false;
        VserverPeerGetIterRequest other = (VserverPeerGetIterRequest) obj;
        return new EqualsBuilder()
                    .append(this.desiredAttributes, other.desiredAttributes)
                    .append(this.maxRecords, other.maxRecords)
                    .append(this.query, other.query)
                    .append(this.tag, other.tag)
                .isEquals();
    }

    // Hashes the same four fields in the order used by equals, keeping equal requests' hash codes
    // equal.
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
