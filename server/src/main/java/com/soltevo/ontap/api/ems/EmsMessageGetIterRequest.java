/*
 * Carries the inputs of the ems-message-get-iter call; GetIterAPIRequest links it to
 * EmsMessageGetIterResponse and to EmsMessageInfo as the record type. A caller may fill any of
 * four optional inputs: an attribute template, a query template, a record limit and a tag. Inputs
 * are filled with setters or chained with- calls, and each call overwrites the field; the with-
 * form also returns the same object. The annotations on each setter give the wire name and type,
 * and the class itself validates nothing. equals and hashCode both cover all four fields.
 */
package com.soltevo.ontap.api.ems;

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
import com.soltevo.ontap.api.ems.EmsMessageInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-message-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMessageGetIterRequest implements GetIterAPIRequest<EmsMessageGetIterResponse, EmsMessageInfo>, Serializable {
/**
 * Changing this number breaks deserialization of instances serialized earlier.
 */
private static final long serialVersionUID = 1L;


    /**
     * Template of EmsMessageInfo attributes to return; it is separate from the query field even
     * though both use the same type.
     */
    private EmsMessageInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("ems-message-info")
    @Optional
    public void setDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public EmsMessageInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public EmsMessageGetIterRequest withDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    /**
     * Declares a range of 1 to 100, but the setter stores whatever it is given, so a value such as
     * 500 is kept as is here.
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
    public EmsMessageGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private EmsMessageInfo query;

    @Override
    @Input("query")
    @Type("ems-message-info")
    @Optional
    public void setQuery(EmsMessageInfo query) {
        this.query = query;
    }

    @Override
    public EmsMessageInfo getQuery() {
        return this.query;
    }

    @Override
    public EmsMessageGetIterRequest withQuery(EmsMessageInfo query) {
        this.query = query;
        return this;
    }

    private String tag;

    /**
     * Optional string; stays null unless set.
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
    public EmsMessageGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsMessageGetIterRequest)) {
            return false;
        }
        EmsMessageGetIterRequest that = (EmsMessageGetIterRequest)obj;
        // Compares the fields in declaration order with equals; two nulls match, but a null and a
        // value do not.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.query, that.query)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests get equal hashes; because every field
        // is mutable, a request must not change while it is a key in a hash-based collection.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.tag)
                                    .toHashCode();
    }

}
