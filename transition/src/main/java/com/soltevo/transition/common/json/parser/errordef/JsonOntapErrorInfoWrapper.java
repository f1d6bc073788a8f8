/*
 * Parses the error definitions file from the classpath into a JsonOntapErrorInfo on the first call
 * and returns that same instance afterwards.
 */
package com.soltevo.transition.common.json.parser.errordef;

import com.soltevo.transition.common.exception.TransitionMessagesException;

import java.io.IOException;
import java.io.InputStream;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Reads the tool's definitions of the copy-free transition errors of a cluster
 * (ontap-cft-errors.json, next to this class), once.
 */
public final class JsonOntapErrorInfoWrapper {

    private static final String FILE_NAME = "ontap-cft-errors.json";

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * Set only after a successful read, so a failed read leaves it null and the next call tries
     * again.
     */
    private static JsonOntapErrorInfo errorInfo;

    private JsonOntapErrorInfoWrapper() {
    }

    /**
     * @throws TransitionMessagesException if the definitions cannot be read
     */
    public static synchronized JsonOntapErrorInfo parseFile() throws TransitionMessagesException {
        if (errorInfo == null) {
            try (InputStream in = JsonOntapErrorInfoWrapper.class.getResourceAsStream(FILE_NAME)) {
                if (in == null) {
                    throw new TransitionMessagesException("The error definitions " + FILE_NAME + " are missing");
                }
                // MAPPER allows comments in the file. JsonOntapErrorInfo does not ignore unknown
                // keys, so under Jackson's default an unknown key fails the read with a
                // JsonMappingException, which is an IOException and is caught below.
                errorInfo = MAPPER.readValue(in, JsonOntapErrorInfo.class);
            } catch (IOException e) {
                throw new TransitionMessagesException("Cannot read the error definitions " + FILE_NAME + ": "
                        + e.getMessage(), e);
            }
        }
        return errorInfo;
    }
}
