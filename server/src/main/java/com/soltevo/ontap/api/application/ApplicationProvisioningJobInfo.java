/*
 * Holds the status of one application provisioning job as a mutable, serializable record with five
 * optional fields: application, internal state, job id, job state and vserver. Each field has a
 * setter that carries the element-mapping annotations, a plain getter, and a fluent with-method
 * that assigns the same field and returns this so calls can be chained. Setters and with-methods
 * are interchangeable for populating an instance, but only the setters carry the metadata. equals
 * and hashCode both walk all five fields in the same order, so two instances are equal only when
 * every field matches, with null matching null.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-provisioning-job-info")
public class ApplicationProvisioningJobInfo implements Serializable
{
    /**
     * Fixed at 1, so changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String application;

    /**
     * The annotations declare a length or value range of 1 to 254, but the body only assigns, so
     * null, empty or longer strings are stored unchanged.
     */
    @Element("application")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setApplication(String typedefValue)
    {
        this.application = typedefValue;
    }

    public String getApplication()
    {
        return application;
    }

    /**
     * Same assignment as the setter but without annotations; returns this so several fields can be
     * set in one expression.
     */
    public ApplicationProvisioningJobInfo withApplication(String typedefValue)
    {
        this.application = typedefValue;
        return this;
    }

    private String internalState;

    /**
     * Stored as a plain String with no check against the job-state type; any text is kept as
     * given.
     */
    @Element("internal-state")
    @Type("job-state")
    @Optional
    @Internable
    public void setInternalState(String typedefValue)
    {
        this.internalState = typedefValue;
    }

    public String getInternalState()
    {
        return internalState;
    }

    public ApplicationProvisioningJobInfo withInternalState(String typedefValue)
    {
        this.internalState = typedefValue;
        return this;
    }

    private BigInteger jobId;

    /**
     * BigInteger is needed because the declared upper bound 2^64-1 (18446744073709551615) is
     * larger than Long.MAX_VALUE (2^63-1), so a long would overflow for the top half of the range.
     */
    @Element("job-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger typedefValue)
    {
        this.jobId = typedefValue;
    }

    public BigInteger getJobId()
    {
        return jobId;
    }

    public ApplicationProvisioningJobInfo withJobId(BigInteger typedefValue)
    {
        this.jobId = typedefValue;
        return this;
    }

    private String jobState;

    /**
     * Declared with the aps-job-state type, distinct from the job-state type on internalState, so
     * the two state fields are set and compared independently.
     */
    @Element("job-state")
    @Type("aps-job-state")
    @Optional
    @Internable
    public void setJobState(String typedefValue)
    {
        this.jobState = typedefValue;
    }

    public String getJobState()
    {
        return jobState;
    }

    public ApplicationProvisioningJobInfo withJobState(String typedefValue)
    {
        this.jobState = typedefValue;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String typedefValue)
    {
        this.vserver = typedefValue;
    }

    public String getVserver()
    {
        return vserver;
    }

    public ApplicationProvisioningJobInfo withVserver(String typedefValue)
    {
        this.vserver = typedefValue;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningJobInfo)) {
          return false;
        }

        ApplicationProvisioningJobInfo rhs = (ApplicationProvisioningJobInfo) obj;

        // EqualsBuilder compares each pair with null-safe equals, and jobId uses
        // BigInteger.equals, so 5 and 5 built separately still match.
        return new EqualsBuilder().append(this.application, rhs.application)
            .append(this.internalState, rhs.internalState)
            .append(this.jobId, rhs.jobId)
            .append(this.jobState, rhs.jobState)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses exactly the fields equals uses, so equal instances hash equally; changing a field
        // after storing the object in a hash-based collection changes its hash.
        return new HashCodeBuilder().append(application)
                                    .append(internalState)
                                    .append(jobId)
                                    .append(jobState)
                                    .append(vserver)
                                    .toHashCode();
    }
}
