/*
 * Maps service workflow display names to enum constants and gives each constant a size rank. The
 * rank is 1 for plain mirror or vault, 2 with deduplication, 3 with deduplication and compression,
 * and 0 for the catch-all. Lookup by name falls back to the catch-all, and the rank picks the more
 * space-demanding of two workflows.
 */
package com.soltevo.dfm.protect.provisioning;

public enum ServiceWorkflowType {
    SNAPMIRROR_DESTINATION("SnapMirror Destination", 1),
    SNAPVAULT_DESTINATION("SnapVault Destination", 1),
    SNAPVAULT_DESTINATION_WITH_DEDUPLICATION("SnapVault Destination with Deduplication", 2),
    SNAPVAULT_DESTINATION_WITH_DEDUPLICATION_AND_COMPRESSION("SnapVault Destination with Deduplication and Compression", 3),
    /**
     * Returned by fromWorkflowName for any name that matches no other constant.
     */
    BARD_UNMAPPED("", 0); //Catch-all
    
    private String workflowName;
    private int sizeRank;
    
    private ServiceWorkflowType(String name, int rank) {
        this.setWorkflowName(name);
        this.setRank(rank);
    }
    
    private void setWorkflowName(String name) {
        this.workflowName = name;
    }
    
    public String getWorkflowName() {
        return this.workflowName;
    }
    
    public int getSizeRank() {
        return this.sizeRank;
    }
    
    private void setRank(int rank) {
        this.sizeRank = rank;
    }
    
    /**
     * Matching is exact and case-sensitive; a null name matches nothing and yields BARD_UNMAPPED,
     * as does the empty string.
     */
    public static ServiceWorkflowType fromWorkflowName(String workflowName) {
        for (ServiceWorkflowType workflowType : ServiceWorkflowType.values()) {
            if (workflowType.getWorkflowName().equals(workflowName)) {
                return workflowType;
            }
        }
        
        return BARD_UNMAPPED;
    }
    
    /**
     * On equal ranks the second argument wins: for SNAPMIRROR_DESTINATION and
     * SNAPVAULT_DESTINATION, both rank 1, SNAPVAULT_DESTINATION is returned.
     */
    public static ServiceWorkflowType getHigherSizeRankedWorkflow(
            ServiceWorkflowType workflowType1,
            ServiceWorkflowType workflowType2) {
        
        return workflowType1.getSizeRank() > workflowType2.getSizeRank() ? workflowType1 :
                workflowType2;
    }
}
