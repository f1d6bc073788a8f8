package com.soltevo.common.platform.windows;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class for a connection to a named Windows Management
 * Instrumentation namespace.
 */
public abstract class WMIConnection {
    /**
     * A failure to load the native library is logged at debug level and rethrown as
     * UnsupportedOperationException.
     */
    private static final NALogger logger = NALogger.getLogger(WMIConnection.class);

    protected final String namespace;

    /**
     * The method that executes a WMI method, specified by the string
     * path and method name, with object data input from a Map.  After
     * making the call, results are returned as name, value pairs.
     *
     * @param path   a String value specifying a WMI object path
     * @param method a String value specifying a WMI method name
     * @param in     a Map of String, Object Objects specifying input
     *               parameters for the WMI method.
     *
     * @return a Map of String, Object objects containing output
     *         parameters for the WMI method.
     */
    public abstract Map<String, Object> execMethod(String path, String method, Map<String, Object> in);

    /**
     * The method that issues a WQL (Windows Query Language) query and
     * returns a Collection of Maps of properties for the resulting
     * object set.
     *
     * @param wql the Windows Query Language (WQL) query.
     *
     * @return a Collection of Map<String, Object> properties for the
     *    resulting object set.
     */
    public abstract Collection<Map<String, Object>> query(String wql);

    /**
     * Method that gets a single object specified by a path consisting
     * of the namespace and a set of name/value pairs unique to the
     * specified object.
     *
     * @param path String specifying a unique path to an object in the
     * WMI namespace.
     *
     * @return a Map<String, Object> object representing the specified
     *     WMI object.
     */
    public abstract Map<String, Object> getObject(String path);


