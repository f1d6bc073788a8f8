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

/**
 * One fpolicy-policy-info record, as read from a get-iter reply. Every field is optional and
 * boxed, so null means the element was absent, not false or empty.
 */
@Typedef("fpolicy-policy-info")
public class FpolicyPolicyInfo implements Serializable {
    private final static long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so that absent stays distinct from false. Unboxing a null into
     * a primitive throws NullPointerException.
     */
    private Boolean allowPrivilegedAccess;
    private String engineName;
    /**
     * Holds event names in the order they arrived. Duplicates are kept as given and not removed.
     */
    private List<String> events;
    /**
     * Per the setter doc, true denies file access when the servers are down or time out, and false
     * allows it. Note the inverted sense.
     */
    private Boolean mandatory;
    private Boolean passthroughReadEnabled;
    private String policyName;
    private String privilegedUserName;
    private String vserver;

    /**
     * Indicates whether to allow privileged data access to external fpolicy servers.<br>
     * Possible values:<br>
     * <i>true</i> - data access via a privileged channel is allowed to external fpolicy servers registered for this policy <br>
     * <i>false</i> - data access via a privileged channel is denied to external fpolicy servers registered for this policy.<br>
     * 
     * @param allowPrivilegedAccessVal
     *            The new allowPrivilegedAccess value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withAllowPrivilegedAccess(java.lang.Boolean)}
     */
    @Element("allow-privileged-access")
    @Type("boolean")
    @Optional
    public void setAllowPrivilegedAccess(Boolean allowPrivilegedAccessVal) {
        this.allowPrivilegedAccess = allowPrivilegedAccessVal;
    }

    /**
     * Boolean getters use the is-prefix. They still return null when the element was absent.
     */
    public Boolean isAllowPrivilegedAccess() {
        return allowPrivilegedAccess;
    }

    public FpolicyPolicyInfo withAllowPrivilegedAccess(Boolean allowPrivilegedAccessVal) { 
        this.allowPrivilegedAccess = allowPrivilegedAccessVal;
        return this;
    }

    /**
     * Specifies the name of the fpolicy engine.
     * 
     * @param engineNameVal
     *            The new engineName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withEngineName(java.lang.String)}
     */
    @Element("engine-name")
    @Type("engine-name")
    @Optional
    public void setEngineName(String engineNameVal) {
        this.engineName = engineNameVal;
    }

    public String getEngineName() {
        return engineName;
    }

    public FpolicyPolicyInfo withEngineName(String engineNameVal) { 
        this.engineName = engineNameVal;
        return this;
    }

    /**
     * List of events for which the fpolicy policy needs to be created.
     * 
     * @param eventsList
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withEvents(java.util.List<java.lang.String>)}
     */
    @Element("events")
    @Type("event-name[]")
    @Optional
    public void setEvents(List<String> eventsList) {
        // Keeps the reference rather than a copy, so the caller and this object share one list.
        this.events = eventsList;
    }

    public List<String> getEvents() {
        return events;
    }

    public FpolicyPolicyInfo withEvents(List<String> eventsList) { 
        this.events = eventsList;
        return this;
    }

    /**
     * Builds a new ArrayList from the varargs, so the list stays mutable. Passing no arguments
     * gives an empty list.
     */
    public FpolicyPolicyInfo withEvents(String ... array) {
        this.events = new ArrayList<String>(Arrays.asList(array));
        return this;
    }

    /**
     * Specifies whether file access can be allowed if all primary and secondary servers are down or in case of timeouts. When this parameter is set to
     * 'true', file access will be denied and when set to 'false', file access will be allowed.<br>
     * 
     * @param mandatoryVal
     *            The new mandatory value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withMandatory(java.lang.Boolean)}
     */
    @Element("is-mandatory")
    @Type("boolean")
    @Optional
    public void setMandatory(Boolean mandatoryVal) {
        this.mandatory = mandatoryVal;
    }

    public Boolean isMandatory() {
        return mandatory;
    }

    public FpolicyPolicyInfo withMandatory(Boolean mandatoryVal) { 
        this.mandatory = mandatoryVal;
        return this;
    }

    /**
     * Specifies whether to enable passthrough-read for files. Passthrough-read is the reading of file data by a fpolicy server for storage on a secondary
     * location without changing the original access time of the file.<br>
     * 
     * @param passthroughReadEnabledVal
     *            The new passthroughReadEnabled value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withPassthroughReadEnabled(java.lang.Boolean)}
     */
    @Element("is-passthrough-read-enabled")
    @Type("boolean")
    @Optional
    public void setPassthroughReadEnabled(Boolean passthroughReadEnabledVal) {
        this.passthroughReadEnabled = passthroughReadEnabledVal;
    }

    public Boolean isPassthroughReadEnabled() {
        return passthroughReadEnabled;
    }

    public FpolicyPolicyInfo withPassthroughReadEnabled(Boolean passthroughReadEnabledVal) { 
        this.passthroughReadEnabled = passthroughReadEnabledVal;
        return this;
    }

    /**
     * Specifies the name of the fpolicy policy name.
     * 
     * @param policyNameVal
     *            The new policyName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withPolicyName(java.lang.String)}
     */
    @Element("policy-name")
    @Type("policy-name")
    @Optional
    public void setPolicyName(String policyNameVal) {
        this.policyName = policyNameVal;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FpolicyPolicyInfo withPolicyName(String policyNameVal) { 
        this.policyName = policyNameVal;
        return this;
    }

    /**
     * Specifies the name of the user (for example, DOMAIN/user_name) for privileged access to external fpolicy servers.<br>
     * 
     * @param privilegedUserNameVal
     *            The new privilegedUserName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withPrivilegedUserName(java.lang.String)}
     */
    @Element("privileged-user-name")
    @Type("string")
    @Optional
    public void setPrivilegedUserName(String privilegedUserNameVal) {
        this.privilegedUserName = privilegedUserNameVal;
    }

    public String getPrivilegedUserName() {
        return privilegedUserName;
    }

    public FpolicyPolicyInfo withPrivilegedUserName(String privilegedUserNameVal) { 
        this.privilegedUserName = privilegedUserNameVal;
        return this;
    }

    /**
     * Specifies the vserver for the fpolicy policy.
     * 
     * @param vserverVal
     *            The new vserver value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyInfo#withVserver(java.lang.String)}
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserverVal) {
        this.vserver = vserverVal;
    }

    public String getVserver() {
        return vserver;
    }

    public FpolicyPolicyInfo withVserver(String vserverVal) { 
        this.vserver = vserverVal;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyInfo)) {
            return false;
        }
        FpolicyPolicyInfo rhs = ((FpolicyPolicyInfo) obj);
        // Compares all eight fields with null-safe checks. The events order matters, so ["a","b"]
        // and ["b","a"] are not equal.
        return new EqualsBuilder().append(allowPrivilegedAccess, rhs.allowPrivilegedAccess).append(engineName, rhs.engineName).append(events, rhs.events).append(mandatory, rhs.mandatory).append(passthroughReadEnabled, rhs.passthroughReadEnabled).append(policyName, rhs.policyName).append(privilegedUserName, rhs.privilegedUserName).append(vserver, rhs.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals. Any field added to one must be added to the other,
        // or hashed collections break.
        return new HashCodeBuilder().append(allowPrivilegedAccess).append(engineName).append(events).append(mandatory).append(passthroughReadEnabled).append(policyName).append(privilegedUserName).append(vserver).toHashCode();
    }

}
