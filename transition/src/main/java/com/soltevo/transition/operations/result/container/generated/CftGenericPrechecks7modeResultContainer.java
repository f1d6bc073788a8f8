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
  * Container for the cft generic prechecks7mode results, built from the CFT_GENERIC_PRECHECKS_7MODE messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class CftGenericPrechecks7modeResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    HA_CHECKS_CONTROLLERS_ARE_NOT_HA_PARTNERS ("ha.checks.controllers.are", "not.ha.partners"),
    HA_CHECKS_HA_IS_NOT_ENABLED_ON_CONTROLLERS ("ha.checks.ha.is", "not.enabled.on.controllers"),
    HA_CHECKS_HA_STATE_IS_NOT_CONNECTED ("ha.checks.ha.state.is", "not.connected"),
    HA_CHECKS_UNABLE_TO_FETCH_CF_STATUS ("ha.checks.unable.to.fetch.cf", "status"),
    HA_CHECKS_UNABLE_TO_FETCH_SYSTEM_INFO ("ha.checks.unable.to.fetch.system", "info"),
    VFILER_CHECKS_DELETED_RENAMED_VFILER_UNITS ("vfiler.checks.deleted.renamed.vfiler", "units"),
    VFILER_CHECKS_DR_BACKUP_VFILER_UNITS ("vfiler.checks.dr.backup.vfiler", "units"),
    VFILER_CHECKS_INCONSISTENT_VFILER_UNITS ("vfiler.checks.inconsistent.vfiler", "units"),
    VFILER_CHECKS_NOT_MAPPED_VFILER_UNITS ("vfiler.checks", "not.mapped.vfiler.units"),
    VFILER_CHECKS_STOPPED_VFILER_UNITS ("vfiler.checks.stopped.vfiler", "units"),
    VFILER_CHECKS_UNKNOWN_STATE_VFILER_UNITS ("vfiler.checks.unknown.state.vfiler", "units"),
    VFILER_CHECKS_ZAPI_EXECUTION_EXCEPTION ("vfiler.checks", "zapi.execution.exception"),
    GENERIC_CHECKS_UNABLE_TO_FETCH_SYSTEM_INFO ("generic.checks.unable.to.fetch.system", "info"),
    GENERIC_CHECKS_CONTROLLER_SYSTEM_ID_CHANGED ("generic.checks.controller.system.id", "changed"),
    GENERIC_CHECKS_CONTROLLERS_RUN_DIFFERENT_RELEASES ("generic.checks.controllers.run.different", "releases"),
    SP_CHECKS_UNABLE_TO_CONNECT_TO_SP ("sp.checks.unable.to.connect.to", "sp"),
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
   public CftGenericPrechecks7modeResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The CFT_GENERIC_PRECHECKS_7MODE file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_GENERIC_PRECHECKS_7MODE).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_GENERIC_PRECHECKS_7MODE).getOptionPrecheckObject();

        for (ResultType resultType : CftGenericPrechecks7modeResultContainer.ResultType.values())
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
