package com.soltevo.scalemonitor.domain;

/**
 * Represents a category of KPI sample values.
 * 
 */
public enum KPISampleCategory
{
    JVM_GENERAL, 
    JVM_THREADS, 
    JVM_DETAILED, 
    JVM_GC, 
    JVM_RUNTIME, 
    JVM_OS, 
    OS, 
    DISK, 
    DATABASE, 
    SERVICE, 
    VM_HYPERVISOR, 
    /**
     * Catch-all category for samples whose category is not recognized.
     */
    UNKNOWN;
}
