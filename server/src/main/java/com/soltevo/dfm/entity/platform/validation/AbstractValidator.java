package com.soltevo.dfm.entity.platform.validation;

import com.soltevo.dfm.entity.MsgKey;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Abstract constraint validator which invokes msgKey method on annotations.
 * The constraint node is used for the field name of the node which failed validation
 *
 * @param <T> type of annotation being used
 * @param <D> type of the data being validated
 */
public abstract class AbstractValidator
    <T extends Annotation, D> implements ConstraintValidator<T, D> {

    protected MsgKey msgKey;
    protected String constraintNodeName;

    /**
     * Constructor used during initialization.
     *
     * @param constraintNode The constraint node
     */
    protected AbstractValidator(String constraintNode) {
        this.constraintNodeName = constraintNode;
    }

    /**
     * Returns true when the value passes the constraint; called only from isValid, and a false
     * result turns into a single violation.
     */
    protected abstract boolean isValidImpl(D object);

    protected String localizeMessage(D object) {
        return msgKey.localize(object);
    }

    @Override
    public final void initialize(T annotation) {
        @SuppressWarnings("unchecked")
        Class<? extends Annotation> annotationClass = (Class<? extends Annotation>) annotation.getClass();
        try {
            // Every annotation used with a subclass must declare a public no-argument msgKey
            // method returning MsgKey, or initialization throws a RuntimeException.
            Method m = annotationClass.getMethod("msgKey");
            msgKey = (MsgKey) m.invoke(annotation);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        doInitialize(annotation);
    }

    /**
     * Override to handle subclass specific initialization.
     *
     * @param annotation
     */
    protected void doInitialize(T annotation) {
    }

    @Override
    public boolean isValid(D object, ConstraintValidatorContext constraintContext) {
        if (!isValidImpl(object)) {
            // The default violation is dropped so that only the localized message below is
            // reported, attached to the node named in the constructor.
            constraintContext.disableDefaultConstraintViolation();
            String msg = localizeMessage(object);
            constraintContext
                .buildConstraintViolationWithTemplate(escapeMessageTemplate(msg))
                .addNode(constraintNodeName)
                .addConstraintViolation();
            return false;
        }
        return true;
    }

    /**
     * Escapes backslash, braces and dollar signs so the localized text is used literally and not
     * read as a message template with parameters or expressions.
     */
    private static String escapeMessageTemplate(String msg) {
        if (msg == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(msg.length());
        for (char c : msg.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}' || c == '$') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

}
