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
 * SecurityConfig
 *
 * <p>Security Configuration
 */
public class SecurityConfig extends Resource implements Serializable {
    /**
     * Deserialization targets this class. Fields added to a subclass would not be read.
     */
    public static Class naSchema = SecurityConfig.class;

    /**
     * The path has no {placeholders}, so no key substitution ever applies to this resource.
     */
    public static String naPath = "/api/security";

    // Logger for this class
    private static final NALogger LOG = NALogger.getLogger(SecurityConfig.class);

    /** keys of a object instance */
    @Override
    public List<String> keys() {
        // The key list is always empty. This is a singleton resource with no identifying fields,
        // so getPathKeys and getInstanceLocation always resolve to the plain naPath.
        return new ArrayList<>();
    }

    /** Gets the gettable fields names of a object instance */
    protected List<String> getGettableField() {
        // "links" and "onboardKeyManagerConfigurableStatus" are read-only and are absent from the
        // postable and patchable lists below.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("fips");
        gettableFields.add("managementProtocols");
        gettableFields.add("onboardKeyManagerConfigurableStatus");
        gettableFields.add("softwareDataEncryption");
        gettableFields.add("tls");
        gettableFields.add("usFederalCybersecurity");
        return gettableFields;
    }

    /** Gets the postable fields names of a object instance */
    @Override
    protected List<String> getPostableField() {
        // Create and update accept the same five writable fields.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("fips");
        postableFields.add("managementProtocols");
        postableFields.add("softwareDataEncryption");
        postableFields.add("tls");
        postableFields.add("usFederalCybersecurity");
        return postableFields;
    }

