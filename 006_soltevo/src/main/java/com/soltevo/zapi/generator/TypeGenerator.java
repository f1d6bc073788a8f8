package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Type;

public abstract class TypeGenerator<T extends Type> extends NameGenerator<T> {

    public TypeGenerator(GeneratorFactory<?, ?, ?, ?> generatorFactory, T type) {
        super(generatorFactory, type);
    }

    /**
     * Uses the same shared word replacements as field and category descriptions.
     */
    public String getDescGenerated() {
        return getGeneratorFactory().getDescriptionGenerator().apply(
                getTarget().getDesc());
    }
}
