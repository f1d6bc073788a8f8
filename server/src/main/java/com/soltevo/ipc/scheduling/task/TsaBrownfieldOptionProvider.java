/*
 * Exposes the EXECUTE_TSA_BROWNFIELD_PARALLEL option, which BrownfieldTask and
 * ResourceAnalyzerTask read on every run to choose between the shared TaskLock read lock and the
 * exclusive write lock.
 */
package com.soltevo.ipc.scheduling.task;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.MsgKey;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsaBrownfieldOptionProvider implements OptionProvider {

    // TRUE (the default) lets brownfield tasks run in parallel under a shared read lock
    private static final Option<Boolean> EXECUTE_TSA_BROWNFIELD_PARALLEL =
            Option.booleanOption(OptionName.EXECUTE_TSA_BROWNFIELD_PARALLEL, MsgKey.OPTION_EXECUTE_TSA_BROWNFIELD_PARALLEL)
                    .defaultValue(Boolean.TRUE)
                    .hidden().dynamic();
    
    @Autowired
    private OptionValueStore optionValueStore;

    public boolean isTsaBrownfieldParallelEnabled() {
        // Looked up on each call rather than cached here, so each task run uses whatever the store
        // returns at that moment.
        return EXECUTE_TSA_BROWNFIELD_PARALLEL.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // The only option this provider reports; a new option has to be added to this set as well.
        return ImmutableSet.of(EXECUTE_TSA_BROWNFIELD_PARALLEL);
    }
}
