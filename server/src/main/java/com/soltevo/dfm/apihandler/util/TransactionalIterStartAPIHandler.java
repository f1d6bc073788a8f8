package com.soltevo.dfm.apihandler.util;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.io.Serializable;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * This iterator start handler is also a transactional handler, where the transaction
 * is opened before calling the inherited-from IterStartAPIHandler.handleRequest() method,
 * and is closed after that method returns. It is expected that the inherited-from
 * IterStartAPIHandler.handleRequest() method will run all the logic behind generating
 * the appropriate chain of XML objects out of the GenericEntity DMS objects returned
 * from the DAOs as part of the implementation of the abstract methods (IterStartInitialContextDAO,
 * IterStartRecDAO), in order to be returned from the IterStart API for the current XML request.
 */
public abstract class TransactionalIterStartAPIHandler<T extends IterStartAPIRequest<S, U>,
        S extends IterStartAPIResponse<T>, U extends Serializable> extends IterStartAPIHandler<T, S, U>
{
    /**
     * Runs IterStart inside a read-only transaction that opens before the inherited handleRequest
     * and closes after it returns.
     */
    @Inject
    private TransactionTemplate transactionTemplate;

    @PostConstruct
    void init()
    {
        // IterStart APIs should be read-only.  Specifically, if an InvalidTag exception
        // is thrown from IterStart's logic (see InvalidTag description javadoc in the
        // autozapi code base), then we don't want it to rollback data for two reasons:
        // 1) no data persistence should be expected to take place in IterStart.  However,
        // if such an exception is throw, then this is an unusual situation anyway, so
        // 2) if InitialContext's DAO comes after Rec's DAO, then if the InitialContext's
        // DAO call throws an InvalidTag exception, then it is wasteful to rollback all
        // of the work which took place in Rec's DAO, and it is much more efficient not
        // to enforce a transaction rollback.
        // The net result is that a readOnly transaction is suitable and appropriate to
        // return from an IterStart API.
        transactionTemplate.setReadOnly(true);
    }

    /**
     * The whole inherited handleRequest runs inside one transaction, so every DAO call it makes
     * shares that transaction and its read-only flag.
     */
    @Override
    public S handleRequest(final T request)
    {
        // This template is injected, so the read-only flag set in init applies to it for every
        // call that goes through this field.
        return transactionTemplate.execute(new TransactionCallback<S>() {
            @Override
            public S doInTransaction(TransactionStatus status)
            {
                return TransactionalIterStartAPIHandler.super.handleRequest(request);
            }
        });
    }
}
