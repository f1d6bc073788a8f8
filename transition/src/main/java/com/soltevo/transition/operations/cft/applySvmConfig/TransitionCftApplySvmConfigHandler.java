/*
 * Runs the CFT apply-SVM-config stage as a fixed sequence: SCON SVM provisioning, then common
 * protocol apply, then per-vfiler apply of UNIX users and groups, name services, NFS, CIFS and SAN
 * configuration. Each per-protocol stage creates one CFT result container, passes it to a handler
 * built for every vfiler cache in the project cache, and prints it to the job in a finally block.
 * The operation given at construction is forwarded to the common protocol and NFS handlers. A
 * handler exception stops the sequence so later stages never run, though the current stage's
 * container is still printed.
 */
package com.soltevo.transition.operations.cft.applySvmConfig;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.CifsSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.NfsSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.NsApplyHandler;
import com.soltevo.transition.operations.apply.SanSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.UsersAndGroupsApplyHandler;
import com.soltevo.transition.operations.cft.apply.CommonProtocolApplyCftHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.domian.scon.SconApplyCftSVMProvisionHandler;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftApplySvmConfigHandler extends TransitionCftAbstractOp
{
	/** Logger instance */
	public static final Logger		LOGGER	= LoggerFactory.getLogger(TransitionCftApplySvmConfigHandler.class);
	/**
	 * Forwarded unchanged to CommonProtocolApplyCftHandler and NfsSvmConfigApplyHandler; no other
	 * handler here receives it.
	 */
	private final transient TransitionOperation	operation;

	/**
	 * Public constructor
	 * 
	 * @param transitionCFTOperationsInfoCache
	 * @param job
	 * @param operation
	 */
	public TransitionCftApplySvmConfigHandler(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionJobHandle job, TransitionOperation operation)
	{
		super(transitionCFTOperationsInfoCache, job);
		this.operation = operation;
	}

	/**
	 * Execute CUSTOMER FACING TRANSITION APPLY SVM CONFIG OPERATION
	 * 
	 * @throws TransitionException
	 */
	@Override
	public void execute() throws TransitionException
	{
		// Invoke apply SCON svm provisioning keeping this class as entry point
		SconApplyCftSVMProvisionHandler sconHandler = new SconApplyCftSVMProvisionHandler(
				getProjectCache(), getJob());
		// Runs before any per-vfiler work; if it throws, execute exits at once and none of the
		// later stages or their result prints happen.
		sconHandler.execute();

		CommonProtocolApplyCftHandler commonProtocolHandler = new CommonProtocolApplyCftHandler(
				getProjectCache(), getJob(), this.operation);
		// Common protocol apply runs once against the whole project cache rather than once per
		// vfiler.
		commonProtocolHandler.execute();

		// One container collects results for every vfiler, so the job gets a single UNIX users and
		// groups report rather than one per vfiler.
		UnixUsersGroupsResultContainer uugResultContainer = new UnixUsersGroupsResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{

				UsersAndGroupsApplyHandler uugApplyHandler = new UsersAndGroupsApplyHandler(
						operationInfoCache, uugResultContainer);
				// The ignore check is repeated for each vfiler's handler; a true result skips only
				// that vfiler's apply, and the loop continues with the next cache.
				if (uugApplyHandler.skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION
						.getPropertyName()))
				{
					LOGGER.info("Ingoring the translate configuration of UNIX users and groups as the session property is set to ignore");
					continue;
				}
				uugApplyHandler.execute();

			}
		}
		finally
		{
			// Runs whether the loop completes or a handler throws, so partial results reach the
			// job before the exception propagates and stops the NS, NFS, CIFS and SAN stages.
			uugResultContainer.print(getJob());
		}

		// Name services apply has no skip check and runs for every vfiler cache.
		NameservicesResultContainer nsResultContainer = new NameservicesResultContainer(
				MigrationType.CFT);
		try
		{

			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				NsApplyHandler nsApplyHandler = new NsApplyHandler(
						operationInfoCache, nsResultContainer);
				nsApplyHandler.execute();

			}
		}
		finally
		{
			nsResultContainer.print(getJob());
		}

		NfsResultContainer nfsResultContainer = new NfsResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				NfsSvmConfigApplyHandler nfsSvmApplyHandler = new NfsSvmConfigApplyHandler(
						operationInfoCache, nfsResultContainer, this.operation);
				nfsSvmApplyHandler.execute();

			}
		}
		finally
		{
			nfsResultContainer.print(getJob());
		}

		// The CIFS apply handler gets only the vfiler cache and container, not the operation.
		CifsResultContainer cifsResultContainer = new CifsResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				CifsSvmConfigApplyHandler cifsSvmApplyHandler = new CifsSvmConfigApplyHandler(
						operationInfoCache, cifsResultContainer);
				cifsSvmApplyHandler.execute();
			}
		}
		finally
		{
			cifsResultContainer.print(getJob());

		}

		// SAN apply is the last stage, so its printed report closes the sequence.
		SanResultContainer sanResultContainer = new SanResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				SanSvmConfigApplyHandler sanSvmApplyHandler = new SanSvmConfigApplyHandler(
						operationInfoCache, sanResultContainer);
				sanSvmApplyHandler.execute();

			}

		}
		finally
		{
			sanResultContainer.print(getJob());

		}

	}

}
