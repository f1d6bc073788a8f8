/*
 * Carries one row of the group live list: a group's name and description plus five counts of
 * actions, membership rules, clusters, SVMs and volumes. Getters and setters store and return
 * values as given, with no checks.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class GroupLiveListDto extends DomainObjectDto {

    /**
     * These field names are the same strings as the constants in GroupLiveListDto_.
     */
    private String name;
    private String description;
    /**
     * The long counts start at 0 when a setter is never called, so an unset count looks the same
     * as a real zero.
     */
    private long numberOfActions;
    private long numberOfMembershipRules;
    private long numberOfClusters;
    private long numberOfSVMs;
    private long numberOfVolumes;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public long getNumberOfActions() {
        return numberOfActions;
    }

    public void setNumberOfActions(final long numberOfActions) {
        this.numberOfActions = numberOfActions;
    }

    public long getNumberOfMembershipRules() {
        return numberOfMembershipRules;
    }

    public void setNumberOfMembershipRules(final long numberOfMembershipRules) {
        this.numberOfMembershipRules = numberOfMembershipRules;
    }

    public long getNumberOfSVMs() {
        return numberOfSVMs;
    }

    public void setNumberOfSVMs(final long numberOfSVMs) {
        this.numberOfSVMs = numberOfSVMs;
    }

    public long getNumberOfVolumes() {
        return numberOfVolumes;
    }

    public void setNumberOfVolumes(final long numberOfVolumes) {
        this.numberOfVolumes = numberOfVolumes;
    }

    public long getNumberOfClusters() {
        return numberOfClusters;
    }

    public void setNumberOfClusters(final long numberOfClusters) {
        this.numberOfClusters = numberOfClusters;
    }
}
