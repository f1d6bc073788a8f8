package com.soltevo.transition.common.json.parser;

import com.soltevo.transition.common.exception.TransitionMessagesException;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Reads the messages file of a type for migration projects: messages/&lt;type in lower case&gt;.json
 * next to this class, each once.
 */
public final class JsonMessagesWrapper {

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    private static final Map<JsonMessagesFileTypes, JsonMessages> MESSAGES = new EnumMap<JsonMessagesFileTypes, JsonMessages>(
            JsonMessagesFileTypes.class);

    private JsonMessagesWrapper() {
    }

    /**
     * @throws TransitionMessagesException if the file is missing or cannot be read
     */
    public static synchronized JsonMessages parsePrecheckFile(final JsonMessagesFileTypes type) throws TransitionMessagesException {
        JsonMessages messages = MESSAGES.get(type);
        if (messages == null) {
            messages = read(fileName("messages/", type));
            MESSAGES.put(type, messages);
        }
        return messages;
    }

    static String fileName(final String folder, final JsonMessagesFileTypes type) {
        return folder + type.name().toLowerCase(Locale.ROOT) + ".json";
    }

    /**
     * @return the messages of the file, or null if there is no such file
     */
    static JsonMessages readIfPresent(final String fileName) throws TransitionMessagesException {
        try (InputStream in = JsonMessagesWrapper.class.getResourceAsStream(fileName)) {
            return in == null ? null : MAPPER.readValue(in, JsonMessages.class);
        } catch (IOException e) {
            throw new TransitionMessagesException("Cannot read the messages file " + fileName + ": " + e.getMessage(), e);
        }
    }

    private static JsonMessages read(final String fileName) throws TransitionMessagesException {
        final JsonMessages messages = readIfPresent(fileName);
        if (messages == null) {
            throw new TransitionMessagesException("The messages file " + fileName + " is missing");
        }
        return messages;
    }
}
