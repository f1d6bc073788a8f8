/*
 * Probes network reachability concurrently: firstReachable pings a set of addresses, and
 * firstConnectable tries TCP connects to a set of ports on one address. Each answers whether at
 * least one target responded. Each public method builds one Callable per target from a private
 * factory method, runs them on a fresh fixed-size pool with one thread per target, and shuts the
 * pool down in a finally block. The ping path collects results as they complete and stops at the
 * first success; the connect path repeats whole invokeAny rounds up to retries plus one times.
 */
package com.soltevo.rre.bautils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;

public class NetUtils {
    private static final Logger logger = Logger.getLogger(NetUtils.class);

    /**
     * addrs must be non-empty, because newFixedThreadPool throws IllegalArgumentException for zero
     * threads. retries is the number of ping attempts per address, so a value of zero or less
     * pings nothing and the result is false.
     */
    public static boolean firstReachable(Collection<InetAddress> addrs, int timeout, final int retries, String poolName) throws Exception {

        List<Callable<Boolean>> tasks = new ArrayList<Callable<Boolean>>(addrs.size());
        for (InetAddress gwAddr : addrs) {
            tasks.add(getPingTask(gwAddr, timeout, retries));
        }

        // Terminate any remaining tasks after first successful
        ExecutorService executor = Executors.newFixedThreadPool(addrs.size(), new NamedThreadFactory(poolName + "-ping"));
        List<Future<Boolean>> futures = new ArrayList<Future<Boolean>>(tasks.size());
        try {
            // The first TRUE result wins and FALSE results are skipped; ExecutionException is
            // thrown only if every task throws.
            CompletionService<Boolean> ecs = new ExecutorCompletionService<Boolean>(executor);
            for (Callable<Boolean> task : tasks) {
                futures.add(ecs.submit(task));
            }
            // failure keeps only the last ExecutionException seen, and anyResult records that at
            // least one task returned normally. For example, if three addresses yield FALSE, an
            // exception and an exception, the loop ends with anyResult true and the method returns
            // false rather than throwing.
            ExecutionException failure = null;
            boolean anyResult = false;
            // Counting down from the number of submitted tasks gives exactly one take per task, so
            // take is never left waiting for a completion that cannot come.
            for (int n = futures.size(); n > 0; n--) {
                try {
                    if (ecs.take().get()) {
                        return true;
                    }
                    anyResult = true;
                }
                catch (ExecutionException ee) {
                    failure = ee;
                }
            }
            if (!anyResult && failure != null) {
                throw failure;
            }
            return false;
        }
        finally {
            // shutdown lets losing tasks finish their current retry loop, but they are
            // cancelled first, which interrupts their sleep.
            for (Future<Boolean> f : futures) {
                f.cancel(true);
            }
            executor.shutdown();
        }
    }

    /**
     * Builds a task that pings addr up to retries times and pauses 500 ms after each unreachable
     * answer. A fully unreachable address therefore costs about retries times (timeout plus 500)
     * ms; timeout 1000 with retries 3 gives roughly 4.5 s. The task reports FALSE instead of
     * throwing when pinging fails with IOException or the sleep is interrupted.
     */
    private static Callable<Boolean> getPingTask (final InetAddress addr, final int timeout, final int retries) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if ( logger.isDebugEnabled() ) {
                    logger.debug("Pinging: " + addr.getHostAddress());
                }
                try {
                    for (int i=1; i <= retries; i++) {
                        if (addr.isReachable(timeout)) {
                            if ( logger.isDebugEnabled() ) {
                                logger.debug("  " + addr.getHostAddress() + " reachable");
                            }
                            return Boolean.TRUE;
                        } else {
                            try {
                                Thread.sleep(500);
                            }
                            catch (InterruptedException ie) {
                                logger.debug("Thread interrupted");
                                // Re-setting the interrupt flag keeps the cancellation visible
                                // after the catch, and breaking ends the retries so the task
                                // returns FALSE at once.
                                Thread.currentThread().interrupt();
                                break;
                            }
                            if ( logger.isDebugEnabled() ) {
                                logger.debug("  ping retry " + i);
                            }
                        }
                    }
                }
                catch (IOException ioe) {
                    logger.warn("  " + addr.getHostAddress() + " ping failed: " + ioe.getMessage());
                }

