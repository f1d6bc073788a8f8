/*
 * Checks the destination SVM on the cluster, but only during a full precheck where cluster
 * information has been added to the session. execute first fetches the SVM by name through
 * collectVserverDetails, which records whether it exists and may mark it as created by the tool;
 * if that fetch fails, the job is terminated and nothing else runs. vserverPrechecks then picks
 * one of two paths from the cluster's vserver info. A new SVM that has not yet been created must
 * be absent, with a usable root-volume aggregate and IPspace. An existing or created SVM must
 * exist, be running, and have an online root aggregate and root volume. Every failure becomes an
 * entry in the shared session result container, and several also terminate the job.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.aggr.AggrGetIterRequest;
import com.soltevo.ontap.api.aggr.AggrGetIterResponse;
import com.soltevo.ontap.api.aggr.AggrRaidAttributes;
import com.soltevo.ontap.api.aggr.AggrSpaceAttributes;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.operations.start.resources.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

public class SessionVserverPrecheck extends AbstractPrecheckOp {

  /**
   * Starts as true and becomes false only when the fetch returns null. Later checks read this
   * flag, so collectVserverDetails must run before them.
   */
  private boolean vserverPresentOnOntap = true;
  /**
   * SVM as returned by the cluster fetch, or null when none exists. The state, root-aggregate and
   * root-volume checks test vserverPresentOnOntap before reading it.
   */
  private VserverInfo vserveInfo;

  /**
   * The value is 20 × 1024 × 1024. checkAggregateSize fails when the aggregate's available size is
   * below it.
   */
  private static final long VSERVER_ROOT_VOL_SIZE = 20971520l;

  /**
   * Container supplied by the caller. Every check in this class appends to it, and this class
   * never prints it.
   */
  final SessionPrecheckResultContainer resultContainer;

  public SessionVserverPrecheck(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
      boolean isSevenModeOnlyPrecheck, TransitionOperation operation, SessionPrecheckResultContainer resultContainer)
          throws TransitionSessionException, TransitionOperationException, CredentialBankException {
    super(operationsInfoCache, optionsObject, isSevenModeOnlyPrecheck, operation);

    this.resultContainer = resultContainer;
  }

  @Override
  public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException, TransitionMessagesException {

    if (isFullPrecheck() && SessionUtil.isCModeInfoAdded(getClusterInfo())) {
      // no further SVM prechecks when the SVM details could not be fetched
      if (collectVserverDetails()) {
        vserverPrechecks();
      }
    }
  }

  private boolean collectVserverDetails() throws CredentialBankException, TransitionOperationException,
      TransitionSessionException {
    // check if vserver is created by the tool.
    boolean passed = true;
    try {
      // A null result means no SVM with this name exists. It is recorded as absence, not treated
      // as an error.
      vserveInfo = getOnTapGenericCModeOps().fetchVserverInfo(getVserverName());

      if (vserveInfo == null) {
        vserverPresentOnOntap = false;
      } else {
        // When the start parameters already mark the SVM as pre-existing or created, the fetched
        // info is stored without comparing comments.
        if (SessionUtil.isPreExisingOrCreatedVserver(getVserverInfo())) {
          setSessionVserverInfo(vserveInfo);
        } else {
          String vserverComment = vserveInfo.getComment();
          // The expected comment is built from the 7-Mode vFiler host name and the session name.
          // If the SVM's comment equals it, the SVM counts as created by the tool, and both the
          // session and the vserver info are marked created. If the comments differ, nothing is
          // stored.
          String commentFromTool =
              MsgKey.VSERVER_CREATE_COMMENT.localize(getvFilerHostName7Mode(), getSessionName());
          if (StringUtils.equals(vserverComment, commentFromTool)) {
            getSession().setVserverCreated(true);
            // update startParams vserverInfo
            getVserverInfo().setCreated(true);
            setSessionVserverInfo(vserveInfo);

          }
        }
      }
    } catch (ZapiExecutionException e) {
      resultContainer.addResultEntry(
          SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_NEW_VSERVER_EXISTENCE_FAILURE_ZAPI_EXCEPTION,
          getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())).withException(e));
      // Returning false keeps execute from calling vserverPrechecks, and the job is terminated as
      // well.
      passed = false;
      getJob().terminateJob();
    }
    return passed;

  }

  private void vserverPrechecks() throws TransitionSessionException, CredentialBankException,
      TransitionOperationException {
    com.soltevo.transition.common.container.VserverInfo vserverInfo = getClusterInfo().getVserverInfo();

    // There are three cases. New and created runs the created-SVM checks. New but not created runs
    // checks that the SVM can still be made. An SVM that is not new gets the same checks as a
    // created one.
    if (vserverInfo.isNewVserver()) {
      if (vserverInfo.isCreated()) {

        createdVserverChecks();
      } else {

        newVserverNotCreatedChecks();
      }
    } else {

      createdVserverChecks();
    }

  }

  private void newVserverNotCreatedChecks() throws TransitionOperationException, TransitionSessionException,
      CredentialBankException {
    // A new SVM that has not been created must not exist yet. An SVM with that name already on the
    // cluster is fatal to the job.
    if (vserverPresentOnOntap) {
      resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_NEW_VSERVER_EXISTENCE_FAILURE,
          getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())));
      getJob().terminateJob();
    } else {
      String rootVolAggr = getClusterInfo().getVserverInfo().getRootVolAggrName();
      // checking if the root Volume aggr exist
      try {
        AggrGetIterResponse aggrGetIterResponse = getAggrIterResponse(rootVolAggr);
        // The checks short-circuit. Status is read only after exactly one record with space
        // attributes has come back, and size only if the aggregate is online. The boolean from
        // checkAggregateSize is not needed, because its entry is the result.
        if (checkAggregateExistence(aggrGetIterResponse, rootVolAggr) && checkAggregateStatus(
            aggrGetIterResponse.getAttributesList().get(0), rootVolAggr))
          checkAggregateSize(aggrGetIterResponse.getAttributesList().get(0), rootVolAggr);
      } catch (ZapiExecutionException e) {
        // This failure records an entry but does not terminate the job, and the IPspace check
        // below still runs.
        resultContainer.addResultEntry(
            SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_AGGR_EXISTENCE_FAILURE_ZAPI_EXCEPTION,
            getClusterAR().withAffectedObject(new AffectedObject(EObjectType.AGGR_CMODE, rootVolAggr)).withException(e));
      }

      // on supported cluster releases the IPspace for the new SVM must already exist
      if (StorageSystemVersionUtils.isClusterFSorLaterRelease(getClusterInfo().getVersion())) {
        String ipSpace = getClusterInfo().getVserverInfo().getIpspace();
        try {
          boolean ipSpaceExist = getOnTapSconCModeOps().doesIPSpaceExists(ipSpace);
          // A missing IPspace records a failure without terminating the job.
          if (ipSpaceExist == false) {
            resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_NEW_SVM_IPSPACE_FAILURE,
                getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.IPSPACE, ipSpace)));
          }
        } catch (ZapiExecutionException exception) {
          resultContainer.addResultEntry(
              SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_NEW_SVM_IPSPACE_FAILURE_EXCEPTION,
              getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.IPSPACE, ipSpace))
              .withException(exception));
        }
      }
    }
  }

  private AggrGetIterResponse getAggrIterResponse(String aggrName) throws CredentialBankException,
  ZapiExecutionException, TransitionSessionException {
    // The query filters on the aggregate name. The desired attributes limit each record to the
    // name, space and RAID attributes that the later checks read.
    return getZapiRunners().executeCModeZapi(new AggrGetIterRequest().withDesiredAttributes(
            new AggrAttributes().withAggregateName(aggrName).withAggrSpaceAttributes(new AggrSpaceAttributes())
            .withAggrRaidAttributes(new AggrRaidAttributes()))
            .withQuery(new AggrAttributes().withAggregateName(aggrName)
                ));
  }

  private boolean checkAggregateExistence(AggrGetIterResponse aggrGetIterResponse, String aggrName)
      throws TransitionOperationException {
    boolean exists = true;
    // Zero records or two records both fail. A single record with null space attributes also
    // fails, because checkAggregateSize would read them.
    if (aggrGetIterResponse.getNumRecords().intValue() != 1
        || aggrGetIterResponse.getAttributesList().get(0).getAggrSpaceAttributes() == null) {
      resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_AGGR_EXISTENCE_FAILURE,
          getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.AGGR_CMODE, aggrName)));
      exists = false;
    }
    return exists;
  }

  private boolean checkAggregateStatus(AggrAttributes aggrAttributes, String aggrName)
      throws TransitionOperationException {
    boolean isOnline = true;
    // check if the aggr status is 'online'
    if (aggrAttributes.getAggrRaidAttributes() == null
        || !("online".equals(aggrAttributes.getAggrRaidAttributes().getState()))) {
      resultContainer.addResultEntry(
          SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_ROOTVOL_AGGR_STATUS_FAILURE,
          getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.AGGR_CMODE, aggrName)));
      isOnline = false;
    }
    return isOnline;
  }

  private boolean checkAggregateSize(AggrAttributes aggrAttributes, String aggrName)
      throws TransitionOperationException {
    boolean hasRequiredSize = true;

    // check if the aggr have enough space
    if (aggrAttributes.getAggrSpaceAttributes().getSizeAvailable().longValue() < VSERVER_ROOT_VOL_SIZE) {
      resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_AGGR_SPACE_FAILURE,
          getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.AGGR_CMODE, aggrName)));
      hasRequiredSize = false;
    }
    return hasRequiredSize;
  }

  private void createdVserverChecks() throws TransitionOperationException, TransitionSessionException,
      CredentialBankException {

    // check for the availability of the vserver on the destination cluster.
    checkExistenseOfVserver();

    // check the state of the vserver
    checkVserverState();

    // check if the vserver root volume's hosting aggregate is online.
    checkVserverRootVolAggrState();

    // check if the vserver root volume is online..
    checkVserverRootVolStatus();

    // check for the periods in the name of the vserver
    checkVserverNameForDot();

  }

  private void checkExistenseOfVserver() throws TransitionOperationException, TransitionSessionException {
    // On the created or pre-existing path, an SVM that is absent from the cluster is fatal to the
    // job.
    if (!vserverPresentOnOntap) {

      resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_EXISTENCE_FAILURE,
          getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())));
      getJob().terminateJob();
    }
  }

  private void checkVserverState() throws TransitionOperationException, TransitionSessionException {
    // The state is compared without regard to case, and the actual state is attached under "SVM
    // State". Any value other than running, such as "stopped", terminates the job.
    if (vserverPresentOnOntap && !("running".equalsIgnoreCase(vserveInfo.getState()))) {
      LinkedHashMap<String, String> subAoList = new LinkedHashMap<String, String>();
      subAoList.put("SVM State", vserveInfo.getState());
      resultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_STATUS_FAILURE,
          getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), subAoList)));
      getJob().terminateJob();
    }
  }

  private void checkVserverRootVolAggrState() throws CredentialBankException, TransitionSessionException,
      TransitionOperationException {
    if (vserverPresentOnOntap) {
      String rootVolAggr = vserveInfo.getRootVolumeAggregate();
      try {
        // The first returned record is read directly. If that aggregate is not online,
        // checkAggregateStatus records the failure and the job is terminated here.
        AggrGetIterResponse aggrResponse = getAggrIterResponse(rootVolAggr);
        if (!checkAggregateStatus(aggrResponse.getAttributesList().get(0), rootVolAggr)) {
          getJob().terminateJob();
        }
      } catch (ZapiExecutionException e) {
        resultContainer.addResultEntry(
            SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_ROOTVOL_AGGR_STATUS_FAILURE_ZAPI_EXCEPTION,
            getClusterAR().withAffectedObject(new AffectedObject(EObjectType.AGGR_CMODE, rootVolAggr)).withException(e));
        getJob().terminateJob();
      }
    }
  }

  private void checkVserverRootVolStatus() throws CredentialBankException, TransitionSessionException,
      TransitionOperationException {
    if (vserverPresentOnOntap) {

      String rootVolName = vserveInfo.getRootVolume();
      try {
        // This default stays when no volume attributes or state come back. A missing volume is
        // therefore reported as not online, with state "unknown".
        String volState = "unknown";
        VolumeAttributes volAttr = getOnTapWaflCModeOps().fetchVserverVolAttrs(rootVolName);
        if (volAttr != null && volAttr.getVolumeStateAttributes() != null) {
          volState = volAttr.getVolumeStateAttributes().getState();
        }
        if (!("online".equalsIgnoreCase(volState))) {
          LinkedHashMap<String, String> subAoList = new LinkedHashMap<String, String>();
          subAoList.put("Root Volume", rootVolName);
          subAoList.put("Root Volume State", volState);
          resultContainer.addResultEntry(
              SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_ROOTVOL_STATE_FAILURE,
              getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), subAoList)));
          getJob().terminateJob();
        }
      } catch (ZapiExecutionException e) {
        // The exception entry carries only the root volume name, since no state was read.
        LinkedHashMap<String, String> subAoList = new LinkedHashMap<String, String>();
        subAoList.put("Root Volume", rootVolName);
        resultContainer.addResultEntry(
            SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_ROOTVOL_STATE_FAILURE_ZAPI_EXCEPTION,
            getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), subAoList))
            .withException(e));
        getJob().terminateJob();
      }
    }
  }

  private void checkVserverNameForDot() throws TransitionSessionException {

    String vserverName = vserveInfo.getVserverName();

    // The entry is added only when the 7-Mode generation is non-zero, the name contains a dot, and
    // is7ModeSN3orLaterRelease is false. For example, "svm.a" on such a release is reported. The
    // project's ignorable-error setting is passed along with the entry, and the job is not
    // terminated.
    if (getSessionInfoCache().getSevenModeVersion().getGeneration() != 0 && vserverName.contains(".")
        && !(StorageSystemVersionUtils.is7ModeSN3orLaterRelease(getSessionInfoCache().getSevenModeVersion()))) {
      boolean ignoreVserverContainsDot = ProjectIgnorableErrorsUtil.isIgnored(getSessionName(), getMigrationType(),
          EIgnorableCategory.IGNORE_VSERVER_NAME_CONTAINS_DOT);
      resultContainer.addResultEntry(
          SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_VSERVER_NAME_CONTAINS_DOT_FAILURE,
          getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())),
          ignoreVserverContainsDot);
    }

  }

}
