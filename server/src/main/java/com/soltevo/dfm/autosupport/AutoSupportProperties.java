/*
 * Exposes AutoSupport settings by reading typed option definitions from the injected option value
 * store, plus fixed file and directory locations taken from environment constants. Each option is
 * a static definition that carries its default and any constraint. Each getter asks its definition
 * for the current value in the store, so the bean keeps no state beyond the store reference. The
 * sequence number is the only value this class writes back, and it does so through a cast to the
 * mutable store. getOptions publishes the definitions to the option framework as an
 * OptionProvider.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;

/**
 * Request scoped, so each request gets its own instance and injected store. Every getter reads the
 * store again rather than caching a value.
 */
@RequestScoped
@Named
public class AutoSupportProperties implements OptionProvider
{
    /**
     * Default and maximum upload chunk size for support bundles.
     */
    private static final Long MAX_AUTOSUPPORT_CHUNK_SIZE = 100 * 1024 * 1024L; // 100MB

    /**
     * The email address used for sending ASUP emails.
     */
    private static final Option<String> AUTOSUPPORT_FROM_ADDRESS = Option.stringOption(
            OptionName.AUTOSUPPORT_EMAIL_FROM_ADDRESS,
            MsgKey.OPTION_AUTOSUPPORT_FROM_ADDRESS).defaultValue(
                    BrandApplicationConstants.getAutoSupportFromAddress() + DfmEnvironmentProperties.getHostNameForAsup()).dynamic();

    /**
     * The URL of the AutoSupport destination server
     */
    private static final Option<String> AUTOSUPPORT_DESTINATION_NETAPP_URL = Option.stringOption(
            OptionName.AUTOSUPPORT_DESTINATION,
            MsgKey.OPTION_AUTOSUPPORT_DESTINATION).defaultValue("https://testbed.vendor.example/put/AsupPut").hidden().dynamic();

    /**
     * The path to 7zip.
     */
    private static final Option<String> AUTOSUPPORT_7ZIP_PATH = Option.stringOption(
            OptionName.AUTOSUPPORT_7ZIP_PATH,
            MsgKey.OPTION_AUTOSUPPORT_7ZIP_PATH).defaultValue(DfmEnvironmentProperties.SEVENZIP_BINARY).hidden().dynamic();

    /**
     * Specifies how many days of logs are included in an auto support message.
     */
    private static final Option<Integer> DAYS_OF_LOGS_TO_SEND = Option.intOption(
            OptionName.AUTOSUPPORT_DAYS_OF_LOGS_TO_SEND,
            MsgKey.OPTION_AUTOSUPPORT_DAYS_OF_LOGS_TO_SEND).defaultValue(7).hidden().dynamic();

    /**
     * The tmp location within the jail that can be used to collect logs when creating an auto
     * support message.
     */
    private static final Option<String> JAIL_TMP_PATH = Option.stringOption(
            OptionName.JAIL_TMP_PATH,
            MsgKey.OPTION_JAIL_TMP_PATH).defaultValue(DfmEnvironmentProperties.JAIL_TEMP_DIR_PATH).hidden().dynamic();

    /**
     * The auto support sequence number
     */
    private static final Option<Integer> ASUP_SEQUENCE_NUM = Option.intOption(
            OptionName.AUTOSUPPORT_SEQUENCE_NUMBER,
            MsgKey.OPTION_AUTOSUPPORT_SEQUENCE_NUMBER).defaultValue(1).hidden().dynamic();

    /**
     * Flag to indicate whether to use a proxy server for AutoSupport transmission
     */
    private static final Option<Boolean> AUTOSUPPORT_PROXY_ENABLED = Option.booleanOption(
            OptionName.AUTOSUPPORT_PROXY_ENABLED,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_ENABLED).defaultValue(false).dynamic();

    /**
     * Hostname of the proxy server (FQDN or IP Address)
     */
    private static final Option<String> AUTOSUPPORT_PROXY_HOST = Option.stringOption(
            OptionName.AUTOSUPPORT_PROXY_HOST,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_HOST).dynamic();

    /**
     * Port of the proxy server
     */
    private static final Option<Integer> AUTOSUPPORT_PROXY_PORT = Option.intOption(
            OptionName.AUTOSUPPORT_PROXY_PORT,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_PORT).withConstraint(Constraints.minOne()).dynamic();

