package com.soltevo.nwf.client.userinterface.application;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gwt.place.shared.Place;

/**
 * A place of the application (a page or a tab of the navigation), named for the user and identified by the
 * id of its menu entry, with string values kept in its history token as {@code key=value} pairs joined by
 * {@code &}.
 */
public class ApplicationPlace extends Place {

    private static final String PAIR_SEPARATOR = "&";

    private static final String KEY_VALUE_SEPARATOR = "=";

    private final String name;

    private final String id;

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /**
     * @param name the name shown to the user
     * @param id the id of its menu entry
     */
    public ApplicationPlace(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Sets a value; a null value removes it.
     *
     * @param key the key
     * @param value the value, or null
     */
    protected void setString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * @param key the key
     * @return its value, or null
     */
    protected String getString(String key) {
        return values.get(key);
    }

    /**
     * Removes all values.
     */
    public void clear() {
        values.clear();
    }

    /**
     * @return the values as a history token ({@code key=value} pairs joined by {@code &})
     */
    public String getToken() {
        StringBuilder token = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (token.length() > 0) {
                token.append(PAIR_SEPARATOR);
            }
            token.append(entry.getKey()).append(KEY_VALUE_SEPARATOR).append(escapeValue(entry.getValue()));
        }
        return token.toString();
    }

    /**
     * Replaces the values by those of a history token made by {@link #getToken()}.
     *
     * @param token the token (null or empty for none)
     */
    public void setToken(String token) {
        values.clear();
        if (token == null || token.isEmpty()) {
            return;
        }
        for (String pair : token.split(PAIR_SEPARATOR)) {
            int separator = pair.indexOf(KEY_VALUE_SEPARATOR);
            if (separator > 0) {
                values.put(pair.substring(0, separator), unescapeValue(pair.substring(separator + 1)));
            }
        }
    }

    private static String escapeValue(String value) {
        return value.replace("%", "%25").replace(PAIR_SEPARATOR, "%26");
    }

    private static String unescapeValue(String value) {
        return value.replace("%26", PAIR_SEPARATOR).replace("%25", "%");
    }
}
