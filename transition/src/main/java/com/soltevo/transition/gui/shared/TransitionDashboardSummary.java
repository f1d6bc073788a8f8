/*
 * Carries one dashboard row: the project group and project names, the migration type, the source
 * controllers with their tooltip text, the target cluster, host, SVM and two node names, two state
 * fields of different types, a status string and the creation date. There is only the implicit
 * no-argument constructor, so every field stays null until its setter runs. Accessors store and
 * return values with no checks and no copies.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.MigrationType;

import java.io.Serializable;

public class TransitionDashboardSummary implements Serializable {

    /**
     * A fixed serialVersionUID lets streams written before a compatible field change still be
     * read. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long       serialVersionUID       = 8158086440925913330L;
    private String                  projectGrpName;
    private String                  projectName;
    private MigrationType           migrationType;

    /**
     * sourceControllers and sourceSystemsToolTip are plain strings set independently, so any
     * joining or formatting of controller names is done before the setters are called.
     */
    private String                  sourceControllers;
    private String                  sourceSystemsToolTip;
    private String                  targetClusterName;
    private String                  targetClusterHostName;
    private String                  targetSVM;

    private String                  targetNode1;
    private String                  targetNode2;
    /**
     * The two project states use different types, TransitionCFTProjectState and
     * TransitionSessionState, and nothing here links them: a summary may hold either one, both or
     * neither.
     */
    private TransitionCFTProjectState     cftProjectState;
    private TransitionSessionState   cbtProjectState;
    private String                  projectStatus;
    /**
     * creationDate is kept as a String, so sorting rows by it orders them as text and not by time.
     */
    private String                  creationDate;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSourceControllers() {
        return sourceControllers;
    }

    public void setSourceControllers(String sourceControllers) {
        this.sourceControllers = sourceControllers;
    }

    public String getTargetClusterName() {
        return targetClusterName;
    }

    public void setTargetClusterName(String targetClusterName) {
        this.targetClusterName = targetClusterName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getProjectGrpName() {
        return projectGrpName;
    }

    public void setProjectGrpName(String projectGrpName) {
        this.projectGrpName = projectGrpName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public MigrationType getMigrationType() {
        return migrationType;
    }

    public void setMigrationType(MigrationType migrationType) {
        this.migrationType = migrationType;
    }

    public String getTargetSVM() {
        return targetSVM;
    }

    public void setTargetSVM(String targetSVM) {
        this.targetSVM = targetSVM;
    }

    public TransitionCFTProjectState getCftProjectState() {
        return cftProjectState;
    }

    public void setCftProjectState(TransitionCFTProjectState cftProjectState) {
        this.cftProjectState = cftProjectState;
    }

    public TransitionSessionState getCbtProjectState() {
        return cbtProjectState;
    }

    public void setCbtProjectState(TransitionSessionState cbtProjectState) {
        this.cbtProjectState = cbtProjectState;
    }

    public String getSourceSystemsToolTip() {
        return sourceSystemsToolTip;
    }

    public void setSourceSystemsToolTip(String sourceSystemsToolTip) {
        this.sourceSystemsToolTip = sourceSystemsToolTip;
    }

    public String getTargetClusterHostName() {
        return targetClusterHostName;
    }

    public void setTargetClusterHostName(String targetClusterHostName) {
        this.targetClusterHostName = targetClusterHostName;
    }

    public String getTargetNode1() {
        return targetNode1;
    }

    public void setTargetNode1(String targetNode1) {
        this.targetNode1 = targetNode1;
    }

    public String getTargetNode2() {
        return targetNode2;
    }

    public void setTargetNode2(String targetNode2) {
        this.targetNode2 = targetNode2;
    }

}
