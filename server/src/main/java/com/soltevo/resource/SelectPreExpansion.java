/*
 * Describes a cluster pre-expansion selection request at a fixed private REST path, with its local
 * MAC, mediator, MTU, operation type and partner, and maps it to and from JSON. The Gson instances
 * here read and write only the @Expose fields, and OperationTypeEnum maps its constants to the
 * JSON strings "1to2", "1to4" and "2to4". fromJsonElement and fromStream parse into a temporary
 * instance, and copyFields moves its values onto this object. Because keys() is empty, every
 * location resolves to naPath unchanged. Only post is overridden here, with a no-argument overload
 * that supplies defaults from Config.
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

public class SelectPreExpansion extends Resource implements Serializable{
	/**
	 * naSchema is the class every Gson call here parses into. naPath has no placeholders, so it is
	 * used as it stands.
	 */
	public static Class naSchema = SelectPreExpansion.class;
	public static String naPath = "/api/private/cluster/select-pre-expansion";
    private static final NALogger LOG = NALogger.getLogger(SelectPreExpansion.class);
	@Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("local_mac")
    private String localMac;

    @Expose
    @SerializedName("mediator")
    private SelectPreExpansionMediator mediator;

    @Expose
    @SerializedName("mtu")
    private Long mtu;

    @Expose
    @SerializedName("operation_type")
    private OperationTypeEnum operationType;

    @Expose
    @SerializedName("partner")
    private SelectPreExpansionPartner partner;
    
    /**
    * Gets or Sets operationType
    */
    public enum OperationTypeEnum {
        /**
         * Gson writes "1to2". When reading, it also accepts the alternate spelling "_1TO2".
         */
        @SerializedName(value="1to2", alternate={"_1TO2"})
        _1TO2("1to2"),
        
        @SerializedName(value="1to4", alternate={"_1TO4"})
        _1TO4("1to4"),
        
        @SerializedName(value="2to4", alternate={"_2TO4"})
        _2TO4("2to4");


        /**
         * The wire string, which is also what toString and fromValue use.
         */
        private String value;

        OperationTypeEnum(String value) {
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
         * Returns the constant with the given value, or null if none matches.
         */
        public static OperationTypeEnum fromValue(String text) {
            // Matches with equals against each constant's value, so the test is case-sensitive.
            // For example, "1TO2" and null both fall through to the null return.
            for (OperationTypeEnum b : OperationTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    

    public SelectPreExpansion(String... keys) {
		super(keys);
	}

	@Override
	protected List<String> getGettableField() {
		// The entries are Java field names such as "localMac", not JSON names such as "local_mac".
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("localMac");
		gettableFields.add("mediator");
		gettableFields.add("mtu");
		gettableFields.add("operationType");
		gettableFields.add("partner");
		return gettableFields;
	}

	@Override
	protected List<String> getPostableField() {
        // Holds every exposed field except links.
        ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("localMac");
		postableFields.add("mediator");
		postableFields.add("mtu");
		postableFields.add("operationType");
		postableFields.add("partner");
		return postableFields;
	}

	@Override
	protected List<String> getPatchableField() {
        // Holds the same five fields as the postable list.
        ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("localMac");
		patchableFields.add("mediator");
		patchableFields.add("mtu");
		patchableFields.add("operationType");
		patchableFields.add("partner");
		return patchableFields;
	}

	@Override
	public List<String> keys() {
        // Returns a new empty list, so no key narrows the location below naPath.
        return new ArrayList<String>();
	}

	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<String>();
		// Only a dotted key "a.b" whose form "a[b]" appears in naPath is kept. For example,
		// "node.uuid" would need "node[uuid]" in the path. An empty keys() adds nothing.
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
		// Parses into a temporary object, then overwrites all six exposed fields of this from it.
		// Members missing from the JSON become null. For example, JSON without "mtu" clears mtu.
		SelectPreExpansion temp = (SelectPreExpansion) gson. fromJson(jElement, SelectPreExpansion.naSchema);
		copyFields(this, temp);

	}
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Passes the last response's root through this schema and back to text, so only exposed
		// members survive, under their JSON names.
		SelectPreExpansion temp = (SelectPreExpansion) gson. fromJson(getLastResponse().getRootElement(), SelectPreExpansion.naSchema);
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
	    // Wraps the reader in a BufferedReader, leaves the stream open, and merges the result onto
	    // this object through copyFields.
	    SelectPreExpansion temp = (SelectPreExpansion) gson.fromJson(new BufferedReader(inputStream), SelectPreExpansion.naSchema);
		copyFields(this, temp);
	}

	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	    // Writes the exposed fields to the given writer and returns that same writer.
	    gson.toJson(this, outputStreamWriter);
	    return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
		// With keys() empty, the first test holds, so this method returns naGetLocation(), which
		// is naPath.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(SelectPreExpansion.naSchema.getSimpleName()) || "FileInfo".equals(SelectPreExpansion.naSchema.getSimpleName())){
			return naGetLocation();
		}

		List<String> keyDiff = new ArrayList<String>(keys());
		keyDiff.removeAll(getPathKeys());
		List<String> keyValue = new ArrayList<String>();
		JsonParser parser = new JsonParser();
		// Flattens this object's JSON so that key values can be fetched by dotted name.
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		for (String naKey : keyDiff) {
			keyValue.add(object.get(naKey).getAsString());
		}
		if (keyValue != null || keyValue.size() > 0) {
			// Joins the key values with "/" after the base location. For example, the values "x"
			// and "y" give naPath + "/x/y".
			return naGetLocation() + "/"+ String.join("/", keyValue);
		}
		return naGetLocation();
	}

	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		// No path keys means no placeholders to fill, so naPath is returned directly.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String key : naPathKeys) {
			if (key.contains(".")){
				String[] keyList = key.split("\\.");
				// Replaces "{a[b]}" in the URL with the flattened value of key "a.b". Each key
				// rewrites the URL built so far.
				naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(key).getAsString());
			} else {
				naUrl = naUrl.replace("{"+ key + "}", object.get(key).getAsString());
			}
		}
		if ("FileInfo".equals(SelectPreExpansion.naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	
		@Override
		public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		// Passes straight to the base class with the given hydrate and polling settings.
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}
	public OntapRestResponse post() throws OntapRestException {
		// Fills in the hydrate flag and the poll timeout and interval, in seconds, from Config.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

		

    public SelectPreExpansion withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SelectPreExpansion withLocalMac(String localMac) {
        this.localMac = localMac;
        return this;
    }
    
    public String getLocalMac() {
        return localMac;
    }

    public void setLocalMac(String localMac) {
        this.localMac = localMac;
    }

    public SelectPreExpansion withMediator(SelectPreExpansionMediator mediator) {
        this.mediator = mediator;
        return this;
    }
    
    public SelectPreExpansionMediator getMediator() {
        return mediator;
    }

    public void setMediator(SelectPreExpansionMediator mediator) {
        this.mediator = mediator;
    }

    public SelectPreExpansion withMtu(Long mtu) {
        this.mtu = mtu;
        return this;
    }
    
    public Long getMtu() {
        return mtu;
    }

    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    public SelectPreExpansion withOperationType(OperationTypeEnum operationType) {
        this.operationType = operationType;
        return this;
    }
    
    public OperationTypeEnum getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationTypeEnum operationType) {
        this.operationType = operationType;
    }

    public SelectPreExpansion withPartner(SelectPreExpansionPartner partner) {
        this.partner = partner;
        return this;
    }
    
    public SelectPreExpansionPartner getPartner() {
        return partner;
    }

    public void setPartner(SelectPreExpansionPartner partner) {
        this.partner = partner;
    }

    /**
     * Assigns each of resourceB's six fields onto resourceA. For links, mediator and partner, the
     * nested copyFields runs first, but resourceA then takes resourceB's own object, so the two
     * share it afterwards.
     */
    public static void copyFields(SelectPreExpansion resourceA, SelectPreExpansion resourceB) {
		
		if (resourceA == null) {
			resourceA = new SelectPreExpansion();
		}

		// A null resourceB fails this test, so nothing is copied and resourceA keeps its values.
		if (resourceA instanceof SelectPreExpansion && resourceB instanceof SelectPreExpansion) {
			SelectPreExpansion selectPreExpansionA = resourceA;
			SelectPreExpansion selectPreExpansionB = resourceB;

			SelfLink.copyFields(selectPreExpansionA.getLinks(), selectPreExpansionB.getLinks());
			selectPreExpansionA.setLinks(selectPreExpansionB.getLinks());
			selectPreExpansionA.setLocalMac(selectPreExpansionB.getLocalMac());
			SelectPreExpansionMediator.copyFields(selectPreExpansionA.getMediator(), selectPreExpansionB.getMediator());
			selectPreExpansionA.setMediator(selectPreExpansionB.getMediator());
			selectPreExpansionA.setMtu(selectPreExpansionB.getMtu());
			// The enum constant is copied by reference, which is enough because enum constants are
			// singletons.
			selectPreExpansionA.setOperationType(selectPreExpansionB.getOperationType());
			SelectPreExpansionPartner.copyFields(selectPreExpansionA.getPartner(), selectPreExpansionB.getPartner());
			selectPreExpansionA.setPartner(selectPreExpansionB.getPartner());
		} 
    }

	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact getClass() match, so a subclass instance is never equal to an instance of
        // this class.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        SelectPreExpansion selectPreExpansion = (SelectPreExpansion) o;
        return Objects.equals(links, selectPreExpansion.links) &&
            Objects.equals(localMac, selectPreExpansion.localMac) &&
            Objects.equals(mediator, selectPreExpansion.mediator) &&
            Objects.equals(mtu, selectPreExpansion.mtu) &&
            Objects.equals(operationType, selectPreExpansion.operationType) &&
            Objects.equals(partner, selectPreExpansion.partner);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the equals and hashCode
        // contract.
        return Objects.hash(links, localMac, mediator, mtu, operationType, partner);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SelectPreExpansion {\n");        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");        
        sb.append("    localMac: ").append(toIndentedString(localMac)).append("\n");        
        sb.append("    mediator: ").append(toIndentedString(mediator)).append("\n");        
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");        
        // Prints the enum through its toString, which gives the wire value such as "2to4".
        sb.append("    operationType: ").append(toIndentedString(operationType)).append("\n");        
        sb.append("    partner: ").append(toIndentedString(partner)).append("\n");        
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prefixes every line after the first with four spaces, so nested toString output stays
     * indented under its label.
     */
    private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}

		return o.toString().replace("\n", "\n    ");
	}    
}
