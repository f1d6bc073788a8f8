package com.soltevo.ontap.api.templatemanagement;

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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * TemplateManagementTemplateProvisionErrorGetRequest
 * </p>
 * <p>
 * Display the detailed information about the last provision error or the errors for a given template provision 
 * request.
 * </p>
 * @niapi.name template-management-template-provision-error-get
 *
 */
@Api("template-management-template-provision-error-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateProvisionErrorGetRequest implements APIRequest<TemplateManagementTemplateProvisionErrorGetResponse>, Serializable {

    /**
     * Bumping this breaks deserialization of instances written under the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The desired-attributes element of the template-management-template-provision-error-get request.
     * </p>
     * 
     */
    @Input("desired-attributes")
    @Type("template-provision-error-info")
    @Optional
    public void setDesiredAttributes(TemplateProvisionErrorInfo desiredAttributes) {
        // A template-provision-error-info used as a pattern that selects which attributes to
        // return; null leaves the element out.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>
     * The desired-attributes element of the template-management-template-provision-error-get request.
     * </p>
     * 
     */
    public TemplateProvisionErrorInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * <p>
     * The desired-attributes element of the template-management-template-provision-error-get request.
     * </p>
     * 
     */
    public TemplateManagementTemplateProvisionErrorGetRequest withDesiredAttributes(TemplateProvisionErrorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The jobid element of the template-management-template-provision-error-get request.
     * <p>Valid Range: 0 to 2^64-1.</p>
     * </p>
     * 
     */
    @Input("jobid")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setJobid(BigInteger jobid) {
        // BigInteger because the range 0 to 2^64-1 exceeds a signed long; the range is declared by
        // annotation and not checked here.
        this.jobid = jobid;
    }

    /**
     * <p>
     * The jobid element of the template-management-template-provision-error-get request.
     * <p>Valid Range: 0 to 2^64-1.</p>
     * </p>
     * 
     */
    public BigInteger getJobid() {
        return jobid;
    }

    /**
     * <p>
     * The jobid element of the template-management-template-provision-error-get request.
     * <p>Valid Range: 0 to 2^64-1.</p>
     * </p>
     * 
     */
    public TemplateManagementTemplateProvisionErrorGetRequest withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    /**
     * Compares the attribute pattern and the job id; BigInteger equality is by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateProvisionErrorGetRequest)) {
            return false;
        }
        TemplateManagementTemplateProvisionErrorGetRequest that = ((TemplateManagementTemplateProvisionErrorGetRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(desiredAttributes, that.desiredAttributes);
        eb.append(jobid, that.jobid);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Uses the same fields as equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        hcb.append(jobid);
        return hcb.toHashCode();
    } 

    private TemplateProvisionErrorInfo desiredAttributes;
    private BigInteger jobid;

}
