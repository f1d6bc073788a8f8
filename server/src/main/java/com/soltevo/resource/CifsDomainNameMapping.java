package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CifsDomainNameMapping
 */
public class CifsDomainNameMapping implements Serializable {
  /**
   * Схема получения
   */
  public static Class naSchema = CifsDomainNameMapping.class;

  /**
   * Postable and patchable, unlike the fields of the enclosing CifsDomain.
   */
  @SerializedName("trusted_domains")
  @Expose
 /**
  * List of domains to explicitly mark as trusted during automated name mapping
  */
  private List<String> trustedDomains = null;

  public CifsDomainNameMapping() {super();}
  protected List<String> getGettableField(){
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("trustedDomains");
    return gettableFields;
  }

  protected List<String> getPostableField(){
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("trustedDomains");
    return postableFields;
  }

  protected List<String> getPatchableField(){
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("trustedDomains");
    return patchableFields;
  }

  /**
   * List of domains to explicitly mark as trusted during automated name mapping
   * @param trustedDomainsItem
   * @return CifsDomainNameMapping
  **/
  public CifsDomainNameMapping addTrustedDomainsItem(String trustedDomainsItem) {
    // Creating the list lazily keeps the field null until the first item is added, so Gson leaves
    // it out of the request body.
    if (this.trustedDomains == null) {
      this.trustedDomains = new ArrayList<>();
    }
    this.trustedDomains.add(trustedDomainsItem);
    return this;
  }

  /**
   * List of domains to explicitly mark as trusted during automated name mapping
   * @param trustedDomains
   * @return CifsDomainNameMapping
  **/
  public CifsDomainNameMapping withTrustedDomains(List<String> trustedDomains) {
    this.trustedDomains = trustedDomains;
    return this;
  }

 /**
   * List of domains to explicitly mark as trusted during automated name mapping
   * @return trustedDomains
  **/
  public List<String> getTrustedDomains() {
    return trustedDomains;
  }

 /**
   * List of domains to explicitly mark as trusted during automated name mapping
   * @param trustedDomains
  **/
  public void setTrustedDomains(List<String> trustedDomains) {
    this.trustedDomains = trustedDomains;
  }

  /**
   * The list reference is shared, not copied, so later changes to B's list also show up in A. If A
   * is null, the copy is made into a new object that is discarded, and nothing happens.
   */
  public static void copyFields (CifsDomainNameMapping resourceA, CifsDomainNameMapping resourceB) {
    if (resourceA == null){
      resourceA = new CifsDomainNameMapping();
    }
    if (resourceA instanceof CifsDomainNameMapping && resourceB instanceof CifsDomainNameMapping) {
      CifsDomainNameMapping cifsDomainNameMappingA = resourceA;
      CifsDomainNameMapping cifsDomainNameMappingB = resourceB;
      cifsDomainNameMappingA.setTrustedDomains(cifsDomainNameMappingB.getTrustedDomains());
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
    CifsDomainNameMapping cifsDomainNameMapping = (CifsDomainNameMapping) o;
    return Objects.equals(this.trustedDomains, cifsDomainNameMapping.trustedDomains);
  }

  @Override
  public int hashCode() {
    return Objects.hash(trustedDomains);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CifsDomainNameMapping {\n");
    
    sb.append("    trustedDomains: ").append(toIndentedString(trustedDomains)).append("\n");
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
