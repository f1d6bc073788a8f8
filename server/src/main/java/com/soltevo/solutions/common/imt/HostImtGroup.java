/*
 * Pairs a host with lists of IMT solution groups and one compliance state; callers fill each part
 * through setters and append groups one at a time.
 */
package com.soltevo.solutions.common.imt;

import com.soltevo.solutions.common.CompliantState;
import com.soltevo.solutions.common.Host;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds groups of IMT solutions for a host together with an overall compliance state.
 */
public class HostImtGroup {
    /**
     * Stays NOT_SUPPORTED until a caller sets it.
     */
    private CompliantState compliant = CompliantState.NOT_SUPPORTED;
    private List<ArrayList<ImtSolution>> solutionGroups = new ArrayList<>();
    private Host host;

    public CompliantState getCompliant() {
        return compliant;
    }
    public void setCompliant(CompliantState compliant) {
        this.compliant = compliant;
    }

    public Host getHost() {
        return host;
    }
    public void setHost(Host host) {
        this.host = host;
    }

    public List<ArrayList<ImtSolution>> getSolutionGroups() {
        return solutionGroups;
    }
    public void setSolutionGroups(List<ArrayList<ImtSolution>> solutionGroups) {
        this.solutionGroups = solutionGroups;
    }
    public void addSolutionGroup(List<ImtSolution> solutionGroup) {
    	// The group must be an ArrayList, or the cast throws ClassCastException; it is stored as
    	// given, so later changes to it show here.
    	this.solutionGroups.add((ArrayList) solutionGroup);
    }
}
