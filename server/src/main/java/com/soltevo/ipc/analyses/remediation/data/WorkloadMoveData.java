/*
 * Describes one workload move candidate. The holder and cluster identity is set in the
 * constructor, a source node is set later, and target nodes are appended one at a time into a list
 * the constructor creates. Long-term measurements are attached separately. equals and hashCode
 * cover the identity fields, the source node and the target-node list, but not the measurements,
 * so two objects that differ only in measurements compare equal.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

public class WorkloadMoveData {
  private long id;
  private String holderName;
  private long holderId;
  private ElementType holderType;
  private long clusterId;
  private SourceNode sourceNode;
  /**
   * Created empty in the constructor and never reassigned here, so it is non-null for the object's
   * whole life.
   */
  private List<TargetNode> targetNodes;
  private WorkloadLongTermMeasurements workloadMeasurements;

  /**
   * The argument order (id, holderId, holderName, ...) differs from the field declaration order,
   * so callers must follow this signature. sourceNode and workloadMeasurements start null.
   */
  public WorkloadMoveData(long id, long holderId, String holderName, ElementType holderType, long clusterId)
  {
    this.id = id;
    this.holderId = holderId;
    this.holderName = holderName;
    this.clusterId = clusterId;
    this.holderType = holderType;
    this.targetNodes = Lists.newArrayList();
  }

  public WorkloadLongTermMeasurements getWorkloadMeasurements() {
    return workloadMeasurements;
  }

  public void setWorkloadMeasurements(WorkloadLongTermMeasurements workloadMeasurements) {
    this.workloadMeasurements = workloadMeasurements;
  }

  public long getId() {
    return id;
  }

  public SourceNode getSourceNode() {
    return sourceNode;
  }
  public void setSourceNode(SourceNode sourceNode) {
    this.sourceNode = sourceNode;
  }
  /**
   * Returns the internal list itself, so changes made by a caller alter this object and its equals
   * and hashCode results.
   */
  public List<TargetNode> getNodes() {
    return targetNodes;
  }
  /**
   * Appends without checking for duplicates, so adding the same node twice lists it twice. Because
   * the list feeds hashCode, add nodes before storing the object in a hash-based collection.
   */
  public void addNodes(TargetNode node) {
    this.targetNodes.add(node);
  }

  public String getHolderName() {
    return holderName;
  }

  public long getHolderId() {
    return holderId;
  }

  public ElementType getHolderType() {
    return holderType;
  }

  public long getClusterId() {
    return clusterId;
  }

  @Override
  public String toString()
  {
    return "WorkloadMoveData [id=" + id + ", holderName=" + holderName + ", holderId=" + holderId + ", holderType="
        + holderType + ", clusterId=" + clusterId + ", sourceNode=" + sourceNode + ", targetNodes=" + targetNodes
        + ", workloadMeasurements=" + workloadMeasurements + "]";
  }

  /**
   * Each long is folded to an int by XOR-ing its high and low halves: id 4294967297 gives
   * 4294967297 ^ 1 = 4294967296, which casts to 0. workloadMeasurements is left out.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + (int) (clusterId ^ (clusterId >>> 32));
    result = prime * result + (int) (holderId ^ (holderId >>> 32));
    result = prime * result + ((holderName == null) ? 0 : holderName.hashCode());
    result = prime * result + ((holderType == null) ? 0 : holderType.hashCode());
    result = prime * result + (int) (id ^ (id >>> 32));
    result = prime * result + ((sourceNode == null) ? 0 : sourceNode.hashCode());
    result = prime * result + ((targetNodes == null) ? 0 : targetNodes.hashCode());
    return result;
  }
  /**
   * Compares the same fields that hashCode uses, which keeps equal objects' hash codes equal.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    // The exact-class check means an instance of a subclass never equals an instance of this
    // class.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    WorkloadMoveData other = (WorkloadMoveData) obj;
    if (clusterId != other.clusterId)
    {
      return false;
    }
    if (holderId != other.holderId)
    {
      return false;
    }
    if (holderName == null)
    {
      if (other.holderName != null)
      {
        return false;
      }
    }
    else if (!holderName.equals(other.holderName))
    {
      return false;
    }
    // holderType is compared by reference, not with equals.
    if (holderType != other.holderType)
    {
      return false;
    }
    if (id != other.id)
    {
      return false;
    }
    if (sourceNode == null)
    {
      if (other.sourceNode != null)
      {
        return false;
      }
    }
    else if (!sourceNode.equals(other.sourceNode))
    {
      return false;
    }
    // List.equals is order-sensitive, so the same target nodes added in a different order make the
    // objects unequal.
    if (targetNodes == null)
    {
      if (other.targetNodes != null)
      {
        return false;
      }
    }
    else if (!targetNodes.equals(other.targetNodes))
    {
      return false;
    }
    return true;
  }
}
