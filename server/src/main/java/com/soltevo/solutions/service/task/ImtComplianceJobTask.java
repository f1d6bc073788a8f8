/*
 * A job task that sends one stored conformance check to the IMT service when the job runner
 * executes it. Service failures become JobException, so the runner stores them as the job's
 * failure message.
 */
package com.soltevo.solutions.service.task;

import com.soltevo.solutions.common.ConformanceCheck;
import com.soltevo.solutions.common.exception.ImtServiceException;
import com.soltevo.solutions.common.exception.JobException;
import com.soltevo.solutions.common.job.JobTask;
import com.soltevo.solutions.service.ImtService;
import com.soltevo.solutions.util.SpringContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImtComplianceJobTask implements JobTask {

    private static final Logger LOG = LoggerFactory.getLogger(ImtComplianceJobTask.class);

    private static final String IMT_COMPLIANCE_TASK_NAME = "IMT Compliance Task Check";
    private static final String IMT_COMPLIANCE_TASK_DESC = "Calling IMT with the compliance request data";

    private ConformanceCheck conformanceCheck;

    public ImtComplianceJobTask(ConformanceCheck conformanceCheck) {
        this.conformanceCheck = conformanceCheck;
    }

    @Override
    public String getName() {
        return IMT_COMPLIANCE_TASK_NAME;
    }

    @Override
    public String getDescription() {
        return IMT_COMPLIANCE_TASK_DESC;
    }

    @Override
    public void execute() throws JobException {
        // The service is fetched from the static Spring context each time execute runs, so that
        // context must be set before any job starts.
        try {
            // This task uses ImtService to run the conformance check against IMT.
            ImtService imtService = SpringContext.getBean(ImtService.class);
            imtService.checkConformance(conformanceCheck);
        } catch (ImtServiceException ise) {
            // The developer message is extended with the cause's message in brackets. For example,
            // "Lookup failed" with cause "timed out" becomes "Lookup failed [timed out]".
            String message = ise.getDeveloperMessage();
            if (ise.getCause() != null) {
                message = message + " [" + ise.getCause().getMessage() + "]";
            }
            throw new JobException(message, ise);
        } catch (Exception e) {
            // Only unchecked exceptions can reach here, because execute declares JobException
            // alone. They are logged and rethrown unchanged for the runner's general failure
            // branch.
            LOG.error("Failed Task: ", e);
            throw e;
        }
    }

    public ConformanceCheck getConformanceCheck() {
        return conformanceCheck;
    }

    public void setConformanceCheck(ConformanceCheck conformanceCheck) {
        this.conformanceCheck = conformanceCheck;
    }
}
