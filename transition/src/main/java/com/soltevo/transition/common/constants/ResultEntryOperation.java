package com.soltevo.transition.common.constants;

/**
 * The operation a result entry stands for, when it is not the job's own operation. No code names
 * one yet, so an entry's operation is null.
 */
public enum ResultEntryOperation {
}
