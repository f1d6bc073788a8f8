/*
 * Groups the links of an EMS destination, namely a list of actions and a self Href, both mapped by
 * Gson through the annotations. Callers can set the action list whole with withAction or
 * setAction, or build it one item at a time with addActionItem. copyFields gives the target its
 * own action list but shares the self Href between the two objects.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// EMS destination
public class EmsEventLinks implements Serializable {
  public static Class naSchema = EmsEventLinks.class;

  // Eligible GET fields.
  @Expose
  @SerializedName("action")
  private List<EmsEventAction> action;
  @Expose
  @SerializedName("self")
  private Href self;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("action");
    gettableFields.add("self");
    return gettableFields;
  }

  /**
   * Only action may be posted or patched; self appears only in the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("action");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("action");
    return patchableFields;
  }

  /**
   * Creates the list on first use, so calling this on a fresh object yields a one-item list.
   * Otherwise it appends to whatever list was given to withAction or setAction, and that list must
   * support add.
   */
  public EmsEventLinks addActionItem(EmsEventAction actionItem) {
    if (this.action == null) {
      this.action = new ArrayList<>();
    }
    this.action.add(actionItem);
    return this;
  }
  /**
    * Actions that can be performed on the EMS
destination.
  **/
  public EmsEventLinks withAction(List<EmsEventAction> action) {
    // Stores the given list itself, not a copy, so later changes the caller makes to it show here.
    this.action = action;
    return this;
  }
  public List<EmsEventAction> getAction() {
    return this.action;
  }
  public void setAction(List<EmsEventAction> action) {
    this.action = action;
  }
  /**
    * EMS destination self link.
  **/
  public EmsEventLinks withSelf(Href self) {
    this.self = self;
    return this;
  }
  public Href getSelf() {
    return this.self;
  }
  public void setSelf(Href self) {
    this.self = self;
  }

  /**
   * A null resourceB skips all copying. The action list goes into a new ArrayList, so adding to
   * A's list leaves B's list unchanged, though the EmsEventAction items themselves are shared.
   * self is shared outright once Href.copyFields has run.
   */
  public static void copyFields(EmsEventLinks resourceA, EmsEventLinks resourceB) {
    if(resourceA == null) {
      resourceA = new EmsEventLinks();
    }
    if (resourceA instanceof EmsEventLinks && resourceB instanceof EmsEventLinks) {
      EmsEventLinks emsEventLinksA = resourceA;
      EmsEventLinks emsEventLinksB = resourceB;
      emsEventLinksA.setAction(emsEventLinksB.getAction() != null ? new ArrayList<>(emsEventLinksB.getAction()) : null);
      Href.copyFields(emsEventLinksA.getSelf(), emsEventLinksB.getSelf());
      emsEventLinksA.setSelf(emsEventLinksB.getSelf());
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
    EmsEventLinks emsEventLinks = (EmsEventLinks) o;
    // List equality depends on order, so the same actions in a different order make two objects
    // unequal; hashCode uses the same two fields.
    return Objects.equals(this.action, emsEventLinks.action) &&
        Objects.equals(this.self, emsEventLinks.self);
  }

  @Override
  public int hashCode() {
    return Objects.hash(action, self);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsEventLinks {\n");

    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    self: ").append(toIndentedString(self)).append("\n");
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
