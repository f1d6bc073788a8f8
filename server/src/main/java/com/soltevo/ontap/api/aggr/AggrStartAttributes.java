/*
 * Holds two optional values reported when an aggregate starts: a minimum space figure and the
 * error code of the last start. Each value has three members that share one field: a setter
 * carrying the element name, type, optional mark and (for the space figure) a range; a plain
 * getter; and a with-method that returns this for chaining. equals and hashCode cover both fields,
 * so two instances holding equal values compare equal.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Start attributes of an aggregate.
 */
@Typedef("aggr-start-attributes")
public class AggrStartAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigInteger because the declared range reaches 2^64-1, which is past Long.MAX_VALUE (2^63-1);
     * null means the element was not set.
     */
    private BigInteger minSpaceForUpgrade;

    /**
     * Boxed so that null can stand for an absent error code, apart from any real number.
     */
    private Long startLastErrno;

    /**
     * Minimum space for upgrade.
     */
    @com.soltevo.common.zapi.annotation.Element("min-space-for-upgrade")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^64-1")
    public void setMinSpaceForUpgrade(BigInteger minSpaceForUpgrade) {
        this.minSpaceForUpgrade = minSpaceForUpgrade;
    }

    /**
     * Minimum space for upgrade.
     */
    public BigInteger getMinSpaceForUpgrade() {
        return this.minSpaceForUpgrade;
    }

    /**
     * Minimum space for upgrade.
     */
    public AggrStartAttributes withMinSpaceForUpgrade(
            BigInteger minSpaceForUpgrade) {
        // Changes this instance and returns it rather than a copy, so a chained call on a shared
        // object is seen by every holder.
        this.minSpaceForUpgrade = minSpaceForUpgrade;
        return this;
    }

    /**
     * Error code of the last aggregate start operation.
     */
    @com.soltevo.common.zapi.annotation.Element("start-last-errno")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    public void setStartLastErrno(Long startLastErrno) {
        this.startLastErrno = startLastErrno;
    }

    /**
     * Error code of the last aggregate start operation.
     */
    public Long getStartLastErrno() {
        return this.startLastErrno;
    }

    /**
     * Error code of the last aggregate start operation.
     */
    public AggrStartAttributes withStartLastErrno(Long startLastErrno) {
        this.startLastErrno = startLastErrno;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrStartAttributes)) {
            return false;
        }
        AggrStartAttributes rhs = ((AggrStartAttributes) obj);
        // EqualsBuilder treats two nulls as equal and null against a value as unequal; BigInteger
        // equality goes by value, so new BigInteger("10") matches BigInteger.TEN.
        return new EqualsBuilder().append(this.minSpaceForUpgrade,
                rhs.minSpaceForUpgrade)
                .append(this.startLastErrno, rhs.startLastErrno).isEquals();
    }

    @Override
    public int hashCode() {
        // Field order matters: with both fields null the result is 17*37*37 = 23273, since the
        // default builder starts at 17 and multiplies by 37 for each appended value.
        return new HashCodeBuilder().append(this.minSpaceForUpgrade)
                .append(this.startLastErrno).toHashCode();
    }

}
