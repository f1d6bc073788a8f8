/*
 * Describes a storage service topology as two lists: nodes, marked required, and connections,
 * marked optional, holding this package's per-node and per-connection value objects. Each list has
 * a setter, a getter, a with-method that stores the given list reference, and a varargs
 * with-method that copies its arguments into a new ArrayList. equals and hashCode work on the
 * lists themselves, so element order and each element's own equals decide the result.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-service-topology-info")
public class StorageServiceTopologyInfo implements Serializable
{
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: connections(Optional) <storage-service-topology-connection-info[]>

   /**
    * Specifies list of topology connections.
    */
   private List<StorageServiceTopologyConnectionInfo> connections;

   /**
    * Specifies list of topology connections.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#getConnections 
    */
   @Element("connections")
   @Type("storage-service-topology-connection-info[]")
   @Optional
   public void setConnections(List<StorageServiceTopologyConnectionInfo> connections)
   {
      // Stored by reference, so later changes the caller makes to the list show up here and in
      // equals and hashCode.
      this.connections = connections;
   }

   /**
    * Specifies list of topology connections.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setConnections 
    */
   public List<StorageServiceTopologyConnectionInfo> getConnections() { return connections; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setConnections 
    */
   public StorageServiceTopologyInfo withConnections(List<StorageServiceTopologyConnectionInfo> connections)
   {
      this.connections = connections;
      return this;
   }

   /** @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setConnections  */
   public StorageServiceTopologyInfo withConnections(StorageServiceTopologyConnectionInfo ... connections)
   {
      // A new ArrayList gives a resizable list detached from the varargs array; calling with no
      // arguments stores an empty list, not null.
      this.connections = new ArrayList<StorageServiceTopologyConnectionInfo>(Arrays.asList(connections));
      return this;
   }

   //===========================================================================
   // Property: nodes(Required) <storage-service-topology-node-info[]>

   /**
    * Specifies list of topology nodes.
    */
   private List<StorageServiceTopologyNodeInfo> nodes;

   /**
    * Specifies list of topology nodes.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#getNodes 
    */
   @Element("nodes")
   @Type("storage-service-topology-node-info[]")
   public void setNodes(List<StorageServiceTopologyNodeInfo> nodes)
   {
      this.nodes = nodes;
   }

   /**
    * Specifies list of topology nodes.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setNodes 
    */
   public List<StorageServiceTopologyNodeInfo> getNodes() { return nodes; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setNodes 
    */
   public StorageServiceTopologyInfo withNodes(List<StorageServiceTopologyNodeInfo> nodes)
   {
      this.nodes = nodes;
      return this;
   }

   /** @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo#setNodes  */
   public StorageServiceTopologyInfo withNodes(StorageServiceTopologyNodeInfo ... nodes)
   {
      // Same copy as the varargs connections form; an empty call stores an empty list, which
      // equals does not treat as equal to a null list.
      this.nodes = new ArrayList<StorageServiceTopologyNodeInfo>(Arrays.asList(nodes));
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      if (obj == this) { return true; }
      if (!(obj instanceof StorageServiceTopologyInfo)) { return false; }
      final StorageServiceTopologyInfo that = (StorageServiceTopologyInfo) obj;
      // Lists compare with List.equals, so the same nodes in a different order make two topologies
      // unequal.
      return new EqualsBuilder()
         .append(this.connections, that.connections)
         .append(this.nodes, that.nodes)
         .isEquals();
   }

   @Override
   public int hashCode()
   {
      // Each list enters through List.hashCode, which depends on order just as equals does; a null
      // list adds 0 after the multiply by 37.
      return new HashCodeBuilder()
         .append(connections)
         .append(nodes)
         .toHashCode();
   }
}
