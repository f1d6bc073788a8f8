/*
 * Holds one row of the conclusion matrix: a row number, the event target type, three threshold
 * states, a role string, a description message key and, per workload activity, a list of
 * remediation message keys. All fields are set once in the constructor and afterwards only read
 * through getters. toString lists every field for logging.
 */
package com.soltevo.ipc.analyses.contention.domain.matrix;

import com.google.common.collect.ImmutableList;
import com.soltevo.ipc.domain.analysis.common.WorkloadActivity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.util.List;
import java.util.Map;

/**
 * Represents a single entry in the conclusion matrix.
 */
public class MatrixEntry {
    private final int row;
    
    private final EventTargetType targetType;
    
    /** Immutable list containing the discovered categories of drivers, victims, history */
    private final ImmutableList<ContentionAnalysisThresholdState> states;
    
    private final String role;
    private final RootCauseMessages description;
    /**
     * Stored as passed in, not copied, and returned directly by getRemediation, so the
     * constructor's caller and every reader share one map.
     */
    private final Map<WorkloadActivity, List<RootCauseMessages>> remediation;
    /**
     * Constructs a Matrix Entry.
     */
    public MatrixEntry(int row, EventTargetType targetType, ContentionAnalysisThresholdState driver, ContentionAnalysisThresholdState victim, ContentionAnalysisThresholdState history,
                       String role, RootCauseMessages desc, Map<WorkloadActivity, List<RootCauseMessages>> remediation) {
        this.row = row;
        this.targetType = targetType;
        // The order fixes the meaning of each index: 0 is driver, 1 is victim, 2 is history.
        // Guava's ImmutableList.of rejects null elements, so all three states must be non-null or
        // construction throws NullPointerException.
        this.states = ImmutableList.of(driver, victim, history);
        this.role = role;   
        this.description = desc;    
        this.remediation = remediation;
    }
    /**
     * @return the row
     */
    public int getRow() {
        return row;
    }
    
    /**
     * @return the targetType
     */
    public EventTargetType getTargetType() {
        return targetType;
    }
    
    /**
     * @return the states
     */
    public ImmutableList<ContentionAnalysisThresholdState> getStates() {
        return states;
    }
    
    /**
     * @return the role
     */
    public String getRole() {
        return this.role;
    }
    /**
     * @return the description
     */
    public RootCauseMessages getDescription() {
        return description;
    }
    
    /**
     * @return the remediation
     */
    public Map<WorkloadActivity, List<RootCauseMessages>> getRemediation() {
        return remediation;
    }
    
    @Override
    public String toString() {
       return "MatrixEntry [row=" + row + ", targetType=" + this.targetType + ", states=" + states + ", role=" + role
               + ", description=" + description + ", remediation=" + this.remediation + "]";
    }
}
