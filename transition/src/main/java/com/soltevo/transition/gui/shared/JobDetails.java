/*
 * Carries one job's fields from the server to the client as a plain serializable bean.
 * Implementing BeanModelTag lets GXT wrap it in a bean model whose properties come from the getter
 * and setter pairs, so renaming a getter renames the property the grid reads.
 */
package com.soltevo.transition.gui.shared;

import com.extjs.gxt.ui.client.data.BeanModelTag;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;

import java.io.Serializable;

/**
 * One job of a project, as a row of the operation history grid (read as a bean model).
 */
public class JobDetails implements Serializable, BeanModelTag {

	private static final long serialVersionUID = 1L;

	private TransitionOperation operation;

	/** The job's status as shown, e.g. "Running". */
	private String opStatus;

	/**
	 * Start and end times are held as text rather than as dates, so any formatting has to be done
	 * before they are set.
	 */
	private String startTime;

	private String endTime;

	private String jobID;

	/**
	 * The kind of project the job belongs to, as the common MigrationType enum.
	 */
	private MigrationType migrationType;

	private String projectName;

	public TransitionOperation getOperation() {
		return operation;
	}

	public void setOperation(TransitionOperation operation) {
		this.operation = operation;
	}

	public String getOpStatus() {
		return opStatus;
	}

	public void setOpStatus(String opStatus) {
		this.opStatus = opStatus;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	public MigrationType getMigrationType() {
		return migrationType;
	}

	public void setMigrationType(MigrationType migrationType) {
		this.migrationType = migrationType;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
}
