package com.soltevo.dfm.protect.ndmp;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Uninterruptibles;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.ndmp.NdmpSession;
import com.soltevo.ndmp.rpcgen.ndmp_log_message_post;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.acplt.oncrpc.XdrAble;

/**
 * Provides a subset of NDMP operations, in an asynchronous manner. This should be used by callers who need to call
 * multiple NDMP operations in the context of a single session.
 * 
 */
public class NdmpAsyncSession {

    /**
     * The NDMP session used by this instance, for all operations.
     */
    private NdmpSession ndmpSession;

    /**
     * Created lazily by executeAsync and replaced when shut down, so after close() the next call
     * starts a fresh single thread.
     */
    @VisibleForTesting
    ExecutorService executor;

    /**
     * Each constructor only builds or wraps the session; no connection is opened until connect()
     * is called.
     */
    public NdmpAsyncSession(String hostname, int port, int connectTimeout, int readTimeout) {
        this.ndmpSession = new NdmpSession(hostname, port, connectTimeout, readTimeout);
    }

    public NdmpAsyncSession(String hostname, int connectTimeout, int readTimeout) {
        this.ndmpSession = new NdmpSession(hostname, connectTimeout, readTimeout);
    }

    public NdmpAsyncSession(NdmpSession ndmpSession) {
        this.ndmpSession = ndmpSession;
    }

    @VisibleForTesting
    public NdmpSession getSession() {
        return ndmpSession;
    }

    public short getExtensionVersion(short id){
    	return ndmpSession.getExtensionVersion(id);
    }
    
    /**
     * Executes the given method asynchronously in the thread associated with this instance. Hence, calls to this method
     * from the same instance are not concurrent. When callback's onSuccess or onFailure is called, it executes in a
     * separate thread; so the callback implementation must be thread safe.
     * 
     * @param c
     *                The method to execute.
     * @param callback
     *                The callback.
     * @param <T>
     *                The type of the result.
     */
    @SuppressFBWarnings(value="HES_EXECUTOR_OVERWRITTEN_WITHOUT_SHUTDOWN")
    @VisibleForTesting
    <T> void executeAsync(final Callable<T> c, final NdmpAsyncCallback<T> callback) {
        // A single-thread executor keeps every call from this instance in submission order, so
        // connect runs before sendMessage and close runs last. A new executor is made after
        // close() so the instance can be reused; its first task waits until the closed one has
        // finished, so the close still runs before the calls that follow it.
        if (executor == null || executor.isShutdown()){
            final ExecutorService closed = executor;
            executor = ThreadPoolMonitorExecutor.newSingleThreadExecutor("ndmp-async", ThreadPoolScope.GLOBAL);
            if (closed != null) {
                executor.execute(() -> Uninterruptibles.awaitTerminationUninterruptibly(closed));
            }
        }
        
        // The callback runs on the executor thread, not the caller's thread. Exactly one of
        // onSuccess or onFailure is called for each task.
        executor.execute(new Runnable() {

            @Override
            public void run() {
                T result;

                try {
                    // Only exceptions from the call itself go to onFailure; an exception thrown by
                    // onSuccess is not caught here.
                    result = c.call();
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
            }
        });
    }

    /**
     * @see NdmpSession#connect(java.lang.String, java.lang.String)
     */
    public void connect(final String login, final String password, final NdmpAsyncCallback<Void> callback) {

        executeAsync(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // Password and login are captured by the task and used later on the executor
                // thread.
                ndmpSession.connect(login, password);
                return null;
            }
        }, callback);
    }

    /**
     * @see NdmpSession#connect(java.lang.String, java.lang.String, com.google.common.collect.ImmutableSet)
     */
    public void connect(final String login, final String password, final ImmutableSet<Short> extensionList,
            final NdmpAsyncCallback<Void> callback) {

        executeAsync(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                ndmpSession.connect(login, password, extensionList);
                return null;
            }
        }, callback);
    }

    /**
     * @see NdmpSession#close()
     */
    public void close(final NdmpAsyncCallback<Void> callback) {

        executeAsync(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // Queued behind any earlier operations, so the session closes only after they
                // finish.
                ndmpSession.close();
                return null;
            }
        }, callback);
        
        // shutdown() still lets the queued close task run, but any later call on this executor
        // would be rejected until executeAsync replaces it. This executor is shared with other
        // instances, which is why it is replaced rather than reused.
        executor.shutdown();
    }

    /**
     * @see NdmpSession#sendMessage(int, XdrAble, XdrAble)
     */
    public <T extends XdrAble> void sendMessage(final int messageCode, final XdrAble request, final T reply,
            final NdmpAsyncCallback<T> callback) {

        executeAsync(new Callable<T>() {

            @SuppressWarnings("unchecked")
            @Override
            public T call() throws Exception {
                // The cast relies on sendMessage returning the reply object passed in, or one of
                // the same type.
                return ndmpSession.sendMessage(messageCode, request, reply);
            }
        }, callback);
    }

    /**
     * @see NdmpSession#waitForAndProcessNotification(int, Class)
     */
    public <T extends XdrAble> void waitForAndProcessNotification(final int messageCode, final Class<T> clazz,
            final NdmpAsyncCallback<T> callback) {

        executeAsync(new Callable<T>() {

            @SuppressWarnings("unchecked")
            @Override
            public T call() throws Exception {
                // Blocks the executor thread until the notification arrives, so calls queued
                // behind it wait as well.
                return ndmpSession.waitForAndProcessNotification(messageCode, clazz);
            }
        }, callback);
    }

    /**
     * @see NdmpSession#waitForAndProcessNotification(int, Class, ndmp_log_message_post)
     */
    public <T extends XdrAble> void waitForAndProcessNotification(final int messageCode, final Class<T> clazz,
            final ndmp_log_message_post logMessage, final NdmpAsyncCallback<T> callback) {

        executeAsync(new Callable<T>() {

            @SuppressWarnings("unchecked")
            @Override
            public T call() throws Exception {
                return ndmpSession.waitForAndProcessNotification(messageCode, clazz, logMessage);
            }
        }, callback);
    }
}
