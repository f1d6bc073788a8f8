/*
 * Single-method contract for one compliance rule applied to a value of type T.
 */
package com.soltevo.dfm.collector.security;

public interface ComplianceChecker<T> {
    boolean isNonCompliant(T t);
}
