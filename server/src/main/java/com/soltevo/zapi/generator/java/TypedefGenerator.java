/*
 * Places a parsed typedef's generated Java code in a subpackage named after its category, beneath
 * the generator factory's base package.
 */
package com.soltevo.zapi.generator.java;

import com.soltevo.zapi.generator.java.legacy.AutoZapiCategoryGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.generator.java.legacy.AutoZapiTypedefGenerator;
import com.soltevo.zapi.parser.Typedef;

class TypedefGenerator extends AutoZapiTypedefGenerator {

    public TypedefGenerator(AutoZapiGeneratorFactory generatorFactory, Typedef typedef) {
        super(generatorFactory, typedef);
    }

    @Override
    public String getPackageName() {
        AutoZapiCategoryGenerator categoryGenerator =
                getGeneratorFactory().getCategoryGenerator(getTarget().getCategory());
        // Joins the base package and the category's generated name with a dot; for example, base
        // "a.b" with category name "c" gives "a.b.c".
        return getGeneratorFactory().getPackageName() + "." + categoryGenerator.getNameGenerated();
    }

}
