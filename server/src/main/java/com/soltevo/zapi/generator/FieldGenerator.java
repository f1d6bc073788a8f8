/*
 * Base for generators of one parsed field. The field's description passes through the factory's
 * shared word-replacement transformer. Its type name comes from whatever generator the factory
 * builds for the field's typedef type.
 */
package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Field;

/**
 * Abstract field name/doc generator.
 * 
 * @param <F> field type
 */
public abstract class FieldGenerator<F extends Field> extends NameGenerator<F> {

    public FieldGenerator(GeneratorFactory<?, ?, ?, ?> generatorFactory,
            F field) {
        super(generatorFactory, field);
    }

    public String getDescGenerated() {
        return getGeneratorFactory().getDescriptionGenerator().apply(
                getTarget().getDesc());
    }

    public String getTypeGenerated() {
        return getGeneratorFactory().getTypeGenerator(
                getTarget().getTypedefType()).getNameGenerated();
    }
}
