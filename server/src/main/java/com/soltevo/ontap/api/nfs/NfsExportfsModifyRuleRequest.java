/*
 * Holds the inputs of the nfs-exportfs-modify-rule call: a persistent flag and one rule. Each
 * value can be set through its annotated setter, which names the input and its wire type, or
 * through a with-method that returns this for chaining. For example, new
 * NfsExportfsModifyRuleRequest().withPersistent(true).withRule(rule) fills both fields in one
 * expression. Equality and hashing cover both fields.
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

@Api("nfs-exportfs-modify-rule")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
@SuppressWarnings("all")
public class NfsExportfsModifyRuleRequest implements APIRequest<NfsExportfsModifyRuleResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // This is a boxed Boolean, so it stays null when never set, and isPersistent hands back that
    // null unchanged.
    private Boolean persistent;
    private ExportsRuleInfo rule;

    @Input("persistent")
    @Type("boolean")
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsModifyRuleRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    @Input("rule")
    @Type("exports-rule-info")
    public void setRule(ExportsRuleInfo rule) {
        this.rule = rule;
    }

    public ExportsRuleInfo getRule() {
        return rule;
    }

    // Stores the given object itself, so later changes made to that rule also show in this
    // request.
    public NfsExportfsModifyRuleRequest withRule(ExportsRuleInfo rule) {
        this.rule = rule;
        return this;
    }

    // Two requests are equal only when both persistent and rule match, with null matching null.
    // The rule is compared through ExportsRuleInfo's own equals.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsExportfsModifyRuleRequest)) {
            return false;
        }
        NfsExportfsModifyRuleRequest rhs = (NfsExportfsModifyRuleRequest)obj;
        return new EqualsBuilder()
            .append(persistent, rhs.persistent)
            .append(rule, rhs.rule)
            .isEquals();
    }

    // Hashes the same two fields that equals compares, so equal requests get equal codes.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(persistent)
            .append(rule)
            .toHashCode();
    }
}
