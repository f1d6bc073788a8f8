/*
 * Maps SNMP object identifiers to short MIB names for the mcctb manager subtree, its notifications
 * and its traps. Each nested class holds OID constants and a private HashMap from dotted OID
 * string to name. The map is filled once by the class's static initializer, and lookupOidName only
 * reads it afterwards. Lookup matches the exact string, so any form other than the keys' own
 * yields null.
 */
package com.soltevo.dfm.snmp;

import org.snmp4j.smi.OID;

@edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "PMB_POSSIBLE_MEMORY_BLOAT", justification = "Static constants class, static field never grows")
public class McctbMib {

    /**
     * Prefix shared by every MCCTB constant below; it has no entry in any lookup map, so looking
     * it up returns null.
     */
    public static final OID netappMcctbManager = new OID("1.3.6.1.4.1.789.6.1.1");

    public static class MCCTB {
        public static final OID mcctbSystemId = new OID("1.3.6.1.4.1.789.6.1.1.1.0");
        
        /**
         * Unlike the scalars, this OID has no ".0" suffix; it is the parent of the four event OIDs
         * that follow.
         */
        public static final OID mcctbEvent = new OID("1.3.6.1.4.1.789.6.1.1.2");
        public static final OID mcctbEvent_mcctbEventName = new OID("1.3.6.1.4.1.789.6.1.1.2.1.0");
        public static final OID mcctbEvent_mcctbEventSeverity = new OID("1.3.6.1.4.1.789.6.1.1.2.2.0");
        public static final OID mcctbEvent_mcctbEventImpactLevel = new OID("1.3.6.1.4.1.789.6.1.1.2.3.0");
        public static final OID mcctbEvent_mcctbEventMessage = new OID("1.3.6.1.4.1.789.6.1.1.2.4.0");

        /**
         * Keys repeat the constants' OID strings by hand, so a new constant needs a matching put
         * here or its lookup returns null. Names drop the field prefix:
         * "1.3.6.1.4.1.789.6.1.1.2.1.0" maps to "mcctbEventName".
         */
        private static final java.util.HashMap<String, String> nameLookupMap = new java.util.HashMap<String, String>();
        private static void addMapEntries1(){
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.1.0", "mcctbSystemId");
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.2", "mcctbEvent");
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.2.1.0", "mcctbEventName");
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.2.2.0", "mcctbEventSeverity");
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.2.3.0", "mcctbEventImpactLevel");
            nameLookupMap.put("1.3.6.1.4.1.789.6.1.1.2.4.0", "mcctbEventMessage");
        }

        static {
            addMapEntries1();
        }

        /**
         * Looks up the MIB name by OID.
         */
        public static String lookupOidName(String oidString) { return nameLookupMap.get(oidString); }
    }

    /**
     * Holds notification ( not traps ) OIDs
     */
    public static class Notifications {
        /**
         * Left empty, so Notifications.lookupOidName returns null for every input.
         */
        private static final java.util.HashMap<String, String> nameLookupMap = new java.util.HashMap<String, String>();
        private static void addMapEntries1(){
            // No notification OIDs are mapped.
        }

        static {
            addMapEntries1();
        }
        /**
         * Looks up the MIB name by OID.
         */
        public static String lookupOidName(String oidString) { return nameLookupMap.get(oidString); }
    }

    /**
     * Holds SNMP trap OIDs
     */
    public static class Traps {
        /**
         * These trap OIDs are short two-part values, not full paths under the prefix above, so
         * lookups must pass "25001.0" and the like exactly.
         */
        public static final OID mcctbEvtMetroClusterUnreachable = new OID("25001.0");
        public static final OID mcctbEvtClusterUnreachable = new OID("25002.0");
        public static final OID mcctbEvtClusterBackhoe = new OID("25003.0");
        public static final OID mcctbEvtDetectedDisaster = new OID("25004.0");
        public static final OID mcctbEvtTriggersSwitchover = new OID("25005.0");
        /** The trap that "snmp test" sends to check the SNMP settings. */
        public static final OID snmpTest = new OID("25006.0");

        /**
         * One entry per trap constant, each named exactly as its field.
         */
        private static final java.util.HashMap<String, String> nameLookupMap = new java.util.HashMap<String, String>();
        private static void addMapEntries1(){
            nameLookupMap.put("25001.0", "mcctbEvtMetroClusterUnreachable");
            nameLookupMap.put("25002.0", "mcctbEvtClusterUnreachable");
            nameLookupMap.put("25003.0", "mcctbEvtClusterBackhoe");
            nameLookupMap.put("25004.0", "mcctbEvtDetectedDisaster");
            nameLookupMap.put("25005.0", "mcctbEvtTriggersSwitchover");
            nameLookupMap.put("25006.0", "snmpTest");
        }

        static {
            addMapEntries1();
        }
        /**
         * Looks up the MIB name by OID.
         */
        public static String lookupOidName(String oidString) { return nameLookupMap.get(oidString); }
    }
}
