package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.logging.NALogger;
import com.soltevo.zapi.parser.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * Field generator for api fields. An api may declare an input and an output field with the same
 * name, so such fields get their direction appended to the generated name to form valid Java
 * classes.
 */
public class AutoZapiApiFieldGenerator extends AutoZapiFieldGenerator<Api.ApiField> {

    private static final NALogger logger = NALogger
            .getLogger(AutoZapiApiFieldGenerator.class);

    private String nameGenerated;

    public AutoZapiApiFieldGenerator(AutoZapiGeneratorFactory generatorFactory, Api.ApiField apiField) {
        super(generatorFactory, apiField);
    }

    @Override
    public String getNameGenerated() {
        if (nameGenerated == null) {
            nameGenerated = adjustNameForInputOutputCollision(super.getNameGenerated());
        }
        return nameGenerated;
    }

    /**
     * Fields can be declared as both input and output, so we end up with collisions if the api
     * declares more than one field with the same name. In that case Input and/or Output is
     * appended to the name.
     * 
     * @param name
     *            Generated name
     * @return Name with Input or Output appended on if needed
     */
    protected String adjustNameForInputOutputCollision(String name) {
        if (((Api) getTarget().getDeclaringType()).hasMultipleFieldsNamed(getTarget().getName())) {
            logger.warn(MsgKey.ZAPI_GENERATOR_API_FIELD_RENAMED, getTarget().getName(),
                    getTarget().getDeclaringType().getName());
            String suffix = (getTarget().isInput() ? "Input" : "")
                    + (getTarget().isOutput() ? "Output" : "");
            return name + suffix;
        } else
            return name;
    }

    /**
     * Adds Input and Output annotations in front of the common field annotations.
     */
    @Override
    public List<String> getFieldAnnotations() {
        List<String> list = new ArrayList<String>();
        if (getTarget().isInput()) {
            list.add("Input(\"" + getTarget().getName() + "\")");
        }
        if (getTarget().isOutput()) {
            list.add("Output(\"" + getTarget().getName() + "\")");
        }
        list.addAll(super.getFieldAnnotations());
        return list;
    }
}
