/*
 * Declares two dynamic options, an HTTPS proxy host and port, and keeps them in step with global
 * option change events. getOptions hands both definitions to the option framework.
 * optionValueChanged writes a changed value into the injected mutable store, and the two getters
 * read the current values back through OptionManager by name. The port is declared with a default
 * of 8443, while no default is declared for the host.
 */
package com.soltevo.solutions.common;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class SolutionsOptionProvider implements OptionProvider {
	private static final Logger LOG = LoggerFactory.getLogger(SolutionsOptionProvider.class);

	private static final Option<String> IMT_HTTPS_PROXY_HOST = Option.stringOption(OptionName.IMT_HTTPS_PROXY_HOST,
			MsgKey.IMT_HTTPS_PROXY_HOST).dynamic();

	/**
	 * The 8443 default applies only while no value has been set for this option.
	 */
	private static final Option<Integer> IMT_HTTPS_PROXY_PORT = Option.intOption(OptionName.IMT_HTTPS_PROXY_PORT,
			MsgKey.IMT_HTTPS_PROXY_PORT).defaultValue(8443).dynamic();

	@Inject
	private OptionManager optionManager;

	@Inject
	private MutableOptionValueStore optionValueStore;

	@Override
	public Iterable<Option<?>> getOptions() {
		// Returns a new immutable set on each call, so callers cannot add or remove options
		// through it.
		return ImmutableSet.<Option<?>>of(IMT_HTTPS_PROXY_HOST, IMT_HTTPS_PROXY_PORT);
	}

	/**
	 * Each of the two name checks runs on its own, so an event for any other option changes
	 * nothing. The new value is cast to String or Integer, and a value of another type would throw
	 * ClassCastException. After the store is updated, the value read back through OptionManager is
	 * logged, which shows what later getter calls will see.
	 */
	public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
		if(event.getOptionName().equals(OptionName.IMT_HTTPS_PROXY_HOST.getName())) {
			@SuppressWarnings("unchecked")
			Option<String> imtHttpsProxyHost = optionManager.getOption(OptionName.IMT_HTTPS_PROXY_HOST.getName());

			imtHttpsProxyHost.set(optionValueStore, (String) event.getNewValue());

			LOG.info("Updated IMT Proxy Host: {}", optionManager.getOptionValue(imtHttpsProxyHost));
		}

		if(event.getOptionName().equals(OptionName.IMT_HTTPS_PROXY_PORT.getName())) {
			@SuppressWarnings("unchecked")
			Option<Integer> imtHttpsProxyPort = optionManager.getOption(OptionName.IMT_HTTPS_PROXY_PORT.getName());

			imtHttpsProxyPort.set(optionValueStore, (Integer) event.getNewValue());

			LOG.info("Updated IMT Proxy Port: {}", optionManager.getOptionValue(imtHttpsProxyPort));
		}
	}

	/**
	 * Looks the option up by name on each call instead of using the static field, so it returns
	 * whatever OptionManager currently resolves for that name.
	 */
	public String getHttpsProxyHost() {
		@SuppressWarnings("unchecked")
		Option<String> imtHttpsProxyHostOption = optionManager.getOption(
				OptionName.IMT_HTTPS_PROXY_HOST.getName());

		return optionManager.getOptionValue(imtHttpsProxyHostOption);
	}

	/**
	 * Same lookup by name as the host getter; it gives 8443 through the declared default while no
	 * port has been set.
	 */
	public Integer getHttpsProxyPort() {
		@SuppressWarnings("unchecked")
		Option<Integer> imtHttpsProxyPortOption = optionManager.getOption(
				OptionName.IMT_HTTPS_PROXY_PORT.getName());

		return optionManager.getOptionValue(imtHttpsProxyPortOption);
	}
}
