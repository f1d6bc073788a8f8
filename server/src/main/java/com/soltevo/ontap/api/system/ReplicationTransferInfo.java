/*
 * Serializable value bean for the "replication-transfer-info" typedef, carrying a replication type
 * with its available and maximum transfer counts. Setters carry the element names and declared
 * ranges used by the zapi mapping, getters return the stored value, and with-methods set the same
 * field and return this for chaining. equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="replication-transfer-info")
public class ReplicationTransferInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Both counts are Long rather than long, so an absent element can stay null; the declared range
   * reaches 2^32-1, which exceeds Integer.MAX_VALUE (2147483647) and so needs a 64-bit type.
   */
  private Long replicationAvailableTransfers;
  private Long replicationMaximumTransfers;
  private String replicationType;
  
  @Element(value="replication-available-transfers")
  @Type(value="integer")
  @Range(min="0", max="2^32-1")
  public void setReplicationAvailableTransfers(Long value)
  {
    replicationAvailableTransfers = value;
  }
  
  public Long getReplicationAvailableTransfers()
  {
    return replicationAvailableTransfers;
  }
  
  public ReplicationTransferInfo withReplicationAvailableTransfers(Long value)
  {
    replicationAvailableTransfers = value;
    return this;
  }
  
  @Element(value="replication-maximum-transfers")
  @Type(value="integer")
  @Range(min="1", max="2^32-1")
  public void setReplicationMaximumTransfers(Long value)
  {
    replicationMaximumTransfers = value;
  }
  
  public Long getReplicationMaximumTransfers()
  {
    return replicationMaximumTransfers;
  }
  
  public ReplicationTransferInfo withReplicationMaximumTransfers(Long value)
  {
    replicationMaximumTransfers = value;
    return this;
  }
  
  @Element(value="replication-type")
  @Type(value="string")
  @Internable
  public void setReplicationType(String value)
  {
    replicationType = value;
  }
  
  public String getReplicationType()
  {
    return replicationType;
  }
  
  public ReplicationTransferInfo withReplicationType(String value)
  {
    replicationType = value;
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ReplicationTransferInfo)) {
      return false;
    }
    ReplicationTransferInfo rhs = (ReplicationTransferInfo)obj;
    return new EqualsBuilder().append(replicationAvailableTransfers, rhs.replicationAvailableTransfers).append(replicationMaximumTransfers, rhs.replicationMaximumTransfers).append(replicationType, rhs.replicationType).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(replicationAvailableTransfers).append(replicationMaximumTransfers).append(replicationType).toHashCode();
  }
}
