package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* SecurityCertificateAuthoritySign is a data container for the following resource OpenAPI
* Specification.
* 
* <pre>
---
properties:
  expiry_time:
    description: |-
      Certificate expiration time. Valid in POST when creating a certificate using the self-signed signing request parameter.
    example: P1Y2M
    format: date-time
    readOnly: false
    type: string
  extended_key_usage:
    description: |-
      Extended key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
    enum:
    - serverauth
    - SERVERAUTH
    - clientauth
    - CLIENTAUTH
    - timestamping
    - TIMESTAMPING
    - anyextendedkeyusage
    - ANYEXTENDEDKEYUSAGE
    - critical
    - CRITICAL
    type: string
  hash_function:
    description: |-
      Hashing function. Valid in POST.
    enum:
    - sha256
    - SHA256
    - sha224
    - SHA224
    - sha384
    - SHA384
    - sha512
    - SHA512
    type: string
  key_usage:
    description: |-
      Key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
    enum:
    - digitalsignature
    - DIGITALSIGNATURE
    - nonrepudiation
    - NONREPUDIATION
    - keyencipherment
    - KEYENCIPHERMENT
    - dataencipherment
    - DATAENCIPHERMENT
    - keyagreement
    - KEYAGREEMENT
    - keycertsign
    - KEYCERTSIGN
    - crlsign
    - CRLSIGN
    - encipheronly
    - ENCIPHERONLY
    - decipheronly
    - DECIPHERONLY
    - critical
    - CRITICAL
    type: string
  public_certificate:
    description: |-
      The signed certificate, returned by the action.
    example: '-----BEGIN CERTIFICATE-----'
    readOnly: false
    type: string
  signing_request:
    description: |-
      If supplied, then signs a certificate using the supplied CSR. If a CSR is not supplied, then a self-signed certificate is created.
    example: '-----BEGIN CERTIFICATE REQUEST-----'
    readOnly: false
    type: string
  start_time:
    description: |-
      Certificate starting date and time. Valid in POST when creating a self-signed certificate using the the signing request parameter.
    example: '2013-02-03 11:19:36'
    format: date-time
    readOnly: false
    type: string
type: object
<pre>
*/

@SuppressWarnings("unused")

public class SecurityCertificateAuthoritySign implements Serializable {

 /**
  * The path is a template, and the segment {security_certificate_authority[uuid]} has to be
  * replaced with the authority's uuid before a request is sent. This class keeps no uuid field of
  * its own.
  */
 static public Class naSchema = SecurityCertificateAuthoritySign.class;
 static public String naPath = "/api/security/certificate-authorities/{security_certificate_authority[uuid]}/sign";


 /**
  * Attribute for expiry_time : Certificate expiration time. Valid in POST when creating a certificate using the self-signed signing request parameter.
  */
 @SerializedName(value = "expiry_time")
 @Expose
 private String expiryTime;


 /**
  * Extended key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  */
 public enum ExtendedKeyUsageEnum {
  /**
   * On read, Gson accepts both spellings through "alternate". On write, the lower-case "value" is
   * always emitted, so "SERVERAUTH" read in is written back as "serverauth".
   */
  @SerializedName(value = "serverauth", alternate = "SERVERAUTH")       SERVERAUTH("serverauth"),
  @SerializedName(value = "clientauth", alternate = "CLIENTAUTH")       CLIENTAUTH("clientauth"),
  @SerializedName(value = "timestamping", alternate = "TIMESTAMPING")       TIMESTAMPING("timestamping"),
  @SerializedName(value = "anyextendedkeyusage", alternate = "ANYEXTENDEDKEYUSAGE")       ANYEXTENDEDKEYUSAGE("anyextendedkeyusage"),
  @SerializedName(value = "critical", alternate = "CRITICAL")       CRITICAL("critical");
 
  private String value;

  ExtendedKeyUsageEnum(String value) {
    this.value = value;
   }

  public String getValue() {
   return value;
  }

  @Override
  public String toString() {
   return String.valueOf(value);
  }

  /**
   * Matching is exact and case-sensitive against the lower-case value. "serverauth" gives
   * SERVERAUTH, but "SERVERAUTH", an unknown text or null gives null rather than an exception.
   */
  public static ExtendedKeyUsageEnum fromValue(String text) {
   for (ExtendedKeyUsageEnum b : ExtendedKeyUsageEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {
     return b;
    }
   }
   return null;
  }
 }

