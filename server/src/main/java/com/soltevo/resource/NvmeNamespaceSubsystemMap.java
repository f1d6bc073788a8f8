/*
 * Holds one namespace-to-subsystem mapping as a Gson-mapped value object, whose @Expose fields
 * links, anagrpid, nsid and subsystem are set through chained with-methods or plain setters. The
 * three field lists name, by dotted path, which values may be read, sent on create and sent on
 * update; only the subsystem name and uuid appear in the last two. copyFields moves every field
 * from one instance into another, first handing the nested link and subsystem objects to their own
 * copyFields. equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NvmeNamespaceSubsystemMap
 *
 */

public class NvmeNamespaceSubsystemMap implements Serializable {

  public static Class naSchema = NvmeNamespaceSubsystemMap.class;

  /**
   * get gettable field
   *
   * @return
   */
  protected List<String> getGettableField() {
    // Dotted entries such as subsystem.name address a field of the nested subsystem object rather
    // than a field of this class.
    List<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("anagrpid");
    gettableFields.add("nsid");
    gettableFields.add("subsystem.links");
    gettableFields.add("subsystem.name");
    gettableFields.add("subsystem.uuid");
    return gettableFields;
  }

  /**
   * get postable field
   *
   * @return
   */
  protected List<String> getPostableField() {
    // Only the nested subsystem's identity is accepted on create; links, anagrpid and nsid are
    // left out of this list.
    List<String> postableFields = new ArrayList<>();
    postableFields.add("subsystem.name");
    postableFields.add("subsystem.uuid");
    return postableFields;
  }

  /**
   * get patchable field
   *
   * @return
   */
  protected List<String> getPatchableField() {
    // Update accepts the same two subsystem values as create and nothing else.
    List<String> patchableFields = new ArrayList<>();
    patchableFields.add("subsystem.name");
    patchableFields.add("subsystem.uuid");
    return patchableFields;
  }

  /**
   * Serialized under the JSON key _links while the Java field is links; the field lists above use
   * the Java-side name.
   */
  @Expose
  @SerializedName("_links")
  private com.soltevo.resource.SelfLink links;

  /**
   * Returns this so calls can be chained, for example new
   * NvmeNamespaceSubsystemMap().withNsid(n).withSubsystem(s).
   */
  public NvmeNamespaceSubsystemMap withLinks(com.soltevo.resource.SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   * @return
   **/
  public com.soltevo.resource.SelfLink getLinks() {
    return links;
  }

  public void setLinks(com.soltevo.resource.SelfLink links) {
    this.links = links;
  }

  @Expose
  @SerializedName("anagrpid")
  private String anagrpid;

  public NvmeNamespaceSubsystemMap withAnagrpid(String anagrpid) {
    this.anagrpid = anagrpid;
    return this;
  }

  /**
   * Get anagrpid
   * @return
   **/
  public String getAnagrpid() {
    return anagrpid;
  }

  public void setAnagrpid(String anagrpid) {
    this.anagrpid = anagrpid;
  }

  /**
   * Namespace ID of the namespace within the NVMe subsystem map<br>
   */
  @Expose
  @SerializedName("nsid")
  private String nsid;

  public NvmeNamespaceSubsystemMap withNsid(String nsid) {
    this.nsid = nsid;
    return this;
  }

  /**
   * Namespace ID of the namespace within the NVMe subsystem map<br>
   * @return
   **/
  public String getNsid() {
    return nsid;
  }

  public void setNsid(String nsid) {
    this.nsid = nsid;
  }

  @Expose
  @SerializedName("subsystem")
  private com.soltevo.resource.NvmeSubsystem subsystem;

  public NvmeNamespaceSubsystemMap withSubsystem(com.soltevo.resource.NvmeSubsystem subsystem) {
    this.subsystem = subsystem;
    return this;
  }

  /**
   * Get subsystem
   * @return
   **/
  public com.soltevo.resource.NvmeSubsystem getSubsystem() {
    return subsystem;
  }

  public void setSubsystem(com.soltevo.resource.NvmeSubsystem subsystem) {
    this.subsystem = subsystem;
  }

  /**
  * copy field of one object to another
  * @param resourceA
  * @param resourceB
  * 
  */
  public static void copyFields(NvmeNamespaceSubsystemMap resourceA, NvmeNamespaceSubsystemMap resourceB) {
    if(resourceA == null){
      resourceA = new NvmeNamespaceSubsystemMap();
    }
    // Both parameters are already typed, so this test passes exactly when resourceB is non-null,
    // resourceA having been made non-null above; a null source leaves the target untouched.
    if ((resourceA instanceof NvmeNamespaceSubsystemMap) && (resourceB instanceof NvmeNamespaceSubsystemMap)){
      NvmeNamespaceSubsystemMap nvmeNamespaceSubsystemMapA = resourceA;
      NvmeNamespaceSubsystemMap nvmeNamespaceSubsystemMapB = resourceB;
      // The nested copy runs before the setter, and the setter then points A at B's own SelfLink
      // object, so both instances end up sharing it rather than holding separate copies.
      com.soltevo.resource.SelfLink.copyFields(nvmeNamespaceSubsystemMapA.getLinks(),nvmeNamespaceSubsystemMapB.getLinks());
        nvmeNamespaceSubsystemMapA.setLinks(nvmeNamespaceSubsystemMapB.getLinks());
            nvmeNamespaceSubsystemMapA.setAnagrpid(nvmeNamespaceSubsystemMapB.getAnagrpid());
            nvmeNamespaceSubsystemMapA.setNsid(nvmeNamespaceSubsystemMapB.getNsid());
      // Same order as for links: nested merge first, then A takes B's subsystem reference.
      com.soltevo.resource.NvmeSubsystem.copyFields(nvmeNamespaceSubsystemMapA.getSubsystem(),nvmeNamespaceSubsystemMapB.getSubsystem());
        nvmeNamespaceSubsystemMapA.setSubsystem(nvmeNamespaceSubsystemMapB.getSubsystem());
    }
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NvmeNamespaceSubsystemMap nvmeNamespaceSubsystemMap = (NvmeNamespaceSubsystemMap) o;
    // Objects.equals treats two nulls as equal, so instances with the same unset fields compare
    // equal; hashCode hashes the same four fields to stay consistent with this.
    return Objects.equals(this.links, nvmeNamespaceSubsystemMap.links) &&
        Objects.equals(this.anagrpid, nvmeNamespaceSubsystemMap.anagrpid) &&
        Objects.equals(this.nsid, nvmeNamespaceSubsystemMap.nsid) &&
        Objects.equals(this.subsystem, nvmeNamespaceSubsystemMap.subsystem);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, anagrpid, nsid, subsystem);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NvmeNamespaceSubsystemMap {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    anagrpid: ").append(toIndentedString(anagrpid)).append("\n");
    sb.append("    nsid: ").append(toIndentedString(nsid)).append("\n");
    sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested objects print across several lines; adding four spaces after each line break lines
    // them up under their field label.
    return o.toString().replace("\n", "\n    ");
  }

}
