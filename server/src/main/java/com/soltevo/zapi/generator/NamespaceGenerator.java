package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Namespace;

import java.io.File;
import java.io.IOException;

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

    public abstract String getPackageName();

    /**
     * Writes the sources of the namespace's types under the base directory.
     */
    public abstract void generateClassFiles(File baseDir) throws IOException;
}
