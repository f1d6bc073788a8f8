/*
 * Describes where a logical unit sits, by its logical unit name and by nested Node, Qtree and
 * Volume objects, all mapped by Gson. Its field lists use dotted paths such as node.name to reach
 * into the nested objects. The postable and patchable lists are identical, and they leave out
 * every .links path, which appears only in the gettable list. copyFields hands each nested pair to
 * that type's own copyFields before adopting B's references, and equals, hashCode and toString
 * cover the four fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LunLocation implements Serializable {
    public static Class naSchema = LunLocation.class;
  @Expose
  @SerializedName("logical_unit")
  private String logicalUnit;

  @Expose
  @SerializedName("node")
  private Node node;

  @Expose
  @SerializedName("qtree")
  private Qtree qtree;

  @Expose
  @SerializedName("volume")
  private Volume volume;
  /**
   * Entries are dotted paths into the nested objects: qtree.id, for instance, names the id
   * property of the Qtree, so access is stated per nested property rather than per whole object.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("logicalUnit");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    gettableFields.add("qtree.links");
    gettableFields.add("qtree.id");
    gettableFields.add("qtree.name");
    gettableFields.add("volume.links");
    gettableFields.add("volume.name");
    gettableFields.add("volume.uuid");
    return gettableFields;
  }

  /**
   * Holds the same seven entries as getPatchableField, with the links of node, qtree and volume
   * left out of both.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("logicalUnit");
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    postableFields.add("qtree.id");
    postableFields.add("qtree.name");
    postableFields.add("volume.name");
    postableFields.add("volume.uuid");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("logicalUnit");
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    patchableFields.add("qtree.id");
    patchableFields.add("qtree.name");
    patchableFields.add("volume.name");
    patchableFields.add("volume.uuid");
    return patchableFields;
  }


  
  public LunLocation withLogicalUnit(String logicalUnit) {
    this.logicalUnit = logicalUnit;
    return this;
  }

   /**
   * Get logicalUnit
   * @return logicalUnit
  **/
  
  public String getLogicalUnit() {
    return logicalUnit;
  }

  public void setLogicalUnit(String logicalUnit) {
    this.logicalUnit = logicalUnit;
  }

  
  public LunLocation withNode(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  
  public LunLocation withQtree(Qtree qtree) {
    this.qtree = qtree;
    return this;
  }

   /**
   * Get qtree
   * @return qtree
  **/
  
  public Qtree getQtree() {
    return qtree;
  }

  public void setQtree(Qtree qtree) {
    this.qtree = qtree;
  }

  
  public LunLocation withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  
  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  

  /**
   * Copy field values from one LunLocation object to another.
   * @param resourceA LunLocation object.
   * @param resourceB LunLocation object.
   */
  public static void copyFields(LunLocation resourceA, LunLocation resourceB) {
    if (null == resourceA) {
      resourceA = new LunLocation();
    }
    // With a null resourceB the instanceof test fails and the call copies nothing.
    if ( resourceA instanceof LunLocation && resourceB instanceof LunLocation){
       LunLocation lunLocationA = resourceA;
       LunLocation lunLocationB = resourceB;
       lunLocationA.setLogicalUnit(lunLocationB.getLogicalUnit());
       // Node.copyFields runs on the nested pair, then setNode makes A hold B's Node instance
       // itself, and qtree and volume repeat this order.
       Node.copyFields(lunLocationA.getNode(),lunLocationB.getNode());
       lunLocationA.setNode(lunLocationB.getNode());
       Qtree.copyFields(lunLocationA.getQtree(),lunLocationB.getQtree());
       lunLocationA.setQtree(lunLocationB.getQtree());
       Volume.copyFields(lunLocationA.getVolume(),lunLocationB.getVolume());
       lunLocationA.setVolume(lunLocationB.getVolume());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // The exact-class check means a subclass instance never equals a LunLocation.
      return false;
    }
    LunLocation lunLocation = (LunLocation) o;
    return Objects.equals(logicalUnit, lunLocation.logicalUnit) &&
        Objects.equals(node, lunLocation.node) &&
        Objects.equals(qtree, lunLocation.qtree) &&
        Objects.equals(volume, lunLocation.volume);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order.
    return Objects.hash(logicalUnit, node, qtree, volume);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunLocation {\n");
    
    sb.append("    logicalUnit: ").append(toIndentedString(logicalUnit)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    qtree: ").append(toIndentedString(qtree)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
    // Indents the nested node, qtree or volume text by four spaces after each newline, so "x\ny"
    // prints as "x\n    y" inside this object's braces, and a null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
