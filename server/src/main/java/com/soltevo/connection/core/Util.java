package com.soltevo.connection.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Conversions between the nested JSON of a record and the flat, dotted form that REST paths,
 * queries and keys use ("svm.uuid" for {"svm": {"uuid": ...}}).
 */
public class Util {

    private Util() {
    }

    /**
     * Flattens nested objects to dotted keys, keeping every other value (arrays included) as it is:
     * {"svm": {"uuid": "u1"}, "tags": ["a"]} gives {"svm.uuid": "u1", "tags": ["a"]}.
     */
    public static JsonObject hierarchicalToFlatForRequestBody(JsonObject object, String prefix) {
        JsonObject flat = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = prefix + entry.getKey();
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> nested
                        : hierarchicalToFlatForRequestBody(value.getAsJsonObject(), key + ".").entrySet()) {
                    flat.add(nested.getKey(), nested.getValue());
                }
            } else {
                flat.add(key, value);
            }
        }
        return flat;
    }

    /**
     * Flattens a record to query parameters: nested objects to dotted keys and every value to text.
     * An array gives the values of its items joined by commas ({"nodes": [{"name": "n1"}, {"name":
     * "n2"}]} gives {"nodes.name": "n1,n2"}).
     */
    public static JsonObject hierarchicalToFlat(JsonObject object, String prefix) {
        Map<String, StringBuilder> values = new LinkedHashMap<>();
        collect(object, prefix, values);
        JsonObject flat = new JsonObject();
        for (Map.Entry<String, StringBuilder> entry : values.entrySet()) {
            flat.addProperty(entry.getKey(), entry.getValue().toString());
        }
        return flat;
    }

    private static void collect(JsonElement element, String key, Map<String, StringBuilder> values) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                collect(entry.getValue(), key.isEmpty() || key.endsWith(".") ? key + entry.getKey()
                        : key + "." + entry.getKey(), values);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collect(item, key, values);
            }
        } else {
            StringBuilder value = values.get(key);
            if (value == null) {
                values.put(key, new StringBuilder(element.getAsString()));
            } else {
                value.append(',').append(element.getAsString());
            }
        }
    }

    /** The inverse of {@link #hierarchicalToFlatForRequestBody}: dotted keys back to nested objects. */
    public static JsonObject flatToHierarchical(JsonObject flat) {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
            String[] parts = entry.getKey().split("\\.");
            JsonObject parent = root;
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement child = parent.get(parts[i]);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    parent.add(parts[i], child);
                }
                parent = child.getAsJsonObject();
            }
            parent.add(parts[parts.length - 1], entry.getValue());
        }
        return root;
    }
}
