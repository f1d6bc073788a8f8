package com.soltevo.dfm.webui.shared.dto.datasource;

import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;

/**
 * Represents the possible states of data source operations.
 *
 */
@PersistedAsOrdinal
public enum DataSourceOperationState {

    /**
     * Used to indicate that the most recent operation completed successfully.
     */
    COMPLETED,
    /**
     * Used to indicate that an operation on the data source is currently in
     * progress (i.e., it has not completed)
     */
    IN_PROGRESS,
    /**
     * Used to indicate that the most recent operation of the data source
     * resulted in error.
     */
    FAILED;
}
