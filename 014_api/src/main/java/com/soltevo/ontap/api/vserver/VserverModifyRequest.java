package com.soltevo.ontap.api.vserver;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify vserver. These APIs operate on virtual servers (vservers). The vserver-modify APIs operate on a single vserver; the vserver-modify-iter
 * API operates on all vservers matching a query.
 * 
 */
@Api("vserver-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyRequest implements APIRequest<VserverModifyResponse>, Serializable
{
    // Fixed serialization id; it must change if the serialized field layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    private List<String> aggrList;
    private List<String> allowedProtocols;
    private String antivirusOnAccessPolicy;
    private String comment;
    private List<String> disallowedProtocols;
    // Held as a String even though it names a count, so no numeric check takes place on this side.
    private String maxVolumes;
    private List<String> nameMappingSwitch;
    private List<String> nameServerSwitch;
    private String operationalState;
    private String qosPolicyGroup;
    private String quotaPolicy;
    private String snapshotPolicy;
    private String state;
    // The only input without @Optional, so it is the one element every request must carry to
    // choose the vserver.
    private String vserverName;

    /**
     * List of aggregate names this vserver is allowed to use for storage allocation.
     * Optional in the INPUT.
     * This is a list of at type "aggr-name".
     * 
     * @param aggrList
     */
    @Input("aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setAggrList(List<String> aggrList) {
        // Stores the caller's list by reference, unlike the varargs form, which copies.
        this.aggrList = aggrList;
    }

    /**
     * Getter method for aggrList.
     * @see #setAggrList(List<String>)
     * @return The aggrList
     */
    public List<String> getAggrList() {
        return this.aggrList;
    }

    /**
     * Setter method for aggrList, returns this.
     * 
     * @param aggrList
     * @see #setAggrList(List<String>)
     */
    public VserverModifyRequest withAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    /**
     * Setter method for aggrList, returns this.
     * 
     * @param aggrList
     * @see #setAggrList(List<String>)
     */
    public VserverModifyRequest withAggrList(String... aggrList) {
        // Wrapping in a new ArrayList makes the list resizable and separate from the array, since
        // Arrays.asList alone is fixed-size and array-backed. A null array throws, while an empty
        // one gives an empty list, not null.
        this.aggrList = new ArrayList<String>(Arrays.asList(aggrList));
        return this;
    }
    /**
     * Protocols authorized to access the data on this vserver. Possible values: "cifs" for CIFS protocol, "nfs" for NFS protocol, "ndmp" for NDMP protocol.
     * Optional in the INPUT.
     * This is a list of at type "protocol".
     * This element can be flagged "readonly".
     * 
     * @param allowedProtocols
     */
    @Input("allowed-protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setAllowedProtocols(List<String> allowedProtocols) {
        // Allowed and disallowed protocols are separate lists; this class does not check that they
        // are disjoint.
        this.allowedProtocols = allowedProtocols;
    }

    /**
     * Getter method for allowedProtocols.
     * @see #setAllowedProtocols(List<String>)
     * @return The allowedProtocols
     */
    public List<String> getAllowedProtocols() {
        return this.allowedProtocols;
    }

    /**
     * Setter method for allowedProtocols, returns this.
     * 
     * @param allowedProtocols
     * @see #setAllowedProtocols(List<String>)
     */
    public VserverModifyRequest withAllowedProtocols(List<String> allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
        return this;
    }

    /**
     * Setter method for allowedProtocols, returns this.
     * 
     * @param allowedProtocols
     * @see #setAllowedProtocols(List<String>)
     */
    public VserverModifyRequest withAllowedProtocols(String... allowedProtocols) {
        // Copies into a resizable ArrayList that is separate from the varargs array.
        this.allowedProtocols = new ArrayList<String>(Arrays.asList(allowedProtocols));
        return this;
    }
    /**
     * Specifies which on-access scanning policy to use for Vscan. This must be set before on-access scanning can occur. Possible values are:
     * "default_CIFS"* On-access scanning for the given vserver is performed only for CIFS clients.
     *        Default Value*.
     * "no_scan"* Specifies that on-access scanning is not performed for the given vserver.
     * "admin_default"* Specifies that the on-access policy set at the admin level is used. Visible
     *         only at the node level.*.
     * Optional in the INPUT.
     * 
     * @param antivirusOnAccessPolicy
     */
    @Input("antivirus-on-access-policy")
    @Type("antivirus-policy")
    @Optional
    public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
    }

    /**
     * Getter method for antivirusOnAccessPolicy.
     * @see #setAntivirusOnAccessPolicy(String)
     * @return The antivirusOnAccessPolicy
     */
    public String getAntivirusOnAccessPolicy() {
        return this.antivirusOnAccessPolicy;
    }

    /**
     * Setter method for antivirusOnAccessPolicy, returns this.
     * 
     * @param antivirusOnAccessPolicy
     * @see #setAntivirusOnAccessPolicy(String)
     */
    public VserverModifyRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
        this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
        return this;
    }
    /**
     * User comment about the vserver. It will be displayed as a part of listing the vserver.
     * Optional in the INPUT.
     * 
     * @param comment
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Getter method for comment.
     * @see #setComment(String)
     * @return The comment
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Setter method for comment, returns this.
     * 
     * @param comment
     * @see #setComment(String)
     */
    public VserverModifyRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }
    /**
     * Protocols not authorized to access the data on vserver. Possible values: "cifs" for CIFS protocol, "nfs" for NFS protocol, "ndmp" for NDMP protocol.
     * Optional in the INPUT.
     * This is a list of at type "protocol".
     * This element can be flagged "readonly".
     * 
     * @param disallowedProtocols
     */
    @Input("disallowed-protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setDisallowedProtocols(List<String> disallowedProtocols) {
        this.disallowedProtocols = disallowedProtocols;
    }

    /**
     * Getter method for disallowedProtocols.
     * @see #setDisallowedProtocols(List<String>)
     * @return The disallowedProtocols
     */
    public List<String> getDisallowedProtocols() {
        return this.disallowedProtocols;
    }

    /**
     * Setter method for disallowedProtocols, returns this.
     * 
     * @param disallowedProtocols
     * @see #setDisallowedProtocols(List<String>)
     */
    public VserverModifyRequest withDisallowedProtocols(List<String> disallowedProtocols) {
        this.disallowedProtocols = disallowedProtocols;
        return this;
    }

    /**
     * Setter method for disallowedProtocols, returns this.
     * 
     * @param disallowedProtocols
     * @see #setDisallowedProtocols(List<String>)
     */
    public VserverModifyRequest withDisallowedProtocols(String... disallowedProtocols) {
        // Copied just as the allowed-protocols varargs form is, so the stored list does not alias
        // the argument.
        this.disallowedProtocols = new ArrayList<String>(Arrays.asList(disallowedProtocols));
        return this;
    }
    /**
     * Optional in the INPUT.
     * 
     * @param maxVolumes
     */
    @Input("max-volumes")
    @Type("string")
    @Optional
    public void setMaxVolumes(String maxVolumes) {
        this.maxVolumes = maxVolumes;
    }

    /**
     * Getter method for maxVolumes.
     * @see #setMaxVolumes(String)
     * @return The maxVolumes
     */
    public String getMaxVolumes() {
        return this.maxVolumes;
    }

    /**
     * Setter method for maxVolumes, returns this.
     * 
     * @param maxVolumes
     * @see #setMaxVolumes(String)
     */
    public VserverModifyRequest withMaxVolumes(String maxVolumes) {
        this.maxVolumes = maxVolumes;
        return this;
    }
    /**
     * Name-mapping switch order associated
     *         with this vserver. The entries must be FILES as it
     *         is the only supported method.
     * Optional in the INPUT.
     * This is a list of at type "nmswitch".
     * This element can be flagged "readonly".
     * 
     * @param nameMappingSwitch
     */
    @Input("name-mapping-switch")
    @Type("nmswitch[]")
    @Optional
    @Internable
    public void setNameMappingSwitch(List<String> nameMappingSwitch) {
        this.nameMappingSwitch = nameMappingSwitch;
    }

    /**
     * Getter method for nameMappingSwitch.
     * @see #setNameMappingSwitch(List<String>)
     * @return The nameMappingSwitch
     */
    public List<String> getNameMappingSwitch() {
        return this.nameMappingSwitch;
    }

    /**
     * Setter method for nameMappingSwitch, returns this.
     * 
     * @param nameMappingSwitch
     * @see #setNameMappingSwitch(List<String>)
     */
    public VserverModifyRequest withNameMappingSwitch(List<String> nameMappingSwitch) {
        this.nameMappingSwitch = nameMappingSwitch;
        return this;
    }

    /**
     * Setter method for nameMappingSwitch, returns this.
     * 
     * @param nameMappingSwitch
     * @see #setNameMappingSwitch(List<String>)
     */
    public VserverModifyRequest withNameMappingSwitch(String... nameMappingSwitch) {
        // Copies the varargs into an ArrayList the request owns.
        this.nameMappingSwitch = new ArrayList<String>(Arrays.asList(nameMappingSwitch));
        return this;
    }
    /**
     * Name-service switch order associated
     *         with this vserver. The entries must be FILES as it
     *         is the only supported method.
     * Optional in the INPUT.
     * This is a list of at type "nsswitch".
     * This element can be flagged "readonly".
     * 
     * @param nameServerSwitch
     */
    @Input("name-server-switch")
    @Type("nsswitch[]")
    @Optional
    @Internable
    public void setNameServerSwitch(List<String> nameServerSwitch) {
        this.nameServerSwitch = nameServerSwitch;
    }

    /**
     * Getter method for nameServerSwitch.
     * @see #setNameServerSwitch(List<String>)
     * @return The nameServerSwitch
     */
    public List<String> getNameServerSwitch() {
        return this.nameServerSwitch;
    }

    /**
     * Setter method for nameServerSwitch, returns this.
     * 
     * @param nameServerSwitch
     * @see #setNameServerSwitch(List<String>)
     */
    public VserverModifyRequest withNameServerSwitch(List<String> nameServerSwitch) {
        this.nameServerSwitch = nameServerSwitch;
        return this;
    }

    /**
     * Setter method for nameServerSwitch, returns this.
     * 
     * @param nameServerSwitch
     * @see #setNameServerSwitch(List<String>)
     */
    public VserverModifyRequest withNameServerSwitch(String... nameServerSwitch) {
        // Copies the varargs into an ArrayList the request owns.
        this.nameServerSwitch = new ArrayList<String>(Arrays.asList(nameServerSwitch));
        return this;
    }
    /**
     * Operational state of the vserver. Possible
     * values: "initializing" Vserver is in
     *         initialization state. "running" Vserver is running.*
     *         "stopping" Vserver is stopped administratively.*
     *         "dormant" Vserver is also stopped administratively.* "migrating"
     *         Vserver is being migrated.* The following state is modifiable:
     * "stopping"
     * Optional in the INPUT.
     * This element can be flagged "readonly".
     * 
     * @param operationalState
     */
    @Input("operational-state")
    @Type("vsoperstate")
    @Optional
    @Internable
    public void setOperationalState(String operationalState) {
        // Per the doc above, "stopping" is the only value accepted for modification, but the
        // setter stores any string.
        this.operationalState = operationalState;
    }

    /**
     * Getter method for operationalState.
     * @see #setOperationalState(String)
     * @return The operationalState
     */
    public String getOperationalState() {
        return this.operationalState;
    }

    /**
     * Setter method for operationalState, returns this.
     * 
     * @param operationalState
     * @see #setOperationalState(String)
     */
    public VserverModifyRequest withOperationalState(String operationalState) {
        this.operationalState = operationalState;
        return this;
    }
    /**
     * Optional in the INPUT.
     * 
     * @param qosPolicyGroup
     */
    @Input("qos-policy-group")
    @Type("string")
    @Optional
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    /**
     * Getter method for qosPolicyGroup.
     * @see #setQosPolicyGroup(String)
     * @return The qosPolicyGroup
     */
    public String getQosPolicyGroup() {
        return this.qosPolicyGroup;
    }

    /**
     * Setter method for qosPolicyGroup, returns this.
     * 
     * @param qosPolicyGroup
     * @see #setQosPolicyGroup(String)
     */
    public VserverModifyRequest withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }
    /**
     * The quota policy associated with this vserver. The entries must be valid policy names.
     * Optional in the INPUT.
     * 
     * @param quotaPolicy
     */
    @Input("quota-policy")
    @Type("string")
    @Optional
    public void setQuotaPolicy(String quotaPolicy) {
        this.quotaPolicy = quotaPolicy;
    }

    /**
     * Getter method for quotaPolicy.
     * @see #setQuotaPolicy(String)
     * @return The quotaPolicy
     */
    public String getQuotaPolicy() {
        return this.quotaPolicy;
    }

    /**
     * Setter method for quotaPolicy, returns this.
     * 
     * @param quotaPolicy
     * @see #setQuotaPolicy(String)
     */
    public VserverModifyRequest withQuotaPolicy(String quotaPolicy) {
        this.quotaPolicy = quotaPolicy;
        return this;
    }
    /**
     * The snapshot policy associated with this vserver. The entries must be valid snapshot policy names.
     * Optional in the INPUT.
     * 
     * @param snapshotPolicy
     */
    @Input("snapshot-policy")
    @Type("snapshot-policy")
    @Optional
    public void setSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    /**
     * Getter method for snapshotPolicy.
     * @see #setSnapshotPolicy(String)
     * @return The snapshotPolicy
     */
    public String getSnapshotPolicy() {
        return this.snapshotPolicy;
    }

    /**
     * Setter method for snapshotPolicy, returns this.
     * 
     * @param snapshotPolicy
     * @see #setSnapshotPolicy(String)
     */
    public VserverModifyRequest withSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }
    /**
     * Admin state of the vserver. Possible values:
     * "stopped" Vserver is created and configured, but
     *         element management and data management operations
     *         are not allowed.* "running" Vserver is running normally.*
     *         Modifiable values: "running", to bring administrative state up. "stopped", to bring administrative state down.
     * Optional in the INPUT.
     * This element can be flagged "readonly".
     * 
     * @param state
     */
    @Input("state")
    @Type("vsadminstate")
    @Optional
    @Internable
    public void setState(String state) {
        // Per the doc above, only "running" and "stopped" are modifiable; no validation takes
        // place here.
        this.state = state;
    }

    /**
     * Getter method for state.
     * @see #setState(String)
     * @return The state
     */
    public String getState() {
        return this.state;
    }

    /**
     * Setter method for state, returns this.
     * 
     * @param state
     * @see #setState(String)
     */
    public VserverModifyRequest withState(String state) {
        this.state = state;
        return this;
    }
    /**
     * The name of the vserver to be modified. Vserver names uniquely identify a vserver and its access information.
     * Valid in the INPUT.
     * 
     * @param vserverName
     */
    @Input("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Getter method for vserverName.
     * @see #setVserverName(String)
     * @return The vserverName
     */
    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Setter method for vserverName, returns this.
     * 
     * @param vserverName
     * @see #setVserverName(String)
     */
    public VserverModifyRequest withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    // All fourteen fields take part; list fields compare by order and contents.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VserverModifyRequest)) {
            return false;
        }
        VserverModifyRequest that = (VserverModifyRequest) obj;
        return new EqualsBuilder()
            .append(this.aggrList, that.aggrList)
            .append(this.allowedProtocols, that.allowedProtocols)
            .append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
            .append(this.comment, that.comment)
            .append(this.disallowedProtocols, that.disallowedProtocols)
            .append(this.maxVolumes, that.maxVolumes)
            .append(this.nameMappingSwitch, that.nameMappingSwitch)
            .append(this.nameServerSwitch, that.nameServerSwitch)
            .append(this.operationalState, that.operationalState)
            .append(this.qosPolicyGroup, that.qosPolicyGroup)
            .append(this.quotaPolicy, that.quotaPolicy)
            .append(this.snapshotPolicy, that.snapshotPolicy)
            .append(this.state, that.state)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }

    // Must list the same fields as equals, kept in step with them.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggrList)
            .append(this.allowedProtocols)
            .append(this.antivirusOnAccessPolicy)
            .append(this.comment)
            .append(this.disallowedProtocols)
            .append(this.maxVolumes)
            .append(this.nameMappingSwitch)
            .append(this.nameServerSwitch)
            .append(this.operationalState)
            .append(this.qosPolicyGroup)
            .append(this.quotaPolicy)
            .append(this.snapshotPolicy)
            .append(this.state)
            .append(this.vserverName)
            .toHashCode();
    }

}
