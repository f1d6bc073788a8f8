package com.soltevo.dfm.webui.shared.dto.datasource;

import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;

/**
 * Represents the operations that can be performed on a data source.
 *
 */
@PersistedAsOrdinal
public enum DataSourceOperation {

    /**
     * Used to indicate a discovery operation.
     */
    DISCOVERY,
    /**
     * Used to indicate a data source poll operation.
     */
    POLL,
    /**
     * Set when the data source is being deleted
     */
    DELETION
}
