/*
 * Describes one node's external cache settings: three Boolean flags, the node name and a pcs-size
 * count. Each is a boxed value that stays null until set. The same five names appear as inputs on
 * ExternalCacheModifyRequest, and an instance serves as the desired-attributes template in
 * ExternalCacheGetRequest. Every field has an annotated setter, a getter and a with-method that
 * returns this, and equals and hashCode cover all five fields in one fixed order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("external-cache-info")
public class ExternalCacheInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These flags are Boolean rather than boolean, so an unset flag is null, which is distinct
     * from false.
     */
    private Boolean enabled;
    private Boolean hyaEnabled;
    private Boolean rewarmEnabled;
    private String node;
    private Long pcsSize;

    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed value. Unboxing it into a boolean while it is unset throws
     * NullPointerException; the same holds for the other two flag getters.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    public ExternalCacheInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("is-hya-enabled")
    @Type("boolean")
    @Optional
    public void setHyaEnabled(Boolean hyaEnabled) {
        this.hyaEnabled = hyaEnabled;
    }

    public Boolean isHyaEnabled() {
        return this.hyaEnabled;
    }

    public ExternalCacheInfo withHyaEnabled(Boolean hyaEnabled) {
        this.hyaEnabled = hyaEnabled;
        return this;
    }

    @Element("is-rewarm-enabled")
    @Type("boolean")
    @Optional
    public void setRewarmEnabled(Boolean rewarmEnabled) {
        this.rewarmEnabled = rewarmEnabled;
    }

    public Boolean isRewarmEnabled() {
        return this.rewarmEnabled;
    }

    public ExternalCacheInfo withRewarmEnabled(Boolean rewarmEnabled) {
        this.rewarmEnabled = rewarmEnabled;
        return this;
    }

    /**
     * Optional here, while both request classes leave node without the Optional annotation.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public ExternalCacheInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("pcs-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPcsSize(Long pcsSize) {
        this.pcsSize = pcsSize;
    }

    public Long getPcsSize() {
        return this.pcsSize;
    }

    public ExternalCacheInfo withPcsSize(Long pcsSize) {
        this.pcsSize = pcsSize;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalCacheInfo)) {
            return false;
        }
        ExternalCacheInfo rhs = (ExternalCacheInfo)obj;
        // All five fields must match, and null matches only null. A flag set to false is therefore
        // not equal to an unset flag.
        return (new EqualsBuilder()).append(this.enabled, rhs.enabled).append(this.hyaEnabled, rhs.hyaEnabled).append(this.rewarmEnabled, rhs.rewarmEnabled).append(this.node, rhs.node).append(this.pcsSize, rhs.pcsSize).isEquals();
    }

    public int hashCode() {
        // Appends the fields in the same order as equals, so equal objects hash alike. Editing any
        // field changes the hash.
        return (new HashCodeBuilder()).append(this.enabled).append(this.hyaEnabled).append(this.rewarmEnabled).append(this.node).append(this.pcsSize).toHashCode();
    }
}
