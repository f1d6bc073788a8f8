/*
 * A Gson-mapped resource model for a certificate signing request, tied to a fixed API path. Each
 * field has @Expose and @SerializedName, which map it to a snake_case JSON key. Three protected
 * methods list, by Java field name, which fields can be read, posted or patched. The with* and
 * add*Item methods build an instance fluently, and copyFields moves every value from one instance
 * into another. Nested enums write lowercase wire values and also accept the uppercase form when
 * reading JSON.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CertificateSigningRequest implements Serializable {
 
   public static Class naSchema= CertificateSigningRequest.class;
   /**
    * REST path of this resource, held as a static string next to the schema class above.
    */
   public static String naPath = "/api/security/certificate-signing-request";

/** 
 * This is a HATEOAS link pointing to an existing entity, it is the unique identifier of the resource.
 */
@Expose
@SerializedName(value="_links")
private SelfLink links;

/** 
 * The algorithm that is used for generating the key pair. 
*/
@Expose
@SerializedName(value="algorithm")
private AlgorithmEnum algorithm;

/** 
 * PKCS #10 based certificate signing request (CSR).  
*/
@Expose
@SerializedName(value="csr")
private String csr;

/**
 * Null until it is set directly or addExtendedKeyUsagesItem creates it, so readers must allow for
 * null as well as an empty list.
 */
@Expose
@SerializedName(value="extended_key_usages")
private List<ExtendedKeyUsagesEnum> extendedKeyUsages;

/** 
 * The generated private key corresponding to the public key.
 */
@Expose
@SerializedName(value="generated_private_key")
private String generatedPrivateKey;

/** 
 * The hash type to be used to sign the certificate.
 */
@Expose
@SerializedName(value="hash_function")
private HashFunctionEnum hashFunction;

/**
 * Follows the same null-until-first-use rule as extendedKeyUsages, through addKeyUsagesItem.
 */
@Expose
@SerializedName(value="key_usages")
private List<KeyUsagesEnum> keyUsages;

/** 
 * Key length of RSA and ECC keys.
*/
@Expose
@SerializedName(value="security_strength")
private Long securityStrength;

/** 
 * Subject alternative name refers to additional host names or domains that are secured by a single certificate.
 */
@Expose
@SerializedName(value="subject_alternatives")
private SubjectAlternateName subjectAlternatives;

/** 
 * The subject name of the certificate.
 */
