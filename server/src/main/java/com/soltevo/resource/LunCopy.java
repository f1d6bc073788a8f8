/*
 * LunCopy is a Gson-mapped holder for one source and a list of destinations, with field-name lists
 * saying which of them may be read, posted or patched. Builders and setters fill it, and
 * copyFields moves one instance's values into another.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
  * LunCopy class is Java mapping for LunCopy resource.
  * A LUN copy creates or updates one or more destination LUNs from a single source LUN.
  */
public class LunCopy implements Serializable{

  public static Class naSchema = LunCopy.class;

  /**
   * Starts as null rather than an empty list, so a LunCopy with no destinations set has no list at
   * all.
   */
  @Expose
  @SerializedName("destinations")
  private List<LunCopyDestinations> destinations = null;

  @Expose
  @SerializedName("source")
  private LunCopySource source;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("destinations");
    gettableFields.add("source");
    return gettableFields;
  }

  /**
   * Only source is postable and patchable; destinations appears only in the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("source");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("source");
    return patchableFields;
  }

  /**
   * Creates the list on first use so that adding to a fresh object works; two calls give a list of
   * size 2, in call order.
   */
  public LunCopy addDestinationsItem(LunCopyDestinations destinationsItem) {
    if (this.destinations == null) {
      this.destinations = new ArrayList<>();
    }
    this.destinations.add(destinationsItem);
    return this;
  }

  /**
    * Sets destinations
    * @return this object
	*/
  public LunCopy withDestinations(List<LunCopyDestinations> destinations) {
    // Keeps the caller's list itself, so later changes the caller makes to that list show up here.
    this.destinations = destinations;
    return this;
  }

  /**
    * Gets destinations
    * @return destinations
	*/
  public List<LunCopyDestinations> getDestinations() {
    return destinations;
  }

  public void setDestinations(List<LunCopyDestinations> destinations) {
    this.destinations = destinations;
  }


  /**
    * Sets source
	* source
    * @return this object
	*/
  public LunCopy withSource(LunCopySource source) {
    this.source = source;
    return this;
  }

  /**
    * Gets source
	* source
    * @return source
	*/
  public LunCopySource getSource() {
    return source;
  }

  public void setSource(LunCopySource source) {
    this.source = source;
  }



  public static void copyFields(LunCopy resourceA, LunCopy resourceB) {
    if (resourceA == null) {
      resourceA = new LunCopy();
    }
    // If resourceB is null the instanceof test fails and nothing is copied.
    if (resourceA instanceof LunCopy && resourceB instanceof LunCopy) {
      LunCopy lunCopyA = resourceA;
      LunCopy lunCopyB = resourceB;
      // Copies into a new ArrayList so A and B never share one list object, though the elements
      // themselves are shared; a null list stays null.
      lunCopyA.setDestinations(lunCopyB.getDestinations() != null
       ? new ArrayList<LunCopyDestinations>(lunCopyB.getDestinations())
       : null);
      LunCopySource.copyFields(lunCopyA.getSource(), lunCopyB.getSource());
      // After the nested copy, A holds B's source object itself, not a separate copy.
      lunCopyA.setSource(lunCopyB.getSource());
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
    LunCopy lunCopy = (LunCopy) o;
    // List equality is order-sensitive, so the same destinations in a different order are not
    // equal.
    return
       Objects.equals(destinations, lunCopy.destinations) &&
       Objects.equals(source, lunCopy.source);
  }

  @Override
  public int hashCode() {
    return Objects.hash(destinations, source);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunCopy {\n");
    sb.append("    destinations: ").append(toIndentedString(destinations)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented
   * by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested output, e.g. "a\nb" becomes "a\n    b", so child lines sit under their field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
