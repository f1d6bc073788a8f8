/*
 * Holds one verify-detail-info record as three nullable fields: a suspended flag, a name and a
 * percentage complete. Each field has an annotated setter, a getter and a with-method that assigns
 * the same field and returns this for chaining. equals and hashCode cover the same three fields in
 * the same order, so two records match in hash-based collections exactly when all three fields
 * match, nulls included.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("verify-detail-info")
public class VerifyDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean suspended;

    @Element("is-suspended")
    @Type("boolean")
    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Returns the boxed value as stored, so a record that was never set yields null, and using the
     * result directly in a condition throws NullPointerException on unboxing.
     */
    public Boolean isSuspended() {
        return this.suspended;
    }

    public VerifyDetailInfo withSuspended(Boolean suspended) {
        this.suspended = suspended;
        return this;
    }

    private String name;

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public VerifyDetailInfo withName(String name) {
        this.name = name;
        return this;
    }

    private Integer percentageComplete;

    /**
     * The 0 to 100 range and the optional marker are only declared in annotations; the setter
     * itself stores any Integer, including null or a value outside that range.
     */
    @Element("percentage-complete")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="100"
            )
    public void setPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public Integer getPercentageComplete() {
        return this.percentageComplete;
    }

    public VerifyDetailInfo withPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VerifyDetailInfo)) {
            return false;
        }

        VerifyDetailInfo rhs = (VerifyDetailInfo) obj;
        return new EqualsBuilder().append(this.suspended, rhs.suspended).append(this.name, rhs.name).append(this.percentageComplete, rhs.percentageComplete).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each appended null, so a record
        // with all three fields unset hashes to 17 times 37 cubed, which is 861101.
        return new HashCodeBuilder().append(this.suspended).append(this.name).append(this.percentageComplete).toHashCode();
    }
}
