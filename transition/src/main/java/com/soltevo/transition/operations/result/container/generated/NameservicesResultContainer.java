package com.soltevo.transition.operations.result.container.generated;

import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.json.parser.OptionsPrecheckInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;

import java.util.List;
import java.util.Map;

 /**
  * Container for the nameservices results, built from the NAMESERVICES messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class NameservicesResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    NAMESERVICES_APPLY_DNS_CONFIGURATION_SUCCESS ("nameservices.apply.dns.configuration", "success"),
    NAMESERVICES_APPLY_DNS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.apply.dns.configuration", "zapi.execution.exception"),
    NAMESERVICES_APPLY_HOSTS_CONFIGURATION_SUCCESS ("nameservices.apply.hosts.configuration", "success"),
    NAMESERVICES_APPLY_HOSTS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.apply.hosts.configuration", "zapi.execution.exception"),
    NAMESERVICES_APPLY_NIS_CONFIGURATION_SUCCESS ("nameservices.apply.nis.configuration", "success"),
    NAMESERVICES_APPLY_NIS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.apply.nis.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_DNS_CONFIGURATION_SUCCESS ("nameservices.collect.dns.configuration", "success"),
    NAMESERVICES_COLLECT_DNS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.dns.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_HOSTS_CONFIGURATION_SUCCESS ("nameservices.collect.hosts.configuration", "success"),
    NAMESERVICES_COLLECT_HOSTS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.hosts.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_LDAP_CONFIGURATION_SUCCESS ("nameservices.collect.ldap.configuration", "success"),
    NAMESERVICES_COLLECT_LDAP_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.ldap.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_NETGROUPS_CONFIGURATION_SUCCESS ("nameservices.collect.netgroups.configuration", "success"),
    NAMESERVICES_COLLECT_NETGROUPS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.netgroups.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_NIS_CONFIGURATION_SUCCESS ("nameservices.collect.nis.configuration", "success"),
    NAMESERVICES_COLLECT_NIS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.nis.configuration", "zapi.execution.exception"),
    NAMESERVICES_COLLECT_SWITCH_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION ("nameservices.collect.switch.configuration", "zapi.execution.exception"),
    NAMESERVICES_PRECHECK_HOST_CONFIGURATION_INVALID_ENTRIES ("nameservices.precheck.host.configuration", "invalid.entries"),
    NAMESERVICES_PRECHECK_HOST_CONFIGURATION_INVALID_FILE ("nameservices.precheck.host.configuration", "invalid.file"),
    PARSER_PRECHECK_HOST_CONFIG_DUPLICATE_ENTRY_DIFFERENT_HOST ("parser.precheck.host.config.duplicate.entry.different", "host"),
    PARSER_PRECHECK_HOST_CONFIG_EXACT_DUPLICATE_ENTRY ("parser.precheck.host.config.exact.duplicate", "entry"),
    PARSER_PRECHECK_HOST_CONFIG_FAILURE_ZAPI_EXCEPTION ("parser.precheck.host.config", "failure.zapi.exception"),
    /*
     * Default value always placed at the end
     */

    DEFAULT("", "");

    private final String msgKey;
    private final String resultKey;
    /**
     * Precomputed "msgKey.resultKey", for example "resume.volume.transition" and "success" give
     * "resume.volume.transition.success".
     */
    private final String name;

    ResultType(String msgKey, String resultKey) {
      this.msgKey = msgKey;
      this.resultKey = resultKey;
      this.name = msgKey+"."+resultKey;
     }

     public String getMsgKey() {
        return msgKey;
    }

     public String getResultKey() {
        return resultKey;
    }

     public String getName() {
        return name;
    }
    }
   /**
    * Builds one entry per constant except DEFAULT. A message key missing from both maps makes the
    * options lookup null and the constructor throws a NullPointerException.
    */
   public NameservicesResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The NAMESERVICES file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.NAMESERVICES).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.NAMESERVICES).getOptionPrecheckObject();

        for (ResultType resultType : NameservicesResultContainer.ResultType.values())
        {
            // DEFAULT is excluded because its keys are empty.
            if (resultType != ResultType.DEFAULT)
            {
                // Operational messages are preferred. The options map is the fallback when no
                // operational message is found.
                if (operationalMessageMap.get(resultType.getMsgKey()) == null)
                {
                    getMapResultTypeToResultEntry().put(resultType.getName(), optionsMessageMap.get(resultType.getMsgKey()).getResultEntry(resultType.getResultKey(),migrationType));
                }
                else
                {
                    getMapResultTypeToResultEntry().put(resultType.getName(),operationalMessageMap.get(resultType.getMsgKey()).getResultEntry(resultType.getResultKey(),migrationType));
                }
            }
        }
    }


    /**
     * Check if a given result type exists in the container
     *

     * @param resultType - Result type that needs to be checked
     *                   for existence
     * @return - true if result type exists else false
     */
    public boolean contains(ResultType resultType) {
    // Matches only on the combined dotted name.
    return contains(resultType.getName());
    }


    /**
     * Returns the {@code ResultEntry} for the given result type

     * @param resultType - The type of result entry to be returned
     * @return - The ResultEntry corresponding to the given result type
     */
    public ResultEntry getResultEntry(ResultType resultType) {
        return getResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, boolean acknowledged) {
        // Acknowledgement is recorded first. The return value is that of the add call.
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acr - Result is related to this common resource
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, AffectedCommonResource acr, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acrList - Result is related to this list of common resources
     * @param acknowledged - Is the result acknowledged by the user
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType) {
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acr - Result is related to this common resource
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, AffectedCommonResource acr) {
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *

     * @param resultType - The type of the result entry to be added
     * @param acrList - Result is related to this list of common resources
     * @return - The ResultEntry if added else null
     */
    public ResultEntry addResultEntry(ResultType resultType, List<AffectedCommonResource> acrList) {
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     * @param resultType - the type of the result entry to be added
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type

     * @param resultType - the type of the result entry to be added
     * @param acr - result is related to this common resource
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type

     * @param resultType - the type of the result entry to be added
     * @param acrList - result is related to this list of common resources
     * @param acknowledged - is the result acknowledged by the user
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged) {
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType) {
        return addResultEntry(resultType.getName());
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @param acr - result is related to this common resource
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr) {
        return addResultEntry(resultType.getName(), acr);
    }

    /**
     * Add a result entry of the given result type
     *
     * @param resultType - the type of the result entry to be added
     * @param acrList - result is related to this list of common resources
     * @return - the ResultEntry if added else null
     */
    public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList) {
        return addResultEntry(resultType.getName(), acrList);
    }

    /**
     * Returns the default result type for the container
     *
     * @return - ResultType.DEFAULT
     */
    public ResultType getResultTypes() {
    // Always DEFAULT, independent of the container's contents.
    return ResultType.DEFAULT;
    }
}
