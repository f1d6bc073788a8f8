package com.soltevo.datacenter.api.utils;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;

import java.text.MessageFormat;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatacenterValidationUtil {
    private static final Logger LOG = LoggerFactory.getLogger(DatacenterValidationUtil.class);

    /** The Constant FLOAT_REGX. */
    public static final String FLOAT_REGX = "^\\d*\\.?\\d*$";

    /** The Constant ASTERISK. */
    public static final String ASTERISK = "*";

    /** The Constant PIPE. */
    public static final String PIPE = "|";

    private DatacenterValidationUtil() {

    }

    /**
     * Validate Limit and offset values.
     *
     * @param limit,  limit value with maxRecords length
     * @param offset, offset value with responses index
     * @throws InputParseException, throws if limit value is not positive or offset is negative
     */
    public static void validateLimitAndOffset(Optional<Integer> limit, int offset) {

        if (limit.isPresent() && limit.get().intValue() <= 0) {
            LOG.error(MessageFormat.format("Limit value {0} provided.", limit.get()));
            throw new InputParseException(MsgKey.ERROR_INVALID_MAXRECORDS_INPUT.localize(), "max_records");
        }
        if (offset < 0) {
            LOG.error(MessageFormat.format("Negative offset value {0} provided.", offset));
            throw new InputParseException(MsgKey.ERROR_INVALID_OFFSET_INPUT.localize(), "offset");
        }
    }

    /**
     * Validate and update max records, using a default page size of 200 when no limit is given.
     *
     * @param limit,  limit value with maxRecords length
     * @param offset, offset value with responses index
     * @return the effective max records
     */
    public static int validateAndupdateMaxRecords(Optional<Integer> limit, int offset) {
        int effectiveLimit = limit.isPresent() ?
                limit.get().intValue() :
                Integer.parseInt("200");


        return RestApiUtils.validateAndupdateMaxRecords(offset, effectiveLimit);
    }

    /**
     * Validation of float value
     *
     * @param attributeValue,attribute value
     * @param attributeName,   attribute name
     */
    public static void validateFloatValue(String attributeValue, AttributeType attributeName) {
        Pattern pattern = Pattern.compile(FLOAT_REGX);
        Matcher floatMatcher = pattern.matcher(attributeValue);
        if (!floatMatcher.find()) {
            throw new InputParseException(
                    MsgKey.ERROR_INVALID_VALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()),
                    attributeName.getDisplayNameKey());
        }
    }

    /**
     * Validate the Attribute values with pipe or asterisk and raise an exception if
     * validated true.
     *
     * @param attributeValue,attribute value
     * @param attributeName,   attribute name
     */
    public static void validatePipeAndAsterisk(String attributeValue, AttributeType attributeName) {
        if (attributeValue.contains(PIPE)) {
            throw new InputParseException(
                    com.soltevo.datacenter.api.MsgKey.ERROR_MESSAGE_INVALID_OPERATOR.localize(PIPE, attributeName.getDisplayNameKey()),
                    attributeName.getDisplayNameKey());
        } else if (attributeValue.contains(ASTERISK)) {
            throw new InputParseException(
                    com.soltevo.datacenter.api.MsgKey.ERROR_MESSAGE_INVALID_OPERATOR.localize(ASTERISK, attributeName.getDisplayNameKey()),
                    attributeName.getDisplayNameKey());
        }
    }
}
