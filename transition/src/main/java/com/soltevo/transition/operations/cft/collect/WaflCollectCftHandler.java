/*
 * Collects WAFL configuration for the two 7-Mode controllers of a CFT HA pair, controller 1 first
 * and then controller 2. For each controller it starts from the persisted per-controller info, or
 * from an empty one. It refreshes that info's aggregate map from the controller's live aggregate
 * list and records it in the shared pojo. It then runs a `WaflCollectHandler` for each eligible
 * vFiler, and all of them write into one shared result container. After both controllers, the
 * container is printed, a success entry covering the pair is added, and the pojo is persisted
 * under the project name. A ZAPI failure on a controller adds an error entry for that controller
 * and terminates the job.
 */
package com.soltevo.transition.operations.cft.collect;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.collect.WaflCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.util.cft.wafl.AggrCft7ModeInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectCftInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectControllersPojo;
import com.soltevo.transition.operations.util.wafl.WaflCFTCtaUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;

/**
 * Wafl collect ops handler for the 7Mode controllers of a CFT project.
 */
public final class WaflCollectCftHandler extends TransitionCftCollectAbstractOp {

	/**
	 * Accumulates one config entry per controller IP across both `collectConfiguration` calls and
	 * is written out once at the end of `execute`.
	 */
	private final WaflCollectControllersPojo waflCollectControllersPojo = new WaflCollectControllersPojo();

	/**
	 * Filled at the start of `execute`, so it must be set before `collectConfiguration` reads it
	 * on the ZAPI failure path.
	 */
	private transient Map<String, OperationalMessageInfo> cftWaflOperationalMessageMap;

	/**
	 * Constructor for WAFL CFT Collect Handler
	 *
	 * @param transitionCftOperationsInfoCache
	 * @param transitionCft7ModeInfoCache
	 * @param transitionCftCModeInfoCache
	 * @param job
	 *
	 * @throws CredentialBankException
	 */
	public WaflCollectCftHandler(final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCft7ModeInfoCache transitionCft7ModeInfoCache,
			final TransitionCftCModeInfoCache transitionCftCModeInfoCache, final TransitionJobHandle job)
			throws CredentialBankException {
		super(transitionCftOperationsInfoCache, transitionCft7ModeInfoCache, transitionCftCModeInfoCache, job);
	}

	@Override
	public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
			JobManagerException, TransitionSessionException {
		getJob().setCurrentStep(OperationStep.COLLECT_WAFL_CONFIGURATION);
		cftWaflOperationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_WAFL)
				.getOperationalMessageObject();

