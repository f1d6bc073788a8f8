/*
 * Carries the inputs of the snapmirror-policy-create call, and its type parameter ties it to
 * SnapmirrorPolicyCreateResponse. Each of the seven fields has three accessors: an annotated
 * setter, a getter, and a with-method that returns the same instance. equals and hashCode compare
 * all seven. Only the policyName setter lacks @Optional, so a request that sets just the name
 * leaves every other input null.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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

@Api("snapmirror-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyCreateRequest implements APIRequest<SnapmirrorPolicyCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every field is a String or a boxed Boolean and starts out null; null marks an input that was
    // never set.
    private String comment;
    private Boolean ignoreAtime;
    private String policyName;
    private String restart;
    private Boolean returnRecord;
    private String transferPriority;
    private String tries;

    @Input("comment")
    @Optional
    @Type("string")
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public String getComment() {
        return this.comment;
    }
    
    public SnapmirrorPolicyCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Input("ignore-atime")
    @Optional
    @Type("boolean")
    public void setIgnoreAtime(Boolean ignoreAtime) {
        this.ignoreAtime = ignoreAtime;
    }
    
    // Returns a boxed Boolean, which is null rather than false when ignoreAtime was not set;
    // unboxing it then throws NullPointerException.
    public Boolean isIgnoreAtime() {
        return this.ignoreAtime;
    }
    
    public SnapmirrorPolicyCreateRequest withIgnoreAtime(Boolean ignoreAtime) {
        this.ignoreAtime = ignoreAtime;
        return this;
    }

    @Input("policy-name")
    @Type("sm-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    
    public SnapmirrorPolicyCreateRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // The annotations on restart and transferPriority name enum types, but the fields are Strings,
    // so the Java type checks none of their values.
    @Input("restart")
    @Optional
    @Type("sm-restart-enum")
    @Internable
    public void setRestart(String restart) {
        this.restart = restart;
    }
    
    public String getRestart() {
        return this.restart;
    }
    
    public SnapmirrorPolicyCreateRequest withRestart(String restart) {
        this.restart = restart;
        return this;
    }

    @Input("return-record")
    @Optional
    @Type("boolean")
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    
    // As with isIgnoreAtime, null here means return-record was left unset, which is distinct from
    // false.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }
    
    public SnapmirrorPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("transfer-priority")
    @Optional
    @Type("sm-transfer-priority-enum")
    @Internable
    public void setTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
    }
    
    public String getTransferPriority() {
        return this.transferPriority;
    }
    
    public SnapmirrorPolicyCreateRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    // tries is a string in both the annotation and the field, so this class stores any text
    // without a numeric check.
    @Input("tries")
    @Optional
    @Type("string")
    public void setTries(String tries) {
        this.tries = tries;
    }
    
    public String getTries() {
        return this.tries;
    }
    
    public SnapmirrorPolicyCreateRequest withTries(String tries) {
        this.tries = tries;
        return this;
    }

    // EqualsBuilder compares all seven fields null-safely in declaration order, and the result is
    // false from the first mismatch on. A null argument fails the instanceof check.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyCreateRequest && new EqualsBuilder().append(comment, ((SnapmirrorPolicyCreateRequest) obj).comment).append(ignoreAtime, ((SnapmirrorPolicyCreateRequest) obj).ignoreAtime).append(policyName, ((SnapmirrorPolicyCreateRequest) obj).policyName).append(restart, ((SnapmirrorPolicyCreateRequest) obj).restart).append(returnRecord, ((SnapmirrorPolicyCreateRequest) obj).returnRecord).append(transferPriority, ((SnapmirrorPolicyCreateRequest) obj).transferPriority).append(tries, ((SnapmirrorPolicyCreateRequest) obj).tries).isEquals();
    }

    // Hashes the same seven fields in the same order as equals, so equal requests hash alike.
    public int hashCode() {
        return new HashCodeBuilder().append(comment).append(ignoreAtime).append(policyName).append(restart).append(returnRecord).append(transferPriority).append(tries).toHashCode();
    }

}
