package com.soltevo.common.platform.windows;

import java.util.Collection;
import java.util.Map;

/**
 * Native (JNI bound) implementation of a Windows Management
 * Instrumentation (WMI) connection.
 */
public class WMINativeImpl extends WMIConnection {

    static {
        // If this library fails to load, WMIConnection.getConnection reports the
        // UnsatisfiedLinkError as UnsupportedOperationException.
        System.loadLibrary("com_soltevo_common_platform_windows_WMINativeImpl");
    }

    /**
     * Protected constructor for a WMINativeImpl object.
     *
     * @param namespace String specifying the WMI namespace.
     */
    protected WMINativeImpl(String namespace) {
        // The namespace is stored for the native code; no connection is opened here.
        super(namespace);
    }

    /**
     * Implementation of method that executes a WMI method, specified
     * by the string path and method name, with object data input from
     * a Map.  After making the call, results are returned as name,
     * value pairs.
     *
     * @param relPath    a String value specifying a WMI object path
     * @param methodName a String value specifying a WMI method name
     * @param in         a Map of String, Object Objects specifying input
     *                   parameters for the WMI method.
     *
     * @return a Map of String, Object objects containing output
     *         parameters for the WMI method.
     */
    @Override
    public native Map<String,Object> execMethod(String relPath, String methodName, Map<String,Object> in);

    /**
     * Implementation of method that issues a WQL (Windows Query
     * Language) query and returns a collection of Map<String,
     * Object> objects representation of the resulting object set.
     *
     * @param query String specifying a Windows Query Language (WQL)
     * query.
     *
     * @return Collection of Map<String, Object> objects that
     *         reference resulting from the WMI query.
     */
    @Override
    public native Collection<Map<String,Object>> query(String query);

    /**
     * Implementation of method that gets a single object specified by
     * a path consisting of a set of name/value pairs unique to the
     * specified object.
     *
     * @param path String specifying a unique path to an object in the
     *             WMI namespace.
     *
     * @return a Map<String, Object> object representing the
     *         specified WMI object.
     */
    @Override
    public native Map<String,Object> getObject(String path);
}
