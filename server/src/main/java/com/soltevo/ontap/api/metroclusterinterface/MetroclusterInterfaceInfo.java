package com.soltevo.ontap.api.metroclusterinterface;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-interface-info")
public class MetroclusterInterfaceInfo implements Serializable
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Field names follow the element names, except that the owning node is "node" here but
    * "home-node" in the create and delete requests.
    */
   private String address;
   private String cluster;
   private String clusterUuid;
   /**
    * Holds text only when an update has failed, so it is usually null; it should be read together
    * with configState.
    */
   private String configErrorInfo;
   private String configState;
   /**
    * A Long, not an Integer, because the declared range of 0 to 2^32-1 goes above the int maximum,
    * for example 4294967295. This is unlike maxRecords and numRecords.
    */
   private Long drGroupId;
   private String gateway;
   private String homePort;
   private String netmask;
   private String node;
   private String nodeUuid;
   
   /**
    * Sets the address field of the MetroclusterInterfaceInfo.
    * @param address Metrocluster-interface's address.
    */
   @Element("address")
   @Type("string")
   @Optional
   public void setAddress(String address)
   {
      this.address = address;
   }
   /**
    * Gets the address field of the MetroclusterInterfaceInfo.
    * @return Metrocluster-interface's address.
    */
   public String getAddress()
   {
      return address;
   }
   
   /**
    * Sets the address field of the MetroclusterInterfaceInfo and returns this object.
    * @param address Metrocluster-interface's address.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setAddress
    */
   public MetroclusterInterfaceInfo withAddress(String address)
   {
      this.address = address;
      return this;
   }
   /**
    * Sets the cluster field of the MetroclusterInterfaceInfo.
    * @param cluster Cluster name which owns this interface.
    */
   @Element("cluster")
   @Type("string")
   @Optional
   public void setCluster(String cluster)
   {
      this.cluster = cluster;
   }
   /**
    * Gets the cluster field of the MetroclusterInterfaceInfo.
    * @return Cluster name which owns this interface.
    */
   public String getCluster()
   {
      return cluster;
   }
   
   /**
    * Sets the cluster field of the MetroclusterInterfaceInfo and returns this object.
    * @param cluster Cluster name which owns this interface.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setCluster
    */
   public MetroclusterInterfaceInfo withCluster(String cluster)
   {
      this.cluster = cluster;
      return this;
   }
   /**
    * Sets the cluster-uuid field of the MetroclusterInterfaceInfo.
    * @param clusterUuid Universally Unique IDentifier (UUID) of the cluster which owns this interface.
    */
   @Element("cluster-uuid")
   @Type("string")
   @Optional
   public void setClusterUuid(String clusterUuid)
   {
      this.clusterUuid = clusterUuid;
   }
   /**
    * Gets the cluster-uuid field of the MetroclusterInterfaceInfo.
    * @return Universally Unique IDentifier (UUID) of the cluster which owns this interface.
    */
   public String getClusterUuid()
   {
      return clusterUuid;
   }
   
   /**
    * Sets the cluster-uuid field of the MetroclusterInterfaceInfo and returns this object.
    * @param clusterUuid Universally Unique IDentifier (UUID) of the cluster which owns this interface.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setClusterUuid
    */
   public MetroclusterInterfaceInfo withClusterUuid(String clusterUuid)
   {
      this.clusterUuid = clusterUuid;
      return this;
   }
   /**
    * Sets the config-error-info field of the MetroclusterInterfaceInfo.
    * @param configErrorInfo A message providing information for a failing update operation.
    */
   @Element("config-error-info")
   @Type("string")
   @Optional
   public void setConfigErrorInfo(String configErrorInfo)
   {
      this.configErrorInfo = configErrorInfo;
   }
   /**
    * Gets the config-error-info field of the MetroclusterInterfaceInfo.
    * @return A message providing information for a failing update operation.
    */
   public String getConfigErrorInfo()
   {
      return configErrorInfo;
   }
   
   /**
    * Sets the config-error-info field of the MetroclusterInterfaceInfo and returns this object.
    * @param configErrorInfo A message providing information for a failing update operation.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setConfigErrorInfo
    */
   public MetroclusterInterfaceInfo withConfigErrorInfo(String configErrorInfo)
   {
      this.configErrorInfo = configErrorInfo;
      return this;
   }
   /**
    * Sets the config-state field of the MetroclusterInterfaceInfo.
    * @param configState Current state of the configuration of this interface.
    */
   @Element("config-state")
   @Type("string")
   @Optional
   @Internable
   public void setConfigState(String configState)
   {
      this.configState = configState;
   }
   /**
    * Gets the config-state field of the MetroclusterInterfaceInfo.
    * @return Current state of the configuration of this interface.
    */
   public String getConfigState()
   {
      return configState;
   }
   
   /**
    * Sets the config-state field of the MetroclusterInterfaceInfo and returns this object.
    * @param configState Current state of the configuration of this interface.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setConfigState
    */
   public MetroclusterInterfaceInfo withConfigState(String configState)
   {
      this.configState = configState;
      return this;
   }
   /**
    * Sets the dr-group-id field of the MetroclusterInterfaceInfo.
    * @param drGroupId DR group ID of the Metrocluster.
    */
   @Element("dr-group-id")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^32-1")
   public void setDrGroupId(Long drGroupId)
   {
      this.drGroupId = drGroupId;
   }
   /**
    * Gets the dr-group-id field of the MetroclusterInterfaceInfo.
    * @return DR group ID of the Metrocluster.
    */
   public Long getDrGroupId()
   {
      return drGroupId;
   }
   
   /**
    * Sets the dr-group-id field of the MetroclusterInterfaceInfo and returns this object.
    * @param drGroupId DR group ID of the Metrocluster.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setDrGroupId
    */
   public MetroclusterInterfaceInfo withDrGroupId(Long drGroupId)
   {
      this.drGroupId = drGroupId;
      return this;
   }
   /**
    * Sets the gateway field of the MetroclusterInterfaceInfo.
    * @param gateway Metrocluster-interface's gateway.
    */
   @Element("gateway")
   @Type("string")
   @Optional
   public void setGateway(String gateway)
   {
      this.gateway = gateway;
   }
   /**
    * Gets the gateway field of the MetroclusterInterfaceInfo.
    * @return Metrocluster-interface's gateway.
    */
   public String getGateway()
   {
      return gateway;
   }
   
   /**
    * Sets the gateway field of the MetroclusterInterfaceInfo and returns this object.
    * @param gateway Metrocluster-interface's gateway.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setGateway
    */
   public MetroclusterInterfaceInfo withGateway(String gateway)
   {
      this.gateway = gateway;
      return this;
   }
   /**
    * Sets the home-port field of the MetroclusterInterfaceInfo.
    * @param homePort The name of the home port of this interface.
    */
   @Element("home-port")
   @Type("string")
   @Optional
   public void setHomePort(String homePort)
   {
      this.homePort = homePort;
   }
   /**
    * Gets the home-port field of the MetroclusterInterfaceInfo.
    * @return The name of the home port of this interface.
    */
   public String getHomePort()
   {
      return homePort;
   }
   
   /**
    * Sets the home-port field of the MetroclusterInterfaceInfo and returns this object.
    * @param homePort The name of the home port of this interface.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setHomePort
    */
   public MetroclusterInterfaceInfo withHomePort(String homePort)
   {
      this.homePort = homePort;
      return this;
   }
   /**
    * Sets the netmask field of the MetroclusterInterfaceInfo.
    * @param netmask Metrocluster-interface's netmask.
    */
   @Element("netmask")
   @Type("string")
   @Optional
   public void setNetmask(String netmask)
   {
      this.netmask = netmask;
   }
   /**
    * Gets the netmask field of the MetroclusterInterfaceInfo.
    * @return Metrocluster-interface's netmask.
    */
   public String getNetmask()
   {
      return netmask;
   }
   
   /**
    * Sets the netmask field of the MetroclusterInterfaceInfo and returns this object.
    * @param netmask Metrocluster-interface's netmask.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setNetmask
    */
   public MetroclusterInterfaceInfo withNetmask(String netmask)
   {
      this.netmask = netmask;
      return this;
   }
   /**
    * Sets the node field of the MetroclusterInterfaceInfo.
    * @param node The name of the node that owns the LIF.
    */
   @Element("node")
   @Type("string")
   @Optional
   public void setNode(String node)
   {
      this.node = node;
   }
   /**
    * Gets the node field of the MetroclusterInterfaceInfo.
    * @return The name of the node that owns the LIF.
    */
   public String getNode()
   {
      return node;
   }
   
   /**
    * Sets the node field of the MetroclusterInterfaceInfo and returns this object.
    * @param node The name of the node that owns the LIF.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setNode
    */
   public MetroclusterInterfaceInfo withNode(String node)
   {
      this.node = node;
      return this;
   }
   /**
    * Sets the node-uuid field of the MetroclusterInterfaceInfo.
    * @param nodeUuid Universally Unique IDentifier (UUID) of the node which owns this interface.
    */
   @Element("node-uuid")
   @Type("string")
   @Optional
   public void setNodeUuid(String nodeUuid)
   {
      this.nodeUuid = nodeUuid;
   }
   /**
    * Gets the node-uuid field of the MetroclusterInterfaceInfo.
    * @return Universally Unique IDentifier (UUID) of the node which owns this interface.
    */
   public String getNodeUuid()
   {
      return nodeUuid;
   }
   
   /**
    * Sets the node-uuid field of the MetroclusterInterfaceInfo and returns this object.
    * @param nodeUuid Universally Unique IDentifier (UUID) of the node which owns this interface.
    * @return the MetroclusterInterfaceInfo for method chaining
    * @see #setNodeUuid
    */
   public MetroclusterInterfaceInfo withNodeUuid(String nodeUuid)
   {
      this.nodeUuid = nodeUuid;
      return this;
   }
   
   /**
    * Compares all eleven fields, including state and error text, so the same interface read at two
    * times can compare unequal if its state has changed.
    */
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceInfo)) {
         return false;
      }
      MetroclusterInterfaceInfo rhs = ((MetroclusterInterfaceInfo) obj);
      // Null fields compare as equal to null, so two empty templates are equal.
      return new EqualsBuilder().append(address, rhs.address).append(cluster, rhs.cluster).append(clusterUuid, rhs.clusterUuid).append(configErrorInfo, rhs.configErrorInfo).append(configState, rhs.configState).append(drGroupId, rhs.drGroupId).append(gateway, rhs.gateway).append(homePort, rhs.homePort).append(netmask, rhs.netmask).append(node, rhs.node).append(nodeUuid, rhs.nodeUuid).isEquals();
   }
   
   /**
    * Must list the same fields as equals, in the same order; a field added to the class has to be
    * added to both.
    */
   public int hashCode()
   {
      return new HashCodeBuilder().append(address).append(cluster).append(clusterUuid).append(configErrorInfo).append(configState).append(drGroupId).append(gateway).append(homePort).append(netmask).append(node).append(nodeUuid).toHashCode();
   }
   
}
