package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.soltevo.common.execution.ProcessContext;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.services.NetworkSettingsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.NetworkingSettingsDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation for NetworkSettingsService.
 */
@Named
@RequestScoped
public class NetworkSettingsServiceImpl implements NetworkSettingsService {
    /**
     * Only this interface is read or written; settings of any other interface in the loaded data
     * pass through a merge untouched.
     */
    private static final String DEFAULT_NETWORK_INTERFACE = "eth0";
    private static final String NETWORK_CONFIG_SCRIPT = DfmEnvironmentProperties.SCRIPT_DIR + "/network-config";
    /**
     * "network-config config get" is used to read network settings.
     */
    private static final String[] GET_NETWORK_CONFIG_COMMAND = new String[]{"sudo", NETWORK_CONFIG_SCRIPT, "config", "get"};
    /**
     * "network-config config set" is used to write network settings.
     */
    private static final String[] SET_NETWORK_CONFIG_COMMAND = new String[]{"sudo", NETWORK_CONFIG_SCRIPT, "config", "set"};
    // Keys in network settings configuration data
    private static final String HOSTNAME = "HOSTNAME";
    private static final String DOMAIN = "DOMAIN";
    private static final String NAMESERVERS = "NAMESERVERS";
    private static final String SEARCHDOMAINS = "SEARCHDOMAINS";

    private static final String DNS_SERVER_LIST_DELIMITER = ",";
    private static final String SEARCH_DOMAIN_LIST_DELIMITER = ",";

    /**
     * Interface keys have the form INTERFACE_{interface}_{property}, for example
     * INTERFACE_eth0_MODE.
     */
    private static final String INTERFACE_PARAMETER_PREFIX = "INTERFACE";

    // Keys for the ethernet interface properties
    private static final String MODE = "MODE";
    private static final String ADDRESS = "ADDRESS";
    private static final String MASK = "MASK";
    private static final String GATEWAY = "GATEWAY";
    private static final String ADDRESSFAMILY = "ADDRESSFAMILY";

    // Values for various keys above
    private static final String DHCP = "DHCP";
    private static final String STATIC = "STATIC";

