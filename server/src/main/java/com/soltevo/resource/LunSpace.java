/*
 * Holds the used and size counts as Longs plus a nested guarantee part. used is only gettable,
 * while guarantee and size are gettable, postable and patchable. copyFields passes the guarantee
 * down to LunSpaceGuarantee.copyFields before sharing B's guarantee object with A, and equals,
 * hashCode and toString cover all three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LunSpace: a part of the records of the cluster REST API.
 */
public class LunSpace implements Serializable {

  public static Class naSchema = LunSpace.class;

  /**
   * Boxed Long, so null means the value is absent rather than zero.
   */
  @Expose
  @SerializedName("used")
  private Long used;
  @Expose
  @SerializedName("guarantee")
  private LunSpaceGuarantee guarantee;
  @Expose
  @SerializedName("size")
  private Long size;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("used");
    gettableFields.add("guarantee");
    gettableFields.add("size");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    // used is left out, so it can be read but not sent in a POST or PATCH.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("guarantee");
    postableFields.add("size");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("guarantee");
    patchableFields.add("size");
    return patchableFields;
  }

  public LunSpace withUsed(Long used) {
    this.used = used;
    return this;
  }

  public Long getUsed() {
    return used;
  }

  public void setUsed(Long used) {
    this.used = used;
  }

  public LunSpace withGuarantee(LunSpaceGuarantee guarantee) {
    this.guarantee = guarantee;
    return this;
  }

  public LunSpaceGuarantee getGuarantee() {
    return guarantee;
  }

  public void setGuarantee(LunSpaceGuarantee guarantee) {
    this.guarantee = guarantee;
  }

  public LunSpace withSize(Long size) {
    this.size = size;
    return this;
  }

  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(LunSpace resourceA, LunSpace resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // used is copied even though it is only gettable, because copyFields does not consult the
    // field lists.
    resourceA.setUsed(resourceB.getUsed());
    // Writes B's guarantee values into A's current guarantee object, then the next line makes A
    // share B's object; when A's guarantee is null, this step does nothing.
    LunSpaceGuarantee.copyFields(resourceA.getGuarantee(), resourceB.getGuarantee());
    resourceA.setGuarantee(resourceB.getGuarantee());
    resourceA.setSize(resourceB.getSize());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunSpace other = (LunSpace) o;
    // All three fields must match, and the guarantee is compared through its own equals.
    return Objects.equals(this.used, other.used) &&
        Objects.equals(this.guarantee, other.guarantee) &&
        Objects.equals(this.size, other.size);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal objects get equal hashes.
    return Objects.hash(used, guarantee, size);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunSpace {\n");
    sb.append("    used: ").append(toIndentedString(used)).append("\n");
    sb.append("    guarantee: ").append(toIndentedString(guarantee)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Multi-line values such as the nested guarantee get four extra spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }
}
