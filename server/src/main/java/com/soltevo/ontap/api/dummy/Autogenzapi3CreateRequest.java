/*
 * Carries the input for the autogenzapi3-create call, which is declared in the ontap-cluster
 * family. It is a bean of three values with annotated setters, getters and chaining with-methods,
 * and APIRequest ties it to Autogenzapi3CreateResponse. Equality and hashing cover all three
 * values.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autogenzapi3-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi3CreateRequest implements APIRequest<Autogenzapi3CreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    @Input("id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setId(Long value) {
        this.id = value;
    }

    public Long getId() {
        return this.id;
    }

    public Autogenzapi3CreateRequest withId(Long value) {
        this.id = value;
        return this;
    }


    private String name;

    @Input("name")
    @Type("string")
    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }

    public Autogenzapi3CreateRequest withName(String value) {
        this.name = value;
        return this;
    }


    private Boolean returnRecord;

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean value) {
        this.returnRecord = value;
    }

    /**
     * The boxed Boolean is null when return-record was never given, so unboxing it without a check
     * throws NullPointerException.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public Autogenzapi3CreateRequest withReturnRecord(Boolean value) {
        this.returnRecord = value;
        return this;
    }


    /**
     * Two fresh requests with every field still null compare equal. An instance compares equal to
     * itself before any field is read.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi3CreateRequest)) {
            return false;
        }

        Autogenzapi3CreateRequest rhs = (Autogenzapi3CreateRequest) obj;
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.name, rhs.name)
                .append(this.returnRecord, rhs.returnRecord).isEquals();
    }

    /**
     * Appends the same three fields as equals, so equal requests always share a hash code.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.id).
                append(this.name).
                append(this.returnRecord).
                toHashCode();
    }
}
