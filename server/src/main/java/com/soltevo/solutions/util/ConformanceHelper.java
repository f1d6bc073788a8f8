/*
 * Turns a conformance request's raw JSON data set into a ConformanceData model of hosts, adaptors,
 * adaptor configurations and switches, validating each field on the way. buildConformanceData
 * picks a builder by vendor, and the builder walks the nested maps level by level, reading each
 * field through getMapValue. The first missing or invalid value stops the whole build with an
 * InvalidInputException that names the failing field's path. The limit on configurations per
 * request comes from server.properties through Util, with a built-in default when the property is
 * absent.
 */
package com.soltevo.solutions.util;

import com.soltevo.solutions.common.Adaptor;
import com.soltevo.solutions.common.AdaptorConfig;
import com.soltevo.solutions.common.Component;
import com.soltevo.solutions.common.ConformanceData;
import com.soltevo.solutions.common.Host;
import com.soltevo.solutions.common.InterconnectSwitch;
import com.soltevo.solutions.common.MdsSwitch;
import com.soltevo.solutions.common.NexusSwitch;
import com.soltevo.solutions.common.Protocol;
import com.soltevo.solutions.common.Vendor;
import com.soltevo.solutions.common.exception.InvalidInputException;
import com.soltevo.solutions.rest.data.ConformanceRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to help with conformance data
 */
