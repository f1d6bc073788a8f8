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
 * Autosupport is a simple representation of the ontap Autosupport resource
 *
 */
public class Autosupport extends Resource implements Serializable {
    /**
     * The class object handed to Gson in every deserialization below; all parse paths read through
     * it rather than a literal.
     */
    public static Class naSchema=Autosupport.class;
    /**
     * Holds no "{...}" placeholders, so naGetLocation always returns it unchanged and every
     * instance maps to this single collection path.
     */
    public static String naPath = "/api/support/autosupport";

    private static final NALogger LOG = NALogger.getLogger(com.soltevo.resource.Autosupport.class);
    
    @SerializedName("contact_support")
    @Expose
    private Boolean contactSupport;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("is_minimal")
    @Expose
    private Boolean isMinimal;
    @SerializedName("issues")
    @Expose
    private List<AutosupportIssues> issues;
    @SerializedName("mail_hosts")
    @Expose
    private List<String> mailHosts;
    @SerializedName("partner_addresses")
    @Expose
    private List<String> partnerAddresses;
    @SerializedName("proxy_url")
    @Expose
    private String proxyUrl;
    @SerializedName("to")
    @Expose
    private List<String> to;
    @SerializedName("transport")
    @Expose
    private TransportEnum transport;


    /**
     * The alternate names let Gson accept upper-case values such as "HTTPS" on input, while output
     * always uses the lower-case value.
     */
    public static enum TransportEnum {
        @SerializedName(value="smtp", alternate={"SMTP"}) SMTP("smtp"),
        @SerializedName(value="http", alternate={"HTTP"}) HTTP("http"),
        @SerializedName(value="https", alternate={"HTTPS"}) HTTPS("https")
        ;

        private String value;

        TransportEnum(String value) {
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
         * Exact, case-sensitive match on the lower-case value: "smtp" gives SMTP, but "SMTP" or an
         * unknown string gives null rather than an exception.
         */
        public static TransportEnum fromValue(String text) {
            for (TransportEnum b : TransportEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    public Autosupport(String... keys){
        super(keys);
    }
    /**
     * Entries are Java field names, not the snake_case JSON names; issues is readable here but
     * absent from the postable and patchable lists.
     */
    protected List<String> getGettableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("contactSupport");
        getInc.add("enabled");
        getInc.add("from");
        getInc.add("isMinimal");
        getInc.add("issues");
        getInc.add("mailHosts");
        getInc.add("partnerAddresses");
        getInc.add("proxyUrl");
        getInc.add("to");
        getInc.add("transport");
        return getInc;
    } 
    protected List<String> getPostableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("contactSupport");
        getInc.add("enabled");
        getInc.add("from");
        getInc.add("isMinimal");
        getInc.add("mailHosts");
        getInc.add("partnerAddresses");
        getInc.add("proxyUrl");
        getInc.add("to");
        getInc.add("transport");
        return getInc;

    }

     protected List<String> getPatchableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("contactSupport");
        getInc.add("enabled");
        getInc.add("from");
        getInc.add("isMinimal");
        getInc.add("mailHosts");
        getInc.add("partnerAddresses");
        getInc.add("proxyUrl");
        getInc.add("to");
        getInc.add("transport");
        return getInc;
    }
    /**
     * Returns an empty list, so this resource has no identifying keys and getPathKeys and
     * getInstanceLocation both fall back to naPath.
     */
    @Override
    public List<String> keys(){
        return new ArrayList<String>();
    }
    
    @Override
    public List<String> getPathKeys() {
    	// Keeps only dotted keys of the form "a.b" whose "a[b]" form appears in naPath; with no
    	// keys the result is always empty.
    	List<String> pathKeys = new ArrayList<>();
    	
    	for(String key : keys()) {
			if(key.contains(".")) {
				String[] keyList = key.split("\\.");
				if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
					pathKeys.add(key);
				}
			}
		}
    	
    	return pathKeys;
    }

    /**
     * Parses into a throwaway instance and copies it over this one, so every exposed field is
     * overwritten, and fields missing from the JSON become null.
     */
    public void fromJsonElement(JsonElement jsonElement){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Autosupport temp = (Autosupport) gson.fromJson(jsonElement,naSchema);
        copyFields(this,temp);
    }

    /**
     * Round-trips through this class so only exposed fields of the last response survive, giving a
     * flat object with no unmapped nesting.
     */
    public JsonObject getLastResponseAsObject() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Autosupport temp = (Autosupport) gson.fromJson(getLastResponse().getRootElement(), naSchema);

