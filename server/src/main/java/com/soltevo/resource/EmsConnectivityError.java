/*
 * Pairs an EMS message with a node, mapped to and from JSON by Gson through the @Expose and
 * SerializedName annotations. It has no path or request methods of its own. It is filled as a
 * value inside another object and duplicated with copyFields, which also calls the copyFields of
 * EmsUiMessage and Node.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// EMS Status
public class EmsConnectivityError implements Serializable {
  public static Class naSchema = EmsConnectivityError.class;

  // Eligible GET fields.
  @Expose
  @SerializedName("message")
  private EmsUiMessage message;
  @Expose
  @SerializedName("node")
  private Node node;

  /**
   * Node fields are listed as dotted paths such as node.name, while message is listed as a whole.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("message");
    gettableFields.add("node.links");
    gettableFields.add("node.name");
    gettableFields.add("node.uuid");
    return gettableFields;
  }

  /**
   * Only the node's name and uuid may be posted or patched; message is left out of both lists.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("node.name");
    postableFields.add("node.uuid");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("node.name");
    patchableFields.add("node.uuid");
    return patchableFields;
  }

  public EmsConnectivityError withMessage(EmsUiMessage message) {
    this.message = message;
    return this;
  }
  public EmsUiMessage getMessage() {
    return this.message;
  }
  public void setMessage(EmsUiMessage message) {
    this.message = message;
  }
  /**
    * Node
  **/
  public EmsConnectivityError withNode(Node node) {
    this.node = node;
    return this;
  }
  public Node getNode() {
    return this.node;
  }
  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * A null resourceB skips all copying, because instanceof is false for null. Otherwise the nested
   * copyFields for message and node run first, and then A is given B's own message and node
   * objects, so A and B share them afterwards.
   */
  public static void copyFields(EmsConnectivityError resourceA, EmsConnectivityError resourceB) {
    if(resourceA == null) {
      resourceA = new EmsConnectivityError();
    }
    if (resourceA instanceof EmsConnectivityError && resourceB instanceof EmsConnectivityError) {
      EmsConnectivityError emsConnectivityErrorA = resourceA;
      EmsConnectivityError emsConnectivityErrorB = resourceB;
      EmsUiMessage.copyFields(emsConnectivityErrorA.getMessage(), emsConnectivityErrorB.getMessage());
      emsConnectivityErrorA.setMessage(emsConnectivityErrorB.getMessage());
      Node.copyFields(emsConnectivityErrorA.getNode(), emsConnectivityErrorB.getNode());
      emsConnectivityErrorA.setNode(emsConnectivityErrorB.getNode());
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
    EmsConnectivityError emsConnectivityError = (EmsConnectivityError) o;
    // Both fields must match, and hashCode hashes the same pair.
    return Objects.equals(this.message, emsConnectivityError.message) &&
        Objects.equals(this.node, emsConnectivityError.node);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message, node);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsConnectivityError {\n");

    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
