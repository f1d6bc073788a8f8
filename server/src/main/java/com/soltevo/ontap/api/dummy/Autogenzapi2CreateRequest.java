/*
 * Carries the input for the autogenzapi2-create call as a mutable bean of six values. Each value
 * has a setter annotated with its element name and type, a getter, and a chaining with-method that
 * sets the value and returns the same instance. Because the class implements APIRequest, it is
 * tied to Autogenzapi2CreateResponse. Equality and hashing compare all six fields.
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

@Api("autogenzapi2-create")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi2CreateRequest implements APIRequest<Autogenzapi2CreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String field1;

    @Input("field1")
    @Type("string")
    @Optional
    public void setField1(String value) {
        this.field1 = value;
    }

    public String getField1() {
        return this.field1;
    }

    public Autogenzapi2CreateRequest withField1(String value) {
        this.field1 = value;
        return this;
    }


    private String field4;

    @Input("field4")
    @Type("string")
    public void setField4(String value) {
        this.field4 = value;
    }

    public String getField4() {
        return this.field4;
    }

    public Autogenzapi2CreateRequest withField4(String value) {
        this.field4 = value;
        return this;
    }


    private String field5;

    @Input("field5")
    @Type("string")
    public void setField5(String value) {
        this.field5 = value;
    }

    public String getField5() {
        return this.field5;
    }

    public Autogenzapi2CreateRequest withField5(String value) {
        this.field5 = value;
        return this;
    }


    /**
     * This is a Long rather than an Integer because the declared range reaches 2^32-1 =
     * 4294967295, which is above Integer's maximum of 2147483647. It stays null while unset.
     */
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

    public Autogenzapi2CreateRequest withId(Long value) {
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

    public Autogenzapi2CreateRequest withName(String value) {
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
     * Returns the boxed value, so the result is null when return-record was never set. Unboxing it
     * without a null check throws NullPointerException.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public Autogenzapi2CreateRequest withReturnRecord(Boolean value) {
        this.returnRecord = value;
        return this;
    }


    /**
     * Compares all six fields through EqualsBuilder, which treats two nulls as equal. A field
     * added to the class must also go into hashCode below, or equal requests could get different
     * hash codes.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi2CreateRequest)) {
            return false;
        }

        Autogenzapi2CreateRequest rhs = (Autogenzapi2CreateRequest) obj;
        return new EqualsBuilder().append(this.field1, rhs.field1).append(this.field4, rhs.field4).append(this.field5, rhs.field5).append(this.id, rhs.id).append(this.name, rhs.name).append(this.returnRecord, rhs.returnRecord).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.field1).
                append(this.field4).
                append(this.field5).
                append(this.id).
                append(this.name).
                append(this.returnRecord).
                toHashCode();
    }
}
