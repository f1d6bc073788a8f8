/*
 * Swagger-annotated view of a QoS policy group that flattens the domain object into a Long id and
 * three strings. The copying constructor turns each optional domain value into its string form or
 * leaves it null.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("QoSPolicyGroupObject")
public class QoSPolicyGroupObject {

	@ApiModelProperty(value = "The ID of the QoS Policy Group", required = true)
	private Long objId;		

	@ApiModelProperty(value = "The minimum Allocation Type of the QoS Policy Group", required = false)
	private String minAllocationType;
	
	@ApiModelProperty(value = "The Block Size of the QoS Policy Group", required = false)
	private String blockSize;
	
	@ApiModelProperty(value = "The maximum throughput allowed on this QoS Policy Group", required = false)
	private String maxThroughput;
	
	public QoSPolicyGroupObject(){

	}
	
	public QoSPolicyGroupObject(QosPolicyGroup pg) {
		this.objId = pg.getObjId();				
		// Each field is first set to null and is only overwritten when the domain getter returns
		// non-null. A group without a block size therefore yields blockSize null instead of
		// failing on getValue(). Block size uses its getValue(), allocation type uses its
		// toString(), and throughput is already a string.
		this.blockSize = null;
		if (pg.getBlockSize() != null) {
			this.blockSize = pg.getBlockSize().getValue();
		}
		this.minAllocationType = null;
		if (pg.getMinAllocationType() != null) {
			this.minAllocationType = pg.getMinAllocationType().toString();
		}		
		this.maxThroughput = null;
		if (pg.getMaxThroughputString() != null) {
			this.maxThroughput = pg.getMaxThroughputString();
		}
	}

	public Long getObjId() {
		return objId;
	}

	public void setObjId(Long id) {
		this.objId = id;
	}

	public String getMinAllocationType() {
		return minAllocationType;
	}

	public void setMinAllocationType(String minAllocType) {
		this.minAllocationType = minAllocType;
	}

	public String getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(String blockSize) {
		this.blockSize = blockSize;
	}

	public String getMaxThroughput() {
		return maxThroughput;
	}

	public void setMaxThroughput(String maxThroughput) {
		this.maxThroughput = maxThroughput;
	}
	
	
}
