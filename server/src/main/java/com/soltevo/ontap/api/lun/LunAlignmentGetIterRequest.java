/*
 * Holds the inputs of the lun-alignment-get-iter call in four optional fields. Each field has a
 * setter, a getter and a with-method that assigns the value and returns this, so calls can be
 * chained. The GetIterAPIRequest generic parameters tie this request to
 * LunAlignmentGetIterResponse and to LunAlignInfo, which is also the type of the query and
 * desired-attributes fields. equals and hashCode cover all four fields, so two requests built from
 * equal values compare equal.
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

@Api("lun-alignment-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={
        "EINTERNALERROR",
})
public class LunAlignmentGetIterRequest implements GetIterAPIRequest<LunAlignmentGetIterResponse,LunAlignInfo>,Serializable {

    // Fixed at 1. Serializing an instance succeeds only when the LunAlignInfo values stored in it
    // are serializable themselves.
    private static final long serialVersionUID = 1L;

    private LunAlignInfo desiredAttributes;
    private Integer maxRecords;
    private LunAlignInfo query;
    private String tag;

    // This carries @Override, as do the matching getter and with-method, so a supertype declares
    // all three and their signatures must stay as they are.
    @Override
    @Input("desired-attributes")
    @Type("lun-align-info")
    @Optional
    public void setDesiredAttributes(LunAlignInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public LunAlignInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public LunAlignmentGetIterRequest withDesiredAttributes(LunAlignInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Stores any Integer as given, including null or a value outside the 1 to 100 range that
    // @Range declares. Unlike the desired-attributes setter, it carries no @Override.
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
    // Overrides a supertype method, although the plain setter and getter for max-records do not.
    @Override
    public LunAlignmentGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("lun-align-info")
    @Optional
    public void setQuery(LunAlignInfo query) {
        this.query = query;
    }
    @Override
    public LunAlignInfo getQuery() {
        return this.query;
    }
    @Override
    public LunAlignmentGetIterRequest withQuery(LunAlignInfo query) {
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
        return this.tag;
    }
    @Override
    public LunAlignmentGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // A null argument, or one that is not a LunAlignmentGetIterRequest, fails the instanceof test
    // and yields false. Otherwise EqualsBuilder compares each field with equals and treats two
    // nulls as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LunAlignmentGetIterRequest) == false) {
            return false;
        }
        LunAlignmentGetIterRequest rhs = ((LunAlignmentGetIterRequest) obj);
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Hashes the same four fields that equals compares, which keeps the two consistent. Because
    // every field is mutable, changing one after the request goes into a hash-based set or map
    // changes its hash there.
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
