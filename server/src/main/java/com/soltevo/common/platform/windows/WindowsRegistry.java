package com.soltevo.common.platform.windows;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Core logic for reading from the Windows Registry.
 * <p>
 * Note:  The lowest level of reading is to an instance of
 * <code>RegistryNative</code><p>
 *
 * @see RegistryNative
 */
public class WindowsRegistry {

    private static final NALogger logger = NALogger.getLogger(WindowsRegistry.class);

    // Instance of native class
    private RegistryNative registryNative;


    public String getRegistryValue(String key, String itemName) {
        String result = null;

        // Get all values for the key
        Map<String,String> keyValues = getKeyItemValues(key);

        // Check if it contains the named item
        if (keyValues.containsKey(itemName)) {
            // Returns null both when the item is absent and when the key has no output.
            result = keyValues.get(itemName);
        }

        // Return the value
        return result;
    }

    public List<String> getSubKeys(String key) {
        // List to be populated and returned
        List<String> result = new ArrayList<String>();

        // Get ready to parse output of registry query.
        StringTokenizer st = runRegistryQuery(key);

        // Parse through output
        while (st.hasMoreTokens()) {
            // Get next line.  It may be a sub key.
            String next = st.nextToken().trim();

            // A true sub key will have the parent key as a prefix
            // but is not a match to the parent key.
            if (next.startsWith(key) && !next.equals(key)) {
                // Matching is a plain prefix test, so a sibling key that shares the text prefix,
                // such as "Foo" and "FooBar", also matches.
                result.add(next);
            }
        }

        // Return the list of sub keys
        return result;
    }


    @edu.umd.cs.findbugs.annotations.SuppressWarnings("SBSC")
    public Map<String, String> getKeyItemValues(String key) {
        // Map to be populated and returned
        Map<String,String> result = new HashMap<String,String>();

        // Get ready to parse output of registry query.
        StringTokenizer st = runRegistryQuery(key);

        // Flag to determine which lines should be collected.
        boolean include = false;

        // Collect all of the subkey values.
        // The include flag is used to determine when we reach the lines
        // just after the one with our key id and eventually stop
        //   when we reach a blank line.
        while (st.hasMoreTokens()) {

            // Get next line
            String nextLine = st.nextToken().trim();

            // Figure out which lines to grab values from -- after subkey line but not after blank line
            if (nextLine.equals(key)) {
                // Values are collected only from the lines after the exact key line, up to the
                // first blank line.
                include = true;
                continue;
            }
            else if (! include) {
                continue;
            }

            // Strip out blank lines ==> we are done.
            if (nextLine.equals("")) {
                break;
            }

            // Instance to extract keyname, value info from line.
            StringTokenizer stKeyValues = null;
            String subKeyName = null;

            // Tab delimited line
            if (nextLine.contains("\t")) {
                stKeyValues = new StringTokenizer(nextLine, "\t");
            }
            // Otherwise the delimiters are spaces.
            else {
                // With space delimiters, the name is taken as everything before the REG type so
                // that a name containing spaces stays whole.
                int typeStart = nextLine.indexOf(" REG_");
                if (typeStart > 0) {
                    subKeyName = nextLine.substring(0, typeStart).trim();
                    nextLine = nextLine.substring(typeStart);
                }
                stKeyValues = new StringTokenizer(nextLine, " ");
            }
            if (subKeyName == null) {
                subKeyName = stKeyValues.nextToken().trim();          // First item is name of item
            }
            // Each line must have at least a name and a type token; a line with only one token
            // throws NoSuchElementException.
            stKeyValues.nextToken().trim();                           // Second item is REG type ==> ignored
            String subKeyValue = "";                                  // Assume no value.

            // There may be no value ==> = "" and move on.
            if (stKeyValues.hasMoreTokens()) {
                subKeyValue = stKeyValues.nextToken().trim();     // Third item is value ==> used for entry
                // The value has spaces in it ==> pull off the rest of the tokens.
                while (stKeyValues.hasMoreTokens()) {
                    // Tokens are rejoined with single spaces, so runs of spaces or tabs inside a
                    // value collapse to one space.
                    subKeyValue += " " + stKeyValues.nextToken().trim();
                }
            }
            result.put(subKeyName, subKeyValue);
        }

        // Return the map of item values
        return result;
    }


    /**
     * Method to get instance of RegistryNative implementation and query the given key from the registry.
     *
     * @return StringTokenizer over the lines of the query result
     */
    protected StringTokenizer runRegistryQuery(String key) {
        // Result of the query -- use this if we are able to run on windows.
        StringTokenizer result = null;

        // Try to get the RegistryNative impl.
        List<String> queryResult = getRegistryNative().queryRegistry(key);

        // Convert the list to a single string.  We will use line length as the delimiter instead of spaces because there
        //   could be spaces in the actual result data we want to collect.
        String resultString = CollectionUtils.collectionToString(queryResult, "\r\n");
        // Lines are joined with CRLF and then split on LF, so each token may keep a trailing CR;
        // callers trim it. Splitting on LF also drops empty lines, so the blank-line stop in
        // getKeyItemValues works only for lines that hold whitespace.
        result = new StringTokenizer(resultString, "\n");

        // Return the result.
        return result;
    }


    /**
     * Synchronized method to get instance of RegistryNative.
     *
     * @return Instance of RegistryNative for querying the Windows registry.
     * @throws UnsupportedOperationException if the native implementation can't be loaded.
     */
    protected synchronized RegistryNative getRegistryNative() {
        // check variable -- we only need one copy.
        if (registryNative == null) {
            try {
                // Allocate an instance of the NativeRegistryImpl
                Class<?> registryNativeClass = Class.forName("com.soltevo.common.platform.windows.NativeRegistryImpl");
                // The class is loaded by name, so the implementation is bound only at run time.
                registryNative = (RegistryNative)registryNativeClass.newInstance();
            } catch (LinkageError e) {
                logger.warn(MsgKey.PLATFORM_REGISTRY_UNABLE_TO_LOAD_NATIVE);
            } catch (ClassNotFoundException e) {
                logger.warn(MsgKey.PLATFORM_REGISTRY_UNABLE_TO_LOAD_NATIVE);
            } catch (InstantiationException e) {
                logger.warn(MsgKey.PLATFORM_REGISTRY_UNABLE_TO_LOAD_NATIVE);
            } catch (IllegalAccessException e) {
                logger.warn(MsgKey.PLATFORM_REGISTRY_UNABLE_TO_LOAD_NATIVE);
            }
        }

        // Fail if no native implementation could be loaded.
        if (registryNative == null) {
            // After a failed load, the load is retried on every call, logging each time, and the
            // call still throws.
            throw new UnsupportedOperationException(logger.error(MsgKey.PLATFORM_REGISTRY_METHOD_DEPENDS_ON_NATIVE_LIBRARY));
        }

        // Return the instance.
        return registryNative;
    }
}
