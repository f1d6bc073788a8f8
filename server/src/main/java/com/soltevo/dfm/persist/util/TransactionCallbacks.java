package com.soltevo.dfm.persist.util;

import com.google.common.base.Throwables;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.springframework.dao.TransientDataAccessException;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Helper to turn {@link TransactionCallback} into {@link Runnable} or {@link Callable}.
 * The transformation can also add retry on failure logic. 
 * 
 */
public class TransactionCallbacks {
    
    private TransactionCallbacks() {}

    /**
     * Wraps given TransactionCallbackWithoutResult into a Runnable that runs it with given TransactionTemplate.
     */
    public static Runnable asRunnable(final TransactionTemplate transactionTemplate, 
                                      final TransactionCallbackWithoutResult transactionCallbackWithoutResult) {
        return new Runnable() {
            @Override
            public void run() {
                transactionTemplate.execute(transactionCallbackWithoutResult);
            }
        };
    }

    /**
     * Wraps given TransactionCallbackWithoutResult into a retryable Runnable that runs it with given TransactionTemplate.
     * Transient failures are retried up to maxRetries attempts, other failures will cause a RuntimeException to be thrown.
     */
    public static Runnable asRunnableWithRetryOnFailure(final TransactionTemplate transactionTemplate,
                                                        final TransactionCallbackWithoutResult transactionCallbackWithoutResult, 
                                                        final int maxRetries) {
        // The callback is stored as a TransactionCallback returning Object; run() discards the
        // result.
        return new RetryableTask<Object>(transactionTemplate, transactionCallbackWithoutResult, maxRetries);
    }
    
    /**
     * Wraps given TransactionCallback into a Callable that runs it with given TransactionTemplate.
     */
    public static <T> Callable<T> asCallable(final TransactionTemplate transactionTemplate, 
                                             final TransactionCallback<T> transactionCallback) {
        return new Callable<T>() {
            @Override
            public T call() throws Exception {
                return transactionTemplate.execute(transactionCallback);
            }            
        };
    }
    
    /**
     * Wraps given TransactionCallback into a retryable Callable that runs it with given TransactionTemplate.
     * Transient failures are retried up to maxRetries attempts, other failures will cause a RuntimeException to be thrown.
     */
    public static <T> Callable<T> asCallableWithRetryOnFailure(final TransactionTemplate transactionTemplate,
                                                               final TransactionCallback<T> transactionCallback,
                                                               final int maxRetries) {
        return new RetryableTask<T>(transactionTemplate, transactionCallback, maxRetries);
    }

    /**
     * Return true if the exception is a known transient exception, thus a worth retrying exception.
     * For now we single out deadlocks.
     */
    public static boolean isTransient(Throwable throwable) {
        
        // Spring's transient category covers deadlock and lock acquisition failures, among others.
        if (throwable instanceof TransientDataAccessException) {
            return true;
        }
        // The throwable may not have been translated to a Spring exception,
        // so check the error code of the root SQLException as well (1205 is the SQL Server deadlock error code).
        Throwable rootCause = Throwables.getRootCause(throwable);
        // Only the innermost cause is checked, so a 1205 code on an outer wrapper is not seen.
        if (rootCause instanceof SQLException 
            && ((SQLException) rootCause).getErrorCode() == 1205) {
            return true;
        }
        
        return false;
    }    
    
    /**
     * A retryable {@link Runnable} that executes a  {@link TransactionCallback} or 
     * {@link TransactionCallbackWithoutResult} by means of a {@link TransactionTemplate}
     * instance with as many retries as specified on transient failure.
     */
    private static class RetryableTask<T> implements Runnable, Callable<T> {

        private static final SystemLogger logger =
                                SystemLogger.getLogger(RetryableTask.class);
        
        private final TransactionTemplate transactionTemplate; 
        private final TransactionCallback<T> callback; 
        private final int maxRetries;
        /**
         * Holds the last transient failure, rethrown once all attempts are used up.
         */
        private Exception exception;
        
        private RetryableTask(TransactionTemplate transactionTemplate, 
                              TransactionCallback<T> callback,
                              int maxRetries) {
            this.transactionTemplate = transactionTemplate;
            this.callback = callback;
            this.maxRetries = maxRetries;
        }
        
        @Override
        public void run() {
            executeTransaction();
        }
        
        @Override
        public T call() throws Exception {
            return executeTransaction();
        }

        private T executeTransaction() {
            // maxRetries counts total attempts: 3 means at most three executions, and 0 or less
            // never runs the callback.
            for (int retries=0 ; retries<maxRetries ; ++retries) {
                try {
                    return transactionTemplate.execute(callback);
                } catch (Exception e) {
                    if ( isTransient(e) ) {
                        exception = e;
                        // After the third of three attempts this logs "0 more times" before giving
                        // up.
                        logger.warn("Caught transient exception, will retry %d more times", e, maxRetries - retries - 1);
                        continue; /* retry */
                    }
                    // Unchecked exceptions pass through unchanged; checked ones are wrapped.
                    Throwables.throwIfUnchecked(e);
                    throw new RuntimeException(e);
                }
            }
            // If maxRetries is 0 or less, exception is still null here, so a null-cause
            // RuntimeException is thrown.
            Throwables.throwIfUnchecked(exception);
            throw new RuntimeException(exception);
        }

    }
}