        // Make sure each get never return nested hierarchical response
        JsonParser parser = new JsonParser();
        // toJsonString on the parsed copy omits null fields, so absent values do not appear as
        // keys in the returned object.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    /**
     * Like fromJsonElement, replaces all exposed fields, including with null where the stream
     * lacks them.
     */
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Autosupport temp = (Autosupport) gson.fromJson(new BufferedReader(inputStreamReader),naSchema);
        copyFields(this,temp);
    }
    /**
     * The writer is neither flushed nor closed here; the caller owns it and must flush before the
     * body is sent.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter requestBodyWriter){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this,requestBodyWriter);
        return requestBodyWriter;
    }

    /**
     * This function returns the location to the instance request. 
     * This function look at keys value which is marked as unique in naPath and generates the URL. 
     * 
     * e.g.if the class has keys as USERNAME,APPLICATION and AUTHENTICATION_METHOD which are uniquely identifies an object. 
     * object.getLocation() will return URL which will look like <baseURL>/<USERNAME>/<APPLICATION>/<AUTHENTICATION_METHOD> 
     * @return Relative URL with respect to host which identifies the instance of the current object. 
     */
	protected String getInstanceLocation() {
		// If there is no keys don't generate location. 
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			// With keys() empty this branch is always taken, so the lookups below do not run for
			// this class.
			return naGetLocation() ;
		}
		
		List<String> keyDiff = new ArrayList<>(keys());
		keyDiff.removeAll(getPathKeys());

		List<String> keyValue = new ArrayList<>();
		
		JsonParser parser = new JsonParser();
		// Flattens nested JSON to dotted keys so each key name can be looked up directly; a key
		// whose value is null would make get return null and fail.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for( String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		// The null check is always true, so a trailing "/" plus joined values is added whenever
		// this line is reached, even with an empty list.
		if(keyValue != null || keyValue.size() > 0) {
			return naGetLocation() + "/" + String.join( "/",keyValue);
		}
		
		return naGetLocation();
    }


    /**
     * This function returns the URL to access the object. 
     * This function look at the naPath and try to replace the keys and generates the URL with respect to the host. 
     * @return Relative URL with respect to host. 
     */
    protected String naGetLocation() {
    	
    	// Empty for this class, so naPath is returned as is.
    	List<String> naPathKeys = getPathKeys();
		
		// If there is no keys don't generate location. 
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		// temporary string to generate location
		String naUrl = naPath;
		
		for( String pathKey : naPathKeys) {
			if(pathKey.contains(".")) {
				String[] keyList = pathKey.split("\\.");
				// A dotted key "a.b" replaces the placeholder "{a[b]}" in the path with the
				// flattened value.
				naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
			}
			else {
				naUrl=naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
			}
			
		}
		
		// Only applies when naSchema is FileInfo; never true for this class.
		if("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl +'/'+ object.get("path").getAsString();
        }
		
		return naUrl;
    }

    
    public OntapRestResponse get()
            throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /**
     * Uses the global Config defaults for hydration and polling; set those before calling if other
     * timing is needed.
     */
    public OntapRestResponse patch()
            throws OntapRestException {
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }  


    /**
     *
     * The contact_support field of the autosupport resource.
     *
     * @param contactSupport
     * Enables and disables contact support via AutoSupport.
     * @return Autosupport
     */

    public Autosupport withContactSupport(Boolean contactSupport) {
        this.contactSupport = contactSupport;
        return this;
    }

    /**
     * Enables and disables contact support via AutoSupport.
     * @return contactSupport
     */
    public Boolean isContactSupport() {
        return contactSupport;
    }

    /**
     * Sets the value of contactSupport
     * @param contactSupport
     * Enables and disables contact support via AutoSupport.
     *
     */
    public void setContactSupport(Boolean contactSupport) {
        this.contactSupport = contactSupport;
    }

    /**
     *
     * The enabled field of the autosupport resource.
     *
     * @param enabled
     * Is AutoSupport enabled?
     * @return Autosupport
     */

    public Autosupport withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Is AutoSupport enabled?
     * @return enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of enabled
     * @param enabled
     * Is AutoSupport enabled?
     *
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     *
     * The from field of the autosupport resource.
     *
     * @param from
     * E-mail address to put in AutoSupport E-mail's From field.
     * @return Autosupport
     */

    public Autosupport withFrom(String from) {
        this.from = from;
        return this;
    }

    /**
     * E-mail address to put in AutoSupport E-mail's From field.
     * @return from
     */
    public String getFrom() {
        return from;
    }

    /**
     * Sets the value of from
     * @param from
     * E-mail address to put in AutoSupport E-mail's From field.
     *
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     *
     * The is_minimal field of the autosupport resource.
     *
     * @param isMinimal
     * Sets whether the contents of AutoSupport should be minimal.
     * @return Autosupport
     */

    public Autosupport withIsMinimal(Boolean isMinimal) {
        this.isMinimal = isMinimal;
        return this;
    }

    /**
     * Sets whether the contents of AutoSupport should be minimal.
     * @return isMinimal
     */
    public Boolean isIsMinimal() {
        return isMinimal;
    }

    /**
     * Sets the value of isMinimal
     * @param isMinimal
     * Sets whether the contents of AutoSupport should be minimal.
     *
     */
    public void setIsMinimal(Boolean isMinimal) {
        this.isMinimal = isMinimal;
    }

    /**
     *
     * A single instance of the issues field of the autosupport resource.
     *
     * @param issuesItem
     * Connectivity issues.
     *
     * @return Autosupport
     */

    public Autosupport addIssuesItem(AutosupportIssues issuesItem) {
        // Creates the list lazily, so a fresh instance serializes without an issues key until the
        // first item is added.
        if (this.issues == null) {
            this.issues = new ArrayList<>();
        }
        this.issues.add(issuesItem);
        return this;
    }

    /**
     *
     * The issues field of the autosupport resource.
     *
     * @param issues
     * Connectivity issues.
     * @return Autosupport
     */

    public Autosupport withIssues(List<AutosupportIssues> issues) {
        this.issues = issues;
        return this;
    }

    /**
     * Connectivity issues.
     * @return issues
     */
    public List<AutosupportIssues> getIssues() {
        return issues;
    }

    /**
     * Sets the value of issues
     * @param issues
     * Connectivity issues.
     *
     */
    public void setIssues(List<AutosupportIssues> issues) {
        this.issues = issues;
    }

    /**
     *
     * A single instance of the mailHosts field of the autosupport resource.
     *
     * @param mailHostsItem
     * Host names of mail servers.
     *
     * @return Autosupport
     */

    public Autosupport addMailHostsItem(String mailHostsItem) {
        // Lazy creation as for issues; a list set via withMailHosts is appended to in place and
        // must be mutable.
        if (this.mailHosts == null) {
            this.mailHosts = new ArrayList<>();
        }
        this.mailHosts.add(mailHostsItem);
        return this;
    }

    /**
     *
     * The mailHosts field of the autosupport resource.
     *
     * @param mailHosts
     * Host names of mail servers.
     * @return Autosupport
     */

    public Autosupport withMailHosts(List<String> mailHosts) {
        this.mailHosts = mailHosts;
        return this;
    }

    /**
     * Host names of mail servers.
     * @return mailHosts
     */
    public List<String> getMailHosts() {
        return mailHosts;
    }

    /**
     * Sets the value of mailHosts
     * @param mailHosts
     * Host names of mail servers.
     *
     */
    public void setMailHosts(List<String> mailHosts) {
        this.mailHosts = mailHosts;
    }

    /**
     *
     * A single instance of the partnerAddresses field of the autosupport resource.
     *
     * @param partnerAddressesItem
     * Partner addresses.
     *
     * @return Autosupport
     */

    public Autosupport addPartnerAddressesItem(String partnerAddressesItem) {
        if (this.partnerAddresses == null) {
            this.partnerAddresses = new ArrayList<>();
        }
        this.partnerAddresses.add(partnerAddressesItem);
        return this;
    }

    /**
     *
     * The partnerAddresses field of the autosupport resource.
     *
     * @param partnerAddresses
     * Partner addresses.
     * @return Autosupport
     */

    public Autosupport withPartnerAddresses(List<String> partnerAddresses) {
        this.partnerAddresses = partnerAddresses;
        return this;
    }

    /**
     * Partner addresses.
     * @return partnerAddresses
     */
    public List<String> getPartnerAddresses() {
        return partnerAddresses;
    }

    /**
     * Sets the value of partnerAddresses
     * @param partnerAddresses
     * Partner addresses.
     *
     */
    public void setPartnerAddresses(List<String> partnerAddresses) {
        this.partnerAddresses = partnerAddresses;
    }

    /**
     *
     * The proxyUrl field of the autosupport resource.
     *
     * @param proxyUrl
     * The URL of a proxy server.
     * @return Autosupport
     */

    public Autosupport withProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
        return this;
    }

    /**
     * The URL of a proxy server.
     * @return proxyUrl
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    /**
     * Sets the value of proxyUrl
     * @param proxyUrl
     * The URL of a proxy server.
     *
     */
    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    /**
     *
     * A single instance of the to field of the autosupport resource.
     *
     * @param toItem
     * Recipient E-mail addresses for AutoSupport.
     *
     * @return Autosupport
     */

    public Autosupport addToItem(String toItem) {
        // Lazy creation; a list passed through withTo must be mutable for appends to work.
        if (this.to == null) {
            this.to = new ArrayList<>();
        }
        this.to.add(toItem);
        return this;
    }

    /**
     *
     * The to field of the autosupport resource.
     *
     * @param to
     * Recipient E-mail addresses for AutoSupport.
     * @return Autosupport
     */

    public Autosupport withTo(List<String> to) {
        this.to = to;
        return this;
    }

    /**
     * Recipient E-mail addresses for AutoSupport.
     * @return to
     */
    public List<String> getTo() {
        return to;
    }

    /**
     * Sets the value of to
     * @param to
     * Recipient E-mail addresses for AutoSupport.
     *
     */
    public void setTo(List<String> to) {
        this.to = to;
    }

    /**
     *
     * The transport field of the autosupport resource.
     *
     * @param transport
     * Transport mechanism used for an onbox AutoSupport.
     * @return Autosupport
     */

    public Autosupport withTransport(TransportEnum transport) {
        this.transport = transport;
        return this;
    }

    /**
     * Transport mechanism used for an onbox AutoSupport.
     * @return transport
     */
    public TransportEnum getTransport() {
        return transport;
    }

    /**
     * Sets the value of transport
     * @param transport
     * Transport mechanism used for an onbox AutoSupport.
     *
     */
    public void setTransport(TransportEnum transport) {
        this.transport = transport;
    }

    /**
     *
     * <p>This is a utility function to copy fields values from an instance of the resource to another.</p>
     *
     * <p>Function copies the values of resB to resA. ResA is resource to which the values are copied.</p>
     * <p>ResB is resource whose values would be copied.</p>
     * Resource parameters can be null
     *
     * <p>Note:This function is for internal usage and not recommended to be used when working with SDK.</p>
     *
     */

    public static void copyFields(Autosupport resourceA, Autosupport resourceB){
        // Reassigning the parameter does not reach the caller, so a null target copies into a
        // discarded object.
        if (resourceA == null) {
            resourceA = new Autosupport();
        }

        // Both checks fail when resourceB is null, which makes a null source a no-op instead of
        // clearing the target.
        if(resourceA instanceof Autosupport && resourceB instanceof Autosupport ){
            Autosupport autosupportA = resourceA;
            Autosupport autosupportB = resourceB;

            autosupportA.setContactSupport(autosupportB.isContactSupport());
            autosupportA.setEnabled(autosupportB.isEnabled());
            autosupportA.setFrom(autosupportB.getFrom());
            autosupportA.setIsMinimal(autosupportB.isIsMinimal());

            // Only issues gets a fresh list; the other list fields stay shared with the source, so
            // changes to one show in both.
            autosupportA.setIssues(autosupportB.getIssues()!=null?new ArrayList<>(autosupportB.getIssues()):null);
            autosupportA.setMailHosts(autosupportB.getMailHosts());
            autosupportA.setPartnerAddresses(autosupportB.getPartnerAddresses());
            autosupportA.setProxyUrl(autosupportB.getProxyUrl());
            autosupportA.setTo(autosupportB.getTo());
            autosupportA.setTransport(autosupportB.getTransport());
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
        Autosupport autosupport = (Autosupport) o;
        // Compares every exposed field, with lists compared element by element, so order in the
        // list matters.
        return Objects.equals(this.contactSupport, autosupport.contactSupport) &&
        Objects.equals(this.enabled, autosupport.enabled) &&
        Objects.equals(this.from, autosupport.from) &&
        Objects.equals(this.isMinimal, autosupport.isMinimal) &&
        Objects.equals(this.issues, autosupport.issues) &&
        Objects.equals(this.mailHosts, autosupport.mailHosts) &&
        Objects.equals(this.partnerAddresses, autosupport.partnerAddresses) &&
        Objects.equals(this.proxyUrl, autosupport.proxyUrl) &&
        Objects.equals(this.to, autosupport.to) &&
        Objects.equals(this.transport, autosupport.transport);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactSupport, enabled, from, isMinimal, issues, mailHosts, partnerAddresses, proxyUrl, to, transport);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Autosupport {\n");
        sb.append("    contactSupport: ").append(toIndentedString(contactSupport)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    from: ").append(toIndentedString(from)).append("\n");
        sb.append("    isMinimal: ").append(toIndentedString(isMinimal)).append("\n");
        sb.append("    issues: ").append(toIndentedString(issues)).append("\n");
        sb.append("    mailHosts: ").append(toIndentedString(mailHosts)).append("\n");
        sb.append("    partnerAddresses: ").append(toIndentedString(partnerAddresses)).append("\n");
        sb.append("    proxyUrl: ").append(toIndentedString(proxyUrl)).append("\n");
        sb.append("    to: ").append(toIndentedString(to)).append("\n");
        sb.append("    transport: ").append(toIndentedString(transport)).append("\n");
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
        // Indents nested multi-line output by four spaces so nested toString blocks line up.
        return o.toString().replace("\n", "\n    ");
    }


}
