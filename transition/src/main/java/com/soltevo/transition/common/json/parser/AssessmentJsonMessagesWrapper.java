package com.soltevo.transition.common.json.parser;

import com.soltevo.transition.common.exception.TransitionMessagesException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the messages file of a type for assessment projects: assessment/&lt;type in lower case&gt;.json
 * next to JsonMessagesWrapper where one is given, else the migration file of the type.
 */
public final class AssessmentJsonMessagesWrapper {

    private static final Map<JsonMessagesFileTypes, JsonMessages> MESSAGES = new EnumMap<JsonMessagesFileTypes, JsonMessages>(
            JsonMessagesFileTypes.class);

    private AssessmentJsonMessagesWrapper() {
    }

    /**
     * @throws TransitionMessagesException if neither file can be read
     */
    public static synchronized JsonMessages parsePrecheckFile(final JsonMessagesFileTypes type) throws TransitionMessagesException {
        JsonMessages messages = MESSAGES.get(type);
        if (messages == null) {
            messages = JsonMessagesWrapper.readIfPresent(JsonMessagesWrapper.fileName("assessment/", type));
            if (messages == null) {
                messages = JsonMessagesWrapper.parsePrecheckFile(type);
            }
            MESSAGES.put(type, messages);
        }
        return messages;
    }
}
