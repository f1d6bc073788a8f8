package com.soltevo.dfm.autosupport;

/**
 * Marker interface for server side AutoSupportProvider implementations.
 */
public interface ServerContextAutoSupportProvider extends AutoSupportProvider {

}
