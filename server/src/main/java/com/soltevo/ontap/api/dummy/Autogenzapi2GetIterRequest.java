/*
 * Carries the input for the autogenzapi2-get-iter call: two Autogenzapi2Info values (query and
 * desiredAttributes), a record limit and a tag string. All four are optional and are set through
 * setters or chaining with-methods. Several of these methods override GetIterAPIRequest, which
 * fixes the response type as Autogenzapi2GetIterResponse and the element type as Autogenzapi2Info.
 * Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.dummy;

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

@Api("autogenzapi2-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi2GetIterRequest implements GetIterAPIRequest<Autogenzapi2GetIterResponse, Autogenzapi2Info>, Serializable {
    private static final long serialVersionUID = 1L;

    private Autogenzapi2Info desiredAttributes;
    @Override
    @Input("desired-attributes")
    @Type("autogenzapi2-info")
    @Optional
    public void setDesiredAttributes(Autogenzapi2Info value) {
        this.desiredAttributes = value;
    }

    @Override
    public Autogenzapi2Info getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public Autogenzapi2GetIterRequest withDesiredAttributes(Autogenzapi2Info value) {
        this.desiredAttributes = value;
        return this;
    }

    // Integer is enough here because the declared range is 1 to 100. Null means no limit was
    // given, and 0 lies outside the declared range.
    private Integer maxRecords;
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer value) {
        this.maxRecords = value;
    }

    // getMaxRecords and getTag carry no @Override, while withMaxRecords and withTag do. Only the
    // with-methods for these two fields are marked as implementing GetIterAPIRequest.
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public Autogenzapi2GetIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

    private Autogenzapi2Info query;
    @Override
    @Input("query")
    @Type("autogenzapi2-info")
    @Optional
    public void setQuery(Autogenzapi2Info value) {
        this.query = value;
    }

    @Override
    public Autogenzapi2Info getQuery() {
        return this.query;
    }

    @Override
    public Autogenzapi2GetIterRequest withQuery(Autogenzapi2Info value) {
        this.query = value;
        return this;
    }

    private String tag;
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String value) {
        this.tag = value;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public Autogenzapi2GetIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

    // For query and desiredAttributes, EqualsBuilder calls Autogenzapi2Info.equals, which compares
    // all eight of that class's fields. So two requests holding distinct but field-for-field equal
    // Autogenzapi2Info objects compare equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi2GetIterRequest)) {
            return false;
        }

        Autogenzapi2GetIterRequest rhs = (Autogenzapi2GetIterRequest) obj;
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).
                append(this.maxRecords, rhs.maxRecords).
                append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).
                append(this.maxRecords).append(this.query).append(this.tag).
                toHashCode();
    }
}