    /**
     * Protected constructor for a WMI connection.
     *
     * @param namespace String specifying the WMI namespace.
     */
    protected WMIConnection(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Abstract factory method for creating a WMIConnection object.
     *
     * @param namespace String specifying the WMI namespace.
     *
     * @return WMIConnection object
     */
    public static WMIConnection getConnection(String namespace) {
        try {
            // Creating WMINativeImpl triggers loading of its native library, so a missing DLL
            // surfaces here as UnsatisfiedLinkError, and on later calls as NoClassDefFoundError.
            return new WMINativeImpl(namespace);
        } catch (LinkageError usle) {
            throw new UnsupportedOperationException(logger.debug(MsgKey.PLATFORM_WMI_METHOD_DEPENDS_ON_NATIVE_LIBRARY, usle), usle);
        }
    }

    /**
     * Method which issues a WQL (Windows Query Language) query and
     * returns a collection of Map<String, Object> objects
     * representation of the resulting object set.  All properties of
     * the objects returned are built in conjunction with the input
     * beanClass.
     *
     * @param <T> WbemObject representing the Java class object by
     * type.
     * @param type T object representation of the Java class contained
     * in the collection of results.
     * @param query String specifying a Windows Query Language (WQL)
     * query.
     *
     * @return Collection of T objects specified by type parameter
     *         that reference the names of properties returned as a result
     *         of the WMI query.
     */
    public <T extends WbemObject> Collection<T> query(Class<T> type, String query) {
        Collection<Map<String, Object>> queryResults = query(query);
        Collection<T> results = null;

        // A null result from the native query passes through as null, not as an empty collection.
        if (queryResults != null) {
            results = new ArrayList<T>();
            for (Map<String,Object> map : queryResults) {
                results.add(proxyClass(type, map));
            }
        }

        return results;
    }

    /**
     * Method for getting a single WMI object by its path.  The result
     * is returned as a T object.
     *
     * @param <T> Type of class to be returned.
     * @param clazz Extended Java WbemObject subclass that reflects
     * the type of WMI class expected.
     * @param path String specifying a unique path to the WMI object.
     *
     * @return Java object of the type specified as the type parameter
     *     that is derived from the properties of the WMI object.
     */
    public <T extends WbemObject> T getObject(Class<T> clazz, String path) {
        // Returns null when the object lookup yields null, because proxyClass maps null to null.
        return proxyClass(clazz, getObject(path));
    }

    /**
     * Method for performing a WMI query using a Windows WQL query
     * string.  Results are returned as a Map<String, Object>
     * object.
     *
     * @param query String specifying a Windows Query Language query.
     *
     * @return Map<String,Object> object that is returned in the
     *     result set of the query.
     */
    public Map<String, Object> queryForObject(String query) {
        Collection<Map<String, Object>> collection = query(query);
        if (collection == null) {
            return null;
        }

        // Asserts are normally disabled, so with several results only the first one returned by
        // iteration is used, and with none the method returns null.
        assert collection.size() == 1;

        for (Map<String, Object> obj : collection) {
            return obj;
        }
        return null;
    }

    /**
     * Method for performing a WMI query using a Windows WQL query
     * string.  Results are returned as a T object.
     *
     * @param <T> Type of class to be returned from the query.
     * @param clazz Extended Java WbemObject subclass that reflects
     * the type of WMI class the query expects to return.
     * @param wqlQuery String specifying a Windows Query Language
     * query.
     *
     * @return Java object of the type specified as the type parameter
     *     that is derived from the result set of properties returned
     *     in the WMI query.
     */
    public <T extends WbemObject> T queryForObject(Class<T> clazz, String wqlQuery) {
        return proxyClass(clazz, queryForObject(wqlQuery));
    }

    /**
     * Method that performs a WMI query using the Collection
     * properties in query.  The returned Map<String, Object>
     * object corresponds to the result of an ASSOCIATORS OF query.
     *
     * @param path String specifying the WMI object path.
     * @param resultClass String specifying the class of the WMI
     * object.
     *
     * @return Collection of Map<String, Object> objects inherited
     *     from the class represented by the base object in relation to
     *     an association.
     */
    public Collection<Map<String, Object>> associatorsOf(String path, String resultClass) {
        // path and resultClass are spliced into the WQL unescaped, for example "ASSOCIATORS OF
        // {Win32_Disk.Id=1} WHERE ResultClass=Win32_Volume".
        String query = "ASSOCIATORS OF {" + path + "}";
        if (resultClass != null) {
            query += " WHERE ResultClass=" + resultClass;
        }

        return query(query);
    }

    /**
     * Method that performs a WMI query using the Collection
     * properties in query.  The returned Map<String, Object>
     * object corresponds to the result of an ASSOCIATORS OF query.
     *
     * @param <T> Type, extended from WbemObject, that is returned
     * from the query.
     * @param clazz Class object that proxies a class object.
     * @param object Object of the base class specified as the type
     * parameter.
     * @param resultClass String specifying the class of the WMI
     * object.
     *
     * @return Collection of T objects inherited from the class
     *     represented by the base object in relation to an
     *     association.
     */
    public <T extends WbemObject> Collection<T> associatorsOf(Class<T> clazz, WbemObject object, String resultClass) {
        return associatorsOf(clazz, object.getRelpath(), resultClass);
    }

    /**
     * Method that performs a WMI query using the Collection
     * properties in query.  The returned Map<String, Object>
     * object corresponds to the result of an ASSOCIATORS OF query.
     *
     * @param <T> Type, extended from WbemObject, that is returned
     * from the query.
     * @param clazz Class object that proxies a class object.
     * @param path String specifying the WMI object path.
     * @param resultClass String specifying the class of the WMI
     * object.
     *
     * @return Collection of T objects inherited from the class
     *     represented by the base object in relation to an
     *     association.
     */
    public <T extends WbemObject> Collection<T> associatorsOf(Class<T> clazz, String path, String resultClass) {
        // Like query(Class, String), this yields null rather than an empty collection when the
        // native call returns null.
        Collection<Map<String, Object>> queryResults = associatorsOf(path, resultClass);
        Collection<T> results = null;

        if (queryResults != null) {
            results = new ArrayList<T>();
            for (Map<String,Object> map : queryResults) {
                results.add(proxyClass(clazz, map));
            }
        }

        return results;
    }

    /**
     * Utility method that proxies a class to facilitate direct access
     * to the named properties of <code>clazz</code>.
     *
     * @param <T>   the class of the object to map to
     * @param clazz the class of the object to map to
     * @param result the Map<String,Object> containing the WBEM
     * object to be mapped
     *
     * @return an object representing the Map
     */
    public <T extends WbemObject> T proxyClass(Class<T> clazz, Map<String, Object> result) {
        T proxiedResult = null;
        if (result != null) {
            // The proxy implements only clazz and is defined with clazz's class loader; every call
            // on it goes to WMIResultProxy.
            Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(),
                                                  new Class[] {clazz},
                                                  new WMIResultProxy(result));
            proxiedResult = clazz.cast(proxy);
        }

        return proxiedResult;
    }

