/*
 * Base class for prepare-phase operations that holds the 7-Mode, cDot and maintenance-mode caches
 * and records result entries for one controller or an HA pair. The first constructor sets only the
 * 7-Mode and cDot caches, and the second sets only the maintenance-mode cache, so each instance
 * has one source for controller names. Each result method looks up a message by key and sub-key,
 * attaches an affected resource built from the host name and its resolved controller name, and
 * passes it to addResultEntry. The failure variants then terminate the job.
 */
package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.cft.project.exception.TransitionCftMaintenanceModeConnectionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.operations.cft.common.Cft7ModeInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.CftCDotInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class TransitionCftPrepareAbstractOp extends TransitionCftAbstractOp
		implements CftCDotInfoCacheHolder, Cft7ModeInfoCacheHolder {

	/**
	 * Set only by the first constructor; stays null when the maintenance-mode constructor is used,
	 * which is what getControllerName checks.
	 */
	private transient TransitionCft7ModeInfoCache seveModeInfoCache;
	private transient TransitionCftCModeInfoCache  cModeInfoCache;

	/**
	 * Set only by the second constructor; read by getControllerName only when the 7-Mode info
	 * cache is null.
	 */
	private transient TransitionCft7ModeMaintenanceModeCache maintenanceModeCache;

	public TransitionCftPrepareAbstractOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache seveModeInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
			final TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, job);
		this.seveModeInfoCache = seveModeInfoCache;
		this.cModeInfoCache    = cModeInfoCache;

	}
	public TransitionCftPrepareAbstractOp(final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCft7ModeMaintenanceModeCache transitionCft7ModeMaintenanceModeCache,
			final TransitionJobHandle job) {
		super(transitionCftOperationsInfoCache, job);
		this.setMaintenanceModeCache(transitionCft7ModeMaintenanceModeCache);
	}

	public TransitionCft7ModeMaintenanceModeCache getTransitionCft7ModeMaintenanceModeCache() {
		return maintenanceModeCache;
	}

	private void setMaintenanceModeCache(
			final TransitionCft7ModeMaintenanceModeCache maintenanceModeCache) {
		this.maintenanceModeCache = maintenanceModeCache;
	}

	/**
	 * Records a failure entry whose controller resource carries the exception's consolidated error
	 * message and whose corrective-action option comes from the exception, then terminates the
	 * job. The entry is added before termination.
	 */
	public void addFailureResultEntryWithJobTermination(final Map<String, OperationalMessageInfo> operationalMessageMap,
			final String messageKey, final String messageSubKey, final String controllerHostName,
			TransitionCftMaintenanceModeConnectionException maintenanceModeConnectionException)
			throws TransitionOperationException {
		// isNotBlank treats null, empty and whitespace-only text alike, so the single-element
		// options array gets "" rather than null in all three cases.
		String correctiveAction = StringUtils.isNotBlank(maintenanceModeConnectionException.getCorrectiveAction())
				? maintenanceModeConnectionException.getCorrectiveAction() : "";
		// The message key must be present in the map; a missing key makes get return null and the
		// chained call fails.
		addResultEntry(operationalMessageMap.get(messageKey).getResultEntry(messageSubKey).withAffectedCommonResources(
				AffectedResourceUtils.getControllerAR(
						get7ModeBaseACR(controllerHostName, getControllerName(controllerHostName))
						.withErrorMessage(maintenanceModeConnectionException.getConsolidatedErrorMessage())))
				.withCorrectiveActionOptions(new Object[] { correctiveAction }));
		getJob().terminateJob();
	}

	/**
	 * Same flow as the exception variant, but the error text is passed in directly and no
	 * corrective-action options are attached.
	 */
	public void addFailureResultEntryWithJobTermination(final Map<String, OperationalMessageInfo> operationalMessageMap,
			final String messageKey, final String messageSubKey, final String controllerHostName,
			final String errorMessage) throws TransitionOperationException {
		addResultEntry(operationalMessageMap.get(messageKey).getResultEntry(messageSubKey)
				.withAffectedCommonResources(AffectedResourceUtils.getControllerAR(
						get7ModeBaseACR(controllerHostName, getControllerName(controllerHostName))
				.withErrorMessage(errorMessage))));
		getJob().terminateJob();
	}

	/**
	 * Resolves each partner's controller name separately and combines both base resources into one
	 * HA-pair resource; nothing terminates the job here.
	 */
	public void addSuccessResultEntryForHaPair(final Map<String, OperationalMessageInfo> operationalMessageMap,
			final String messageKey, final String messageSubKey, final String controllerOneHostName,
			final String controllerTwoHostName) throws TransitionOperationException, TransitionSessionException {
		addResultEntry(
				operationalMessageMap.get(messageKey)
						.getResultEntry(messageSubKey).withAffectedCommonResources(
								AffectedResourceUtils
										.getARForHAPair(
												get7ModeBaseACR(controllerOneHostName,
														getControllerName(controllerOneHostName)),
										get7ModeBaseACR(controllerTwoHostName,
												getControllerName(controllerTwoHostName)))));
	}

	/**
	 * Unlike the failure variants, the base resource is attached directly without wrapping it as a
	 * controller resource or adding an error message.
	 */
	public void addSuccessResultEntry(final Map<String, OperationalMessageInfo> operationalMessageMap,
			final String messageKey, final String messageSubKey, final String controllerHostName)
			throws TransitionOperationException, TransitionSessionException {
		addResultEntry(operationalMessageMap.get(messageKey).getResultEntry(messageSubKey)
				.withAffectedCommonResources(get7ModeBaseACR(controllerHostName,
						getControllerName(controllerHostName))));
	}

	/**
	 * Requires one of the two caches to be set. With the 7-Mode cache present, its lookup is used.
	 * Otherwise the host name must be a key in the maintenance-mode ops map, or get returns null
	 * and the chained call fails.
	 */
	private String getControllerName(final String controllerHostName) {
		String controllerName = "";
		if (this.get7ModeInfoCache() != null) {
			controllerName = this.get7ModeInfoCache().getControllerName(controllerHostName);
		} else {
			controllerName = this.getTransitionCft7ModeMaintenanceModeCache().getOntapMaintenanceMode7ModeOpsMap()
					.get(controllerHostName).getControllerName();
		}
		return controllerName;
	}

	@Override
	public TransitionCft7ModeInfoCache get7ModeInfoCache() {
		return seveModeInfoCache;
	}

	@Override
	public TransitionCftCModeInfoCache getcDotInfoCache() {
		return cModeInfoCache;
	}

}
