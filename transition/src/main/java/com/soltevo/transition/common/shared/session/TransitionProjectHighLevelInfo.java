/*
 * Holds four descriptive values of a transition project (name, UUID, project type and migration
 * type) as a serializable bean. It is filled either all at once through the four-argument
 * constructor or piece by piece through setters, and no field is checked or defaulted.
 */
package com.soltevo.transition.common.shared.session;

import com.soltevo.transition.common.shared.utils.MigrationType;

import java.io.Serializable;

public class TransitionProjectHighLevelInfo implements Serializable {

    /**
     * Fixed serial identifier; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5671581716517856840L;

    private String            projectName;

    private MigrationType     migrationType;

    private String            projectType;

    private String            projectUUID;

    /**
     * Leaves every field null until the setters are called.
     */
    public TransitionProjectHighLevelInfo() {

    }

    /**
     * The UUID comes second, before the migration type, and name and UUID are both String, so
     * passing them the other way round still compiles.
     */
    public TransitionProjectHighLevelInfo(String projectName, String projectUUID,
            MigrationType migrationType, String projectType) {
        this.projectName = projectName;
        this.migrationType = migrationType;
        this.projectUUID = projectUUID;
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public MigrationType getMigrationType() {
        return migrationType;
    }

    public void setMigrationType(MigrationType migrationType) {
        this.migrationType = migrationType;
    }

    public String getProjectUUID() {
        return projectUUID;
    }

    public void setProjectUUID(String projectUUID) {
        this.projectUUID = projectUUID;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

}
