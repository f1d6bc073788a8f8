/*
 * Carries a service record with a nested AdDomainSvm, a name and a boxed enabled flag, each mapped
 * to a JSON key through Gson annotations. All three fields are listed as gettable, while the
 * postable and patchable lists are empty. Values go in through chained with methods or plain
 * setters, copyFields moves them from one instance to another, and equals, hashCode and toString
 * each cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SvmCifsService: a part of the records of the cluster REST API.
 */
public class SvmCifsService implements Serializable {

  public static Class naSchema = SvmCifsService.class;

  @Expose
  @SerializedName("ad_domain")
  private AdDomainSvm adDomain;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * A boxed Boolean lets null stand for a value that is not present, distinct from false.
   */
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  /**
   * These are Java field names, so the JSON key "ad_domain" appears here as "adDomain".
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("adDomain");
    gettableFields.add("name");
    gettableFields.add("enabled");
    return gettableFields;
  }

  /**
   * Empty, so none of these fields is offered through this list for a create request.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public SvmCifsService withAdDomain(AdDomainSvm adDomain) {
    this.adDomain = adDomain;
    return this;
  }

  public AdDomainSvm getAdDomain() {
    return adDomain;
  }

  public void setAdDomain(AdDomainSvm adDomain) {
    this.adDomain = adDomain;
  }

  public SvmCifsService withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public SvmCifsService withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Returns the boxed value, so unboxing a null result into a primitive boolean throws
   * NullPointerException.
   */
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SvmCifsService resourceA, SvmCifsService resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // AdDomainSvm.copyFields receives A's current nested record as its target; the next line then
    // points A at B's own nested object, so afterwards both instances share one AdDomainSvm.
    AdDomainSvm.copyFields(resourceA.getAdDomain(), resourceB.getAdDomain());
    resourceA.setAdDomain(resourceB.getAdDomain());
    resourceA.setName(resourceB.getName());
    resourceA.setEnabled(resourceB.isEnabled());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SvmCifsService other = (SvmCifsService) o;
    // The nested record is compared through AdDomainSvm.equals, so how deep this comparison goes
    // depends on that class.
    return Objects.equals(this.adDomain, other.adDomain) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.enabled, other.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(adDomain, name, enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SvmCifsService {\n");
    // toIndentedString shifts a multi-line nested toString by four spaces so it reads as a child
    // block.
    sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
