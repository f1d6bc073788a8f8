/*
 * Declares service management operations. Every one except testDbUpgradeScript, which is void,
 * returns its result as a String.
 */
package com.soltevo.ipc.mbean.service;

public interface IServiceMgmt {

    public String testDomainServices();
    
    public String testForecastQueryService();
    
    public String createForecast ( long resourceId, String type);

    public String testGenAcquisitionInfo();

    public String testDaoServices();
    
    /**
     * The boxed Long lets callers pass a null id; the debug flag is a separate switch.
     */
    public String getVolumeWorkloadNodeRelationships(Long resourceId, boolean debug);
    
    public String assertClusterVolumesDefaultPolicy(Long clusterId);

    public void testDbUpgradeScript();
    
    public String testDumpObjTopoCache();

    public String testShowOPMVersion();

    public String testVolumeServiceNodeToVolumeCounts();
    
    public String refreshClusterObjectTopology(long clusterId);

}
