/*
 * Represents the security settings of one cluster peer as a REST resource addressed by the peer's
 * uuid. Gson reads and writes only the fields marked with Expose, and every parse goes into a
 * temporary instance whose values copyFields then moves onto this object. The request URL comes
 * from naPath: getPathKeys picks out which keys name a placeholder, and naGetLocation fills each
 * placeholder from this object's own serialized JSON. The peer must therefore hold a uuid before
 * any location is built, and equals, hashCode and toString leave the peer out.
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
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class XcSecurityConfig extends Resource implements Serializable {

	/**
	 * Type that every Gson parse in this class targets; it is public, static and not final.
	 */
	public static Class naSchema = XcSecurityConfig.class;
	/**
	 * The {peer[uuid]} placeholder is filled from the "peer.uuid" key returned by keys(), so the
	 * template and that key must keep the same two names.
	 */
	public static String naPath = "/api/cluster/peers/{peer[uuid]}/security";
	private static final NALogger LOG = NALogger.getLogger(XcSecurityConfig.class);

    @Expose
    @SerializedName("_links")        
    private SelfLink links;

    @Expose
    @SerializedName("fips")        
    private Fips fips;

    @Expose
    @SerializedName("management_protocols")        
    private ManagementProtocols managementProtocols;

    @Expose
    @SerializedName("onboard_key_manager_configurable_status")        
    private OnboardKeyManagerConfigurableStatus onboardKeyManagerConfigurableStatus;

    @Expose
    @SerializedName("peer")
    private XcPeer peer;

    @Expose
    @SerializedName("software_data_encryption")        
    private SoftwareDataEncryption softwareDataEncryption;

    @Expose
    @SerializedName("tls")        
    private Tls tls;

    @Expose
    @SerializedName("us_federal_cybersecurity")        
    private UsFederalCybersecurity usFederalCybersecurity;

	public XcSecurityConfig(String... args) {
		super(args);
	}

	/**
	 * Holds Java field names, not JSON names; links and onboardKeyManagerConfigurableStatus appear
	 * only here and not in the postable or patchable lists, and peer appears in none of the three.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("links");
		n.add("fips");
		n.add("managementProtocols");
		n.add("onboardKeyManagerConfigurableStatus");
		n.add("softwareDataEncryption");
		n.add("tls");
		n.add("usFederalCybersecurity");
		return n;
	}

	protected List<String> getPostableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("fips");
		n.add("managementProtocols");
		n.add("softwareDataEncryption");
		n.add("tls");
		n.add("usFederalCybersecurity");
		return n;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("fips");
		n.add("managementProtocols");
		n.add("softwareDataEncryption");
		n.add("tls");
		n.add("usFederalCybersecurity");
		return n;
	}

	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<>();
		list.add("peer.uuid");
		return list;
	}

	/**
	 * A dotted key counts as a path key only if it has exactly two parts and naPath contains
	 * "first[second]"; for "peer.uuid" the test looks for "peer[uuid]" and finds it, so the result
	 * is ["peer.uuid"], and a key without a dot is never returned.
	 */
	@Override
	public List<String> getPathKeys(){
		List<String> pathKeys = new ArrayList<>();
		for (String key : keys()) {
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}

	@Override 
	public void fromJsonElement(JsonElement jsonElement) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		XcSecurityConfig temp;
		temp = gson.fromJson(jsonElement, (Type) naSchema);
		copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Parsing through the schema and serializing again keeps only the exposed fields, so the
		// returned object drops any other members of the raw response.
		XcSecurityConfig temp = gson.fromJson(getLastResponse().getRootElement(), (Type) naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		XcSecurityConfig temp;
		// Same parse-then-copy path as fromJsonElement, reading from a buffered stream.
		temp = gson.fromJson(new BufferedReader(inputStreamReader), (Type) naSchema);
		copyFields(this, temp);
	}

	/**
	 * Returns the same writer it was given and does not flush or close it.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Key values are appended to the path only for keys that are not already path keys; here
	 * keys() is ["peer.uuid"] and getPathKeys() is also ["peer.uuid"], so keyDiff is empty and the
	 * result is naGetLocation() unchanged.
	 */
	protected String getInstanceLocation() {
		if (keys() == null || keys().size() == 0 || ("Cluster").equals(naSchema.getSimpleName()) || ("FileInfo").equals(naSchema.getSimpleName())){
			return naGetLocation();
		}
		else {
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser = new JsonParser();
			// Values are looked up by dotted key, such as peer.uuid, in the flattened form of this
			// object's own JSON.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
			for(String naKey : keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue == null || keyValue.size() <= 0) {
				return naGetLocation();
			}
			else {
				return naGetLocation() + "/" + String.join("/", keyValue);
			}
		}
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys =  getPathKeys();
		if(naPathKeys == null || naPathKeys.size() == 0){
			return naPath;
		}else {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
			String naUrl = naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			// Applies only when the schema's simple name is FileInfo, which XcSecurityConfig is
			// not.
			if ("FileInfo".equals(naSchema.getSimpleName())) {
				naUrl = naUrl+'/'+object.get("path").getAsString();
			}
			return naUrl;
		}
	}

	/**
	 * Delegates to the base class and declares the REST exception that the call can throw.
	 */
	public OntapRestResponse get() throws OntapRestException {
	    return super.get();
	}
	
     public XcSecurityConfig withLinks(SelfLink links) {           
        this.links = links;  
        return this;
    }


     public SelfLink getLinks() {
        return this.links;
    }


     public void setLinks(SelfLink links) {           
        this.links = links;  
    }

     public XcSecurityConfig withFips(Fips fips) {           
        this.fips = fips;  
        return this;
    }


     public Fips getFips() {
        return this.fips;
    }


     public void setFips(Fips fips) {           
        this.fips = fips;  
    }

     public XcSecurityConfig withManagementProtocols(ManagementProtocols managementProtocols) {           
        this.managementProtocols = managementProtocols;  
        return this;
    }


     public ManagementProtocols getManagementProtocols() {
        return this.managementProtocols;
    }


     public void setManagementProtocols(ManagementProtocols managementProtocols) {           
        this.managementProtocols = managementProtocols;  
    }

     public XcSecurityConfig withOnboardKeyManagerConfigurableStatus(OnboardKeyManagerConfigurableStatus onboardKeyManagerConfigurableStatus) {           
        this.onboardKeyManagerConfigurableStatus = onboardKeyManagerConfigurableStatus;  
        return this;
    }


     public OnboardKeyManagerConfigurableStatus getOnboardKeyManagerConfigurableStatus() {
        return this.onboardKeyManagerConfigurableStatus;
    }


     public void setOnboardKeyManagerConfigurableStatus(OnboardKeyManagerConfigurableStatus onboardKeyManagerConfigurableStatus) {           
        this.onboardKeyManagerConfigurableStatus = onboardKeyManagerConfigurableStatus;  
    }

     /**
      * The peer has no with-method; it is the key for locating this resource and is set through
      * setPeer.
      */
     public XcPeer getPeer() {
        return this.peer;
    }


     public void setPeer(XcPeer peer) {
        this.peer = peer;
    }

     public XcSecurityConfig withSoftwareDataEncryption(SoftwareDataEncryption softwareDataEncryption) {           
        this.softwareDataEncryption = softwareDataEncryption;  
        return this;
    }


     public SoftwareDataEncryption getSoftwareDataEncryption() {
        return this.softwareDataEncryption;
    }


     public void setSoftwareDataEncryption(SoftwareDataEncryption softwareDataEncryption) {           
        this.softwareDataEncryption = softwareDataEncryption;  
    }

     public XcSecurityConfig withTls(Tls tls) {           
        this.tls = tls;  
        return this;
    }


     public Tls getTls() {
        return this.tls;
    }


     public void setTls(Tls tls) {           
        this.tls = tls;  
    }

     public XcSecurityConfig withUsFederalCybersecurity(UsFederalCybersecurity usFederalCybersecurity) {           
        this.usFederalCybersecurity = usFederalCybersecurity;  
        return this;
    }


     public UsFederalCybersecurity getUsFederalCybersecurity() {
        return this.usFederalCybersecurity;
    }


     public void setUsFederalCybersecurity(UsFederalCybersecurity usFederalCybersecurity) {           
        this.usFederalCybersecurity = usFederalCybersecurity;  
    }



	/**
	 * Merges the nested objects field by field and then points each field of resourceA at
	 * resourceB's object, so afterwards both share the same nested instances, and the peer is
	 * replaced directly; a null field in resourceB becomes null in resourceA.
	 */
	public static void copyFields(
			XcSecurityConfig resourceA,
			XcSecurityConfig resourceB) {
		if (resourceA == null) {
			resourceA = new XcSecurityConfig();
		}

		// False when resourceB is null, so a null source leaves resourceA unchanged.
		if ((resourceA instanceof XcSecurityConfig) && (resourceB instanceof XcSecurityConfig)) {

			SelfLink.copyFields(resourceA.getLinks(), resourceB.getLinks());
            resourceA.setLinks(resourceB.getLinks());

			Fips.copyFields(resourceA.getFips(), resourceB.getFips());
            resourceA.setFips(resourceB.getFips());

			ManagementProtocols.copyFields(resourceA.getManagementProtocols(), resourceB.getManagementProtocols());
            resourceA.setManagementProtocols(resourceB.getManagementProtocols());

			OnboardKeyManagerConfigurableStatus.copyFields(resourceA.getOnboardKeyManagerConfigurableStatus(), resourceB.getOnboardKeyManagerConfigurableStatus());
            resourceA.setOnboardKeyManagerConfigurableStatus(resourceB.getOnboardKeyManagerConfigurableStatus());

            resourceA.setPeer(resourceB.getPeer());

			SoftwareDataEncryption.copyFields(resourceA.getSoftwareDataEncryption(), resourceB.getSoftwareDataEncryption());
            resourceA.setSoftwareDataEncryption(resourceB.getSoftwareDataEncryption());

			Tls.copyFields(resourceA.getTls(), resourceB.getTls());
            resourceA.setTls(resourceB.getTls());

			UsFederalCybersecurity.copyFields(resourceA.getUsFederalCybersecurity(), resourceB.getUsFederalCybersecurity());
            resourceA.setUsFederalCybersecurity(resourceB.getUsFederalCybersecurity());

		}
	}

	/**
	 * Compares only the exposed fields but the peer key; state held by the base class plays no
	 * part in equality or the hash.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        XcSecurityConfig xcSecurityConfig = (XcSecurityConfig) o;
        return Objects.equals(this.links, xcSecurityConfig.links) &&
            Objects.equals(this.fips, xcSecurityConfig.fips) &&
            Objects.equals(this.managementProtocols, xcSecurityConfig.managementProtocols) &&
            Objects.equals(this.onboardKeyManagerConfigurableStatus, xcSecurityConfig.onboardKeyManagerConfigurableStatus) &&
            Objects.equals(this.softwareDataEncryption, xcSecurityConfig.softwareDataEncryption) &&
            Objects.equals(this.tls, xcSecurityConfig.tls) &&
            Objects.equals(this.usFederalCybersecurity, xcSecurityConfig.usFederalCybersecurity);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects hash alike.
        return Objects.hash(links, fips, managementProtocols, onboardKeyManagerConfigurableStatus, softwareDataEncryption, tls, usFederalCybersecurity);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class XcSecurityConfig {\n");
            
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    fips: ").append(toIndentedString(fips)).append("\n");
        sb.append("    managementProtocols: ").append(toIndentedString(managementProtocols)).append("\n");
        sb.append("    onboardKeyManagerConfigurableStatus: ").append(toIndentedString(onboardKeyManagerConfigurableStatus)).append("\n");
        sb.append("    softwareDataEncryption: ").append(toIndentedString(softwareDataEncryption)).append("\n");
        sb.append("    tls: ").append(toIndentedString(tls)).append("\n");
        sb.append("    usFederalCybersecurity: ").append(toIndentedString(usFederalCybersecurity)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

  }
