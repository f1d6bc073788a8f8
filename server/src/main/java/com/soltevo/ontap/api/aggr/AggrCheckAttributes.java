/*
 * Carries the results of an aggregate check as a mutable bean with four optional values: added
 * space, the last error number, a cookie, and whether the space estimate has finished. Each value
 * has an annotated setter, a getter and a chaining with- method that writes the same field. equals
 * and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *         Aggregate check information 
 * 
 */
@Typedef("aggr-check-attributes")
public class AggrCheckAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Added space and cookie use BigInteger because their declared maximum, 2^64-1 =
     * 18446744073709551615, exceeds Long.MAX_VALUE, which is 2^63-1 = 9223372036854775807.
     * checkLastErrno declares no range and is held in a Long.
     */
    private BigInteger addedSpace;
    private Long checkLastErrno;
    private BigInteger cookie;
    private Boolean spaceEstimateComplete;

    /**
     * 
     * The added space 
     * 
     */
    @Element("added-space")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setAddedSpace(BigInteger addedSpace) {
        // Nothing in this setter checks the annotated 0 to 2^64-1 range; the value is stored
        // exactly as passed, null included.
        this.addedSpace = addedSpace;
    }

    public BigInteger getAddedSpace() {
        return addedSpace;
    }

    public AggrCheckAttributes withAddedSpace(BigInteger addedSpace) {
        this.addedSpace = addedSpace;
        return this;
    }

    /**
     * 
     * Last error number of the check 
     * 
     */
    @Element("check-last-errno")
    @Type("integer")
    @Optional
    public void setCheckLastErrno(Long checkLastErrno) {
        this.checkLastErrno = checkLastErrno;
    }

    public Long getCheckLastErrno() {
        return checkLastErrno;
    }

    public AggrCheckAttributes withCheckLastErrno(Long checkLastErrno) {
        this.checkLastErrno = checkLastErrno;
        return this;
    }

    /**
     * 
     * The check cookie
     * 
     */
    @Element("cookie")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setCookie(BigInteger cookie) {
        this.cookie = cookie;
    }

    public BigInteger getCookie() {
        return cookie;
    }

    public AggrCheckAttributes withCookie(BigInteger cookie) {
        this.cookie = cookie;
        return this;
    }

    /**
     * 
     * Is space estimation complete (true)
     * 
     */
    @Element("is-space-estimate-complete")
    @Type("boolean")
    @Optional
    public void setSpaceEstimateComplete(Boolean spaceEstimateComplete) {
        this.spaceEstimateComplete = spaceEstimateComplete;
    }

    /**
     * Returns the boxed Boolean, which is null when never set, so unboxing it directly in a
     * condition throws NullPointerException. Boolean.TRUE.equals(a.isSpaceEstimateComplete())
     * treats null as false.
     */
    public Boolean isSpaceEstimateComplete() {
        return spaceEstimateComplete;
    }

    public AggrCheckAttributes withSpaceEstimateComplete(Boolean spaceEstimateComplete) {
        this.spaceEstimateComplete = spaceEstimateComplete;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrCheckAttributes)) {
            return false;
        }
        AggrCheckAttributes that = ((AggrCheckAttributes) obj);
        // Each pair is compared with its own equals, so two BigIntegers with the same value match,
        // and two unset fields, both null, also count as equal.
        return new EqualsBuilder().append(addedSpace, that.addedSpace).append(checkLastErrno, that.checkLastErrno)
                .append(cookie, that.cookie).append(spaceEstimateComplete, that.spaceEstimateComplete).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(addedSpace).append(checkLastErrno).append(cookie).append(
                spaceEstimateComplete).toHashCode();
    }

}
