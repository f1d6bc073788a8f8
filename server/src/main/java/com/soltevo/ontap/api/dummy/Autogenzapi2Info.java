/*
 * Describes one autogenzapi2 record as a bean of eight values under the typedef autogenzapi2-info.
 * The get-iter request uses it for query and desiredAttributes, and the get-iter response returns
 * lists of it. Each value has a setter annotated with its element name and type, a getter, and a
 * chaining with-method that returns the same instance. Equality and hashing compare all eight
 * values, which is what lets two get-iter requests with equal record objects compare equal.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autogenzapi2-info")
public class Autogenzapi2Info implements Serializable {
    private static final long serialVersionUID = 1L;

    private String field1;
    @Element("field1")
    @Type("string")
    @Optional
    public void setField1(String value) {
        this.field1 = value;
    }

    public String getField1() {
        return this.field1;
    }

    public Autogenzapi2Info withField1(String value) {
        this.field1 = value;
        return this;
    }

    private String field3;
    @Element("field3")
    @Type("string")
    @Optional
    public void setField3(String value) {
        this.field3 = value;
    }

    public String getField3() {
        return this.field3;
    }

    public Autogenzapi2Info withField3(String value) {
        this.field3 = value;
        return this;
    }

    private String field4;
    @Element("field4")
    @Type("string")
    @Optional
    public void setField4(String value) {
        this.field4 = value;
    }

    public String getField4() {
        return this.field4;
    }

    public Autogenzapi2Info withField4(String value) {
        this.field4 = value;
        return this;
    }

    private String field5;
    @Element("field5")
    @Type("string")
    @Optional
    public void setField5(String value) {
        this.field5 = value;
    }

    public String getField5() {
        return this.field5;
    }

    public Autogenzapi2Info withField5(String value) {
        this.field5 = value;
        return this;
    }

    private String field6;
    @Element("field6")
    @Type("string")
    @Optional
    public void setField6(String value) {
        this.field6 = value;
    }

    public String getField6() {
        return this.field6;
    }

    public Autogenzapi2Info withField6(String value) {
        this.field6 = value;
        return this;
    }

    /**
     * This is a Long because the declared range of 0 to 2^32-1 ends at 4294967295, beyond
     * Integer's reach. The create and modify requests declare id with the same type and range.
     */
    private Long id;
    @Element("id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setId(Long value) {
        this.id = value;
    }

    public Long getId() {
        return this.id;
    }

    public Autogenzapi2Info withId(Long value) {
        this.id = value;
        return this;
    }

    private String name;
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }

    public Autogenzapi2Info withName(String value) {
        this.name = value;
        return this;
    }

    /**
     * Unlike the other text values, vserver is declared with the type vserver-name instead of
     * string, although its Java type remains String.
     */
    private String vserver;
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String value) {
        this.vserver = value;
    }

    public String getVserver() {
        return this.vserver;
    }

    public Autogenzapi2Info withVserver(String value) {
        this.vserver = value;
        return this;
    }

    /**
     * equals and hashCode must append the same set of fields. If a field were added to only one of
     * them, equal records could produce different hash codes and misbehave as keys in hash-based
     * collections.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi2Info)) {
            return false;
        }

        Autogenzapi2Info rhs = (Autogenzapi2Info) obj;
        return new EqualsBuilder().append(this.field1, rhs.field1).
                append(this.field3, rhs.field3).
                append(this.field4, rhs.field4).
                append(this.field5, rhs.field5).
                append(this.field6, rhs.field6).
                append(this.id, rhs.id).
                append(this.name, rhs.name).
                append(this.vserver, rhs.vserver).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.field1).
                append(this.field3).
                append(this.field4).
                append(this.field5).
                append(this.field6).
                append(this.id).
                append(this.name).
                append(this.vserver).
                toHashCode();
    }
}
