package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Namespace;

/**
 * Abstract namespace generator.
 */
public abstract class NamespaceGenerator extends NameGenerator<Namespace> {

    /**
     * Generates output for a single parsed namespace.
     */
    public NamespaceGenerator(GeneratorFactory<?, ?, ?, ?> generatorFactory,
            Namespace namespace) {
        super(generatorFactory, namespace);
    }
}
