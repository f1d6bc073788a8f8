/*
 * Declares three hidden, dynamic options for EMS handling, caches their current values in fields,
 * and keeps those caches current. init runs at startup and reads each option from the
 * OptionValueStore. handleOptionValueChanged re-reads only the option named in an
 * OptionValueChangedEvent, so the getters return cached values without touching the store. The
 * disabled-severity set is created in init, so isOntapEmsBySeverityDisabled depends on init having
 * run first. getOptions publishes the three options to the option framework.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class OntapEmsConfiguration implements OptionProvider {

  /**
   * Retention defaults to 30 days, and the constraint rejects anything shorter than 30 minutes: 29
   * minutes throws InvalidOptionValueException, while exactly 30 minutes compares equal and is
   * accepted.
   */
  private static final Option<Duration> ONTAP_EMS_RETENTION_DURATION = Option.durationOption(
        OptionName.ONTAP_EMS_RETENTION_DURATION, MsgKey.OPTION_EMS_RETENTION_DURATION)
        .defaultValue(Duration.standardDays(30)).dynamic().hidden()
        .withConstraint(new OptionConstraint<Duration>() {
          @Override
          public void validate(OptionValueStore store, Option<Duration> option, Duration value,
                                boolean forModification) {
            if (value.compareTo(Period.minutes(30).toStandardDuration()) < 0) {
              throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                    option.convertValueToRawValue(store, value),
                    MsgKey.OPTION_EMS_RETENTION_DURATION_THAN_MIN.localize());
            }
          }
        });

  public static final Option<Boolean> ONTAP_GENERIC_EMS_PROCESSING_ENABLED = Option
        .booleanOption(OptionName.ONTAP_GENERIC_EMS_PROCESSING_ENABLED,
              MsgKey.OPTION_GENERIC_EMS_PROCESSING_ENABLED).defaultValue(true).dynamic().hidden();

  /**
   * The default is the empty string from getDefaultDisabledEmsSeverity, which splits into no
   * tokens, so no severity is disabled unless the option is set.
   */
  public static final Option<String> ONTAP_EMS_SEVERITY_TYPES_DISABLED = Option.stringOption(
        OptionName.ONTAP_EMS_SEVERITY_TYPES_DISABLED, MsgKey.OPTION_EMS_SEVERITY_TYPES_DISABLED)
        .defaultValue(getDefaultDisabledEmsSeverity()).dynamic().hidden();

  private static final SystemLogger logger = SystemLogger.getLogger(OntapEmsConfiguration.class);

  private static final String COMMA_SEPERATOR = ",";

  @Inject
  private OptionValueStore optionValueStore;

  /**
   * Holds the string form of each disabled OntapEmsSeverity, e.g. "critical"; it is null until
   * init creates it.
   */
  private Set<String> emsSeverityDisableSet;

  private boolean isOntapEmsEnabled = true;

  /**
   * 2592000 seconds is 30 days, matching the option default, so the getter returns that value
   * before init runs.
   */
  private long ontapEmsRetentionTimeInSeconds = 2592000L;

  @OnStartup
  void init() {
    ontapEmsRetentionTimeInSeconds = ONTAP_EMS_RETENTION_DURATION.get(optionValueStore)
          .getStandardSeconds();
    logRetentionDurationAtStartUp(ontapEmsRetentionTimeInSeconds);
    isOntapEmsEnabled = ONTAP_GENERIC_EMS_PROCESSING_ENABLED.get(optionValueStore);
    logEmsProcessingStatusAtStartUp(isOntapEmsEnabled);
    // Must be created before updateSeverityDisableSet runs, because that method clears and refills
    // the existing set rather than replacing it.
    emsSeverityDisableSet = Sets.newConcurrentHashSet();
    String listofSeveritesDisabled = ONTAP_EMS_SEVERITY_TYPES_DISABLED.get(optionValueStore);
    updateSeverityDisableSet(listofSeveritesDisabled);
  }

  @Transactional
  public void handleOptionValueChanged(@Observes OptionValueChangedEvent<String> event) {
    // The new value is read from the store rather than from the event; an event for any other
    // option name falls through all branches and changes nothing.
    if (event.getOptionName().equals(ONTAP_EMS_RETENTION_DURATION.getName())) {
      ontapEmsRetentionTimeInSeconds = ONTAP_EMS_RETENTION_DURATION.get(optionValueStore)
            .getStandardSeconds();
      logChangeInRetentionDuration(ontapEmsRetentionTimeInSeconds);
    } else if (event.getOptionName().equals(ONTAP_GENERIC_EMS_PROCESSING_ENABLED.getName())) {
      isOntapEmsEnabled = ONTAP_GENERIC_EMS_PROCESSING_ENABLED.get(optionValueStore);
      logChangeInEmsProcessingStatus(isOntapEmsEnabled);
    } else if (event.getOptionName().equals(ONTAP_EMS_SEVERITY_TYPES_DISABLED.getName())) {
      String listofSeveritesDisabled = ONTAP_EMS_SEVERITY_TYPES_DISABLED.get(optionValueStore);
      updateSeverityDisableSet(listofSeveritesDisabled);
    }
  }

  public static String getDefaultDisabledEmsSeverity() {
    return "";
  }

  private void updateSeverityDisableSet(String emsSeverityList) {
    // Example: " error, ,notice " yields the tokens error and notice, since blank pieces are
    // dropped and each token is trimmed.
    Iterable<String> tokens = Splitter.on(COMMA_SEPERATOR).omitEmptyStrings().trimResults()
          .split(emsSeverityList);
    // Clearing first means a severity removed from the option is re-enabled on the next change.
    emsSeverityDisableSet.clear();
    for (String token : tokens) {
      // Each token is normalized through OntapEmsSeverity.fromOntapValue and stored as that
      // constant's string, the same form isOntapEmsBySeverityDisabled looks up.
      emsSeverityDisableSet.add(OntapEmsSeverity.fromOntapValue(token).toString());
      logChangeInDisabledSeverity(OntapEmsSeverity.fromOntapValue(token));
    }

  }

  public long getOntapEmsRetentionTimeSeconds() {
    return ontapEmsRetentionTimeInSeconds;
  }

  public boolean isOntapEmsProcessingEnabled() {
    return isOntapEmsEnabled;
  }

  public boolean isOntapEmsBySeverityDisabled(OntapEmsSeverity emsSeverity) {
    // Matches on the severity's string form, so ERROR is found when the set holds "error".
    return emsSeverityDisableSet.contains(emsSeverity.toString());
  }

  private void logChangeInDisabledSeverity(OntapEmsSeverity severity) {
    logger.info("Ontap Ems processing is disabled for severity type %s.", severity);
  }

  private void logChangeInRetentionDuration(long newValue) {
    logger.info("Ontap ems retention duration is set to %d seconds using global option.", newValue);
  }

  private void logChangeInEmsProcessingStatus(boolean isOntapEmsEnabled) {
    if (isOntapEmsEnabled) {
      logger.info("Ontap Ems processing is set to enabled by using global option.");
    } else {
      logger.info("Ontap Ems processing is set to disabled by using global option.");
    }
  }

  private void logRetentionDurationAtStartUp(long value) {
    logger.debug("Ontap ems retention duration is %d seconds at startup.", value);
  }

  private void logEmsProcessingStatusAtStartUp(boolean isOntapEmsEnabled) {
    if (isOntapEmsEnabled) {
      logger.debug("Ontap Ems processing is enabled at startup.");
    } else {
      logger.debug("Ontap Ems processing is disabled at startup.");
    }
  }

  @Override
  public Iterable<Option<?>> getOptions() {
    return ImmutableSet.of(ONTAP_EMS_RETENTION_DURATION, ONTAP_GENERIC_EMS_PROCESSING_ENABLED,
          ONTAP_EMS_SEVERITY_TYPES_DISABLED);
  }

}
