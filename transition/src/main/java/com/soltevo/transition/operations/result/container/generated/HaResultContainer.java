/*
 * Builds a result container for the HA message file and preloads one ResultEntry for each
 * ResultType constant, keyed by the constant's dotted name. Each entry comes from the operational
 * map or, failing that, the options map parsed from the same file. Callers then add, check or
 * fetch entries by constant. Every typed overload only converts the constant to its name and
 * delegates to the inherited string-based ResultContainer methods, and the acknowledged variants
 * call acknowledge first. A second set of overloads takes GenericZapiExceptionResultContainer
 * constants, so generic ZAPI exception results can be recorded here too.
 */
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
 * Result type placeholder references.
 */
public class HaResultContainer extends ResultContainer
{

    /**
     * Constructor.
     *
     * @throws TransitionMessagesException the transition messages exception
     */
    public HaResultContainer(MigrationType migrationType) throws TransitionMessagesException
    {
        // Both maps come from the HA message file and are keyed by msgKey. The two HA constants
        // share the msgKey ha.cf.service.disable, so one message group yields two entries.
        Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.HA).getOperationalMessageObject();
        Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.HA).getOptionPrecheckObject();
 
        for (ResultType resultType : ResultType.values())
        {
			// With DEFAULT skipped, the loop puts exactly two entries:
			// ha.cf.service.disable.success and ha.cf.service.disable.zapi.execution.exception.
			if (resultType == ResultType.DEFAULT)
				continue;
 
			// Operational info takes priority, and the options map is consulted only when that
			// lookup returns null. A msgKey missing from both maps throws NullPointerException
			// from the chained call.
			if(operationalMessageMap.get(resultType.getMsgKey())  == null)
			{
				getMapResultTypeToResultEntry().put(resultType.getName(), optionsMessageMap.get(resultType.getMsgKey())
				.getResultEntry(resultType.getResultKey(), migrationType));
			}
			else
			{
				getMapResultTypeToResultEntry().put(resultType.getName(), operationalMessageMap.get(resultType.getMsgKey())
				.getResultEntry(resultType.getResultKey(), migrationType));
			}
        }
    }
 
    public boolean contains(HaResultContainer.ResultType resultType)
    {
        return contains(resultType.getName());
    }

    public ResultEntry getResultEntry(HaResultContainer.ResultType resultType)
    {
        return getResultEntry(resultType.getName());
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType, boolean acknowledged)
    {
        // The flag goes to acknowledge under the same name before the entry is added, so both
        // calls address one key.
        acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName());
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged)
    {
    	acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acr);
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged)
    {
    	acknowledge(resultType.getName(), acknowledged);
        return addResultEntry(resultType.getName(), acrList);
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType)
    {
        return addResultEntry(resultType.getName());
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType, AffectedCommonResource acr)
    {
        return addResultEntry(resultType.getName(), acr);
    }

    public ResultEntry addResultEntry(HaResultContainer.ResultType resultType, List<AffectedCommonResource> acrList)
    {
        return addResultEntry(resultType.getName(), acrList);
    }
    
	// data coming from GenericZapiExceptionResult Questionare
	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, boolean acknowledged)
	{
		// The keys here are GenericZapiExceptionResultContainer names such as
		// file.parsing.no.such.element.exception, for which this constructor preloads nothing.
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList, boolean acknowledged)
	{
		acknowledge(resultType.getName(), acknowledged);
		return addResultEntry(resultType.getName(), acrList);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType)
	{
		return addResultEntry(resultType.getName());
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, AffectedCommonResource acr)
	{
		return addResultEntry(resultType.getName(), acr);
	}

	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, List<AffectedCommonResource> acrList)
	{
		return addResultEntry(resultType.getName(), acrList);
	}
 
    /**
     * Returns the DEFAULT placeholder rather than the set of types, and the constructor holds no
     * entry for it.
     */
    public HaResultContainer.ResultType getResultTypes()
    {
        return HaResultContainer.ResultType.DEFAULT;
    }
 
    /**
     * The msgKey picks the message group in the HA file and the resultKey picks the result inside
     * it. A constant added here joins the preloading loop, so its msgKey must exist in one of the
     * two maps.
     */
    public enum ResultType
    {
        HA_CF_SERVICE_DISABLE_SUCCESS("ha.cf.service.disable","success"), 

        HA_CF_SERVICE_DISABLE_ZAPI_EXECUTION_EXCEPTION("ha.cf.service.disable","zapi.execution.exception"), 

        /**
         * This constant is used as default placeholder.
         */
        DEFAULT("", "");

        private final String msgKey;

        private final String resultKey;

        private final String name;

        ResultType(String msgKey, String resultKey)
        {
            this.msgKey = msgKey;
            this.resultKey = resultKey;
            // For HA_CF_SERVICE_DISABLE_SUCCESS this gives ha.cf.service.disable.success, the key
            // the constructor and every overload use.
            this.name = msgKey + "." + resultKey;
        }

        public String getMsgKey()
        {
            return msgKey;
        }

        public String getResultKey()
        {
            return resultKey;
        }
        
        public String getName()
        {
            return name;
        }
    }
}
