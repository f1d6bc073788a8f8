/*
 * Carries the inputs of the quota-delete-entry call and is paired through APIRequest with
 * QuotaDeleteEntryResponse. An entry is picked by qtree, quota-target, quota-type and volume, none
 * marked optional, plus an optional policy; there are no limit inputs. Each input has a setter, a
 * getter and a chaining with method over one field, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This error list differs from the one on quota-add-entry and is repeated exactly on
 * QuotaDeleteEntryResponse.
 */
@Api("quota-delete-entry")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EQUOTADIRECTIVE","EQUOTADOESTEXIST","EQUOTAINVALID","EVSERVER_OP_NOT_ALLOWED"})
public class QuotaDeleteEntryRequest implements APIRequest<QuotaDeleteEntryResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // policy is the only input marked optional here, and it carries its own family tag.
    @Input("policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setPolicy(String policy) {
        this.policy = policy;
    }
    public String getPolicy() { return this.policy; }
    public QuotaDeleteEntryRequest withPolicy(String policy) { 
        this.policy = policy;
        return this;
    }
    private String policy;

    @Input("qtree")
    @Type("string")
    public void setQtree(String qtree) {
        this.qtree = qtree;
    }
    public String getQtree() { return this.qtree; }
    public QuotaDeleteEntryRequest withQtree(String qtree) { 
        this.qtree = qtree;
        return this;
    }
    private String qtree;

    // Here quota-target also carries Internable, as quota-type does; in the add request only
    // quota-type has it.
    @Input("quota-target")
    @Type("string")
    @Internable
    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }
    public String getQuotaTarget() { return this.quotaTarget; }
    public QuotaDeleteEntryRequest withQuotaTarget(String quotaTarget) { 
        this.quotaTarget = quotaTarget;
        return this;
    }
    private String quotaTarget;

    @Input("quota-type")
    @Type("string")
    @Internable
    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }
    public String getQuotaType() { return this.quotaType; }
    public QuotaDeleteEntryRequest withQuotaType(String quotaType) { 
        this.quotaType = quotaType;
        return this;
    }
    private String quotaType;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() { return this.volume; }
    public QuotaDeleteEntryRequest withVolume(String volume) { 
        this.volume = volume;
        return this;
    }
    private String volume;

    // EqualsBuilder compares the five inputs, with null matching only null, so a request whose
    // policy is left null differs from one that names a policy.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof QuotaDeleteEntryRequest)) { return false; }

        QuotaDeleteEntryRequest that = (QuotaDeleteEntryRequest) obj;

        return new EqualsBuilder()
            .append(this.policy, that.policy)
            .append(this.qtree, that.qtree)
            .append(this.quotaTarget, that.quotaTarget)
            .append(this.quotaType, that.quotaType)
            .append(this.volume, that.volume)
            .isEquals();
    }

    // Hashes the same five fields that equals reads, so equal requests share a hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.policy)
            .append(this.qtree)
            .append(this.quotaTarget)
            .append(this.quotaType)
            .append(this.volume)
            .toHashCode();
    }

}