    private static final SystemLogger logger = SystemLogger.getLogger(NetworkSettingsServiceImpl.class);
    private static final char[] HEXADECIMAL_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                                                      '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    @Override
    public void setNetworkSettings(NetworkingSettingsDto dto) {
        // Read, merge and write: keys the DTO does not touch keep the values the script last
        // reported, unless the address family changes.
        try {
            Properties currentConfig = loadConfigData(); // load the current configuration data
            Properties newConfig = mergeNewConfigIntoCurrentConfig(currentConfig, dto);
            storeConfigData(newConfig);
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns current configuration data modified to include given DTO config data.
     *
     * @param currentConfig the current configuration data. If current configuration data's address family does
     * not match with the address family of given DTO, then new properties generated using Dto
     * @param dto           the DTO to convert.
     */
    private Properties mergeNewConfigIntoCurrentConfig(Properties currentConfig, NetworkingSettingsDto dto) {
        // When the address family changes, the merge starts from empty properties, so every old
        // key, including other interfaces, is dropped from what gets written.
        boolean currIsIPv6 = isIPv6(currentConfig);
        Properties properties = (currIsIPv6 == dto.isIPv6()) ? currentConfig : new Properties();

        // Host name and domain name
        final String fqdn = dto.getHostName();
        setProperty(properties, HOSTNAME, getHostNameFromFqdn(fqdn));
        setProperty(properties, DOMAIN, getDomainNameFromFqdn(fqdn));
        // The address family is written before the mode so that a later read through isIPv6 sees
        // the family this DTO asked for.
        setDefaultInterfaceProperty(properties, ADDRESSFAMILY, (dto.isIPv6() ? "inet6" : "inet"));

        // network configuration. If using DHCP, set MODE=DHCP and clear address, network mask and gateway.
        // If using static IP, then set other parameters like address, network mask etc.
        if (dto.isUsingDhcp()) {
            setDefaultInterfaceProperty(properties, MODE, DHCP);
            // Passing null removes the key, so a DHCP configuration carries no stale static
            // address, mask or gateway.
            setDefaultInterfaceProperty(properties, ADDRESS, null);
            setDefaultInterfaceProperty(properties, MASK, null);
            setDefaultInterfaceProperty(properties, GATEWAY, null);
        } else {
            setDefaultInterfaceProperty(properties, MODE, STATIC);
            setDefaultInterfaceProperty(properties, ADDRESS, dto.getIpAddress());
            setDefaultInterfaceProperty(properties, MASK, dto.getNetworkMask());
            setDefaultInterfaceProperty(properties, GATEWAY, dto.getGateway());

            // dns settings
            List<String> dnsServers = Lists.newArrayList();
            String primaryDns = dto.getPrimaryDns();
            if (primaryDns != null) { // add primary DNS server only if it's not null
                dnsServers.add(primaryDns);
            }
            List<String> secondaryDns = dto.getSecondaryDns();
            if (secondaryDns != null) { // add secondary DNS servers only if secondary list is not null
                dnsServers.addAll(secondaryDns);
            }

            // Search domains; a missing list is treated as an empty list
            List<String> searchDomains = dto.getSearchDomains();
            if (searchDomains == null) {
                searchDomains = Lists.newArrayList();
            }

            // save DNS and search domains
            setProperty(properties, NAMESERVERS, Joiner.on(DNS_SERVER_LIST_DELIMITER).join(dnsServers));
            setProperty(properties, SEARCHDOMAINS, Joiner.on(SEARCH_DOMAIN_LIST_DELIMITER).join(searchDomains));
        }
        return properties;
    }

    /**
     * Returns the text before the first dot, e.g. "host.example.com" gives "host"; a name with no
     * dot is returned whole. A null FQDN fails with NullPointerException.
     */
    private String getHostNameFromFqdn(String fqdn) {
        return fqdn.split("\\.")[0];
    }

    /**
     * Returns everything after the first dot, e.g. "host.example.com" gives "example.com"; null
     * tells setProperty to remove DOMAIN.
     */
    private String getDomainNameFromFqdn(String fqdn) {
        final int firstDotIndex = fqdn.indexOf('.');
        if (firstDotIndex == -1) { // without domain name
            return null;
        }
        return fqdn.substring(firstDotIndex + 1);
    }

    /**
     * The script reads the new configuration on its standard input, so the data must be written
     * and the stream closed for the script to see end of input.
     */
    private void storeConfigData(Properties data) {
        ShellCommand command = new ShellCommand(SET_NETWORK_CONFIG_COMMAND);
        OutputStream outputStream = null;
        try {
            ProcessContext context = shellExecutorProvider.get().executeInteractive(command);
            Process process = context.getProcess();
            if (data != null) {
                outputStream = process.getOutputStream();
                store(data, outputStream);
                outputStream.close();
            }
            // The exit code is checked only after all data has been written, so a script failure
            // is reported with its combined output.
            ShellResult result = new ShellResult(context).waitFor();
            if (result.isNonZeroExitCode()) {
                throw new RuntimeException(result.allOutAsString());
            }
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            // The stream is closed whatever happens, so the child process is not left waiting for
            // more input.
            if (null != outputStream) {
                try {
                    outputStream.close();

                } catch (IOException e) {
                    logger.warn("Unexpected error in closing output stream ", e);
                }
            }

        }
    }

    @Override
    public NetworkingSettingsDto getNetworkSettings() {
        try {
            final Properties config = loadConfigData();
            return convertPropertiesToDto(config);
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The script prints the configuration in java.util.Properties text format on standard output;
     * a non-zero exit becomes a RuntimeException carrying its output.
     */
    private Properties loadConfigData() {
        ShellCommand command = new ShellCommand(GET_NETWORK_CONFIG_COMMAND);
        try {
            ShellResult result = shellExecutorProvider.get().execute(command).waitFor();
            if (result.isNonZeroExitCode()) {
                throw new RuntimeException(result.allOutAsString());
            }
            Properties properties = new Properties();
            properties.load(new StringReader(result.stdOutAsString()));
            return properties;
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses settings from given properties and returns DTO that can be displayed in UI.
     * Host name and domain name are combined into a fully qualified domain name.
     *
     * @param properties the configuration properties to convert to DTO.
     */
    private NetworkingSettingsDto convertPropertiesToDto(Properties properties) {
        NetworkingSettingsDto dto = new NetworkingSettingsDto();

        // hostname
        final String fqdn = asFqdn(properties.getProperty(HOSTNAME), properties.getProperty(DOMAIN));
        dto.withHostName(fqdn);

        // network interface settings
        final boolean usesDhcp = DHCP.equalsIgnoreCase(getDefaultInterfaceProperty(properties, MODE));
        dto.withUsingDhcp(usesDhcp);
        dto.withIpAddress(getDefaultInterfaceProperty(properties, ADDRESS));
        dto.withNetworkMask(getDefaultInterfaceProperty(properties, MASK));
        dto.withGateway(getDefaultInterfaceProperty(properties, GATEWAY));

        // dns server settings
        List<String> dnsServers = asList(properties.getProperty(NAMESERVERS), DNS_SERVER_LIST_DELIMITER);
        // Element 0 is the primary server and the rest are secondaries; with no servers the
        // primary stays unset and the secondary list is empty rather than null.
        if (!dnsServers.isEmpty()) {
            dto.withPrimaryDns(dnsServers.get(0));
            // subList is a view of the parsed list, not a copy.
            dto.withSecondaryDns(dnsServers.subList(1, dnsServers.size()));
        } else {
            dto.withSecondaryDns(new ArrayList<String>());
        }

        // search domains settings
        dto.withSearchDomains(asList(properties.getProperty(SEARCHDOMAINS), SEARCH_DOMAIN_LIST_DELIMITER));

        // address family
        dto.setIPv6(isIPv6(properties));
        return dto;
    }

    // Checks whether given properties has IPv6 back-end or not
    private boolean isIPv6(Properties properties) {
        // IPv6 is indicated by the address family value inet6; anything else or a missing value means IPv4.
        final String addrFamily = getDefaultInterfaceProperty(properties, ADDRESSFAMILY);
        if (addrFamily != null) {
            // Matching ignores case, so "INET6" also counts as IPv6; any other value means IPv4.
            return "inet6".equalsIgnoreCase(addrFamily);
        }
        return false;
    }

    /**
     * Gets default network interface property, INTERFACE_{interface name}_{property name}.
     */
    private String getDefaultInterfaceProperty(Properties properties, String propertyName) {
        return getInterfaceProperty(properties, DEFAULT_NETWORK_INTERFACE, propertyName);
    }

    /**
     * Gets network interface property, INTERFACE_{interface name}_{property name}.
     */
    private String getInterfaceProperty(Properties properties, String interfaceName, String propertyName) {
        String key = StringUtils.join(new String[]{INTERFACE_PARAMETER_PREFIX, interfaceName, propertyName}, "_");
        return properties.getProperty(key);
    }

    /**
     * Sets default network interface property, INTERFACE_{interface name}_{property name}.
     */
    private void setDefaultInterfaceProperty(Properties properties, String propertyName, String value) {
        setInterfaceProperty(properties, DEFAULT_NETWORK_INTERFACE, propertyName, value);
    }

    /**
     * Sets network interface property, INTERFACE_{interface name}_{property name}.
     */
    private void setInterfaceProperty(Properties properties, String interfaceName, String propertyName,
                                      String value) {
        String key = StringUtils.join(new String[]{INTERFACE_PARAMETER_PREFIX, interfaceName, propertyName}, "_");
        setProperty(properties, key, value);
    }

    /**
     * Sets given key,value pair in given properties. Whenever value is null, key is removed from properties.
     *
     * @param properties the properties to modify
     * @param key        the key
     * @param value      the value.
     */
    private void setProperty(Properties properties, String key, String value) {
        // A null value deletes the key, so it is left out of the data sent to the script instead
        // of being written as an empty value.
        if (value == null) {
            if (properties.containsKey(key)) {
                properties.remove(key);
            }
        } else {
            properties.put(key, value);
        }
    }

    /**
     * Returns fully qualified domain name, if domain name is null or empty string, returns host name only.
     */
    private String asFqdn(String hostName, String domainName) {
        if (Strings.isNullOrEmpty(domainName)) {
            return hostName;
        } else {
            return hostName + "." + domainName;
        }
    }

    /**
     * Null or empty input gives an immutable empty list. Otherwise the result is fixed-size, and
     * the delimiter is used as a regular expression by split.
     */
    private List<String> asList(String list, String delimiter) {
        if (Strings.isNullOrEmpty(list)) {
            return (List<String>) Collections.EMPTY_LIST;
        }
        return Arrays.asList(list.split(delimiter));
    }

    /**
     * Custom method to Save parameters of this instance to a stream as per ISO 8859 formatting specifications.
     * Property files that are saved using this method can be correctly read using the existing
     * java.util.Properties.load(...) method. This method will escape the specialChars in any string to ISO 8859
     * format before writing the data to the files.
     *
     * @param properties -  a Properties object to save to the specified file
     * @param out        - an open stream to write to
     * @throws IOException if the properties object cannot be saved to the file
     */
    public void store(Properties properties, OutputStream out) throws IOException {
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(out, "8859_1"));
        // Keys are written in the enumeration order of the Properties object, so the line order
        // can differ from the order they were loaded in.
        synchronized (this) {
            for (Enumeration<?> e = properties.keys(); e.hasMoreElements(); ) {
                String key = (String) e.nextElement();
                String value = (String) properties.get(key);
                key = convertToUnicodeAndEscapeSpecialChars(key, true);
                value = convertToUnicodeAndEscapeSpecialChars(value, false);
                String keyValue = key + "=" + value;
                bufferedWriter.write(keyValue);
                bufferedWriter.newLine();
            }
        }
        // The writer is flushed but not closed; storeConfigData owns the stream and closes it.
        bufferedWriter.flush();
    }

    /**
     * Method to convert a string into an escaped ISO 8859 format
     *
     * @param inputString String to convert to escaped ISO 8859 format string
     * @param escapeSpace boolean value to determine if spaces should be escaped
     * @return java.lang.String
     */

    private String convertToUnicodeAndEscapeSpecialChars(String inputString, boolean escapeSpace) {
        int lengthOfResultBuffer = inputString.length() * 2;
        if (lengthOfResultBuffer < 0) {
            lengthOfResultBuffer = Integer.MAX_VALUE;
        }
        StringBuilder resultStringBuffer = new StringBuilder(lengthOfResultBuffer);
        for (int x = 0; x < inputString.length(); x++) {
            char currentCharacter = inputString.charAt(x);
            // Characters from '>' (62) to '~' (126) are copied as they are, except the backslash,
            // which is doubled. Everything below 62 goes to the switch.
            if ((currentCharacter > 61) && (currentCharacter < 127)) {
                if (currentCharacter == '\\') {
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append('\\');
                    continue;
                }
                resultStringBuffer.append(currentCharacter);
                continue;
            }

            switch (currentCharacter) {
                case '=':
                case '!':
                case '#':
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append(currentCharacter);
                    break;
                case ' ':
                    // Spaces are always escaped in keys; in values only a leading space is
                    // escaped, because load would otherwise strip it.
                    if (escapeSpace || x == 0) {
                        resultStringBuffer.append('\\');
                    }
                    resultStringBuffer.append(' ');
                    break;

                case '\t':
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append('t');
                    break;

                case '\n':
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append('n');
                    break;

                case '\r':
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append('r');
                    break;

                case '\f':
                    resultStringBuffer.append('\\');
                    resultStringBuffer.append('f');
                    break;

                default:

                    if ((currentCharacter < 0x20) || (currentCharacter > 126)) {
                        resultStringBuffer.append('\\');
                        resultStringBuffer.append('u');
                        resultStringBuffer.append(toHex((currentCharacter >> 12) & 0xF));
                        resultStringBuffer.append(toHex((currentCharacter >> 8) & 0xF));
                        resultStringBuffer.append(toHex((currentCharacter >> 4) & 0xF));
                        resultStringBuffer.append(toHex(currentCharacter & 0xF));
                    } else {
                        resultStringBuffer.append(currentCharacter);
                    }
                    break;
            }
        }
        return (resultStringBuffer.toString());
    }

    /**
     * Convert a nibble to a hex character.
     *
     * @param nibble number
     * @return hex character
     */
    private char toHex(int nibble) {
        // The mask keeps the index within 0..15 for any input.
        return HEXADECIMAL_DIGITS[(nibble & 0xF)];
    }
}