    /**
     * Flag indicating whether proxy server authentication is required
     */
    private static final Option<Boolean> AUTOSUPPORT_PROXY_AUTH_REQUIRED = Option.booleanOption(
            OptionName.AUTOSUPPORT_PROXY_AUTH,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_AUTH).defaultValue(false).dynamic();

    /**
     * Username to use when authenticating against the proxy server
     */
    private static final Option<String> AUTOSUPPORT_PROXY_USERNAME = Option.stringOption(
            OptionName.AUTOSUPPORT_PROXY_USERNAME,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_USERNAME).dynamic();

    /**
     * Password to use when authenticating against the proxy server
     */
    private static final Option<String> AUTOSUPPORT_PROXY_PASSWORD = Option.stringOption(
            OptionName.AUTOSUPPORT_PROXY_PASSWORD,
            MsgKey.OPTION_AUTOSUPPORT_PROXY_PASSWORD).sensitive().dynamic();

    /**
     * Controls whether ISF ASUP messages will be sent
     */
    private static final Option<Boolean> ISF_ENABLED = Option.booleanOption(
            OptionName.ISF_ENABLED,
            MsgKey.OPTION_ISF_ENABLED).defaultValue(Boolean.TRUE).dynamic();

    /**
     * The URL of the destination server for support bundle
     */
    private static final Option<String> SUPPORT_BUNDLE_DESTINATION_NETAPP_URL = Option.stringOption(
            OptionName.SUPPORT_BUNDLE_DESTINATION,
            MsgKey.OPTION_SUPPORT_BUNDLE_DESTINATION).defaultValue("https://stagesupport.vendor.example/put/AsupPut").hidden().dynamic();

    /**
     * The upload chunk size for support bundle
     */
    private static final Option<Long> SUPPORT_BUNDLE_UPLOAD_CHUNK_SIZE = Option.longOption(
            OptionName.SUPPORT_BUNDLE_UPLOAD_CHUNK_SIZE,
            MsgKey.OPTION_SUPPORT_BUNDLE_DESTINATION).defaultValue(MAX_AUTOSUPPORT_CHUNK_SIZE).hidden().dynamic().withConstraint(
            new OptionConstraint<Long>()
            {
                // Checks only the sign of the new value. Zero and any positive size pass, while a
                // negative size such as -1 is rejected with a localized error that names the
                // option.
                @Override
                public void validate(OptionValueStore optionValueStore, Option<Long> option, Long newOptionValue, boolean forGlobalOption)
                {
                    if (newOptionValue < 0)
                    {
                        throw new InvalidOptionValueException(option.getName(),
                                                              option.getLongName(),
                                                              newOptionValue.toString(),
                                                              MsgKey.SUPPORT_BUNDLE_UPLOAD_CHUNK_NEGATIVE_SIZE_ERROR.localize(option.getName()));
                    }
                }
            });

    /**
     * Both list files are resolved once when the class is initialized. This one keeps ETC_DIR as
     * given, while COMMAND_LIST_FILE starts from ETC_DIR's absolute path, so only the command list
     * path is certain to be absolute.
     */
    private static final File FILE_LIST_FILE = new File(DfmEnvironmentProperties.ETC_DIR, "fileList.asup");
    private static final File COMMAND_LIST_FILE = new File(DfmEnvironmentProperties.ETC_DIR.getAbsolutePath(), "commandList.asup");

    /**
     * Every option-backed getter reads from this store. setSequenceNumber additionally needs it to
     * be a MutableOptionValueStore.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * The default joins the brand's from-address prefix to the host name and is computed once,
     * when the class is initialized, not on each call.
     */
    public String getFromAddress()
    {
        return AUTOSUPPORT_FROM_ADDRESS.get(optionValueStore);
    }

    public String getSevenZipPath()
    {
        return AUTOSUPPORT_7ZIP_PATH.get(optionValueStore);
    }

    public String getJailTmpPath()
    {
        return JAIL_TMP_PATH.get(optionValueStore);
    }

    public File getFileListFile()
    {
        return FILE_LIST_FILE;
    }

