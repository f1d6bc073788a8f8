/*
 * Checks a form field value as a host name, an IPv4 address, an IPv6 address, any IP address, or
 * either a name or an address, depending on the mode fixed at construction, and returns a
 * localized error string, or null when the value passes. validate dispatches on that mode, hands
 * IPv4 and IPv6 checks to two validator objects owned by each instance, and applies the host-name
 * rules here with regular expressions. In the mixed modes the trimmed value is routed by its
 * shape: with no dot or colon it is a host name (or an error in IP-only mode); with a dot it is
 * IPv4 if its first piece looks like an octet; otherwise it goes to the IPv6 check.
 */
package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.nwf.client.userinterface.form.validator.IPv4AddressValidator;
import com.soltevo.nwf.client.userinterface.form.validator.IPv6AddressValidator;
import com.soltevo.nwf.client.validator.ValidatorMessages;
import com.soltevo.nwf.client.validator.ValidatorMessagesUtil;

public class HostNameAndIPValidator implements Validator
{

    public static enum Validate
    {
        HostName, IPv4address, IPv6address, IPaddress, HostNameAndIPAddress
    }

    protected static final ValidatorMessages MESSAGES = ValidatorMessagesUtil.getMessages();
    /**
     * Matches one decimal octet from 0 to 255 with no leading zero: "192" and "0" match, "256" and
     * "01" do not. It is applied only to the piece before the first dot, to decide whether a value
     * is routed as IPv4.
     */
    protected static final String IPV4_PATTERN_BEFORE_FIRST_DOT = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])";
    protected static final String IPV6_PATTERN_BEFORE_FIRST_COLAN = "([0-9a-fA-F]{1,4})";
    protected static final String IPV6_STD_PATTERN = "^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$";
    /**
     * Compressed IPv6 form: a single "::" with optional colon-separated hex groups on either side,
     * such as "fe80::1", or "::" alone.
     */
    protected static final String IPV6_HEX_COMPRESSED_PATTERN = "^((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)::((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)$";

    /**
     * Flags a leading dot, two consecutive dots or a trailing dot, each of which would leave an
     * empty label.
     */
    protected static final String INVALID_HOSTNAME_PATTERN = "^\\.(.*)|(.*)\\.\\.(.*)|(.*)\\.$";
    /**
     * Matches whitespace between two non-empty runs of characters, or the empty string. It runs
     * after trimming, so it catches both "my host" and blank input.
     */
    protected static final String WHITESPACE_EMPTY_PATTERN = "(.+)\\s+(.+)|^$";
    /**
     * Matches a value that starts or ends with a hyphen; it tests the whole value, not each
     * dot-separated label.
     */
    protected static final String HYPHEN_PATTERN = "^\\-(.*)|(.*)\\-$";
    // invalid special charactors ' ` ~ ! @ # $ % ^ & * ( ) + = { } [ ] | \ : ; ' " < > ? /@
    protected static final String INVALID_SPECIAL_CHARS = "(.*)(‘|`|~|!|@|#|\\$|%|\\^|\\&|\\*|\\(|\\)|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|:|;|'|\"|<|>|\\?|/|,)(.*)";
    protected static final String INVALID_COMMA_PATTERN = "^\\s*\\,(.*)|(.*)\\,\\s*\\,(.*)";
    
    // validation error message
    protected static final String INVALID_COMMA_FORMAT_MESSAGE = MESSAGES.invalidFirstCharacterErrorString();
    protected static final String SPECIAL_CHAR_ERROR_MESSAGE = MESSAGES.specialCharacterErrorString();
    protected static final String INVALID_DOT_ERROR_MESSAGE = MESSAGES.specialCharacterDotErrorString();
    protected static final String WHITESPACE_EMPTY_ERROR_MESSAGE = MESSAGES.spaceCharacterErrorString();
    protected static final String HYPHEN_ERROR_MESSAGE = MESSAGES.specialCharacterHyphenErrorString();
    protected static final String HOSTNAME_MAX_LENGH_ERROR_MESSAGE = MESSAGES.maximumCharacterErrorString();
    protected static final String HOSTNAME_TOKEN_MAX_LENGTH_ERROR_MESSAGE = MESSAGES.maximumCharatersErrorString();
    protected static final String INVALID_IP_ADDRESS =MESSAGES.invalidIPAddress();
    
    protected static final int MAX_HOSTNAME_LENGTH = 255;
    protected static final int MAX_HOSTNAME_TOKEN_LENGTH = 63;

    private IPv4AddressValidator iPv4AddressValidator;
    private IPv6AddressValidator iPv6AddressValidator;
    protected Validate whatToValidate;

    public HostNameAndIPValidator()
    {
        this(Validate.HostNameAndIPAddress);
    }

    public HostNameAndIPValidator(Validate whatToValidate)
    {
        this.whatToValidate = whatToValidate;
        iPv4AddressValidator = new IPv4AddressValidator();
        iPv6AddressValidator = new IPv6AddressValidator();
    }

    @Override
    public String validate(Field<?> field, String value)
    {
        // Each mode maps to one private check; the final return null is reached only for a mode
        // that has no case here.
        switch (whatToValidate)
        {
            case HostName:
                return validateHostName(value);
            case IPv4address:
                return validateIPv4Address(field, value);
            case IPv6address:
                return validateIPv6Address(field, value);
            case IPaddress:
                return validateIpAddress(field, value);
            case HostNameAndIPAddress:
                return validateHostNameAndIPvAddress(field, value);
        }
        return null;
    }

    /**
     * Null input returns null. Otherwise the trimmed value is tested in a fixed order and the
     * first error found is returned, so " -a b" trims to "-a b" and reports the whitespace error
     * rather than the hyphen one.
     */
    private String validateHostName(String input)
    {
        if (input != null)
        {
            String value = input.trim();
            if (value.matches(WHITESPACE_EMPTY_PATTERN))
            {
                return WHITESPACE_EMPTY_ERROR_MESSAGE;
            }
            else if (value.matches(HYPHEN_PATTERN))
            {
                return HYPHEN_ERROR_MESSAGE;
            }
            else if (value.matches(INVALID_SPECIAL_CHARS))
            {
                return SPECIAL_CHAR_ERROR_MESSAGE;
            }
            else if (value.matches(INVALID_HOSTNAME_PATTERN))
            {
                return INVALID_DOT_ERROR_MESSAGE;
            }
            else if(value.length() > MAX_HOSTNAME_LENGTH)
            {
            	return HOSTNAME_MAX_LENGH_ERROR_MESSAGE;
            }
            
            // The dot check above has already rejected empty labels, so each token is a real
            // label; a name whose first label has 64 characters fails here even when the whole
            // name is under 255.
            String hostNameTokens[] = value.split("\\."); 
            for(int i=0;i<hostNameTokens.length;i++)
            {
            	if(hostNameTokens[i].length() > MAX_HOSTNAME_TOKEN_LENGTH)
            	{
            		return HOSTNAME_TOKEN_MAX_LENGTH_ERROR_MESSAGE;
            	}
            }
        }
        return null;
    }

    private String validateIPv4Address(Field<?> field, String value)
    {
        return iPv4AddressValidator.validate(field, value);
    }

    private String validateIPv6Address(Field<?> field, String value)
    {
        return iPv6AddressValidator.validate(field, value);
    }

    private String validateHostNameAndIPvAddress(Field<?> field, String input)
    {
        String value = input.trim();

        // Check to identify hostname
        if (!value.contains(".") && !value.contains(":"))
        {
            // contains neither a . nor :
            return validateHostName(value);
        }
        else if (value.contains("."))
        {
            // IPV4 address : splits through .
            String[] dotDelimitedStrings = value.split("\\.");
            // "." or ".." splits to an empty array, so the length guard prevents an index error
            // and sends such values to the host-name rules, which report the dot error.
            if (dotDelimitedStrings.length != 0 && dotDelimitedStrings[0].matches(IPV4_PATTERN_BEFORE_FIRST_DOT))
            {
                return validateIPv4Address(field, value);
            }
            else
            {
                return validateHostName(value);
            }
        }
        else
        {
            //possibly IPV6 address
            return checkAndValidateIPv6Address(field, value);
        }
    }

    /**
     * Same routing as the mixed mode, except that any value not routed to an address validator
     * gets INVALID_IP_ADDRESS instead of the host-name rules.
     */
    private String validateIpAddress(Field<?> field, String input)
    {
        String value = input.trim();
        // Check to identify IPV4 address
        if (!value.contains(".") && !value.contains(":"))
        {
            // contains neither a . nor :
            return INVALID_IP_ADDRESS;
        }
        else if (value.contains("."))
        {
            // IPV4 address : splits through .
            String[] dotDelimitedStrings = value.split("\\.");
            if (dotDelimitedStrings.length != 0 && dotDelimitedStrings[0].matches(IPV4_PATTERN_BEFORE_FIRST_DOT))
            {
                return validateIPv4Address(field, value);
            }
            else
            {
                return INVALID_IP_ADDRESS;
            }
        }
        else
        {
            //possibly IPV6 address
            return checkAndValidateIPv6Address(field, value);
        }
    }

    /**
     * A value matching neither IPv6 pattern gets the IPv6 error without reaching the delegate.
     * "fe80::1" matches the compressed pattern and splits into "fe80", "", "1"; "fe80" passes the
     * first-group test, so it is delegated. "::" matches but splits to an empty array and falls
     * through to the final error.
     */
    private String checkAndValidateIPv6Address(Field<?> field, String value) {
        // Check to identify IPv6 address in case of HEX compressed format
        if (value.matches(IPV6_HEX_COMPRESSED_PATTERN) || value.matches(IPV6_STD_PATTERN))
        {
            // possible IPv6 address
            String[] colanDelimitedStrings = value.split("\\:");
            if (colanDelimitedStrings.length != 0)
            {
                if (colanDelimitedStrings[0].matches(IPV6_PATTERN_BEFORE_FIRST_COLAN))
                {
                    return validateIPv6Address(field, value);
                }
                else
                {
                    return MESSAGES.ipv6AddressErrorString();
                }
            }
        }
        return MESSAGES.ipv6AddressErrorString();
    }

}
