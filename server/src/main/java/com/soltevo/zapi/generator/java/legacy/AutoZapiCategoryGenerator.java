/*
 * Names a generated category after the parsed category name with its dashes removed, and leaves
 * everything else to the shared category generator.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.zapi.generator.CategoryGenerator;
import com.soltevo.zapi.generator.GeneratorUtils;
import com.soltevo.zapi.parser.Category;

public class AutoZapiCategoryGenerator extends CategoryGenerator {

    public AutoZapiCategoryGenerator(AutoZapiGeneratorFactory generatorFactory, Category category) {
        super(generatorFactory, category);
    }

    public String getNameGenerated() {
        return GeneratorUtils.removeDashes(getTarget().getName());
    }

}
