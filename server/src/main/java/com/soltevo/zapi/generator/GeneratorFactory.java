/*
 * Abstract factory that supplies generators for namespaces, categories, types and fields; the four
 * type parameters fix which concrete generator class each getter returns. It owns one
 * WordReplacementTransformer, which every generator reaches through getGeneratorFactory(), so
 * replacements registered via addWordReplacements affect all description text. Register
 * replacements before generating descriptions, since apply only uses the words present at call
 * time.
 */
package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Category;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.Namespace;
import com.soltevo.zapi.parser.Type;

import java.util.Collection;

/**
 * Base abstract Generator factory.
 */
public abstract class GeneratorFactory<N extends NamespaceGenerator,
                                       C extends NameGenerator<? extends Category>,
                                       T extends TypeGenerator<? extends Type>,
                                       F extends FieldGenerator<? extends Field>> {

    private final WordReplacementTransformer descriptionGenerator = new WordReplacementTransformer();

    public String getProperty(String key) {
        return null;
    }

    public abstract N getNamespaceGenerator(Namespace target);

    public abstract C getCategoryGenerator(Category target);

    public abstract T getTypeGenerator(Type target);

    public abstract F getFieldGenerator(Field target);

    public WordReplacementTransformer getDescriptionGenerator() {
        return descriptionGenerator;
    }

    /**
     * Each namespace registers its own replacements into this factory, so later namespaces
     * overwrite earlier mappings for the same word.
     */
    public void addWordReplacements(Collection<Namespace> namespaces) {
        for (Namespace namespace : namespaces) {
            namespace.addWordReplacements(this);
        }
    }
}
