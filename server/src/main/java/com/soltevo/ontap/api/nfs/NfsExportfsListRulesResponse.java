/*
 * Carries the reply of nfs-exportfs-list-rules as one list of ExportsRuleInfo rules, the element
 * type that differs from the -2 reply. The list is filled through the setter or either withRules
 * method. The type parameter ties it to NfsExportfsListRulesRequest, and equality and hashing
 * depend on the list alone.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-exportfs-list-rules")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEXPORTSINCOMPATIBLE", "EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsExportfsListRulesResponse implements APIResponse<NfsExportfsListRulesRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until filled. The setter keeps the caller's list reference, so the caller and this
    // reply see the same list.
    private List<ExportsRuleInfo> rules;

    @Output("rules")
    @Type("exports-rule-info[]")
    public void setRules(List<ExportsRuleInfo> rules) {
        this.rules = rules;
    }

    public List<ExportsRuleInfo> getRules() {
        return rules;
    }

    public NfsExportfsListRulesResponse withRules(List<ExportsRuleInfo> rules) {
        this.rules = rules;
        return this;
    }

    // Wraps the given rules in a new ArrayList. Passing an explicit null array makes Arrays.asList
    // throw NullPointerException instead of storing null.
    public NfsExportfsListRulesResponse withRules(ExportsRuleInfo... rules) {
        this.rules = new ArrayList<ExportsRuleInfo>(Arrays.asList(rules));
        return this;
    }

    // Lists compare with List.equals, so the same rules in the same order match even when the List
    // implementations differ.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsListRulesResponse)) return false;
        NfsExportfsListRulesResponse rhs = ((NfsExportfsListRulesResponse)o);
        return new EqualsBuilder()
            .append(rules, rhs.rules)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(rules)
            .toHashCode();
    }
}
