package com.soltevo.transition.operations.util.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.cifs.CifsUsersAndGroupsGetImportStatusRequest;
import com.soltevo.ontap.api.cifs.CifsUsersAndGroupsGetImportStatusResponse;
import com.soltevo.transition.common.constants.CifsConstants;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CIFS Operations Helper class.
 *
 */
public class CifsOperationsHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(CifsOperationsHelper.class);

    private transient AbstractOp op;

    /**
     * The operation supplies the ZAPI runners used to poll the import status.
     */
    public CifsOperationsHelper(AbstractOp transOp) {
        this.op = transOp;
    }

    /**
     * Waits for LUG completion.
     *
     * @param jobId the job id
     * @throws CredentialBankException on Credential Bank exception
     * @throws ZapiExecutionException on ZAPI execution failure
     */
    public void waitForLugOperationCompletion(Long jobId) throws CredentialBankException, ZapiExecutionException {
        CifsUsersAndGroupsGetImportStatusRequest statusReq;
        CifsUsersAndGroupsGetImportStatusResponse statusResp;

        // No timeout: the loop ends when the thread is interrupted, or when the status belongs to this
        // job and is neither "in_progress" nor "unknown"; the final status is not checked.
        STATUS_LOOP:
        while (true) {
            statusReq = new CifsUsersAndGroupsGetImportStatusRequest();
            statusResp = (CifsUsersAndGroupsGetImportStatusResponse) op.getZapiRunners()
                    .executeCModeVserverizedZapi((APIRequest) statusReq);
            // A status for another job is ignored, and polling continues.
            Long jobIdentifier = statusResp.getJobIdentifier().longValue();
            if (jobId.longValue() == jobIdentifier.longValue()) {
                if (!StringUtils.equals("in_progress",
                        statusResp.getOperationStatus()) &&
                        !StringUtils.equals("unknown", statusResp.getOperationStatus())) {
                    break STATUS_LOOP;
                }
            }
            try {
                Thread.sleep(CifsConstants.CIFS_LUG_IMPORT_THREAD_SLEEP_INTERVAL.longValue());
            } catch (InterruptedException ignored) {
                LOGGER.debug("Interrupted while waiting for LUG import status.", ignored);
                Thread.currentThread().interrupt();
                break STATUS_LOOP;
            }
        }
    }
}
