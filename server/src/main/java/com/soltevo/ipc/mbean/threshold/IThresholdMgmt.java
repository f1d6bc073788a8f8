package com.soltevo.ipc.mbean.threshold;

/**
 * Management operations for threshold, conformance and QoS policy settings; each returns its
 * result as a String.
 */
public interface IThresholdMgmt {

    public String displayPolicyConfigProperties();
    public String getObjKeyToThresholdPolicyIdCache();
    public String getPolicyIDtoThresholdPolicyCache();
    public String getPolicyIDtoTCIPolicyCache();
    public String getThresholdPolicyFilterResults();
    public String getQosVolumeWorkloadTopology();
    public String getLunTopology();
    
    public String displayQosPolicyConfig();
    public String enableQosPolicy(boolean state);
    /**
     * The limit is a percentage given as a float.
     */
    public String updateQosPolicyConfig(int policyId, float limitInPercent);
    
    /**
     * Updates ThresholdPolicyConfig for a particular key
     * @param propertyKey
     * @return result
     */
    public String updateConfigProperty(String propertyKey, boolean enable, String limitMin, String limitMax, String breachPeriod, String calcAlgorithm);

    
    /**
     * Updates ConformanceConfig for a particular key
     * @param propertyKey
     * @param enable
     * @param limitIOPSs 
     * @param limitMBPSs
     * @param limitLatency
     * @return result
     */ 
    public String updateConformanceProperty(String propertyKey, boolean enable, String limitIOPSs, String limitMBPSs, String limitLatency);
    

    
    
}
