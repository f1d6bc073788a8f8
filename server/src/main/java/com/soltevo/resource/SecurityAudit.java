package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* SecurityAudit is a data container for the following resource OpenAPI
* Specification.
* 
* <pre>
---
allOf:
- _links:
    type: object
  type: object
- properties:
    cli:
      example: true
      type: boolean
    http:
      example: true
      type: boolean
    ontapi:
      example: true
      type: boolean
    snmp:
      example: true
      type: boolean
  type: object
type: object
<pre>
*/

@SuppressWarnings("unused")

public class SecurityAudit extends Resource implements Serializable {

 /**
  * Deserialization parses into a new instance of this class before copying the data into the
  * current object.
  */
 static public Class naSchema = SecurityAudit.class;
 /**
  * This path has no {…} placeholders, so naGetLocation returns it unchanged and the resource is
  * addressed as one singleton URL.
  */
 static public String naPath = "/api/security/audit";

 /**
  * Logger for this class
  */
 private static final NALogger LOG = NALogger.getLogger(SecurityAudit.class);


 /**
  * Attribute for _links : 
  */
 @SerializedName(value = "_links")
 @Expose
 private SelfLink links;


 /**
  * Attribute for cli : 
  */
 @SerializedName(value = "cli")
 @Expose
 private Boolean cli;


 /**
  * Attribute for http : 
  */
 @SerializedName(value = "http")
 @Expose
 private Boolean http;


 /**
  * Attribute for ontapi : 
  */
 @SerializedName(value = "ontapi")
 @Expose
 private Boolean ontapi;


 /**
  * Attribute for snmp : 
  */
 @SerializedName(value = "snmp")
 @Expose
 private Boolean snmp;



 /**
  * Constructor for SecurityAudit when pk atributes are passed.
  */
 public SecurityAudit(String... args) {
  // The varargs are passed to Resource as primary key values. keys() is empty here, so normally no
  // arguments are given.
  super(args);
 }
 

 /**
  * Methods to get the fields that can be retrieved directly with a GET on the href
  * self link
  * @return List of Gettable Fields
  */
 protected List<String> getGettableField() {
  // The names are Java field names, not the JSON names. "links" corresponds to the "_links"
  // attribute.
  ArrayList<String> gettableFields = new ArrayList<String>();
  gettableFields.add("links");
  gettableFields.add("cli");
  gettableFields.add("http");
  gettableFields.add("ontapi");
  gettableFields.add("snmp");
  return gettableFields;
}



 /**
  * Methods to get the fields that can be set in a POST.
  * @return List of Postable Fields
  */
 @Override
 protected List<String> getPostableField() {
  // _links is read-only, so it is left out of both the POST and PATCH lists.
  ArrayList<String> postableFields = new ArrayList<String>();
  postableFields.add("cli");
  postableFields.add("http");
  postableFields.add("ontapi");
  postableFields.add("snmp");
  return postableFields;
 }
 

 /**
  * Methods to get the fields that can be set in a PATCH.
  * @return List of Patchable Fields
  */
 @Override
 protected List<String> getPatchableField() {
  ArrayList<String> patchableFields = new ArrayList<String>();
  patchableFields.add("cli");
  patchableFields.add("http");
  patchableFields.add("ontapi");
  patchableFields.add("snmp");
  return patchableFields;
 }


 
 /**
  * Get the primary key Info
  */
 public List<String> keys() {
  // The resource has no primary keys. With this empty list, getPathKeys is empty and
  // getInstanceLocation falls back to naGetLocation.
  return new ArrayList<String>();
 }

