/*
 * Carries the inputs of the "lun-get-iter" call: two LunInfo templates named desired-attributes
 * and query, a max-records count and a string tag, all four marked optional. It implements
 * GetIterAPIRequest typed with LunGetIterResponse and LunInfo. For that reason the
 * desiredAttributes and query accessors and every with-method are overrides, while the maxRecords
 * and tag getters and setters are not. A request with every field null is still a complete
 * instance, and equals and hashCode cover all four fields.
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

@Api("lun-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class LunGetIterRequest implements GetIterAPIRequest<LunGetIterResponse, LunInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stored by reference, so later changes to the passed LunInfo show through this request and
    // change its equals and hashCode results.
    private LunInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("lun-info")
    @Optional
    public void setDesiredAttributes(LunInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public LunInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public LunGetIterRequest withDesiredAttributes(LunInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    // Declared range 1 to 100, so 0 or 101 falls outside it; leaving the field null omits the
    // count altogether.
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

    // Declared by the interface, so code that holds only the generic request type can still set
    // the count, which the setter alone would not allow.
    @Override
    public LunGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private LunInfo query;

    @Override
    @Input("query")
    @Type("lun-info")
    @Optional
    public void setQuery(LunInfo query) {
        this.query = query;
    }

    @Override
    public LunInfo getQuery() {
        return query;
    }

    @Override
    public LunGetIterRequest withQuery(LunInfo query) {
        this.query = query;
        return this;
    }

    // Plain optional string with no declared range; it stays null until set.
    private String tag;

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
    public LunGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetIterRequest))
            return false;
        LunGetIterRequest that = (LunGetIterRequest) obj;
        // The two LunInfo fields are compared with LunInfo's own equals, so equality of whole
        // requests depends on how that class compares its fields.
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
