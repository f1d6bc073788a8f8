/*
 * Collects one SystemDetails per component_details element of an inventory XML as a SAX parser
 * streams it, keeping only components that have a name or address and whose type resolves to
 * something other than SystemType.OTHERS. startElement and endElement keep a stack of open element
 * names, and getCurrentXPath turns that stack into an absolute path that every decision in the
 * three callbacks is keyed on. A cmd element's alias attribute switches on one of the fetch flags,
 * which tells characters how to read the command output that follows, until closing tags clear it
 * again. When component_details closes, endElement settles the system type, runs the switch output
 * through the parser classes and appends the entry to the list returned by getParsedSystemDetails.
 * Text of the dc_version element is compared with the running tool's version at the next closing
 * tag, and a mismatch aborts the parse with UnsupportedVersionException.
 */
package com.soltevo.transition.gui.server.file;

import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.server.parser.TransitionBrocadeParser;
import com.soltevo.transition.gui.server.parser.TransitionCiscoParser;
import com.soltevo.transition.gui.service.VersionServiceImpl;
import com.soltevo.transition.gui.shared.UnsupportedVersionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads the system details out of an Inventory Collect Tool XML for import.
 */
public class ImportInventorySAXHandler extends DefaultHandler {

    /**
     * Attribute of a cmd element whose value names the collected command; every fetch flag set in
     * startElement is chosen from its value.
     */
    private static final String ALIAS = "alias";
    /**
     * An alias with this value sends the command to the fetchWindowsDetail branch instead of the
     * per-type alias loop.
     */
    private static final String WIN32_OPERATING_SYSTEM = "Win32_OperatingSystem";

    /**
     * Names of the open elements, root at the bottom; a closed element's tag stays on top until
     * the next start or end event decides whether to pop it.
     */
    private Stack<String> tags;
    /**
     * Occurrences per local name, starting at 0 for the first one; recreated by startDocument.
     */
    private Map<String, Integer> tagCount;
    /**
     * Local name of the element closed by the latest endElement, or null once any element starts;
     * non-null means the stack still holds that closed tag.
     */
    private String lastClosedTag;

    /**
     * Finished entries, one per accepted component_details element, in document order; only
     * endElement adds to it.
     */
    private final List<SystemDetails> systemDetailsList = new ArrayList<SystemDetails>();

    /**
     * Per-component accumulators: created lazily in characters, attached to systemDetails and set
     * back to null when an accepted component closes.
     */
    private List<String> vserverNames = null;
    private List<String> ciscoFabricNames = null;
    private List<String> brocadeFabricNames = null;

    /**
     * Entry under construction; replaced at each component_details start, so every setter in
     * characters writes to the component currently open.
     */
    private SystemDetails systemDetails;

    /**
     * Raw_data text of the model/version and version commands, concatenated across characters
     * chunks and parsed only when the component closes.
     */
    private StringBuilder ciscoBuilder = null;
    private StringBuilder brocadeBuilder = null;

    /**
     * Set when a cmd carries the WIN32_OPERATING_SYSTEM alias; cleared when an instance or
     * collected_err element closes, so only the first instance's fields are read.
     */
    private boolean fetchWindowsDetail = false;

    /**
     * The vmware, aix and powervm flags are set only when componentType matches, and each one
     * selects which field the following collected_data text fills.
     */
    private boolean fetchVMWarehostnameDetail = false;
    private boolean fetchVMWaremodelDetail = false;

    private boolean fetchAixhostnameDetail = false;
    private boolean fetchAixmodelDetail = false;
    private boolean fetchAixOSnameDetail = false;

    private boolean fetchPowervmhostnameDetail = false;
    private boolean fetchPowervmmodelDetail = false;
    private boolean fetchPowervmOSnameDetail = false;

    /**
     * Text of the latest component_type element; it starts empty and carries over from the
     * previous component until overwritten, so type-specific alias checks apply only when
     * component_type comes before the cmd elements.
     */
    private String componentType = "";

    /**
     * The switch flags are set from the alias whatever componentType is, and all of them are
     * cleared when command_details closes.
     */
    private boolean fetchCiscoSwitchNameDetail = false;
    private boolean fetchCiscoModelAndVersionDetail = false;
    private boolean fetchCiscoFabricsDetail = false;

    private boolean fetchBrocadeVersionDetail = false;
    private boolean fetchBrocadeDetail = false;

