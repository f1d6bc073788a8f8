/*
 * Times listener calls with AspectJ around-advice and reports them to ReconcilationMonitor off the
 * calling thread. Each advice runs the intercepted method, measures wall-clock milliseconds around
 * it and returns the method's own result. It then queues the bookkeeping on a shared executor,
 * using the first argument as the ClusterPayload when it is one.
 */
package com.soltevo.dfm.impl.resource;

import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
@Named
@RequestScoped
public class ReconcilationMonitorAspect {
    /**
     * Pool that runs the monitor updates, so the listener's caller does not wait on the monitor's
     * per-key locks.
     */
    private Executor executor = ThreadPoolMonitorExecutor.newFixedThreadPool(2, 2, "reconciliation_monitor_aspect", ThreadPoolScope.GLOBAL);

    /**
     * Matches onInsert and onUpdate on any InventoryChangeListener subtype; the method name is
     * passed on as the opType.
     */
    @Around("within(com.soltevo.dfm.entity.platform.collector.InventoryChangeListener+) && (execution(* onInsert(..)) || execution(* onUpdate(..)))")
    public Object measureInventoryChangeExecutionTime(ProceedingJoinPoint joinPoint) throws Throwable {
        String className = joinPoint.getSignature().getDeclaringTypeName();
        String methodName = joinPoint.getSignature().getName();
        Object[] arguments = joinPoint.getArgs();

        long start = System.currentTimeMillis();
        // If the listener throws, the exception propagates from here and no timing is recorded.
        Object proceed = joinPoint.proceed();
        long end = System.currentTimeMillis();
        long executionTime = end - start;

        CompletableFuture.runAsync(() -> {
            ClusterPayload clusterPayload = null;
            // Without a ClusterPayload as the first argument the payload stays null, and the
            // monitor ignores the call.
            if (arguments != null && arguments.length > 0 && arguments[0] instanceof ClusterPayload) {
                clusterPayload = (ClusterPayload) arguments[0];
            }
            ReconcilationMonitor.addOrUpdateInventoryChangeResource(clusterPayload, className, methodName, executionTime, start, end);
        }, executor);

        return proceed;
    }

    @Around("within(com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener+) && (execution(* onCompletion(..)))")
    public Object measureCollectionCompletionExecutionTime(ProceedingJoinPoint joinPoint) throws Throwable {
        String className = joinPoint.getSignature().getDeclaringTypeName();
        Object[] arguments = joinPoint.getArgs();

        long start = System.currentTimeMillis();
        Object proceed = joinPoint.proceed();
        long end = System.currentTimeMillis();
        long executionTime = end - start;

        CompletableFuture.runAsync(() -> {
            ClusterPayload clusterPayload = null;
            if (arguments != null && arguments.length > 0 && arguments[0] instanceof ClusterPayload) {
                clusterPayload = (ClusterPayload) arguments[0];
            }
            ReconcilationMonitor.addOrUpdateCollectionCompletionResource(clusterPayload, className, executionTime);
        }, executor);

        return proceed;
    }
}
