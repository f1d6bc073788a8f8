/*
 * Describes the input of the clone-token-modify-expiry-limit call as a mutable bean. Each input is
 * a private field with three methods: an annotated setter that names its element, type and, for
 * the limit, range; a getter; and a with-method that assigns the same field and returns this so
 * calls can be chained. equals and hashCode cover all three fields, so requests built from equal
 * values compare and hash alike.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

@Api("clone-token-modify-expiry-limit")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenModifyExpiryLimitRequest implements APIRequest<CloneTokenModifyExpiryLimitResponse>,
        Serializable {
    // Kept at 1 because the class is Serializable; Java serialization compares this value when it
    // reads a stored instance back.
    private static final long serialVersionUID = 1L;

    private String node;
    // BigInteger rather than long, because the declared range reaches 2^64-1 and a signed long
    // stops at 2^63-1.
    private BigInteger reservationDurationLimit;
    private String tokenUuid;

    /**
     * Name of the node the token belongs to.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    /**
     * Name of the node the token belongs to.
     */
    public CloneTokenModifyExpiryLimitRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * New expiry limit.
     */
    @Input("reservation-duration-limit")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^64-1")
    public void setReservationDurationLimit(BigInteger reservationDurationLimit) {
        // Stored as given: nothing in this class checks the value against the @Range bounds, so a
        // negative BigInteger reaches the field unchanged.
        this.reservationDurationLimit = reservationDurationLimit;
    }

    public BigInteger getReservationDurationLimit() {
        return this.reservationDurationLimit;
    }

    /**
     * New expiry limit.
     */
    public CloneTokenModifyExpiryLimitRequest withReservationDurationLimit(BigInteger reservationDurationLimit) {
        this.reservationDurationLimit = reservationDurationLimit;
        return this;
    }

    /**
     * Universally unique identifier (UUID) of the token to be operated upon.
     */
    @Input("token-uuid")
    @Type("string")
    @Optional
    public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }

    public String getTokenUuid() {
        return this.tokenUuid;
    }

    /**
     * Universally unique identifier (UUID) of the token to be operated upon.
     */
    public CloneTokenModifyExpiryLimitRequest withTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof CloneTokenModifyExpiryLimitRequest)) {
            return false;
        }

        CloneTokenModifyExpiryLimitRequest other = (CloneTokenModifyExpiryLimitRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // requests with every field unset are equal; BigInteger equality is by numeric value.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.node, other.node)
                .append(this.reservationDurationLimit, other.reservationDurationLimit)
                .append(this.tokenUuid, other.tokenUuid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and multiplies by 37 for each appended field,
        // with a null adding 0; with all three fields null the result is 17*37^3 = 861101.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.node)
                .append(this.reservationDurationLimit)
                .append(this.tokenUuid)
                .toHashCode();
    }

}
