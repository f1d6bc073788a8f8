package com.soltevo.dfm.job;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

/**
 * One call of a task's execute or resume method. Task execution advisors wrap it in invocations of
 * their own (a transaction, for example) that call {@link #invoke()} of the wrapped one.
 */
class TaskExecuteInvocation {

    private final Task task;
    private final Method method;
    private final Object[] arguments;

    TaskExecuteInvocation(Task task, Method method, Object... arguments) {
        this.task = task;
        this.method = method;
        this.arguments = arguments;
    }

    Task getTask() {
        return task;
    }

    Method getMethod() {
        return method;
    }

    /**
     * Calls the method on the task. An exception the method throws comes out as it is (a checked
     * one wrapped in an UndeclaredThrowableException), so the engine sees RetryException and
     * SuspendTaskException themselves.
     */
    void invoke() {
        ReflectionUtils.makeAccessible(method);
        ReflectionUtils.invokeMethod(method, task, arguments);
    }
}
