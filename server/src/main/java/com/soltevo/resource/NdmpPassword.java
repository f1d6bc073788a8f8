/*
 * Models the NDMP password kept for one SVM and user pair, and maps it to the REST collection at
 * naPath, whose {svm[uuid]} placeholder is filled from the svm's uuid. Gson, restricted to @Expose
 * fields, moves the four fields to and from JSON. fromJsonElement and fromStream parse into a
 * temporary instance and then copy it into this one through copyFields. keys and getPathKeys split
 * the identity into svm.uuid, which goes into the path, and user, which getInstanceLocation
 * appends after it. Both URL builders work from the current serialized fields.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NdmpPassword extends Resource implements Serializable {

    public static Class naSchema = NdmpPassword.class;

    /**
     * The {svm[uuid]} token is matched by getPathKeys and replaced by naGetLocation, so renaming
     * it also means changing the svm.uuid entry in keys().
     */
    public static String naPath = "/api/protocols/ndmp/svms/{svm[uuid]}/passwords";
    private static final NALogger LOG = NALogger.getLogger(NdmpPassword.class);
    /**
     * Read from the _links JSON property. Only getGettableField lists it, as it does svm.links, so
     * neither appears in the postable or patchable lists.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Serialized as plain text by toJsonString and counted in equals and hashCode; toString is the
     * only place it is masked.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("user")
    private String user;

    /**
     * Initializes an empty ndmp-password object.
     *
     * @param ontapRestClientArgs Inputs.
     */
    public NdmpPassword(String... ontapRestClientArgs) {
        super(ontapRestClientArgs);
    }

    /**
     * Uses dotted paths such as svm.uuid for fields of the nested Svm, the same form that keys()
     * and the URL builders use.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("password");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("user");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("password");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("user");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("password");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("user");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("svm.uuid");
        list.add("user");
        return list;
    }


    /**
     * Keeps only keys of the form a.b whose a[b] text appears in naPath. Trace: svm.uuid splits
     * into svm and uuid, and naPath contains svm[uuid], so it is kept; user has no dot and is
     * skipped, which gives just svm.uuid.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // Keys with more than one dot fail the length check and are never treated as path
                // keys.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // A fresh Gson per call that reads only @Expose fields, so JSON properties with no
        // matching exposed field are ignored.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        NdmpPassword temp = (NdmpPassword) gson.fromJson(jsonElement, this.naSchema);
        // Gson can only produce a new instance, so parsing into temp and copying from it keeps the
        // caller's reference to this object current.
        this.copyFields(this, temp);
        return;
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Parses the last server response into a throwaway instance and then re-serializes it. The
        // returned object therefore holds only the exposed properties, with nulls and any unmapped
        // properties dropped.
        NdmpPassword temp = (NdmpPassword) gson.fromJson(getLastResponse().getRootElement(),
                this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Gson omits null fields by default, so unset fields never appear. The URL builders read
        // their key values from this same JSON.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        NdmpPassword temp = (NdmpPassword) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        this.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        gson.toJson(this, outputStreamWriter);
        // Hands back the writer it was given, so calls can be chained.
        return outputStreamWriter;
    }


    /**
     * getSelfLink
     *
     * @return Self link of derived resource
     */
    @Override
    protected String getInstanceLocation() {

        if (keys() == null || keys().size() == 0 || ("Cluster").equals(this.naSchema.getSimpleName())
                || ("FileInfo").equals(this.naSchema.getSimpleName()))
            return naGetLocation();

        // keyDiff is keys() minus the path keys, here just user. Their values become trailing path
        // segments, in keys() order.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();

        JsonParser parser = new JsonParser();
        // The code then looks up each key by its dotted name, such as svm.uuid, in the object this
        // call returns.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(toJsonString()).getAsJsonObject(), "");

        for (String naKey : keyDiff) {
            // user must be set: Gson omits a null field, so get returns null and getAsString on it
            // throws.
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue == null && keyValue.size() <= 0)
            return naGetLocation();

        // Worked case: svm uuid u1 and user backup give
        // /api/protocols/ndmp/svms/u1/passwords/backup.
        return naGetLocation() + "/" + String.join("/", keyValue);

    }


    @Override
    protected String naGetLocation() {

        List<String> naPathKeys = getPathKeys();

        // With no path keys the template is returned unchanged, placeholder included.
        if (naPathKeys == null || naPathKeys.size() == 0)
            return naPath;

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;

        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Replaces {svm[uuid]} with the svm's uuid. That uuid must be set, for the same
                // null reason as in getInstanceLocation.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}",
                        object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        if (("FileInfo").equals(this.naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }

        return naUrl;

    }


    /**
     * GET NDMP password for an SVM. The SVM NDMP password allows user to
     * authenticate from a backup application. There is mapping uniquely the svm
     * and the user.
     *
     * @return OntapRestResponse Response from server.
     * @throws OntapRestException Rest exceptions.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates unchanged to Resource.get.
        return super.get();
    }

    /**
     * Get the _links.
     */
    public NdmpPassword withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get the _links.
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set the _links.
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * The password for mover to authenticate with DMA
     */
    public NdmpPassword withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The password for mover to authenticate with DMA
     */
    public String getPassword() {
        return password;
    }


    /**
     * The password for mover to authenticate with DMA
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Get the svm.
     */
    public NdmpPassword withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Get the svm.
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * Set the svm.
     **/
    public void setSvm(Svm svm) {
        this.svm = svm;
    }


    /**
     * Get the user.
     */
    public NdmpPassword withUser(String user) {
        this.user = user;
        return this;
    }

    /**
     * Get the user.
     */
    public String getUser() {
        return user;
    }

    /**
     * Set the user.
     **/
    public void setUser(String user) {
        this.user = user;
    }


    /**
     * copyFields
     *
     * @param resourceA NdmpPassword
     * @param resourceB NdmpPassword
     */
    public static void copyFields(NdmpPassword resourceA, NdmpPassword resourceB) {
        if (resourceA == null) {
            resourceA = new NdmpPassword();
        }
        // A null resourceB fails the instanceof test and leaves resourceA untouched. Otherwise all
        // four fields are overwritten, nulls included.
        if ((resourceA instanceof NdmpPassword) && (resourceB instanceof NdmpPassword)) {
            NdmpPassword ndmpPasswordA = resourceA;
            NdmpPassword ndmpPasswordB = resourceB;

            SelfLink.copyFields(ndmpPasswordA.getLinks(), ndmpPasswordB.getLinks());
            // A takes B's SelfLink object itself, and likewise its Svm below, so both instances
            // share those objects afterwards.
            ndmpPasswordA.setLinks(ndmpPasswordB.getLinks());

            ndmpPasswordA.setPassword(ndmpPasswordB.getPassword());

            Svm.copyFields(ndmpPasswordA.getSvm(), ndmpPasswordB.getSvm());
            ndmpPasswordA.setSvm(ndmpPasswordB.getSvm());

            ndmpPasswordA.setUser(ndmpPasswordB.getUser());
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
        NdmpPassword ndmpPassword = (NdmpPassword) o;
        // The password takes part in equality, so two objects that differ only in password are
        // unequal.
        return Objects.equals(this.links, ndmpPassword.links)
                && Objects.equals(this.password, ndmpPassword.password)
                && Objects.equals(this.svm, ndmpPassword.svm)
                && Objects.equals(this.user, ndmpPassword.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, password, svm, user);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NdmpPassword {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        // Prints five asterisks in place of any non-null password, so its text never appears in
        // this output; a null password still prints as null.
        sb.append("    password: ").append(password == null ? "null" : "*****").append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
