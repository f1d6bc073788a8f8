package com.soltevo.ontap.api.metrocluster;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The request and the response share one API name and one error code.
 */
@Api("metrocluster-configure")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EMCC_NODE_NOT_IN_CLUSTER")
/**
* controller configure
*
*/
public class MetroclusterConfigureRequest implements APIRequest<MetroclusterConfigureResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * All three inputs are optional, so every field may stay null and is then omitted from the
	 * call.
	 */
	private String nodeName;
	/**
	 * Boolean rather than boolean, so that leaving it unset (null) differs from sending false.
	 */
	private Boolean refresh;
	/**
	 * A single string carries the three sub-parameters described below; this class does not parse
	 * or check them.
	 */
	private String startOnNodeAndSkipNodeVersionChecks;
	/**
	* Node name.
	*
	*/
	@Input("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	/**
	* Node name.
	*
	*/
	public String getNodeName() {
		return this.nodeName;
	}
	
	/**
	* Node name.
	*
	*/
	public MetroclusterConfigureRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	/**
	* This is the parameter to ask the MC configuration the reason of previous fujj
	* configuration fault. Don't need to specify any other inputs.
	*
	*/
	@Input("refresh")
	@Type("boolean")
	@Optional
	public void setRefresh(Boolean refresh) {
		this.refresh = refresh;
	}
	
	/**
	* This is the parameter to ask the MC configuration the reason of previous fujj
	* configuration fault. Don't need to specify any other inputs.
	*
	*/
	public Boolean isRefresh() {
		return this.refresh;
	}
	
	/**
	* This is the parameter to ask the MC configuration the reason of previous fujj
	* configuration fault. Don't need to specify any other inputs.
	*
	*/
	public MetroclusterConfigureRequest withRefresh(Boolean refresh) {
		this.refresh = refresh;
		return this;
	}
	
	/**
	* This is an undocumented parameter used to start the configure operation on
	* remote node and override MCC version and ID checks and go ahead with the
	* configure operation. The following sub-params are expected to be set together
	* when we want this functionality.  * start-on-node - node to start the configure
	* operation on. It should be a partner node that is already part of mcc cluster
	* or a remote cluster node. * skip-version-check - Set to 0 to skip NDO version
	* compatibility between MCC peers. Set to 1 to check for NDO versions to be equal
	* on both MCC peers. * skip-id-check - Set to 0 to skip cluster and node IDs
	* consistency checks between MCC peers for the impacted nodes. . Set to 1 to do
	* the consistency check of IDs between peer clusters.  This parameter must be used
	* carefully and only to recover from configure operations that have failed
	* because of wrong NDO or MCC IDs on the node/cluster. This should not be the
	* first choice for configure operations for fresh systems. Unassign operation
	* must be run before using it.
	*
	*/
	@Input("start-on-node-and-skip-node-version-checks")
	@Type("string")
	@Optional
	public void setStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
		// Stored verbatim with no check of format or of the sub-parameter values.
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
	}
	
	/**
	* This is an undocumented parameter used to start the configure operation on
	* remote node and override MCC version and ID checks and go ahead with the
	* configure operation. The following sub-params are expected to be set together
	* when we want this functionality.  * start-on-node - node to start the configure
	* operation on. It should be a partner node that is already part of mcc cluster
	* or a remote cluster node. * skip-version-check - Set to 0 to skip NDO version
	* compatibility between MCC peers. Set to 1 to check for NDO versions to be equal
	* on both MCC peers. * skip-id-check - Set to 0 to skip cluster and node IDs
	* consistency checks between MCC peers for the impacted nodes. . Set to 1 to do
	* the consistency check of IDs between peer clusters.  This parameter must be used
	* carefully and only to recover from configure operations that have failed
	* because of wrong NDO or MCC IDs on the node/cluster. This should not be the
	* first choice for configure operations for fresh systems. Unassign operation
	* must be run before using it.
	*
	*/
	public String getStartOnNodeAndSkipNodeVersionChecks() {
		return this.startOnNodeAndSkipNodeVersionChecks;
	}
	
	/**
	* This is an undocumented parameter used to start the configure operation on
	* remote node and override MCC version and ID checks and go ahead with the
	* configure operation. The following sub-params are expected to be set together
	* when we want this functionality.  * start-on-node - node to start the configure
	* operation on. It should be a partner node that is already part of mcc cluster
	* or a remote cluster node. * skip-version-check - Set to 0 to skip NDO version
	* compatibility between MCC peers. Set to 1 to check for NDO versions to be equal
	* on both MCC peers. * skip-id-check - Set to 0 to skip cluster and node IDs
	* consistency checks between MCC peers for the impacted nodes. . Set to 1 to do
	* the consistency check of IDs between peer clusters.  This parameter must be used
	* carefully and only to recover from configure operations that have failed
	* because of wrong NDO or MCC IDs on the node/cluster. This should not be the
	* first choice for configure operations for fresh systems. Unassign operation
	* must be run before using it.
	*
	*/
	public MetroclusterConfigureRequest withStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
		return this;
	}
	
	/**
	 * All three inputs count, so requests differing only in refresh being null or false are not
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterConfigureRequest)) {
			return false;
		}
		MetroclusterConfigureRequest that = (MetroclusterConfigureRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.nodeName, that.nodeName);
		equalsBuilder.append(this.refresh, that.refresh);
		equalsBuilder.append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks);
		return equalsBuilder.isEquals();
	}
	
	/**
	 * Hashes the same three fields, in the same order as equals.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.nodeName);
		hashCodeBuilder.append(this.refresh);
		hashCodeBuilder.append(this.startOnNodeAndSkipNodeVersionChecks);
		return hashCodeBuilder.toHashCode();
	}
}
