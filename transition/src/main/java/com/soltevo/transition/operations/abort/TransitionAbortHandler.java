package com.soltevo.transition.operations.abort;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.snapmirror.SnapmirrorBreakRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorDestroyRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetResponse;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.AbortResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransitionAbortHandler.
 */
public class TransitionAbortHandler extends AbstractOp {

	// logger
	public static final Logger LOGGER = LoggerFactory.getLogger(TransitionAbortHandler.class);

	// volumes on which break snapmirror relations operation is successful
	private transient final List<AffectedObject> breakSuccessDestinations = new ArrayList<AffectedObject>();
	// volumes on which break snapmirror relations operation failed
	private transient final List<AffectedObject> breakFailedDestinations = new ArrayList<AffectedObject>();
	// volumes on which destroy snapmirror relations operation is successful
	private transient final List<AffectedObject> destroyedDestinations = new ArrayList<AffectedObject>();
	// volumes on which destroy snapmirror relations operation failed
	private transient final List<AffectedObject> destroyedFailedDestinations = new ArrayList<AffectedObject>();
	// to check for which transition destination volumes, snapmirror relationship
	// is deleted
	private transient final List<String> deltedSnapmirrorDestVols = new ArrayList<String>();

	// the base zapi objects
	private transient final SnapmirrorGetRequest snapmirrorGetRequest = new SnapmirrorGetRequest().withDestinationCluster(getClusterName()).withDestinationVserver(getVserverName());
	/**
	 * The break, destroy and get requests are shared and reused for every volume; each call resets
	 * only the destination volume, so cluster and vserver stay fixed for the life of this handler.
	 */
	private transient final SnapmirrorBreakRequest breakReq = new SnapmirrorBreakRequest().withDestinationCluster(getClusterName()).withDestinationVserver(getVserverName());
	private transient final SnapmirrorDestroyRequest destroyReq = new SnapmirrorDestroyRequest().withDestinationCluster(getClusterName()).withDestinationVserver(getVserverName());

	// the result container to add results
	private final AbortResultContainer abortRc;

