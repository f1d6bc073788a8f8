/*
 * Request bean for the nfs-exportfs-append-rules call. Each property pairs a plain setter that
 * carries the @Input wire name and @Type, a getter, and a fluent with-method that returns this so
 * calls can chain. APIRequest ties the class to NfsExportfsAppendRulesResponse as its reply type.
 * equals and hashCode cover the same three fields, so two requests built with the same values
 * compare equal and hash alike.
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

/**
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-append-rules</code> <br/>
 * 
 */
@Api("nfs-exportfs-append-rules")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND" })
public class NfsExportfsAppendRulesRequest implements APIRequest<NfsExportfsAppendRulesResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Boxed Boolean, so null can stand for a value that was never set, which is distinct from
    // false.
    private Boolean persistent;
    // Unlike the two flags, this list has no @Optional marker.
    private List<ExportsRuleInfo> rules;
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

    public NfsExportfsAppendRulesRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    @Input("rules")
    @Type("exports-rule-info[]")
    public void setRules(List<ExportsRuleInfo> rules) {
        this.rules = rules;
    }

    public List<ExportsRuleInfo> getRules() {
        return rules;
    }

    // Stores the caller's list itself, so later changes to that list show through this request.
    public NfsExportfsAppendRulesRequest withRules(List<ExportsRuleInfo> rules) {
        this.rules = rules;
        return this;
    }

    // Copies the arguments into a fresh ArrayList that can grow and does not share the varargs
    // array. withRules(a, b) yields [a, b], and withRules() yields an empty list rather than null.
    public NfsExportfsAppendRulesRequest withRules(ExportsRuleInfo... rules) {
        this.rules = new ArrayList<ExportsRuleInfo>(Arrays.asList(rules));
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

    public NfsExportfsAppendRulesRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsAppendRulesRequest)) {
            return false;
        }
        NfsExportfsAppendRulesRequest that = (NfsExportfsAppendRulesRequest) obj;
        // A null field matches only another null. The rules lists compare with List.equals, so
        // order counts: [a, b] differs from [b, a].
        return new EqualsBuilder()
                .append(persistent, that.persistent)
                .append(rules, that.rules)
                .append(verbose, that.verbose)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests always get equal hash
        // codes.
        return new HashCodeBuilder()
                .append(persistent)
                .append(rules)
                .append(verbose)
                .toHashCode();
    }

}