    public File getCommandListFile()
    {
        return COMMAND_LIST_FILE;
    }

    public String getAutoSupportDestininationUrl()
    {
        return AUTOSUPPORT_DESTINATION_NETAPP_URL.get(optionValueStore);
    }

    /**
     * Unboxes the Integer option, which defaults to 7 days.
     */
    public int getDaysOfLogsToSend()
    {
        return DAYS_OF_LOGS_TO_SEND.get(optionValueStore);
    }

    /**
     * Returns the environment constant directly rather than an option, so this location cannot be
     * changed through the store.
     */
    public File getLogDirectory()
    {
        return DfmEnvironmentProperties.LOG_DIR;
    }

    public File getOcieLogDirectory()
    {
        return DfmEnvironmentProperties.OCIE_LOG_DIR;
    }

    /**
     * Starts at the option default of 1 until setSequenceNumber stores another value.
     */
    public int getSequenceNumber()
    {
        return ASUP_SEQUENCE_NUM.get(optionValueStore);
    }

    /**
     * Casts the injected store to MutableOptionValueStore before writing. If the injected store is
     * not of that type, this call throws ClassCastException.
     */
    public void setSequenceNumber(int newSeqNumber)
    {
        ASUP_SEQUENCE_NUM.set((MutableOptionValueStore) optionValueStore, newSeqNumber);
    }

    public boolean isAutoSupportProxyEnabled()
    {
        return AUTOSUPPORT_PROXY_ENABLED.get(optionValueStore);
    }

    public String getAutoSupportProxyHost()
    {
        return AUTOSUPPORT_PROXY_HOST.get(optionValueStore);
    }

    /**
     * Returns a boxed Integer, unlike getDaysOfLogsToSend. The option declares no default, only a
     * constraint that the value be at least one.
     */
    public Integer getAutoSupportProxyPort()
    {
        return AUTOSUPPORT_PROXY_PORT.get(optionValueStore);
    }

    public boolean isAutoSupportProxyAuthRequired()
    {
        return AUTOSUPPORT_PROXY_AUTH_REQUIRED.get(optionValueStore);
    }

    public String getAutoSupportProxyUsername()
    {
        return AUTOSUPPORT_PROXY_USERNAME.get(optionValueStore);
    }

    /**
     * The option is marked sensitive in its definition, but this getter still returns the stored
     * value as a plain string.
     */
    public String getAutoSupportProxyPassword()
    {
        return AUTOSUPPORT_PROXY_PASSWORD.get(optionValueStore);
    }

    public boolean isISFEnabled()
    {
        return ISF_ENABLED.get(optionValueStore);
    }

    public String getSupportBundleDestininationUrl()
    {
        return SUPPORT_BUNDLE_DESTINATION_NETAPP_URL.get(optionValueStore);
    }

    /**
     * With no stored value this yields the default of 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    public Long getSupportBundleUploadChunkSize()
    {
        return SUPPORT_BUNDLE_UPLOAD_CHUNK_SIZE.get(optionValueStore);
    }

    /**
     * Publishes thirteen definitions in insertion order. JAIL_TMP_PATH and ASUP_SEQUENCE_NUM are
     * read through this class but are not part of this set.
     */
    @Override
    public Iterable<Option< ? >> getOptions()
    {
        return ImmutableSet.<Option< ? >>of(AUTOSUPPORT_7ZIP_PATH,
                                             AUTOSUPPORT_DESTINATION_NETAPP_URL,
                                             AUTOSUPPORT_FROM_ADDRESS,
                                             AUTOSUPPORT_PROXY_ENABLED,
                                             AUTOSUPPORT_PROXY_HOST,
                                             AUTOSUPPORT_PROXY_PORT,
                                             AUTOSUPPORT_PROXY_AUTH_REQUIRED,
                                             AUTOSUPPORT_PROXY_USERNAME,
                                             AUTOSUPPORT_PROXY_PASSWORD,
                                             DAYS_OF_LOGS_TO_SEND,
                                             ISF_ENABLED,
                                             SUPPORT_BUNDLE_DESTINATION_NETAPP_URL,
                                             SUPPORT_BUNDLE_UPLOAD_CHUNK_SIZE);
    }

}
