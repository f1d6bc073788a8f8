/*
 * Holds the input parameters of the system-image-update call as mutable, nullable fields. Each
 * field can be set through an annotated setter that names its parameter and type, or through a
 * with-method that returns the same instance so calls can be chained. The class is typed as a
 * request whose response is SystemImageUpdateResponse, which carries the same @Api name. Equality
 * and hashing both read all seven fields, so two requests built with the same values match.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateRequest implements APIRequest<SystemImageUpdateResponse>, Serializable {
   private static final long serialVersionUID = 1L;

   // Boolean wrappers are used instead of primitives so that null can stand for a flag that was
   // never set, and the getters return that null unchanged.
   private Boolean ignoreCompatibility;
   // Only the node and zapiPackage setters lack @Optional; the setters of every other field are
   // marked optional.
   private String node;
   // Holds the value of the parameter named "package" in its @Input annotation.
   private String zapiPackage;
   private String renamePackage;
   private String replace;
   private Boolean replacePackage;
   private Boolean setdefault;

   @Input("ignore-compatibility")
   @Type("boolean")
   @Optional
   public void setIgnoreCompatibility(Boolean ignoreCompatibility) {
      this.ignoreCompatibility = ignoreCompatibility;
   }
   // Named like a boolean getter but returns the Boolean wrapper, so a caller that unboxes it gets
   // a NullPointerException when the flag was left unset.
   public Boolean isIgnoreCompatibility() {
      return this.ignoreCompatibility;
   }
   // Assigns the field just as the setter does and returns this, so a request can be built in one
   // expression, for example new SystemImageUpdateRequest().withNode(n).withZapiPackage(p).
   public SystemImageUpdateRequest withIgnoreCompatibility(Boolean ignoreCompatibility) {
      this.ignoreCompatibility = ignoreCompatibility;
      return this;
   }

   @Input("node")
   @Type("string")
   public void setNode(String node) {
      this.node = node;
   }
   public String getNode() {
      return this.node;
   }
   public SystemImageUpdateRequest withNode(String node) {
      this.node = node;
      return this;
   }

   @Input("package")
   @Type("string")
   public void setZapiPackage(String zapiPackage) {
      this.zapiPackage = zapiPackage;
   }
   public String getZapiPackage() {
      return this.zapiPackage;
   }
   public SystemImageUpdateRequest withZapiPackage(String zapiPackage) {
      this.zapiPackage = zapiPackage;
      return this;
   }

   @Input("rename-package")
   @Type("string")
   @Optional
   public void setRenamePackage(String renamePackage) {
      this.renamePackage = renamePackage;
   }
   public String getRenamePackage() {
      return this.renamePackage;
   }
   public SystemImageUpdateRequest withRenamePackage(String renamePackage) {
      this.renamePackage = renamePackage;
      return this;
   }

   @Input("replace")
   @Type("string")
   @Optional
   public void setReplace(String replace) {
      this.replace = replace;
   }
   public String getReplace() {
      return this.replace;
   }
   public SystemImageUpdateRequest withReplace(String replace) {
      this.replace = replace;
      return this;
   }

   @Input("replace-package")
   @Type("boolean")
   @Optional
   public void setReplacePackage(Boolean replacePackage) {
      this.replacePackage = replacePackage;
   }
   public Boolean isReplacePackage() {
      return this.replacePackage;
   }
   public SystemImageUpdateRequest withReplacePackage(Boolean replacePackage) {
      this.replacePackage = replacePackage;
      return this;
   }

   @Input("setdefault")
   @Type("boolean")
   @Optional
   public void setSetdefault(Boolean setdefault) {
      this.setdefault = setdefault;
   }
   public Boolean isSetdefault() {
      return this.setdefault;
   }
   public SystemImageUpdateRequest withSetdefault(Boolean setdefault) {
      this.setdefault = setdefault;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SystemImageUpdateRequest)) {
         return false;
      } else {
         SystemImageUpdateRequest that = (SystemImageUpdateRequest) obj;
         // EqualsBuilder checks for null before calling equals on each pair, so two unset fields
         // count as equal and an unset field never matches a set one.
         EqualsBuilder eb = new EqualsBuilder();
         eb.append(this.ignoreCompatibility, that.ignoreCompatibility);
         eb.append(this.node, that.node);
         eb.append(this.zapiPackage, that.zapiPackage);
         eb.append(this.renamePackage, that.renamePackage);
         eb.append(this.replace, that.replace);
         eb.append(this.replacePackage, that.replacePackage);
         eb.append(this.setdefault, that.setdefault);
         return eb.isEquals();
      }
   }

   @Override
   public int hashCode() {
      // Appends the same seven fields that equals compares, keeping equal requests on equal hash
      // codes. Every field is mutable, so changing one after the request is stored in a hash-based
      // collection changes its hash, and the collection may no longer find it.
      HashCodeBuilder hcb = new HashCodeBuilder();
      hcb.append(this.ignoreCompatibility);
      hcb.append(this.node);
      hcb.append(this.zapiPackage);
      hcb.append(this.renamePackage);
      hcb.append(this.replace);
      hcb.append(this.replacePackage);
      hcb.append(this.setdefault);
      return hcb.toHashCode();
   }
}
