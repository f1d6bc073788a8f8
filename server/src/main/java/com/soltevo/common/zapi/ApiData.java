package com.soltevo.common.zapi;

import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Output;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Contains all the ZAPI-related metadata about a single Java class
 * corresponding to a ZAPI request or response: the API name and the
 * fields of its {@link Input} and {@link Output} methods.
 */
final class ApiData {
    private static Map<Class<?>, ApiData> apis = new ConcurrentHashMap<Class<?>, ApiData>();

    /**
     * The ZAPI name, from the {@link Api} annotation or else from the class name.
     */
    protected final String zapiName;

    /**
     * Input fields keyed by ZAPI element name.
     */
    protected final Map<String, FieldData> inputFields = new HashMap<String, FieldData>();

    /**
     * Output fields keyed by ZAPI element name.
     */
    protected final Map<String, FieldData> outputFields = new HashMap<String, FieldData>();

    private ApiData(Class<?> javaClass) {
        Api api = javaClass.getAnnotation(Api.class);
        if (api == null) {
            throw new ZAPIException(ZAPIRunner.logger.error(MsgKey.ZAPI_RUNNER_CLASS_NOT_ZAPI_API, javaClass));
        }
        zapiName = api.value().length() > 0 ? api.value() : ZAPIRunner.javaToZapi(javaClass.getSimpleName());

        for (Method m : javaClass.getMethods()) {
            Input input = m.getAnnotation(Input.class);
            if (input != null) {
                put(inputFields, new FieldData(m, input.value()), javaClass);
            }
            Output output = m.getAnnotation(Output.class);
            if (output != null) {
                put(outputFields, new FieldData(m, output.value()), javaClass);
            }
        }
    }

    private static void put(Map<String, FieldData> fields, FieldData fieldData, Class<?> javaClass) {
        if (fields.containsKey(fieldData.getZapiFieldName())) {
            throw new ZAPIException(ZAPIRunner.logger.error(MsgKey.ZAPI_RUNNER_ELEMENT_DECLARED_TWICE,
                    fieldData.getZapiFieldName(), javaClass));
        }
        fields.put(fieldData.getZapiFieldName(), fieldData);
    }

    /**
     * The metadata of the object's class, which must carry the {@link Api} annotation.
     */
    static ApiData getApiData(Object zapi) {
        return getApiData(zapi.getClass());
    }

    static ApiData getApiData(Class<?> clazz) {
        ApiData apiData = apis.get(clazz);
        if (apiData == null) {
            apiData = new ApiData(clazz);
            apis.put(clazz, apiData);
        }
        return apiData;
    }
}
