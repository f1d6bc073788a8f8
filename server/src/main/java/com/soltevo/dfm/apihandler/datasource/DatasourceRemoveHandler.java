/*
 * Deletes a data source and, when the request has a positive timeout, keeps the request open
 * through a Jetty continuation until the deletion completes or the timeout passes. handleRequest
 * validates the timeout and the source, unconfigures EMS on the linked cluster, and starts the
 * removal. With a positive timeout it also registers a listener that resumes the continuation,
 * then suspends. resumeRequest builds the later answer: on expiry it withdraws the listener stored
 * as a continuation attribute and reports a timeout. With a zero or missing timeout, the removal
 * is started and a response is returned at once.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.soltevo.autozapi.server.AsyncAPIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.datasource.DatasourceRemoveRequest;
import com.soltevo.dfm.api.datasource.DatasourceRemoveResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.collector.DataSourceDeleteListener;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.reflect.ProxyUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;

import jakarta.inject.Inject;

import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.continuation.Continuation;
import org.eclipse.jetty.continuation.ContinuationThrowable;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

class DatasourceRemoveHandler implements AsyncAPIHandler<DatasourceRemoveRequest, DatasourceRemoveResponse> {
    private static final SystemLogger logger = SystemLogger.getLogger(DatasourceRemoveHandler.class);
    /**
     * This is the key under which the listener is kept on the continuation, so resumeRequest, a
     * separate call, can find the same instance to withdraw.
     */
    private static final String DELETE_LISTENER_ATTRIBUTE = "deleteListener";
    @Inject
    private DataSourceManager dataSourceManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;
    @Inject
    private EMSConfigureUtil emsConfigureUtil;
    @Inject
    private Continuation continuation;

    @Override
    @Transactional(noRollbackFor = ContinuationThrowable.class)
    public DatasourceRemoveResponse handleRequest(DatasourceRemoveRequest request) {
        // A missing timeout counts as 0, which takes the no-listener path. For example, a timeout
        // of 30 waits up to 30000 ms.
        int timeout = Unboxer.unbox(request.getTimeout(), 0);
        APIHandlerValidate.validateTrue(timeout >= 0, ErrorEnum.EINVALIDINPUT, MsgKey.DATASOURCE_DELETE_TIMEOUT_NEGATIVE, request.getTimeout());

        final DataSource dataSource = dataSourceEntityManager.find(request.getDatasourceId());
        if (dataSource == null) {
            throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.DATASOURCE_NOT_EXISTS.localize(request.getDatasourceId()));
        }
        // A second delete while one is running is rejected. A delete that has finished or failed,
        // or any other operation in progress, does not block this one.
        if (dataSource.getOperation() == DataSource.DataSourceOperation.DELETION && dataSource.getOperationState() == DataSource.DataSourceOperationState.IN_PROGRESS) {
            throw new APIException(ErrorEnum.EAPIERROR, MsgKey.DATASOURCE_DELETE_IN_PROGRESS.localize(request.getDatasourceId()));
        }

        final Cluster cluster = this.clusterEntityManager.findByDataSourceId(request.getDatasourceId());
        if (cluster != null) {
            // The cluster is found by data source id and its EMS unconfigured before removal is
            // started.
            this.emsConfigureUtil.unConfigureEmsForCluster(cluster);
            logger.info("Unconfigured Ems on cluster: %s", cluster);
        }

        if (timeout > 0) {
            // The listener runs later, possibly outside this call, so it captures the target
            // behind the injected continuation and acts on this request's own continuation.
            final Continuation requestBoundContinuation = ProxyUtils.getScopedTarget(this.continuation);

            logger.trace("Removing datasource with listener.");
            DataSourceDeleteListener deleteListener = new DataSourceDeleteListener() {
                public void deleteCompleted(long dataSourceId, String dataSourceName, DateTime updateTime) {
                    logger.trace("Delete of datasource %s(%s) complete.", dataSourceName, dataSourceId);
                    // An expired continuation is not resumed, and the timeout branch of
                    // resumeRequest answers instead.
                    if (!requestBoundContinuation.isExpired()) {
                        requestBoundContinuation.resume();
                    }
                }
            };

            // Removal starts before the continuation is suspended. The isResumed check after
            // suspend covers a listener that has already resumed it.
            this.dataSourceManager.removeDataSource(request.getDatasourceId().longValue(), deleteListener);

            continuation.setAttribute(DELETE_LISTENER_ATTRIBUTE, deleteListener);
            // This branch is reached only when timeout > 0, so getTimeout() is non-null here. For
            // example, 45 seconds becomes 45000 ms.
            continuation.setTimeout(TimeUnit.SECONDS.toMillis(request.getTimeout().intValue()));
            continuation.suspend();

            // If already resumed, the response is built right here and no undispatch is needed.
            if (continuation.isResumed()) {
                logger.trace("Continuation already resumed.  Returning now.");
            }else {
                // The response is produced by resumeRequest once the delete completes or the timeout expires
                logger.trace("Undispatching ...");
                continuation.undispatch();
                return null;
            }
        }else {
            logger.trace("Removing datasource with no listener.");
            this.dataSourceManager.removeDataSource(request.getDatasourceId().longValue());
        }
        return new DatasourceRemoveResponse();
    }

    @Override
    public DatasourceRemoveResponse resumeRequest(DatasourceRemoveRequest request) {
        if (continuation.isExpired()) {
            // On expiry the listener registered for this request is withdrawn and
            // E_OPERATION_TIMED_OUT is reported. The deletion itself is not cancelled here.
            this.dataSourceManager.removeDeleteListener(request.getDatasourceId(), (DataSourceDeleteListener) continuation.getAttribute(DELETE_LISTENER_ATTRIBUTE));
            throw new APIException(ErrorEnum.E_OPERATION_TIMED_OUT, MsgKey.DATASOURCE_DELETE_TIMEOUT.localize());
        }

        // A continuation that has not expired was resumed by the listener after the deletion
        // completed, so an empty success response is returned.
        return new DatasourceRemoveResponse();
    }
}
