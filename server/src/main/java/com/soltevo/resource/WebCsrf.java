package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cross-Site Request Forgery (CSRF) protection prevents unauthorized or dangerous instructions from being accepted as valid by the REST API.
 */
public class WebCsrf implements Serializable  {
   public static Class naSchema = WebCsrf.class;

   @Expose
   @SerializedName("protection_enabled")
   private Boolean protectionEnabled;

   @Expose
   @SerializedName("token")
   private WebCsrfToken token;

   /**
    * Names here are Java field names, not the JSON names used in SerializedName.
    */
   protected List<String> getGettableField() {
      ArrayList<String> gettableFields = new ArrayList<>();
      gettableFields.add("protectionEnabled");
      gettableFields.add("token");
      return gettableFields;
   }

   protected List<String> getPostableField() {
      ArrayList<String> postableFields = new ArrayList<>();
      postableFields.add("protectionEnabled");
      postableFields.add("token");
      return postableFields;
   }

   protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<>();
      patchableFields.add("protectionEnabled");
      patchableFields.add("token");
      return patchableFields;
   }

   public WebCsrf withProtectionEnabled(Boolean protectionEnabled) {
      this.protectionEnabled = protectionEnabled;
      return this;
   }

    /**
    * Is Cross-Site Request Forgery (CSRF) protection mechanism enabled?.
    * Example: false.
    * @return protectionEnabled
    */
   public Boolean isProtectionEnabled() {
      return protectionEnabled;
   }

    /**
    * Set protectionEnabled to this object.
    *
    * @param protectionEnabled the protection_enabled
    */
   public void setProtectionEnabled(Boolean protectionEnabled) {
      this.protectionEnabled = protectionEnabled;
   }

   public WebCsrf withToken(WebCsrfToken token) {
      this.token = token;
      return this;
   }

    /**
    * The token property.
    * @return token
    */
   public WebCsrfToken getToken() {
      return token;
   }

    /**
    * Set token to this object.
    *
    * @param token the token
    */
   public void setToken(WebCsrfToken token) {
      this.token = token;
   }

   /**
   * Copy the value of all fields from B to A.
   * @param resourceA destination object
   * @param resourceB source object
   */
   public static void copyFields(WebCsrf resourceA, WebCsrf resourceB){
      // Replacing a null destination only changes the local variable, so a null caller argument
      // stays null and no copy is made visible.
      if(resourceA==null){
         resourceA = new WebCsrf();
      }
      if(resourceA instanceof WebCsrf
         &&  resourceB instanceof WebCsrf){
         WebCsrf webCsrfA = resourceA;
         WebCsrf webCsrfB = resourceB;
         webCsrfA.setProtectionEnabled(webCsrfB.isProtectionEnabled());
         // The token is copied into the existing token first and then replaced by reference.
         // Afterwards A and B share the same WebCsrfToken.
         WebCsrfToken.copyFields(webCsrfA.getToken(), webCsrfB.getToken());
         webCsrfA.setToken(webCsrfB.getToken());
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(o == null || getClass() != o.getClass()) {
         return false;
      }
      WebCsrf webCsrf = (WebCsrf) o;
      // Equality and hashCode both use protectionEnabled and token, so the two stay consistent. A
      // null field is equal only to null.
      return  Objects.equals(this.protectionEnabled, webCsrf.protectionEnabled) &&
             Objects.equals(this.token, webCsrf.token);
    }

   @Override
   public int hashCode() {
      return Objects.hash(protectionEnabled, token);
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class WebCsrf {\n");
      sb.append("    protectionEnabled: ").append(toIndentedString(protectionEnabled)).append("\n");
      sb.append("    token: ").append(toIndentedString(token)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
   private String toIndentedString(Object o) {
      if(o == null) {
            return "null";
      }
      // Child objects' toString output is indented by four spaces so that nested objects line up
      // under their parent.
      return o.toString().replace("\n", "\n    ");
   }

}
