package com.soltevo.transition.operations.ems;

import com.soltevo.transition.common.shared.utils.TransitionOperation;

/**
 * What every event a job posts to the storage systems' event logs tells: the project (name, UUID,
 * type), the operation and the migration type. Subclasses add their details and give the event's
 * description as toString.
 */
public abstract class TransitionOperationEvent {

    private String projectName;

    private String projectUUID;

    private String projectType;

    private TransitionOperation operation;

    private String migrationType;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUUID() {
        return projectUUID;
    }

    public void setProjectUUID(final String projectUUID) {
        this.projectUUID = projectUUID;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(final String projectType) {
        this.projectType = projectType;
    }

    public TransitionOperation getOperation() {
        return operation;
    }

    public void setOperation(final TransitionOperation operation) {
        this.operation = operation;
    }

    public String getMigrationType() {
        return migrationType;
    }

    public void setMigrationType(final String migrationType) {
        this.migrationType = migrationType;
    }
}
