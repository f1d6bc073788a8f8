package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// class to represent the parent type of fpolicy-policy-info
@Typedef("fpolicy-policy-info")
public class FpolicyPolicyInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Boolean so null can mean the element was absent, distinct from an explicit false;
     * callers must not unbox isAllowPrivilegedAccess without a null check.
     */
    private Boolean allowPrivilegedAccess;
    private String engineName;
    /**
     * Stores whatever list the caller passes, so a later change to that list shows up here and in
     * equals and hashCode.
     */
    private List<String> events;
    private Boolean mandatory;
    private String policyName;
    private String privilegedUserName;
    private String vserver;


    /**
     * Sets the allow-privileged-access property.
     *
     * <p>
     * If true, allows privileged access to the contents of the files affected by this policy.
     * <p>
     */
    @Element("allow-privileged-access")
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
    public FpolicyPolicyInfo withAllowPrivilegedAccess(Boolean allowPrivilegedAccess) {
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
    @Element("engine-name")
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
    public FpolicyPolicyInfo withEngineName(String engineName) {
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
    @Element("events")
    @Type("event-name[]")
    @Optional
    public void setEvents(List<String> events) {
        // Keeps the caller's list by reference; a null here means the events element is absent,
        // not empty.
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
    public FpolicyPolicyInfo withEvents(List<String> events) {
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
    public FpolicyPolicyInfo withEvents(String... events) {
        // Copies the varargs into a fresh ArrayList so the list can be resized later; withEvents()
        // with no arguments gives an empty list, not null, and passing a null array throws
        // NullPointerException.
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
    @Element("is-mandatory")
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
        // May be null when is-mandatory was not set or returned, so unboxing to boolean can throw.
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
    public FpolicyPolicyInfo withMandatory(Boolean mandatory) {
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
    @Element("policy-name")
    @Type("policy-name")
    @Optional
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
    public FpolicyPolicyInfo withPolicyName(String policyName) {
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
    @Element("privileged-user-name")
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
    public FpolicyPolicyInfo withPrivilegedUserName(String privilegedUserName) {
        this.privilegedUserName = privilegedUserName;
        return this;
    }

    /**
     * Sets the vserver property.
     *
     * <p>
     * Specifies the vserver name that contains the FPolicy policy.
     * <p>
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Gets the vserver property.
     *
     * <p>
     * Specifies the vserver name that contains the FPolicy policy.
     * <p>
     *
     * @return vserver
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Sets the vserver property.
     *
     * <p>
     * Specifies the vserver name that contains the FPolicy policy.
     * <p>
     *
     */
    public FpolicyPolicyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality covers all seven fields, and list fields compare element by element in order, so
     * the same events in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyInfo)) {
            return false;
        }
        FpolicyPolicyInfo rhs = ((FpolicyPolicyInfo) obj);
        // Each field that is null on both sides counts as equal, so two empty objects are equal to
        // each other.
        return new EqualsBuilder().append(allowPrivilegedAccess, rhs.allowPrivilegedAccess).append(engineName, rhs.engineName).append(events, rhs.events).append(mandatory, rhs.mandatory).append(policyName, rhs.policyName).append(privilegedUserName, rhs.privilegedUserName).append(vserver, rhs.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects on equal
        // hash codes; add or drop a field in both places together.
        return new HashCodeBuilder().append(allowPrivilegedAccess).append(engineName).append(events).append(mandatory).append(policyName).append(privilegedUserName).append(vserver).toHashCode();
    }

}
