package com.soltevo.transition.cache;

import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;

/**
 * The Class TransitionInMemoryJobInfo.
 * 
 *         Class containing information pertaining to a Job in memory such as
 *         project UUID, operation and migration type. This class is used in
 *         storing in Job Info Map in
 * @see TransitionJobInfoCacheUtils
 */
public final class TransitionInMemoryJobInfo {
	
	/** The project uuid. */
	private final String projectUuid;
	
	/** The operation. */
	private final TransitionOperation operation;
	
	/** The migration type. */
	private final MigrationType migrationType;
	
	/**
	 * Instantiates a new transition in memory job info.
	 *
	 * @param projectUuid the project uuid
	 * @param operation the operation
	 * @param migrationType the migration type
	 */
	public TransitionInMemoryJobInfo(String projectUuid, TransitionOperation operation, MigrationType migrationType) {
		// All fields are final; a job keeps the project UUID, not the name, so renames do not
		// change it.
		this.projectUuid = projectUuid;
		this.operation = operation;
		this.migrationType = migrationType;
	}
	
	/**
	 * Gets the project name.
	 *
	 * @return the project name
	 */
	public String getProjectName() {

		// The name is resolved on each call from the UUID, so it reflects any later rename.
		return TransitionProjectCacheUtils.getNameForUUID(getProjectUuid());
	}

	/**
	 * Gets the project uuid.
	 *
	 * @return the project uuid
	 */
	public String getProjectUuid() {
		return projectUuid;
	}

	/**
	 * Gets the operation.
	 *
	 * @return the operation
	 */
	public TransitionOperation getOperation() {
		return operation;
	}

	/**
	 * Gets the migration type.
	 *
	 * @return the migration type
	 */
	public MigrationType getMigrationType() {
		return migrationType;
	}
	
	

}
