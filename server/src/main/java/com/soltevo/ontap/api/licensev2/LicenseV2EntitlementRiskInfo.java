/*
 * Describes one entitlement-risk record under the typedef license-v2-entitlement-risk-info, with
 * five optional elements: action, action code, node license usage, package and risk. Every field
 * is nullable and starts unset. Each element follows one pattern of an annotated setter, a getter
 * and a chaining with-method. The node usage list also has a varargs with-method that copies its
 * arguments into a new ArrayList.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("license-v2-entitlement-risk-info")
public class LicenseV2EntitlementRiskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Element("action")
    @Type("string")
    @Optional
    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public LicenseV2EntitlementRiskInfo withAction(String action) {
        this.action = action;
        return this;
    }

    @Element("action-code")
    @Type("license-entitlement-risk-action")
    @Optional
    @Internable
    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionCode() {
        return actionCode;
    }

    public LicenseV2EntitlementRiskInfo withActionCode(String actionCode) {
        this.actionCode = actionCode;
        return this;
    }

    @Element("node-license-usage")
    @Type("node-license-usage-info[]")
    @Optional
    public void setNodeLicenseUsage(List<NodeLicenseUsageInfo> nodeLicenseUsage) {
        this.nodeLicenseUsage = nodeLicenseUsage;
    }

    public List<NodeLicenseUsageInfo> getNodeLicenseUsage() {
        return nodeLicenseUsage;
    }

    /**
     * Keeps the caller's list reference. The varargs overload below instead builds a fresh
     * ArrayList, which is empty when called with no arguments.
     */
    public LicenseV2EntitlementRiskInfo withNodeLicenseUsage(List<NodeLicenseUsageInfo> nodeLicenseUsage) {
        this.nodeLicenseUsage = nodeLicenseUsage;
        return this;
    }

    public LicenseV2EntitlementRiskInfo withNodeLicenseUsage(NodeLicenseUsageInfo... nodeLicenseUsage ) {
        this.nodeLicenseUsage = new ArrayList<NodeLicenseUsageInfo>(Arrays.asList(nodeLicenseUsage));
        return this;
    }

    @Element("package")
    @Type("licensed-package")
    @Optional
    @Internable
    public void setZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
    }

    public String getZapiPackage() {
        return zapiPackage;
    }

    public LicenseV2EntitlementRiskInfo withZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
        return this;
    }

    @Element("risk")
    @Type("license-entitlement-risk")
    @Optional
    @Internable
    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getRisk() {
        return risk;
    }

    public LicenseV2EntitlementRiskInfo withRisk(String risk) {
        this.risk = risk;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2EntitlementRiskInfo)) {
            return false;
        }
        LicenseV2EntitlementRiskInfo rhs = ((LicenseV2EntitlementRiskInfo) obj);
        // Equality covers all five fields, with the usage list compared by List.equals, so element
        // order matters. Two nulls compare equal.
        return new EqualsBuilder()
               .append(this.action, rhs.action)
               .append(this.actionCode, rhs.actionCode)
               .append(this.nodeLicenseUsage, rhs.nodeLicenseUsage)
               .append(this.zapiPackage, rhs.zapiPackage)
               .append(this.risk, rhs.risk)
               .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
               .append(this.action)
               .append(this.actionCode)
               .append(this.nodeLicenseUsage)
               .append(this.zapiPackage)
               .append(this.risk)
               .toHashCode();
    }

    /**
     * The fields sit after the methods. Any new field needs its accessors and an entry in both
     * equals and hashCode.
     */
    private String action;
    private String actionCode;
    private List<NodeLicenseUsageInfo> nodeLicenseUsage;
    private String zapiPackage;
    private String risk;
}
