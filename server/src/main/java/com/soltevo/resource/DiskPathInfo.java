package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* Information about host side connection of the disk.
**/
public class DiskPathInfo implements Serializable {
  /**
   * Class object of this type, kept in a public static field so it can be read without an
   * instance. Reassigning it changes the value every reader sees.
   */
  public static Class naSchema = DiskPathInfo.class;
  /**
   * Gson writes the SerializedName value as the JSON key. When Gson is built to exclude fields
   * without Expose, only annotated fields like this one are read or written.
   */
  @Expose
  @SerializedName(value = "initiator")
  private String initiator;

  /**
   * The key "node.name" is a single flat JSON key containing a dot. Gson does not treat the dot as
   * nesting, so the payload must carry it literally.
   */
  @Expose
  @SerializedName(value = "node.name")
  private String nodeName;

  @Expose
  @SerializedName(value = "node.uuid")
  private String nodeUuid;

  @Expose
  @SerializedName(value = "port_name")
  private String portName;

  @Expose
  @SerializedName(value = "port_type")
  private PortTypeEnum portType;

  /**
   * Allowed port types. Each constant holds the lowercase wire value that getValue and toString
   * return.
   */
  public enum PortTypeEnum {
    /**
     * Gson writes the lowercase name and also accepts the uppercase alternate when reading, so
     * "sas" and "SAS" both map to SAS.
     */
    @SerializedName(value="sas", alternate = {"SAS"})
    SAS("sas"),

    @SerializedName(value="fc", alternate = {"FC"})
    FC("fc"),

    @SerializedName(value="nvme", alternate = {"NVME"})
    NVME("nvme");

    private String value;

    PortTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf keeps this from throwing if value were null; it would return the text
      // "null" instead.
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match against the lowercase value only. fromValue("SAS") returns null
     * even though Gson accepts "SAS" through the alternate.
     */
    public static DiskPathInfo.PortTypeEnum fromValue(String value) {
      for (DiskPathInfo.PortTypeEnum b : DiskPathInfo.PortTypeEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      // An unknown input or a null input falls through to here, so callers must handle a null
      // result.
      return null;
    }
  }
  @Expose
  @SerializedName(value = "vmdisk_hypervisor_file_name")
  private String vmdiskHypervisorFileName;

  @Expose
  @SerializedName(value = "wwnn")
  private String wwnn;

  @Expose
  @SerializedName(value = "wwpn")
  private String wwpn;

  /**
   * Lists Java field names, not JSON keys (for example "nodeName", not "node.name"). A new list is
   * built on each call, so callers may modify it.
   */
  protected List<String> getGettableField() {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("initiator");
    arrayList.add("nodeName");
    arrayList.add("nodeUuid");
    arrayList.add("portName");
    arrayList.add("portType");
    arrayList.add("vmdiskHypervisorFileName");
    arrayList.add("wwnn");
    arrayList.add("wwpn");
    return arrayList;
  }
  /**
   * Empty list: no field of this type is accepted when creating a resource.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }
  /**
   * Empty list: no field of this type can be changed by a patch either.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Sets the initiator of the disk
   *
   * @param initiator
   * @return
   */
  public DiskPathInfo withInitiator(String initiator) {
    this.initiator = initiator;
    return this;
  }

  /**
  * Initiator of the disk
  *
  **/

  public String getInitiator() {
    return initiator;
  }

  /**
   *sets initiator
   * @param initiator
   */
  public void setInitiator(String initiator) {
    this.initiator = initiator;
  }

  /**
   * Sets the name of the node that hosts the disks
   *
   * @param nodeName
   * @return
   */
  public DiskPathInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
  * Name of the node that hosts the disks
  *
  **/

  public String getNodeName() {
    return nodeName;
  }

  /**
   *sets nodeName
   * @param nodeName
   */
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  /**
   * Sets the unique identifier of the node that hosts the disk.
   *
   * @param nodeUuid
   * @return
   */
  public DiskPathInfo withNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
    return this;
  }

  /**
  * Unique identifier of the node that hosts the disk.
  *
  **/

  public String getNodeUuid() {
    return nodeUuid;
  }

  /**
   *sets nodeUuid
   * @param nodeUuid
   */
  public void setNodeUuid(String nodeUuid) {
    this.nodeUuid = nodeUuid;
  }

  /**
   * Sets the local target port name
   *
   * @param portName
   * @return
   */
  public DiskPathInfo withPortName(String portName) {
    this.portName = portName;
    return this;
  }

  /**
  * Local target port name
  *
  **/

  public String getPortName() {
    return portName;
  }

  /**
   *sets portName
   * @param portName
   */
  public void setPortName(String portName) {
    this.portName = portName;
  }

  /**
   * Sets the port type of the disk.  types are SAS, FC, NVME
   *
   * @param portType
   * @return
   */
  public DiskPathInfo withPortType(PortTypeEnum portType) {
    this.portType = portType;
    return this;
  }

  /**
  * Supported port types are SAS, FC and NVME
  *
  **/

  public PortTypeEnum getPortType() {
    return portType;
  }

  /**
   *sets portType
   * @param portType
   */
  public void setPortType(PortTypeEnum portType) {
    this.portType = portType;
  }

