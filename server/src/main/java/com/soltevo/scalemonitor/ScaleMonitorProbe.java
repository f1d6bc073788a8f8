/*
 * Times REST controller calls and five named service methods with AspectJ around-advice, and
 * accumulates the elapsed times for later collection. Each advice reads its context from the
 * intercepted call's arguments or annotations, wraps joinPoint.proceed() in a StopWatch, logs the
 * result and adds the elapsed time to one of six ApplicationServiceKPISample fields. These fields
 * are state shared across calls. fetchAndResetAppServiceCounters copies one of them and resets it
 * while holding that sample's lock. A call that throws leaves proceed() early, so it is neither
 * logged nor counted.
 */
package com.soltevo.scalemonitor;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.scalemonitor.domain.ApplicationServiceCategory;
import com.soltevo.scalemonitor.domain.ApplicationServiceKPISample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.regex.Matcher;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Captures rest controller call time and selected service method execution
 * times for EDM services.
 */
@Aspect
@Named
@RequestScoped
public class ScaleMonitorProbe {
	private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorProbe.class);	

	/**
	 * Spring's scan (opm-context.xml) ignores the CDI scope above, so the probe is one singleton:
	 * these counters gather across requests until fetchAndResetAppServiceCounters reads and resets them.
	 */
	ApplicationServiceKPISample restServiceSample = new ApplicationServiceKPISample();
	/**
	 * These five are created in the constructor, one per timed service method; restServiceSample
	 * is created at its declaration.
	 */
	ApplicationServiceKPISample aggregationServiceSample;
	ApplicationServiceKPISample dynamicAnalysisServiceSample1;
	ApplicationServiceKPISample dynamicAnalysisServiceSample2;
	ApplicationServiceKPISample headroomAnalysisServiceSample;
	ApplicationServiceKPISample tsaServiceSample;

	/**
	 * Resets every sample once, so each starts from the same state that
	 * fetchAndResetAppServiceCounters leaves behind after a read.
	 */
	public ScaleMonitorProbe() {
		restServiceSample.resetApplicationServiceKPI();

		aggregationServiceSample = new ApplicationServiceKPISample();
		aggregationServiceSample.resetApplicationServiceKPI();

		dynamicAnalysisServiceSample1 = new ApplicationServiceKPISample();
		dynamicAnalysisServiceSample1.resetApplicationServiceKPI();


		dynamicAnalysisServiceSample2 = new ApplicationServiceKPISample();
		dynamicAnalysisServiceSample2.resetApplicationServiceKPI();

		headroomAnalysisServiceSample = new ApplicationServiceKPISample();
		headroomAnalysisServiceSample.resetApplicationServiceKPI();

		tsaServiceSample = new ApplicationServiceKPISample();
		tsaServiceSample.resetApplicationServiceKPI();
	}

	@Pointcut("within(@org.springframework.stereotype.Controller *)")
	public void controller() {
	}

	/**
	 * Matches every method execution. Combined with the other two, it limits the match to
	 * execution join points.
	 */
	@Pointcut("execution(* *(..))")
	public void methodPointcut() {
	}

	@Pointcut("@annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public void requestMapping() {
	}

	/**
	 * Pointcut to identify execution of ElementAggregationService's runDataAggregation method
	 */
	@Pointcut("execution(* com.soltevo.ipc.services.aggregation.service.ElementAggregationService.runDataAggregation())")
	public void aggregationPointcut() {
	}

	/**
	 * Pointcut to identify execution of AnalysisService's dynamicAnalysisPhase1 method
	 */
	@Pointcut("execution(* com.soltevo.ipc.analyses.common.AnalysisService.dynamicAnalysisPhase1(..))")
	public void dynamicAnalysisPhase1Pointcut() {
	}

	/**
	 * Pointcut to identify execution of AnalysisService's runDynamicAnalysisPhase2Phase3 method
	 */
	@Pointcut("execution(* com.soltevo.ipc.analyses.common.AnalysisService.runDynamicAnalysisPhase2Phase3(..))")
	public void dynamicAnalysisPhase2Phase3Pointcut() {
	}
	
	/**
	 * Pointcut to identify execution of runHeadroomAnalysis method
	 */
	@Pointcut("execution(* com.soltevo.ipc.analyses.common.AnalysisService.runHeadroomAnalysis(..))")
	public void hrAnalysisPointcut() {
	}
	
	
	/**
	 * Matches ForecastService.forecastTsa with any arguments; tsaWrapper reads a Date at position
	 * 0 and a long cluster id at position 1.
	 */
	@Pointcut("execution(* com.soltevo.ipc.services.analysis.forecast.service.ForecastService.forecastTsa(..))")
	public void tsaPointcut() {
	}

	/**
	 * This method collects rest caller performance data
	 */
	@Around("controller() && methodPointcut() && requestMapping()")
	public Object handleRequestMapping(ProceedingJoinPoint joinPoint)
			throws Throwable {
		// Builds the tag path from the mapping annotations and the actual path-variable values,
		// for example "/api/clusters/42".
		String path = fullPath(joinPoint);
		MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		Method method = signature.getMethod();
		// Only the first HTTP method of the mapping is used; a mapping that declares none gives an
		// empty method in the tag.
		RequestMethod[] reqMapMethods = method.getAnnotation(RequestMapping.class).method();
		String reqMapMethod = reqMapMethods.length > 0 ? reqMapMethods[0].toString().toLowerCase() : "";
		if (LOG.isTraceEnabled()) {
			LOG.trace("Method {}, Path {}, Annotation {} mapped to {}",
					reqMapMethod, path,
					method.getAnnotation(RequestMapping.class).toString(),
					method.toString());
		}
		long currCallElapsedTime = 0l;
		// Produces a tag like "rest(get):/api/clusters/42". A mapping with no HTTP method gives
		// "rest():/api/clusters/42".
		StopWatch stopWatch = new StopWatch()
				.withCategory("scalemonitor.rest")
				.withTag("rest(%s):%s", reqMapMethod, path).start();
		// If the controller throws, the exception passes through here, so stopAndLog and
		// addNewSample never run for that call.
		Object retVal = joinPoint.proceed();
		stopWatch.stopAndLog();
		currCallElapsedTime = stopWatch.getElapsedTime();
		restServiceSample.addNewSample(currCallElapsedTime);
		return retVal;
	}

	/**
	 * This method collects AggregationService call time
	 */
	@Around("aggregationPointcut()")
	public Object elementAggregationWrapper(ProceedingJoinPoint joinPoint)
			throws Throwable {
		long currCallElapsedTime = 0l;
		// runDataAggregation takes no arguments, so every call gets the same fixed tag.
		StopWatch stopWatch = new StopWatch()
				.withCategory("opm.DataAggregation").withTag(
						"opm.DataAggregationRefresh");
		stopWatch.start();
		Object retVal = joinPoint.proceed();
		stopWatch.stopAndLog();
		currCallElapsedTime = stopWatch.getElapsedTime();
		aggregationServiceSample.addNewSample(currCallElapsedTime);
		return retVal;
	}

	/**
	 * This method collects dynamicAnalysisPhase1 call time
	 */
	@Around("dynamicAnalysisPhase1Pointcut()")
	public Object dynamicAnalysisPhase1Wrapper(ProceedingJoinPoint joinPoint)
			throws Throwable {
		boolean enableStopWatch = false;
		long sampleTime = 0;
		long clusterId = 0;
		Object[] parameterValues;
		StopWatch stopWatch = null;
		long currCallElapsedTime = 0;

		// Reads arguments by position: 0 is the enable flag, 1 is the sample time in epoch
		// milliseconds, 2 is the cluster id, and later ones are ignored. A cast that fails is
		// logged and the default stays (false or 0). A cast to long unboxes only a Long, so an
		// Integer argument also fails here.
		parameterValues = joinPoint.getArgs();
		if (parameterValues != null) {
			int valuesLength = parameterValues.length;
			for (int i = 0; i < valuesLength; i++) {
				try {
					switch (i) {
					case 0:
						enableStopWatch = (boolean) parameterValues[i];
						break;
					case 1:
						sampleTime = (long) parameterValues[i];
						break;
					case 2:
						clusterId = (long) parameterValues[i];
						break;
					default:
						break;
					}
				} catch (ClassCastException e) {
					LOG.error("Error parsing argument value - {}",
							parameterValues[i]);
				}
			}
		}

		// Timing happens only when the caller passed true at position 0. Otherwise the call runs
		// untimed and no sample is added.
		if (enableStopWatch) {
			stopWatch = new StopWatch()
					.withCategory("opm.DynamicAnalysisPhase1QosVw")
					.withTag(
							"opm.cluster:%s.sampleTime:%s.dynamicAnalysisPhase1.QosVolumeWorkload",
							clusterId, new Date(sampleTime));
			stopWatch.start();
		}

		Object retVal = joinPoint.proceed();

		// stopWatch is non-null here, because the same flag guarded its creation.
		if (enableStopWatch) {
			stopWatch.stopAndLog();
			currCallElapsedTime = stopWatch.getElapsedTime();
			dynamicAnalysisServiceSample1.addNewSample(currCallElapsedTime);
		}

		return retVal;
	}

	/**
	 * This method collects dynamicAnalysisPhase2Phase3 call time
	 */
	@Around("dynamicAnalysisPhase2Phase3Pointcut()")
	public Object dynamicAnalysisPhase2Phase3Wrapper(
			ProceedingJoinPoint joinPoint) throws Throwable {
		boolean enableStopWatch = false;
		long time = 0;
		long clusterId = 0;
		Object[] parameterValues;
		StopWatch stopWatch = null;
		long currCallElapsedTime = 0;

		// Uses the same positional parsing as the phase 1 wrapper: enable flag, time in epoch
		// milliseconds, then cluster id.
		parameterValues = joinPoint.getArgs();
		if (parameterValues != null) {
			int valuesLength = parameterValues.length;
			for (int i = 0; i < valuesLength; i++) {
				try {
					switch (i) {
					case 0:
						enableStopWatch = (boolean) parameterValues[i];
						break;
					case 1:
						time = (long) parameterValues[i];
						break;
					case 2:
						clusterId = (long) parameterValues[i];
						break;
					default:
						break;
					}
				} catch (ClassCastException e) {
					LOG.error("Error parsing argument value - {}",
							parameterValues[i]);
				}
			}
		}

		if (enableStopWatch) {
			stopWatch = new StopWatch()
					.withCategory("opm.DynamicAnalysisPhase2Phase3")
					.withTag(
							"opm.cluster:%s.sampleTime:%s.dynamicAnalysisPhase2Phase3",
							clusterId, new Date(time));
			stopWatch.start();
		}

		Object retVal = joinPoint.proceed();

		if (enableStopWatch) {
			// This reading is taken before stopAndLog and goes only to the debug log. The recorded
			// sample is read again after stopAndLog.
			long dynamicAnalysisTime = stopWatch.getElapsedTime();
			stopWatch.stopAndLog();
			LOG.debug("Dynamic analysis phase 2 took {} ms", dynamicAnalysisTime);
			currCallElapsedTime = stopWatch.getElapsedTime();
			dynamicAnalysisServiceSample2.addNewSample(currCallElapsedTime);
		}

		return retVal;
	}

	/**
	 * This method collects runHeadroomAnalysis call time
	 */
	@Around("hrAnalysisPointcut()")
	public Object hrAnalysisTotalWrapper(
			ProceedingJoinPoint joinPoint) throws Throwable {
		long time = 0;
		long clusterId = 0;
		Object[] parameterValues;
		long currCallElapsedTime = 0;

		// Positions here are 0 = time and 1 = cluster id. There is no enable flag, so every
		// headroom call is timed and counted.
		parameterValues = joinPoint.getArgs();
		if (parameterValues != null) {
			int valuesLength = parameterValues.length;
			for (int i = 0; i < valuesLength; i++) {
				try {
					switch (i) {
					case 0:
						time = (long) parameterValues[i];
						break;
					case 1:
						clusterId = (long) parameterValues[i];
						break;
					default:
						break;
					}
				} catch (ClassCastException e) {
					LOG.error("Error parsing argument value - {}",
							parameterValues[i]);
				}
			}
		}
					
		// Puts the raw millisecond value in the tag, unlike the dynamic-analysis tags, which
		// format it as a Date.
		StopWatch stopWatch = new StopWatch()
					.withCategory("opm.Headroom")
					.withTag(
							"opm.cluster:%s.sampleTime:%s.headroomPhase1",
							clusterId, time);
		
		stopWatch.start();
		
		Object retVal = joinPoint.proceed();
			
		stopWatch.stopAndLog();
		currCallElapsedTime = stopWatch.getElapsedTime();
		headroomAnalysisServiceSample.addNewSample(currCallElapsedTime);
		
		return retVal;
	}
	
	
	@Around("tsaPointcut()")
	public Object tsaWrapper(ProceedingJoinPoint joinPoint) throws Throwable {
		// Captures start before argument parsing and StopWatch setup. The wall-clock span sent to
		// TSAForecastMonitor therefore covers slightly more than the StopWatch span.
		Date currentTime = new Date();
		long start = currentTime.getTime();
		long clusterId = 0;
		Object[] parameterValues;
		
		parameterValues = joinPoint.getArgs();
		if (parameterValues != null) {
			int valuesLength = parameterValues.length;
			for (int i = 0; i < valuesLength; i++) {
				try {
					switch (i) {
					case 0:
						// A Date at position 0 replaces currentTime for the tag only. start keeps
						// the clock value already captured.
						currentTime = (Date) parameterValues[i];
						break;
					case 1:
						clusterId = (long) parameterValues[i];
						break;
					default:
						break;
					}
				} catch (ClassCastException e) {
					LOG.error("Error parsing argument value - {}",
							parameterValues[i]);
				}
			}
		}
		
		StopWatch stopWatch = new StopWatch().withCategory("opm.Analysis")
				.withTag("opm.cluster:%s.sampleTime:%s.TSA", clusterId, currentTime.getTime());
		long currCallElapsedTime = 0;
		stopWatch.start();
		Object retVal = joinPoint.proceed();
		stopWatch.stopAndLog();
		
		// end is taken after stopAndLog. TSAForecastMonitor receives the cluster id and the
		// wall-clock start and end milliseconds; for example, start 1000 and end 4000 give a 3000
		// ms span.
		long end = System.currentTimeMillis();
		TSAForecastMonitor.addTSADuration(clusterId, start, end);
		
		currCallElapsedTime = stopWatch.getElapsedTime();
		tsaServiceSample.addNewSample(currCallElapsedTime);
		return retVal;
	}

	/**
	 * This method can be invoked by the scale monitor scheduler in order to
	 * read and reset the collected service stats
	 * @param category - service category to return the response.
	 */
	public ApplicationServiceKPISample fetchAndResetAppServiceCounters(
			ApplicationServiceCategory category) {
		// Maps the category to its sample. A category that matches no case returns null without
		// resetting anything. A null category makes the enum switch throw NullPointerException.
		ApplicationServiceKPISample referenceServiceSample = null;
		ApplicationServiceKPISample appServiceSample;

		switch (category) {
		case REST:
			referenceServiceSample = restServiceSample;
			break;
		case AGGREGATION:
			referenceServiceSample = aggregationServiceSample;
			break;
		case DYNAMIC_ANALYSIS_1:
			referenceServiceSample = dynamicAnalysisServiceSample1;
			break;
		case DYNAMIC_ANALYSIS_2:
			referenceServiceSample = dynamicAnalysisServiceSample2;
			break;
		case HEADROOM_ANALYSIS:
			referenceServiceSample = headroomAnalysisServiceSample;
			break;
		case TSA:
			referenceServiceSample = tsaServiceSample;
			break;
		default:
			break;
		}

		if (referenceServiceSample == null) {
			return referenceServiceSample;
		}

		// Copies the four counters and resets the source inside one synchronized block. Any code
		// that locks the same sample sees this copy-and-reset as a single step, and no sample is
		// lost between the read and the reset.
		appServiceSample = new ApplicationServiceKPISample();
		synchronized (referenceServiceSample) {
			appServiceSample.setNumberOfCalls(referenceServiceSample
					.getNumberOfCalls());
			appServiceSample.setTotalCallDuration(referenceServiceSample
					.getTotalCallDuration());
			appServiceSample.setMaxCallDuration(referenceServiceSample
					.getMaxCallDuration());
			appServiceSample.setMinCallDuration(referenceServiceSample
					.getMinCallDuration());
			referenceServiceSample.resetApplicationServiceKPI();
		}

		return appServiceSample;
	}

	/**
	 * Joins the first class-level path and the first method-level path, then appends the first
	 * consumes and produces in brackets. For example, class "/api", method "/clusters/{id}" and
	 * produces "application/json" give "/api/clusters/{id}[application/json]", which becomes
	 * "/api/clusters/42[application/json]" when id is 42.
	 */
	private String fullPath(ProceedingJoinPoint joinPoint) {
		StringBuilder path = new StringBuilder();
		MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		Method method = signature.getMethod();
		Class<?> controllerClass = method.getDeclaringClass();

		RequestMapping classAnnotation = controllerClass
				.getAnnotation(RequestMapping.class);
		if (classAnnotation != null && classAnnotation.value() != null
				&& classAnnotation.value().length > 0) {
			// Only the first path of a class mapping with several values is used.
			path.append(classAnnotation.value()[0]);
		}

		RequestMapping methodAnnotation = method
				.getAnnotation(RequestMapping.class);
		if (methodAnnotation != null) {
			if (methodAnnotation.value() != null
					&& methodAnnotation.value().length > 0) {
				path.append(methodAnnotation.value()[0]);
			}
			if (methodAnnotation.consumes() != null
					&& methodAnnotation.consumes().length > 0) {
				path.append("[");
				path.append(methodAnnotation.consumes()[0]);
				path.append("]");
			}
			if (methodAnnotation.produces() != null
					&& methodAnnotation.produces().length > 0) {
				path.append("[");
				path.append(methodAnnotation.produces()[0]);
				path.append("]");
			}
		}

		Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		Object[] values = joinPoint.getArgs();

		String strPath = path.toString();
		// Fills placeholders in parameter order, not by name. Each @PathVariable argument replaces
		// the leftmost remaining "{name}", so path variables must appear in the same order as in
		// the path.
		for (int i = 0; i < values.length; i++) {
			Annotation[] annotations = parameterAnnotations[i];
			for (Annotation annotation : annotations) {
				if (annotation instanceof PathVariable) {
					// quoteReplacement keeps a "$" or "\" in the value literal instead of treating
					// it as a group reference.
					strPath = strPath.replaceFirst("\\{\\w+\\}",
							Matcher.quoteReplacement(values[i].toString()));
					break;
				}
			}
		}

		// Make sure the path starts with a single /
		return strPath.replaceFirst("^//", "/").replaceFirst("^(?!/)", "/");
	}

}
