/*
 * Builds the class annotations for a generated api type by extending the inherited list with a
 * Status annotation, plus Errno and Family string annotations only when those lists are non-empty.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.zapi.parser.Api;

import java.util.List;

public class AutoZapiApiGenerator extends AutoZapiTypeGenerator<Api> {

    public AutoZapiApiGenerator(AutoZapiGeneratorFactory generatorFactory, Api api) {
        super(generatorFactory, api);
    }

    @Override
    public List<String> getClassAnnotations() {
        Api api = getTarget();
        List<String> annotations = super.getClassAnnotations();
        // Status is always added, and the api status is used as written for the StatusEnum
        // constant name.
        annotations.add("Status(StatusEnum." + api.getStatus() + ")");
        if (!api.getErrors().isEmpty()) {
            annotations.add(AutoZapiGenerator.stringAnnotation("Errno", api.getErrors()));
        }
        if (!api.getFamily().isEmpty()) {
            annotations.add(AutoZapiGenerator.stringAnnotation("Family", api.getFamily()));
        }
        return annotations;
    }

}
