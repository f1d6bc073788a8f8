package com.soltevo.dfm.snmp;

import java.util.HashMap;

import org.snmp4j.smi.OID;

/**
 * The suppression relies on all three name maps being filled once in their static initializers and
 * never added to afterwards.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "PMB_POSSIBLE_MEMORY_BLOAT",
        justification = "Static constants class, static field never grows")
public class IPV6MIB {

    /**
     * Root of the IPv6 MIB object subtree. Every constant in IPv6MIBObjects starts with this
     * prefix, while the notification OID sits under 1.3.6.1.2.1.55.2 instead.
     */
    static public final OID ipv6MIBObjects = new OID("1.3.6.1.2.1.55.1");
    
    /**
     * Trap OID to name lookup. It has no constants and no entries yet.
     */
    static public class Traps {

        private static final HashMap<String, String> nameLookupMap = new HashMap<String, String>();
        static {
            // Runs once, but adds nothing, so the map stays empty.
            addMapEntries1();
            
        }
        
        /**
         * Empty. Puts added here would make trap names resolvable through lookupOidName.
         */
        private static void addMapEntries1() {
            
        }
        
        /**
         * Always returns null, because the Traps map gets no entries, so callers must handle a
         * null name.
         */
        public static String lookupOidName(String oidString) {
            // HashMap.get returns null for a missing key and for a null argument.
            return nameLookupMap.get(oidString);
        }
        
        
    }
    /**
     * Notification OID constants with a matching OID string to name lookup.
     */
    static public class Notifications {
        
        /**
         * Interface State Change Notification
         * <p>
         * A ipv6IfStateChange notification signifies that
         * there has been a change in the state of an
         * ipv6 interface.
         */
        static public final OID ipv6IfStateChange = new OID("1.3.6.1.2.1.55.2.0.1");

        /**
         * Keyed by the same string as the ipv6IfStateChange constant, so OID.toString() of that
         * constant is expected to hit this entry.
         */
        private static final HashMap<String, String> nameLookupMap = new HashMap<String, String>();
        static {
            // Runs once, when the class is initialised, so the single entry is present before any
            // lookup.
            addMapEntries1();
            
        }
        
        /**
         * Add a put here for each new notification constant, or its name lookup returns null.
         */
        private static void addMapEntries1() {
            nameLookupMap.put("1.3.6.1.2.1.55.2.0.1", "ipv6IfStateChange");
        }
        
        /**
         * Exact string match only. Unknown strings, instance-suffixed OIDs and null all return
         * null.
         */
        public static String lookupOidName(String oidString) {
            // HashMap.get returns null for a missing key and for a null argument.
            return nameLookupMap.get(oidString);
        }
        
        
    }

    /**
     * Scalar OIDs here end in ".0", the single instance, and can be fetched directly. Table, entry
     * and column OIDs have no instance suffix, so reading a cell needs a row index appended, or a
     * walk starting from the column OID.
     */
    static public class IPv6MIBObjects {
        
        /**
         * The indication of whether or not this entity is
         * acting as an IPv6 Router
         */
        static public final OID ipv6Forwarding = new OID("1.3.6.1.2.1.55.1.1.0");

        /**
         * The default value for the Hop Limit field of IPv6 headers
         */
        static public final OID ipv6DefaultHopLimit = new OID("1.3.6.1.2.1.55.1.2.0");

        /**
         * The number of configured IPv6 interfaces
         */
        static public final OID ipv6Interfaces = new OID("1.3.6.1.2.1.55.1.3.0");

        /**
         * The value of sysUpTime at the time of
         * the most recent Interfaces table
         * change.
         */
        static public final OID ipv6IfTableLastChange = new OID("1.3.6.1.2.1.55.1.4.0");

        /**
         * Current state of IPv6 interfaces
         */
        static public final OID ipv6IfTable = new OID("1.3.6.1.2.1.55.1.5");

        /**
         * Per-interface info
         */
        static public final OID ipv6IfTable_ipv6IfEntry = new OID("1.3.6.1.2.1.55.1.5.1");

        /**
         * A unique identifier assigned to this interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfIndex = new OID("1.3.6.1.2.1.55.1.5.1.1");

        /**
         * Column 2 of ipv6IfEntry. Its lookup name is "ipv6IfDescr".
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfDescr = new OID("1.3.6.1.2.1.55.1.5.1.2");

        /**
         * The lower layer interface used by this logical interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfLowerLayer = new OID("1.3.6.1.2.1.55.1.5.1.3");

        /**
         * The size of the largest IPv6 packet which can be
         * sent/received on the interface, specified in octets.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfEffectiveMtu = new OID("1.3.6.1.2.1.55.1.5.1.4");

        /**
         * The size of the largest IPv6 packet which can be
         * reassembled from received fragments on this interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfReasmMaxSize = new OID("1.3.6.1.2.1.55.1.5.1.5");

        /**
         * An identifier for this interface, on this entity.
         * This value is
         * combined with the corresponding value of
         * ipv6IfIdentifierLength to form the interface identifier
         * appended to the prefix of an IPv6 address.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfIdentifier = new OID("1.3.6.1.2.1.55.1.5.1.6");

        /**
         * Length of the identifier for the interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfIdentifierLength = new OID("1.3.6.1.2.1.55.1.5.1.7");

        /**
         * The Physical Address, if any, of this interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfPhysicalAddress = new OID("1.3.6.1.2.1.55.1.5.1.8");

        /**
         * The desired administrative status of the
         * interface.
         * <ENUM VALUE="1" LABEL="up"/>
         * <ENUM VALUE="2" LABEL="down"/>
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfAdminStatus = new OID("1.3.6.1.2.1.55.1.5.1.9");

        /**
         * The current operational status of the
         * interface.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfOperStatus = new OID("1.3.6.1.2.1.55.1.5.1.10");

        /**
         * The value of sysUpTime at the time the interface
         * entered its current operational state.  If the
         * current state was entered prior to the last
         * re-initialization of the local network management
         * subsystem, then this object contains a zero
         * value.
         */
        static public final OID ipv6IfTable_ipv6IfEntry_ipv6IfLastChange = new OID("1.3.6.1.2.1.55.1.5.1.11");

        /**
         * The interface statistics table.
         */
        static public final OID ipv6IfStatsTable = new OID("1.3.6.1.2.1.55.1.6");

        /**
         * Per-interface traffic statistics
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry = new OID("1.3.6.1.2.1.55.1.6.1");

        /**
         * Number of input datagrams (including ICMP messages)
         * received from interfaces.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInReceives = new OID("1.3.6.1.2.1.55.1.6.1.1");

        /**
         * Number of input datagrams discarded because of
         * errors in their IPv6 headers.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInHdrErrors = new OID("1.3.6.1.2.1.55.1.6.1.2");

        /**
         * Number of input datagrams discarded because MTU
         * is not large enough.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInTooBigErrors = new OID("1.3.6.1.2.1.55.1.6.1.3");

        /**
         * Number of input datagrams discarded because no
         * route could be found.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInNoRoutes = new OID("1.3.6.1.2.1.55.1.6.1.4");

        /**
         * Number of input datagrams discarded in which
         * the IPv6 address in the destination field was not
         * valid as a destination for incoming datagrams
         * on this entity.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInAddrErrors = new OID("1.3.6.1.2.1.55.1.6.1.5");

        /**
         * Number of locally addressed datagrams received
         * successfully but discarded because of an unknown or
         * unsupported protocol.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInUnknownProtos = new OID("1.3.6.1.2.1.55.1.6.1.6");

        /**
         * Number of input datagrams discarded because
         * datagram frame didn't carry enough data.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInTruncatedPkts = new OID("1.3.6.1.2.1.55.1.6.1.7");

        /**
         * Number of input IPv6 datagrams for which no problems
         * were encountered to prevent their continued
         * processing, but which were discarded.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInDiscards = new OID("1.3.6.1.2.1.55.1.6.1.8");

        /**
         * Total number of input datagrams successfully
         * delivered to IPv6 user-protocols (including ICMP).
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInDelivers = new OID("1.3.6.1.2.1.55.1.6.1.9");

        /**
         * The number of output datagrams which this entity
         * received and forwarded to their final destinations.
         * In entities which do not act as IPv6 routers, this
         * counter will include only those packets which were
         * Source-Routed via this entity, and the Source-Route
         * processing was successful.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutForwDatagrams = new OID("1.3.6.1.2.1.55.1.6.1.10");

        /**
         * Total number of IPv6 datagrams which local IPv6
         * user-protocols supplied to IPv6 in requests for
         * transmission.  Note that this counter does not include
         * any datagrams counted in ipv6IfStatsOutForwDatagrams.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutRequests = new OID("1.3.6.1.2.1.55.1.6.1.11");

        /**
         * Number of output IPv6 datagrams for which no
         * problem was encountered to prevent their transmission
         * to their destination, but which were discarded.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutDiscards = new OID("1.3.6.1.2.1.55.1.6.1.12");

        /**
         * Number of IPv6 Packets that have been successfully 
         * fragmented at this output interface
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutFragOKs = new OID("1.3.6.1.2.1.55.1.6.1.13");

        /**
         * Number of IPv6 Packets that have been discarded because
         * they needed to be fragmented at this output interface but could not be.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutFragFails = new OID("1.3.6.1.2.1.55.1.6.1.14");

        /**
         * Number of output datagram fragments that have been
         * generated as a result of fragmentation at this output
         * interface.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutFragCreates = new OID("1.3.6.1.2.1.55.1.6.1.15");

        /**
         * Number of IPv6 fragments received at this interface
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsReasmReqds = new OID("1.3.6.1.2.1.55.1.6.1.16");

        /**
         * Number of successfully reassembled packets received at the
         * interface.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsReasmOKs = new OID("1.3.6.1.2.1.55.1.6.1.17");

        /**
         * Number of IPv6 fragmented packets which could not be reassembled 
         * properly at the interface
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsReasmFails = new OID("1.3.6.1.2.1.55.1.6.1.18");

        /**
         * The number of multicast packets received 
         * at the interface.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsInMcastPkts = new OID("1.3.6.1.2.1.55.1.6.1.19");

        /**
         * The number of multicast packets sent 
         * at the interface.
         */
        static public final OID ipv6IfStatsTable_ipv6IfStatsEntry_ipv6IfStatsOutMcastPkts = new OID("1.3.6.1.2.1.55.1.6.1.20");

        /**
         * The IPv6 Prefix Table contains information
         * on the IPv6 Prefixes which are associated
         * with an IPv6 interface.
         */
        static public final OID ipv6AddrPrefixTable = new OID("1.3.6.1.2.1.55.1.7");

        /**
         * Row object of ipv6AddrPrefixTable. Its columns are the 1.3.6.1.2.1.55.1.7.1.N constants
         * below, with N from 1 to 6.
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry = new OID("1.3.6.1.2.1.55.1.7.1");

        /**
         * The IPv6 Prefix associated with an IPv6
         * interface.
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefix = new OID("1.3.6.1.2.1.55.1.7.1.1");

        /**
         * The length of the IPv6 Prefix (in bits).
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefixLength = new OID("1.3.6.1.2.1.55.1.7.1.2");

        /**
         * Indication whether this IPv6 prefix can be used
         * for on-link determination.
         * <ENUM VALUE="1" LABEL="true"/>
         * <ENUM VALUE="2" LABEL="false"/>
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefixOnLinkFlag = new OID("1.3.6.1.2.1.55.1.7.1.3");

        /**
         * Autonomous prefix flag: whether this prefix can be used
         * for autonomous address configuration.
         * <ENUM VALUE="1" LABEL="true"/>
         * <ENUM VALUE="2" LABEL="false"/>
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefixAutonomousFlag = new OID("1.3.6.1.2.1.55.1.7.1.4");

        /**
         * The value of the remaining preferred lifetime for an autoconfigurable address
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefixAdvPreferredLifetime = new OID("1.3.6.1.2.1.55.1.7.1.5");

        /**
         * The remaining valid lifetime for an autoconfigured address
         */
        static public final OID ipv6AddrPrefixTable_ipv6AddrPrefixEntry_ipv6AddrPrefixAdvValidLifetime = new OID("1.3.6.1.2.1.55.1.7.1.6");

        /**
         * The table of information about this entity's IPv6 addressing.
         */
        static public final OID ipv6AddrTable = new OID("1.3.6.1.2.1.55.1.8");

        /**
         * The addressing information for one of this
         * entity's IPv6 addresses.
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry = new OID("1.3.6.1.2.1.55.1.8.1");

        /**
         * The IPv6 address to which this entry's addressing
         * information pertains.
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry_ipv6AddrAddress = new OID("1.3.6.1.2.1.55.1.8.1.1");

        /**
         * The prefix length value for this address.
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry_ipv6AddrPfxLength = new OID("1.3.6.1.2.1.55.1.8.1.2");

        /**
         * The type of address.
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry_ipv6AddrType = new OID("1.3.6.1.2.1.55.1.8.1.3");

        /**
         * A flag indicating whether this is an anycast address.
         * <ENUM VALUE="1" LABEL="true"/>
         * <ENUM VALUE="2" LABEL="false"/>
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry_ipv6AddrAnycastFlag = new OID("1.3.6.1.2.1.55.1.8.1.4");

        /**
         * The status of an address. Most of the states correspond to
         * states from the IPv6 Stateless Address Autoconfiguration
         * protocol.
         * <ENUM VALUE="1" LABEL="preferred"/>
         * <ENUM VALUE="2" LABEL="deprecated"/>
         * <ENUM VALUE="3" LABEL="invalid"/>
         * <ENUM VALUE="4" LABEL="inaccessible"/>
         * <ENUM VALUE="5" LABEL="unknown"/>
         */
        static public final OID ipv6AddrTable_ipv6AddrEntry_ipv6AddrStatus = new OID("1.3.6.1.2.1.55.1.8.1.5");

        /**
         * The number of valid routes on this router.
         */
        static public final OID ipv6RouteNumber = new OID("1.3.6.1.2.1.55.1.9.0");

        /**
         * The number of routes which were deleted from the routing
         * table because they would have otherwise exceeded the
         * capacity of the table.
         */
        static public final OID ipv6DiscardedRoutes = new OID("1.3.6.1.2.1.55.1.10.0");

        /**
         * This entity's IPv6 Routing table.
         */
        static public final OID ipv6RouteTable = new OID("1.3.6.1.2.1.55.1.11");

        /**
         * A description of a particular route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry = new OID("1.3.6.1.2.1.55.1.11.1");

        /**
         * The destination IPv6 address of this route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteDest = new OID("1.3.6.1.2.1.55.1.11.1.1");

        /**
         * Indicates the prefix length of the
         * destination address.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RoutePfxLength = new OID("1.3.6.1.2.1.55.1.11.1.2");

        /**
         * This indicates the index of the route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteIndex = new OID("1.3.6.1.2.1.55.1.11.1.3");

        /**
         * The ifIndex value which identifies the local interface
         * through which the next hop of this route should be
         * reached.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteIfIndex = new OID("1.3.6.1.2.1.55.1.11.1.4");

        /**
         * The address of the next hop of this route.
         * (In the case of a route bound to an interface
         * which is realized via a broadcast media, the value of
         * this field is the Neighbor's Network Layer address).
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteNextHop = new OID("1.3.6.1.2.1.55.1.11.1.5");

        /**
         * The type of route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteType = new OID("1.3.6.1.2.1.55.1.11.1.6");

        /**
         * The routing mechanism via which this route was learned.
         * Inclusion of values for gateway routing protocols is
         * not intended to imply that hosts should support those
         * protocols.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteProtocol = new OID("1.3.6.1.2.1.55.1.11.1.7");

        /**
         * A value which indicates the particular routing policy 
         * which should be associated with this route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RoutePolicy = new OID("1.3.6.1.2.1.55.1.11.1.8");

        /**
         * The number of seconds since this route was last updated
         * or otherwise determined to be correct.
         * Note that no semantics of `too old' can be implied
         * except through knowledge of the routing protocol
         * by which the route was learned.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteAge = new OID("1.3.6.1.2.1.55.1.11.1.9");

        /**
         * The Routing Domain Identifier of the Next Hop of this route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteNextHopRDI = new OID("1.3.6.1.2.1.55.1.11.1.10");

        /**
         * The primary routing metric for this route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteMetric = new OID("1.3.6.1.2.1.55.1.11.1.11");
        
        /**
         * Indicates the relative weight associated with this route.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteWeight = new OID("1.3.6.1.2.1.55.1.11.1.12");

        /**
         * A reference to MIB definitions specific to this 
         * particular routing protocol.
         * This information allows a more detailed query of 
         * the Management Information.
         * If a particular routing protocol doesn't 
         * have an OID assigned to it, the value { 0 0 }
         * should be placed in here.
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteInfo = new OID("1.3.6.1.2.1.55.1.11.1.13");

        /**
         * This field reflects the validity of this entry.
         * Setting it to `invalid' has the effect of
         * rendering it inactive.
         * <ENUM VALUE="1" LABEL="true"/>
         * <ENUM VALUE="2" LABEL="false"/>
         */
        static public final OID ipv6RouteTable_ipv6RouteEntry_ipv6RouteValid = new OID("1.3.6.1.2.1.55.1.11.1.14");

        /**
         * This entity's IPv6 Address Translation table.
         */
        static public final OID ipv6NetToMediaTable = new OID("1.3.6.1.2.1.55.1.12");

        /**
         * Each entry contains one IPv6 address to `physical'
         * address equivalence.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry = new OID("1.3.6.1.2.1.55.1.12.1");

        /**
         * The IPv6 Address corresponding to the media-
         * dependent `physical' address.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6NetToMediaNetAddress = new OID("1.3.6.1.2.1.55.1.12.1.1");

        /**
         * The media-dependent `physical' address.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6NetToMediaPhysAddress = new OID("1.3.6.1.2.1.55.1.12.1.2");

        /**
         * The type of mapping.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6NetToMediaType = new OID("1.3.6.1.2.1.55.1.12.1.3");

        /**
         * The state of a given neighbor entry in the table.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6IfNetToMediaState = new OID("1.3.6.1.2.1.55.1.12.1.4");

        /**
         * The last time the physical address of the neighbor was updated.
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6IfNetToMediaLastUpdated = new OID("1.3.6.1.2.1.55.1.12.1.5");

        /**
         * This field indicates whether this entry is valid or not.
         * Setting it to `invalid' has the effect of
         * rendering it inactive.
         * <ENUM VALUE="1" LABEL="true"/>
         * <ENUM VALUE="2" LABEL="false"/>
         */
        static public final OID ipv6NetToMediaTable_ipv6NetToMediaEntry_ipv6NetToMediaValid = new OID("1.3.6.1.2.1.55.1.12.1.6");

        /**
         * This plain HashMap is only written during class initialisation. The JVM makes those
         * writes visible to every thread that later uses the class, so concurrent lookupOidName
         * calls need no locking. That holds only while no put happens outside the static
         * initializer.
         */
        private static final HashMap<String, String> nameLookupMap = new HashMap<String, String>();
        static {
            // Runs once, before any lookupOidName call on this class can complete, so lookups
            // never see a partly filled map.
            addMapEntries1();
            
        }
        
        /**
         * The keys repeat the string literals of the OID constants above, so a constant added,
         * removed or renumbered needs the same change here, or its lookup returns null. The values
         * are bare MIB leaf names, not the path-prefixed field names, so "1.3.6.1.2.1.55.1.5.1.2"
         * maps to "ipv6IfDescr", not "ipv6IfTable_ipv6IfEntry_ipv6IfDescr". A repeated key would
         * be overwritten by the later put and lose the earlier name.
         */
        private static void addMapEntries1() {
            // Scalars keep their ".0" instance suffix in the key so they match the constant
            // strings above.
            nameLookupMap.put("1.3.6.1.2.1.55.1.1.0", "ipv6Forwarding");
            nameLookupMap.put("1.3.6.1.2.1.55.1.2.0", "ipv6DefaultHopLimit");
            nameLookupMap.put("1.3.6.1.2.1.55.1.3.0", "ipv6Interfaces");
            nameLookupMap.put("1.3.6.1.2.1.55.1.4.0", "ipv6IfTableLastChange");
            // Table and entry OIDs are mapped too, so a walk result that is exactly the table or
            // entry OID still resolves to a name.
            nameLookupMap.put("1.3.6.1.2.1.55.1.5", "ipv6IfTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1", "ipv6IfEntry");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.1", "ipv6IfIndex");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.2", "ipv6IfDescr");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.3", "ipv6IfLowerLayer");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.4", "ipv6IfEffectiveMtu");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.5", "ipv6IfReasmMaxSize");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.6", "ipv6IfIdentifier");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.7", "ipv6IfIdentifierLength");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.8", "ipv6IfPhysicalAddress");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.9", "ipv6IfAdminStatus");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.10", "ipv6IfOperStatus");
            nameLookupMap.put("1.3.6.1.2.1.55.1.5.1.11", "ipv6IfLastChange");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6", "ipv6IfStatsTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1", "ipv6IfStatsEntry");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.1", "ipv6IfStatsInReceives");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.2", "ipv6IfStatsInHdrErrors");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.3", "ipv6IfStatsInTooBigErrors");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.4", "ipv6IfStatsInNoRoutes");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.5", "ipv6IfStatsInAddrErrors");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.6", "ipv6IfStatsInUnknownProtos");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.7", "ipv6IfStatsInTruncatedPkts");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.8", "ipv6IfStatsInDiscards");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.9", "ipv6IfStatsInDelivers");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.10", "ipv6IfStatsOutForwDatagrams");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.11", "ipv6IfStatsOutRequests");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.12", "ipv6IfStatsOutDiscards");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.13", "ipv6IfStatsOutFragOKs");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.14", "ipv6IfStatsOutFragFails");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.15", "ipv6IfStatsOutFragCreates");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.16", "ipv6IfStatsReasmReqds");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.17", "ipv6IfStatsReasmOKs");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.18", "ipv6IfStatsReasmFails");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.19", "ipv6IfStatsInMcastPkts");
            nameLookupMap.put("1.3.6.1.2.1.55.1.6.1.20", "ipv6IfStatsOutMcastPkts");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7", "ipv6AddrPrefixTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1", "ipv6AddrPrefixEntry");
            // Columns 1 to 6 of ipv6AddrPrefixEntry, in the same order as the constants above.
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.1", "ipv6AddrPrefix");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.2", "ipv6AddrPrefixLength");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.3", "ipv6AddrPrefixOnLinkFlag");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.4", "ipv6AddrPrefixAutonomousFlag");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.5", "ipv6AddrPrefixAdvPreferredLifetime");
            nameLookupMap.put("1.3.6.1.2.1.55.1.7.1.6", "ipv6AddrPrefixAdvValidLifetime");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8", "ipv6AddrTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1", "ipv6AddrEntry");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1.1", "ipv6AddrAddress");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1.2", "ipv6AddrPfxLength");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1.3", "ipv6AddrType");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1.4", "ipv6AddrAnycastFlag");
            nameLookupMap.put("1.3.6.1.2.1.55.1.8.1.5", "ipv6AddrStatus");
            // The two route scalars end in ".0", unlike the route table entries that follow.
            nameLookupMap.put("1.3.6.1.2.1.55.1.9.0", "ipv6RouteNumber");
            nameLookupMap.put("1.3.6.1.2.1.55.1.10.0", "ipv6DiscardedRoutes");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11", "ipv6RouteTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1", "ipv6RouteEntry");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.1", "ipv6RouteDest");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.2", "ipv6RoutePfxLength");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.3", "ipv6RouteIndex");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.4", "ipv6RouteIfIndex");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.5", "ipv6RouteNextHop");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.6", "ipv6RouteType");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.7", "ipv6RouteProtocol");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.8", "ipv6RoutePolicy");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.9", "ipv6RouteAge");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.10", "ipv6RouteNextHopRDI");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.11", "ipv6RouteMetric");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.12", "ipv6RouteWeight");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.13", "ipv6RouteInfo");
            nameLookupMap.put("1.3.6.1.2.1.55.1.11.1.14", "ipv6RouteValid");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12", "ipv6NetToMediaTable");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1", "ipv6NetToMediaEntry");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.1", "ipv6NetToMediaNetAddress");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.2", "ipv6NetToMediaPhysAddress");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.3", "ipv6NetToMediaType");
            // These names keep the "ipv6If" prefix to match the constant field names ending in
            // ipv6IfNetToMediaState and ipv6IfNetToMediaLastUpdated, unlike the other NetToMedia
            // names.
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.4", "ipv6IfNetToMediaState");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.5", "ipv6IfNetToMediaLastUpdated");
            nameLookupMap.put("1.3.6.1.2.1.55.1.12.1.6", "ipv6NetToMediaValid");
        }
        
        /**
         * Matches the exact dotted string only. A table column OID with an instance index
         * appended, such as "1.3.6.1.2.1.55.1.5.1.2.3", returns null rather than "ipv6IfDescr".
         * Scalars are keyed with their ".0" suffix, so "1.3.6.1.2.1.55.1.1" misses while
         * "1.3.6.1.2.1.55.1.1.0" finds "ipv6Forwarding". The input is not normalised, so a leading
         * dot or surrounding spaces also give null, and a null argument returns null.
         */
        public static String lookupOidName(String oidString) {
            // HashMap.get returns null for a missing key and for a null argument.
            return nameLookupMap.get(oidString);
        }
        
        
    }

}
