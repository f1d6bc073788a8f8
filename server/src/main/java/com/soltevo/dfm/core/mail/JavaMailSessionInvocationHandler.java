package com.soltevo.dfm.core.mail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.mail.javamail.JavaMailSender;

/**
 * Invocation handler of the mail sender proxy: passes each call to the current delegate, which
 * {@link MailConfiguration} replaces when a mail option changes.
 */
class JavaMailSessionInvocationHandler implements InvocationHandler {

    private volatile JavaMailSender delegate;

    JavaMailSessionInvocationHandler(JavaMailSender delegate) {
        this.delegate = delegate;
    }

    void setDelegate(JavaMailSender delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
