/*
 * Collects SVM configuration for CFT in five stages over every vfiler cache: UNIX users and
 * groups, name services, NFS, CIFS, and SAN. Each stage creates one CFT result container, hands it
 * to a collect handler built for each vfiler, and prints it to the job in a finally block. For
 * every stage except SAN, a new GenericZapiExceptionResultContainer is passed with the stage
 * container to ResultContainer.mergeResultContainer before the loop. The operation from the
 * constructor is forwarded to the NFS and CIFS collect handlers. A handler exception ends execute
 * after the current container is printed.
 */
package com.soltevo.transition.operations.cft.applySvmConfig;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.collect.CifsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.NfsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.NsCollectHandler;
import com.soltevo.transition.operations.collect.SanSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.UsersAndGroupsCollectHandler;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftCollectSvmConfigHandler extends
		TransitionCftAbstractOp
{

	private static final Logger	LOGGER	= LoggerFactory
														.getLogger(TransitionCftCollectSvmConfigHandler.class);
	/**
	 * Forwarded only to NfsSvmConfigCollectHandler and CifsSvmConfigCollectHandler.
	 */
	private final transient TransitionOperation operation;

	public TransitionCftCollectSvmConfigHandler(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionJobHandle job, TransitionOperation operation)
	{
		super(transitionCFTOperationsInfoCache, job);
		this.operation = operation;
	}

	@Override
	public void execute() throws TransitionException
	{
		UnixUsersGroupsResultContainer uugResultContainer = new UnixUsersGroupsResultContainer(
				MigrationType.CFT);
		// Called before any vfiler is processed, with a fresh generic ZAPI exception container as
		// the first argument and the stage container as the second; the NS, NFS and CIFS stages
		// repeat the same call with their own containers.
		ResultContainer.mergeResultContainer(
				new GenericZapiExceptionResultContainer(MigrationType.CFT),
				uugResultContainer);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				UsersAndGroupsCollectHandler uugCollectHandler = new UsersAndGroupsCollectHandler(
						operationInfoCache, uugResultContainer);
				// Checked for each vfiler: when the ignore property makes this return true, only
				// this vfiler's collection is skipped and the loop moves on.
				if (uugCollectHandler
						.skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION
									.getPropertyName()))
				{
					LOGGER.info("Ingoring the collect configuration of UNIX users and groups as the session property is set to ignore");
					continue;
				}
				uugCollectHandler.execute();

			}
		}
		finally
		{
			// Printing in finally means the job receives whatever was gathered even when a collect
			// handler throws; the exception then propagates and the later stages never start.
			uugResultContainer.print(getJob());
		}

		NameservicesResultContainer nsResultContainer = new NameservicesResultContainer(
				MigrationType.CFT);
		ResultContainer.mergeResultContainer(
				new GenericZapiExceptionResultContainer(MigrationType.CFT),
				nsResultContainer);
		try
		{

			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				NsCollectHandler nsCollectHandler = new NsCollectHandler(
						operationInfoCache, nsResultContainer);
				nsCollectHandler.execute();

			}
		}
		finally
		{
			nsResultContainer.print(getJob());
		}

		NfsResultContainer nfsResultContainer = new NfsResultContainer(
				MigrationType.CFT);
		ResultContainer.mergeResultContainer(
				new GenericZapiExceptionResultContainer(MigrationType.CFT),
				nfsResultContainer);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				// Both the NFS and CIFS collect handlers receive the operation, whereas the apply
				// handler passes it to NFS alone.
				NfsSvmConfigCollectHandler nfsSvmCollectHandler = new NfsSvmConfigCollectHandler(
						operationInfoCache, nfsResultContainer, this.operation);
				nfsSvmCollectHandler.execute();

			}
		}
		finally
		{
			nfsResultContainer.print(getJob());
		}

		CifsResultContainer cifsResultContainer = new CifsResultContainer(
				MigrationType.CFT);
		ResultContainer.mergeResultContainer(
				new GenericZapiExceptionResultContainer(MigrationType.CFT),
				cifsResultContainer);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				CifsSvmConfigCollectHandler cifsSvmCollectHandler = new CifsSvmConfigCollectHandler(
						operationInfoCache, cifsResultContainer, this.operation);
				cifsSvmCollectHandler.execute();

			}
		}
		finally
		{

			cifsResultContainer.print(getJob());
		}

		// SAN is the only stage here whose container is not passed to mergeResultContainer first.
		SanResultContainer sanResultContainer = new SanResultContainer(
				MigrationType.CFT);
		try
		{
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache()
					.getVfilerOperationInfoCacheList())
			{
				SanSvmConfigCollectHandler sanSvmCollectHandler = new SanSvmConfigCollectHandler(
						operationInfoCache, sanResultContainer);
				sanSvmCollectHandler.execute();

			}

		}
		finally
		{
			// Last print of the method; once it runs after a normal loop, execute returns with all
			// five reports written to the job.
			sanResultContainer.print(getJob());
		}
	}

}
