/*
 * Keeps the custom hostname option in sync with the rest of the system. At startup, a non-default
 * value is written into the SAML service-provider metadata and into DfmEnvironmentProperties. When
 * the option changes, the handler also updates the management station's full name and then
 * resolves the new name only for logging. getCustomIPAddress resolves the configured name and
 * falls back to the local address when resolution fails. In both paths, updateSAMLSPMetadata runs
 * before setHostName, because it reads the current environment hostname as the value to replace.
 */
package com.soltevo.dfm.core.ha;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.mfa.SAMLServiceProviderMetadataGenerator;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.InetAddress;

import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class HaConfiguration implements OptionProvider
{

    /**
     * Hostname option defaulting to "Unknown", required to be non-blank, and dynamic, so changes
     * arrive through handleOptionValueChanged.
     */
    public static final Option<String> CUSTOM_HOST_NAME = Option.stringOption(OptionName.CUSTOM_HOSTNAME, MsgKey.OPTION_CUSTOM_HOSTNAME).defaultValue("Unknown").withConstraint(Constraints.notBlank()).dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    @Inject
    private InetAddressFactory inetAddressFactory;

    @Inject
    private SAMLServiceProviderMetadataGenerator samlServiceProviderMetadataGenerator;

    private static final SystemLogger logger = SystemLogger.getLogger(HaConfiguration.class);

    @OnStartup
    void init()
    {
        // With the default value, nothing is applied, and the metadata and environment keep their
        // existing hostname.
        if (!(CUSTOM_HOST_NAME.isDefault(optionValueStore)))
        {
            // Must precede setHostName, because updateSAMLSPMetadata passes the environment's
            // current hostname as the old name to replace.
            updateSAMLSPMetadata(getCustomHostname());
            DfmEnvironmentProperties.setHostName(getCustomHostname());
        }
    }

    /**
     * Returns the configured custom hostname
     * @return the custom hostname option value
     */
    private String getCustomHostname()
    {
        return CUSTOM_HOST_NAME.get(optionValueStore);
    }

    /**
     * Returns the InetAddress of the host named by the custom hostname option.
     * If no valid host can be found, then returns the local address of the
     * management station.
     * 
     * @return the InetAddress of the corresponding host
     */
    public InetAddress getCustomIPAddress()
    {
        String customHostName = getCustomHostname();
        try
        {
            return inetAddressFactory.fromName(customHostName);
        }
        catch (UnknownHostRuntimeException e)
        {
            // Resolution failure is logged and answered with the management station's local
            // address, so callers always get an address.
            logger.error("%s couldn't be resolved. Error: %s", customHostName, e.getMessage());
            return inetAddressFactory.getLocalAddress();
        }
    }

    @Transactional
    public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
        // The handler acts only for the custom hostname option; events for any other option are
        // ignored.
        if (Option.containsOptionNamed(this.getOptions(), event.getOptionName()) && 
                event.getOptionName().equals(CUSTOM_HOST_NAME.getName())) {
            // Apply the new custom hostname
            String newHostName = (String)event.getNewValue();
            updateSAMLSPMetadata(newHostName);
            managementStationEntityManager.setFullName(newHostName);
            DfmEnvironmentProperties.setHostName(newHostName);
            try {
                // This lookup only logs the mapping; a resolution failure is logged and does not
                // roll back the metadata, station name or environment updates made above.
                InetAddress customIpAddress = inetAddressFactory.fromName(getCustomHostname());
                logger.debug("New Custom hostname: %s is mapped to IP address: %s", newHostName, customIpAddress);
            } catch (UnknownHostRuntimeException e) {
                logger.error("Custom hostname: %s to a valid IP address. Description: %s", newHostName, e.getMessage());
            }
        }
    }

    /**
     * Any exception from the metadata update is caught and logged, so a failed update does not
     * stop the hostname change from being applied elsewhere.
     */
    private void updateSAMLSPMetadata(String newHostName){
        try
        {
            // Update hostname details in SAML SP metadata
            samlServiceProviderMetadataGenerator.updateMetadata(DfmEnvironmentProperties.SAML_SP_METADATA_FILE.getAbsolutePath(),
                    DfmEnvironmentProperties.getHostName(), newHostName);
        }
        catch (Exception e)
        {
            logger.error("Exception occured while updating the metadata with the new host name", e);
        }
    }

    /**
     * Publishes the custom hostname option; handleOptionValueChanged checks event names against
     * this set.
     */
    @Override
    public Iterable<Option<?>> getOptions()
    {
        return ImmutableSet.<Option<?>> of(CUSTOM_HOST_NAME);
    }

}
