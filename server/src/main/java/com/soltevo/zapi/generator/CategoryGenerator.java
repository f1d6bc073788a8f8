/*
 * Base for generators that name a parsed category and render its synopsis and discussion through
 * the factory's shared word-replacement transformer. A missing synopsis or discussion stays null,
 * because the transformer returns null for null input.
 */
package com.soltevo.zapi.generator;

import com.soltevo.zapi.parser.Category;

/**
 * Abstract category name/doc generator.
 */
public abstract class CategoryGenerator extends NameGenerator<Category> {

    public CategoryGenerator(
            GeneratorFactory<?, ?, ?, ?> generatorFactory, Category category) {
        super(generatorFactory, category);
    }

    public String getSynopsisGenerated() {
        return getGeneratorFactory().getDescriptionGenerator().apply(
                getTarget().getSynopsis());
    }

    public String getDiscussionGenerated() {
        return getGeneratorFactory().getDescriptionGenerator().apply(
                getTarget().getDiscussion());
    }
}
