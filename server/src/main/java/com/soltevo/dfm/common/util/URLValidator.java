/*
 * Checks URL strings by parsing them with java.net.URL: validate hands a bad string to the caller
 * as MalformedURLException, while isValidURL turns every failure into false.
 */
package com.soltevo.dfm.common.util;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

@Named
@RequestScoped
public class URLValidator {
	@SuppressFBWarnings(value = {"SEC_SIDE_EFFECT_CONSTRUCTOR"}, justification = "All we need is appropriate exception to be thrown that should be handled by calling method")
	public void validate(String url) throws MalformedURLException {
		// The object is discarded; only the exception thrown by the constructor matters.
		new URL(url);
	}
	/**
	 * Verifies a specified URL.
	 * @param url - The URL to verify.
	 * @return True if valid, false otherwise.
	 */
	public boolean isValidURL(String url)
	{
		try {
			// toURI adds the stricter URI syntax check, so a string the URL constructor accepts
			// can still fail here.
			new URL(url).toURI();
			return true;
		} catch (MalformedURLException e) {
			return false;
		} catch (URISyntaxException e) {
			return false;
		} catch(final Exception e){
			// Any other exception also yields false, so this method does not throw.
			return false;
		}
	}
}
