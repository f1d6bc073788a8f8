/*
 * Copies the configured WFA host IP option into the WFA_CONNECTION customer usage metric when that
 * metric has no value yet and the option is set.
 */
package com.soltevo.dfm.impl.asup;

import com.google.common.base.Strings;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.asup.CustomerUsage;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class CustomerUsageManager {

  @Inject
  private CustomerUsageEntityManager customerManager;

  @Inject
  private OptionManager optionManager;

  @Inject
  private OptionValueStore optionValueStore;

  @OnStartup
  public void updateCustomerUsageMetrics() {
    // wfa connection details
    CustomerUsage wfaUsage = customerManager.getCustomerUsageMetricValue("WFA_CONNECTION");
    // A metric that already holds a value is left untouched, so the option is read only while the
    // metric is still unset.
    if ((wfaUsage.getValue()) == null) {
      // The option value is looked up through the option value store and cast to String.
      String wfaIP = (String) this.optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP
          .getName()).get(this.optionValueStore);
      // Guava's check skips both null and an empty IP, so no blank value is stored.
      if (!(Strings.isNullOrEmpty(wfaIP))) {
        customerManager.updateCustomerMetricValue("WFA_CONNECTION", wfaIP);
      }
    }
  }
}
