/*
 * Translates SVM configuration for CFT by running the SAN, name services, CIFS, NFS and UNIX users
 * and groups translate handlers over every vfiler cache in the project cache, one full pass per
 * protocol in that order. Only the name services pass uses a result container, shared across all
 * vfilers and printed to the job in a finally block; the other handlers take just the vfiler
 * cache. A handler exception ends execute, so any later pass never runs.
 */
package com.soltevo.transition.operations.cft.applySvmConfig;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.translate.CifsSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.NfsSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.NsTranslateHandler;
import com.soltevo.transition.operations.translate.SanSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.UsersAndGroupsTranslateHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper for CFT translate SVM configurations operation
 * 
 */
public class TransitionCftTranslateSvmConfigHandler extends
		TransitionCftAbstractOp
{

	/** Logger instance */
	public static final Logger	LOGGER	= LoggerFactory
														.getLogger(TransitionCftTranslateSvmConfigHandler.class);

	/**
	 * Public constructor
	 * 
	 * @param transitionCftOperationsInfoCache
	 * @param job
	 */
	public TransitionCftTranslateSvmConfigHandler(
			TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			TransitionJobHandle job)
	{
		super(transitionCftOperationsInfoCache, job);
	}

	/**
	 * Execute CUSTOMER FACING TRANSITION TRANSLATE SVM CONFIG OPERATION
	 * 
	 * @throws TransitionException
	 */
	@Override
	public void execute() throws TransitionException
	{
		// SAN runs first here, unlike apply and collect where it runs last; an exception in this
		// pass propagates before any result container exists, so nothing is printed.
		for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
				.getVfilerOperationInfoCacheList())
		{
			SanSvmConfigTranslateHandler sanSvmTranslateHandler = new SanSvmConfigTranslateHandler(
					operationInfoCache);
			sanSvmTranslateHandler.execute();
		}

		NameservicesResultContainer nsResultContainer = new NameservicesResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				NsTranslateHandler nsTranslateHandler = new NsTranslateHandler(
						operationInfoCache, nsResultContainer);
				nsTranslateHandler.execute();
			}

		}
		finally
		{
			// Printed even when an NS handler throws; the CIFS, NFS and users and groups passes
			// then do not run.
			nsResultContainer.print(getJob());
		}
		for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
				.getVfilerOperationInfoCacheList())
		{
			// The CIFS, NFS and users and groups passes keep no result container and no finally
			// block, so this method prints nothing for them.
			CifsSvmConfigTranslateHandler cifsSvmTranslateHandler = new CifsSvmConfigTranslateHandler(
					operationInfoCache);
			cifsSvmTranslateHandler.execute();
		}
		for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
				.getVfilerOperationInfoCacheList())
		{
			NfsSvmConfigTranslateHandler nfsSvmTranslateHandler = new NfsSvmConfigTranslateHandler(
					operationInfoCache);
			nfsSvmTranslateHandler.execute();
		}
		for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
				.getVfilerOperationInfoCacheList())
		{
			UsersAndGroupsTranslateHandler uugTranslateHandler = new UsersAndGroupsTranslateHandler(
					operationInfoCache);
			// Evaluated for each vfiler; a true result skips only that vfiler's translation, and
			// the loop continues with the next cache.
			if (uugTranslateHandler
					.skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION
							.getPropertyName()))
			{
				LOGGER.info("Ingoring the translate configuration of UNIX users and groups as the session property is set to ignore");
				continue;
			}

			uugTranslateHandler.execute();
		}

	}

}
