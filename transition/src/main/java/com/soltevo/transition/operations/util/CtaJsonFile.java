/*
 * Wraps one named JSON file in a session's CTA directory for one pojo type. read() turns the whole
 * file into a pojo; write() serialises the whole pojo after creating missing parent directories.
 * The path is worked out again from the session cache on each call. Both methods log and wrap any
 * IOException as TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One JSON file of a session's CTA directory holding a pojo: written whole, read whole. The mapper
 * is shared, so reads and writes of all files lock on it.
 */
final class CtaJsonFile<T> {

    /**
     * Indented output keeps the files readable; comments in a file are accepted when reading.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);
    private static final Logger LOGGER = LoggerFactory.getLogger(CtaJsonFile.class);

    private final SessionInfoCache sessionInfoCache;
    private final String fileName;
    private final Class<T> type;

    CtaJsonFile(final SessionInfoCache sessionInfoCache, final String fileName, final Class<T> type) {
        this.sessionInfoCache = sessionInfoCache;
        this.fileName = fileName;
        this.type = type;
    }

    /** The pojo in the file; a missing or unreadable file is an internal error. */
    T read() throws TransitionOperationInternalException, TransitionSessionException {
        try {
            synchronized (MAPPER) {
                // There is no existence check, so a missing file surfaces as an IOException and
                // then an internal error.
                return MAPPER.readValue(file(), type);
            }
        } catch (final IOException e) {
            LOGGER.error("Error while loading " + fileName, e);
            throw new TransitionOperationInternalException(e);
        }
    }

    void write(final T pojo) throws TransitionOperationInternalException, TransitionSessionException {
        try {
            synchronized (MAPPER) {
                final File file = file();
                // The result of mkdirs is ignored; if the directory still does not exist,
                // writeValue throws and the error path below is taken.
                file.getParentFile().mkdirs();
                MAPPER.writeValue(file, pojo);
            }
        } catch (final IOException e) {
            LOGGER.error("Error while saving " + fileName, e);
            throw new TransitionOperationInternalException(e);
        }
    }

    /**
     * Not cached, so each read or write uses the CTA directory the session cache reports at that
     * moment.
     */
    private File file() throws TransitionSessionException {
        return new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), fileName);
    }
}
