package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The configuration for RFC2307bis.
 */
public class Rfc2307bis  implements Serializable{
/**
 * Class token for this schema. It is public and not final, so code that reads it sees whatever was
 * last assigned.
 */
public static Class naSchema = Rfc2307bis.class;
 
  @Expose
  @SerializedName("enabled")
    private Boolean enabled ;
  @Expose
  @SerializedName("group_of_unique_names")
    private String groupOfUniqueNames ;
  @Expose
  @SerializedName("maximum_groups")
    private Long maximumGroups ;
  @Expose
  @SerializedName("unique_member")
    private String uniqueMember ;
  

  /**
   * Return a list of field names by which we can get  attributes in this Resource.
   */
  protected List<String> getGettableField() {
    // These are the Java field names, not the JSON keys, so "groupOfUniqueNames" rather than
    // "group_of_unique_names".
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("enabled");
    gettableFields.add("groupOfUniqueNames");
    gettableFields.add("maximumGroups");
    gettableFields.add("uniqueMember");
    return gettableFields;
  }


  /**
   * Returns a list of fields that these resource expects as attributes.
   */
  protected List<String> getPostableField() {
    // Empty: none of these fields is accepted on create.
    return new ArrayList<String>();
  }

  
  /**
   * Same four names as the gettable list. Keep both lists in step with the fields when one is
   * added or renamed.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("enabled");
    patchableFields.add("groupOfUniqueNames");
    patchableFields.add("maximumGroups");
    patchableFields.add("uniqueMember");
    return patchableFields;
  }
  

  // Fluent setters
  /**
   * Enable or disable RFC2307bis.
   */
  public Rfc2307bis withEnabled(Boolean enabled)
  {
    this.enabled = enabled;
    return this;
  }

   /**
   * Enable or disable RFC2307bis.
   */
  public Boolean isEnabled()
  {
    // May return null when the flag was never set or was absent from the JSON. Unboxing the result
    // to boolean would then throw NullPointerException.
    return this.enabled;
  }
  
  public void setEnabled(Boolean enabled)
  {
    this.enabled = enabled;
  }


  /**
   * The String used as the base Distinguished Name when searching for group memberships.
   */
  public Rfc2307bis withGroupOfUniqueNames(String groupOfUniqueNames)
  {
    this.groupOfUniqueNames = groupOfUniqueNames;
    return this;
  }

   /**
   * The String used as the base Distinguished Name when searching for group memberships.
   */
  public String getGroupOfUniqueNames()
  {
    return this.groupOfUniqueNames;
  }
  
  public void setGroupOfUniqueNames(String groupOfUniqueNames)
  {
    this.groupOfUniqueNames = groupOfUniqueNames;
  }


  /**
   * The maximum number of groups that LDAP users are allowed.
   */
  public Rfc2307bis withMaximumGroups(Long maximumGroups)
  {
    this.maximumGroups = maximumGroups;
    return this;
  }

   /**
   * The maximum number of groups that LDAP users are allowed.
   */
  public Long getMaximumGroups()
  {
    return this.maximumGroups;
  }
  
  public void setMaximumGroups(Long maximumGroups)
  {
    this.maximumGroups = maximumGroups;
  }


  /**
   * The base Distinguished Name to search for group memberships.
   */
  public Rfc2307bis withUniqueMember(String uniqueMember)
  {
    this.uniqueMember = uniqueMember;
    return this;
  }

   /**
   * The base Distinguished Name to search for group memberships.
   */
  public String getUniqueMember()
  {
    return this.uniqueMember;
  }
  
  public void setUniqueMember(String uniqueMember)
  {
    this.uniqueMember = uniqueMember;
  }


  /**
   * Copies the field values of resourceB to resourceA.
   * @param resourceA The resource copied into.
   * @param resourceB The resource copied from.
   */
  public static void copyFields(  Rfc2307bis resourceA,   Rfc2307bis resourceB) {
    if ( resourceA == null){
      resourceA = new  Rfc2307bis();
    }
    // instanceof is false for null, so a null resourceB copies nothing.
    if ( (resourceA instanceof  Rfc2307bis) && (resourceB instanceof  Rfc2307bis)){
       Rfc2307bis rfc2307bisA = resourceA;
       Rfc2307bis rfc2307bisB = resourceB;
        
      // Plain reference assignment. Boolean, String and Long are immutable, so sharing them
      // between the two objects is harmless.
      rfc2307bisA.setEnabled(rfc2307bisB.isEnabled());
        
      rfc2307bisA.setGroupOfUniqueNames(rfc2307bisB.getGroupOfUniqueNames());
        
      rfc2307bisA.setMaximumGroups(rfc2307bisB.getMaximumGroups());
        
      rfc2307bisA.setUniqueMember(rfc2307bisB.getUniqueMember());
        
    }

  }




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // Rfc2307bis.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Rfc2307bis rfc2307bis = (Rfc2307bis) o;
    return Objects.equals(enabled, rfc2307bis.enabled)
            && Objects.equals(groupOfUniqueNames, rfc2307bis.groupOfUniqueNames)
            && Objects.equals(maximumGroups, rfc2307bis.maximumGroups)
            && Objects.equals(uniqueMember, rfc2307bis.uniqueMember);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals. Change both together, or equal objects may hash
    // differently.
    return Objects.hash(enabled, groupOfUniqueNames, maximumGroups, uniqueMember);
  }



  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Rfc2307bis {\n");
    
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    groupOfUniqueNames: ").append(toIndentedString(groupOfUniqueNames)).append("\n");
    sb.append("    maximumGroups: ").append(toIndentedString(maximumGroups)).append("\n");
    sb.append("    uniqueMember: ").append(toIndentedString(uniqueMember)).append("\n");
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
    // Indents nested lines to match the enclosing block, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }




  

}
