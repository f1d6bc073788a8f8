package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Provides the HW Assist status. You can use the cf-hwassist-status API to
 * check:<ul><li>Whether or not HW Assist is active.</li><li>Whether the other
 * node is active or inactive.</li><li>If the other node is inactive, it
 * provides the reason and the action to take to correct the problem.</li></ul>
 */

@Api("cf-hwassist-status")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatusResponse implements APIResponse<CfHwassistStatusRequest>, Serializable  {
    // All twelve fields start null and stay null until a setter or with-method assigns them, so
    // every getter can return null when the reply omits that element.
    private static final long serialVersionUID = 1L;
    private String keepAliveStatus;
    private String localHwassistInactiveCorrectiveAction;
    private String localHwassistInactiveReason;
    private String localHwassistIpaddr;
    // The port is held as a boxed Long because the wire type is an unbounded integer, and null
    // here means the element was absent rather than port zero.
    private Long localHwassistPort;
    private String localHwassistStatus;
    // The value here is a reason string, not a flag, so callers should test it for null instead of
    // parsing it as a boolean.
    private String noStatus;
    private String partnerHwassistInactiveCorrectiveAction;
    private String partnerHwassistInactiveReason;
    private String partnerHwassistIpaddr;
    // Like the local port, this stays null when the reply carries no partner-hwassist-port
    // element.
    private Long partnerHwassistPort;
    private String partnerHwassistStatus;


    /** 
     * Indicates whether or not the keep-alive status is configured or
     * not-configured. If the keep-alive status is not-configured, then the
     * system might not know whether the partner is up or down. For example, if
     * the remote management board stays up when the system is halted or if
     * there is no hardware-assist partner configured.<ul><li>enabled</li> <li>
     * not-configured</li><li>absent</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "enabled" - The keep alive status is enabled,
     *      <li> "not-configured" - The keep alive status is not configured
     *    </ul> 
     *     
     *    
     *    
     */
    @Output("keep-alive-status")
    @Type("string")
    @Internable
    public void setKeepAliveStatus(String keepAliveStatus) {
        // The value is stored exactly as received, so text outside the listed values reaches
        // callers unchanged.
        this.keepAliveStatus = keepAliveStatus;
    }
    public String getKeepAliveStatus() {
        return keepAliveStatus;
    }

    // Each with-method assigns the same field as its setter and returns this, so calls can be
    // chained while the object is built.
    public CfHwassistStatusResponse withKeepAliveStatus(String keepAliveStatus) {
        this.keepAliveStatus = keepAliveStatus;
        return this;
    }

    /** 
     * When local-hwassist-status is inactive, this provides the corrective
     * action necessary to correct the problem. HW Assist inactive corrective
     * action values: cf-no-status, remote-management-board-down,
     * version-mismatch, keep-alive-not-received,
     * remote-management-board-not-installed
     * 
     *    
     *    
     */
    @Output("local-hwassist-inactive-corrective-action")
    @Type("string")
    @Optional
    public void setLocalHwassistInactiveCorrectiveAction(String localHwassistInactiveCorrectiveAction) {
        this.localHwassistInactiveCorrectiveAction = localHwassistInactiveCorrectiveAction;
    }
    public String getLocalHwassistInactiveCorrectiveAction() {
        return localHwassistInactiveCorrectiveAction;
    }

    public CfHwassistStatusResponse withLocalHwassistInactiveCorrectiveAction(String localHwassistInactiveCorrectiveAction) {
        this.localHwassistInactiveCorrectiveAction = localHwassistInactiveCorrectiveAction;
        return this;
    }

    /** 
     * Reason HW Assist is not active. HW Assist inactive reason values:
     * keep-alive-configuration-mismatch, missing-partner-ipaddress,
     * hwassist-disabled, missing-local-ipaddress,
     * missing-partner-management-ipaddress, missing-local-management-ipaddress
     * 
     */
    @Output("local-hwassist-inactive-reason")
    @Type("string")
    @Optional
    public void setLocalHwassistInactiveReason(String localHwassistInactiveReason) {
        this.localHwassistInactiveReason = localHwassistInactiveReason;
    }
    public String getLocalHwassistInactiveReason() {
        return localHwassistInactiveReason;
    }

    public CfHwassistStatusResponse withLocalHwassistInactiveReason(String localHwassistInactiveReason) {
        this.localHwassistInactiveReason = localHwassistInactiveReason;
        return this;
    }

    /** 
     * The local HW Assist IP address.
     * 
     */
    @Output("local-hwassist-ipaddr")
    @Type("string")
    @Optional
    public void setLocalHwassistIpaddr(String localHwassistIpaddr) {
        this.localHwassistIpaddr = localHwassistIpaddr;
    }
    public String getLocalHwassistIpaddr() {
        return localHwassistIpaddr;
    }

    public CfHwassistStatusResponse withLocalHwassistIpaddr(String localHwassistIpaddr) {
        this.localHwassistIpaddr = localHwassistIpaddr;
        return this;
    }

    /** 
     * The IP port of the local system. For example, 4444
     * 
     */
    @Output("local-hwassist-port")
    @Type("integer")
    @Optional
    public void setLocalHwassistPort(Long localHwassistPort) {
        // Storing null clears the port, and because equals compares this field, clearing it
        // changes equality.
        this.localHwassistPort = localHwassistPort;
    }
    public Long getLocalHwassistPort() {
        return localHwassistPort;
    }

    public CfHwassistStatusResponse withLocalHwassistPort(Long localHwassistPort) {
        this.localHwassistPort = localHwassistPort;
        return this;
    }

    /** 
     * The status of the local system.<ul><li>active</li><li>any inactive
     * message values</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "active" - The local hwassist is active
     *      <li> "inactive" - The local hwassist is inactive
     *    </ul> 
     *     
     *    
     *    
     */
    @Output("local-hwassist-status")
    @Type("string")
    @Optional
    @Internable
    public void setLocalHwassistStatus(String localHwassistStatus) {
        this.localHwassistStatus = localHwassistStatus;
    }
    public String getLocalHwassistStatus() {
        return localHwassistStatus;
    }

    public CfHwassistStatusResponse withLocalHwassistStatus(String localHwassistStatus) {
        this.localHwassistStatus = localHwassistStatus;
        return this;
    }

    /** 
     * When no-status is true, this message contains the reason for no status. no
     * status values: cf-enabled-check, node-not-local,
     * version-mismatch-keep-alive-not-received
     * 
     */
    @Output("no-status")
    @Type("string")
    @Optional
    public void setNoStatus(String noStatus) {
        this.noStatus = noStatus;
    }
    public String getNoStatus() {
        return noStatus;
    }

    public CfHwassistStatusResponse withNoStatus(String noStatus) {
        this.noStatus = noStatus;
        return this;
    }

    /** 
     * When the partner-hwassist-status is inactive, this provides the corrective
     * action necessary to correct the problem.
     * 
     */
    @Output("partner-hwassist-inactive-corrective-action")
    @Type("string")
    @Optional
    public void setPartnerHwassistInactiveCorrectiveAction(String partnerHwassistInactiveCorrectiveAction) {
        this.partnerHwassistInactiveCorrectiveAction = partnerHwassistInactiveCorrectiveAction;
    }
    public String getPartnerHwassistInactiveCorrectiveAction() {
        return partnerHwassistInactiveCorrectiveAction;
    }

    public CfHwassistStatusResponse withPartnerHwassistInactiveCorrectiveAction(String partnerHwassistInactiveCorrectiveAction) {
        this.partnerHwassistInactiveCorrectiveAction = partnerHwassistInactiveCorrectiveAction;
        return this;
    }

    /** 
     * The reason HW Assist is not active. The partner hwassist-inactive-status-
     * reason values can be any of the local hwassist reason values, plus:
     * insufficient-keep-alive-information, partner-hwassist-timed-out, and
     * remote-management-software-upgrade-in-progress
     * 
     */
    @Output("partner-hwassist-inactive-reason")
    @Type("string")
    @Optional
    public void setPartnerHwassistInactiveReason(String partnerHwassistInactiveReason) {
        this.partnerHwassistInactiveReason = partnerHwassistInactiveReason;
    }
    public String getPartnerHwassistInactiveReason() {
        return partnerHwassistInactiveReason;
    }

    public CfHwassistStatusResponse withPartnerHwassistInactiveReason(String partnerHwassistInactiveReason) {
        this.partnerHwassistInactiveReason = partnerHwassistInactiveReason;
        return this;
    }

    /** 
     * Indicate the HW Assist IP address.
     * 
     */
    @Output("partner-hwassist-ipaddr")
    @Type("string")
    @Optional
    public void setPartnerHwassistIpaddr(String partnerHwassistIpaddr) {
        this.partnerHwassistIpaddr = partnerHwassistIpaddr;
    }
    public String getPartnerHwassistIpaddr() {
        return partnerHwassistIpaddr;
    }

    public CfHwassistStatusResponse withPartnerHwassistIpaddr(String partnerHwassistIpaddr) {
        this.partnerHwassistIpaddr = partnerHwassistIpaddr;
        return this;
    }

    /** 
     * The IP port of the partner. For example, 4444
     * 
     */
    @Output("partner-hwassist-port")
    @Type("integer")
    @Optional
    public void setPartnerHwassistPort(Long partnerHwassistPort) {
        this.partnerHwassistPort = partnerHwassistPort;
    }
    public Long getPartnerHwassistPort() {
        return partnerHwassistPort;
    }

    public CfHwassistStatusResponse withPartnerHwassistPort(Long partnerHwassistPort) {
        this.partnerHwassistPort = partnerHwassistPort;
        return this;
    }

    /** 
     * The status of the partner.<ul><li>active</li><li>any inactive message
     * values</li></ul> 
     *     
     *     
     *    Possible values:
     *    <ul> 
     *      <li> "active" - The partner hwassist is active
     *      <li> "inactive" - The partner hwassist is inactive
     *    </ul> 
     *     
     *    
     *    
     */
    @Output("partner-hwassist-status")
    @Type("string")
    @Optional
    @Internable
    public void setPartnerHwassistStatus(String partnerHwassistStatus) {
        this.partnerHwassistStatus = partnerHwassistStatus;
    }
    public String getPartnerHwassistStatus() {
        return partnerHwassistStatus;
    }

    public CfHwassistStatusResponse withPartnerHwassistStatus(String partnerHwassistStatus) {
        this.partnerHwassistStatus = partnerHwassistStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares all twelve fields, with two nulls counting as equal, so two replies
        // match only when every element matches, including absent ones.
        if (obj == this) {
            return true;
        }
        // The instanceof test lets subclasses pass, and it also returns false for null without a
        // separate check.
        if(!(obj instanceof CfHwassistStatusResponse)) {
            return false;
        }
        CfHwassistStatusResponse rhs = ((CfHwassistStatusResponse) obj);
        return new EqualsBuilder()
            .append(keepAliveStatus, rhs.keepAliveStatus)
            .append(localHwassistInactiveCorrectiveAction, rhs.localHwassistInactiveCorrectiveAction)
            .append(localHwassistInactiveReason, rhs.localHwassistInactiveReason)
            .append(localHwassistIpaddr, rhs.localHwassistIpaddr)
            .append(localHwassistPort, rhs.localHwassistPort)
            .append(localHwassistStatus, rhs.localHwassistStatus)
            .append(noStatus, rhs.noStatus)
            .append(partnerHwassistInactiveCorrectiveAction, rhs.partnerHwassistInactiveCorrectiveAction)
            .append(partnerHwassistInactiveReason, rhs.partnerHwassistInactiveReason)
            .append(partnerHwassistIpaddr, rhs.partnerHwassistIpaddr)
            .append(partnerHwassistPort, rhs.partnerHwassistPort)
            .append(partnerHwassistStatus, rhs.partnerHwassistStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash covers the same twelve fields as equals, so any field added to one method must
        // be added to the other, or equal objects could hash differently.
        return new HashCodeBuilder()
            .append(keepAliveStatus)
            .append(localHwassistInactiveCorrectiveAction)
            .append(localHwassistInactiveReason)
            .append(localHwassistIpaddr)
            .append(localHwassistPort)
            .append(localHwassistStatus)
            .append(noStatus)
            .append(partnerHwassistInactiveCorrectiveAction)
            .append(partnerHwassistInactiveReason)
            .append(partnerHwassistIpaddr)
            .append(partnerHwassistPort)
            .append(partnerHwassistStatus)
            .toHashCode();
    }

}
