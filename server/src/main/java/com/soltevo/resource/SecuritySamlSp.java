/*
 * Holds the cluster's SAML service-provider settings and maps them to and from JSON at one fixed
 * REST path. Gson instances built with excludeFieldsWithoutExposeAnnotation handle serialization,
 * so only the five annotated fields are written or read, under their JSON names. fromJsonElement
 * and fromStream parse into a temporary instance, and copyFields then moves that instance's values
 * onto this object. Because keys() is empty, getPathKeys() is empty too, so both location methods
 * resolve to naPath unchanged. The verb methods pass straight to the Resource base class, and the
 * no-argument overloads fill in defaults from Config.
 */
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

public class SecuritySamlSp extends Resource implements Serializable{
	/**
	 * naSchema is the class every Gson call here parses into. naPath has no "{...}" placeholders,
	 * so naGetLocation returns it as it stands.
	 */
	public static Class naSchema = SecuritySamlSp.class;
	public static String naPath = "/api/security/authentication/cluster/saml-sp";
    private static final NALogger LOG = NALogger.getLogger(SecuritySamlSp.class);
	@Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("certificate")
    private SecuritySamlSpCertificate certificate;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("host")
    private String host;

    @Expose
    @SerializedName("idp_uri")
    private String idpUri;
    

    public SecuritySamlSp(String... keys) {
		super(keys);
	}

	@Override
	protected List<String> getGettableField() {
		// The entries are Java field names such as "idpUri", not JSON names such as "idp_uri".
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("certificate");
		gettableFields.add("enabled");
		gettableFields.add("host");
		gettableFields.add("idpUri");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
        // links and enabled are absent here, so only certificate, host and idpUri appear in this
        // list.
        ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("certificate");
		postableFields.add("host");
		postableFields.add("idpUri");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
		// enabled is the only entry, while it is left out of the postable list.
		patchableFields.add("enabled");
		return patchableFields;
	}

