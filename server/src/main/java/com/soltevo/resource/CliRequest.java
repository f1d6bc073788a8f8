/*
 * Sends one command string, with an optional privilege level, to the path "/api/private/cli" and
 * holds the output or error that comes back. JSON moves in and out through Gson, restricted to the
 * @Expose fields. On the way in, each read builds a temporary instance and then copies its fields
 * onto this one with copyFields. The field-name lists hand the base Resource which names may be
 * posted (input, privilege), patched (none) and read back (error, output). Because keys() is
 * empty, every location resolves to the bare path.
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

public class CliRequest extends Resource implements Serializable {

    /**
     * Gson deserializes into this class in every conversion method, and its simple name is
     * compared with "Cluster" and "FileInfo" when building locations; neither matches here.
     */
    public static Class naSchema = CliRequest.class;
    /**
     * naGetLocation returns this unchanged whenever there are no path keys, which holds here
     * because keys() is empty.
     */
    public static String naPath = "/api/private/cli";
    private static final NALogger LOG = NALogger.getLogger(CliRequest.class);

    /**
     * Not in the postable list, so it is only filled from responses.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    /**
     * Command to execute on the cluster
     */
    @Expose
    @SerializedName("input")
    private String input;

    /**
     * On 'get' operations, contains the message produced by the cli command.
     */
    @Expose
    @SerializedName("output")
    private String output;

    /**
     * Gson writes the lowercase value and also accepts the uppercase alternate when reading.
     */
    public enum PrivilegeEnum {
        @SerializedName(value = "admin", alternate = "ADMIN")
        ADMIN("admin"),

        @SerializedName(value = "advanced", alternate = "ADVANCED")
        ADVANCED("advanced"),

        @SerializedName(value = "diagnostic", alternate = "DIAGNOSTIC")
        DIAGNOSTIC("diagnostic");


        private String value;

        PrivilegeEnum(String value) {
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
         * Matching is exact and case-sensitive: fromValue("advanced") gives ADVANCED, while
         * fromValue("ADVANCED") or an unknown word returns null rather than throwing.
         */
        public static PrivilegeEnum fromValue(String text) {
            for (PrivilegeEnum b : PrivilegeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("privilege")
    private PrivilegeEnum privilege;

    /**
     * Creates the resource from the given url details
     * @param args url details
     */
    public CliRequest(String... args) {
        super(args);
    }

    /**
     * Only error and output are listed, so input and privilege are not among the gettable fields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("error");
        gettableFields.add("output");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // Only input and privilege are listed, so error and output are not among the postable
        // fields.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("input");
        postableFields.add("privilege");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        // An empty list: no field of this resource is patchable.
        return new ArrayList<>();
    }

    @Override
    public List<String> keys() {
        // No identifying keys, so getInstanceLocation returns naGetLocation() and appends no key
        // segment.
        return new ArrayList<>();
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        String[] keyList;
        // A key counts only if it has exactly one dot and naPath contains "a[b]"; for example,
        // "svm.uuid" qualifies only if the path holds "svm[uuid]". Here keys() is empty, so the
        // loop never runs.
        for(String key1: keys()){
            if (key1.contains(".")) {
                keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Json conversion being handled by Gson
     */

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only the four @Expose fields take part in the conversion; LOG and the static fields are
        // left out.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        CliRequest temp = (CliRequest) gson.fromJson(jsonElement, naSchema);
        // Any field missing from the JSON is null in temp and so becomes null on this instance
        // after the copy.
        CliRequest.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The raw response root is passed through this schema and serialized again, so the
        // returned object holds only the exposed fields, whatever else the server sent.
        CliRequest temp = (CliRequest) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The reader is wrapped but not closed here; the caller keeps ownership of the stream.
        CliRequest temp = (CliRequest) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        CliRequest.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Writes into the caller's writer without flushing or closing it, and returns the same
        // writer.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With keys() empty, the first test is already true, so the result is always the bare
        // path.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())|| "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Path keys are removed, so only keys that become trailing URL segments remain.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString())
                .getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Each value is read by its key from a flattened JSON copy of this object; for a key
            // "uuid" with value "abc", the result would be naPath + "/abc".
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null || keyValue.size() > 0) {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        // No path keys means no placeholders to fill, so the path is returned as is.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        String[] keyList;
        for(String pathKey: naPathKeys){
            if (pathKey.contains(".")) {
                keyList = pathKey.split("\\.");
                // A dotted key such as "svm.uuid" fills the placeholder "{svm[uuid]}" with the
                // value stored under the full key in the flattened JSON.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                continue;
            }
            // A key without a dot fills a plain "{key}" placeholder.
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * REST API calls
     * Sends POST request on current resource , CliRequest
     * @param hydrate     recover the resource post `post` operation
     * @param poll        poll on job response if job response received
     * @param pollTimeout timeout on poll
     * @param pollInterval interval on poll
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // Passes all four arguments unchanged to the base Resource.
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * REST API calls
     * Sends POST request on current resource with system defaults
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // Uses the hydrate, poll, timeout and interval defaults from Config.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * Like the other with* methods, sets the field and returns this so that calls can be chained.
     */
    public CliRequest withError(Error error) {
        this.error = error;
        return this;
    }

    /**
     *
     * @return error
     */
    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public CliRequest withInput(String input) {
        this.input = input;
        return this;
    }

    /**
     * Command to execute on the cluster
     * @return input
     */
    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public CliRequest withOutput(String output) {
        this.output = output;
        return this;
    }

    /**
     * On 'get' operations, contains the message produced by the cli command.
     * @return output
     */
    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public CliRequest withPrivilege(PrivilegeEnum privilege) {
        this.privilege = privilege;
        return this;
    }

    
    /**
     * Privilege mode of the command
     * @return privilege
     */
    public PrivilegeEnum getPrivilege() {
        return privilege;
    }

    public void setPrivilege(PrivilegeEnum privilege) {
        this.privilege = privilege;
    }



    /**
     * Copies the field values of resourceB into resourceA
     */
    public static void copyFields(CliRequest resourceA, CliRequest resourceB) {
        if (resourceA == null) {
            resourceA = new CliRequest();
        }
        if (resourceA instanceof CliRequest && resourceB instanceof CliRequest) {
            CliRequest cliRequestA = resourceA;
            CliRequest cliRequestB = resourceB;
            // The nested Error is merged first, then A's reference is replaced with B's, so
            // afterwards both requests share B's Error object.
            Error.copyFields(cliRequestA.getError(),cliRequestB.getError());
            cliRequestA.setError(cliRequestB.getError());
            // Values are copied even when null in B, so a null there clears the field on A.
            cliRequestA.setInput(cliRequestB.getInput());
            cliRequestA.setOutput(cliRequestB.getOutput());
            cliRequestA.setPrivilege(cliRequestB.getPrivilege());
        }
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a plain CliRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CliRequest cliRequest = (CliRequest) o;
        // Equality covers only the four exposed fields; the state held by the base Resource plays
        // no part.
        return Objects.equals(this.error, cliRequest.error) &&
                Objects.equals(this.input, cliRequest.input) &&
                Objects.equals(this.output, cliRequest.output) &&
                Objects.equals(this.privilege, cliRequest.privilege);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests give equal hash
        // codes.
        return Objects.hash(error, input, output, privilege);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CliRequest {\n");
        
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        sb.append("    input: ").append(toIndentedString(input)).append("\n");
        sb.append("    output: ").append(toIndentedString(output)).append("\n");
        // The privilege prints through the enum's toString, which gives the lowercase value, such
        // as "admin".
        sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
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
        // Indents every line after the first of a nested value's text, so a multi-line Error lines
        // up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
