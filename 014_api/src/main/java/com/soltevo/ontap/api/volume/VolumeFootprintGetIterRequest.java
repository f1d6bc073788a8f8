/*
 * Builds one page request for volume-footprint-get-iter. It holds a FootprintInfo query that
 * selects which footprints match, a FootprintInfo template of the attributes to return, a page
 * size and a continuation tag. A caller sends it first without a tag and reads next-tag from the
 * paired VolumeFootprintGetIterResponse. The caller then sets that tag with withTag and repeats
 * until next-tag is absent. Most accessors override GetIterAPIRequest, and equals and hashCode
 * cover all four fields.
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

@Api("volume-footprint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeFootprintGetIterRequest implements GetIterAPIRequest<VolumeFootprintGetIterResponse, FootprintInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Used as a template of which attributes to return, not as a filter; the query field does the
    // filtering.
    private FootprintInfo desiredAttributes;
    // Declared range 1..100; null omits the element, and this class does not reject values outside
    // that range such as 0 or 101.
    private Integer maxRecords;
    private FootprintInfo query;
    // Null on the first call; after that, the next-tag string from the previous response, passed
    // back unchanged.
    private String tag;

    /**
     * 
     * The footprint information to be included in the returned
     * information for each matching volume.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Override
    @Input("desired-attributes")
    @Type("footprint-info")
    @Optional
    public void setDesiredAttributes(FootprintInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FootprintInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public VolumeFootprintGetIterRequest withDesiredAttributes(FootprintInfo desiredAttributes) {
        // Mutates and returns this same request, so reusing one request across pages only needs
        // withTag between calls.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * 
     * The maximum number of records to return in this call.
     * 
     * <p><i>This element is Optional</i></p>
     * <p><i>Range:</i> [1..100]</p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public VolumeFootprintGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * 
     * A query that specifies which
     * surviving footprints to retrieve.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Override
    @Input("query")
    @Type("footprint-info")
    @Optional
    public void setQuery(FootprintInfo query) {
        // Stored by reference, so changing the FootprintInfo after setting it changes the query
        // this request carries.
        this.query = query;
    }

    @Override
    public FootprintInfo getQuery() {
        return this.query;
    }

    @Override
    public VolumeFootprintGetIterRequest withQuery(FootprintInfo query) {
        this.query = query;
        return this;
    }

    /**
     * 
     * Tag from previous call.
     * First call should skip this.
     * Subsequent calls should pass value
     * from "next-tag" in previous response.
     * Last call will have "next-tag" field missing.
     * 
     * <p><i>This element is Optional</i></p>
     */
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
    public VolumeFootprintGetIterRequest withTag(String tag) {
        // An example loop: tag = null; do { resp = call(req.withTag(tag)); tag =
        // resp.getNextTag(); } while (tag != null);
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeFootprintGetIterRequest)) {
            return false;
        }

        VolumeFootprintGetIterRequest that = (VolumeFootprintGetIterRequest) obj;

        // The tag is part of equality, so the same query for page one and for page two gives two
        // unequal requests.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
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
