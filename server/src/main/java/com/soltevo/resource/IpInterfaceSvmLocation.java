/*
 * Models where an SVM IP interface lives, a broadcast domain and a home node, as a Gson-mapped
 * bean that IpInterfaceSvm holds in its location field. Fluent with* methods, getters and setters
 * give access to the two fields. Three protected methods list the dotted paths allowed for
 * reading, creating and updating. copyFields, equals, hashCode and toString follow the same
 * pattern as the parent class.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IpInterfaceSvmLocation implements Serializable  {
  public static Class naSchema = IpInterfaceSvmLocation.class;
    @SerializedName("broadcast_domain") @Expose private BroadcastDomainSvm broadcastDomain;
    @SerializedName("home_node") @Expose private Node homeNode;
    
    
    /**
     * Returns a new list on each call; both nested objects appear only through their links, name
     * and uuid subpaths.
     */
    protected List<String> getGettableField(){
      ArrayList<String> gfieldList = new ArrayList<String>();
      gfieldList.add("broadcastDomain.links");
      gfieldList.add("broadcastDomain.name");
      gfieldList.add("broadcastDomain.uuid");
      gfieldList.add("homeNode.links");
      gfieldList.add("homeNode.name");
      gfieldList.add("homeNode.uuid");
      return gfieldList;
    }
    
    
    /**
     * Create and update share identical entries: broadcastDomain with links, name and uuid, and
     * homeNode with name and uuid only. The home node's links are therefore listed as gettable
     * only.
     */
    protected List<String> getPostableField(){
      ArrayList<String> pfieldList = new ArrayList<String>();
      pfieldList.add("broadcastDomain.links");
      pfieldList.add("broadcastDomain.name");
      pfieldList.add("broadcastDomain.uuid");
      pfieldList.add("homeNode.name");
      pfieldList.add("homeNode.uuid");
      return pfieldList;
    }
    
    
    /**
     * Holds the same entries as getPostableField, built as a separate list on each call.
     */
    protected List<String> getPatchableField(){
      ArrayList<String> pfieldList = new ArrayList<String>();
      pfieldList.add("broadcastDomain.links");
      pfieldList.add("broadcastDomain.name");
      pfieldList.add("broadcastDomain.uuid");
      pfieldList.add("homeNode.name");
      pfieldList.add("homeNode.uuid");
      return pfieldList;
    }

  public IpInterfaceSvmLocation withBroadcastDomain(BroadcastDomainSvm broadcastDomain) {
    this.broadcastDomain = broadcastDomain;
    return this;
  }

   /**
   * Get broadcastDomain
   * @return broadcastDomain
  **/
  public BroadcastDomainSvm getBroadcastDomain() {
    return broadcastDomain;
  }

  public void setBroadcastDomain(BroadcastDomainSvm broadcastDomain){
      this.broadcastDomain = broadcastDomain;
  }

  public IpInterfaceSvmLocation withHomeNode(Node homeNode) {
    this.homeNode = homeNode;
    return this;
  }

   /**
   * Get homeNode
   * @return homeNode
  **/
  public Node getHomeNode() {
    return homeNode;
  }

  public void setHomeNode(Node homeNode){
      this.homeNode = homeNode;
  }


  /**
   * This method copies all values from resourceB to resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(IpInterfaceSvmLocation resourceA, IpInterfaceSvmLocation resourceB) {
    if (resourceA == null) {
      resourceA = new IpInterfaceSvmLocation();
    }
    // A null resourceB ends the copy here and leaves the target untouched; resourceA cannot be
    // null at this point.
    if (!(resourceA instanceof IpInterfaceSvmLocation) || !(resourceB instanceof IpInterfaceSvmLocation)) {
      return;
    }
    IpInterfaceSvmLocation ipInterfaceSvmLocationA = resourceA;
    IpInterfaceSvmLocation ipInterfaceSvmLocationB = resourceB;
    //"BroadcastDomainSvm broadcastDomain" is copy reference
        BroadcastDomainSvm.copyFields(ipInterfaceSvmLocationA.getBroadcastDomain(), ipInterfaceSvmLocationB.getBroadcastDomain());
        // A ends up holding B's BroadcastDomainSvm object itself, so both locations share one
        // instance after the copy.
        ipInterfaceSvmLocationA.setBroadcastDomain(ipInterfaceSvmLocationB.getBroadcastDomain());

    //"Node homeNode" is copy reference
        Node.copyFields(ipInterfaceSvmLocationA.getHomeNode(), ipInterfaceSvmLocationB.getHomeNode());
        // Same for the home node: B's reference replaces A's, so the node object is shared rather
        // than duplicated.
        ipInterfaceSvmLocationA.setHomeNode(ipInterfaceSvmLocationB.getHomeNode());

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    // Comparing getClass keeps subclass instances from ever comparing equal to this class.
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    IpInterfaceSvmLocation otherObject = (IpInterfaceSvmLocation) o;
    return Objects.equals(this.broadcastDomain, otherObject.broadcastDomain) &&
        Objects.equals(this.homeNode, otherObject.homeNode);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, which keeps hash codes consistent with equality.
    return Objects.hash(broadcastDomain, homeNode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IpInterfaceSvmLocation {\n");
    
    sb.append("    broadcastDomain: ").append(toIndentedString(broadcastDomain)).append("\n");
    sb.append("    homeNode: ").append(toIndentedString(homeNode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string, each new line is indented by 4 spaces
   * @param o object
   * @return String
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested object's lines indent under the field label
    // in the parent's output.
    return o.toString().replace("\n", "\n    ");
  }

}
