/*
 * Exposes the APIS collection switch as a boolean option, off by default, and copies each change
 * into the APIS_COLLECTION_FLAG row of netapp_model.param. The option system reads the option
 * through getOptions. A change event for that option reaches handleOptionValueChanged, which
 * writes the new value through updateAPISFlag.
 */
package com.soltevo.dfm.collector;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.Observes;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AcquisitionParamService implements OptionProvider {

    private JDBCTemplate jdbcTemplate;

    // APIS is OFF by default
    private static final Option<Boolean> APIS_COLLECTION_ENABLED = Option.booleanOption(OptionName.APIS_COLLECTION_ENABLED, MsgKey.OPTION_APIS_COLLECTION_ENABLED).defaultValue(false);

    /*
     * Method to change the value of APIS enable/disable flag (APIS_COLLECTION_FLAG)
     */
    @VisibleForTesting
    int updateAPISFlag(boolean flagValue) {
        // The param table stores the flag as 1 for true and 0 for false.
        int flag = flagValue ? 1 : 0;
        // An UPDATE only changes an existing row, so a missing APIS_COLLECTION_FLAG row is not
        // created here.
        return jdbcTemplate.update("UPDATE netapp_model.param SET value=? " +
                "where param='APIS_COLLECTION_FLAG'", flag);
    }

    public void handleOptionValueChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(
            OptionName.APIS_COLLECTION_ENABLED)
                                                 OptionValueChangedEvent<Boolean> event){
        updateAPISFlag(event.getNewValue());
    }


    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(APIS_COLLECTION_ENABLED);
    }

    /**
     * jdbcTemplate stays null until this setter is called, so updateAPISFlag needs it to have run
     * first.
     */
    @Inject
    public void setJdbcTemplate(JDBCTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

}
