package com.soltevo.dfm.webui.client.common.filters;

import com.google.gwt.core.client.GWT;
import com.soltevo.nwf.client.validator.ValidationException;
import com.soltevo.nwf.client.validator.Validator;

/**
 * Custom Range Filter validator is used for validating Data size input with a data unit.
 * 
 * Supported input:
 * <ol>
 * <li>At most one white space character between the number and the unit</li>
 * <li>Input supports both decimal/float or long values</li> 
 * </ol>
 */
public class CustomRangeFilterValidator implements Validator<String>
{

	public static final CustomRangeFilterValidator RANGE_FILTER_VALIDATOR = new CustomRangeFilterValidator();
	private static CustomRangeFilterMessages messages;
	/**
	 * Matches digits with up to two decimals, one optional space, then a unit. "Bytes" matches in
	 * any case, but the "i" in the binary units must be lower case; "1.5 GiB" matches and "1.5
	 * GIB" does not.
	 */
	private static final String STORAGE_DATA_UNITS_PATTERN = "^\\d*([.]?(\\d){1}|[.]?(\\d){2})(\\s)?([bB][yY][tT][eE][sS]{1}|[kK][i][bB]{1}|[mM][i][bB]{1}|[gG][i][bB]{1}|[tT][i][bB]{1}|[pP][i][bB]{1}|[eE][i][bB]{1}|[zZ][i][bB]{1})$";
	private static final String REMOVE_WHITESPACE_PATTERN = "\\s+";
	/**
	 * The length limit counts characters after removing whitespace; "100.5 GiB" is 8 characters
	 * long.
	 */
	private static final int VALID_INPUT_LENGTH = 9;

	
	/**
     * Validates the given input. Only non-negative values are accepted.
     * <ol>
     * <li>Input value can contain at most one white space character between the value and the data unit</li> 
     * <li>Input value should end with one of the data units listed below else an "Invalid" input error message will be displayed to the user</li>
     * <li>Input longer than nine characters, white space not counted,<br>
     * results in an "Input length exceeds" error message to the user</li>
     * </ol>
     * List of valid input data units:
 	 * <ul>  
 	 * <li>Bytes</li> 
 	 * <li>KiB</li> 
 	 * <li>MiB</li> 
 	 * <li>GiB</li> 
 	 * <li>TiB</li> 
 	 * <li>PiB</li> 
 	 * <li>EiB</li> 
 	 * <li>ZiB</li> 
 	 * </ul>
     */
    @Override
	public void validate(String value) throws ValidationException
	{
		// Null or empty input is accepted without checks.
		if (value != null && value.length() > 0)
		{
			// Validate input length after removing the white spaces (if any) between the data unit and the value
			final String unit =value.replaceAll(REMOVE_WHITESPACE_PATTERN,"");
			
			// Validating user input for valid data units
			if (!value.matches(STORAGE_DATA_UNITS_PATTERN))
			{
				throw new ValidationException(getMessages().filterDataInvalidInputError());
			}
			
			// The format check comes first, so malformed input reports the format error even when
			// it is also too long.
			if(unit.length() > VALID_INPUT_LENGTH)
			{
				throw new ValidationException(getMessages().filterDataInputLengthError());
			}
		}
	}

    /**
     * The messages object is created on first use and then reused.
     */
    public static synchronized CustomRangeFilterMessages getMessages()
    {
        if (messages == null)
        {
            messages = GWT.create(CustomRangeFilterMessages.class);
        }
        return messages;
    }
}
