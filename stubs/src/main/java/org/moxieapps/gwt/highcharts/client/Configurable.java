/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts, not on Maven Central): only the members the
 * web UI calls. Options are kept as a JSON object and handed to the Highcharts script of the page when a chart renders.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

/**
 * A part of a chart's configuration: named options, set by path ("a/b/c" or "/a/b/c" sets option c of object b of
 * object a).
 *
 * @param <T> the type of the part (returned by the setters, so they chain)
 */
public abstract class Configurable<T> {

    private JSONObject options;

    /**
     * Sets an option.
     *
     * @param path the path of the option
     * @param value its value: a string, number, boolean, array, configurable part, JSON value or null
     * @return this part
     */
    @SuppressWarnings("unchecked")
    public T setOption(String path, Object value) {
        JSONObject target = getOptions();
        String[] names = (path.startsWith("/") ? path.substring(1) : path).split("/");
        for (int i = 0; i < names.length - 1; i++) {
            JSONValue child = target.get(names[i]);
            if (child == null || child.isObject() == null) {
                child = new JSONObject();
                target.put(names[i], child);
            }
            target = child.isObject();
        }
        target.put(names[names.length - 1], toJson(value));
        return (T) this;
    }

    /**
     * @return the options set (created empty at first)
     */
    public JSONObject getOptions() {
        if (options == null) {
            options = new JSONObject();
        }
        return options;
    }

    /**
     * @param value a Java value
     * @return its JSON form
     */
    public static JSONValue toJson(Object value) {
        if (value == null) {
            return JSONNull.getInstance();
        } else if (value instanceof JSONValue) {
            return (JSONValue) value;
        } else if (value instanceof Configurable) {
            return ((Configurable<?>) value).getOptions();
        } else if (value instanceof Boolean) {
            return JSONBoolean.getInstance((Boolean) value);
        } else if (value instanceof Number) {
            return new JSONNumber(((Number) value).doubleValue());
        } else if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            Object[] values = (Object[]) value;
            for (int i = 0; i < values.length; i++) {
                array.set(i, toJson(values[i]));
            }
            return array;
        }
        return new JSONString(value.toString());
    }
}
