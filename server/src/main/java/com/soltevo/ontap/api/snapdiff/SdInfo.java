/*
 * Holds a two-field record, an optional Boolean state and an optional vserver name, as a mutable
 * bean whose with* methods set the field on this object and return it; equals and hashCode compare
 * both fields.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sd-info")
public class SdInfo implements Serializable {
   
   
   private static final long serialVersionUID = 1L;
   @Element("state")
   @Type("boolean")
   @Optional
   public void setState(Boolean state) { this.state = state; }
   /**
    * Returns the boxed Boolean, which is null when state was never set, so unboxing it can throw.
    */
   public Boolean isState() { return this.state; }
   public SdInfo withState(Boolean state) { this.state = state; return this; }
   private Boolean state;
   @Element("vserver")
   @Type("string")
   @Optional
   public void setVserver(String vserver) { this.vserver = vserver; }
   public String getVserver() { return this.vserver; }
   public SdInfo withVserver(String vserver) { this.vserver = vserver; return this; }
   private String vserver;
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof SdInfo)) return false;
      SdInfo rhs = (SdInfo)obj;
      return new EqualsBuilder()
         .append(this.state, rhs.state)
         .append(this.vserver, rhs.vserver)
         .isEquals();
   }
   
   /**
    * With both fields null, HashCodeBuilder gives 17*37 = 629, then 629*37 = 23273, so every empty
    * SdInfo hashes to 23273 and is equal to every other empty one.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.state)
         .append(this.vserver)
         .toHashCode();
   }
}
