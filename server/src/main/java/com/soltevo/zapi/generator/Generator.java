package com.soltevo.zapi.generator;

/**
 * Base class for generators that produce formatted output elements
 * from parsed XML entities.
 * 
 * @param <T> Parsed XML entity type.
 */
public abstract class Generator<T> {

    /**
     * Shared by all generators from one factory, so they see the same word replacements.
     */
    private final GeneratorFactory<?, ?, ?, ?> generatorFactory;
    private final T target;

    /**
     * Both arguments are stored as given; the target is the parsed entity this generator formats.
     */
    public Generator(GeneratorFactory<?, ?, ?, ?> generatorFactory, T target) {
        this.generatorFactory = generatorFactory;
        this.target = target;
    }

    public GeneratorFactory<?, ?, ?, ?> getGeneratorFactory() {
        return generatorFactory;
    }

    public T getTarget() {
        return target;
    }
}