    /**
     * Scratch values from characters; vserverName and vsanId keep the last non-blank value so the
     * later sibling (vserver-type, name) can pair with it.
     */
    private String vserverType = null;
    private String vserverName = null;
    private String tempVserverName = null;
    /**
     * Alias values kept from startElement and handed to the matching parser call in endElement.
     */
    private String ciscoCommandForModelAndVersion = null;
    private String brocadeCommandForVersion = null;
    private String vsanId = null;
    private String tempVsanId = null;
    private String fabricName = null;
    private String switchName = null;
    private String switchModel = null;
    private String domainId = null;

    /**
     * Labels used to build the model string and the fabric entries from switchshow output.
     */
    private static final String BROCADE_SWITCH_MODEL = "Brocade Model";
    private static final String BROCADE_DOMAIN_ID = "Brocade Domain ID";
    /**
     * component attribute of the latest component_details that had one; only the value
     * STORAGE_CONTROLLER lets an OTHERS type be promoted to ONTAP.
     */
    private String storageType;

    /**
     * A componentType containing VFILER or CMODE_NODE is never promoted, even on a
     * storage_controller component.
     */
    private static final String STORAGE_CONTROLLER = "storage_controller";
    private static final String VFILER = "vfiler";
    private static final String CMODE_NODE = "cmode-node";

    /**
     * Non-blank dc_version text waiting for the version check, which endElement runs at the next
     * closing tag and then clears.
     */
    private String inventoryXmlVersion;

    // Builds the path of the currently open elements, e.g. "//netapp/nsanity/component_details"
    private String getCurrentXPath() {
        // Stack iterates from bottom to top, so the root comes first; an empty stack yields just
        // "//".
        String str = "//";
        boolean first = true;
        for (String tag : tags) {
            if (first) {
                str += tag;
            } else {
                str += "/" + tag;
            }
            first = false;
        }
        return str;
    }

    @Override
    public void startDocument() throws SAXException {
        // Fresh stack and counter for each parse; the other callbacks dereference them, and a SAX
        // parser calls startDocument before any element event.
        tags = new Stack<String>();
        tagCount = new HashMap<String, Integer>();
    }

    @Override
    public void startElement(final String namespaceURI, final String localName, final String qName, final Attributes atts) throws SAXException {
        boolean isRepeatElement = false;
        // The first occurrence of a name stores 0 and each later one adds 1, e.g. the third cmd
        // element leaves 2.
        if (tagCount.get(localName) == null) {
            tagCount.put(localName, 0);
        } else {
            tagCount.put(localName, 1 + tagCount.get(localName));
        }

        // Trace for <a><b/><b/><c/></a>: after the first </b> the stack is [a,b] and lastClosedTag
        // is b; the second <b> reuses that entry, while <c> pops b and pushes c, giving [a,c].
        if (lastClosedTag != null) {
            if (lastClosedTag.equals(qName)) {
                isRepeatElement = true;
            } else {
                tags.pop();
            }
        }

        // A sibling with the same name as the element just closed keeps the tag already on the stack
        if (!isRepeatElement) {
            tags.push(qName);
        }

        // storageType is only overwritten when the component attribute is present, so an element
        // without it inherits the previous component's value.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details")) {
            systemDetails = new SystemDetails();
            if (atts != null && atts.getValue("component") != null) {
                storageType = atts.getValue("component");
            }
        }

        // A cmd with no alias, or with any alias other than WIN32_OPERATING_SYSTEM, goes through
        // the attribute loop, which stops at the first alias that selects a flag.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/cmd")) {
            if (atts == null || atts.getValue(ALIAS) == null || !WIN32_OPERATING_SYSTEM.equals(atts.getValue(ALIAS))) {
                for (int i = 0; i < atts.getLength(); i++) {

                    // Type-specific checks run before the switch checks, so on a vmware component
                    // an alias such as uname -n breaks out before reaching them.
                    if (componentType.equalsIgnoreCase("vmware")) {
                        if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("uname -n")) {
                            fetchVMWarehostnameDetail = true;
                            break;
                        } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("vmware -v")) {
                            fetchVMWaremodelDetail = true;
                            break;
                        }
                    }

