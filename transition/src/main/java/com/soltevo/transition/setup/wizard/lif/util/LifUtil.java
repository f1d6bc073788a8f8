package com.soltevo.transition.setup.wizard.lif.util;

import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.lif.MsgKey;
import com.soltevo.transition.setup.wizard.util.CModeLIF;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the wizard's LIF blocks share: the IP addresses the user has selected, the LIFs of the
 * session, the LIFs of the cluster and of the 7-Mode system, and the placement of a LIF (the ports
 * of each node that already serve its subnet).
 */
public final class LifUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(LifUtil.class);

    private static final WizardContext CONTEXT = WizardContext.getContext();

    /** The IP addresses selected and not handled yet. */
    private static final List<String> USER_SELECTED_IP_ADDRESS_LIST = new ArrayList<String>();

    /** The LIFs whose home node and port could not be placed, to be set in the LIF menu. */
    private static final List<CModeLIF> AUTO_PLACEMENT_ENTRIES = new ArrayList<CModeLIF>();

    /** The placement of each address and netmask asked: node to the ports serving its subnet. */
    private static final Map<String, Map<String, List<String>>> PLACEMENT_CACHE = new HashMap<String, Map<String, List<String>>>();

    private LifUtil() {
    }

    public static List<String> getUserSelectedIPAddressList() {
        return USER_SELECTED_IP_ADDRESS_LIST;
    }

    /** @return the addresses of an answer, separated by commas or blanks */
    public static List<String> splitIPAddresses(final String answer) {
        return Arrays.asList(StringUtils.split(answer, ", "));
    }

    /** Makes the addresses of the answer the selection. */
    public static void selectIPAddresses(final String answer) {
        USER_SELECTED_IP_ADDRESS_LIST.clear();
        USER_SELECTED_IP_ADDRESS_LIST.addAll(splitIPAddresses(answer));
    }

    public static List<CModeLIF> getAutoPlacementEntries() {
        return AUTO_PLACEMENT_ENTRIES;
    }

    /** @return the addresses of the LIFs of the session, then of those waiting to be placed */
    public static List<String> getLifAddresses() {
        final List<String> addresses = new ArrayList<String>();
        for (final ClusterModeLifInformation lif : getLifListFromSession()) {
            addresses.add(lif.getIpAddress());
        }
        for (final CModeLIF lif : AUTO_PLACEMENT_ENTRIES) {
            addresses.add(lif.getIpAddress());
        }
        return addresses;
    }

    /** Takes the LIF of the address out of the session and out of those waiting to be placed. */
    public static void removeLif(final String ipAddress) {
        getLifListFromSession().removeIf(lif -> ipAddress.equals(lif.getIpAddress()));
        AUTO_PLACEMENT_ENTRIES.removeIf(lif -> ipAddress.equals(lif.getIpAddress()));
    }

    /** @return the SVM of the session on the cluster */
    public static String getVserverName() {
        return CONTEXT.getInfoCMode().getVserver();
    }

    /** @return the LIFs the session moves */
    public static List<ClusterModeLifInformation> getLifListFromSession() {
        return CONTEXT.getStoreInfoLIF().getSessionLifsList();
    }

    /**
     * @return the addresses of the 7-Mode system's interfaces (aliases included); none when it
     *         cannot be asked
     */
    public static Set<String> get7ModeIPAddresses() {
        try {
            return new TreeSet<String>(CommonVerificationUtils.configuredAddresses(new OnTapScon7ModeOps(CONTEXT
                    .get7ModeZapiRunner())));
        } catch (final TransitionException e) {
            LOGGER.error("Could not read the interfaces of the 7-Mode system", e);
            return Collections.<String>emptySet();
        }
    }

    public static boolean doesIPExistsOn7ModeFiler(final String ipAddress) {
        return get7ModeIPAddresses().contains(ipAddress);
    }

    /**
     * @return the LIFs of the session's SVM on the cluster, by address; none when the cluster
     *         cannot be asked
     */
    public static Map<String, NetInterfaceInfo> getClusterLifDetails() {
        final Map<String, NetInterfaceInfo> lifs = new LinkedHashMap<String, NetInterfaceInfo>();
        try {
            for (final NetInterfaceInfo lif : CONTEXT.getOnTapSconCModeOps().fetchInterfaces(
                    new NetInterfaceInfo().withVserver(getVserverName()))) {
                lifs.put(lif.getAddress(), lif);
            }
        } catch (final TransitionException e) {
            LOGGER.error("Could not read the LIFs of SVM " + getVserverName(), e);
        }
        return lifs;
    }

    /**
     * Leaves out of the selection each address that a LIF of another SVM of the cluster has.
     */
    public static void handleIPExistingOnOtherVS() throws WizardException {
        for (final Iterator<String> it = USER_SELECTED_IP_ADDRESS_LIST.iterator(); it.hasNext();) {
            final String ip = it.next();
            for (final NetInterfaceInfo lif : fetchClusterLifs(ip)) {
                if (!getVserverName().equals(lif.getVserver())) {
                    ConsoleUtil.printErrorMessage(MsgKey.IP_EXISTS_ON_OTHER_VSERVER.localize(ip, lif.getVserver()));
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Takes each selected address that a LIF of the session's SVM has already into the session as
     * that LIF, and out of the selection.
     */
    public static void handleLifsExistingOnSameVS() throws WizardException {
        for (final Iterator<String> it = USER_SELECTED_IP_ADDRESS_LIST.iterator(); it.hasNext();) {
            final String ip = it.next();
            for (final NetInterfaceInfo lif : fetchClusterLifs(ip)) {
                if (getVserverName().equals(lif.getVserver())) {
                    final CModeLIF row = new CModeLIF();
                    row.setIpAddress(ip);
                    if ("No".equals(row.getExistAtSession())) {
                        getLifListFromSession().add(new ClusterModeLifInformation().withIpAddress(ip)
                                .withNetmask(lif.getNetmask()).withHomeNode(lif.getHomeNode())
                                .withHomePort(lif.getHomePort())
                                .withCModeLifState(ResourceStatusEnum.EXISTING.getStringValue())
                                .withExistingOn7mode(doesIPExistsOn7ModeFiler(ip)).withNewLif(Boolean.FALSE));
                    }
                    ConsoleUtil.printMessage(MsgKey.IP_EXISTS_ON_SAME_VSERVER.localize(ip, getVserverName()));
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * @return true when a port of the cluster already serves the subnet of the address
     */
    public static boolean isPlacementFeasible(final String ipAddress, final String netmask)
            throws CredentialBankException, ZapiExecutionException {
        return !placement(ipAddress, netmask).isEmpty();
    }

    /**
     * @return the ports of the node that serve the subnet of the address (none when none does)
     */
    public static List<String> getPortListFromCache(final String ipAddress, final String netmask,
            final String homeNode) throws CredentialBankException, ZapiExecutionException {
        final List<String> ports = placement(ipAddress, netmask).get(homeNode);
        return ports == null ? new ArrayList<String>() : ports;
    }

    /**
     * The ports of each node that a LIF of the cluster in the subnet of the address is at, read
     * once per address and netmask.
     */
    private static Map<String, List<String>> placement(final String ipAddress, final String netmask)
            throws CredentialBankException, ZapiExecutionException {
        final String key = ipAddress + "/" + netmask;
        if (!PLACEMENT_CACHE.containsKey(key)) {
            final Map<String, Set<String>> nodePorts = new LinkedHashMap<String, Set<String>>();
            final BigInteger subnet = subnet(ipAddress, netmask);
            for (final NetInterfaceInfo lif : CONTEXT.getOnTapSconCModeOps().fetchInterfaces(new NetInterfaceInfo())) {
                if (subnet != null && lif.getAddress() != null && lif.getCurrentNode() != null
                        && subnet.equals(subnet(lif.getAddress(), netmask))) {
                    nodePorts.computeIfAbsent(lif.getCurrentNode(), node -> new LinkedHashSet<String>())
                            .add(lif.getCurrentPort());
                }
            }
            final Map<String, List<String>> placement = new LinkedHashMap<String, List<String>>();
            for (final Map.Entry<String, Set<String>> entry : nodePorts.entrySet()) {
                placement.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
            }
            PLACEMENT_CACHE.put(key, placement);
        }
        return PLACEMENT_CACHE.get(key);
    }

    /** @return the address masked by the netmask; null when either is not an address */
    private static BigInteger subnet(final String ipAddress, final String netmask) {
        try {
            return new BigInteger(1, InetAddress.getByName(ipAddress).getAddress())
                    .and(new BigInteger(1, InetAddress.getByName(netmask).getAddress()));
        } catch (final UnknownHostException e) {
            return null;
        }
    }

    /** @return the LIFs of the cluster (of any SVM) that have the address */
    private static List<NetInterfaceInfo> fetchClusterLifs(final String ipAddress) throws WizardException {
        try {
            return CONTEXT.getOnTapSconCModeOps().fetchInterfacesWithAddress(ipAddress);
        } catch (final CredentialBankException e) {
            TransitionSetupWizardUtil.handleClusterModeCredException(CONTEXT.getInfoCMode().getHostName(), e);
        } catch (final ZapiExecutionException e) {
            TransitionSetupWizardUtil.handleClusterModeException(CONTEXT.getInfoCMode().getHostName(), e);
        }
        return Collections.<NetInterfaceInfo>emptyList();
    }
}
