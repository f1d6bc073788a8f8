package com.soltevo.transition.wizard.framework;

/**
 * A group of questions inside a screen (or inside another block).
 */
public abstract class AbstractBlock extends AbstractDisplayItemList {

    protected AbstractBlock(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
    }
}
