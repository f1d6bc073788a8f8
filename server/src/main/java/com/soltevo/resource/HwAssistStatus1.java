/*
 * Holds a three-field record for Gson to read and write through the @Expose and @SerializedName
 * annotations: an enabled flag plus two HwAssistStatus values under the JSON names local and
 * partner. All three fields are gettable, but only enabled appears in the postable and patchable
 * lists. The fluent with* setters, copyFields, equals, hashCode and toString all work over the
 * same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HwAssistStatus1 implements Serializable {
  /**
   * Public, non-final static reference to this class object, reachable without an instance.
   */
  public static Class naSchema = HwAssistStatus1.class;
  
  @SerializedName("enabled")
  @Expose
  private Boolean enabled;

  @SerializedName("local")
  @Expose
  private HwAssistStatus local;

  @SerializedName("partner")
  @Expose
  private HwAssistStatus partner;

  protected List<String> getGettableField()
  {
    ArrayList<String> gettable_fields =  new ArrayList<String>();
    gettable_fields.add("enabled");
    gettable_fields.add("local");
    gettable_fields.add("partner");
    return gettable_fields;
  }

  /**
   * Only enabled may be sent on create; local and partner are never listed as writable here.
   */
  protected List<String> getPostableField()
  {
    ArrayList<String> postable_fields = new ArrayList<String>();
    postable_fields.add("enabled");

    return postable_fields;
  }

  protected List<String> getPatchableField()
  {
    ArrayList<String> patchable_fields  = new ArrayList<String>();
    patchable_fields.add("enabled");
    return patchable_fields;
  }
  
  public HwAssistStatus1 withEnabled (Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled () {
    return enabled;
  }

  public void setEnabled (Boolean enabled) {
    this.enabled = enabled;
  }

  public HwAssistStatus1 withLocal (HwAssistStatus local) {
    this.local = local;
    return this;
  }

  public HwAssistStatus getLocal () {
    return local;
  }

  public void setLocal (HwAssistStatus local) {
    this.local = local;
  }

  public HwAssistStatus1 withPartner (HwAssistStatus partner) {
    this.partner = partner;
    return this;
  }

  public HwAssistStatus getPartner () {
    return partner;
  }

  public void setPartner (HwAssistStatus partner) {
    this.partner = partner;
  }
  /**
   * Values flow from the second argument into the first, since tmp is input and Src is result. A
   * null result fails the instanceof test, so nothing is copied. A null input is replaced by a
   * fresh object held only in this method, so the caller's reference is unchanged.
   */
  public static void copyFields(HwAssistStatus1 input, HwAssistStatus1 result){
    if(input == null){
      input = new HwAssistStatus1();
    }
    if(input instanceof HwAssistStatus1 && result instanceof HwAssistStatus1){
      HwAssistStatus1 tmp = input;
      HwAssistStatus1 Src = result;
          tmp.setEnabled(Src.isEnabled());
    // After each nested copyFields call, setLocal and setPartner store Src's own objects, so both
    // instances end up sharing those references rather than holding separate copies.
    HwAssistStatus.copyFields(tmp.getLocal(), Src.getLocal());
    tmp.setLocal(Src.getLocal());
    HwAssistStatus.copyFields(tmp.getPartner(), Src.getPartner());
    tmp.setPartner(Src.getPartner());
    }
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      // The getClass comparison means a subclass instance is never equal to a plain
      // HwAssistStatus1, even with matching fields.
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      HwAssistStatus1 hwAssistStatus1 = (HwAssistStatus1) o;
      return Objects.equals(this.enabled, hwAssistStatus1.enabled) &&
          Objects.equals(this.local, hwAssistStatus1.local) &&
          Objects.equals(this.partner, hwAssistStatus1.partner);
  }

  @Override
  public int hashCode() {
      return Objects.hash(enabled, local, partner);
  }


  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class HwAssistStatus1 {\n");
      
      sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
      sb.append("    local: ").append(toIndentedString(local)).append("\n");
      sb.append("    partner: ").append(toIndentedString(partner)).append("\n");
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
      // Indents the continuation lines of nested output: a child printing a, newline, b comes back
      // as a, newline, four spaces, b, so it lines up under its field label.
      return o.toString().replace("\n", "\n    ");
  }

}
