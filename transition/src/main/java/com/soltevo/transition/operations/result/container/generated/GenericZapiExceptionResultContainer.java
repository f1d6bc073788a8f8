/*
 * Builds a result container for the generic ZAPI exception message file and preloads one
 * ResultEntry for each ResultType constant under its dotted name. Typed overloads turn a constant
 * into that name and delegate to the inherited string-based ResultContainer methods. The enum
 * holds one real constant plus DEFAULT. Its constants are also accepted by the precheck and HA
 * containers, which store them under the same names.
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
 * 
 * Result type placeholder references.
 *
 */
public class GenericZapiExceptionResultContainer extends ResultContainer
{   
	/**
	 * Constructor.
	 *
	 * @throws TransitionMessagesException the transition messages exception
	 */
	public GenericZapiExceptionResultContainer(MigrationType migrationType) throws TransitionMessagesException
	{
		// The GENERIC_ZAPI_EXCEPTION file supplies both maps, keyed by msgKey. Lookup tries the
		// operational map first and uses the options map only when that returns null.
		Map<String, OperationalMessageInfo> operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.GENERIC_ZAPI_EXCEPTION).getOperationalMessageObject();
		Map<String, OptionsPrecheckInfo> optionsMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.GENERIC_ZAPI_EXCEPTION).getOptionPrecheckObject();
 
		for (ResultType resultType : ResultType.values())
		{
			// Leaving out DEFAULT means only FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION gets an entry,
			// stored under file.parsing.no.such.element.exception.
			if (resultType == ResultType.DEFAULT)
				continue;
 
			// If a msgKey is absent from both maps, the options lookup returns null and the
			// chained getResultEntry call throws NullPointerException, which aborts construction.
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
 
	public boolean contains(GenericZapiExceptionResultContainer.ResultType resultType)
	{
		return contains(resultType.getName());
	}

	public ResultEntry getResultEntry(GenericZapiExceptionResultContainer.ResultType resultType)
	{
		return getResultEntry(resultType.getName());
	}

	/**
	 * The acknowledged variants call acknowledge under the constant's name before adding the
	 * entry; the variants without a flag add directly.
	 */
	public ResultEntry addResultEntry(GenericZapiExceptionResultContainer.ResultType resultType, boolean acknowledged)
	{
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
	 * Returns only the DEFAULT placeholder, which the constructor never preloads.
	 */
	public GenericZapiExceptionResultContainer.ResultType getResultTypes()
	{
		return GenericZapiExceptionResultContainer.ResultType.DEFAULT;
	}
 
	public enum ResultType
	{
    	FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION("file.parsing","no.such.element.exception"),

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
			// Joining with a dot makes the name the shared key for the constructor, these
			// overloads and the other containers that accept this enum. For example, file.parsing
			// plus no.such.element.exception gives file.parsing.no.such.element.exception.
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
