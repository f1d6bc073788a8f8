package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* An HA pair and its DR partner
**/
public class DrPair implements Serializable {
  /**
   * Class object of this type, kept in a public static field so it can be read without an
   * instance.
   */
  public static Class naSchema = DrPair.class;
  @Expose
  @SerializedName(value = "node")
  private Node node;

  @Expose
  @SerializedName(value = "partner")
  private Node partner;

  /**
   * Entries are dotted paths into the nested Node objects, not top-level fields. The links entries
   * appear only here, so links can be read but not sent.
   */
  protected List<String> getGettableField() {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("node.links");
    arrayList.add("node.name");
    arrayList.add("node.uuid");
    arrayList.add("partner.links");
    arrayList.add("partner.name");
    arrayList.add("partner.uuid");
    return arrayList;
  }
  /**
   * Only the name and uuid of each Node may be supplied when creating a resource.
   */
  protected List<String> getPostableField() {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("node.name");
    arrayList.add("node.uuid");
    arrayList.add("partner.name");
    arrayList.add("partner.uuid");
    return arrayList;
  }
  /**
   * Patches accept the same node and partner paths that a create accepts.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("node.name");
    arrayList.add("node.uuid");
    arrayList.add("partner.name");
    arrayList.add("partner.uuid");
    return arrayList;
  }

  /**
   * Sets a node in an HA pair.
   *
   * @param node
   * @return
   */
  public DrPair withNode(Node node) {
    this.node = node;
    return this;
  }

  /**
  * A node in an HA pair.
  *
  **/

  public Node getNode() {
    return node;
  }

  /**
   *sets node
   * @param node
   */
  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * Sets the HA partner of the node.
   *
   * @param partner
   * @return
   */
  public DrPair withPartner(Node partner) {
    this.partner = partner;
    return this;
  }

  /**
  * HA partner of the node.
  *
  **/

  public Node getPartner() {
    return partner;
  }

  /**
   *sets partner
   * @param partner
   */
  public void setPartner(Node partner) {
    this.partner = partner;
  }

  /**
   * Copy fields from resourceB into resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(DrPair resourceA, DrPair resourceB) {
    // A null target gets a fresh instance that exists only inside this call. The caller's
    // reference stays null and receives nothing.
    if (resourceA == null) {
      resourceA = new DrPair();
    }
    if (resourceA instanceof DrPair && resourceB instanceof DrPair) {
      // Node.copyFields runs first on the target's current Node, then setNode replaces that Node
      // with the source's own Node object. Afterwards both pairs share one Node, and a change made
      // through either is visible in the other.
      Node.copyFields(resourceA.getNode(), resourceB.getNode());
      resourceA.setNode(resourceB.getNode());
      // The partner is handled the same way: after this step the target shares the source's
      // partner Node object.
      Node.copyFields(resourceA.getPartner(), resourceB.getPartner());
      resourceA.setPartner(resourceB.getPartner());
    }
  }

  /**
   * * Compares the equality of two DrPair objects.
   *
   * this object will be equal to another if the values of each of the  fields of one object are equal to the values of each of the fields of another object.
   *
   * @param o The object to compare this instance with.
   *
   * @return True if and only if the fields of the two DrPair objects are the same.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DrPair drPair = (DrPair) o;
    // Equality delegates to Node.equals for both node and partner. Two pairs with null nodes
    // compare equal.
    return Objects.equals(this.node, drPair.node) &&
        Objects.equals(this.partner, drPair.partner);
  }
  /**
   * *Returns a hash code value for the object.
   **calculates the hash value on each fields of the object
   * @return hash value of the object
   */
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(node,partner);
  }

  /**
  * Returns a string representation of the object
  * @return
  * **/
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DrPair {\n");

    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    partner: ").append(toIndentedString(partner)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested Node's multi-line text is indented by four extra spaces, so it nests under its
    // "node:" or "partner:" label.
    return o.toString().replace("\n", "\n    ");
  }


}
