/*
 * Builds the input for fpolicy-operations-list-set: a policy name, the operations and protocols to
 * monitor, and two optional Boolean switches. Each element has a setter carrying its name and
 * type, a getter, and a fluent with-method that changes this same object. The two list elements
 * also accept varargs, which are copied into a new ArrayList. The class is the request half of the
 * pair with FpolicyOperationsListSetResponse, and equals and hashCode cover all five fields.
 */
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

@Api("fpolicy-operations-list-set")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyOperationsListSetRequest implements APIRequest<FpolicyOperationsListSetResponse>, Serializable {

    private static final long serialVersionUID = 1;

    // The Boolean wrappers start as null, so an unset force or offline-only can be told apart from
    // false. isForce() and isOfflineOnly() return the wrapper, and unboxing it while it is null
    // throws.
    private Boolean force;
    private List<MonitoredOperationInfo> monitoredOperations;
    private List<MonitoredProtocolInfo> monitoredProtocols;
    private Boolean offlineOnly;
    private String policyName;

    /**
     *  Whether the operations are set even if this policy is not operating in the intended mode.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        // Marked @Optional, as setOfflineOnly is; the setters for monitored-operations,
        // monitored-protocols and policy-name carry no such annotation.
        this.force = force;
    }

    public Boolean isForce() {
        return force;
    }

    public FpolicyOperationsListSetRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     *  List of operations to be monitored, including any filters
     */
    @Input("monitored-operations")
    @Type("monitored-operation-info[]")
    public void setMonitoredOperations(List<MonitoredOperationInfo> monitoredOperations) {
        // Stores the given list reference without copying or checking it, so null or an empty list
        // is kept exactly as passed.
        this.monitoredOperations = monitoredOperations;
    }

    public List<MonitoredOperationInfo> getMonitoredOperations() {
        return this.monitoredOperations;
    }

    public FpolicyOperationsListSetRequest withMonitoredOperations(List<MonitoredOperationInfo> monitoredOperations) {
        this.monitoredOperations = monitoredOperations;
        return this;
    }

    public FpolicyOperationsListSetRequest withMonitoredOperations(MonitoredOperationInfo... monitoredOperations) {
        // Copies the varargs into a new ArrayList, so the stored list is resizable and unaffected
        // by later writes to the argument array. Calling with no arguments stores an empty list,
        // not null.
        this.monitoredOperations = new ArrayList<MonitoredOperationInfo>(Arrays.asList(monitoredOperations));
        return this;
    }

    /**
     *  List of protocols to be monitored
     */
    @Input("monitored-protocols")
    @Type("monitored-protocol-info[]")
    public void setMonitoredProtocols(List<MonitoredProtocolInfo> monitoredProtocols) {
        this.monitoredProtocols = monitoredProtocols;
    }

    public List<MonitoredProtocolInfo> getMonitoredProtocols() {
        return this.monitoredProtocols;
    }

    public FpolicyOperationsListSetRequest withMonitoredProtocols(List<MonitoredProtocolInfo> monitoredProtocols) {
        this.monitoredProtocols = monitoredProtocols;
        return this;
    }

    public FpolicyOperationsListSetRequest withMonitoredProtocols(MonitoredProtocolInfo... monitoredProtocols) {
        // Follows the same copying rule as the varargs form for monitored operations.
        this.monitoredProtocols = new ArrayList<MonitoredProtocolInfo>(Arrays.asList(monitoredProtocols));
        return this;
    }

    @Input("offline-only")
    @Type("boolean")
    @Optional
    public void setOfflineOnly(Boolean offlineOnly) {
        // offline-only has no description; the setter only stores the value, which stays null when
        // never set.
        this.offlineOnly = offlineOnly;
    }

    public Boolean isOfflineOnly() {
        return offlineOnly;
    }

    public FpolicyOperationsListSetRequest withOfflineOnly(Boolean offlineOnly) {
        this.offlineOnly = offlineOnly;
        return this;
    }

    /**
     *  Policy name
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        // The policy name is stored as given, with no check for null or empty.
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FpolicyOperationsListSetRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyOperationsListSetRequest)) {
            return false;
        }

        FpolicyOperationsListSetRequest that = (FpolicyOperationsListSetRequest) obj;

        // Every field is compared null-safely. The two lists use List.equals, so the same
        // operations listed in another order make the requests unequal.
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.monitoredOperations, that.monitoredOperations)
            .append(this.monitoredProtocols, that.monitoredProtocols)
            .append(this.offlineOnly, that.offlineOnly)
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals. A field added to one builder must also
        // go into the other, or equal requests stop hashing alike.
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.monitoredOperations)
            .append(this.monitoredProtocols)
            .append(this.offlineOnly)
            .append(this.policyName)
            .toHashCode();
    }
}