	/**
	 * Instantiates a new transition abort handler.
	 *
	 * @param operationsInfoCache
	 *            the operations info cache
	 * @param abortRc
	 *            the abort result container
	 * @throws TransitionSessionException
	 *             the transition session exception
	 * @throws TransitionOperationException
	 *             the transition operation exception
	 * @throws CredentialBankException
	 *             the credential bank exception
	 * @throws TransitionMessagesException
	 */
	public TransitionAbortHandler(TransitionOperationsInfoCache operationsInfoCache, AbortResultContainer abortRc)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		super(operationsInfoCache);
		this.abortRc = abortRc;
	}

	/**
	 * Execute abort operation
	 *
	 * @throws TransitionSessionException
	 *             the transition session exception
	 * @throws TransitionOperationException
	 *             the transition operation exception
	 * @throws CredentialBankException
	 *             the credential bank exception
	 * @throws JobManagerException
	 * @throws TransitionMessagesException
	 */
	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

		// The break step's results are printed even if breakVolume throws, so partial break
		// outcomes are reported before the exception propagates and the delete step is skipped.
		try {
			getJob().setCurrentStep(OperationStep.ABORT_BREAK_SNAPMIRROR_RELATIONS);
			breakVolume();
		} finally {

			abortRc.print(getJob());
		}
		// The delete step runs for every volume, not only the broken ones; isBreakSuccessful and
		// the not-found list decide per volume whether a destroy is sent.
		getJob().setCurrentStep(OperationStep.ABORT_DELETE_SNAPMIRROR_RELATIONS);
		// proceed with delete snapmirror relation if break succeeded.
		deleteSnapmirrorRS();
	}

	/**
	 * Break snapmirror volumes relationships. This marks the destination volume
	 * to be read-write.
	 *
	 * @throws CredentialBankException
	 *             the credential bank exception
	 * @throws TransitionOperationException
	 *             the transition operation exception
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	private void breakVolume() throws CredentialBankException, TransitionOperationException, TransitionSessionException {
		// iterate over the volume map to break snapmirror relationship
		if (MapUtils.isNotEmpty(getVolumeMap())) {
			// A failure on one volume is recorded and the loop goes on, so one bad volume does not
			// stop the others from being broken.
			for (Map.Entry<String, CmodeVolumeInfo> vol7ModeEntry : getVolumeMap().entrySet()) {
				String volCMode = vol7ModeEntry.getValue().getVolumeName();
				try {

					// check if there is any snapmirror relation to break before
					// sending break request
					if (needToDoBreak(volCMode)) {
						// The request object is mutated in place, so the destination volume set
						// here remains on the shared request until the next call overwrites it.
						getZapiRunners().executeCModeZapi((APIRequest) breakReq.withDestinationVolume(volCMode));
						// mark break operation successful on destination
						// volume
						breakSuccessDestinations.add(new AffectedObject(EObjectType.VOL_CMODE, volCMode));

					}
				} catch (ZapiExecutionException e) {
					// mark break operation failed on destination volume
					addErrorInCaseOfFailure(breakFailedDestinations, volCMode, e);
				}
			}

			// update the result container with success destinations
			if (CollectionUtils.isNotEmpty(breakSuccessDestinations)) {
				// A result entry is added only when its list is non-empty, so an empty volume map
				// or no matching volumes produces no entries at all.
				abortRc.addResultEntry(AbortResultContainer.ResultType.ABORT_BREAK_SNAPMIRROR_COPY_SUCCESS, getClusterSVMAR().withAffectedObjects(breakSuccessDestinations));
			}
			// update the result container with failed destinations
			if (CollectionUtils.isNotEmpty(breakFailedDestinations)) {
				abortRc.addResultEntry(AbortResultContainer.ResultType.ABORT_BREAK_SNAPMIRROR_COPY_FAILURE, getClusterSVMAR().withAffectedObjects(breakFailedDestinations));
			}
		}

	}

	/**
	 * This method checks if the break snapmirror operation needs to be proceed.
	 * If the snapmirror relation is already broken, this operation is skipped.
	 *
	 * @param volCMode
	 *            the cmode volume name
	 * @return true, if successful
	 * @throws CredentialBankException
	 *             the credential bank exception
	 * @throws TransitionOperationException
	 *             the transition operation exception
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	private boolean needToDoBreak(String volCMode) throws CredentialBankException, TransitionOperationException, TransitionSessionException {
		// Defaults to false, so any failure in the lookup, including a not-found relation, means
		// no break is sent for this volume.
		boolean passed = false;
		try {
			// execute the get response on destination volume
			SnapmirrorGetResponse response = (SnapmirrorGetResponse) getZapiRunners().executeCModeZapi((APIRequest) snapmirrorGetRequest.withDestinationVolume(volCMode));
			String mirrorState = response.getAttributes().getMirrorState();
			// need to do break command if the mirror state is "snapmirrored"
			// and not "broken off"
			if (!StringUtils.isEmpty(mirrorState) && StringUtils.equals("snapmirrored", mirrorState)) {
				passed = true;
			}
		} catch (ZapiExecutionException e) {
			// if the destination volume is not part of snapmirror relation,
			// mark it to be skipped for any operation further.
			if (e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
				// A volume with no relation is remembered here so the delete step skips it instead
				// of sending a destroy that would also fail with not found.
				deltedSnapmirrorDestVols.add(volCMode);
			} else {
				// Any other lookup error counts as a break failure, which later also blocks the
				// destroy for this volume through isBreakSuccessful.
				addErrorInCaseOfFailure(breakFailedDestinations, volCMode, e);
			}

		}
		return passed;
	}

	/**
	 * Adds the error in case of failure.
	 *
	 * @param affectedObjects
	 *            the affected objects
	 * @param volCMode
	 *            the cmode volume name
	 * @param exception
	 *            the exception
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	private void addErrorInCaseOfFailure(List<AffectedObject> affectedObjects, String volCMode, ZapiExecutionException exception) throws TransitionSessionException {
		// Failures are recorded with type VOL, while break successes use VOL_CMODE;
		// isBreakSuccessful matches by object name only, so the type difference does not affect
		// that check.
		affectedObjects.add(new AffectedObject(EObjectType.VOL, volCMode).withException(exception));
		// log the exception
		LOGGER.error(exception.getMessage(), exception);

	}

	/**
	 * This method deletes the snapmirror relationship of destination volumes.
	 *
	 * @throws CredentialBankException
	 *             the credential bank exception
	 * @throws TransitionOperationException
	 *             the transition operation exception
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	private void deleteSnapmirrorRS() throws CredentialBankException, TransitionOperationException, TransitionSessionException {
		// execute command only if volume map is not empty
		if (MapUtils.isNotEmpty(getVolumeMap())) {
			for (Map.Entry<String, CmodeVolumeInfo> vol7ModeEntry : getVolumeMap().entrySet()) {
				String volCMode = vol7ModeEntry.getValue().getVolumeName();
				try {
					// delete snapmirror relation if this not already deleted
					// earlier and the break is successful
					if (!deltedSnapmirrorDestVols.contains(volCMode) && isBreakSuccessful(volCMode)) {
						getZapiRunners().executeCModeZapi((APIRequest) destroyReq.withDestinationVolume(volCMode));

						destroyedDestinations.add(new AffectedObject().withObjectName(volCMode).withObjectType(EObjectType.VOL));
					}
				} catch (ZapiExecutionException e) {
					addErrorInCaseOfFailure(destroyedFailedDestinations, volCMode, e);
				}
			}

			// update the result container with success destinations if
			// snapmirror relation is deleted successfully
			if (CollectionUtils.isNotEmpty(destroyedDestinations)) {
				abortRc.addResultEntry(AbortResultContainer.ResultType.ABORT_DESTROY_SNAPMIRROR_COPY_SUCCESS, getClusterSVMAR().withAffectedObjects(destroyedDestinations));
			}
			// update the result container with failed destinations if deleting
			// snapmirror relation is failed
			if (CollectionUtils.isNotEmpty(destroyedFailedDestinations)) {
				abortRc.addResultEntry(AbortResultContainer.ResultType.ABORT_DESTROY_SNAPMIRROR_COPY_FAILURE, getClusterSVMAR().withAffectedObjects(destroyedFailedDestinations));
			}
		}
	}

	/**
	 * Checks if is break successful.
	 *
	 * @param volCMode
	 *            the cmode volume name
	 * @return true, if is break successful
	 */
	private boolean isBreakSuccessful(String volCMode) {
		// Defaults to true: a volume counts as broken unless a failure entry with the same name
		// was recorded, so an empty failed list lets every volume through.
		boolean breakSuccess = true;
		// check if the volume is present in the failed list
		if (CollectionUtils.isNotEmpty(breakFailedDestinations)) {
			for (AffectedObject breakFailedDestination : breakFailedDestinations) {
				// Matching is by exact volume name; duplicate failure entries for one volume are
				// harmless because the loop stops at the first match.
				if (StringUtils.equals(breakFailedDestination.getObjectName(), volCMode)) {
					// if the volume is present in the list, break operation is failed
					breakSuccess = false;
					break;
				}
			}
		}
		return breakSuccess;
	}
}