 /**
  * Attribute for extended_key_usage : Extended key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  */
 @SerializedName(value = "extended_key_usage")
 @Expose
 private ExtendedKeyUsageEnum extendedKeyUsage;


 /**
  * Hashing function. Valid in POST.
  */
 public enum HashFunctionEnum {
  /**
   * Both spellings are accepted when parsing, and output always uses the lower-case form.
   */
  @SerializedName(value = "sha256", alternate = "SHA256")       SHA256("sha256"),
  @SerializedName(value = "sha224", alternate = "SHA224")       SHA224("sha224"),
  @SerializedName(value = "sha384", alternate = "SHA384")       SHA384("sha384"),
  @SerializedName(value = "sha512", alternate = "SHA512")       SHA512("sha512");
 
  private String value;

  HashFunctionEnum(String value) {
    this.value = value;
   }

  public String getValue() {
   return value;
  }

  @Override
  public String toString() {
   return String.valueOf(value);
  }

  /**
   * Only the lower-case spelling matches. fromValue("sha256") gives SHA256, while
   * fromValue("SHA256") or null gives null, so callers must check for null.
   */
  public static HashFunctionEnum fromValue(String text) {
   for (HashFunctionEnum b : HashFunctionEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {
     return b;
    }
   }
   return null;
  }
 }

 /**
  * Attribute for hash_function : Hashing function. Valid in POST.
  */
 @SerializedName(value = "hash_function")
 @Expose
 private HashFunctionEnum hashFunction;


 /**
  * Key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  */
 public enum KeyUsageEnum {
  /**
   * Both spellings are accepted when parsing, and serialization always writes the lower-case form.
   */
  @SerializedName(value = "digitalsignature", alternate = "DIGITALSIGNATURE")       DIGITALSIGNATURE("digitalsignature"),
  @SerializedName(value = "nonrepudiation", alternate = "NONREPUDIATION")       NONREPUDIATION("nonrepudiation"),
  @SerializedName(value = "keyencipherment", alternate = "KEYENCIPHERMENT")       KEYENCIPHERMENT("keyencipherment"),
  @SerializedName(value = "dataencipherment", alternate = "DATAENCIPHERMENT")       DATAENCIPHERMENT("dataencipherment"),
  @SerializedName(value = "keyagreement", alternate = "KEYAGREEMENT")       KEYAGREEMENT("keyagreement"),
  @SerializedName(value = "keycertsign", alternate = "KEYCERTSIGN")       KEYCERTSIGN("keycertsign"),
  @SerializedName(value = "crlsign", alternate = "CRLSIGN")       CRLSIGN("crlsign"),
  @SerializedName(value = "encipheronly", alternate = "ENCIPHERONLY")       ENCIPHERONLY("encipheronly"),
  @SerializedName(value = "decipheronly", alternate = "DECIPHERONLY")       DECIPHERONLY("decipheronly"),
  @SerializedName(value = "critical", alternate = "CRITICAL")       CRITICAL("critical");
 
  private String value;

  KeyUsageEnum(String value) {
    this.value = value;
   }

  public String getValue() {
   return value;
  }

  @Override
  public String toString() {
   return String.valueOf(value);
  }

  /**
   * This is an exact, case-sensitive lookup on the lower-case value, and no match gives null. It
   * differs from Gson parsing, which also accepts the upper-case alternates.
   */
  public static KeyUsageEnum fromValue(String text) {
   for (KeyUsageEnum b : KeyUsageEnum.values()) {
    if (String.valueOf(b.value).equals(text)) {
     return b;
    }
   }
   return null;
  }
 }

 /**
  * Attribute for key_usage : Key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  */
 @SerializedName(value = "key_usage")
 @Expose
 private KeyUsageEnum keyUsage;


 /**
  * Attribute for public_certificate : The signed certificate, returned by the action.
  */
 @SerializedName(value = "public_certificate")
 @Expose
 private String publicCertificate;


 /**
  * Attribute for signing_request : If supplied, then signs a certificate using the supplied CSR. If a CSR is not supplied, then a self-signed certificate is created.
  */
 @SerializedName(value = "signing_request")
 @Expose
 private String signingRequest;


 /**
  * Attribute for start_time : Certificate starting date and time. Valid in POST when creating a self-signed certificate using the the signing request parameter.
  */
 @SerializedName(value = "start_time")
 @Expose
 private String startTime;


