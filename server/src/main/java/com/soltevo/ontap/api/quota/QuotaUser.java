/*
 * Holds the id, name and type strings of one quota user as a serializable value object. Each field
 * is written through its annotated setter or a chaining with-method and read back through its
 * getter, and equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The quota-user element.
 */
@Typedef("quota-user")
public class QuotaUser implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Quota user id.
     */
    private String quotaUserId;

    /**
     * Quota user name.
     */
    private String quotaUserName;

    /**
     * Quota user type.
     */
    private String quotaUserType;

    /**
     * Quota user id.
     */
    @Element("quota-user-id")
    @Type("string")
    public void setQuotaUserId(String quotaUserId) {
        this.quotaUserId = quotaUserId;
    }

    /**
     * Quota user id.
     */
    public String getQuotaUserId() {
        return quotaUserId;
    }

    /**
     * Writes the same field as setQuotaUserId but returns this, so calls can be chained, e.g. new
     * QuotaUser().withQuotaUserId(id).withQuotaUserName(name).
     */
    public QuotaUser withQuotaUserId(String quotaUserId) {
        this.quotaUserId = quotaUserId;
        return this;
    }

    /**
     * Quota user name.
     */
    @Element("quota-user-name")
    @Type("string")
    public void setQuotaUserName(String quotaUserName) {
        this.quotaUserName = quotaUserName;
    }

    /**
     * Quota user name.
     */
    public String getQuotaUserName() {
        return quotaUserName;
    }

    public QuotaUser withQuotaUserName(String quotaUserName) {
        this.quotaUserName = quotaUserName;
        return this;
    }

    /**
     * Quota user type.
     */
    @Element("quota-user-type")
    @Type("string")
    @Internable
    public void setQuotaUserType(String quotaUserType) {
        this.quotaUserType = quotaUserType;
    }

    /**
     * Quota user type.
     */
    public String getQuotaUserType() {
        return quotaUserType;
    }

    public QuotaUser withQuotaUserType(String quotaUserType) {
        this.quotaUserType = quotaUserType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // instanceof is false for null, so a null argument returns false here, while subclass
        // instances pass this check.
        if (!(obj instanceof QuotaUser))
            return false;

        QuotaUser that = (QuotaUser) obj;
        // EqualsBuilder treats two null fields as equal and a null against a non-null as unequal,
        // so two fresh instances with nothing set compare equal.
        return new EqualsBuilder().append(this.quotaUserId, that.quotaUserId)
                .append(this.quotaUserName, that.quotaUserName).append(
                        this.quotaUserType, that.quotaUserType).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields in the same order as equals, so equal objects always
        // produce equal hash codes.
        return new HashCodeBuilder().append(this.quotaUserId).append(
                this.quotaUserName).append(this.quotaUserType).toHashCode();
    }
}
