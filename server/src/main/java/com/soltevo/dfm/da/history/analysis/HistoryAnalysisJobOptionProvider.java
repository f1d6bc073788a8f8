package com.soltevo.dfm.da.history.analysis;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.da.MsgKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Map;

import org.joda.time.Duration;
import org.joda.time.Period;

/**
 * Provides {@link Option}s to configure global and per object-type history analysis job execution
 * intervals.
 */
@Named
@RequestScoped
public class HistoryAnalysisJobOptionProvider implements OptionProvider {

  /**
   * Hidden master history analysis option. If disabled, no history analysis jobs are scheduled at
   * startup.
   */
  private static final Option<Boolean> ANALYSIS_ENABLED_OPTION = Option.booleanOption(
      OptionName.HISTORY_ANALYSIS_ENABLED_OPTION, MsgKey.OPTION_HISTORY_ANALYSIS_ENABLED).defaultValue(
      true).hidden();
  private static final Option<Duration> DEFAULT_INTERVAL_OPTION = Option.durationOption(
      OptionName.HISTORY_ANALYSIS_DEFAULT_INTERVAL_OPTION,
      MsgKey.OPTION_HISTORY_DEFAULT_ANALYSIS_INTERVAL).defaultValue(
      Period.days(1).toStandardDuration()).dynamic();

  @Inject
  private HistoryAnalysisJobManager historyAnalysisJobManager;
  @Inject
  private OptionValueStore optionValueStore;

  /* Map of options for the analysis execution interval of each job type */
  private final Map<String, Option<Duration>> jobsToOptions = Maps.newHashMap();

  /**
   * Keys here are the job names used as scheduler identities and in the option names; each must
   * match the job's getName value.
   */
  private static final Map<String, Class<? extends Runnable>> JOB_NAMES_TO_CLASSES =
      Maps.newHashMap();

  static {
    // Register job names with their corresponding classes
    JOB_NAMES_TO_CLASSES.put("aggregate", AggregateHistoryAnalysisJob.class);
    JOB_NAMES_TO_CLASSES.put("volume", VolumeHistoryAnalysisJob.class);
  }

  /**
   * Sets up the options for each Job class.
   */
  @Inject
  public void init() {
    for (String name : JOB_NAMES_TO_CLASSES.keySet()) {
      // Example: the aggregate job gets option history.aggregate.analysis.interval. It falls back
      // to the default interval option when unset.
      jobsToOptions.put(name, Option.durationOption(
          "history." + name + ".analysis.interval",
          RbacPrivilege.System_Administer,
          MsgKey.OPTION_HISTORY_ANALYSIS_INTERVAL,
          name).defaultValueOption(DEFAULT_INTERVAL_OPTION).dynamic());
    }
  }

  /** {@inheritDoc} */
  @Override
  public Iterable<Option<?>> getOptions() {
    // The extra two slots are for the default interval and the enabled options.
    Collection<Option<?>> options = Sets.newHashSetWithExpectedSize(jobsToOptions.size() + 2);
    options.addAll(jobsToOptions.values());
    options.add(DEFAULT_INTERVAL_OPTION);
    options.add(ANALYSIS_ENABLED_OPTION);
    return options;
  }

  /**
   * Handles changes to history analysis options. Upon a change, reschedules the relevant facet
   * history analysis job.
   * 
   * @param event the option that changed
   */
  public void handleOptionValueChanged(@Observes @Global final OptionValueChangedEvent<Duration> event) {
    Option<Duration> option = getOptionByName(event.getOptionName());
    // An event whose name is not among these options is ignored, and a change to the enabled flag
    // does not reschedule anything.
    if (option == null || option.equals(ANALYSIS_ENABLED_OPTION)) {
      return;
    } else if (option.equals(DEFAULT_INTERVAL_OPTION)) {
      // Each job is rescheduled with its own resolved value, so a job with its own interval keeps
      // that value while the rest pick up the new default.
      for (Map.Entry<String, Option<Duration>> entry : jobsToOptions.entrySet()) {
        historyAnalysisJobManager.reschedule(entry.getKey(),
            entry.getValue().get(optionValueStore));
      }
    } else {
      // This branch is reached only for a per-job option, so the lookup finds a job name.
      historyAnalysisJobManager.reschedule(getJobForOptionName(event.getOptionName()),
          event.getNewValue());
    }
  }

  /**
   * Returns a map from job name to option.
   * 
   * @return the map
   */
  Map<String, Option<Duration>> getJobsToOptions() {
    return jobsToOptions;
  }

  /**
   * Returns the name of the history analysis job given an option name.
   * 
   * @param optionName the option name
   * @return the job name
   */
  String getJobForOptionName(String optionName) {
    for (Map.Entry<String, Option<Duration>> entry : jobsToOptions.entrySet()) {
      if (entry.getValue().getName().equals(optionName)) {
        return entry.getKey();
      }
    }
    // Null when no per-job option has this name.
    return null;
  }

  /**
   * Returns <code>true</code> if history analysis has been enabled.
   * 
   * @return the value of the option
   */
  boolean isHistoryAnalysisEnabled() {
    return ANALYSIS_ENABLED_OPTION.get(optionValueStore);
  }

  /**
   * Returns an {@link Option} given an option name, or <code>null</code> if it is not found.
   * 
   * @param optionName the name of the option to look for
   * @return the option
   */
  @SuppressWarnings("unchecked")
  @SuppressFBWarnings(
      value = "NP_NONNULL_PARAM_VIOLATION",
      justification = "Findbugs ignores @NullableDecl of checkerframework")
  private Option<Duration> getOptionByName(final String optionName) {
    // The last argument is the default returned when no option matches, rather than throwing.
    return (Option<Duration>) Iterables.find(getOptions(), new Predicate<Option<?>>() {
      /** {@inheritDoc} */
      @Override
      public boolean apply(Option<?> input) {
        return input.getName().equals(optionName);
      }
    }, null);
  }

  /**
   * Gets the class implementing the history analysis job logic
   * 
   * @param jobName The name of the history analysis job.
   * @return The job's class.
   */
  public Class<? extends Runnable> getJobClass(String jobName) {
    // Null for a name that is not registered.
    return JOB_NAMES_TO_CLASSES.get(jobName);
  }
}
