/*
 * Runs one CLI request on its own thread, trying the SSH connections in list order until an
 * executor returns a response, then reports the outcome once through the caller's callback. A
 * one-shot Timer started at the beginning of run marks the request as timed out, sets terminate on
 * the current executor and interrupts this thread; destroySSHCLIScheduler does the same through
 * the terminate flag. On timeout the callback receives a timeout error response, while after
 * destroy no callback is made. Request, response, timeout and per-attempt success or failure times
 * are recorded in the shared stats object.
 */
package com.soltevo.mcctb.utils.ssh;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBCLIException;
import com.soltevo.mcctb.exception.MCCTBCLIException.MCCTBCLIExceptionType;
import com.soltevo.mcctb.stats.StatsSSHCLIScheduler;
import com.soltevo.mcctb.stats.TimeStatsResultBased;
import com.soltevo.mcctb.utils.clibindingclasses.CLIRequest;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;

import java.io.InterruptedIOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSHCLIScheduler extends Thread {

    private final Logger logger;
    private List<SSHConnection> sshConnectionList;
    private CLIRequest request;
    /**
     * Milliseconds; zero or negative starts no timer, so the request runs until it finishes or is
     * destroyed.
     */
    private int timeout;
    private SSHCLICallbackInterface caller;

    /**
     * Replaced for each connection attempt; the timer task and destroy read it from other threads
     * to stop the current attempt.
     */
    private SSHCLIExecutor sshCLIExecutor;
    private Timer timer;
    private boolean timedOut;
    private boolean terminate;
    private StatsSSHCLIScheduler statsSSHCLIScheduler;
    private String uniqueLoggerPrefix;

    public SSHCLIScheduler(List<SSHConnection> sshConnectionList,
                           CLIRequest request, int timeout,
                           StatsSSHCLIScheduler statsSSHCLIScheduler,
                           SSHCLICallbackInterface caller, String uniqueLoggerPrefix) {
        this.sshConnectionList = sshConnectionList;
        this.timeout = timeout;
        this.request = request;
        this.statsSSHCLIScheduler = statsSSHCLIScheduler;
        this.caller = caller;
        this.setName("SSHCLISchedulerThread -" + this.getId());
        this.uniqueLoggerPrefix = uniqueLoggerPrefix;

        this.logger = LoggerFactory.getLogger("SSHCLIScheduler:" + uniqueLoggerPrefix + ":(" + request.getType() + ")");

    }

    /**
     * Sets terminate first so the run loop exits and the callback is skipped, then stops any
     * executor in progress and interrupts this thread.
     */
    public void destroySSHCLIScheduler() throws InterruptedException {
        terminate = true;

        if (sshCLIExecutor != null) {
            sshCLIExecutor.setTerminate(true);
        }
        interrupt();
    }

    /**
     * On the first call prevSSHConnection is null, indexOf gives -1, and index 0 is returned; with
     * two connections the calls yield index 0, then 1, then null.
     */
    private SSHConnection getSSHConnection(SSHConnection prevSSHConnection) {
        int prevIndex = sshConnectionList.indexOf(prevSSHConnection);

        if ((prevIndex + 1) >= sshConnectionList.size()) {
            return null;
        }

        return sshConnectionList.get(prevIndex + 1);
    }

    /**
     * The task cancels its own timer so it fires only once, and it logs the timeout after the stop
     * signals have been sent.
     */
    private void setTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();

                timedOut = true;

                if (sshCLIExecutor != null) {
                    sshCLIExecutor.setTerminate(true);
                }

                interrupt();

                logger.error(MsgKey.MCCTB_CLI_TIMEOUT_ERROR.localize(request.getType()));
            }
        };

        if (timeout > 0) {
            timer = new Timer();
            timer.schedule(timerTask, timeout);
        }
    }

    @Override
    public void run() {

        statsSSHCLIScheduler.incCounterStatsCommandExecutionRequests();

        setTimer();

        CLIResponse response = null;

        SSHConnection sshConnection = null;

        long startCLIExecutionTime = System.currentTimeMillis();

        // Each pass moves to the next connection; the loop ends on success, when the list runs
        // out, or when a timeout or destroy sets a flag.
        while (terminate == false && timedOut == false) {

            sshConnection = getSSHConnection(sshConnection);

            if (sshConnection == null) {
                // No SSH connection left to try. Return with the execution failure
                MCCTBCLIException mce =
                    new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                          " CLI Execution failed on all available SSHConnections ");

                logger.error(MsgKey.MCCTB_CLI_EXECUTION_FAILED.localize(request.getType()));

                response = new CLIResponse(null, mce);
                break;
            }

            // A disconnected connection is skipped without recording a failure time.
            if (sshConnection.isConnected() == false) {
                continue;
            }

            // Rechecked because the timer or destroy may set a flag between the loop test and
            // here.
            if ( (terminate == false) && (timedOut == false)) {
                sshCLIExecutor = new SSHCLIExecutor(sshConnection);

                try {
                    // Pass uniqueLoggerPrefix since the executor can have the same prefix logs with respect to
                    // scheduler
                    response = sshCLIExecutor.execute(request, uniqueLoggerPrefix);

                    logger.debug(MsgKey.MCCTB_CLI_EXECUTION_SUCCEEDED.localize(request.getType()));

                    long endCLIExecutionTime = System.currentTimeMillis();
                    // Elapsed time is measured from the start of run, so it includes earlier
                    // failed attempts: a failure after 300 ms followed by a success 200 ms later
                    // records 500 ms.
                    statsSSHCLIScheduler.updateTimeStatsCommandExecution(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                                                                         endCLIExecutionTime - startCLIExecutionTime);

                    break;
                } catch (MCCTBCLIException mce) {
                    long endCLIExecutionTime = System.currentTimeMillis();
                    statsSSHCLIScheduler.updateTimeStatsCommandExecution(TimeStatsResultBased.ResultType.FAILURE_STATS,
                                                                         endCLIExecutionTime - startCLIExecutionTime);

                    // Records a failure time for this attempt, then tries the next connection.
                    continue;
                } catch (InterruptedIOException ioException) {
                    long endCLIExecutionTime = System.currentTimeMillis();
                    statsSSHCLIScheduler.updateTimeStatsCommandExecution(TimeStatsResultBased.ResultType.FAILURE_STATS,
                                                                         endCLIExecutionTime - startCLIExecutionTime);

                    continue;
                }
            }
        }

        // Cancelled so the timer cannot fire after the result has been decided.
        if (timer != null) {
            timer.cancel();
        }

        if (terminate == false) {
            // Whenever timedOut was set before the cancel above, the timeout error replaces
            // whatever response was obtained.
            if (timedOut == true) {
                statsSSHCLIScheduler.incCounterStatsTimedout();
                MCCTBCLIException mce =
                    new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                          " The execution has exceeded " + timeout + " milliseconds. Hence timing out.");
                response = new CLIResponse(null, mce);
            }

            statsSSHCLIScheduler.incCounterStatsCommandExecutionResponses();
            // Passes this scheduler so the callback can read the request and timeout it belongs
            // to.
            caller.sshCLICallback(response, this);
        }
    }

    public int getTimeout() {
        return timeout;
    }

    public CLIRequest getRequest() {
        return request;
    }

    /**
     * Returns the shared stats object's string form.
     */
    public String dumpStats() {
        return statsSSHCLIScheduler.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<SSHCLIScheduler>\n<sshConnectionList>");
        builder.append(sshConnectionList);
        builder.append("</sshConnectionList>\n<request>");
        builder.append(request);
        builder.append("</request>\n<timeout>");
        builder.append(timeout);
        builder.append("</timeout>\n<sshCLIExecutor>");
        builder.append(sshCLIExecutor);
        builder.append("</sshCLIExecutor>\n<timedOut>");
        builder.append(timedOut);
        builder.append("</timedOut>\n<terminate>");
        builder.append(terminate);
        builder.append("</terminate>\n<statsSSHCLIScheduler>");
        builder.append(statsSSHCLIScheduler);
        builder.append("</statsSSHCLIScheduler>\n</SSHCLIScheduler>\n");
        return builder.toString();
    }

}