@Expose
@SerializedName(value="subject_name")
private String subjectName;


   /**
    * Returns Java field names, not the JSON keys, for all ten fields. A new list is built on each
    * call, so a caller may change the result without affecting later calls.
    */
   protected List<String> getGettableField(){
      List<String> gettableFields = new ArrayList<String>();
      gettableFields.add("links");   
      gettableFields.add("algorithm");   
      gettableFields.add("csr");   
      gettableFields.add("extendedKeyUsages");   
      gettableFields.add("generatedPrivateKey");   
      gettableFields.add("hashFunction");   
      gettableFields.add("keyUsages");   
      gettableFields.add("securityStrength");   
      gettableFields.add("subjectAlternatives");   
      gettableFields.add("subjectName");   
      return gettableFields;
   }


   /**
    * Seven fields can be posted. links, csr and generatedPrivateKey appear only in the gettable
    * list, so they are read back and never sent on create.
    */
   protected List<String> getPostableField(){
      List<String> postableFields = new ArrayList<String>();
      postableFields.add("algorithm");   
      postableFields.add("extendedKeyUsages");   
      postableFields.add("hashFunction");   
      postableFields.add("keyUsages");   
      postableFields.add("securityStrength");
      postableFields.add("subjectAlternatives");   
      postableFields.add("subjectName");   
      return postableFields;
   }


   /**
    * Only the two usage lists can be patched; every other field is fixed once the request exists.
    */
   protected List<String> getPatchableField(){
      List<String> patchableFields = new ArrayList<String>();
      patchableFields.add("extendedKeyUsages");   
      patchableFields.add("keyUsages");   
      return patchableFields;
   }


   /**
    * Each with* method assigns the field and returns this, so calls can be chained; the matching
    * set* method does the same assignment without returning anything.
    */
   public CertificateSigningRequest withLinks (SelfLink links ) {
      this.links = links;
      return this;
   }

   public SelfLink getLinks () {
      return links;
   }

   public void setLinks (SelfLink links) {
      this.links = links;
   }

   public CertificateSigningRequest withAlgorithm (AlgorithmEnum algorithm ) {
      this.algorithm = algorithm;
      return this;
   }

   public AlgorithmEnum getAlgorithm () {
      return algorithm;
   }
  
   public void setAlgorithm (AlgorithmEnum algorithm) {
      this.algorithm = algorithm;
   }

   public CertificateSigningRequest withCsr (String csr ) {
      this.csr = csr;
      return this;
   }

   public String getCsr () {
      return csr;
   }
  
   public void setCsr (String csr) {
      this.csr = csr;
   }

   /**
    * Creates the list on first use and then appends, so duplicates and null items are kept. When a
    * list was supplied through withExtendedKeyUsages, that caller's list is changed in place.
    */
   public CertificateSigningRequest addExtendedKeyUsagesItem(ExtendedKeyUsagesEnum extendedKeyUsagesItem) {
      if(this.extendedKeyUsages == null) { 
         this.extendedKeyUsages = new ArrayList<ExtendedKeyUsagesEnum>();
      }
      this.extendedKeyUsages.add(extendedKeyUsagesItem);
      return this;
   }

   /**
    * Stores the caller's list reference without copying it, so later changes on either side are
    * seen by both.
    */
   public CertificateSigningRequest withExtendedKeyUsages (List<ExtendedKeyUsagesEnum> extendedKeyUsages) {
      this.extendedKeyUsages = extendedKeyUsages;
      return this;
   }

   public List<ExtendedKeyUsagesEnum>  getExtendedKeyUsages () {
      return extendedKeyUsages;
   }
  
   public void setExtendedKeyUsages (List<ExtendedKeyUsagesEnum>  extendedKeyUsages) {
      this.extendedKeyUsages = extendedKeyUsages;
   }

   public CertificateSigningRequest withGeneratedPrivateKey (String generatedPrivateKey ) {
      this.generatedPrivateKey = generatedPrivateKey;
      return this;
   }

   public String getGeneratedPrivateKey () {
      return generatedPrivateKey;
   }
  
   public void setGeneratedPrivateKey (String generatedPrivateKey) {
      this.generatedPrivateKey = generatedPrivateKey;
   }

   public CertificateSigningRequest withHashFunction (HashFunctionEnum hashFunction ) {
      this.hashFunction = hashFunction;
      return this;
   }

   public HashFunctionEnum getHashFunction () {
      return hashFunction;
   }
  
   public void setHashFunction (HashFunctionEnum hashFunction) {
      this.hashFunction = hashFunction;
   }

   /**
    * Same lazy creation as addExtendedKeyUsagesItem: the first call makes a new ArrayList, later
    * calls append to it, including duplicates.
    */
   public CertificateSigningRequest addKeyUsagesItem(KeyUsagesEnum keyUsagesItem) {
      if(this.keyUsages == null) { 
         this.keyUsages = new ArrayList<KeyUsagesEnum>();
      }
      this.keyUsages.add(keyUsagesItem);
      return this;
   }

   public CertificateSigningRequest withKeyUsages (List<KeyUsagesEnum> keyUsages) {
      this.keyUsages = keyUsages;
      return this;
   }

   public List<KeyUsagesEnum>  getKeyUsages () {
      return keyUsages;
   }
  
   public void setKeyUsages (List<KeyUsagesEnum>  keyUsages) {
      this.keyUsages = keyUsages;
   }

   /**
    * A null Long means no strength has been chosen. No range check is made on the value here.
    */
   public CertificateSigningRequest withSecurityStrength (Long securityStrength ) {
      this.securityStrength = securityStrength;
      return this;
   }

   public Long getSecurityStrength () {
      return securityStrength;
   }
  
   public void setSecurityStrength (Long securityStrength) {
      this.securityStrength = securityStrength;
   }

   public CertificateSigningRequest withSubjectAlternatives (SubjectAlternateName subjectAlternatives ) {
      this.subjectAlternatives = subjectAlternatives;
      return this;
   }

   public SubjectAlternateName getSubjectAlternatives () {
      return subjectAlternatives;
   }
  
   public void setSubjectAlternatives (SubjectAlternateName subjectAlternatives) {
      this.subjectAlternatives = subjectAlternatives;
   }

   public CertificateSigningRequest withSubjectName (String subjectName ) {
      this.subjectName = subjectName;
      return this;
   }

   public String getSubjectName () {
      return subjectName;
   }
  
   public void setSubjectName (String subjectName) {
      this.subjectName = subjectName;
   }

   /**
    * Copies resourceB into resourceA one field at a time through the setters. References are
    * assigned, not cloned, so afterwards both objects share the same lists and nested objects.
    */
   public static void copyFields(CertificateSigningRequest resourceA, CertificateSigningRequest resourceB) {
      CertificateSigningRequest target = resourceA;
      if(target == null) {
         target = new CertificateSigningRequest();
      }
      // A null resourceB fails the instanceof test, so nothing is copied and the method returns
      // quietly.
      if ((target instanceof CertificateSigningRequest) && (resourceB instanceof CertificateSigningRequest)) {
         CertificateSigningRequest source = resourceB;
         // Calls the nested copyFields on the target's current links before the reference is
         // replaced by the source's value on the next line.
         SelfLink.copyFields(target.getLinks(), source.getLinks());
         target.setLinks(source.getLinks());
         target.setAlgorithm(source.getAlgorithm());
         target.setCsr(source.getCsr());
         // Assigns the source's list reference directly. Adding an item to one object's usages
         // afterwards also changes the other object.
         target.setExtendedKeyUsages(source.getExtendedKeyUsages());
         target.setGeneratedPrivateKey(source.getGeneratedPrivateKey());
         target.setHashFunction(source.getHashFunction());
         target.setKeyUsages(source.getKeyUsages());
         target.setSecurityStrength(source.getSecurityStrength());
         // Same order as for links: first the nested copy into the existing value, then the
         // reference is replaced.
         SubjectAlternateName.copyFields(target.getSubjectAlternatives(), source.getSubjectAlternatives());
         target.setSubjectAlternatives(source.getSubjectAlternatives());
         target.setSubjectName(source.getSubjectName());
      }
   }

   /**
    * Requires the exact same runtime class, so a subclass instance is never equal to this one.
    * Fields are compared with null-safe Objects.equals, and lists compare element by element in
    * order, so [SERVERAUTH, CLIENTAUTH] differs from [CLIENTAUTH, SERVERAUTH].
    */
   @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      CertificateSigningRequest certificateSigningRequest = (CertificateSigningRequest) o;
      return Objects.equals(links, certificateSigningRequest.links) &&
      Objects.equals(algorithm, certificateSigningRequest.algorithm) &&
      Objects.equals(csr, certificateSigningRequest.csr) &&
      Objects.equals(extendedKeyUsages, certificateSigningRequest.extendedKeyUsages) &&
      Objects.equals(generatedPrivateKey, certificateSigningRequest.generatedPrivateKey) &&
      Objects.equals(hashFunction, certificateSigningRequest.hashFunction) &&
      Objects.equals(keyUsages, certificateSigningRequest.keyUsages) &&
      Objects.equals(securityStrength, certificateSigningRequest.securityStrength) &&
      Objects.equals(subjectAlternatives, certificateSigningRequest.subjectAlternatives) &&
      Objects.equals(subjectName, certificateSigningRequest.subjectName) ;
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so two equal objects always produce the
      // same hash.
      return Objects.hash(links, algorithm, csr, extendedKeyUsages, generatedPrivateKey, hashFunction, keyUsages, securityStrength, subjectAlternatives, subjectName );
    }


   /**
    * Prints one line per field in declaration order, including csr and generatedPrivateKey in
    * full. Nested values are indented through toIndentedString.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class CertificateSigningRequest {\n");
		sb.append("    links: ").append(toIndentedString( links )).append("\n"); 
		sb.append("    algorithm: ").append(toIndentedString( algorithm )).append("\n"); 
		sb.append("    csr: ").append(toIndentedString( csr )).append("\n"); 
		sb.append("    extendedKeyUsages: ").append(toIndentedString( extendedKeyUsages )).append("\n"); 
		sb.append("    generatedPrivateKey: ").append(toIndentedString( generatedPrivateKey )).append("\n"); 
		sb.append("    hashFunction: ").append(toIndentedString( hashFunction )).append("\n"); 
		sb.append("    keyUsages: ").append(toIndentedString( keyUsages )).append("\n"); 
		sb.append("    securityStrength: ").append(toIndentedString( securityStrength )).append("\n"); 
		sb.append("    subjectAlternatives: ").append(toIndentedString( subjectAlternatives )).append("\n"); 
		sb.append("    subjectName: ").append(toIndentedString( subjectName )).append("\n"); 
      sb.append("}");
      return sb.toString();
    }
  
/**
 * Turns null into the text "null". Otherwise it indents every line after the first by four spaces:
 * "a\nb" becomes "a\n    b", which keeps multi-line nested values lined up under their field name.
 */
