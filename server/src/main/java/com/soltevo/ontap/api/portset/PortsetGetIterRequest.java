package com.soltevo.ontap.api.portset;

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
 * 
 * Returns a list of attributes for all portsets that match certain
 * input criteria.
 */
@Api("portset-get-iter")
@Family( {"ontap-cluster", "ontap-vserver"} )
@Status(StatusEnum.PUBLIC)
@Errno( {"EINTERNALERROR"} )
public class PortsetGetIterRequest implements GetIterAPIRequest<PortsetGetIterResponse, PortsetInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // A null value is allowed because the element is optional; it then stays out of equals and
    // hashCode only as a null entry.
    private PortsetInfo desiredAttributes;

    // The annotation limits this to 1..100 records per call, but the setter itself stores any
    // value, including null, zero or negatives, without checking.
    private Integer maxRecords;

    private PortsetInfo query;

    private String tag;

    public PortsetGetIterRequest() {
    }

    /**
     * 
     * @param desiredAttributes Specifies the attributes that
     *     should be returned.
     */
    @Input("desired-attributes")
    @Type("portset-info")
    @Optional
    public void setDesiredAttributes(PortsetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public PortsetInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specifies the maximum number of records to return in an
     * iteration.
     * 
     * @param maxRecords Specifies the maximum number of records to
     *     return in an iteration.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range( max="100", min="1" )
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * An optional query element. This is a query predicate on
     * the attributes of this object.
     * 
     * @param query An optional query element. This is a
     *     query predicate on the attributes of this object.
     */
    @Input("query")
    @Type("portset-info")
    @Optional
    public void setQuery(PortsetInfo query) {
        this.query = query;
    }

    public PortsetInfo getQuery() {
        return query;
    }

    /**
     * The tag element is an opaque string used to continue
     * an iteration with the next-tag of the previous one.
     * 
     * @param tag The tag element is an opaque string used to
     *     continue an iteration with the next-tag of the
     *     previous one.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response unchanged; the string is opaque and must
        // not be built or edited by the caller.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    // The with* methods mutate this same object and return it for chaining, so a shared request
    // instance is changed for every holder.
    public PortsetGetIterRequest withDesiredAttributes(PortsetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    public PortsetGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    public PortsetGetIterRequest withQuery(PortsetInfo query) {
        this.query = query;
        return this;
    }

    public PortsetGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four fields take part, so two requests with the same query but different tags compare
    // unequal; changing a field after use as a map key breaks lookup.
    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetGetIterRequest) ) {
            return false;
        }
        PortsetGetIterRequest rhs = ((PortsetGetIterRequest) o);
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
