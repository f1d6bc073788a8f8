/*
 * Holds the inputs of the autosupport-compliant-get-iter call and matches the budget get-iter
 * request field for field. It uses AutosupportCompliantInfo in place of the budget record for
 * query and desired attributes, and its generic parameters link it to
 * AutosupportCompliantGetIterResponse. Each of the four optional fields has an annotated setter, a
 * getter and a chaining with-method that assigns the field and returns this. The methods only hold
 * values: the wire names and the declared 1 to 100 range on max-records are annotations and are
 * not checked here.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-compliant-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportCompliantGetIterRequest implements GetIterAPIRequest<AutosupportCompliantGetIterResponse, AutosupportCompliantInfo> , Serializable {

    private static final long serialVersionUID = 1L;
	/**
	 * Typed as the record class itself, so any field that class has can be set here; null means
	 * unset.
	 */
	private AutosupportCompliantInfo desiredAttributes;
    private Integer maxRecords;
    private AutosupportCompliantInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("autosupport-compliant-info")
    @Optional
    public void setDesiredAttributes(AutosupportCompliantInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; 
    }
    @Override
    public AutosupportCompliantInfo getDesiredAttributes() {
        return this.desiredAttributes; 
    }
    @Override
    public AutosupportCompliantGetIterRequest withDesiredAttributes(AutosupportCompliantInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords; 
    }
    public Integer getMaxRecords() {
        return this.maxRecords; 
    }
    @Override
    public AutosupportCompliantGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("autosupport-compliant-info")
    @Optional
    public void setQuery(AutosupportCompliantInfo query) {
        this.query = query; 
    }
    @Override
    public AutosupportCompliantInfo getQuery() {
        return this.query; 
    }
    @Override
    public AutosupportCompliantGetIterRequest withQuery(AutosupportCompliantInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The tag is kept as an opaque string; this class neither reads nor changes it.
        this.tag = tag; 
    }
    public String getTag() {
        return this.tag; 
    }
    @Override
    public AutosupportCompliantGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportCompliantGetIterRequest)) {
            return false;
        }
        final AutosupportCompliantGetIterRequest that = (AutosupportCompliantGetIterRequest) obj;
        // Two requests are equal when all four fields are pairwise equal or both null; the
        // compliant records compare through their own equals.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so a request used as a hash key must not be
        // changed afterwards or its hash will no longer match its bucket.
        return new HashCodeBuilder().append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag).toHashCode();
    }

}
