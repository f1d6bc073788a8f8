/*
 * Holds the parameters of one bulk policy assignment as a request-scoped bean: the destination
 * policy key, its policy type, whether the destination is chosen manually or from recommendations,
 * which workloads to touch and the parent job key. Values are set through the chained with*
 * methods, each of which changes this instance and returns it, and are read back through the
 * getters by the factories, BulkAssignUtil and PSLBulkAssignBatchManager. Workloads are named
 * either by explicit keys or by a filter. BulkAssignUtil.getWorkloadsMap prefers a non-empty key
 * list, while PSLBulkAssignBatchManager prefers a non-null filter.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;
import com.soltevo.dfm.provision.rest.model.BulkAssignWorkloadFilter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.List;

@Named
@RequestScoped
@SuppressWarnings("serial")
public class BulkAssign implements Serializable {

    /**
     * With the manual command, BulkAssignUtil.getDestinationPSL resolves this key to the
     * destination PSL. An empty key, or the unassigned marker, resolves to no destination, which
     * means the workloads are being unassigned.
     */
    private String policyKey;
    private BulkAssignPolicyType policyType;
    private BulkAssignPolicyCommand policyCommand;
    /**
     * Used only when non-empty by BulkAssignUtil.getWorkloadsMap. PSLBulkAssignBatchManager
     * iterates it when no filter is set, so it must then be non-null.
     */
    private List<String> workloadKeys;
    private BulkAssignWorkloadFilter workloadFilter;
    /**
     * Passed with each workload key to BulkAssignUtil.updateJobStatus to mark that workload's
     * child job completed.
     */
    private String parentJobKey;


    public BulkAssign() {

    }
    public String getPolicyKey() {
        return policyKey;
    }

    public BulkAssignPolicyType getPolicyType() {
        return policyType;
    }

    public BulkAssignPolicyCommand getPolicyCommand() {
        return policyCommand;
    }

    public List<String> getWorkloadKeys() {
        return workloadKeys;
    }

    public BulkAssignWorkloadFilter getWorkloadFilter() {
        return workloadFilter;
    }

    public String getParentJobKey() {
        return parentJobKey;
    }
    public BulkAssign withParentJobKey(String parentJobKey) {
        this.parentJobKey = parentJobKey;
        return this;
    }
    public BulkAssign withPolicyKey(String policyKey) {
        this.policyKey = policyKey;
        return this;
    }
    public BulkAssign withPolicyType(BulkAssignPolicyType policyType) {
        this.policyType = policyType;
        return this;
    }
    public BulkAssign withPolicyCommand(BulkAssignPolicyCommand policyCommand) {
        this.policyCommand = policyCommand;
        return this;
    }
    public BulkAssign withWorkloadKeys(List<String> workloadKeys) {
        this.workloadKeys = workloadKeys;
        return this;
    }
    public BulkAssign withWorkloadFilter(BulkAssignWorkloadFilter workloadFilter) {
        this.workloadFilter = workloadFilter;
        return this;
    }
    @Override
    public String toString() {
        // Fields are joined with " \n " separators, and StringBuffer.append prints unset fields as
        // "null".
        return new StringBuffer()
            .append("policyCommand: ").append(policyCommand).append(" \n ")
            .append("policyKey: ").append(policyKey).append(" \n ")
            .append("policyType: ").append(policyType).append(" \n ")
            .append("parentJobKey: ").append(parentJobKey).append(" \n ")
            .append("workloadFilter: ").append(workloadFilter).append(" \n ")
            .append("workloadKeys: ").append(workloadKeys).toString();
    }

}
