/*
 * Base for generators of one parsed type. The type's description is rendered through the factory's
 * shared word-replacement transformer. Subclasses supply the name, package and qualified name, and
 * write the generated source.
 */
package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Type;

import java.io.IOException;

public abstract class TypeGenerator<T extends Type> extends NameGenerator<T> {

    public TypeGenerator(GeneratorFactory<?, ?, ?, ?> generatorFactory, T type) {
        super(generatorFactory, type);
    }

    public String getDescGenerated() {
        return getGeneratorFactory().getDescriptionGenerator().apply(
                getTarget().getDesc());
    }

    public abstract String getPackageName();

    public abstract String getQualifiedName();

    /**
     * Writes the generated source of the type into the directory.
     */
    public abstract void writeCode(String dirName) throws IOException;
}