 public List<String> getPathKeys() {
  List<String> pathKeys = new ArrayList<String>();
  for (String key: keys()) {
   // A key such as "svm.uuid" is kept only when naPath contains "svm[uuid]". Keys with no dot or
   // with more than one dot are skipped.
   if (key.contains(".")) {
    String keyList[] = key.split("\\.");
    if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
     pathKeys.add(key);
    }
   }
  }
  return pathKeys;
 }



 @Override
 public void fromJsonElement(JsonElement jsonElement) {
  // Only @Expose fields are mapped. Gson cannot fill an existing object, so the JSON is parsed
  // into temp and copied into this.
  Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  SecurityAudit temp = (SecurityAudit) gson.fromJson(jsonElement, naSchema);
  copyFields(this, temp);
 }
 
 
 @Override
 public JsonObject getLastResponseAsObject() {
  Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  // Round-tripping through this class drops any attributes in the response that this schema does
  // not declare.
  SecurityAudit temp = (SecurityAudit) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
  JsonParser parser = new JsonParser();    
  return parser.parse(temp.toJsonString()).getAsJsonObject();
 }

 
 /**
  * This will convert the data in this object into a JSON String.
  */
 @Override
 public String toJsonString(){
  Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  return gson.toJson(this);
 }


 /**
  * This will load the data in this instance from a JSON stream.
  * @param inputStreamReader
  */
 public void fromStream(InputStreamReader inputStreamReader) {
  Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
  SecurityAudit temp = (SecurityAudit) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
  copyFields(this, temp);
 }

 public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The writer is neither flushed nor closed here. The caller owns it and must flush it to push
    // the JSON out.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
}
 
 /**
  * Get the Self Link location for this instance.
  */
 protected String getInstanceLocation() {
  // The Cluster and FileInfo names never match this class, so only the emptiness of keys() decides
  // the branch here.
  if ((keys() != null && keys().size() != 0)
		  && !"Cluster".equals(naSchema.getSimpleName())
		  && !"FileInfo".equals(naSchema.getSimpleName())
		  ) {
    List<String> keyDiff = new ArrayList<String>(keys());
    keyDiff.removeAll(getPathKeys());

    List<String> keyValue = new ArrayList<String>();
    
    JsonParser parser = new JsonParser(); 
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    
    for (String naKey: keyDiff) {
        // The key names must be flattened JSON names present in the body. If one is missing,
        // object.get returns null and getAsString throws.
        keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0) return naGetLocation();
    return naGetLocation() + "/" + String.join("/", keyValue);
  }
  return naGetLocation();
 }
 

 /**
  * Get the self Link for this instance
  */
 protected String naGetLocation() {
  List<String> naPathKeys = getPathKeys();
  if (naPathKeys == null || naPathKeys.size() == 0) return naPath;
  
  JsonParser parser = new JsonParser(); 
  JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
  
  String naUrl = naPath;
  for (String pathKey : naPathKeys) {
   if (pathKey.contains(".")) {
	String keyList[] = pathKey.split("\\.");
	// This replaces "{a[b]}" with the value of flattened key "a.b". For example, "{svm[uuid]}"
	// with svm.uuid "x1" becomes "x1".
	naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
   } else {
	 naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
   }
  }
  if ("FileInfo".equals(naSchema.getSimpleName())) {
	  naUrl = naUrl + '/' + object.get("path").getAsString();
  }
  return naUrl;
 }
 