 /**
  * Methods to get the fields that can be retrieved directly with a GET on the href
  * self link
  * @return List of Gettable Fields
  */
 protected List<String> getGettableField() {
  // Every exposed attribute is listed here, including publicCertificate, which is only produced by
  // the action.
  ArrayList<String> gettableFields = new ArrayList<String>();
  gettableFields.add("expiryTime");
  gettableFields.add("extendedKeyUsage");
  gettableFields.add("hashFunction");
  gettableFields.add("keyUsage");
  gettableFields.add("publicCertificate");
  gettableFields.add("signingRequest");
  gettableFields.add("startTime");
  return gettableFields;
}



 /**
  * Methods to get the fields that can be set in a POST.
  * @return List of Postable Fields
  */
 protected List<String> getPostableField() {
  // publicCertificate is left out, so it is never part of a POST body built from this list.
  ArrayList<String> postableFields = new ArrayList<String>();
  postableFields.add("expiryTime");
  postableFields.add("extendedKeyUsage");
  postableFields.add("hashFunction");
  postableFields.add("keyUsage");
  postableFields.add("signingRequest");
  postableFields.add("startTime");
  return postableFields;
 }
 

 /**
  * Methods to get the fields that can be set in a PATCH.
  * @return List of Patchable Fields
  */
 protected List<String> getPatchableField() {
  // This list must match the postable list, except for startTime, which is only valid in POST.
  // Adding a field to one but not the other changes which attributes a PATCH will send.
  ArrayList<String> patchableFields = new ArrayList<String>();
  patchableFields.add("expiryTime");
  patchableFields.add("extendedKeyUsage");
  patchableFields.add("hashFunction");
  patchableFields.add("keyUsage");
  patchableFields.add("signingRequest");
  return patchableFields;
 }
 public SecurityCertificateAuthoritySign withExpiryTime(String expiryTime) {
  this.expiryTime = expiryTime;
  return this;
 }
 
 /**
  * Certificate expiration time. Valid in POST when creating a certificate using the self-signed signing request parameter.
  *
  * @return expiryTime 
  **/
 
