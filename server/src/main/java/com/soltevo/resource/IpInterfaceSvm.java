/*
 * Models an IP interface attached to an SVM as a Gson-mapped bean. Each of its eight exposed
 * fields maps a snake_case JSON key, such as service_policy, to a Java property, and is reached
 * through a plain getter, a setter, and a fluent with* method that returns this for chaining.
 * Three protected methods list the dotted Java property paths that may be read, sent on create, or
 * sent on update, with the nested subnet paths spelled out. copyFields takes every field from a
 * second instance, calling the nested types' own copyFields before replacing each reference.
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IpInterfaceSvm implements Serializable  {
  /**
   * Holds this class's own Class object; the field is public, static and not final.
   */
  public static Class naSchema = IpInterfaceSvm.class;
    @SerializedName("_links") @Expose private SelfLink links;
    @SerializedName("ip") @Expose private IpInterfaceSvmIp ip;
    @SerializedName("location") @Expose private IpInterfaceSvmLocation location;
    @SerializedName("name") @Expose private String name;
    @SerializedName("service_policy") @Expose private IpServicePolicySvmEnum servicePolicy;
    @SerializedName("services") @Expose private List<IpService> services;
    @SerializedName("subnet") @Expose private IpSubnet subnet;
    @SerializedName("uuid") @Expose private String uuid;
    
    
    /**
     * Builds a new list on every call, so callers may change it freely. Entries are Java property
     * names, not JSON keys, and subnet appears only through its links, name and uuid subpaths
     * rather than as a whole.
     */
    protected List<String> getGettableField(){
      ArrayList<String> gfieldList = new ArrayList<String>();
      gfieldList.add("links");
      gfieldList.add("ip");
      
      gfieldList.add("name");
      gfieldList.add("services");
      gfieldList.add("subnet.links");
      gfieldList.add("subnet.name");
      gfieldList.add("subnet.uuid");
      gfieldList.add("uuid");
      return gfieldList;
    }
    
    
    /**
     * Lists the fields accepted on create. location and servicePolicy appear here, while links,
     * services and uuid do not, and subnet is limited to its name and uuid.
     */
    protected List<String> getPostableField(){
      ArrayList<String> pfieldList = new ArrayList<String>();
      pfieldList.add("ip");
      pfieldList.add("location");
      pfieldList.add("name");
      pfieldList.add("servicePolicy");
      pfieldList.add("subnet.name");
      pfieldList.add("subnet.uuid");
      return pfieldList;
    }
    
    
    /**
     * The update set is the narrowest of the three: only ip and the subnet's name and uuid. This
     * agrees with the uuid accessors' note that uuid cannot be sent in a PATCH.
     */
    protected List<String> getPatchableField(){
      ArrayList<String> pfieldList = new ArrayList<String>();
      pfieldList.add("ip");
      pfieldList.add("subnet.name");
      pfieldList.add("subnet.uuid");
      return pfieldList;
    }

  public IpInterfaceSvm withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links){
      this.links = links;
  }

  public IpInterfaceSvm withIp(IpInterfaceSvmIp ip) {
    this.ip = ip;
    return this;
  }

   /**
   * Get ip
   * @return ip
  **/
  public IpInterfaceSvmIp getIp() {
    return ip;
  }

  public void setIp(IpInterfaceSvmIp ip){
      this.ip = ip;
  }

  public IpInterfaceSvm withLocation(IpInterfaceSvmLocation location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  public IpInterfaceSvmLocation getLocation() {
    return location;
  }

  public void setLocation(IpInterfaceSvmLocation location){
      this.location = location;
  }

  public IpInterfaceSvm withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name){
      this.name = name;
  }

  public IpInterfaceSvm withServicePolicy(IpServicePolicySvmEnum servicePolicy) {
    this.servicePolicy = servicePolicy;
    return this;
  }

   /**
   * Get servicePolicy
   * @return servicePolicy
  **/
  public IpServicePolicySvmEnum getServicePolicy() {
    return servicePolicy;
  }

  public void setServicePolicy(IpServicePolicySvmEnum servicePolicy){
      this.servicePolicy = servicePolicy;
  }

  /**
   * Add a services into list
   * @param servicesItem
   * @return IpInterfaceSvm
   */
  public IpInterfaceSvm addServicesItem(IpService servicesItem){
    // Creates the list on the first add, so a fresh instance whose services is null can be filled
    // item by item. After withServices or setServices, the caller's own list is appended to, and
    // Java throws UnsupportedOperationException if that list is unmodifiable.
    if (this.services == null) {
      this.services = new ArrayList<IpService>();
    }
    this.services.add(servicesItem);
    return this;
  }

  public IpInterfaceSvm withServices(List<IpService> services) {
    this.services = services;
    return this;
  }

   /**
   * Get services
   * @return services
  **/
  public List<IpService> getServices() {
    return services;
  }

  public void setServices(List<IpService> services){
      this.services = services;
  }

  public IpInterfaceSvm withSubnet(IpSubnet subnet) {
    this.subnet = subnet;
    return this;
  }

   /**
   * Get subnet
   * @return subnet
  **/
  public IpSubnet getSubnet() {
    return subnet;
  }

  public void setSubnet(IpSubnet subnet){
      this.subnet = subnet;
  }

  /**
   * This field cannot be specified in a PATCH method.
   * @param uuid
   * @return IpInterfaceSvm
   */
  public IpInterfaceSvm withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * This field cannot be specified in a PATCH method.
   * @return uuid
  **/
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid){
      this.uuid = uuid;
  }


  /**
   * This method copies all values from resourceB to resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(IpInterfaceSvm resourceA, IpInterfaceSvm resourceB) {
    if (resourceA == null) {
      resourceA = new IpInterfaceSvm();
    }
    // resourceA is non-null by this point, so this check stops the copy only when resourceB is
    // null, and the target is left unchanged.
    if (!(resourceA instanceof IpInterfaceSvm) || !(resourceB instanceof IpInterfaceSvm)) {
      return;
    }
    IpInterfaceSvm ipInterfaceSvmA = resourceA;
    IpInterfaceSvm ipInterfaceSvmB = resourceB;
    //"SelfLink links" is copy reference
        SelfLink.copyFields(ipInterfaceSvmA.getLinks(), ipInterfaceSvmB.getLinks());
        // Whatever the nested copyFields call did, this assignment makes A hold B's own SelfLink
        // object. The two instances then share it, so a later change through either one is seen by
        // both.
        ipInterfaceSvmA.setLinks(ipInterfaceSvmB.getLinks());

    //"IpInterfaceSvmIp ip" is copy reference
        IpInterfaceSvmIp.copyFields(ipInterfaceSvmA.getIp(), ipInterfaceSvmB.getIp());
        // Same pattern as links: A ends up sharing B's IpInterfaceSvmIp object rather than holding
        // a separate one.
        ipInterfaceSvmA.setIp(ipInterfaceSvmB.getIp());

    //"IpInterfaceSvmLocation location" is copy reference
        IpInterfaceSvmLocation.copyFields(ipInterfaceSvmA.getLocation(), ipInterfaceSvmB.getLocation());
        // A takes B's IpInterfaceSvmLocation reference, so both interfaces point at one location
        // object after the copy.
        ipInterfaceSvmA.setLocation(ipInterfaceSvmB.getLocation());

    //"String name" is copy value
        ipInterfaceSvmA.setName(ipInterfaceSvmB.getName());

    //"IpServicePolicySvmEnum servicePolicy" is copy reference
        IpServicePolicySvmEnum.copyFields(ipInterfaceSvmA.getServicePolicy(), ipInterfaceSvmB.getServicePolicy());
        // Enum constants are shared singletons, so assigning B's servicePolicy is all this copy
        // needs; the copyFields call above only reassigns its own parameter.
        ipInterfaceSvmA.setServicePolicy(ipInterfaceSvmB.getServicePolicy());

    //"List<IpService> services" is copy reference
        ipInterfaceSvmA.setServices(ipInterfaceSvmB.getServices() != null ? new ArrayList<IpService>(ipInterfaceSvmB.getServices()) : null);

    //"IpSubnet subnet" is copy reference
        IpSubnet.copyFields(ipInterfaceSvmA.getSubnet(), ipInterfaceSvmB.getSubnet());
        // The services list above is copied into a new ArrayList, so adding to A's list leaves B's
        // untouched. The subnet, by contrast, is shared here by reference.
        ipInterfaceSvmA.setSubnet(ipInterfaceSvmB.getSubnet());

    //"String uuid" is copy value
        ipInterfaceSvmA.setUuid(ipInterfaceSvmB.getUuid());

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // IpInterfaceSvm, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    IpInterfaceSvm otherObject = (IpInterfaceSvm) o;
    return Objects.equals(this.links, otherObject.links) &&
        Objects.equals(this.ip, otherObject.ip) &&
        Objects.equals(this.location, otherObject.location) &&
        Objects.equals(this.name, otherObject.name) &&
        Objects.equals(this.servicePolicy, otherObject.servicePolicy) &&
        Objects.equals(this.services, otherObject.services) &&
        Objects.equals(this.subnet, otherObject.subnet) &&
        Objects.equals(this.uuid, otherObject.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects hash alike. Because a
    // list hashes by its elements, adding to services after the object is put in a HashSet changes
    // its hash.
    return Objects.hash(links, ip, location, name, servicePolicy, services, subnet, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IpInterfaceSvm {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    servicePolicy: ").append(toIndentedString(servicePolicy)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    subnet: ").append(toIndentedString(subnet)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
    // Indents every line after the first by four spaces, so nested multi-line toString output sits
    // under its field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
