/*
 * Fails the precheck when the 7-Mode system has any locally defined roles, listing every role name
 * as an affected object. execute() sets the job step and runs the single role check. Its results
 * go into the caller's result container: a ZAPI failure or NoSuchElementException becomes its own
 * result entry instead of being thrown.
 */
package com.soltevo.transition.operations.precheck;

import static com.soltevo.transition.common.util.EObjectType.*;
import static com.soltevo.transition.operations.result.container.generated.RbacResultContainer.ResultType.*;

import com.soltevo.ontap.api.useradmin.UseradminRoleInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.RbacResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.commons.collections.MapUtils;

public class RbacPrecheckHandler extends AbstractPrecheckOp {

	/**
	 * Result container supplied by the caller; this handler only appends entries to it.
	 */
	private final transient RbacResultContainer rc;

	public RbacPrecheckHandler(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
			boolean sevenModeOnlyPrecheck, RbacResultContainer rc, TransitionOperation operation)
					throws TransitionSessionException, CredentialBankException, TransitionOperationException {
		super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
		this.rc = rc;
	}

	@Override
	public void execute() throws CredentialBankException, JobManagerException {
		getJob().setCurrentStep(OperationStep.PRECHECKS_RBAC);

		precheckDefinedRoles7Mode();
	}

	private void precheckDefinedRoles7Mode() throws CredentialBankException  {
		try {
			// The map is keyed by role name; the entry values are not examined.
			Map<String, UseradminRoleInfo> useradminRoleInfoMap = getOnTapGeneric7ModeOps().fetchLocalRoles();

			// A null or empty map adds no entry, so the check passes.
			if (MapUtils.isNotEmpty(useradminRoleInfoMap)) {
				Set<AffectedObject> roleNames = new HashSet<AffectedObject>();
				for (Map.Entry<String, UseradminRoleInfo> entry : useradminRoleInfoMap.entrySet()) {
					roleNames.add(new AffectedObject(RBAC_ROLE, entry.getKey()));
				}

				// A single entry lists every role, reported against the vFiler.
				rc.addResultEntry(RBAC_PRECHECK_7MODE_ROLE_FAILURE,
						get7ModeVfilerAR().withAffectedObjects(roleNames));
			}
		} catch (ZapiExecutionException zee) {
			rc.addResultEntry(RBAC_PRECHECK_7MODE_ROLE_ZAPI_EXECUTION_EXCEPTION,
					get7ModeVfilerAR().withException(zee));
		} catch (NoSuchElementException ex) {
			// Reported against the controller, with the vFiler from getVfiler() as the affected
			// object instead of an exception.
			rc.addResultEntry(RBAC_PRECHECK_7MODE_ROLE_NO_SUCH_ELEMENT_EXCEPTION, 
					get7ModeControllerAR().withAffectedObject(new AffectedObject(VFILER_UNIT, getVfiler()))
					);
		}
	}
}
