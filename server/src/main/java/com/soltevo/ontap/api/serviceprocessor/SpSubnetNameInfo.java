/*
 * Holds two optional strings bound to the "subnet-name-v4" and "subnet-name-v6" elements of the
 * "sp-subnet-name-info" typedef. Each string has an annotated setter, a getter and a chaining
 * with-method that all work on one private field. equals and hashCode both read the pair in the
 * same order, so two instances with matching values, nulls included, are equal and hash alike.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Network interface subnet-name information structure
 */
@Typedef("sp-subnet-name-info")
public class SpSubnetNameInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts null and stays null until the setter or with-method assigns it; equals treats null on
     * both sides as a match.
     */
    private String subnetNameV4;

    @Element("subnet-name-v4")
    @Type("string")
    @Optional
    public void setSubnetNameV4(String subnetNameV4) {
        this.subnetNameV4 = subnetNameV4;
    }

    
    /**
     *  IPv4 subnet name
     */
    public String getSubnetNameV4() {
        return this.subnetNameV4;
    }

    /**
     * Mutates this instance and returns it rather than a copy, so new
     * SpSubnetNameInfo().withSubnetNameV4(a).withSubnetNameV6(b) fills one object with both names.
     */
    public SpSubnetNameInfo withSubnetNameV4(String subnetNameV4) {
        this.subnetNameV4 = subnetNameV4; return this;
    }

    private String subnetNameV6;

    @Element("subnet-name-v6")
    @Type("string")
    @Optional
    public void setSubnetNameV6(String subnetNameV6) {
        this.subnetNameV6 = subnetNameV6;
    }

    
    /**
     *  IPv6 subnet name
     */
    public String getSubnetNameV6() {
        return this.subnetNameV6;
    }

    public SpSubnetNameInfo withSubnetNameV6(String subnetNameV6) {
        this.subnetNameV6 = subnetNameV6; return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared; a subclass instance passes this check.
        if (!(obj instanceof SpSubnetNameInfo)) {
          return false;
        }

        SpSubnetNameInfo that = (SpSubnetNameInfo) obj;
        return new EqualsBuilder()
                        .append(this.subnetNameV4, that.subnetNameV4)
                        .append(this.subnetNameV6, that.subnetNameV6)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so instances that compare equal produce the same
        // hash; changing a field after the object is stored in a hash-based collection leaves it
        // filed under its old hash.
        return new HashCodeBuilder()
                        .append(this.subnetNameV4)
                        .append(this.subnetNameV6)
                        .toHashCode();
    }

}