    /**
     * A InvocationHandler object to allow named properties to be
     * referenced using Java beans style getFoo() notation.
     */
    private class WMIResultProxy implements InvocationHandler {

        // The WBEM object properties for these invocations
        private Map<String,Object> map;

        /**
         * Constructor for the WMIResultProxy object.
         *
         * @param map a Map<String, Object> representing the Wbem
         * object referenced by the InvocationHandler object.
         */
        public WMIResultProxy(Map<String, Object> map) {
            this.map = map;
        }

        // return method specified on the current InvocationHandler object
        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable
        {
            // Object methods run against the backing map, except finalize, which is ignored, and
            // toString, which returns the sorted dump.
            if (method.getDeclaringClass() == Object.class ||
                method.getDeclaringClass() == Map.class) {

                if (method.getName().equals("finalize"))
                    return null;
                if (method.getName().equals("toString") &&
                    method.getParameterTypes().length == 0)
                    return toString();
                else
                    return method.invoke(map, args);
            }

            // WMIElement getters read the property straight from the map; an absent property
            // yields null, so a primitive return type would throw NullPointerException.
            WMIElement element = method.getAnnotation(WMIElement.class);
            if (element != null) {
                return map.get(element.value());
            }
            WMIMethod wmiMethod = method.getAnnotation(WMIMethod.class);
            if (wmiMethod!= null) {
                Map<String, Object> in = new HashMap<String, Object>();
                // Parameter annotations line up with args by index; parameters without
                // WMIParameter are not passed to the WMI method.
                Annotation[][] parameters = method.getParameterAnnotations();
                // args is null for methods without parameters
                for (int i = 0; args != null && i < args.length; i++) {
                    for (Annotation annotation : parameters[i]) {
                        if (annotation instanceof WMIParameter) {
                            in.put(((WMIParameter)annotation).value(), args[i]);
                        }
                    }
                }
                // The method runs against this object's __RELPATH and returns the output map; the
                // proxy method must therefore return Map or a supertype.
                return execMethod((String)map.get("__RELPATH"), wmiMethod.value(), in);
            }
            // Methods with neither annotation return null.
            return null;
        }

        @Override
        public String toString() {
            List<String> keys = new ArrayList<String>(map.keySet());
            Collections.sort(keys);
            StringBuilder b = new StringBuilder();
            b.append("{\n");
            for (String key : keys) {
                Object value = map.get(key);
                if (value instanceof Object[]) {
                    // Arrays are expanded so that their contents print instead of an identity
                    // hash.
                    value = Arrays.deepToString((Object[])value);
                }
                b.append(String.format("  %-25s ==> %s%n", key, value));
            }
            b.append("}");
            return b.toString();
        }
    }

    public static void main(String[] args) {
        String namespace = "root\\cimv2";

        int next = 0;
        if (args.length == 0) {
            System.err.println("Usage: WMIConnection [namespace] query");
            System.exit(1);
        }
        // With two or more arguments, the first is the namespace and the second is the query; any
        // further arguments are ignored.
        if (args.length > 1) {
            namespace = args[next++];
        }
        String query = args[next];
        System.out.println("Query " + namespace + " " + query);
        WMIConnection wmi = getConnection(namespace);
        Collection<Map<String, Object>> results = wmi.query(query);
        // This throws NullPointerException if the native query returns null.
        for (Map<String, Object> map : results) {
            System.out.println("{");
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                System.out.println("    " + entry.getKey() + "    " + entry.getValue());
            }
            System.out.println("}");
            System.out.println();
        }
    }
}
