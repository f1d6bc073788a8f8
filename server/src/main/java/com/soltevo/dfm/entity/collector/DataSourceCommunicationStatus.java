package com.soltevo.dfm.entity.collector;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;

/**
 * The communication status of a data source.
 */
@RuntimeRetainedGwtCompatible
@PersistedAsOrdinal
public enum DataSourceCommunicationStatus {
    GOOD, NOT_REACHABLE;

    /**
     * Retrieves the {@code DataSourceCommunicationStatus} enum by its name, ignoring case.
     *
     * @param name
     *            one of "NOT_REACHABLE", "GOOD"
     * @return the instance of DataSourceCommunicationStatus enum corresponding to the name provided, or null if
     *         none matches
     */
    public static DataSourceCommunicationStatus getByName(String name) {
        // A null name throws NullPointerException here, because it is dereferenced before the try
        // block.
        String upperCaseName = name.toUpperCase();
        // Any name that is not a constant, for example "good " with a trailing space, yields null
        // rather than an exception; "good" and "Good" both resolve to GOOD.
        try {
            return DataSourceCommunicationStatus.valueOf(upperCaseName);
        }
        catch (Exception e) {
            return null;
        }
    }
}
