package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
 * This API adds nodes to the reporting list of an existing LUN map.
 */
@Api("lun-map-add-reporting-nodes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EAPIUNSUPPORTEDVERSION","EINTERNALERROR","EINVALIDINPUTERROR","EONTAPI_EDISABLED","EVDISK_ERROR_NO_SUCH_LUNMAP","EVOLUMEDOESNOTEXIST","E_SAN_NOT_READY"})
public class LunMapAddReportingNodesRequest implements APIRequest<LunMapAddReportingNodesResponse>, Serializable {
	// igroup and path carry no @Optional; all other inputs may be left null and are then omitted.
	private static final long serialVersionUID = 1L;
	
	// Null, false and true are three distinct states; equals treats null and false as different.
	private Boolean all;
	private String destinationAggregate;
	private String destinationVolume;
	private String igroup;
	private List<String> nodes;
	private String path;

	/**
     * Set A flag to indicate that the list of nodes
     * contains all of the nodes in the cluster. This
     * can be used to save the effort of specifying each
     * node in the list.
     */
    @Input("all")
    @Type("boolean")
    @Optional
    public void setAll(Boolean all) {
        this.all = all;
    }

    /**
     * Get A flag to indicate that the list of nodes
     * contains all of the nodes in the cluster. This
     * can be used to save the effort of specifying each
     * node in the list.
     */
    public Boolean isAll() {
        return this.all;
    }

    /**
     * Add A flag to indicate that the list of nodes
     * contains all of the nodes in the cluster. This
     * can be used to save the effort of specifying each
     * node in the list.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withAll(Boolean all) {
        this.all = all;
        return this;
    }
    
    /**
     * Set The destination aggregate where a temporary volume is created
     * if the original volume is moved.
     */
    @Input("destination-aggregate")
    @Type("string")
    @Optional
    public void setDestinationAggregate(String destinationAggregate) {
        this.destinationAggregate = destinationAggregate;
    }

    /**
     * Get The destination aggregate where a temporary volume is created
     * if the original volume is moved.
     */
    public String getDestinationAggregate() {
        return this.destinationAggregate;
    }

    /**
     * Add The destination aggregate where a temporary volume is created
     * if the original volume is moved.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withDestinationAggregate(String destinationAggregate) {
        this.destinationAggregate = destinationAggregate;
        return this;
    }
    
    /**
     * Set The destination volume to which the LUN is relocated, if it
     * is moved.
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    /**
     * Get The destination volume to which the LUN is relocated, if it
     * is moved.
     */
    public String getDestinationVolume() {
        return this.destinationVolume;
    }

    /**
     * Add The destination volume to which the LUN is relocated, if it
     * is moved.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }
    
    /**
     * Set Name of the initiator group that this LUN is mapped to.
     * This parameter is mandatory.
     */
    @Input("igroup")
    @Type("string")
    @Range(min="1",max="96")
    public void setIgroup(String igroup) {
        this.igroup = igroup;
    }

    /**
     * Get Name of the initiator group that this LUN is mapped to.
     * This parameter is mandatory.
     */
    public String getIgroup() {
        return this.igroup;
    }

    /**
     * Add Name of the initiator group that this LUN is mapped to.
     * This parameter is mandatory.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withIgroup(String igroup) {
        this.igroup = igroup;
        return this;
    }
    
    /**
     * Set List of the node names to add to the reporting
     * node list of this LUN map.
     */
    @Input("nodes")
    @Type("filer-id[]")
    @Optional
    public void setNodes(List<String> nodes) {
        // Stores the caller's list itself, not a copy, so later edits to it change this request.
        this.nodes = nodes;
    }

    /**
     * Get List of the node names to add to the reporting
     * node list of this LUN map.
     */
    public List<String> getNodes() {
        return this.nodes;
    }

    /**
     * Add List of the node names to add to the reporting
     * node list of this LUN map.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withNodes(List<String> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
     * Add List of the node names to add to the reporting
     * node list of this LUN map.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withNodes(String ... nodes) {
        // Copies the arguments into a growable list; calling it with no arguments leaves an empty
        // list, not null.
        this.nodes = new ArrayList<String>(Arrays.asList(nodes));
        return this;
    }
    
    /**
     * Set Path of the LUN. This parameter is mandatory.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get Path of the LUN. This parameter is mandatory.
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Add Path of the LUN. This parameter is mandatory.
     * @return LunMapAddReportingNodesRequest
     */
    public LunMapAddReportingNodesRequest withPath(String path) {
        this.path = path;
        return this;
    }
	
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunMapAddReportingNodesRequest)) {
            return false;
        }
        LunMapAddReportingNodesRequest that = (LunMapAddReportingNodesRequest) obj;
        // The nodes list is compared in order, so the same nodes listed in a different order make
        // two requests unequal.
        return new EqualsBuilder()
            .append(this.all, that.all)
            .append(this.destinationAggregate, that.destinationAggregate)
            .append(this.destinationVolume, that.destinationVolume)
            .append(this.igroup, that.igroup)
            .append(this.nodes, that.nodes)
            .append(this.path, that.path)
            .isEquals();
    }
	
	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.all)
            .append(this.destinationAggregate)
            .append(this.destinationVolume)
            .append(this.igroup)
            .append(this.nodes)
            .append(this.path)
            .toHashCode();
    }

	
}
