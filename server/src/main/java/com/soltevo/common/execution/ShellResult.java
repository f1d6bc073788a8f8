/*
 * Captures a running process's output and exit state. The constructor starts two reader threads
 * that drain the error and standard streams line by line into their own lists and a shared
 * combined list, passing each line to a listener. It also starts a monitor thread that waits for
 * the process, joins both readers and then stops the context's timer. waitFor joins the monitor
 * with a time limit; if the monitor is still alive, it interrupts it, so the monitor interrupts
 * the readers and destroys the process, and waitFor then throws.
 */
package com.soltevo.common.execution;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.PlatformConfigBundle;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;
import com.soltevo.common.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.apache.commons.lang.time.StopWatch;

/**
 * Class to hold the results of executing a ShellCommand.
 */
public class ShellResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  private static final NALogger logger = NALogger.getLogger(ShellResult.class);

  private ShellRunnable commandExecuted;

  /**
   * The lists hold lines in arrival order: stdErr and stdOut hold one stream each, and allOut
   * interleaves both.
   */
  private List<String> stdErr;
  private List<String> stdOut;
  private List<String> allOut;

  /**
   * Threads and the context are transient, so a deserialized result keeps only its lists and
   * command, and these fields are null.
   */
  private transient ProcessStreamReadingThread stdErrThread;
  private transient ProcessStreamReadingThread stdOutThread;
  private transient Thread executionThread;

  private transient ProcessContext processContext;

  /**
   * Limit used by waitFor() with no argument, looked up from the platform config each call, in
   * milliseconds.
   */
  private static final ConfigProperty<Long> DEFAULT_TIMEOUT_PROPERTY =
          ConfigProperty.longProperty("shellResult.timeout", 31536000000L);
  private static final ConfigBundle CONFIG_BUNDLE = new PlatformConfigBundle();

  /**
   * Discards every line; the single-argument constructor uses it, so output is only collected.
   */
  public final static ProcessListener NULL_LISTENER = new ProcessListener() {
    @Override
    public void handleStdOut(ProcessContext processContext, String line) {
      // do nothing
    }

    @Override
    public void handleStdErr(ProcessContext processContext, String line) {
      // do nothing
    }
  };

  /**
   * Template for a stream reader: subclasses supply the stream, the target list, the listener call
   * and the error key to log.
   */
  private abstract class ProcessStreamReadingThread extends Thread
  {
    public ProcessStreamReadingThread(String name)
    {
      super(name);
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    @Override
    public void run() {
      BufferedReader read = null;
      try {
        read = new BufferedReader(new InputStreamReader(getStreamToRead()));

        // Stops at end of stream or when interrupted; Thread.interrupted also clears the flag.
        while (!Thread.interrupted()) {
          String line = read.readLine();
          if (line == null) {
            break;
          }

          // Each line goes to both its own list and allOut, so allOut shows the two streams merged
          // in the order they were read.
          getLineCollection().add(line);
          allOut.add(line);

          invokeProcessListener(line);
        }
      } catch (Throwable t) {
        // A read failure while not interrupted kills the process rather than leaving it running
        // with one stream undrained.
        if (!Thread.interrupted()) {
          logger.error(getErrorMessageKey(), t, commandExecuted.getUserFacingCommand(), Utils.prettyString(t));
          logger.error(MsgKey.EXECUTION_KILLING_PROCESS, commandExecuted.getUserFacingCommand());
          processContext.getProcess().destroy();
        }
      } finally {
        if (read != null) {
          try {
            read.close();
          } catch (IOException e) {
          }
        }
      }
    }

    protected abstract InputStream getStreamToRead();

    protected abstract List<String> getLineCollection();

    protected abstract void invokeProcessListener(String line);

    protected abstract MsgKey getErrorMessageKey();
  }

  public ShellResult(ProcessContext processContext) {
    this(processContext, NULL_LISTENER);
  }

  /**
   * Builds a result from lists that were already captured; it has no process context and starts no
   * threads.
   */
  protected ShellResult(List<String> stdOut, List<String> stdErr, List<String> allOut, ShellRunnable commandExecuted) {
    this.stdOut = stdOut;
    this.stdErr = stdErr;
    this.allOut = allOut;
    this.commandExecuted = commandExecuted;
  }

  @edu.umd.cs.findbugs.annotations.SuppressWarnings("SC")
  public ShellResult(ProcessContext processContext, final ProcessListener processListener) {
    this.processContext = processContext;
    this.commandExecuted = this.processContext.getShellCommand();

    // Synchronized, because both reader threads append to allOut at the same time and callers may
    // read while the readers run.
    stdErr = Collections.synchronizedList(new LinkedList<String>());
    stdOut = Collections.synchronizedList(new LinkedList<String>());
    allOut = Collections.synchronizedList(new LinkedList<String>());

    stdErrThread = new ProcessStreamReadingThread(String.format("STDERR Capture Thread [%s]", commandExecuted)) {
      @Override
      protected InputStream getStreamToRead() {
        return ShellResult.this.processContext.getProcess().getErrorStream();
      }

      @Override
      protected List<String> getLineCollection() {
        return stdErr;
      }

      @Override
      protected void invokeProcessListener(String line) {
        processListener.handleStdErr(ShellResult.this.processContext, line);
      }

      @Override
      protected MsgKey getErrorMessageKey() {
        return MsgKey.EXECUTION_CANNOT_READ_ERROR_STREAM;
      }
    };
    stdOutThread = new ProcessStreamReadingThread(String.format("STDOUT Capture Thread [%s]", commandExecuted)) {
      @Override
      protected InputStream getStreamToRead() {
        return ShellResult.this.processContext.getProcess().getInputStream();
      }

      @Override
      protected List<String> getLineCollection() {
        return stdOut;
      }

      @Override
      protected void invokeProcessListener(String line) {
        processListener.handleStdOut(ShellResult.this.processContext, line);
      }

      @Override
      protected MsgKey getErrorMessageKey() {
        return MsgKey.EXECUTION_CANNOT_READ_INPUT_STREAM;
      }
    };

    // Waits for exit, then joins both readers, so every line is in the lists before the timer
    // stops and the debug log prints allOut. An interrupt, from a timeout or destroy, stops the
    // readers and destroys the process.
    executionThread = new Thread(String.format("Execution Monitor Thread [%s]", commandExecuted)) {
      @Override
      public void run() {
        try {
          ShellResult.this.processContext.getProcess().waitFor();
          stdOutThread.join();
          stdErrThread.join();
        } catch (InterruptedException e) {
          logger.error(MsgKey.EXECUTION_KILLING_PROCESS, commandExecuted.getUserFacingCommand());
          stdErrThread.interrupt();
          stdOutThread.interrupt();
          ShellResult.this.processContext.getProcess().destroy();
        } finally {
          // Runs on both paths, so the timer stops whether the process ended or was killed.
          StopWatch timer = ShellResult.this.processContext.getTimer();
          timer.stop();

          logger.debug(MsgKey.EXECUTION_SHELL_RESULT, timer.toString(), ShellResult.this.getExitValue(), CollectionUtils.collectionToString(allOut));
        }
      }
    };

    // All three threads start here, so output is drained from construction on, before any waitFor
    // call.
    stdErrThread.start();
    stdOutThread.start();
    executionThread.start();
  }

  public ShellResult waitFor() {
    return waitFor(DEFAULT_TIMEOUT_PROPERTY.lookup(CONFIG_BUNDLE));
  }

  /**
   * Example: waitFor(5000) on a process still running after 5 s interrupts the monitor, waits for
   * it to clean up, then throws with the duration formatted as H:m:s. A value of 0 makes join wait
   * without limit.
   */
  public ShellResult waitFor(long timeoutInMsec) {
    try {
      executionThread.join(timeoutInMsec);
    } catch (InterruptedException e) {
      // eaten, we'll kill the process in a second.
    }

    /*
     * If the thread is alive it didn't finish executing within the timeout.  Interrupt the execution thread, bring it
     * back in, and throw an exception.
     */
    if (executionThread.isAlive()) {
      executionThread.interrupt();
      // this would be a concious choice on our part, so let's join
      try {
        executionThread.interrupt();
        executionThread.join();
      } catch (InterruptedException e) {
        // eaten, we're already hosed
      }
      throw new ProcessExecutionException(logger.error(MsgKey.EXECUTION_TIMEOUT_OCCURED, DurationFormatUtils.formatDurationHMS(timeoutInMsec), processContext.getShellCommand().getUserFacingCommand()));
    }

    return this;
  }

  /**
   * Blocks until the monitor ends; if the process already finished, the interrupt has no effect.
   */
  public void destroy() {
    try
    {
      this.executionThread.interrupt();
      this.executionThread.join();
    }
    catch(InterruptedException e)
    {
      // eaten
    }
  }

  public List<String> getAllOut() {
    return allOut;
  }

  public String allOutAsString() {
    return CollectionUtils.collectionToString(getAllOut());
  }

  /**
   * Process.exitValue throws while the process is still running; null stands for that case, which
   * isRunning tests.
   */
  public Integer getExitValue() {
    try {
      return processContext.getProcess().exitValue();
    } catch (IllegalThreadStateException e) {
      return null;
    }
  }

  public List<String> getStdErr() {
    return stdErr;
  }

  public String stdErrAsString() {
    return CollectionUtils.collectionToString(getStdErr());
  }

  public List<String> getStdOut() {
    return stdOut;
  }

  public String stdOutAsString() {
    return CollectionUtils.collectionToString(getStdOut());
  }

  public ShellRunnable getCommandExecuted() {
    return commandExecuted;
  }

  public boolean isZeroExitCode() {
    return getExitValue() == 0;
  }

  public boolean isNonZeroExitCode() {
    return !isZeroExitCode();
  }

  public boolean isRunning() {
    return (getExitValue() == null);
  }

  /**
   * Debugging tool to make it easy to dig into things in the debugger.
   *
   * @return all output lines as a single string
   */
  @Override
  public String toString() {
    return CollectionUtils.collectionToString(allOut);
  }

  public ProcessContext getProcessContext() {
    return processContext;
  }
}
