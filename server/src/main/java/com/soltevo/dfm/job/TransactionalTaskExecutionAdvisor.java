/*
 * Wraps a task invocation in a programmatic transaction when the task's execute method carries a
 * transaction attribute. applyAdvice resolves that attribute for the method against the task's
 * concrete class and copies its settings onto a TransactionTemplate from the provider. It returns
 * a new invocation for the same task and method whose invoke runs the original one inside that
 * template. Without an attribute, the given invocation comes back unchanged.
 */
package com.soltevo.dfm.job;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.lang.reflect.Method;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.AnnotationTransactionAttributeSource;
import org.springframework.transaction.interceptor.TransactionAttribute;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

@RequestScoped
@Named
class TransactionalTaskExecutionAdvisor implements TaskExecutionAdvisor {

    @Inject
    private Provider<TransactionTemplate> transactionTemplateProvider;

    @Inject
    private AnnotationTransactionAttributeSource transactionAttributeSource;

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public TaskExecuteInvocation applyAdvice(final TaskExecuteInvocation taskExecuteInvocation) {
        Task task = taskExecuteInvocation.getTask();
        Method executeMethod = taskExecuteInvocation.getMethod();
        // Passing the concrete task class lets an annotation on the implementing class be found,
        // not only one on the method's declaring type.
        TransactionAttribute transactionAttribute = transactionAttributeSource.getTransactionAttribute(executeMethod, task.getClass());
        if (transactionAttribute == null) {
            // No custom Transactional Annotation on any of the Task Method.
            return taskExecuteInvocation;
        }

        // Isolation, name, propagation, read-only flag and timeout are set on the template before
        // the returned invocation captures it.
        TransactionTemplate transactionTemplate = transactionTemplateProvider.get();
        transactionTemplate.setIsolationLevel(transactionAttribute.getIsolationLevel());
        transactionTemplate.setName(transactionAttribute.getName());
        transactionTemplate.setPropagationBehavior(transactionAttribute.getPropagationBehavior());
        transactionTemplate.setReadOnly(transactionAttribute.isReadOnly());
        transactionTemplate.setTimeout(transactionAttribute.getTimeout());

        return new TaskExecuteInvocation(task, executeMethod) {
            @Override
            void invoke() {
                transactionTemplate.execute(new TransactionCallbackWithoutResult() {
                    @Override
                    protected void doInTransactionWithoutResult(TransactionStatus status) {
                        // The template commits when this call returns, and rolls back if it throws
                        // a runtime exception or error, which then reaches the caller.
                        taskExecuteInvocation.invoke();
                    }
                });
            }
        };
    }

}
