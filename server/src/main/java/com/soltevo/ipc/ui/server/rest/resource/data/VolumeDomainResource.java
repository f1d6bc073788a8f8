/*
 * Adapts a Volume domain element into a REST resource. At construction it copies the volume style,
 * QoS policy group, owning node and aggregate, capacity and snapshot byte counts, logical used
 * bytes and tiering policy. The constructor never fills days to full, the cloud-tier flag or the
 * node and aggregate id and name lists. Those keep their defaults until a caller sets them: the
 * lists start empty and the other two start null.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.ArrayList;
import java.util.List;

public class VolumeDomainResource extends DomainResource {

    private String volumeStyle;
    private Long qosPolicyGroupId;
    private Long nodeId;
    private Long aggregateId;
    private String nodeName;
    private String aggregateName;
    /**
     * Primitive longs: the Long getters box them, so they never return null. The Long setters
     * unbox, so passing null to them throws NullPointerException.
     */
    private long usedCapacityBytes;
    private long totalCapacityBytes;
    private long logicalUsedBytes;
    private long snapShotTotalBytes;
    private long snapShotUsedBytes;
    private Long daysToFull;
    private Boolean isOnCloudTier;
	private String tieringPolicy;
	
	/**
	 * Separate from the single nodeId and aggregateId; nothing here fills these lists, and the
	 * setters replace them by reference.
	 */
	private List<Long> nodeIds = new ArrayList<Long>();
	private List<String> nodeNames = new ArrayList<String>();
	private List<Long> aggregateIds = new ArrayList<Long>();
	private List<String> aggregateNames = new ArrayList<String>();

    /**
     * element must be a Volume or the cast throws ClassCastException. A null volume style or
     * tiering policy makes name() or getDisplayString() throw NullPointerException.
     */
    public VolumeDomainResource(IElement element, Cluster cluster) {
        super(element);
        Volume volume = (Volume) element;
        // Stored as the enum constant's name, so the exact constant name becomes the JSON string.
        volumeStyle = volume.getVolumeStyle().name();
        qosPolicyGroupId = volume.getQosPolicyGroupId();
        aggregateId = volume.getAggregateId();
        aggregateName = volume.getAggregateName();
        nodeId = volume.getNodeId();
        nodeName = volume.getNodeName();
        usedCapacityBytes = volume.getSizeUsed();
        totalCapacityBytes = volume.getSizeTotal();
        snapShotTotalBytes = volume.getSnapShotTotalBytes();
        snapShotUsedBytes = volume.getSnapShotUsedBytes();
        
        // cluster is read only here, to choose which Volume getter supplies logical used bytes;
        // every other field comes from the volume regardless.
        if(cluster.is93orGreater())
        	logicalUsedBytes = volume.getLogicalSpaceUsed();
        else
        	logicalUsedBytes = volume.getLogicalSpaceUsedInBytes();
        
        tieringPolicy = volume.getTieringPolicy().getDisplayString();
    }

    public String getVolumeStyle() {
        return volumeStyle;
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public String getNodeName() {
		return nodeName;
	}

	public String getAggregateName() {
		return aggregateName;
	}

	/**
	 * Equality and hashing defer entirely to DomainResource; none of the volume fields declared in
	 * this class are compared here.
	 */
	@Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
    
    public List<Long> getNodeIds() {
		return nodeIds;
	}
    
    public void setNodeNames(List<String> nodeNames) {
        this.nodeNames = nodeNames;
    }

    public List<String> getNodeNames() {
        return nodeNames;
    }
    
    public void setNodeIds(List<Long> nodeIds) {
		this.nodeIds = nodeIds;
	}

	public List<Long> getAggregateIds() {
        return aggregateIds;
    }

    public void setAggregateIds(List<Long> aggregateIds) {
        this.aggregateIds = aggregateIds;
    }
    
    public List<String> getAggregateNames() {
        return aggregateNames;
    }

    public void setAggregateNames(List<String> aggregateNames) {
        this.aggregateNames = aggregateNames;
    }
        
    public Long getUsedCapacityBytes() {
		return usedCapacityBytes;
	}

	public void setUsedCapacityBytes(Long usedCapacityBytes) {
		this.usedCapacityBytes = usedCapacityBytes;
	}

	public Long getTotalCapacityBytes() {
		return totalCapacityBytes;
	}

	public void setTotalCapacityBytes(Long totalCapacityBytes) {
		this.totalCapacityBytes = totalCapacityBytes;
	}
	
	public long getLogicalUsedBytes() {
		return logicalUsedBytes;
	}


	public void setLogicalUsedBytes(long logicalUsedBytes) {
		this.logicalUsedBytes = logicalUsedBytes;
		
	}

    public long getSnapShotTotalBytes() {
        return snapShotTotalBytes;
    }

    public void setSnapShotTotalBytes(long snapShotTotalBytes) {
        this.snapShotTotalBytes = snapShotTotalBytes;
    }

    public long getSnapShotUsedBytes() {
        return snapShotUsedBytes;
    }

    public void setSnapShotUsedBytes(long snapShotUsedBytes) {
        this.snapShotUsedBytes = snapShotUsedBytes;
    }

    /**
     * Stays null unless a caller sets it, since the constructor never computes it.
     */
    public Long getDaysToFull() {
		return this.daysToFull;
	}
    
    public void setDaysToFull(Long daysToFull) {
		this.daysToFull = daysToFull;		
	}
    
    /**
     * Returns the wrapper type, so a flag that was never set comes back as null rather than false.
     */
    public Boolean isOnCloudTier() {
    	return this.isOnCloudTier;
       	
    }
    
    public void setIsOnCloudTier(Boolean isOnCloudTier) {
    	this.isOnCloudTier = isOnCloudTier;
    }

	public String getTieringPolicy() {
		return tieringPolicy;
	}

	public void setTieringPolicy(String tieringPolicy) {
		this.tieringPolicy = tieringPolicy;
	}
	
}
