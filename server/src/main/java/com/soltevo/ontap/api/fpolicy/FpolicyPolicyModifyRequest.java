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

@Api("fpolicy-policy-modify")
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND", "E_PASSTHRU_READ_CAPABILITY_NOT_ENABLED", "E_PASSTHRU_READ_ENABLE_IN_POLICY" })
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class FpolicyPolicyModifyRequest implements APIRequest<FpolicyPolicyModifyResponse>, Serializable {
    private final static long serialVersionUID = 1L;

    private Boolean allowPrivilegedAccess;
    private String engineName;
    // Sending a list replaces the policy's event set. Leaving it null omits the element.
    private List<String> events;
    private Boolean mandatory;
    private Boolean passthroughReadEnabled;
    // This is the only input with no @Optional mark, so it must be set before the request is sent.
    private String policyName;
    private String privilegedUserName;

    /**
     * Indicates whether to allow privileged data access to external fpolicy servers.<br>
     * Possible values:<br>
     * <i>true</i> - data access via a privileged channel is allowed to external fpolicy servers registered for this policy <br>
     * <i>false</i> - data access via a privileged channel is denied to external fpolicy servers registered for this policy.<br>
     * 
     * @param allowPrivilegedAccessVal
     *            The new allowPrivilegedAccess value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withAllowPrivilegedAccess(java.lang.Boolean)}
     */
    @Input("allow-privileged-access")
    @Type("boolean")
    @Optional
    public void setAllowPrivilegedAccess(Boolean allowPrivilegedAccessVal) {
        this.allowPrivilegedAccess = allowPrivilegedAccessVal;
    }

    public Boolean isAllowPrivilegedAccess() {
        return allowPrivilegedAccess;
    }

    public FpolicyPolicyModifyRequest withAllowPrivilegedAccess(Boolean allowPrivilegedAccessVal) { 
        this.allowPrivilegedAccess = allowPrivilegedAccessVal;
        return this;
    }

    /**
     * Specifies the name of the fpolicy engine.
     * 
     * @param engineNameVal
     *            The new engineName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withEngineName(java.lang.String)}
     */
    @Input("engine-name")
    @Type("engine-name")
    @Optional
    public void setEngineName(String engineNameVal) {
        // Stores the name as given. No check against existing engines is made here.
        this.engineName = engineNameVal;
    }

    public String getEngineName() {
        return engineName;
    }

    public FpolicyPolicyModifyRequest withEngineName(String engineNameVal) { 
        this.engineName = engineNameVal;
        return this;
    }

    /**
     * List of events for which the fpolicy policy needs to be created.
     * 
     * @param eventsList
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withEvents(java.util.List<java.lang.String>)}
     */
    @Input("events")
    @Type("event-name[]")
    @Optional
    public void setEvents(List<String> eventsList) {
        // Keeps the caller's list by reference, so edits made after this call still change the
        // request.
        this.events = eventsList;
    }

    public List<String> getEvents() {
        return events;
    }

    public FpolicyPolicyModifyRequest withEvents(List<String> eventsList) { 
        this.events = eventsList;
        return this;
    }

    // Copies the varargs into a mutable ArrayList. With no arguments the result is an empty list,
    // which is not the same as null.
    public FpolicyPolicyModifyRequest withEvents(String ... array) {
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
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withMandatory(java.lang.Boolean)}
     */
    @Input("is-mandatory")
    @Type("boolean")
    @Optional
    public void setMandatory(Boolean mandatoryVal) {
        this.mandatory = mandatoryVal;
    }

    public Boolean isMandatory() {
        return mandatory;
    }

    public FpolicyPolicyModifyRequest withMandatory(Boolean mandatoryVal) { 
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
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withPassthroughReadEnabled(java.lang.Boolean)}
     */
    @Input("is-passthrough-read-enabled")
    @Type("boolean")
    @Optional
    public void setPassthroughReadEnabled(Boolean passthroughReadEnabledVal) {
        // Setting this to true can fail with the two E_PASSTHRU_READ errors listed on the class.
        this.passthroughReadEnabled = passthroughReadEnabledVal;
    }

    public Boolean isPassthroughReadEnabled() {
        return passthroughReadEnabled;
    }

    public FpolicyPolicyModifyRequest withPassthroughReadEnabled(Boolean passthroughReadEnabledVal) { 
        this.passthroughReadEnabled = passthroughReadEnabledVal;
        return this;
    }

    /**
     * Specifies the name of the fpolicy policy name.
     * 
     * @param policyNameVal
     *            The new policyName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withPolicyName(java.lang.String)}
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyNameVal) {
        this.policyName = policyNameVal;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FpolicyPolicyModifyRequest withPolicyName(String policyNameVal) { 
        this.policyName = policyNameVal;
        return this;
    }

    /**
     * Specifies the name of the user (for example, DOMAIN/user_name) for privileged access to external fpolicy servers.<br>
     * 
     * @param privilegedUserNameVal
     *            The new privilegedUserName value.<br>
     * 
     * Can also be created via : {@link com.soltevo.ontap.api.fpolicy.FpolicyPolicyModifyRequest#withPrivilegedUserName(java.lang.String)}
     */
    @Input("privileged-user-name")
    @Type("string")
    @Optional
    public void setPrivilegedUserName(String privilegedUserNameVal) {
        this.privilegedUserName = privilegedUserNameVal;
    }

    public String getPrivilegedUserName() {
        return privilegedUserName;
    }

    public FpolicyPolicyModifyRequest withPrivilegedUserName(String privilegedUserNameVal) { 
        this.privilegedUserName = privilegedUserNameVal;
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
        // Compares all seven inputs null-safely, with list order counting. There is no vserver
        // field here, unlike in FpolicyPolicyInfo.
        return new EqualsBuilder().append(allowPrivilegedAccess, rhs.allowPrivilegedAccess).append(engineName, rhs.engineName).append(events, rhs.events).append(mandatory, rhs.mandatory).append(passthroughReadEnabled, rhs.passthroughReadEnabled).append(policyName, rhs.policyName).append(privilegedUserName, rhs.privilegedUserName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals. Keep the two lists of fields in step.
        return new HashCodeBuilder().append(allowPrivilegedAccess).append(engineName).append(events).append(mandatory).append(passthroughReadEnabled).append(policyName).append(privilegedUserName).toHashCode();
    }

}
