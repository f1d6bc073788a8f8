package com.soltevo.connection.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * The answer of a cluster to one REST call: its HTTP status, its Location header and its JSON body.
 * The body is read whole and the okhttp response closed when this object is made.
 * An answer that is an error (status 400 or above) always holds an "error" object with "message" and
 * "code": the cluster's own, or, where its body has none (an HTML login page, an empty body), one made
 * from the HTTP status.
 */
public class OntapRestResponse {

    private final int httpResponseCode;
    private final String httpMessage;
    private final String locationHeader;
    private final String body;
    private final JsonElement rootElement;

    public OntapRestResponse(Response response) throws IOException {
        try (Response r = response) {
            this.httpResponseCode = r.code();
            this.httpMessage = r.message();
            this.locationHeader = r.header("Location");
            ResponseBody responseBody = r.body();
            this.body = responseBody == null ? "" : responseBody.string();
        }
        this.rootElement = parse(body, httpResponseCode, httpMessage);
    }

    private static JsonElement parse(String body, int code, String httpMessage) {
        JsonElement root = null;
        if (body != null && !body.trim().isEmpty()) {
            try {
                root = JsonParser.parseString(body);
            } catch (JsonSyntaxException e) {
                root = null;
            }
        }
        if (root == null || !root.isJsonObject()) {
            root = new JsonObject();
        }
        JsonObject object = root.getAsJsonObject();
        if (code >= 400 && !object.has("error")) {
            JsonObject error = new JsonObject();
            error.addProperty("message", httpMessage == null || httpMessage.isEmpty() ? "HTTP " + code : httpMessage);
            error.addProperty("code", String.valueOf(code));
            object.add("error", error);
        }
        return root;
    }

    /** True for an answer with status 400 or above. */
    public boolean isErr() {
        return httpResponseCode >= 400;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getHttpMessage() {
        return httpMessage;
    }

    /** The Location header of the answer (a POST's new record), or null. */
    public String getLocationHeader() {
        return locationHeader;
    }

    /** The JSON body; an empty object when the body was empty or not JSON. */
    public JsonElement getRootElement() {
        return rootElement;
    }

    /** The "error.message" of an error answer, else null. */
    public String getErrorMessage() {
        JsonObject error = errorObject();
        return error == null || !error.has("message") ? null : error.get("message").getAsString();
    }

    /** The "error.code" of an error answer as a number, else null. */
    public Integer getErrorCode() {
        JsonObject error = errorObject();
        if (error == null || !error.has("code")) {
            return null;
        }
        try {
            return error.get("code").getAsInt();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject errorObject() {
        if (!isErr()) {
            return null;
        }
        JsonElement error = rootElement.getAsJsonObject().get("error");
        return error != null && error.isJsonObject() ? error.getAsJsonObject() : null;
    }

    @Override
    public String toString() {
        return "OntapRestResponse {code: " + httpResponseCode + ", location: " + locationHeader + ", body: " + body + "}";
    }
}
