package com.soltevo.ocf.rest.mvc.exceptions;

import com.soltevo.common.exception.BaseException;

/**
 * This class has the same simple name as java.security.cert.CertificateException, so imports
 * decide which one a catch clause matches. With no handler of its own it answers 500 through the
 * BaseException handler.
 */
public class CertificateException extends BaseException {

    /**
     * Create an instance of <code>CertificateException</code>.
     * 
     * @param errorMessage message
     */
    public CertificateException(String errorMessage) {
        super(errorMessage);
    }
    
    /**
     * Create an instance of <code>CertificateException</code>.
     * 
     * @param errorMessage message
     * @param target that throw exception
     */
    public CertificateException(String errorMessage, String target) {
        super(errorMessage, target);
    }
    
    /**
     * Create an instance of <code>CertificateException</code>.
     * 
     * @param errorMessage message
     * @param target that throw exception
     * @param ex a cause exception
     */
    public CertificateException(String errorMessage, Throwable ex, String target) {
        super(errorMessage, ex, target);
    }
}
