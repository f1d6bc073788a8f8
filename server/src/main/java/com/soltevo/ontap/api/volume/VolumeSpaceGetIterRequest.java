/*
 * Builds the input of one volume-space-get-iter call: a query to match, the attributes to return,
 * a page size and a continuation tag. The caller fills it with setters or the chained
 * with-methods. To fetch the next page, the next-tag of a VolumeSpaceGetIterResponse is set as the
 * tag of the following request. All four inputs are optional and stored unchecked. equals and
 * hashCode cover the same four fields, and the type parameters pair this request with
 * VolumeSpaceGetIterResponse and SpaceInfo records.
 */
package com.soltevo.ontap.api.volume;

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
 * Volume space get iteration APIs are used to get the space attributes of volumes.
 * 
 *
 */
@Api(VolumeSpaceGetIterRequest.API)
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeSpaceGetIterRequest implements GetIterAPIRequest<VolumeSpaceGetIterResponse,SpaceInfo>, Serializable {
    // The string matches VolumeSpaceGetIterResponse.API, so a request and its response name the
    // same call.
    public static final String API = "volume-space-get-iter";
    private static final long serialVersionUID = 1L;

    // Both SpaceInfo fields are held by reference, so changing the passed object after setting it
    // also changes this request.
    private SpaceInfo desiredAttributes;
    private Integer maxRecords;
    private SpaceInfo query;
    private String tag;


    /**
     * The attributes to return.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("space-info")
    @Optional
    public void setDesiredAttributes(SpaceInfo v) {
        this.desiredAttributes = v;
    }
    @Override
    public SpaceInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public VolumeSpaceGetIterRequest withDesiredAttributes(SpaceInfo v) {
        this.desiredAttributes = v;
        return this;
    }


    /**
     * The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer v) {
        // The 1 to 100 range is declared only; zero, values above 100 and null are all stored as
        // given.
        this.maxRecords = v;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // Only the with-methods for max-records and tag override GetIterAPIRequest; their plain
    // setters and getters are declared on this class alone.
    @Override
    public VolumeSpaceGetIterRequest withMaxRecords(Integer v) {
        this.maxRecords = v;
        return this;
    }


    /**
     * The query to match.
     * 
     */
    @Override
    @Input("query")
    @Type("space-info")
    @Optional
    public void setQuery(SpaceInfo v) {
        this.query = v;
    }
    @Override
    public SpaceInfo getQuery() {
        return this.query;
    }
    @Override
    public VolumeSpaceGetIterRequest withQuery(SpaceInfo v) {
        this.query = v;
        return this;
    }


    /**
     * Tag from a previous call for the next set of values in the iteration.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String v) {
        // Stored as given, including null.
        this.tag = v;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public VolumeSpaceGetIterRequest withTag(String v) {
        this.tag = v;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSpaceGetIterRequest)) {
            return false;
        }
        VolumeSpaceGetIterRequest rhs = ( VolumeSpaceGetIterRequest )obj;
        // Query and desired attributes are compared through SpaceInfo's own equals, so request
        // equality depends on that class.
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
