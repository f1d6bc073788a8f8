/*
 * Holds two optional Boolean flags as a Gson-mapped value object, with the same fluent, get and
 * set accessors, field lists, copy, equality and indented toString pattern as the other resource
 * models, but with no Resource base class or REST methods. Only @Expose fields take part in JSON,
 * and a null flag means the value is unset.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SoftwareDataEncryption implements Serializable 
{
  public static Class naSchema = SoftwareDataEncryption.class;
  
  
  
  @Expose
  @SerializedName("conversion_enabled")
  private Boolean conversionEnabled = null;
  /**
   * The JSON name is exactly the annotation string and differs from the Java field name, so
   * renaming either one changes which JSON property binds here.
   */
  @Expose
  @SerializedName("disabled_bynaDefault") 
  private Boolean disabledByDefault = null;

  /**
  * Gets the field list which can be used in GET API
  */
  protected List<String> getGettableField() 
  {
    List<String> names = new ArrayList<String>();
				names.add("conversionEnabled");
				names.add("disabledByDefault");
		    return names;
  }

  /**
  * Gets the field list which can be used in POST API
  */
  protected List<String> getPostableField() 
  {
    // Neither flag is listed for POST, while both are listed for PATCH.
    return new ArrayList<String>();
  }
    
  /**
  * Gets the field list which can be used in PATCH API
  */
  protected List<String> getPatchableField() 
  {
    List<String> names = new ArrayList<String>();
				names.add("conversionEnabled");
				names.add("disabledByDefault");
	        return names;
  }


  public SoftwareDataEncryption withConversionEnabled(Boolean conversionEnabled) {
    this.conversionEnabled = conversionEnabled;
    return this;
  }

  /**
   * Get conversionEnabled
   *
   * @return conversionEnabled
   **/
  
  public Boolean isConversionEnabled() {
    // Returns a Boolean that is null when unset; unboxing it into a boolean then throws
    // NullPointerException.
    return conversionEnabled;
  }



  public void setConversionEnabled(Boolean conversionEnabled) {
    this.conversionEnabled = conversionEnabled;
  }
  public SoftwareDataEncryption withDisabledByDefault(Boolean disabledByDefault) {
    this.disabledByDefault = disabledByDefault;
    return this;
  }

  /**
   * Get disabledByDefault
   *
   * @return disabledByDefault
   **/
  
  public Boolean isDisabledByDefault() {
    return disabledByDefault;
  }



  public void setDisabledByDefault(Boolean disabledByDefault) {
    this.disabledByDefault = disabledByDefault;
  }

  /**
   * Copy resource from another 
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(SoftwareDataEncryption resourceA, SoftwareDataEncryption resourceB) {
    // A null source fails the instanceof test, so nothing is copied.
    if (resourceA == null)
      resourceA = new SoftwareDataEncryption();
    if (!(resourceA instanceof SoftwareDataEncryption) || !(resourceB instanceof SoftwareDataEncryption))
      return;

    SoftwareDataEncryption tempA = resourceA;
    SoftwareDataEncryption tempB = resourceB;
				    // Both flags are copied as is, so a null in the source clears the target's
				    // flag.
				    tempA.setConversionEnabled(tempB.isConversionEnabled());
				    tempA.setDisabledByDefault(tempB.isDisabledByDefault());
			  }
    
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SoftwareDataEncryption softwareDataEncryption = (SoftwareDataEncryption) o;
    // Two objects are equal only if both flags match, with null matching only null.
    return Objects.equals(this.conversionEnabled, softwareDataEncryption.conversionEnabled) &&
        Objects.equals(this.disabledByDefault, softwareDataEncryption.disabledByDefault);
  }

  @Override
  public int hashCode() {
    return Objects.hash(conversionEnabled, disabledByDefault);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SoftwareDataEncryption {\n");
        sb.append("    conversionEnabled: ").append(toIndentedString(conversionEnabled)).append("\n");
            sb.append("    disabledByDefault: ").append(toIndentedString(disabledByDefault)).append("\n");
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
    // Indents each line after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }


}
