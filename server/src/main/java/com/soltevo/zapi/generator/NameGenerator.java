package com.soltevo.zapi.generator;

/**
 * A generator that only generates a name.
 * 
 * @param <T> Parsed XML entity type.
 */
public abstract class NameGenerator<T> extends Generator<T> {

    public NameGenerator(GeneratorFactory<?, ?, ?, ?> generatorFactory, T target) {
        super(generatorFactory, target);
    }

    /**
     * Each concrete generator decides how its target's name is rendered.
     */
    public abstract String getNameGenerated();
}
