package com.soltevo.ipc.services.asup.providers.sysreport;

import com.soltevo.ipc.reportutils.AcquisitionStatusReport;
import com.soltevo.ipc.reportutils.OPMDbReport;

/**
 * Implementations may return null instead of an empty array when nothing is found or the query
 * fails, and 0 for the incident count on failure.
 */
public interface IOPMDbReportDao {

    /**
     * Return all the opm db tables information
     * @return opm db tables information
     */
    public OPMDbReport.OpmDbTableInfo[] getOpmDbTableInfo();

    /**
     * To get the count of incidents in ocum for the last 5 days
     * @return the count of incidents
     */
    public int getIncidentCount();

    /**
     * To get the acquisition status report
     * @return status from the acquisition table as clusterAcquisitionInfo
     */
    public AcquisitionStatusReport.ClusterAcquisitionInfo[] getAcquisitionStatusReport();

}