    /** Gets the patchable fields names of a object instance */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("fips");
        patchableFields.add("managementProtocols");
        patchableFields.add("softwareDataEncryption");
        patchableFields.add("tls");
        patchableFields.add("usFederalCybersecurity");
        return patchableFields;
    }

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
    @SerializedName("software_data_encryption")
    private SoftwareDataEncryption softwareDataEncryption;

    @Expose
    @SerializedName("tls")
    private Tls tls;

    @Expose
    @SerializedName("us_federal_cybersecurity")
    private UsFederalCybersecurity usFederalCybersecurity;

    /**
     * Creates a concrete instance state for the resource.
     *
     * @param args The positional arguments passed on to the parent resource.
     */
    public SecurityConfig(String... args) {
        super(args);
    }

    /** The getPathKeys. */
    @Override
    public List<String> getPathKeys() {
        // A key counts as a path key only in the form "a.b" where naPath contains "a[b]". For
        // example, "ca.uuid" matches "{ca[uuid]}". Keys with more or fewer dots are skipped.
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")) {
                // The dot is escaped because split takes a regular expression, and a bare "."
                // would match every character.
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Constructs an object from a parsed JSON representation defined by JsonElement. Copies data
     * members from JSON.
     *
     * @param jsonElement
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // The JSON is parsed into a fresh object and then copied into this instance. This keeps
        // the Resource state held by this instance, which a new Gson object would not have.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SecurityConfig temp = (SecurityConfig) gson.fromJson(jsonElement, naSchema);
        SecurityConfig.copyFields(this, temp);
    }

    /**
     * Returns lastResponse as Json Object
     *
     * @return lastResponse as JsonObject
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing and then re-serializing keeps only @Expose fields, so response members this
        // class does not model are dropped from the result.
        SecurityConfig temp = (SecurityConfig) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        // Round-tripping through toJsonString yields a JsonObject built only from the exposed
        // fields.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Returns an object serailized as Json string
     *
     * @return Json String
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * populate json objects from an InputStreamReader
     *
     * @param inputStreamReader
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The stream is read to the end by Gson but is not closed here. The caller owns the
        // reader.
        SecurityConfig temp = (SecurityConfig) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        SecurityConfig.copyFields(this, temp);
    }

    /**
     * Writes json object to the given OutputStreamWriter
     *
     * @param outputStreamWriter
     * @return
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed. The caller must flush it before the bytes are
        // visible.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Gets instance's location path from a populated JsonObject
     *
     * @return location path
     */
    @Override
    protected String getInstanceLocation() {
        String instanceLocation;
        // With an empty keys list this returns naGetLocation, which is "/api/security" for this
        // class. The class-name checks never match here because naSchema is SecurityConfig.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        List<String> keyDiff = new ArrayList<String>(keys());
        // Keys already placed in the path are removed so that only the remaining ones are appended
        // as extra segments.
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // The flattened JSON uses dotted names such as "a.b", so nested values can be looked up by
        // the same dotted keys.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString())
                .getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Each remaining key must have a non-null JSON value, or getAsString throws.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            instanceLocation = naGetLocation();
        } else {
            // For example, key values ["x","y"] give naGetLocation() + "/x/y".
            instanceLocation = naGetLocation() + "/" + String.join("/", keyValue);
        }
        return instanceLocation;
    }

    /**
     * Gets resource's location path from a populated JsonObject
     *
     * @return resource location path
     */
    @Override
    protected String naGetLocation() {
        String pathParams;
        List<String> naPathKeys = getPathKeys();
        // With no path keys the template is returned unchanged. That is always the case for this
        // class.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString())
                    .getAsJsonObject(), "");
            pathParams = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A "a.b" key replaces the placeholder "{a[b]}". A plain key replaces "{key}".
                    // String.replace swaps every occurrence.
                    pathParams = pathParams.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey)
                            .getAsString());
                } else {
                    pathParams = pathParams.replace("{" + pathKey + "}", object.get(pathKey)
                            .getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                // This only appends a "path" segment for the FileInfo schema.
                pathParams = pathParams + '/' + object.get("path")
                        .getAsString();
            }
        }
        return pathParams;
    }

    /**
     * GET a self instance
     *
     * @return {@link OntapRestResponse}
     * @throws OntapRestException when resource operation fail or communication problems
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Updates (PATCH) an instance of this resource
     *
     * @param hydrate whether or not to hydrate the resource object with latest state from the
     *     cluster
     * @param poll   whether or not to poll the job status until it is completed (success/failure)
     * @param pollTimeout timeout in seconds
     * @param pollInterval polling interval in seconds
     * @return {@link OntapRestResponse} object
     * @throws OntapRestException when resource operation fail or communication problems
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Updates (PATCH) an instance of this resource
     *
     * @return {@link OntapRestResponse} object
     * @throws OntapRestException when resource operation fail or communication problems
     */
    public OntapRestResponse patch() throws OntapRestException {
        // The Config defaults supply the hydrate, poll, timeout and interval values. Changing
        // Config changes every no-argument patch call.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public SecurityConfig withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Gets _links
     *
     * @return links _links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public SecurityConfig withFips(Fips fips) {
        this.fips = fips;
        return this;
    }

    /**
     * Gets fips
     *
     * @return fips fips
     */
    public Fips getFips() {
        return fips;
    }

    public void setFips(Fips fips) {
        this.fips = fips;
    }

    public SecurityConfig withManagementProtocols(ManagementProtocols managementProtocols) {
        this.managementProtocols = managementProtocols;
        return this;
    }

    /**
     * Gets management_protocols
     *
     * @return managementProtocols management_protocols
     */
    public ManagementProtocols getManagementProtocols() {
        return managementProtocols;
    }

    public void setManagementProtocols(ManagementProtocols managementProtocols) {
        this.managementProtocols = managementProtocols;
    }

    public SecurityConfig withOnboardKeyManagerConfigurableStatus(OnboardKeyManagerConfigurableStatus onboardKeyManagerConfigurableStatus) {
        this.onboardKeyManagerConfigurableStatus = onboardKeyManagerConfigurableStatus;
        return this;
    }

    /**
     * Returns the Onboard Key Manager configuration status of all the nodes in the cluster.
     *
     * @return onboardKeyManagerConfigurableStatus Returns the Onboard Key Manager configuration status
     *     of all the nodes in the cluster.
     */
    public OnboardKeyManagerConfigurableStatus getOnboardKeyManagerConfigurableStatus() {
        return onboardKeyManagerConfigurableStatus;
    }

    public void setOnboardKeyManagerConfigurableStatus(OnboardKeyManagerConfigurableStatus onboardKeyManagerConfigurableStatus) {
        this.onboardKeyManagerConfigurableStatus = onboardKeyManagerConfigurableStatus;
    }

    public SecurityConfig withSoftwareDataEncryption(SoftwareDataEncryption softwareDataEncryption) {
        this.softwareDataEncryption = softwareDataEncryption;
        return this;
    }

    /**
     * Gets software_data_encryption
     *
     * @return softwareDataEncryption software_data_encryption
     */
    public SoftwareDataEncryption getSoftwareDataEncryption() {
        return softwareDataEncryption;
    }

    public void setSoftwareDataEncryption(SoftwareDataEncryption softwareDataEncryption) {
        this.softwareDataEncryption = softwareDataEncryption;
    }

    public SecurityConfig withTls(Tls tls) {
        this.tls = tls;
        return this;
    }

    /**
     * Gets tls
     *
     * @return tls tls
     */
    public Tls getTls() {
        return tls;
    }

    public void setTls(Tls tls) {
        this.tls = tls;
    }

    public SecurityConfig withUsFederalCybersecurity(UsFederalCybersecurity usFederalCybersecurity) {
        this.usFederalCybersecurity = usFederalCybersecurity;
        return this;
    }

    /**
     * Gets us_federal_cybersecurity
     *
     * @return usFederalCybersecurity us_federal_cybersecurity
     */
    public UsFederalCybersecurity getUsFederalCybersecurity() {
        return usFederalCybersecurity;
    }

    public void setUsFederalCybersecurity(UsFederalCybersecurity usFederalCybersecurity) {
        this.usFederalCybersecurity = usFederalCybersecurity;
    }

    /**
     * Copies all properties of one object to another of the same class
     *
     * @param resourceA - target for copying
     * @param resourceB - source for copying
     */
    public static void copyFields(SecurityConfig resourceA, SecurityConfig resourceB) {
        if (resourceA == null) {
            resourceA = new SecurityConfig();
        }
        if (resourceA instanceof SecurityConfig && resourceB instanceof SecurityConfig) {

            // As in every copyFields here, sourceProp is the target and targetProp is the source.
            SecurityConfig sourceProp = resourceA;
            SecurityConfig targetProp = resourceB;
            // The nested copyFields runs before the setter, but the setter then stores the
            // source's own object. After the copy, both instances share the same nested objects,
            // so a change through one is seen through the other.
            SelfLink.copyFields(sourceProp.getLinks(), targetProp.getLinks());
            sourceProp.setLinks(targetProp.getLinks());
            Fips.copyFields(sourceProp.getFips(), targetProp.getFips());
            sourceProp.setFips(targetProp.getFips());
            ManagementProtocols.copyFields(sourceProp.getManagementProtocols(), targetProp.getManagementProtocols());
            sourceProp.setManagementProtocols(targetProp.getManagementProtocols());
            OnboardKeyManagerConfigurableStatus.copyFields(sourceProp.getOnboardKeyManagerConfigurableStatus(), targetProp.getOnboardKeyManagerConfigurableStatus());
            sourceProp.setOnboardKeyManagerConfigurableStatus(targetProp.getOnboardKeyManagerConfigurableStatus());
            SoftwareDataEncryption.copyFields(sourceProp.getSoftwareDataEncryption(), targetProp.getSoftwareDataEncryption());
            sourceProp.setSoftwareDataEncryption(targetProp.getSoftwareDataEncryption());
            Tls.copyFields(sourceProp.getTls(), targetProp.getTls());
            sourceProp.setTls(targetProp.getTls());
            UsFederalCybersecurity.copyFields(sourceProp.getUsFederalCybersecurity(), targetProp.getUsFederalCybersecurity());
            sourceProp.setUsFederalCybersecurity(targetProp.getUsFederalCybersecurity());
        }
    }

    /**
     * Compares all fields of this object with another of the same class.
     *
     * @param o the object to be compared
     * @return true if o is equal to this object
     */
     @Override
    public boolean equals(Object o) {
         if (this == o) {
             return true;
         }
         if (o == null || getClass() != o.getClass()) {
             return false;
         }
         SecurityConfig securityConfig = (SecurityConfig) o;
         // All seven fields, including read-only _links, count toward equality. A freshly read
         // instance therefore differs from a locally built one that lacks links.
         return Objects.equals(this.links, securityConfig.links) && Objects.equals(this.fips, securityConfig.fips) && Objects.equals(this.managementProtocols, securityConfig.managementProtocols) && Objects.equals(this.onboardKeyManagerConfigurableStatus, securityConfig.onboardKeyManagerConfigurableStatus) && Objects.equals(this.softwareDataEncryption, securityConfig.softwareDataEncryption) && Objects.equals(this.tls, securityConfig.tls) && Objects.equals(this.usFederalCybersecurity, securityConfig.usFederalCybersecurity);
    }

    @Override
    public int hashCode() {
        // This must use the same fields as equals.
        return Objects.hash(links, fips, managementProtocols, onboardKeyManagerConfigurableStatus, softwareDataEncryption, tls, usFederalCybersecurity);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityConfig {\n");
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
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
