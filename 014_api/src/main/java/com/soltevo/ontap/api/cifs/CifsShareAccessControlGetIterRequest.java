/*
 * Describes a paged listing request for share access-control entries. Both query and
 * desired-attributes are CifsShareAccessControl objects, and max-records and tag are also inputs.
 * The class implements GetIterAPIRequest with its response type and record type. Its with-methods
 * for all four inputs override that interface but return this class, so chained calls keep the
 * concrete type. Equality compares all four inputs and hands the two nested objects to
 * CifsShareAccessControl.equals.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-share-access-control-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlGetIterRequest implements GetIterAPIRequest<CifsShareAccessControlGetIterResponse, CifsShareAccessControl>, Serializable {
    private static final long serialVersionUID = 1L;

    private CifsShareAccessControl desiredAttributes;
    private Integer maxRecords;
    private CifsShareAccessControl query;
    private String tag;

    // Same type as query but held in its own field, by reference only. Passing one object to both
    // setters makes a later change through either reference show in both.
    @Override
    @Input("desired-attributes")
    @Type("cifs-share-access-control")
    @Optional
    public void setDesiredAttributes(CifsShareAccessControl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CifsShareAccessControl getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CifsShareAccessControlGetIterRequest withDesiredAttributes(CifsShareAccessControl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100, but this setter does not check it. Values such as 0 or 500
    // are stored as given, and null leaves the input unset.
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
    public CifsShareAccessControlGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Stores the reference without copying. Changing the CifsShareAccessControl afterward changes
    // this request's query and its hash code.
    @Override
    @Input("query")
    @Type("cifs-share-access-control")
    @Optional
    public void setQuery(CifsShareAccessControl query) {
        this.query = query;
    }

    @Override
    public CifsShareAccessControl getQuery() {
        return this.query;
    }

    @Override
    public CifsShareAccessControlGetIterRequest withQuery(CifsShareAccessControl query) {
        this.query = query;
        return this;
    }

    // Optional plain string, null by default and stored as given.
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
    public CifsShareAccessControlGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Nested objects compare through their own equals. Two requests whose queries are separate
    // objects but have equal fields are therefore equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControlGetIterRequest)) {
            return false;
        }
        CifsShareAccessControlGetIterRequest rhs = (CifsShareAccessControlGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Uses the same four fields in the same order as equals. A change to a nested query object
    // changes this hash as well.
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
