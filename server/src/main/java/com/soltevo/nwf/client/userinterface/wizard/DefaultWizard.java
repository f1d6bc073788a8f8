package com.soltevo.nwf.client.userinterface.wizard;

/**
 * A wizard whose pages share one data model of any type. Subclasses give the model and the
 * submission.
 */
public abstract class DefaultWizard extends AbstractWizard<Object> {

    protected DefaultWizard() {
        super();
    }

    @Override
    public abstract Object getDataModel();
}
