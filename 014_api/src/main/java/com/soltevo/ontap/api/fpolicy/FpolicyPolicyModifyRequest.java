package com.soltevo.ontap.api.fpolicy;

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
 * Input class for fpolicy-policy-modify
 * 
 * <p>
 * Modifies policy
 * <p>
 */
@Api("fpolicy-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND" })
public class FpolicyPolicyModifyRequest implements APIRequest<FpolicyPolicyModifyResponse>, Serializable {
    // Unlike FpolicyPolicyInfo there is no vserver field; the request carries only the policy
    // settings to change.
    private static final long serialVersionUID = 1L;
    // Every optional field left null is a setting the caller is not asking to change, so use null
    // rather than false or an empty list to leave a value alone.
    private Boolean allowPrivilegedAccess;
    private String engineName;
    private List<String> events;
    private Boolean mandatory;
    private String policyName;
    private String privilegedUserName;

    /**
     * Sets the allow-privileged-access property.
     *
     * <p>
     * If true, allows privileged access to the contents of the files affected by this policy.
     * <p>
     */
    @Input("allow-privileged-access")
    @Type("boolean")
    @Optional
    public void setAllowPrivilegedAccess(Boolean allowPrivilegedAccess) {
        this.allowPrivilegedAccess = allowPrivilegedAccess;
    }

    /**
     * Gets the allow-privileged-access property.
     *
     * <p>
     * If true, allows privileged access to the contents of the files affected by this policy.
     * <p>
     *
     * @return allowPrivilegedAccess
     */
    public Boolean isAllowPrivilegedAccess() {
        return allowPrivilegedAccess;
    }

    /**
     * Sets the allow-privileged-access property.
     *
     * <p>
     * If true, allows privileged access to the contents of the files affected by this policy.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withAllowPrivilegedAccess(Boolean allowPrivilegedAccess) {
        this.allowPrivilegedAccess = allowPrivilegedAccess;
        return this;
    }

    /**
     * Sets the engine-name property.
     *
     * <p>
     * Specifies the name of the FPolicy external engine to which this policy sends file access
     * events.
     * <p>
     */
    @Input("engine-name")
    @Type("engine-name")
    @Optional
    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    /**
     * Gets the engine-name property.
     *
     * <p>
     * Specifies the name of the FPolicy external engine to which this policy sends file access
     * events.
     * <p>
     *
     * @return engineName
     */
    public String getEngineName() {
        return engineName;
    }

    /**
     * Sets the engine-name property.
     *
     * <p>
     * Specifies the name of the FPolicy external engine to which this policy sends file access
     * events.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    /**
     * Sets the events property.
     *
     * <p>
     * Specifies the events to be monitored for a FPolicy policy.
     * <p>
     */
    @Input("events")
    @Type("event-name[]")
    @Optional
    public void setEvents(List<String> events) {
        this.events = events;
    }

    /**
     * Gets the events property.
     *
     * <p>
     * Specifies the events to be monitored for a FPolicy policy.
     * <p>
     *
     * @return events
     */
    public List<String> getEvents() {
        return events;
    }

    /**
     * Sets the events property.
     *
     * <p>
     * Specifies the events to be monitored for a FPolicy policy.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withEvents(List<String> events) {
        this.events = events;
        return this;
    }

    /**
     * Sets the events property.
     *
     * <p>
     * Specifies the events to be monitored for a FPolicy policy.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withEvents(String... events) {
        // Copies the varargs into a resizable ArrayList; calling it with no arguments sends an
        // empty events list, which differs from leaving events null.
        this.events = new ArrayList<>(Arrays.asList(events));
        return this;
    }

    /**
     * Sets the is-mandatory property.
     *
     * <p>
     * If true, all the file access events must be notified to the external server and the client file
     * access should fail if the notification fails.
     * <p>
     */
    @Input("is-mandatory")
    @Type("boolean")
    @Optional
    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Gets the is-mandatory property.
     *
     * <p>
     * If true, all the file access events must be notified to the external server and the client file
     * access should fail if the notification fails.
     * <p>
     *
     * @return mandatory
     */
    public Boolean isMandatory() {
        return mandatory;
    }

    /**
     * Sets the is-mandatory property.
     *
     * <p>
     * If true, all the file access events must be notified to the external server and the client file
     * access should fail if the notification fails.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    /**
     * Sets the policy-name property.
     *
     * <p>
     * Specify the name of the FPolicy policy.
     * <p>
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Gets the policy-name property.
     *
     * <p>
     * Specify the name of the FPolicy policy.
     * <p>
     *
     * @return policyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the policy-name property.
     *
     * <p>
     * Specify the name of the FPolicy policy.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Sets the privileged-user-name property.
     *
     * <p>
     * Specify the name of the privileged user that is exempted for this policy. File operation events
     * generated on the cluster by this user will not be notified to FPolicy servers. Only one user
     * can be associated with a policy. When a new user name is associated with a policy, the old value
     * user name is overwritten.
     * <p>
     */
    @Input("privileged-user-name")
    @Type("string")
    @Optional
    public void setPrivilegedUserName(String privilegedUserName) {
        this.privilegedUserName = privilegedUserName;
    }

    /**
     * Gets the privileged-user-name property.
     *
     * <p>
     * Specify the name of the privileged user that is exempted for this policy. File operation events
     * generated on the cluster by this user will not be notified to FPolicy servers. Only one user
     * can be associated with a policy. When a new user name is associated with a policy, the old value
     * user name is overwritten.
     * <p>
     *
     * @return privilegedUserName
     */
    public String getPrivilegedUserName() {
        return privilegedUserName;
    }

    /**
     * Sets the privileged-user-name property.
     *
     * <p>
     * Specify the name of the privileged user that is exempted for this policy. File operation events
     * generated on the cluster by this user will not be notified to FPolicy servers. Only one user
     * can be associated with a policy. When a new user name is associated with a policy, the old value
     * user name is overwritten.
     * <p>
     *
     */
    public FpolicyPolicyModifyRequest withPrivilegedUserName(String privilegedUserName) {
        this.privilegedUserName = privilegedUserName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyModifyRequest)) {
            return false;
        }
        FpolicyPolicyModifyRequest rhs = ((FpolicyPolicyModifyRequest) obj);
        // Covers all six fields; events compare in order and element by element, and nulls on both
        // sides match.
        return new EqualsBuilder().append(allowPrivilegedAccess, rhs.allowPrivilegedAccess).append(engineName, rhs.engineName).append(events, rhs.events).append(mandatory, rhs.mandatory).append(policyName, rhs.policyName).append(privilegedUserName, rhs.privilegedUserName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals so the two stay consistent.
        return new HashCodeBuilder().append(allowPrivilegedAccess).append(engineName).append(events).append(mandatory).append(policyName).append(privilegedUserName).toHashCode();
    }

}