                    if (componentType.equalsIgnoreCase("aix")) {
                        // hostname sets its flag without a break, so scanning goes on to the next
                        // attribute; none of the switch aliases below can match the same value.
                        if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("hostname")) {
                            fetchAixhostnameDetail = true;
                        }
                        if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("oslevel")) {
                            fetchAixOSnameDetail = true;
                            break;
                        } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("uname -M")) {
                            fetchAixmodelDetail = true;
                            break;
                        }
                    }

                    if (componentType.equalsIgnoreCase("powervm")) {
                        if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("hostname")) {
                            fetchPowervmhostnameDetail = true;
                        }
                        if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("ioslevel")) {
                            fetchPowervmOSnameDetail = true;
                            break;
                        } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("uname -M")) {
                            fetchPowervmmodelDetail = true;
                            break;
                        }
                    }

                    // These aliases are matched for any componentType; the alias text itself is
                    // kept for show version and version because the parser calls in endElement
                    // take it as an argument.
                    if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("show version")) {
                        fetchCiscoModelAndVersionDetail = true;
                        ciscoCommandForModelAndVersion = atts.getValue(i);
                        break;
                    } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("show switchname")) {
                        fetchCiscoSwitchNameDetail = true;
                        break;
                    } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("show vsan")) {
                        fetchCiscoFabricsDetail = true;
                        break;
                    } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("version")) {
                        fetchBrocadeVersionDetail = true;
                        brocadeCommandForVersion = atts.getValue(i);
                        break;
                    } else if (atts.getLocalName(i).equals("alias") && atts.getValue(i).equals("switchshow")) {
                        fetchBrocadeDetail = true;
                        break;
                    }
                }
            } else {
                // The WIN32_OPERATING_SYSTEM alias skips the attribute scan entirely.
                fetchWindowsDetail = true;
            }
        }

        // Any start event clears lastClosedTag, so the next endElement knows the element it closes
        // is the top of the stack and must not pop.
        lastClosedTag = null;
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        // Runs at the first closing tag after dc_version text was captured, normally dc_version's
        // own end tag; clearing the field afterwards makes it run once per captured value.
        if (this.inventoryXmlVersion != null) {
            String parsedInventoryXmlVersion = parseAndGetImportedInventoryVersion(this.inventoryXmlVersion);
            if (parsedInventoryXmlVersion != null) {
                // Exact string match: e.g. inventory version 3.2 against tool version 3.3 throws,
                // and the exception leaves the SAX parse with the formatted message.
                String sevenModeTransitionToolVersion = new VersionServiceImpl().getVersion().getVersion();
                if (!StringUtils.equals(parsedInventoryXmlVersion, sevenModeTransitionToolVersion)) {
                    String errorMessage = "The provided inventory is collected using the Inventory Collect Tool %s. This inventory is not supported for performing assessment with 7-Mode Transition Tool %s. Collect the inventory using the Inventory Collect Tool version '%s' and import it again to perform the assessment.";
                    errorMessage = String.format(errorMessage, parsedInventoryXmlVersion, sevenModeTransitionToolVersion, sevenModeTransitionToolVersion);
                    throw new UnsupportedVersionException(errorMessage);
                }

            }
            this.inventoryXmlVersion = null;
        }
        // Pop only when a child closed just before; with lastClosedTag null the closing element is
        // itself the top, so after this step getCurrentXPath is the path of the element being
        // closed.
        if (lastClosedTag != null) {
            tags.pop();
        }

        // Reading the Windows fields ends with the first instance or collected_err element that
        // closes.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance") || getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_err")) {
            fetchWindowsDetail = false;
        }

        // Closing command_details ends the command: the fetch flags go false so the next cmd
        // starts clean, but the vmware, aix and powervm groups are cleared only while
        // componentType still names that group.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details")) {

            if (componentType.equalsIgnoreCase("vmware")) {
                fetchVMWarehostnameDetail = false;
                fetchVMWaremodelDetail = false;
            }

            if (componentType.equalsIgnoreCase("aix")) {
                fetchAixhostnameDetail = false;
                fetchAixmodelDetail = false;
                fetchAixOSnameDetail = false;
            }

            if (componentType.equalsIgnoreCase("powervm")) {
                fetchPowervmhostnameDetail = false;
                fetchPowervmmodelDetail = false;
                fetchPowervmOSnameDetail = false;
            }

            fetchCiscoModelAndVersionDetail = false;
            fetchCiscoSwitchNameDetail = false;
            fetchCiscoFabricsDetail = false;

            fetchBrocadeVersionDetail = false;
            fetchBrocadeDetail = false;

        }

        // A component is kept only if name or address text was seen; otherwise its entry is
        // dropped and the accumulators are left as they are.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details") && (systemDetails.getSystemName() != null || systemDetails.getSystemAddress() != null)) {

            // getSystemType maps componentType; an OTHERS result is promoted only for storage
            // controllers whose componentType is exactly ontap7 (SEVEN_MODE) or
            // ontap-cmode-cluster (C_MODE).
            SystemType aptSystemType = com.soltevo.transition.common.shared.SystemType.getSystemType(componentType);
            OnTapSystemType onTapSystemType = null;

            if (aptSystemType == SystemType.OTHERS) {
                if (storageType != null && storageType.equals(STORAGE_CONTROLLER)) {
                    if (componentType != null && !componentType.contains(VFILER) && !componentType.contains(CMODE_NODE)) {
                        if (componentType.equals("ontap7")) {
                            aptSystemType = SystemType.ONTAP;
                            onTapSystemType = OnTapSystemType.SEVEN_MODE;
                        } else if (componentType.equals("ontap-cmode-cluster")) {
                            aptSystemType = SystemType.ONTAP;
                            onTapSystemType = OnTapSystemType.C_MODE;
                        }
                    }
                }
            }

            systemDetails.setSystemType(aptSystemType);
            systemDetails.setOnTapSystemType(onTapSystemType); // can be null

            // Only non-OTHERS components are stamped IMPORTED and ADD and stored; an OTHERS entry
            // is not added to the list.
            if (aptSystemType != SystemType.OTHERS) {

                systemDetails.setSystemStatus(SystemStatus.IMPORTED);

                if (OnTapSystemType.SEVEN_MODE == onTapSystemType) {

                    // Both ONTAP kinds keep only the text before the first colon: "8.2.1: built"
                    // becomes "8.2.1", and a version with no colon is kept whole.
                    String sevenModeVersion = systemDetails.getSystemVersion();
                    if (sevenModeVersion != null) {
                        String tokens[] = sevenModeVersion.split(":");
                        if (tokens != null && tokens.length > 0) {
                            systemDetails.setSystemVersion(tokens[0]);
                        }
                    }

                } else if (OnTapSystemType.C_MODE == onTapSystemType) {

                    String cdotVersion = systemDetails.getSystemVersion();
                    if (cdotVersion != null) {
                        String tokens[] = cdotVersion.split(":");
                        if (tokens != null && tokens.length > 0) {
                            systemDetails.setSystemVersion(tokens[0]);
                        }
                    }
                    // Data vservers gathered from the vserver-info blocks; null when none had type
                    // data.
                    systemDetails.setVserverNames(vserverNames);

                } else if (SystemType.CISCO == systemDetails.getSystemType()) {
                    if (ciscoBuilder != null) {
                        String ciscoBuilderAsString = ciscoBuilder.toString().trim();
                        if (ciscoBuilderAsString != null && ciscoBuilderAsString.length() > 0) {
                            // Output is parsed with the alias recorded in startElement; the
                            // parser's first element becomes the model and the second the version.
                            List<String> ciscoCommandOutputParsedList = TransitionCiscoParser.parse(ciscoCommandForModelAndVersion, ciscoBuilderAsString);
                            if (ciscoCommandOutputParsedList != null && ciscoCommandOutputParsedList.size() > 0) {
                                systemDetails.setSystemModel(ciscoCommandOutputParsedList.get(0));
                                systemDetails.setSystemVersion(ciscoCommandOutputParsedList.get(1));
                            }
                        }
                    }
                    // Fabric names are attached only when at least one was collected, leaving the
                    // entry's own value otherwise.
                    if (ciscoFabricNames != null && ciscoFabricNames.size() > 0) {
                        systemDetails.setFabricNames(ciscoFabricNames);
                    }
                } else if (SystemType.BROCADE == systemDetails.getSystemType()) {
                    if (brocadeBuilder != null) {
                        String brocadeBuilderAsString = brocadeBuilder.toString().trim();
                        if (brocadeBuilderAsString != null && brocadeBuilderAsString.length() > 0) {
                            // Here the parser's first element is taken as the version; the model
                            // comes from the switchshow type text.
                            List<String> brocadeCommandOutputParsedList = TransitionBrocadeParser.parse(brocadeCommandForVersion, brocadeBuilderAsString);
                            if (brocadeCommandOutputParsedList != null && brocadeCommandOutputParsedList.size() > 0) {
                                systemDetails.setSystemVersion(brocadeCommandOutputParsedList.get(0));
                            }
                        }
                    }
                    if (brocadeFabricNames != null && brocadeFabricNames.size() > 0) {
                        systemDetails.setFabricNames(brocadeFabricNames);
                    }

                }
                systemDetails.setSystemAction(SystemAction.ADD);
                systemDetailsList.add(systemDetails);

                // Reset so the next component starts with empty accumulators; componentType,
                // storageType and the other scalar fields are not reset here.
                vserverNames = null;
                ciscoFabricNames = null;
                brocadeFabricNames = null;
                ciscoBuilder = null;
                brocadeBuilder = null;
            }
        }
        // Recorded so the next event knows this element's tag is still on the stack.
        lastClosedTag = localName;
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) throws SAXException {
        // SAX may deliver one text node in several chunks and each branch handles a chunk on its
        // own: setters keep the last non-blank chunk, raw_data chunks are concatenated. Because a
        // closed tag stays on the stack, whitespace after an end tag is matched against the closed
        // element's path, which the blank checks filter out.
        if (getCurrentXPath().equals("//netapp/nsanity/dc_details/dc_version")) {
            String version = new String(ch, start, length);
            if (version != null && !version.trim().isEmpty()) {
                this.inventoryXmlVersion = version;
            }
        }

        // Fixed paths are tested first and the fetch flags only afterwards, in order, so a chunk
        // is handled by at most one branch.
        if (getCurrentXPath().equals("//netapp/nsanity/component_details/component_type")) {
            String systemType = new String(ch, start, length);
            if (systemType != null && !systemType.trim().isEmpty()) {
                componentType = systemType;

            }
        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/component_name")) {
            String systemAddress = new String(ch, start, length);
            if (systemAddress != null && !systemAddress.trim().isEmpty()) {
                systemDetails.setSystemAddress(systemAddress);
            }

        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/system-info/system-name")) {
            String systemName = new String(ch, start, length);
            if (systemName != null && !systemName.trim().isEmpty()) {
                systemDetails.setSystemName(systemName);
            }

        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/system-info/partner-system-name")) {
            String partnerSystemName = new String(ch, start, length);
            if (partnerSystemName != null && !partnerSystemName.trim().isEmpty()) {
                systemDetails.setPartnerSystemName(partnerSystemName);
            }

        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/system-info/system-model")) {
            String systemModel = new String(ch, start, length);
            if (systemModel != null && !systemModel.trim().isEmpty()) {
                systemDetails.setSystemModel(systemModel);
            }
        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/version")) {
            String systemVersion = new String(ch, start, length);
            if (systemVersion != null && !systemVersion.trim().isEmpty()) {
                systemDetails.setSystemVersion(systemVersion);
            }
        }

        else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/attributes/cluster-identity-info/cluster-name")) {
            // For a cluster, cluster-name fills the same system name field that system-name fills
            // for a controller.
            String clusterName = new String(ch, start, length);
            if (clusterName != null && !clusterName.trim().isEmpty()) {
                systemDetails.setSystemName(clusterName);
            }

        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/attributes-list/vserver-info/vserver-name")) {
            // vserverName keeps the last non-blank name, so the vserver-type that follows it in
            // the same vserver-info is paired with that name.
            tempVserverName = new String(ch, start, length);
            if (tempVserverName != null && !tempVserverName.trim().isEmpty()) {
                vserverName = tempVserverName;
            }
        }

        else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/results/attributes-list/vserver-info/vserver-type")) {
            vserverType = new String(ch, start, length);
            // Only vserver-type text exactly equal to data adds the paired name; any other value
            // is skipped.
            if (vserverType != null && !vserverType.trim().isEmpty() && vserverType.equals("data")) {
                if (vserverNames == null) {
                    vserverNames = new ArrayList<String>();
                }
                vserverNames.add(vserverName);
            }
        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/hostname")) {
            // These command_out paths apply to every component type and are tested before any
            // fetch flag.
            String systemName = new String(ch, start, length);
            if (systemName != null && !systemName.trim().isEmpty()) {
                systemDetails.setSystemName(systemName);
            }
        }

        else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/Release")) {
            String systemVersion = new String(ch, start, length);
            if (systemVersion != null && !systemVersion.trim().isEmpty()) {
                systemDetails.setSystemVersion(systemVersion);
            }
        }

        else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/Description")) {
            String systemModel = new String(ch, start, length);
            if (systemModel != null && !systemModel.trim().isEmpty()) {
                systemDetails.setSystemModel(systemModel);
            }
        }

        else if (fetchWindowsDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance/CSName")) {
                String systemName = new String(ch, start, length);
                if (systemName != null && !systemName.trim().isEmpty()) {
                    systemDetails.setSystemName(systemName);
                }
            }

            else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance/Caption")) {
                String systemModel = new String(ch, start, length);
                if (systemModel != null && !systemModel.trim().isEmpty()) {
                    systemDetails.setSystemModel(systemModel);
                }
            }

            else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance/Version")) {
                String systemVersion = new String(ch, start, length);
                if (systemVersion != null && !systemVersion.trim().isEmpty()) {
                    systemDetails.setSystemVersion(systemVersion);
                }
            }

            else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_err")) {
                // Error text is stored without a blank check, so each chunk, whitespace included,
                // replaces the previous description.
                String errorDescription = new String(ch, start, length);
                systemDetails.setErrorDescription(errorDescription);
            }
        } else if (fetchVMWarehostnameDetail) {
            // The flagged command's whole output is the text of collected_data, taken directly as
            // the name.
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemName = new String(ch, start, length);
                if (systemName != null && !systemName.trim().isEmpty()) {
                    systemDetails.setSystemName(systemName);
                }
            }
        } else if (fetchVMWaremodelDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemHostVersion = new String(ch, start, length);
                if (systemHostVersion != null && !systemHostVersion.trim().isEmpty()) {
                    // Splits on runs of spaces: "Alpha Beta 6.0.0 build-1" gives model "Alpha
                    // Beta" and version "6.0.0"; a single token sets only the model, and tokens
                    // after the third are ignored.
                    String delims = "[ ]+";
                    String tokens[] = systemHostVersion.split(delims);
                    if (tokens != null && tokens.length == 1) {
                        systemDetails.setSystemModel(tokens[0]);
                    } else if (tokens != null && tokens.length == 2) {
                        systemDetails.setSystemModel(tokens[0] + " " + tokens[1]);
                    } else if (tokens != null && tokens.length > 2) {
                        systemDetails.setSystemModel(tokens[0] + " " + tokens[1]);
                        systemDetails.setSystemVersion(tokens[2]);
                    }
                }
            }

        } else if (fetchAixhostnameDetail) {
            // For aix and powervm the hostname, OS level (oslevel or ioslevel) and model each come
            // from collected_data text while their flag is set.
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemName = new String(ch, start, length);
                if (systemName != null && !systemName.trim().isEmpty()) {
                    systemDetails.setSystemName(systemName);
                }
            }
        } else if (fetchAixOSnameDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemVersion = new String(ch, start, length);
                if (systemVersion != null && !systemVersion.trim().isEmpty()) {
                    systemDetails.setSystemVersion(systemVersion);
                }
            }
        } else if (fetchAixmodelDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemModel = new String(ch, start, length);
                if (systemModel != null && !systemModel.trim().isEmpty()) {
                    systemDetails.setSystemModel(systemModel);
                }
            }
        }

        else if (fetchPowervmhostnameDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemName = new String(ch, start, length);
                if (systemName != null && !systemName.trim().isEmpty()) {
                    systemDetails.setSystemName(systemName);
                }
            }
        } else if (fetchPowervmOSnameDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemVersion = new String(ch, start, length);
                if (systemVersion != null && !systemVersion.trim().isEmpty()) {
                    systemDetails.setSystemVersion(systemVersion);
                }
            }
        } else if (fetchPowervmmodelDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                String systemModel = new String(ch, start, length);
                if (systemModel != null && !systemModel.trim().isEmpty()) {
                    systemDetails.setSystemModel(systemModel);
                }
            }
        }

        else if (fetchCiscoSwitchNameDetail) {
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data")) {
                // The switchname command's output becomes the system name.
                String switchName = new String(ch, start, length);
                if (switchName != null && !switchName.trim().isEmpty()) {
                    systemDetails.setSystemName(switchName);
                }
            }
        }

        else if (fetchCiscoModelAndVersionDetail) {
            // Raw output is collected here and parsed once the component element closes
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/raw_data")) {
                if (ciscoBuilder == null) {
                    ciscoBuilder = new StringBuilder();
                }
                // Chunks are appended in order so a text node split by the parser is rebuilt
                // before endElement trims and parses it.
                for (int i = start; i < (start + length); i++) {
                    ciscoBuilder.append(ch[i]);
                }
            }
        } else if (fetchCiscoFabricsDetail) {
            // vsan_id must come before name within an instance: each name is labelled with the
            // most recent non-blank vsan_id, e.g. name fab1 after id 10 gives an entry for fab1
            // carrying VSAN ID 10.
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance/vsan_id")) {
                tempVsanId = new String(ch, start, length);
                if (tempVsanId != null && !tempVsanId.trim().isEmpty()) {
                    vsanId = tempVsanId;
                }
            } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/instance/name")) {
                fabricName = new String(ch, start, length);

                // The list is created even for a blank name, so a component can end with an empty
                // list, which endElement then does not attach.
                if (ciscoFabricNames == null) {
                    ciscoFabricNames = new ArrayList<String>();
                }
                if (fabricName != null && !fabricName.trim().isEmpty()) {
                    ciscoFabricNames.add(fabricName + " (Cisco VSAN ID: " + vsanId + ")");
                }
            }

        } else if (fetchBrocadeDetail) {

            // switchshow output supplies name, model and domain; each non-blank domain adds one
            // fabric entry, e.g. domain 5 gives BROCADE_DOMAIN_ID followed by ": 5".
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/name")) {
                switchName = new String(ch, start, length);
                if (switchName != null && !switchName.trim().isEmpty()) {
                    systemDetails.setSystemName(switchName);
                }
            } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/type")) {
                switchModel = new String(ch, start, length);
                if (switchModel != null && !switchModel.trim().isEmpty()) {
                    // The type text is wrapped as BROCADE_SWITCH_MODEL followed by the value in
                    // parentheses.
                    systemDetails.setSystemModel(BROCADE_SWITCH_MODEL + " (" + switchModel + ")");
                }
            } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/domain")) {
                domainId = new String(ch, start, length);
                if (brocadeFabricNames == null) {
                    brocadeFabricNames = new ArrayList<String>();
                }
                if (domainId != null && !domainId.trim().isEmpty()) {
                    brocadeFabricNames.add(BROCADE_DOMAIN_ID + ": " + domainId);
                }
            }
        }

        else if (fetchBrocadeVersionDetail) {
            // Same chunk concatenation as ciscoBuilder, parsed with brocadeCommandForVersion when
            // the component closes.
            if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/collected_data/command_out/raw_data")) {
                if (brocadeBuilder == null) {
                    brocadeBuilder = new StringBuilder();
                }
                for (int i = start; i < (start + length); i++) {
                    brocadeBuilder.append(ch[i]);
                }
            }
        } else if (getCurrentXPath().equals("//netapp/nsanity/component_details/command_details/cmd")) {
            String accessError = new String(ch, start, length);
            if (!StringUtils.isEmpty(accessError) && "access".equalsIgnoreCase(accessError)) {
                systemDetails.setErrorDescription(systemDetails.getSystemAddress());
            }
        }

    }

    @Override
    public void endDocument() {
    }

    /**
     * Returns the handler's own list rather than a copy; it keeps growing if the same handler
     * parses another document.
     */
    public List<SystemDetails> getParsedSystemDetails() {
        return systemDetailsList;
    }

    @Override
    public void error(final SAXParseException e) throws SAXException {
        throw e;
    }

    /**
     * Cuts dc_version text at the first colon, then at the first underscore, then takes what
     * follows "Tool ": "Inventory Collect Tool 3.3_b12:x" gives "3.3". Text without "Tool " makes
     * the [1] index throw ArrayIndexOutOfBoundsException, and null input returns null.
     */
    public String parseAndGetImportedInventoryVersion(String dcVersion) {
        String importedInventoryVersion = null;
        if (dcVersion != null) {
            importedInventoryVersion = dcVersion.split(":")[0].split("_")[0].split("Tool ")[1].trim();
        }
        return importedInventoryVersion;
    }
}
