/*
 * Carries the reply of nfs-exportfs-list-rules-2 as one list of ExportsRuleInfo2 rules, filled
 * through the annotated setter or either withRules method. It is tied to
 * NfsExportfsListRules2Request by its type parameter and repeats that request's annotation values.
 * Equality and hashing depend on the rules list, compared element by element in order.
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

@Api("nfs-exportfs-list-rules-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsExportfsListRules2Response implements APIResponse<NfsExportfsListRules2Request>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set. The setter and the List with-method share the caller's list, while the
    // varargs form gives a private copy.
    private List<ExportsRuleInfo2> rules;

    @Output("rules")
    @Type("exports-rule-info-2[]")
    public void setRules(List<ExportsRuleInfo2> rules) {
        this.rules = rules;
    }

    public List<ExportsRuleInfo2> getRules() {
        return rules;
    }

    public NfsExportfsListRules2Response withRules(List<ExportsRuleInfo2> rules) {
        this.rules = rules;
        return this;
    }

    // Copies the rules into a new ArrayList that can grow. For instance, withRules(r1, r2) stores
    // [r1, r2], and calling it with no rules stores an empty list rather than null.
    public NfsExportfsListRules2Response withRules(ExportsRuleInfo2... rules) {
        this.rules = new ArrayList<ExportsRuleInfo2>(Arrays.asList(rules));
        return this;
    }

    // A null list and an empty list are not equal here, and neither are two lists holding the same
    // rules in different orders.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsListRules2Response)) return false;
        NfsExportfsListRules2Response rhs = ((NfsExportfsListRules2Response)o);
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
