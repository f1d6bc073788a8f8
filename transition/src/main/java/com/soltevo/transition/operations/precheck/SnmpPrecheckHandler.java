/*
 * Checks whether SNMP is enabled on the 7-Mode storage system. execute sets the job's current step
 * to the SNMP precheck and then reads the "snmp.enable" option into a buffer. A value of "on" adds
 * an enable-check failure to the SNMP result container supplied by the caller. A ZAPI error adds
 * an exception entry tied to the 7-Mode controller instead. The container is only appended to here
 * and is never printed.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.SnmpResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;

public class SnmpPrecheckHandler extends AbstractPrecheckOp {

  /**
   * Container owned by the caller. It is transient, so it stays out of any serialized form of this
   * operation.
   */
  private final transient SnmpResultContainer rc;

  public SnmpPrecheckHandler(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
      boolean sevenModeOnlyPrecheck, SnmpResultContainer rc, TransitionOperation operation)
          throws TransitionSessionException, TransitionOperationException, CredentialBankException,
          TransitionMessagesException {
    super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
    this.rc = rc;
  }

  @Override
  public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException {
    // The step is set before the option is read, so it is already current when the query runs.
    getJob().setCurrentStep(OperationStep.PRECHECKS_SNMP);
    precheck7ModeSnmpEnabled();
  }

  private void precheck7ModeSnmpEnabled() throws TransitionOperationException, CredentialBankException {
    // getPFilerOptionValue writes the value into this buffer rather than returning it. If nothing
    // is appended, toString() gives an empty string, which does not equal "on".
    StringBuffer snmpEnable = new StringBuffer();
    try {
      getOnTapGeneric7ModeOps().getPFilerOptionValue("snmp.enable", snmpEnable);
      // The match is exact and case-sensitive. For example, "off" or "ON" adds no entry.
      if (StringUtils.equals("on", snmpEnable.toString())) {
        rc.addResultEntry(SnmpResultContainer.ResultType.SNMP_PRECHECK_ENABLE_CHECK_FAILURE);
      }
    } catch (ZapiExecutionException e) {
      // A failed query is recorded as its own entry with the exception attached and is not
      // rethrown, so execute still completes normally.
      rc.addResultEntry(SnmpResultContainer.ResultType.SNMP_PRECHECK_ENABLE_CHECK_ZAPI_EXECUTION_EXCEPTION,
          get7ModeControllerAR().withException(e));
    }
  }

}
