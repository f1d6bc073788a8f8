package com.soltevo.dfm.entity;

/**
 * Interface used to identify event entities.
 */
public interface EventMarker {
}