		final String controllerIP1 = getProjectCache().getControllerIP1();
		final String controllerIP2 = getProjectCache().getControllerIP2();
		// Create the result containers
		final WaflResultContainer waflResultContainer = new WaflResultContainer(MigrationType.CFT);
		final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
				MigrationType.CFT);
		// The merge happens before any collection runs, so the vFiler handlers given
		// `waflResultContainer` write into the merged container.
		ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, waflResultContainer);
		// Both controllers share `waflResultContainer` and `waflCollectControllersPojo`; the
		// `finally` block prints whatever was gathered even if a collect call throws.
		try {
			collectConfiguration(controllerIP1, getProjectCache().getOntapOpsForController1(), waflResultContainer);
			collectConfiguration(controllerIP2, getProjectCache().getOntapOpsForController2(), waflResultContainer);
		} finally {
			// print the results
			waflResultContainer.print(getJob());
		}

		// The success entry names both controllers as one HA pair, resolving each controller's
		// name from the 7-Mode cache.
		addResultEntry(cftWaflOperationalMessageMap.get("wafl.Configuration.collect").getResultEntry("success")
				.withAffectedCommonResources(
						AffectedResourceUtils
								.getARForHAPair(
										get7ModeBaseACR(controllerIP1,
												get7ModeCache().getControllerName(controllerIP1)),
										get7ModeBaseACR(controllerIP2,
												get7ModeCache().getControllerName(controllerIP2)))));

		// Persists under the project name, the same key `getWaflCollectCftInfo` reads, so the next
		// run starts from this run's data.
		WaflCFTCtaUtils.storeWaflCollectCFTConfig(getProjectCache().getProjectName(), waflCollectControllersPojo);

	}

	private void collectConfiguration(final String controllerIp, final OntapOps7Mode ontapOps7ModeController,
			final WaflResultContainer waflResultContainer) throws TransitionOperationException, JobManagerException,
			CredentialBankException, TransitionSessionException, TransitionMessagesException {

		try {
			// Starting from the persisted info keeps each existing `AggrCft7ModeInfo` object for
			// aggregates that still exist; only its `AggrInfo` is replaced below.
			final WaflCollectCftInfo waflCtaControllerConfigInfo = getWaflCollectCftInfo(
					getProjectCache().getProjectName(), controllerIp);

			collectAggregateConfig(ontapOps7ModeController, waflCtaControllerConfigInfo);

			// Reached only if the aggregate fetch did not throw, so a controller whose ZAPI call
			// failed is not recorded in the pojo.
			waflCollectControllersPojo.setControllerConfig(controllerIp, waflCtaControllerConfigInfo);

			// The lookup can yield null for a controller with no eligible vFilers;
			// `collectVolumeConfig` treats null like an empty map.
			collectVolumeConfig(getProjectCache().getMapControllerToEligibleVFilerToOperationInfoCache()
					.get(controllerIp), waflResultContainer);

		} catch (final ZapiExecutionException e) {

			// The error entry carries the ZAPI error code and message and names only the failing
			// controller.
			addResultEntry(cftWaflOperationalMessageMap.get("wafl.Configuration.collect")
					.getResultEntry("zapi.execution.exception").withAffectedCommonResources(
							AffectedResourceUtils.getControllerAR(get7ModeBaseACR(controllerIp,
									get7ModeCache().getControllerName(controllerIp)).withErrorCode(e.getErrorCode())
											.withErrorMessage(e.getMessage()))));

			// ZAPI Failures we cant proceed further
			getJob().terminateJob();

		}

	}

	private void collectVolumeConfig(
			final Map<String, TransitionOperationsInfoCache> vFilerNameToVFilerOperationsInfoSvmMap,
			final WaflResultContainer waflResultContainer) throws TransitionSessionException,
			TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
		// A null or empty map runs no vFiler handlers.
		if (MapUtils.isNotEmpty(vFilerNameToVFilerOperationsInfoSvmMap)) {

			for (final TransitionOperationsInfoCache vFilerTransitionOperationsInfoCache : vFilerNameToVFilerOperationsInfoSvmMap
					.values()) {
				// Each vFiler handler is built on the shared container, so its results are printed
				// together with the other vFilers' results in `execute`.
				final WaflCollectHandler waflCollectHandler = new WaflCollectHandler(vFilerTransitionOperationsInfoCache,
						waflResultContainer);

				waflCollectHandler.execute();
			}

		}
	}

	private void collectAggregateConfig(final OntapOps7Mode ontapOps7Mode,
			final WaflCollectCftInfo waflCollectCftPojo) throws CredentialBankException, TransitionOperationException,
			ZapiExecutionException, TransitionSessionException {

		// Live aggregates from the controller, keyed by aggregate name; this ZAPI call is the
		// source of the `ZapiExecutionException` handled by the caller.
		final Map<String, AggrInfo> aggrInfoList7Mode = ontapOps7Mode.getOnTapWafl7ModeOps().fetchAggregatesInfoMap();

		Map<String, AggrCft7ModeInfo> aggrInfoMap = waflCollectCftPojo.getAggrInfoMap7mode();

		// Pruning runs before the merge, so the map ends up holding exactly the live aggregate
		// names.
		removeDeletedAggrsFromPersistence(aggrInfoList7Mode, aggrInfoMap);

		// start merging each aggr
		for (final Map.Entry<String, AggrInfo> aggr : aggrInfoList7Mode.entrySet()) {
			// For example, if the persisted map holds {aggr0, aggr1} and the live map holds
			// {aggr1, aggr2}: aggr0 was already pruned, aggr1 keeps its existing object with fresh
			// `AggrInfo`, and aggr2 gets a new `AggrCft7ModeInfo`.
			AggrCft7ModeInfo aggrCftInfo = aggrInfoMap.containsKey(aggr.getKey()) ? aggrInfoMap.get(aggr.getKey())
					: new AggrCft7ModeInfo();
			aggrCftInfo.setAggrInfo(aggr.getValue());
			aggrInfoMap.put(aggr.getKey(), aggrCftInfo);
		}
		waflCollectCftPojo.setAggrInfoMap7mode(aggrInfoMap);
	}

	private void removeDeletedAggrsFromPersistence(final Map<String, AggrInfo> aggrInfoList7Mode,
			Map<String, AggrCft7ModeInfo> existingAggrInfo) {
		// Names are gathered first and removed in a second loop, because removing from a map while
		// iterating its `keySet` with for-each throws `ConcurrentModificationException`.
		final Set<String> removedAggrNames = new HashSet<>();

		for (final String aggrName : existingAggrInfo.keySet()) {
			// check if the existing aggr is present in aggr info collect info
			if (!aggrInfoList7Mode.containsKey(aggrName)) {
				removedAggrNames.add(aggrName);
			}
		}
		for (final String removedAggrName : removedAggrNames) {
			existingAggrInfo.remove(removedAggrName);
		}

	}

	/**
	 * @param projectName
	 * @param controllerIP
	 * @return the persisted WAFL collect info of the controller, or a new empty one
	 * @throws TransitionOperationInternalException
	 * @throws TransitionSessionException
	 */
	public static WaflCollectCftInfo getWaflCollectCftInfo(final String projectName, final String controllerIP)
			throws TransitionOperationInternalException, TransitionSessionException {

		// This empty info is returned when the file is missing, the pojo or its map is null, or
		// the map has no entry for this IP.
		WaflCollectCftInfo waflCollectCftInfo = new WaflCollectCftInfo();

		if (WaflCFTCtaUtils.doesFileExist(projectName)) {
			final WaflCollectControllersPojo waflCollectControllersPojo = WaflCFTCtaUtils
					.retriveWaflCollectCFTConfig(projectName);

			if (waflCollectControllersPojo != null && waflCollectControllersPojo.getWaflCollectControllersMap() != null
					&& waflCollectControllersPojo.getWaflCollectControllersMap().containsKey(controllerIP)) {

				waflCollectCftInfo = waflCollectControllersPojo.getWaflCollectControllersMap().get(controllerIP);
			}
		}

		return waflCollectCftInfo;

	}

}
