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
  * Container for the complete resources results, built from the COMPLETE_RESOURCES messages file when it is constructed
  * and keyed by the dotted result name.
  */
 public class CompleteResourcesResultContainer extends ResultContainer {

    /**
     * Each constant pairs a message key for the messages file with a result key within that
     * message entry.
     */
    public enum ResultType {

    /*
     * Results specific to this container
     */

    COMPLETE_RESOURCES_UPDATE_7MODE_VOL_OFFLINE_FAILURE_LIST ("complete.resources.update.7mode.vol.offline", "failure.list"),
    COMPLETE_RESOURCES_UPDATE_7MODE_VOL_OFFLINE_SUCCESS_LIST ("complete.resources.update.7mode.vol.offline", "success.list"),
    COMPLETE_RESOURCES_LIF_CREATE_SUCCESS_LIST ("complete.resources.lif.create", "success.list"),
    COMPLETE_RESOURCES_LIF_CREATE_FAILURE_LIST ("complete.resources.lif.create", "failure.list"),
    COMPLETE_RESOURCES_LIF_BRINGUP_SUCCESS_LIST ("complete.resources.lif.bringup", "success.list"),
    COMPLETE_RESOURCES_LIF_BRINGUP_FAILURE_LIST ("complete.resources.lif.bringup", "failure.list"),
    COMPLETE_RESOURCES_7MODE_LIF_UNCONFIGURE_SUCCESS_LIST ("complete.resources.7mode.lif.unconfigure", "success.list"),
    COMPLETE_RESOURCES_7MODE_LIF_UNCONFIGURE_FAILURE_LIST ("complete.resources.7mode.lif.unconfigure", "failure.list"),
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
   public CompleteResourcesResultContainer (MigrationType migrationType) throws TransitionMessagesException
    {
        // The COMPLETE_RESOURCES file is parsed separately for each of the two maps.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.COMPLETE_RESOURCES).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.COMPLETE_RESOURCES).getOptionPrecheckObject();

        for (ResultType resultType : CompleteResourcesResultContainer.ResultType.values())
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