 public String getExpiryTime() {
  return expiryTime;
 }
 
 
 public void setExpiryTime(String expiryTime) {
  this.expiryTime = expiryTime;
 }
 
 
 public SecurityCertificateAuthoritySign withExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
  this.extendedKeyUsage = extendedKeyUsage;
  return this;
 }
 
 /**
  * Extended key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  *
  * @return extendedKeyUsage 
  **/
 
 public ExtendedKeyUsageEnum getExtendedKeyUsage() {
  return extendedKeyUsage;
 }
 
 
 public void setExtendedKeyUsage(ExtendedKeyUsageEnum extendedKeyUsage) {
  this.extendedKeyUsage = extendedKeyUsage;
 }
 
 
 public SecurityCertificateAuthoritySign withHashFunction(HashFunctionEnum hashFunction) {
  this.hashFunction = hashFunction;
  return this;
 }
 
 /**
  * Hashing function. Valid in POST.
  *
  * @return hashFunction 
  **/
 
 public HashFunctionEnum getHashFunction() {
  return hashFunction;
 }
 
 
 public void setHashFunction(HashFunctionEnum hashFunction) {
  this.hashFunction = hashFunction;
 }
 
 
 public SecurityCertificateAuthoritySign withKeyUsage(KeyUsageEnum keyUsage) {
  this.keyUsage = keyUsage;
  return this;
 }
 
 /**
  * Key usage bit strings indicating the usage/purpose of a certificate. Valid in POST.
  *
  * @return keyUsage 
  **/
 
 public KeyUsageEnum getKeyUsage() {
  return keyUsage;
 }
 
 
 public void setKeyUsage(KeyUsageEnum keyUsage) {
  this.keyUsage = keyUsage;
 }
 
 
 public SecurityCertificateAuthoritySign withPublicCertificate(String publicCertificate) {
  this.publicCertificate = publicCertificate;
  return this;
 }
 
 /**
  * The signed certificate, returned by the action.
  *
  * @return publicCertificate 
  **/
 
 public String getPublicCertificate() {
  return publicCertificate;
 }
 
 
 public void setPublicCertificate(String publicCertificate) {
  this.publicCertificate = publicCertificate;
 }
 
 
 public SecurityCertificateAuthoritySign withSigningRequest(String signingRequest) {
  this.signingRequest = signingRequest;
  return this;
 }
 
 /**
  * If supplied, then signs a certificate using the supplied CSR. If a CSR is not supplied, then a self-signed certificate is created.
  *
  * @return signingRequest 
  **/
 
 public String getSigningRequest() {
  return signingRequest;
 }
 
 
 public void setSigningRequest(String signingRequest) {
  this.signingRequest = signingRequest;
 }
 
 
 public SecurityCertificateAuthoritySign withStartTime(String startTime) {
  this.startTime = startTime;
  return this;
 }
 
 /**
  * Certificate starting date and time. Valid in POST when creating a self-signed certificate using the the signing request parameter.
  *
  * @return startTime 
  **/
 
 public String getStartTime() {
  return startTime;
 }
 
 
 public void setStartTime(String startTime) {
  this.startTime = startTime;
 }
 /**
  * Copies all the data from one SecurityCertificateAuthoritySign to another SecurityCertificateAuthoritySign for allOf target
  *
  * @param SecurityCertificateAuthoritySign resourceA to SecurityCertificateAuthoritySign resourceB
  */
 
 public static void copyFields(SecurityCertificateAuthoritySign resourceA, SecurityCertificateAuthoritySign resourceB) {
   // Assigning a fresh object here only changes the local parameter. The caller's reference is
   // untouched.
   if (resourceA == null) resourceA = new SecurityCertificateAuthoritySign();

   if (resourceA instanceof SecurityCertificateAuthoritySign && resourceB instanceof SecurityCertificateAuthoritySign){
		 
	 SecurityCertificateAuthoritySign aMirror = resourceA;
     SecurityCertificateAuthoritySign bMirror = resourceB;
     
     
     // Every field is copied as is, nulls included. A field missing from resourceB therefore
     // clears the matching field in resourceA.
     aMirror.setExpiryTime(bMirror.getExpiryTime());
     
     aMirror.setExtendedKeyUsage(bMirror.getExtendedKeyUsage());
     
     aMirror.setHashFunction(bMirror.getHashFunction());
     
     aMirror.setKeyUsage(bMirror.getKeyUsage());
     
     aMirror.setPublicCertificate(bMirror.getPublicCertificate());
     
     aMirror.setSigningRequest(bMirror.getSigningRequest());
     
     aMirror.setStartTime(bMirror.getStartTime());
     
   }

 }
 
 @Override
 public boolean equals(java.lang.Object o) {
  if (this == o) {
   return true;
  }
  if (o == null || getClass() != o.getClass()) {
   return false;
  }
  SecurityCertificateAuthoritySign other = (SecurityCertificateAuthoritySign) o;
  // Equality covers all seven attributes, and getClass() is compared exactly, so an instance of a
  // subclass is never equal to a plain instance.
  return Objects.equals(this.expiryTime, other.expiryTime) &&
   Objects.equals(this.extendedKeyUsage, other.extendedKeyUsage) &&
   Objects.equals(this.hashFunction, other.hashFunction) &&
   Objects.equals(this.keyUsage, other.keyUsage) &&
   Objects.equals(this.publicCertificate, other.publicCertificate) &&
   Objects.equals(this.signingRequest, other.signingRequest) &&
   Objects.equals(this.startTime, other.startTime);
 }

 @Override
 public int hashCode() {
  // This hashes the same fields that equals compares, which keeps equal objects' hash codes equal
  // when they are used as map keys.
  return Objects.hash(expiryTime, extendedKeyUsage, hashFunction, keyUsage, publicCertificate, signingRequest, startTime);
 }


 @Override
 public String toString() {
  StringBuilder sb = new StringBuilder();
  sb.append("class SecurityCertificateAuthoritySign {\n");
  
  sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
  sb.append("    extendedKeyUsage: ").append(toIndentedString(extendedKeyUsage)).append("\n");
  sb.append("    hashFunction: ").append(toIndentedString(hashFunction)).append("\n");
  sb.append("    keyUsage: ").append(toIndentedString(keyUsage)).append("\n");
  sb.append("    publicCertificate: ").append(toIndentedString(publicCertificate)).append("\n");
  sb.append("    signingRequest: ").append(toIndentedString(signingRequest)).append("\n");
  sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
  sb.append("}");
  return sb.toString();
 }

 /**
  * Convert the given object to string with each line indented by 4 spaces
  * (except the first line).
  */
 private String toIndentedString(java.lang.Object o) {
  // A null attribute prints as the text "null", so toString never throws on unset fields.
  if (o == null) {
   return "null";
  }
  // Nested lines get four extra spaces. For example, "a\nb" becomes "a\n    b", which lines up
  // under the field label.
  return o.toString().replace("\n", "\n    ");
 }

}
