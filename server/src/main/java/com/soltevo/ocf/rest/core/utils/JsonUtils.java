package com.soltevo.ocf.rest.core.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.MsgKey;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * JSON helpers; any parse or serialize failure becomes a BaseException with a localized message.
 */
public class JsonUtils {

    private static final SystemLogger        logger            = SystemLogger.getLogger(JsonUtils.class);

    /**
     * One shared mapper with default settings is used for serialization.
     */
    private static final ObjectMapper MAPPER            = new ObjectMapper();

    /**
     * Private Constructor to restrict object creation
     */
    private JsonUtils() {
    }

    /**
     * Converts an JSON object to corresponding JSON string.
     * 
     * @param object
     *            - JSON object
     * @return JSON string
     * @throws BaseException
     *             if the object cannot be serialized
     */
    public static <T> String convertToJson(T object) throws BaseException {

        if (null == object) {
            return null;
        }

        String objectAsString = null;

        try {
            objectAsString = MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException ex) {
            String errMsg = String.format("Error in parsing the input JSON. Cause : %s", ex.getMessage());
            logger.error(errMsg);
            throw new BaseException(MsgKey.ERROR_PARSING_INPUT.localize(), object.getClass().getSimpleName());
        }

        return objectAsString;
    }

    /**
     * 
     * @param json
     *            - json input to convert
     * @param clazz
     *            - class of generic type defined
     * @return object of type specified, if conversion is successful else null.
     * @throws BaseException
     *             - if the json cannot be parsed or converted.
     */
    public static <T> T convertToObjectIgnoreUnknownProperties(String json, Class<T> clazz) throws BaseException {

        if (null == json || null == clazz) {
            return null;
        }

        T object = null;
        ObjectMapper mapper = new ObjectMapper();

        try {
            // Ignore any unknown properties on a JSON request.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            object = mapper.readValue(json, clazz);
        } catch (final JsonProcessingException ex) {
            String errMsg = String.format("Error in parsing the input JSON. Cause : %s", ex.getMessage());
            logger.error(errMsg);
            throw new BaseException(MsgKey.ERROR_PARSING_INPUT.localize(), "data");
        } catch (final Throwable error) {
            String errMsg = String.format("Failed to convert json to object. Cause : %s", error.getMessage());
            logger.error(errMsg);
            throw new BaseException(MsgKey.ERROR_DESERIALIZE_INPUT.localize(), clazz.getSimpleName());
        }

        return object;
    }

    /**
     * Method that helps in converting the valid JSON String into an LinkedHashMap object
     * 
     * @param jsonStr
     * @return Map<String,Object>
     * @throws BaseException
     */
    public static Map<String, Object> convertToOrderedMap(String jsonStr) throws BaseException {
        Map<String, Object> jsonObjectMap = null;
        try {
            jsonObjectMap = (Map<String, Object>) new JSONParser().parse(jsonStr, new ContainerFactory() {
                @Override
                public Map<String, Object> createObjectContainer() {
                    return new LinkedHashMap<String, Object>();
                }

                @Override
                public List<String> creatArrayContainer() {
                    return new LinkedList<String>();
                }
            });
        } catch (ParseException e) {
            String errMsg = String.format("Invalid JSON Input. %s", e.getMessage());
            logger.error(errMsg);
            throw new BaseException(MsgKey.ERROR_PARSING_INPUT.localize(), "data");
        }
        return jsonObjectMap;
    }

}
