/*
 * Carries the input for the autogenzapi2-modify call as a bean of five values. Each value has an
 * annotated setter, a getter, and a chaining with-method returning the same instance. APIRequest
 * ties the class to Autogenzapi2ModifyResponse. Besides EINTERNALERROR, the call also lists
 * EOBJECTNOTFOUND. Equality and hashing cover all five fields.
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

@Api("autogenzapi2-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi2ModifyRequest implements APIRequest<Autogenzapi2ModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Here only id lacks @Optional, whereas the create request also leaves field4, field5 and name
    // without it. Modify takes field6 in place of field5 and has no return-record input.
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

    public Autogenzapi2ModifyRequest withField1(String value) {
        this.field1 = value;
        return this;
    }


    private String field4;

    @Input("field4")
    @Type("string")
    @Optional
    public void setField4(String value) {
        this.field4 = value;
    }

    public String getField4() {
        return this.field4;
    }

    public Autogenzapi2ModifyRequest withField4(String value) {
        this.field4 = value;
        return this;
    }


    private String field6;

    @Input("field6")
    @Type("string")
    @Optional
    public void setField6(String value) {
        this.field6 = value;
    }

    public String getField6() {
        return this.field6;
    }

    public Autogenzapi2ModifyRequest withField6(String value) {
        this.field6 = value;
        return this;
    }


    // A Long holds the declared range up to 2^32-1 = 4294967295, which exceeds Integer's maximum
    // of 2147483647.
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

    public Autogenzapi2ModifyRequest withId(Long value) {
        this.id = value;
        return this;
    }


    private String name;

    @Input("name")
    @Type("string")
    @Optional
    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }

    public Autogenzapi2ModifyRequest withName(String value) {
        this.name = value;
        return this;
    }


    // EqualsBuilder counts null on both sides as equal, so two requests that set only the same id
    // compare equal. A null on one side against a value on the other makes them differ.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi2ModifyRequest)) {
            return false;
        }

        Autogenzapi2ModifyRequest rhs = (Autogenzapi2ModifyRequest) obj;
        return new EqualsBuilder()
            .append(this.field1, rhs.field1)
            .append(this.field4, rhs.field4)
            .append(this.field6, rhs.field6)
            .append(this.id, rhs.id)
            .append(this.name, rhs.name)
            .isEquals();
    }

    // Appends the same five fields as equals, so requests that compare equal also get equal hash
    // codes.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.field1)
            .append(this.field4)
            .append(this.field6)
            .append(this.id)
            .append(this.name)
            .toHashCode();
    }
}