/**
 * Get the data represented by this self link.
 * 
 * @throws OntapRestException If an encountered when accessing the ONTAP resource
 * @return OntapRestResponse If the request was successful the entity in the OntapRestResponse is returned
 */
 public OntapRestResponse get()
  throws OntapRestException
 {
  return super.get();
 }


 /**
  * Update the attributes represented by this object on the ONTAP device.
  * 
  * @param True if hydrate is turned on. When 'true', the follow up get is performed to reload the object.
  * @param True is poll is turned on. when 'true' pauseForJob is called to wait for any ONTAP jobs to complete.
  * @param The number of seconds for the calling logic to wait for the poll. If the poll exceeds this time an exception will be return
  * @param The inetrval between polling check.
  * @throws OntapRestException If the patch failed this exception will contain the failure information
  * @return OntapRestResponse will contain the result of patch operation. Note it is success if there there is no exception
  */
 public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
  throws OntapRestException
 {
  return super.patch(hydrate, poll, pollTimeout, pollInterval);
 }
 
 
 public OntapRestResponse patch()
  throws OntapRestException
 {
	// This uses the global Config defaults for hydrate, polling and timeouts. Use the
	// four-argument overload to override them per call.
	return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
 }
  

 public SecurityAudit withLinks(SelfLink links) {
  this.links = links;
  return this;
 }
 
 /**
  * Get links
  *
  * @return links 
  **/
 
 public SelfLink getLinks() {
  return links;
 }
 
 
 public void setLinks(SelfLink links) {
  this.links = links;
 }
 
 
 public SecurityAudit withCli(Boolean cli) {
  this.cli = cli;
  return this;
 }
 
 /**
  * Get cli
  *
  * @return cli 
  **/
 
 public Boolean isCli() {
  return cli;
 }
 
 
 public void setCli(Boolean cli) {
  this.cli = cli;
 }
 
 
 public SecurityAudit withHttp(Boolean http) {
  this.http = http;
  return this;
 }
 
 /**
  * Get http
  *
  * @return http 
  **/
 
 public Boolean isHttp() {
  return http;
 }
 
 
 public void setHttp(Boolean http) {
  this.http = http;
 }
 
 
 public SecurityAudit withOntapi(Boolean ontapi) {
  this.ontapi = ontapi;
  return this;
 }
 
 /**
  * Get ontapi
  *
  * @return ontapi 
  **/
 
 public Boolean isOntapi() {
  return ontapi;
 }
 
 
 public void setOntapi(Boolean ontapi) {
  this.ontapi = ontapi;
 }
 
 
 public SecurityAudit withSnmp(Boolean snmp) {
  this.snmp = snmp;
  return this;
 }
 
 /**
  * Get snmp
  *
  * @return snmp 
  **/
 
 public Boolean isSnmp() {
  return snmp;
 }
 
 
 public void setSnmp(Boolean snmp) {
  this.snmp = snmp;
 }
 
 /**
  * Copies all the data from one SecurityAudit to another SecurityAudit for allOf target
  *
  * @param SecurityAudit resourceA to SecurityAudit resourceB
  */
 
 public static void copyFields(SecurityAudit resourceA, SecurityAudit resourceB) {
   if (resourceA == null) resourceA = new SecurityAudit();

   if (resourceA instanceof SecurityAudit && resourceB instanceof SecurityAudit){
		 
	 SecurityAudit aMirror = resourceA;
     SecurityAudit bMirror = resourceB;
     
     
     // The links of A end up as the same reference as B's links because of the setLinks call
     // below.
     SelfLink.copyFields(aMirror.getLinks(),bMirror.getLinks());
     
     // Every field is copied, nulls included, so an attribute missing from the source clears it on
     // the target.
     aMirror.setLinks(bMirror.getLinks());
     aMirror.setCli(bMirror.isCli());
     aMirror.setHttp(bMirror.isHttp());
     aMirror.setOntapi(bMirror.isOntapi());
     aMirror.setSnmp(bMirror.isSnmp());
     
   }

 }
 
 @Override
 public boolean equals(java.lang.Object o) {
  if (this == o) {
   return true;
  }
  // The class comparison is exact, so a subclass instance never equals a SecurityAudit.
  if (o == null || getClass() != o.getClass()) {
   return false;
  }
  SecurityAudit other = (SecurityAudit) o;
  return Objects.equals(this.links, other.links) &&
   Objects.equals(this.cli, other.cli) &&
   Objects.equals(this.http, other.http) &&
   Objects.equals(this.ontapi, other.ontapi) &&
   Objects.equals(this.snmp, other.snmp);
 }

 @Override
 public int hashCode() {
  // This uses the same fields as equals, so equal instances hash alike.
  return Objects.hash(links, cli, http, ontapi, snmp);
 }


 @Override
 public String toString() {
  StringBuilder sb = new StringBuilder();
  sb.append("class SecurityAudit {\n");
  
  sb.append("    links: ").append(toIndentedString(links)).append("\n");
  sb.append("    cli: ").append(toIndentedString(cli)).append("\n");
  sb.append("    http: ").append(toIndentedString(http)).append("\n");
  sb.append("    ontapi: ").append(toIndentedString(ontapi)).append("\n");
  sb.append("    snmp: ").append(toIndentedString(snmp)).append("\n");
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
  // For example, "a\nb" becomes "a\n    b", so nested objects line up under their label.
  return o.toString().replace("\n", "\n    ");
 }

}
