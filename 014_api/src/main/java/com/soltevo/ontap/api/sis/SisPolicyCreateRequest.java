package com.soltevo.ontap.api.sis;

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

/**
 * sis-policy-create:
 * 
 * Creates a new deduplication policy on this vserver.
 */
@Api("sis-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * Internal error.
     */
    "EINTERNALERROR",

    /*
     * Input is not valid.
     */
    "EINVALIDINPUTERROR",

    /*
     * The object was not found.
     */
    "EOBJECTNOTFOUND",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisPolicyCreateRequest implements APIRequest<SisPolicyCreateResponse>, Serializable  {
    // Fixed serial version id; adding inputs changes the serialized form under the same id.
    private static final long serialVersionUID = 1L;
    
    // Every field is boxed or a reference so null means the argument is left out of the call.
    private String comment;
    private String duration;
    private Boolean enabled;
    // policyName is the only input not marked @Optional, so it is the one argument a create call
    // must carry.
    private String policyName;
    // qosPolicy alone carries @Internable in addition to being optional.
    private String qosPolicy;
    private String schedule;

    /**
     * <p>The following is the ZapiType definition for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param comment the new comment object
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        // Stored as given; no trimming or validation happens on the client side.
        this.comment = comment;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the comment object
     */
    public String getComment() {
        return this.comment;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>comment</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param comment the comment object to set
     * @return this object
     */
    public SisPolicyCreateRequest withComment(String comment) {
        this.setComment(comment);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param duration the new duration object
     */
    @Input("duration")
    @Type("string")
    @Optional
    public void setDuration(String duration) {
        this.duration = duration;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the duration object
     */
    public String getDuration() {
        return this.duration;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>duration</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param duration the duration object to set
     * @return this object
     */
    public SisPolicyCreateRequest withDuration(String duration) {
        this.setDuration(duration);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <type name="boolean"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <value type="boolean">
     * }</pre>
     * 
     * @param enabled the new enabled object
     */
    @Input("enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        // Boolean rather than boolean so null can mean not sent, distinct from false.
        this.enabled = enabled;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <type name="boolean"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <value type="boolean">
     * }</pre>
     * 
     * @return the enabled object
     */
    public Boolean isEnabled() {
        // Returns the boxed value; unboxing it directly throws NullPointerException when enabled
        // was never set.
        return this.enabled;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <type name="boolean"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>enabled</em> argument:</p>
     * <pre>{@code
     * <value type="boolean">
     * }</pre>
     * 
     * @param enabled the enabled object to set
     * @return this object
     */
    public SisPolicyCreateRequest withEnabled(Boolean enabled) {
        // Routes through the setter so it stays the single write path; returns this.
        this.setEnabled(enabled);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param policyName the new policy-name object
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        // Stored without checks; a null or empty name is passed on unchanged.
        this.policyName = policyName;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the policyName object
     */
    public String getPolicyName() {
        return this.policyName;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param policyName the policy-name object to set
     * @return this object
     */
    public SisPolicyCreateRequest withPolicyName(String policyName) {
        this.setPolicyName(policyName);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param qosPolicy the new qos-policy object
     */
    @Input("qos-policy")
    @Type("string")
    @Optional
    @Internable
    public void setQosPolicy(String qosPolicy) {
        // Plain assignment; the @Internable mark on this setter is the only difference from the
        // other string inputs.
        this.qosPolicy = qosPolicy;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the qosPolicy object
     */
    public String getQosPolicy() {
        return this.qosPolicy;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>qos-policy</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param qosPolicy the qos-policy object to set
     * @return this object
     */
    public SisPolicyCreateRequest withQosPolicy(String qosPolicy) {
        this.setQosPolicy(qosPolicy);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param schedule the new schedule object
     */
    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the schedule object
     */
    public String getSchedule() {
        return this.schedule;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>schedule</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param schedule the schedule object to set
     * @return this object
     */
    public SisPolicyCreateRequest withSchedule(String schedule) {
        this.setSchedule(schedule);
        return this;
    }

    
    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisPolicyCreateRequest)) { return false; }
        SisPolicyCreateRequest that = (SisPolicyCreateRequest)o;
        // All six inputs take part in equality, nulls matching nulls.
        return new EqualsBuilder()
            .append(this.comment, that.comment)
            .append(this.duration, that.duration)
            .append(this.enabled, that.enabled)
            .append(this.policyName, that.policyName)
            .append(this.qosPolicy, that.qosPolicy)
            .append(this.schedule, that.schedule)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Appends the same six fields as equals, in the same order, to keep the two consistent.
        return new HashCodeBuilder()
            .append(this.comment)
            .append(this.duration)
            .append(this.enabled)
            .append(this.policyName)
            .append(this.qosPolicy)
            .append(this.schedule)
            .toHashCode();
    }
}
