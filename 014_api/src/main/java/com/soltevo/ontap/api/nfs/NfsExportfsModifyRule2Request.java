/*
 * Holds the inputs of the nfs-exportfs-modify-rule-2 call, a persistent flag and one
 * ExportsRuleInfo2 rule, as a mutable bean whose setters carry the wire name and type of each
 * input. Each field can be filled by a plain setter or by a with-method that assigns the same
 * field and returns this, so calls can be chained. Equality and hashing cover both fields, so two
 * requests built from equal values compare equal.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-exportfs-modify-rule-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsModifyRule2Request implements APIRequest<NfsExportfsModifyRule2Response>, Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean persistent;
    private ExportsRuleInfo2 rule;

    @Input("persistent")
    @Type("boolean")
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    // Returns the wrapper as stored, so it is null until setPersistent or withPersistent runs, and
    // unboxing that null into a boolean throws NullPointerException.
    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsModifyRule2Request withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    // Unlike the inputs of the other requests in this package, neither input here carries
    // @Optional. The rule reference is stored as given, so later changes to that object show
    // through this request.
    @Input("rule")
    @Type("exports-rule-info-2")
    public void setRule(ExportsRuleInfo2 rule) {
        this.rule = rule;
    }

    public ExportsRuleInfo2 getRule() {
        return rule;
    }

    public NfsExportfsModifyRule2Request withRule(ExportsRuleInfo2 rule) {
        this.rule = rule;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsModifyRule2Request)) return false;
        NfsExportfsModifyRule2Request rhs = ((NfsExportfsModifyRule2Request)o);
        return new EqualsBuilder()
            .append(persistent, rhs.persistent)
            .append(rule, rhs.rule)
            .isEquals();
    }

    // Appends in the same order as equals. With persistent false and rule null the result is
    // (17*37+1237)*37+0 = 69042.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(persistent)
            .append(rule)
            .toHashCode();
    }
}
