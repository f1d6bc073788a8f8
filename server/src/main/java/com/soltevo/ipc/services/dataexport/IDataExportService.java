package com.soltevo.ipc.services.dataexport;

/**
 * Defines a service interface for exporting (posting) data to a reporting server.
 * <p>
 */

public interface IDataExportService {

    /**
     * Transmits data to an external server.
     *
     * @throws Exception
     */
    void transmitData() throws Exception;

    /**
     * Resets the record of when data was last exported.
     *
     */
    void resetExportTime();

}