                if ( logger.isDebugEnabled() ) {
                    logger.debug(addr.getHostAddress() + " NOT reachable");
                }
                return Boolean.FALSE;
            }
        };
    }

    /**
     * Runs retries plus one rounds; retries 2, for example, gives rounds with i = 2, 1, 0. In each
     * round, invokeAny waits up to timeout ms for any port to connect, and the other tasks are
     * cancelled once one succeeds or the time runs out. ports must be non-empty for the pool to be
     * created.
     */
    public static boolean firstConnectable(final InetAddress addr, int[]ports, final int timeout, final int retries, String poolName) {
        List<Callable<Boolean>> tasks = new ArrayList<Callable<Boolean>>(ports.length);
        for (int port : ports) {
            tasks.add(getConnectTask(addr, port, timeout));
        }

        // Terminate any remaining tasks after first successful
        ExecutorService executor = Executors.newFixedThreadPool(tasks.size(), new NamedThreadFactory(poolName + "-conn"));
        try {
            for (int i=retries; i >= 0; --i) {
                try {
                    Boolean result = executor.invokeAny(tasks, timeout, TimeUnit.MILLISECONDS);
                    // Connect tasks either return TRUE or throw, so any normal return from
                    // invokeAny means some port accepted the connection.
                    boolean connected = result;
                    if (connected) {
                        return true;
                    }
                }
                catch (InterruptedException ie) {
                    logger.warn("Interrupt attempting to connect to " + addr.getHostAddress());
                }
                catch (ExecutionException ae) {
                    // Reaching here means every port's task failed in this round. Refused
                    // connections arrive as ConnectException and are expected, so only other
                    // causes are logged as errors.
                    Throwable cause = ae.getCause();
                    if (!(cause instanceof ConnectException)) {
                        logger.error("ExecutionException attempting to connect to vFiler " + addr.getHostAddress(), ae);
                    }
                }
                catch (TimeoutException te) {
                    logger.warn("Timeout on connect " + addr.getHostAddress() + ", retrying " + i + " more times.");
                }
            }
            return false;
        }
        finally {
            executor.shutdown();
        }
    }

    /**
     * Builds a task that opens a blocking SocketChannel to addr:port only to test that the
     * connection is accepted, then closes it in finally. The connect has no timeout of its own;
     * invokeAny's timeout bounds it. That timeout cancels the task, which interrupts the thread,
     * so NIO closes the channel and throws ClosedByInterruptException, rethrown here without
     * logging.
     */
    private static Callable<Boolean> getConnectTask (final InetAddress addr, final int port, final int timeout) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SocketChannel channel = null;
                try {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Opening connection to: " + addr.getHostAddress() + ":" + port);
                    }
                    channel = SocketChannel.open();
                    channel.configureBlocking(true);
                    channel.connect(new InetSocketAddress(addr, port));
                    if ( logger.isDebugEnabled() ) {
                        logger.debug("Successful connect to: " + addr.getHostAddress() + ":" + port);
                    }
                    return Boolean.TRUE;
                }
                catch (ClosedByInterruptException cbie) {
                    throw cbie;
                }
                catch (ConnectException ce) {
                    if ( logger.isDebugEnabled() ) {
                        logger.debug(ce.getMessage() + " attempting to connect to " + addr.getHostAddress() + ":" + port);
                    }
                    throw ce;
                }
                catch (Exception e) {
                    logger.error("SocketChannel: " + addr + ":" + port, e);
                    throw e;
                }
                finally {
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (Exception ignored) { }
                    }
                }
            }
        };
    }
}
