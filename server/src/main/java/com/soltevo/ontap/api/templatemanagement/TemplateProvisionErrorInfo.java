/*
 * Groups four optional values into one serializable bean: an error number, a reason text, a list
 * of input-parameter strings and a job id. Each value is set through an annotated setter or a
 * chainable with-method, and the list also has a varargs overload that builds a new list. equals
 * and hashCode compare all four values together.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("template-provision-error-info")
public class TemplateProvisionErrorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    // private fields
    private Long failureErrornum;
    private String failureReason;
    private List<String> inputParams;
    /**
     * BigInteger because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE (2^63-1), so a
     * long could not hold the top half of that range.
     */
    private BigInteger jobid;
    
    @Element("failure-errornum")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFailureErrornum(Long failureErrornum) {
        this.failureErrornum = failureErrornum;
    }
    public Long getFailureErrornum() {
        return failureErrornum;
    }
    public TemplateProvisionErrorInfo withFailureErrornum(Long failureErrornum) {
        this.failureErrornum = failureErrornum;
        return this;
    }
    
    @Element("failure-reason")
    @Type("string")
    @Optional
    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }
    public String getFailureReason() {
        return failureReason;
    }
    public TemplateProvisionErrorInfo withFailureReason(String failureReason) {
        this.failureReason = failureReason;
        return this;
    }
    
    @Element("input-params")
    @Type("string[]")
    @Optional
    public void setInputParams(List<String> inputParams) {
        // Keeps the caller's list itself rather than a copy. Later changes to that list show
        // through getInputParams and change equals and hashCode.
        this.inputParams = inputParams;
    }
    public List<String> getInputParams() {
        return inputParams;
    }
    public TemplateProvisionErrorInfo withInputParams(List<String> inputParams) {
        this.inputParams = inputParams;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the result is resizable and independent of the
     * varargs array. withInputParams() gives an empty list rather than null, and
     * withInputParams("a", "b") gives [a, b]. Passing a null array throws NullPointerException.
     */
    public TemplateProvisionErrorInfo withInputParams(String... inputParams) {
        this.inputParams = new ArrayList<>(Arrays.asList(inputParams));
        return this;
    }
    
    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobid(BigInteger jobid) {
        this.jobid = jobid;
    }
    public BigInteger getJobid() {
        return jobid;
    }
    public TemplateProvisionErrorInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TemplateProvisionErrorInfo)) {
            return false;
        }
        TemplateProvisionErrorInfo other = (TemplateProvisionErrorInfo) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.failureErrornum, other.failureErrornum);
        eb.append(this.failureReason, other.failureReason);
        // Lists are compared with List.equals, element by element and in order. So [a, b] and [b,
        // a] differ, and an empty list differs from a null one.
        eb.append(this.inputParams, other.inputParams);
        eb.append(this.jobid, other.jobid);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.failureErrornum);
        hcb.append(this.failureReason);
        // A list's hash is built from its elements in order, so two lists that are equal under
        // List.equals contribute the same value.
        hcb.append(this.inputParams);
        hcb.append(this.jobid);
        return hcb.toHashCode();
    }
}
