/*
 * Describes one project group: its name, its description and the set of project UUIDs that belong
 * to it, with add, remove and contains helpers over that set.
 */
package com.soltevo.transition.group;

import java.util.HashSet;
import java.util.Set;

public final class TransitionProjectGroupInfo {

    private transient String name;
    private transient String description;
    private transient Set<String> projectUUIDs;


    /**
     * Both constructors start with an empty set, so the project helpers work on a freshly built
     * group.
     */
    public TransitionProjectGroupInfo() {

        setProjectUUIDs(new HashSet<>());
    }

    public TransitionProjectGroupInfo(String name, String description) {
        this.name = name;
        this.description = description;
        setProjectUUIDs(new HashSet<>());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Adding a UUID that is already present leaves the set unchanged. The null guard covers a set
     * cleared through setProjectUUIDs.
     */
    public void addProject(String projectUUID) {

        if (null != getProjectUUIDs()) {
            getProjectUUIDs().add(projectUUID);
        }
    }

    public void removeProject(String projectUUID) {

        if (null != getProjectUUIDs()) {
            getProjectUUIDs().remove(projectUUID);
        }
    }

    /**
     * Reports false when the set has been set to null, the same as when the UUID is not present.
     */
    public boolean containsProject(String projectUUID) {

        boolean contains = false;

        if (null != getProjectUUIDs()) {
            contains = getProjectUUIDs().contains(projectUUID);
        }

        return contains;
    }

    public Set<String> getProjectUUIDs() {
        return projectUUIDs;
    }

    public void setProjectUUIDs(Set<String> projectUUIDs) {
        this.projectUUIDs = projectUUIDs;
    }
}
