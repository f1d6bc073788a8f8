package com.soltevo.nwf.client.userinterface.wizard;

/**
 * The last page of a wizard: moving forward from it finishes the wizard.
 *
 * @param <M> the type of the wizard's data model
 */
public class WizardSummaryPage<M> extends WizardPage<M> {

    @Override
    public Type getType() {
        return Type.FINISH;
    }
}