  /**
   * Sets the name of the virtual disk device file that the hypervisor uses to represent the disk
   *
   * @param vmdiskHypervisorFileName
   * @return
   */
  public DiskPathInfo withVmdiskHypervisorFileName(String vmdiskHypervisorFileName) {
    this.vmdiskHypervisorFileName = vmdiskHypervisorFileName;
    return this;
  }

  /**
  * Name of the virtual disk device file that the hypervisor uses to represent the disk
  *
  **/

  public String getVmdiskHypervisorFileName() {
    return vmdiskHypervisorFileName;
  }

  /**
   *sets vmdiskHypervisorFileName
   * @param vmdiskHypervisorFileName
   */
  public void setVmdiskHypervisorFileName(String vmdiskHypervisorFileName) {
    this.vmdiskHypervisorFileName = vmdiskHypervisorFileName;
  }

  /**
   * Sets the wwnn of the disk
   *
   * @param wwnn
   * @return
   */
  public DiskPathInfo withWwnn(String wwnn) {
    this.wwnn = wwnn;
    return this;
  }

  /**
  * Local target port wwnn
  *
  **/

  public String getWwnn() {
    return wwnn;
  }

  /**
   *sets wwnn
   * @param wwnn
   */
  public void setWwnn(String wwnn) {
    this.wwnn = wwnn;
  }

  /**
   * Sets the wwpn of the disk
   *
   * @param wwpn
   * @return
   */
  public DiskPathInfo withWwpn(String wwpn) {
    this.wwpn = wwpn;
    return this;
  }

  /**
  * Local target port wwpn
  *
  **/

  public String getWwpn() {
    return wwpn;
  }

  /**
   *sets wwpn
   * @param wwpn
   */
  public void setWwpn(String wwpn) {
    this.wwpn = wwpn;
  }

  /**
   * Copy fields from resourceB into resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(DiskPathInfo resourceA, DiskPathInfo resourceB) {
    // A null target gets a fresh instance that exists only inside this call. The caller's
    // reference stays null and receives nothing.
    if (resourceA == null) {
      resourceA = new DiskPathInfo();
    }
    // This is false when resourceB is null, so a null source leaves the target untouched. Values
    // are copied by reference; Strings and the enum are immutable, so sharing them is harmless.
    if (resourceA instanceof DiskPathInfo && resourceB instanceof DiskPathInfo) {
      resourceA.setInitiator(resourceB.getInitiator());
      resourceA.setNodeName(resourceB.getNodeName());
      resourceA.setNodeUuid(resourceB.getNodeUuid());
      resourceA.setPortName(resourceB.getPortName());
      resourceA.setPortType(resourceB.getPortType());
      resourceA.setVmdiskHypervisorFileName(resourceB.getVmdiskHypervisorFileName());
      resourceA.setWwnn(resourceB.getWwnn());
      resourceA.setWwpn(resourceB.getWwpn());
    }
  }

  /**
   * * Compares the equality of two DiskPathInfo objects.
   *
   * this object will be equal to another if the values of each of the  fields of one object are equal to the values of each of the fields of another object.
   *
   * @param o The object to compare this instance with.
   *
   * @return True if and only if the fields of the two DiskPathInfo objects are the same.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass is never equal to a DiskPathInfo, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiskPathInfo diskPathInfo = (DiskPathInfo) o;
    return Objects.equals(this.initiator, diskPathInfo.initiator) &&
        Objects.equals(this.nodeName, diskPathInfo.nodeName) &&
        Objects.equals(this.nodeUuid, diskPathInfo.nodeUuid) &&
        Objects.equals(this.portName, diskPathInfo.portName) &&
        Objects.equals(this.portType, diskPathInfo.portType) &&
        Objects.equals(this.vmdiskHypervisorFileName, diskPathInfo.vmdiskHypervisorFileName) &&
        Objects.equals(this.wwnn, diskPathInfo.wwnn) &&
        Objects.equals(this.wwpn, diskPathInfo.wwpn);
  }
  /**
   * *Returns a hash code value for the object.
   **calculates the hash value on each fields of the object
   * @return hash value of the object
   */
  @Override
  public int hashCode() {
    // This must hash exactly the fields that equals compares. Adding a field to one without the
    // other breaks HashMap and HashSet lookups.
    return Objects.hash(initiator,nodeName,nodeUuid,portName,portType,vmdiskHypervisorFileName,wwnn,wwpn);
  }

  /**
  * Returns a string representation of the object
  * @return
  * **/
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiskPathInfo {\n");

    sb.append("    initiator: ").append(toIndentedString(initiator)).append("\n");
    sb.append("    nodeName: ").append(toIndentedString(nodeName)).append("\n");
    sb.append("    nodeUuid: ").append(toIndentedString(nodeUuid)).append("\n");
    sb.append("    portName: ").append(toIndentedString(portName)).append("\n");
    sb.append("    portType: ").append(toIndentedString(portType)).append("\n");
    sb.append("    vmdiskHypervisorFileName: ").append(toIndentedString(vmdiskHypervisorFileName)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested multi-line values by four spaces. For example, "a\nb" becomes "a\n    b". A
   * null value prints as the text "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


}
