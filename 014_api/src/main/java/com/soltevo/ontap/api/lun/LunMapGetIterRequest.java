/*
 * Request for the paged "lun-map-get-iter" call, holding one LunMapInfo as the query, another
 * naming the desired attributes, a record limit and a tag. Its GetIterAPIRequest type parameters
 * tie it to LunMapGetIterResponse and to LunMapInfo as the record type. Properties are set through
 * annotated setters or chainable with-methods, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-map-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunMapGetIterRequest
    implements GetIterAPIRequest<LunMapGetIterResponse, LunMapInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Both desiredAttributes and query use the same LunMapInfo type as the returned records, and
    // each stays null until set.
    private LunMapInfo desiredAttributes;
    private Integer maxRecords;
    private LunMapInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("lun-map-info")
    @Optional
    public void setDesiredAttributes(LunMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public LunMapInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // The with-methods return the concrete LunMapGetIterRequest type, so a chain keeps access to
    // every with-method declared here.
    @Override
    public LunMapGetIterRequest withDesiredAttributes(LunMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100, so 0 lies outside it even though the response may report 0
    // records; the setter itself stores any Integer, such as null or 500, unchanged.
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
    public LunMapGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("lun-map-info")
    @Optional
    public void setQuery(LunMapInfo query) {
        this.query = query;
    }

    @Override
    public LunMapInfo getQuery() {
        return query;
    }

    @Override
    public LunMapGetIterRequest withQuery(LunMapInfo query) {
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
    public LunMapGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunMapGetIterRequest)) {
            return false;
        }
        LunMapGetIterRequest that = ((LunMapGetIterRequest) obj);
        // The nested LunMapInfo values are compared with their own equals, so two requests with
        // separately built but field-equal queries match.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
