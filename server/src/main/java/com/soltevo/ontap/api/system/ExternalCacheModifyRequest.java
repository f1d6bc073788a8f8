/*
 * Carries the inputs of the external-cache-modify call: the node to change and the cache settings
 * to apply to it. It mirrors ExternalCacheInfo field for field, but as request inputs, and its
 * generic type ties it to ExternalCacheModifyResponse. Each setting is boxed and stays null until
 * set. The with-methods return this, so a request can be built as one chain, e.g. new
 * ExternalCacheModifyRequest().withNode(n).withEnabled(true).withPcsSize(0L).
 */
package com.soltevo.ontap.api.system;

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

@Api("external-cache-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExternalCacheModifyRequest implements APIRequest<ExternalCacheModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null is distinct from false here. A flag left unset stays null, and equals treats it as
    // different from Boolean.FALSE.
    private Boolean enabled;
    private Boolean hyaEnabled;
    private Boolean rewarmEnabled;
    private String node;
    private Long pcsSize;

    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // Returns the boxed flag. Unboxing it into a boolean while it is unset throws
    // NullPointerException; the same holds for isHyaEnabled and isRewarmEnabled.
    public Boolean isEnabled() {
        return this.enabled;
    }

    public ExternalCacheModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Input("is-hya-enabled")
    @Type("boolean")
    @Optional
    public void setHyaEnabled(Boolean hyaEnabled) {
        this.hyaEnabled = hyaEnabled;
    }

    public Boolean isHyaEnabled() {
        return this.hyaEnabled;
    }

    public ExternalCacheModifyRequest withHyaEnabled(Boolean hyaEnabled) {
        this.hyaEnabled = hyaEnabled;
        return this;
    }

    @Input("is-rewarm-enabled")
    @Type("boolean")
    @Optional
    public void setRewarmEnabled(Boolean rewarmEnabled) {
        this.rewarmEnabled = rewarmEnabled;
    }

    public Boolean isRewarmEnabled() {
        return this.rewarmEnabled;
    }

    public ExternalCacheModifyRequest withRewarmEnabled(Boolean rewarmEnabled) {
        this.rewarmEnabled = rewarmEnabled;
        return this;
    }

    // The only input here without the Optional annotation. The setter does not reject null, so a
    // request can still be built without a node.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public ExternalCacheModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("pcs-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPcsSize(Long pcsSize) {
        this.pcsSize = pcsSize;
    }

    public Long getPcsSize() {
        return this.pcsSize;
    }

    public ExternalCacheModifyRequest withPcsSize(Long pcsSize) {
        this.pcsSize = pcsSize;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalCacheModifyRequest)) {
            return false;
        }
        ExternalCacheModifyRequest rhs = (ExternalCacheModifyRequest)obj;
        // All five inputs must match, and null matches only null. Two requests that differ only in
        // one unset flag versus false are not equal.
        return (new EqualsBuilder()).append(this.enabled, rhs.enabled).append(this.hyaEnabled, rhs.hyaEnabled).append(this.rewarmEnabled, rhs.rewarmEnabled).append(this.node, rhs.node).append(this.pcsSize, rhs.pcsSize).isEquals();
    }

    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests hash alike.
        return (new HashCodeBuilder()).append(this.enabled).append(this.hyaEnabled).append(this.rewarmEnabled).append(this.node).append(this.pcsSize).toHashCode();
    }
}
