/*
 * Carries the inputs of one call whose annotations name it "nfs-exportfs-append-rules-2", paired
 * through the APIRequest type argument with NfsExportfsAppendRules2Response. Three fields hold the
 * values: two Boolean flags and a list of ExportsRuleInfo2 entries. Each field has a setter
 * carrying the input annotations, a getter, and a with-method that assigns the same field and
 * returns this for chaining; the list also has a varargs with-method. equals and hashCode both
 * read all three fields, so an instance used as a map key must not change any of them while it is
 * stored.
 */
package com.soltevo.ontap.api.nfs;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-exportfs-append-rules-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsAppendRules2Request implements APIRequest<NfsExportfsAppendRules2Response>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so it stays null until set, and equals treats null and false as different values.
    private Boolean persistent;

    private List<ExportsRuleInfo2> rules;

    private Boolean verbose;

    @Input("persistent")
    @Type("boolean")
    @Optional
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsAppendRules2Request withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    @Input("rules")
    @Type("exports-rule-info-2[]")
    public void setRules(List<ExportsRuleInfo2> rules) {
        this.rules = rules;
    }

    public List<ExportsRuleInfo2> getRules() {
        return rules;
    }

    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this request and in its hash code.
    public NfsExportfsAppendRules2Request withRules(List<ExportsRuleInfo2> rules) {
        this.rules = rules;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list is mutable and detached from
    // the varargs array; calling it with no arguments stores an empty list, not null.
    public NfsExportfsAppendRules2Request withRules(ExportsRuleInfo2 ... rules) {
        this.rules = new ArrayList<>(Arrays.asList(rules));
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    public Boolean isVerbose() {
        return verbose;
    }

    public NfsExportfsAppendRules2Request withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsAppendRules2Request)) {
            return false;
        }
        NfsExportfsAppendRules2Request that = (NfsExportfsAppendRules2Request)obj;
        // The rules lists are compared with List.equals, so two requests holding the same rules in
        // a different order are unequal.
        return new EqualsBuilder().append(this.persistent, that.persistent)
            .append(this.rules, that.rules)
            .append(this.verbose, that.verbose)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.persistent)
            .append(this.rules)
            .append(this.verbose)
            .toHashCode();
    }
}
