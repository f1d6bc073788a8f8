/*
 * Describes the source side of a copy as a Gson-mapped value: a self link, a throughput cap, a
 * name, a uuid and a nested LunCopySourceProgress. Its field lists split by request kind:
 * maxThroughput, name and uuid may be posted, maxThroughput and progress may be patched, and links
 * appears only in the gettable list. copyFields takes the two nested objects through their own
 * copyFields before adopting B's references. equals, hashCode and toString cover the same five
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LunCopySource implements Serializable {
    public static Class naSchema = LunCopySource.class;
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("max_throughput")
  private Long maxThroughput;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("progress")
  private LunCopySourceProgress progress;

  @Expose
  @SerializedName("uuid")
  private String uuid;
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("maxThroughput");
    gettableFields.add("name");
    gettableFields.add("progress");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * name and uuid appear here but not in the patchable list, while maxThroughput appears in both,
   * and each call returns a fresh list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("maxThroughput");
    postableFields.add("name");
    postableFields.add("uuid");
    return postableFields;
  }

  /**
   * progress is listed as patchable as a whole object, and LunCopySourceProgress's own patchable
   * list names only its state.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("maxThroughput");
    patchableFields.add("progress");
    return patchableFields;
  }


  
  public LunCopySource withLinks(SelfLink links) {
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

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  
  public LunCopySource withMaxThroughput(Long maxThroughput) {
    this.maxThroughput = maxThroughput;
    return this;
  }

   /**
   * Valid in POST, PATCH
   * @return maxThroughput
  **/
  
  public Long getMaxThroughput() {
    return maxThroughput;
  }

  public void setMaxThroughput(Long maxThroughput) {
    this.maxThroughput = maxThroughput;
  }

  
  public LunCopySource withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Valid in POST
   * @return name
  **/
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  
  public LunCopySource withProgress(LunCopySourceProgress progress) {
    this.progress = progress;
    return this;
  }

   /**
   * Get progress
   * @return progress
  **/
  
  public LunCopySourceProgress getProgress() {
    return progress;
  }

  public void setProgress(LunCopySourceProgress progress) {
    this.progress = progress;
  }

  
  public LunCopySource withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Valid in POST
   * @return uuid
  **/
  
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  

  /**
   * Copy field values from one LunCopySource object to another.
   * @param resourceA LunCopySource object.
   * @param resourceB LunCopySource object.
   */
  public static void copyFields(LunCopySource resourceA, LunCopySource resourceB) {
    if (null == resourceA) {
      resourceA = new LunCopySource();
    }
    // With a null resourceB the instanceof test fails and no field is copied.
    if ( resourceA instanceof LunCopySource && resourceB instanceof LunCopySource){
       LunCopySource lunCopySourceA = resourceA;
       LunCopySource lunCopySourceB = resourceB;
       // SelfLink.copyFields is called on the nested pair before setLinks makes A hold B's
       // SelfLink instance, and progress below follows the same two-step order.
       SelfLink.copyFields(lunCopySourceA.getLinks(),lunCopySourceB.getLinks());
       lunCopySourceA.setLinks(lunCopySourceB.getLinks());
       // Numbers and strings are assigned directly, nulls included.
       lunCopySourceA.setMaxThroughput(lunCopySourceB.getMaxThroughput());
       lunCopySourceA.setName(lunCopySourceB.getName());
       LunCopySourceProgress.copyFields(lunCopySourceA.getProgress(),lunCopySourceB.getProgress());
       lunCopySourceA.setProgress(lunCopySourceB.getProgress());
       lunCopySourceA.setUuid(lunCopySourceB.getUuid());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances from ever comparing equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunCopySource lunCopySource = (LunCopySource) o;
    return Objects.equals(links, lunCopySource.links) &&
        Objects.equals(maxThroughput, lunCopySource.maxThroughput) &&
        Objects.equals(name, lunCopySource.name) &&
        Objects.equals(progress, lunCopySource.progress) &&
        Objects.equals(uuid, lunCopySource.uuid);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, which keeps hashCode consistent with it.
    return Objects.hash(links, maxThroughput, name, progress, uuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunCopySource {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    maxThroughput: ").append(toIndentedString(maxThroughput)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four spaces, so the links or
    // progress block sits visibly inside this object's braces, and a null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
