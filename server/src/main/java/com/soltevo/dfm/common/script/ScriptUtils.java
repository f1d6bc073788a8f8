/*
 * Runs two maintenance shell scripts, each on its own single-thread executor that is created for
 * that call. The script paths come from DfmEnvironmentProperties. restartUmServices hands
 * RestartUmServicesJob to its executor and returns at once, so the job's outcome shows only in the
 * log. renewSSHFingerprint submits RenewSSHFingerprint as a Callable, blocks on the Future, and
 * turns a nonzero exit value into an IOException carrying the script's stderr. Each executor is
 * shut down once its single task has been handed over.
 */
package com.soltevo.dfm.common.script;

import com.google.common.collect.Lists;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ScriptUtils {
  private static final SystemLogger logger = SystemLogger.getLogger(ScriptUtils.class);

  private static final String DOUBLE_QUOTE = "\"";

  private static class RestartUmServicesJob implements Runnable {
    @Override
    public void run() {
      /* Building the command to restart UM services */
      List<String> commandSequence = Lists.newArrayList();
      commandSequence.add(
          DfmEnvironmentProperties.getPlatformIndependentPath(
              DfmEnvironmentProperties.getRestartUMServiceScript()));
      // On Windows the script path is bracketed by separate quote elements, giving the list [",
      // path, "]; on other systems sudo is prepended instead, giving [sudo, path].
      if (DfmEnvironmentProperties.isWindowsOS()) {
        commandSequence.add(0, DOUBLE_QUOTE);
        commandSequence.add(commandSequence.size(), DOUBLE_QUOTE);
      } else {
        commandSequence.add(0, "sudo"); // $NON-NLS-1$
      }

      ShellCommand shellCommand = new ShellCommand(commandSequence);
      ShellExecutor shellExecutor = ShellExecutorFactory.createShellExecutor();

      logger.debug(
          String.format(
              "Running command %s by user %s",
              shellCommand.getCommandString(), shellExecutor.getUser()));
      ShellResult result = shellExecutor.execute(shellCommand);

      // A nonzero exit is only logged and nothing is thrown, because no caller waits on this
      // Runnable and so none could receive an exception.
      if (result.getExitValue().intValue() != 0) {
        logger.error(String.format("Error occured while restarting UM services"));
        logger.error("Exit value: %d Reason: %s", result.getExitValue(), result.stdErrAsString());
        logger.error(result.getCommandExecuted().getCommandString());
      }
      logger.info("Successfully executed restart_um_services script");
      logger.info(
          "For more information check log with pattern UM_<PROMOTED_VERSION>_restart_um_services_<date>.log");
    }
  }

  private static class RenewSSHFingerprint implements Callable<ShellResult> {
    @Override
    public ShellResult call() throws Exception {
      List<String> commandSequence = Lists.newArrayList();
      commandSequence.add(
          DfmEnvironmentProperties.getPlatformIndependentPath(
              DfmEnvironmentProperties.getRenewSSHFingerprintScript()));
      // Unlike the restart job, sudo is prepended whatever the platform, so the list is [sudo,
      // path] on Windows as well.
      commandSequence.add(0, "sudo");
      ShellCommand shellCommand = new ShellCommand(commandSequence);
      ShellExecutor shellExecutor = ShellExecutorFactory.createShellExecutor();

      logger.debug(
          String.format(
              "Running command %s by user %s",
              shellCommand.getCommandString(), shellExecutor.getUser()));
      ShellResult result = shellExecutor.execute(shellCommand);

      // The result goes back unchecked; renewSSHFingerprint reads its exit value once the Future
      // completes.
      return result;
    }
  }

  private ScriptUtils() {}

  /** This method spawns a thread which executes the restart_um_services script */
  public static void restartUmServices() {
    ExecutorService executor =
        ThreadPoolMonitorExecutor.newSingleThreadExecutor("script-utils", ThreadPoolScope.METHOD);
    executor.execute(new RestartUmServicesJob());
    // shutdown refuses further submissions but lets the already queued job run to completion; this
    // method does not wait for it.
    executor.shutdown();
  }

  public static void renewSSHFingerprint() throws InterruptedException, ExecutionException, IOException {
    ExecutorService executor =
        ThreadPoolMonitorExecutor.newSingleThreadExecutor("script-utils", ThreadPoolScope.METHOD);
    Future<ShellResult> future = executor.submit(new RenewSSHFingerprint());
    ShellResult result = null;
    try {
      // Blocks until the script has finished. An exception thrown inside call() arrives here
      // wrapped in an ExecutionException.
      result = future.get();
      if (result.getExitValue().intValue() != 0) {
        logger.error(String.format("Error occured while renewing SSHfingerprint"));
        logger.error("Exit value: %d Reason: %s", result.getExitValue(), result.stdErrAsString());
        logger.error(result.getCommandExecuted().getCommandString());
        // The script's stderr becomes the exception message, so the caller gets the script's own
        // error text.
        throw new IOException(result.stdErrAsString());
      }
    } catch (InterruptedException | ExecutionException e) {
      throw e;
    } finally {
      // Runs after success, after the IOException and after rethrown exceptions, so the executor
      // created for this call is shut down on every path.
      executor.shutdown();
    }
  }
}