	@Override
	public List<String> keys() {
        // Returns a new empty list on every call, so no key narrows the location below the
        // collection path.
        return new ArrayList<String>();
	}

	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		// Only a dotted key "a.b" whose form "a[b]" occurs in naPath is kept, so a key without a
		// dot is never added. For example, "svm.name" survives only if naPath contains
		// "svm[name]". With keys() empty, the loop does not run.
		for (String key : keys()) {

			if (key.contains(".")){
				String[] keyList = key.split("\\.");
				if (keyList.length == 2 && naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jElement){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Every exposed field of this is overwritten from the parsed copy, and members missing
		// from the JSON become null. For example, JSON without "host" clears host.
		SecuritySamlSp temp = (SecuritySamlSp) gson. fromJson(jElement, SecuritySamlSp.naSchema);
		copyFields(this, temp);

	}
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Passes the last response's root through this schema and back to text. Members the class
		// does not expose are dropped, and the rest keep their JSON names.
		SecuritySamlSp temp = (SecuritySamlSp) gson. fromJson(getLastResponse().getRootElement(), SecuritySamlSp.naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	    return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStream){
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	    // The reader is wrapped in a BufferedReader, and the stream is not closed here.
	    SecuritySamlSp temp = (SecuritySamlSp) gson.fromJson(new BufferedReader(inputStream), SecuritySamlSp.naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	    gson.toJson(this, outputStreamWriter);
	    // Hands back the writer that was passed in, so the caller can keep using it.
	    return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// keys() is always empty here, so the first test holds and the method returns
		// naGetLocation().
		if (keys() == null || keys().size() == 0 || "Cluster".equals(SecuritySamlSp.naSchema.getSimpleName()) || "FileInfo".equals(SecuritySamlSp.naSchema.getSimpleName())){
			return naGetLocation();
		}

		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// Flattens the JSON form of this object so that a key can be looked up by its dotted name.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue != null || keyValue.size() > 0) {
			// The key values are joined with "/" after the base location. For example, the values
			// "a" and "b" give naPath + "/a/b".
			return naGetLocation() + "/"+ String.join("/", keyValue);
		}
		return naGetLocation();
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// An empty key list returns naPath with no substitution.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String key : naPathKeys) {
			if (key.contains(".")){
				String[] keyList = key.split("\\.");
				// A key "a.b" fills the placeholder "{a[b]}" with the flattened value stored under
				// "a.b".
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(key).getAsString());
			} else {
				naUrl = naUrl.replace("{"+ key + "}", object.get(key).getAsString());
			}
		}
		if ("FileInfo".equals(SecuritySamlSp.naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

		@Override
		public OntapRestResponse get() throws OntapRestException {
		// Passes straight to the base class, which sends the request for this resource.
		return super.get();
	}
	
		@Override
		public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse post() throws OntapRestException {
		// Supplies the Config defaults for hydration, polling, poll timeout and poll interval, all
		// in seconds.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

		@Override
		public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.patch(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse patch() throws OntapRestException {
		// Only enabled is patchable, so this call takes the same Config defaults for a patch.
		return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

		@Override
		public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
		return super.delete(poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse delete() throws OntapRestException{
		// delete takes no hydrate flag, so only the three polling defaults are passed.
		return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

    public SecuritySamlSp withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SecuritySamlSp withCertificate(SecuritySamlSpCertificate certificate) {
        this.certificate = certificate;
        return this;
    }
    
    public SecuritySamlSpCertificate getCertificate() {
        return certificate;
    }

    public void setCertificate(SecuritySamlSpCertificate certificate) {
        this.certificate = certificate;
    }

    public SecuritySamlSp withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public SecuritySamlSp withHost(String host) {
        this.host = host;
        return this;
    }
    
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public SecuritySamlSp withIdpUri(String idpUri) {
        this.idpUri = idpUri;
        return this;
    }
    
    public String getIdpUri() {
        return idpUri;
    }

    public void setIdpUri(String idpUri) {
        this.idpUri = idpUri;
    }

    /**
     * Assigns each of resourceB's fields onto resourceA. For links and certificate, the nested
     * copyFields runs first, but resourceA is then given resourceB's own object, so the two end up
     * sharing it.
     */
    public static void copyFields(SecuritySamlSp resourceA, SecuritySamlSp resourceB) {
		
		if (resourceA == null) {
			resourceA = new SecuritySamlSp();
		}

		// The test is false when resourceB is null, so a null source leaves resourceA untouched.
		if (resourceA instanceof SecuritySamlSp && resourceB instanceof SecuritySamlSp) {
			SecuritySamlSp securitySamlSpA = resourceA;
			SecuritySamlSp securitySamlSpB = resourceB;

			SelfLink.copyFields(securitySamlSpA.getLinks(), securitySamlSpB.getLinks());
			securitySamlSpA.setLinks(securitySamlSpB.getLinks());
			SecuritySamlSpCertificate.copyFields(securitySamlSpA.getCertificate(), securitySamlSpB.getCertificate());
			securitySamlSpA.setCertificate(securitySamlSpB.getCertificate());
			securitySamlSpA.setEnabled(securitySamlSpB.isEnabled());
			securitySamlSpA.setHost(securitySamlSpB.getHost());
			securitySamlSpA.setIdpUri(securitySamlSpB.getIdpUri());
		} 
    }

	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass() exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        SecuritySamlSp securitySamlSp = (SecuritySamlSp) o;
        return Objects.equals(links, securitySamlSp.links) &&
            Objects.equals(certificate, securitySamlSp.certificate) &&
            Objects.equals(enabled, securitySamlSp.enabled) &&
            Objects.equals(host, securitySamlSp.host) &&
            Objects.equals(idpUri, securitySamlSp.idpUri);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(links, certificate, enabled, host, idpUri);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SecuritySamlSp {\n");        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");        
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");        
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");        
        sb.append("    host: ").append(toIndentedString(host)).append("\n");        
        sb.append("    idpUri: ").append(toIndentedString(idpUri)).append("\n");        
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces, so that nested multi-line toString output
     * lines up under its field label.
     */
    private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}

		return o.toString().replace("\n", "\n    ");
	}    
}