public class ConformanceHelper {

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceHelper.class);

    /**
     * Default cap on configurations in one request, used when the imt.max.configurations server
     * property is not set.
     */
    private static final Long MAX_CONFIGURATIONS = 25L;

    public static final String IMT_MAX_CONFIGURATIONS_SUPPORTED_TAG = "imt.max.configurations";

    private ConformanceHelper() {}

    /**
     * Reads the properties file on every call, so a changed value applies to the next request. A
     * non-numeric value makes Long.valueOf throw NumberFormatException.
     */
    public static Long getMaxConfigurationSupported() {
        String maxConfigSupported = Util.getServerProperty(IMT_MAX_CONFIGURATIONS_SUPPORTED_TAG);
        return (maxConfigSupported != null) ? Long.valueOf(maxConfigSupported) : MAX_CONFIGURATIONS;
    }

    public static ConformanceData buildConformanceData(ConformanceRequest conformanceRequest) throws InvalidInputException {
        Vendor vendor = Vendor.getByName(conformanceRequest.getVendor());
        // NETAPP and CISCO both use the same Cisco-shaped builder; every other vendor value falls
        // to the rejection below.
        switch (vendor) {
            case NETAPP:
            case CISCO:
                return buildCiscoConformanceData(conformanceRequest);
            default:
                LOG.error("No Vendor builder for {}", conformanceRequest.getVendor());
                throw new InvalidInputException("Invalid vendor: [" + Vendor.CISCO.getValue() + ", " +
                        Vendor.LENOVO.getValue() + ", " + Vendor.IBM.getValue() + "]", "vendor");
        }
    }

    private static ConformanceData buildCiscoConformanceData(ConformanceRequest conformanceRequest) throws InvalidInputException {
        ConformanceData conformanceData = new ConformanceData();
        JSONArray configurations = conformanceRequest.getDataSet();
        conformanceData.setVendor(Vendor.getByName(conformanceRequest.getVendor()));
        conformanceData.setName(conformanceRequest.getName());

        // keep track of original data set
        conformanceData.setOriginalDataSet(configurations);

        // The vendor, name and original data set are already stored at this point, but a missing
        // data set still rejects the whole request.
        if (configurations == null) {
            throw new InvalidInputException("Cisco data must contain configuration information", "configurations");
        }

        // check that the maximum number of combinations is not exceeded.
        if (configurations.size() > getMaxConfigurationSupported()) {
            // With the default limit of 25, a data set of 26 entries is rejected and one of 25 is
            // accepted. The property is read a second time to build this message.
            throw new InvalidInputException("Maximum number of configurations supported is " +
                    getMaxConfigurationSupported(), "configurations[]");
        }

        for (int i = 0; i < configurations.size(); i++) {
            // Each data set entry must be a map of field names to values; any other element type
            // fails this cast with ClassCastException.
            LinkedHashMap<String, Object> config =
                    (LinkedHashMap<String, Object>)configurations.get(i);

            // One Host is built per configuration entry, and its name, os_version and platform are
            // all required.
            Host host = new Host();
            host.setName(getMapValue("name", "host.name", config, String.class, true));
            host.setOsVersion(new Component(
                    getMapValue("os_version", "os_version", config, String.class, true)));
            host.setPlatform(new Component(
                    getMapValue("platform", "platform", config, String.class, true)));

            // Adaptors are mandatory, and a missing or empty list is rejected just below.
            ArrayList<LinkedHashMap<String, Object>> adaptors = (ArrayList)config.get("adaptors");

            if (adaptors == null || adaptors.isEmpty()) {
                throw new InvalidInputException("Cisco data must contain adaptor information", "adaptors");
            }

            for (int j = 0; j < adaptors.size(); j++) {
                LinkedHashMap<String, Object> adaptorEntry = adaptors.get(j);

                Adaptor adaptor = new Adaptor();
                adaptor.setModel(new Component(
                        getMapValue("model", "adaptors[].model", adaptorEntry, String.class, true)));

                // Every adaptor needs at least one configuration; each one contributes a protocol,
                // driver status, ONTAP OS list and optional switches.
                ArrayList<LinkedHashMap<String, Object>> adaptorConfigs =
                        (ArrayList)adaptorEntry.get("configurations");

                if (adaptorConfigs == null || adaptorConfigs.isEmpty()) {
                    throw new InvalidInputException("Cisco data must contain adaptor configuration information", "adaptors.configurations");
                }

                // Protocol and ONTAP OS values go both on this adaptor configuration and on the
                // enclosing host, so the host gathers them across all its adaptors.
                for (LinkedHashMap<String, Object> adaptorConfigEntry : adaptorConfigs) {
                    AdaptorConfig adaptorConfig = new AdaptorConfig();

                    String inProtocol = getMapValue("protocol",
                            "adaptors[].configurations[].protocol", adaptorConfigEntry,String.class, true);

                    Protocol protocol = Protocol.getByName(inProtocol);

                    // Names that Protocol.getByName does not recognise come back as NOT_MAPPED and
                    // are rejected, quoting the received text.
                    if (protocol.equals(Protocol.NOT_MAPPED)) {
                        throw new InvalidInputException("Invalid protocol, expected: [FC, ISCSI, FCOE, NVMe/FC, NVMe/RoCE, NVMe/TCP], received:" + inProtocol,
                                "adaptors[].configurations[].protocol");
                    }
                    adaptorConfig.setProtocol(new Component(protocol.getValue()));
                    host.addProtocol(protocol);

                    adaptorConfig.setDriverOk(new Component(
                            getMapValue("firmware_driver_ok", "adaptors[].configurations[].firmware_driver_ok",
                                    adaptorConfigEntry, String.class, true)));

                    ArrayList<String> ontapOss =
                            (ArrayList)adaptorConfigEntry.get("ontap_oss");

                    // ontap_oss must be present, but an empty list passes and adds nothing.
                    if (ontapOss == null) {
                        throw new InvalidInputException("Cisco host adaptor configuration data must contain " +
                                "ontap_oss information", "ontap_oss");
                    }

                    for (String ontapOs : ontapOss) {
                        // The comparison ignores case, so "Unknown" and "UNKNOWN" are rejected as
                        // well.
                        if (ontapOs.equalsIgnoreCase("unknown")) {
                            throw new InvalidInputException("ontap_os cannot be \"unknown\"",
                                    "ontap_oss");
                        }
                        adaptorConfig.addOntapOs(ontapOs);
                        host.addOntapOs(ontapOs);
                    }

                    ArrayList<LinkedHashMap<String, Object>> switches =
                            (ArrayList)adaptorConfigEntry.get("switches");

                    // Switches are optional per adaptor configuration. When present, every entry
                    // needs a type of exactly "nexus" or "mds", compared with case, plus a
                    // required model and firmware.
                    if (switches != null) {
                        for (LinkedHashMap<String, Object> switchEntry : switches) {

                            // get type
                            String type = (String) switchEntry.get("type");

                            if (type == null) {
                                throw new InvalidInputException("switch type not specified in switch entry: " +
                                        switchEntry.toString(), "switches[].type");
                            }

                            if (type.equals("nexus")) {
                                NexusSwitch nexusSwitch = new NexusSwitch();
                                nexusSwitch.setModel(new Component(getMapValue("model",
                                        "adaptors[].configurations[].switches[].model",
                                        switchEntry, String.class, true)));
                                nexusSwitch.setFirmware(new Component(getMapValue("firmware",
                                        "adaptors[].configurations[].switches[].firmware",
                                        switchEntry, String.class, true)));
                                adaptorConfig.addNexusSwitch(nexusSwitch);
                            } else if (type.equals("mds")) {
                                MdsSwitch mdsSwitch = new MdsSwitch();
                                mdsSwitch.setModel(new Component(getMapValue("model",
                                        "adaptors[].configurations[].switches[].model",
                                        switchEntry, String.class, true)));
                                mdsSwitch.setFirmware(new Component(getMapValue("firmware",
                                        "adaptors[].configurations[].switches[].firmware",
                                        switchEntry, String.class, true)));
                                adaptorConfig.addMdsSwitch(mdsSwitch);
                            } else {
                                throw new InvalidInputException("switch type unknown, valid types [nexus, mds]: " +
                                        switchEntry.toString(), "switches[].type");
                            }
                        }
                    }
                    adaptor.addAdaptorConfig(adaptorConfig);
                }
                host.addAdaptor(adaptor);
            }

            // Each configuration also carries one switch object, which describes the fabric
            // interconnect for the host.
            LinkedHashMap<String, Object> ucsSwitch =
                    (LinkedHashMap)config.get("switch");

            String type = (String)ucsSwitch.get("type");
            if (type == null) {
                throw new InvalidInputException("switch type not specified in switch entry: " +
                        ucsSwitch.toString(), "switch.type");
            }

            // Only the exact value "fabric_interconnect" is accepted here, unlike the nexus and
            // mds types allowed per adaptor configuration.
            if (!type.equals("fabric_interconnect")) {
                throw new InvalidInputException("only switch type allowed is 'fabric_interconnect' in switch entry: " +
                        ucsSwitch.toString(), "switch.type");
            }

            InterconnectSwitch interconnectSwitch = new InterconnectSwitch();
            interconnectSwitch.setModel(new Component(getMapValue("model",
                    "switch.model", ucsSwitch, String.class, true)));
            interconnectSwitch.setFirmware(new Component(getMapValue("firmware",
                    "switch.firmware", ucsSwitch, String.class, true)));
            // Mode is the one optional field in this builder: passing false lets a missing mode
            // through as null.
            interconnectSwitch.setMode(new Component(getMapValue("mode",
                    "switch.mode", ucsSwitch, String.class, false)));

            host.setUcsSwitch(interconnectSwitch);

            LOG.info("Host: {}", host.toString());

            // Hosts are added in data set order, one per configuration entry.
            conformanceData.addHost(host);
        }
        return conformanceData;
    }

    /**
     * Looks up tag in the map and casts it to type. The cast passes null through, so required
     * alone decides whether absence is an error, and tagTree is the path reported. For example, an
     * adaptor without a model gives "Required parameter: model not in input" with path
     * "adaptors[].model". A value of the wrong type, such as a number where String is expected,
     * throws ClassCastException instead of InvalidInputException.
     */
    private static <T> T getMapValue(String tag, String tagTree, Map<String, Object> map,
                                     Class<T> type, Boolean required) throws InvalidInputException {
        T returnValue = type.cast(map.get(tag));
        if (returnValue == null && required) {
            throw new InvalidInputException("Required parameter: " + tag + " not in input", tagTree);
        }
        return returnValue;
    }
}