private String toIndentedString( Object o ) {
      if (o == null) {
         return "null";
      }
      return o.toString().replace("\n", "\n    ");
   }

 /**
   * The algorithm that is used for generating the key pair. 
 */
   public enum AlgorithmEnum {
   /**
    * Gson writes the lowercase value ("rsa"). On reading it accepts either "rsa" or "RSA"; any
    * other spelling does not map to a constant.
    */
   @SerializedName(value = "rsa",alternate="RSA") RSA("rsa"),
   @SerializedName(value = "ecc",alternate="ECC") ECC("ecc");

   private String value;
   AlgorithmEnum(String value) {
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
    * Searches the constants in order for an exact, case-sensitive match on the lowercase value.
    * "rsa" returns RSA, while "RSA", an unknown text or null returns null rather than throwing an
    * exception.
    */
   public static AlgorithmEnum fromValue(String text) {
      for (AlgorithmEnum b : AlgorithmEnum.values()) {
         if (String.valueOf(b.value).equals(text)) {
            return b;
         }
      }
      return null;
   }
 } 



   /**
    * The key usages listed in the extended usage list. The wire value "critical" is accepted here
    * alongside the usage names.
    */
   public enum ExtendedKeyUsagesEnum {
   @SerializedName(value = "serverauth",alternate="SERVERAUTH") SERVERAUTH("serverauth"),
   @SerializedName(value = "clientauth",alternate="CLIENTAUTH") CLIENTAUTH("clientauth"),
   @SerializedName(value = "timestamping",alternate="TIMESTAMPING") TIMESTAMPING("timestamping"),
   @SerializedName(value = "anyextendedkeyusage",alternate="ANYEXTENDEDKEYUSAGE") ANYEXTENDEDKEYUSAGE("anyextendedkeyusage"),
   @SerializedName(value = "critical",alternate="CRITICAL") CRITICAL("critical");

   private String value;
   ExtendedKeyUsagesEnum(String value) {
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
    * Works like AlgorithmEnum.fromValue: an exact lowercase match returns the constant, and
    * anything else returns null.
    */
   public static ExtendedKeyUsagesEnum fromValue(String text) {
      for (ExtendedKeyUsagesEnum b : ExtendedKeyUsagesEnum.values()) {
         if (String.valueOf(b.value).equals(text)) {
            return b;
         }
      }
      return null;
   }
 } 



 /**
   * The hash type to be used to sign the certificate.
 */
   public enum HashFunctionEnum {
   /**
    * Constants are declared in the order sha256, sha224, sha384, sha512. fromValue walks them in
    * that order, and the order has no effect on which one matches.
    */
   @SerializedName(value = "sha256",alternate="SHA256") SHA256("sha256"),
   @SerializedName(value = "sha224",alternate="SHA224") SHA224("sha224"),
   @SerializedName(value = "sha384",alternate="SHA384") SHA384("sha384"),
   @SerializedName(value = "sha512",alternate="SHA512") SHA512("sha512");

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
    * A case-sensitive lookup: "sha256" gives SHA256, while "SHA256" or "sha-256" give null.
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
    * Usage flags that can appear in the keyUsages list, written as lowercase JSON strings. As in
    * the extended enum, "critical" is one of the accepted values.
    */
   public enum KeyUsagesEnum {
   @SerializedName(value = "digitalsignature",alternate="DIGITALSIGNATURE") DIGITALSIGNATURE("digitalsignature"),
   @SerializedName(value = "nonrepudiation",alternate="NONREPUDIATION") NONREPUDIATION("nonrepudiation"),
   @SerializedName(value = "keyencipherment",alternate="KEYENCIPHERMENT") KEYENCIPHERMENT("keyencipherment"),
   @SerializedName(value = "dataencipherment",alternate="DATAENCIPHERMENT") DATAENCIPHERMENT("dataencipherment"),
   @SerializedName(value = "keyagreement",alternate="KEYAGREEMENT") KEYAGREEMENT("keyagreement"),
   @SerializedName(value = "keycertsign",alternate="KEYCERTSIGN") KEYCERTSIGN("keycertsign"),
   @SerializedName(value = "crlsign",alternate="CRLSIGN") CRLSIGN("crlsign"),
   @SerializedName(value = "encipheronly",alternate="ENCIPHERONLY") ENCIPHERONLY("encipheronly"),
   @SerializedName(value = "decipheronly",alternate="DECIPHERONLY") DECIPHERONLY("decipheronly"),
   @SerializedName(value = "critical",alternate="CRITICAL") CRITICAL("critical");

   private String value;
   KeyUsagesEnum(String value) {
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
    * Returns the first constant whose lowercase value equals the text exactly. Text with no match,
    * or null, returns null, so callers must check the result before using it.
    */
   public static KeyUsagesEnum fromValue(String text) {
      for (KeyUsagesEnum b : KeyUsagesEnum.values()) {
         if (String.valueOf(b.value).equals(text)) {
            return b;
         }
      }
      return null;
   }
 } 


}
