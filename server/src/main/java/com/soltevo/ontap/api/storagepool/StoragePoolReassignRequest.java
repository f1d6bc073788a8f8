/*
 * Holds the four inputs of the storage-pool-reassign call: the pool name, the node to move from,
 * the node to move to and a count of allocation units. Unlike the get-iter request, none of its
 * setters carries Optional. The class annotations list two error codes and match those of
 * StoragePoolReassignResponse, the response type named by the implemented interface. Fields are
 * set through annotated setters or chaining with-methods, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* This API is used to change the ownership of the storage pool.
*
*/ 
@Api("storage-pool-reassign")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StoragePoolReassignRequest 
implements APIRequest<StoragePoolReassignResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // The declared range is 1 to 4. The setter stores any Integer, including null, without checking
  // it.
  private Integer allocationUnits;

  @Input("allocation-units")
  @Type("integer")
  @Range(min = "1", max = "4")
  public void setAllocationUnits(Integer allocationUnits) {
    this.allocationUnits = allocationUnits;
  }

  public Integer getAllocationUnits() {
    return this.allocationUnits;
  }

  public StoragePoolReassignRequest withAllocationUnits(Integer allocationUnits) {
    this.allocationUnits = allocationUnits;
    return this;
  }

  // fromNode and toNode are both of type node-name. Nothing here checks that they differ or that
  // either one is non-null.
  private String fromNode;

  @Input("from-node")
  @Type("node-name")
  public void setFromNode(String fromNode) {
    this.fromNode = fromNode;
  }

  public String getFromNode() {
    return this.fromNode;
  }

  public StoragePoolReassignRequest withFromNode(String fromNode) {
    this.fromNode = fromNode;
    return this;
  }

  private String storagePool;

  @Input("storage-pool")
  @Type("string")
  public void setStoragePool(String storagePool) {
    this.storagePool = storagePool;
  }

  public String getStoragePool() {
    return this.storagePool;
  }

  public StoragePoolReassignRequest withStoragePool(String storagePool) {
    this.storagePool = storagePool;
    return this;
  }

  private String toNode;

  @Input("to-node")
  @Type("node-name")
  public void setToNode(String toNode) {
    this.toNode = toNode;
  }

  public String getToNode() {
    return this.toNode;
  }

  public StoragePoolReassignRequest withToNode(String toNode) {
    this.toNode = toNode;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof lets a subclass instance compare equal when its four fields match.
    if (!(obj instanceof StoragePoolReassignRequest)) {
      return false;
    }
    StoragePoolReassignRequest        rhs = (StoragePoolReassignRequest) obj;
    return new EqualsBuilder()
            .append(this.allocationUnits, rhs.allocationUnits)
            .append(this.fromNode, rhs.fromNode)
            .append(this.storagePool, rhs.storagePool)
            .append(this.toNode, rhs.toNode)
            .isEquals();
  }


  @Override
  public int hashCode() {
    // With all four fields null the result is 17 * 37^4 = 31860737, the same value as an empty
    // StoragePoolGetIterRequest, since both use four fields and commons-lang's defaults.
    return new HashCodeBuilder()
            .append(this.allocationUnits)
            .append(this.fromNode)
            .append(this.storagePool)
            .append(this.toNode)
            .toHashCode();
  }


}
