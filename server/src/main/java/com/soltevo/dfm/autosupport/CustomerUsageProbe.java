/*
 * Counts feature usage of REST handlers. An around advice wraps each @RequestMapping method of a
 * class annotated @Controller and bumps one named counter in CustomerUsageEntityManager before the
 * handler runs. handleRequestMapping calls checkForCustomerUsage. That method rebuilds the path
 * from the class and method mapping templates, fills in path-variable arguments, splits the path
 * into segments, and picks a counter from the mapping's produces media types, those segments and
 * the declared HTTP methods. Non-inventory media types go through a long else-if chain, which
 * hands storage-provider paths and some admin-area paths to dedicated helpers. Inventory listings
 * are classified by their offset, search and filters arguments instead.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.asup.CustomerUsageConstants;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Request scope gives each HTTP request its own bean instance. The only instance field is the
 * injected manager, so no counting state is carried between requests.
 */
@RequestScoped
@Aspect
@Named
public class CustomerUsageProbe {

	/**
	 * Used only to log a warning when an argument cannot be read as the expected type.
	 */
	private static final SystemLogger logger = SystemLogger.getLogger(CustomerUsageProbe.class);

	/**
	 * Fixed-size lists from Arrays.asList. They are matched against a mapping's produces values
	 * with CollectionUtils.containsAny, so a mapping counts if it declares any one of them.
	 */
	private static final List<String> LIST_OF_RELATIONSHIP_CSV_EXPORT_MEDIA_TYPE = Arrays.asList(new String[] {
			"text/vnd.netapp.object.inventory.relationship+csv",
			"text/vnd.netapp.object.inventory.relationship.transferrate+csv",
			"text/vnd.netapp.object.inventory.relationship.transferstatus+csv" });

	/**
	 * PDF counterparts of the CSV relationship export types above. They are checked only after the
	 * CSV list, so a mapping producing both is counted as a CSV export.
	 */
	private static final List<String> LIST_OF_RELATIONSHIP_PDF_EXPORT_MEDIA_TYPE = Arrays.asList(new String[] {
			"application/vnd.netapp.object.inventory.relationship+pdf",
			"application/vnd.netapp.object.inventory.relationship.transferrate+pdf",
			"application/vnd.netapp.object.inventory.relationship.transferstatus+pdf" });

	/**
	 * Relationship inventory listing types. The same three strings are also in the inventory check
	 * in checkForCustomerUsage, which decides whether the paging, search and filter counters
	 * apply.
	 */
	private static final List<String> LIST_OF_RELATIONSHIP_MEDIA_TYPE = Arrays
			.asList(new String[] { "application/vnd.netapp.object.inventory.relationship.hal+json",
					"application/vnd.netapp.object.inventory.relationship.transferrate.hal+json",
					"application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json" });

	/**
	 * Compared case-sensitively with the second path segment, for example
	 * "/reports/inventory-view-schedules".
	 */
	private static final String INVENTORY_VIEW_SCHEDULE_URL_PATH = "inventory-view-schedules";

	/**
	 * Holds one media type, tested with containsAny and combined with a check of the second
	 * segment against CustomerUsageConstants.WORKLOAD_URLS.
	 */
	private static final List<String> LIST_OF_WORKLOAD_ANALYZER_MEDIA_TYPE = Arrays
			.asList(new String[] { "application/vnd.netapp.object.troubleshoot.analysis.hal+json" });

	/**
	 * Receives every counter update. Calls pass a counter name, an increment of 1 and, for
	 * versioned APIs, a version tag.
	 */
	@Inject
	private CustomerUsageEntityManager customerManager;

	@Pointcut("within(@org.springframework.stereotype.Controller *)")
	public void controller() {
	}

	/**
	 * Matches any method execution. It is combined with the other two pointcuts so that only
	 * method executions qualify, not other join point kinds.
	 */
	@Pointcut("execution(* *(..))")
	public void methodPointcut() {
	}

	@Pointcut("@annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public void requestMapping() {
	}

	/**
	 * The usage count is recorded before the controller runs, so a request is counted even if the
	 * handler later throws. Any exception raised while counting propagates and the handler is
	 * never invoked.
	 */
	@Around(value = "controller() && methodPointcut() && requestMapping()")
	public Object handleRequestMapping(final ProceedingJoinPoint joinPoint) throws Throwable {

		checkForCustomerUsage(joinPoint);
		// The handler runs with its original arguments, and its return value or exception passes
		// back to the caller unchanged.
		final Object retVal = joinPoint.proceed();

		return retVal;
	}

	/**
	 * All classification happens here. Each branch ends in at most one updateCustomerUsageCount
	 * call, and the handler itself is never affected except by an exception from counting.
	 */
	private void checkForCustomerUsage(final ProceedingJoinPoint joinPoint) {

		// The Method comes from the join point signature. Its annotations drive both the
		// media-type checks and the path that is rebuilt below.
		final Method method = this.getMethod(joinPoint);
		final RequestMapping methodAnnotation = method.getAnnotation(RequestMapping.class);

		// A method with no direct @RequestMapping has nothing to classify, so nothing is counted.
		if (methodAnnotation == null) {

			return;
		}

		// A mapping that declares no "produces" gives an empty list, so none of the media-type
		// branches match.
		final List<String> produces = Arrays.asList(methodAnnotation.produces());
		// An empty array when the mapping declares no method. Every HTTP-method test below then
		// fails, so a branch such as vcenters counts nothing.
		final RequestMethod[] requestMethods = methodAnnotation.method();

		// The path comes from the annotation templates with path-variable arguments substituted,
		// not from the live request, so query parameters never appear in it.
		final String pathValue = this.getFullRequestURL(joinPoint);

		// An empty path means neither the class nor the method mapping declared a value.
		if (pathValue == null || pathValue.isEmpty()) {
			return;
		}
		// segments of the request path: [0] is blank, [1]..[4] are the uri parts
		final MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		// Parameter names line up positionally with argValues. The helpers below look up an
		// argument by its name.
		final String[] parameternames = signature.getParameterNames();
		// These are the argument values of this call. The index of a parameter name in
		// parameternames gives the same index here.
		final Object[] argValues = joinPoint.getArgs();

		// path3 and path4 stay null when the path is too short. Later branches use null to tell a
		// collection request from a single-item request.
		String path2 = null;
		String path1 = null;
		String path3 = null;
		String path4 = null;

		// The path starts with '/', so the split yields an empty first element. For example,
		// "/storage-provider/luns/abc" gives ["", "storage-provider", "luns", "abc"], which has
		// length 4.
		final String[] paths = pathValue.split("/");

		// Segments [1] and [2] are both read, so every counted path needs at least two segments.
		if (paths.length < 3) {
			return;
		}
		// For "/management-server/vcenters/abc", path1 is "management-server", path2 is "vcenters"
		// and path3 is "abc".
		path1 = paths[1];
		path2 = paths[2];

		// A length of 4 means three real segments, so path3 is set and path4 stays null.
		if (paths.length >= 4) {
			path3 = paths[3]; // represents the mid or other uri path
		}

		if (paths.length >= 5) {
			path4 = paths[4];
		}

		// requests that are not inventory listings
		if (!(produces.contains("application/vnd.netapp.object.inventory.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.performance.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.health.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.capacity.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.relationship.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.relationship.transferrate.hal+json")
				|| produces.contains("application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json"))) {

			// Within this chain the first matching branch wins. Each request increments at most
			// one counter.
			if (produces.contains("application/vnd.netapp.object.summary.hal+json") && path2 != null
					&& path2.equalsIgnoreCase("events")) {

				// The summary media type on an "events" path counts as an event detail view. The
				// segment match ignores case, so "Events" also counts.
				this.customerManager.updateCustomerUsageCount("EVENT_DETAILS_VIEWS", 1);
			} else if (produces.contains("application/vnd.netapp.object.perf.data.hal+json")
					&& CustomerUsageConstants.OBJECT_URLS.contains(path2)) {

				// Requires the perf data media type and a second segment listed in
				// CustomerUsageConstants.OBJECT_URLS. The match is case-sensitive.
				this.customerManager.updateCustomerUsageCount("PERFORMANCE_TROUBLESHOOTING_VIEWS", 1);
			} else if (produces.contains("application/vnd.netapp.object.thresholds.hal+json")
					&& CustomerUsageConstants.OBJECT_URLS.contains(path2)) {

				// Same segment rule as the branch above, but it requires the thresholds media
				// type.
				this.customerManager.updateCustomerUsageCount("PERFORMANCE_DETAILED_TROUBLESHOOTING_VIEWS", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.health.hal+json")) {
				// health inventory view
				this.customerManager.updateCustomerUsageCount("HEALTH_INVENTORY_VIEWS", 1);
			} else if (CollectionUtils.containsAny(produces, LIST_OF_RELATIONSHIP_MEDIA_TYPE)) {
				// relationship inventory view
				this.customerManager.updateCustomerUsageCount("RELATIONSHIP_INVENTORY_VIEWS", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.performance.hal+json")) {
				// performance inventory view
				this.customerManager.updateCustomerUsageCount("PERFORMANCE_INVENTORY_VIEWS", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.capacity.hal+json")) {
				// capacity inventory view
				this.customerManager.updateCustomerUsageCount("CAPACITY_INVENTORY_VIEWS", 1);
			} else if (produces.contains("text/vnd.netapp.object.inventory.performance+csv")
					|| produces.contains("application/vnd.netapp.object.inventory.performance+pdf")
					|| produces.contains("application/vnd.netapp.object.stats.export.csv")) {
				// performance and stats exports
				if (path2 != null && CustomerUsageConstants.NEW_HEALTH_REPORTS_URLS.contains(path2)) {
					// Once the export branch is entered, a second segment found in neither set
					// counts nothing, and the chain ends there without trying the later export
					// branches.
					this.customerManager.updateCustomerUsageCount("NUMBER_OF_HEALTH_EXPORTS", 1);
				} else if (path2 != null && CustomerUsageConstants.OBJECT_URLS.contains(path2)) {
					this.customerManager.updateCustomerUsageCount("NUMBER_OF_PERFORMANCE_EXPORTS", 1);
				}
			} else if (CollectionUtils.containsAny(LIST_OF_WORKLOAD_ANALYZER_MEDIA_TYPE, produces) && path2 != null
					&& CustomerUsageConstants.WORKLOAD_URLS.contains(path2)) {

				// containsAny is true when the two collections share at least one element, so
				// argument order does not change the result.
				this.customerManager.updateCustomerUsageCount("WORKLOAD_ANALYZER_USED", 1);
			}
			// relationship exports in csv/pdf format
			else if (CollectionUtils.containsAny(LIST_OF_RELATIONSHIP_CSV_EXPORT_MEDIA_TYPE, produces)) {
				// A mapping producing any of the three relationship CSV types counts once here.
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_RELATIONSIP_EXPORTS_CSV", 1);
			} else if (CollectionUtils.containsAny(LIST_OF_RELATIONSHIP_PDF_EXPORT_MEDIA_TYPE, produces)) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_RELATIONSIP_EXPORTS_PDF", 1);
			} else if (produces.contains("text/vnd.netapp.object.inventory.health+csv")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_HEALTH_EXPORTS_CSV", 1);
			} else if (produces.contains("text/vnd.netapp.object.inventory.capacity+csv")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_CAPACITY_EXPORTS_CSV", 1);
			} else if (produces.contains("text/vnd.netapp.object.inventory.performance+csv")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_PERFORMANCE_EXPORTS_CSV", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.export.csv")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_EVENT_EXPORTS_CSV", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.health+pdf")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_HEALTH_EXPORTS_PDF", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.performance+pdf")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_PERFORMANCE_EXPORTS_PDF", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.capacity+pdf")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_CAPACITY_EXPORTS_PDF", 1);
			} else if (produces.contains("application/vnd.netapp.object.inventory.export.pdf")) {
				this.customerManager.updateCustomerUsageCount("NUMBER_OF_EVENT_EXPORTS_PDF", 1);
			} else if (path2.equals(INVENTORY_VIEW_SCHEDULE_URL_PATH)
					&& isGlobalSchedulePageRequest(parameternames, argValues)
					&& (Arrays.asList(requestMethods).contains(RequestMethod.GET))) {
				// Counts only when the second segment is exactly "inventory-view-schedules", the
				// handler has an "objectType" argument that is null or empty, and GET is among the
				// declared methods.
				this.customerManager.updateCustomerUsageCount("SCHEDULED_REPORTS_PAGE_VIEWS", 1);
			} else if (path1.equals("storage-provider") || path2.equals("storage-provider")) {
				// Matches both unversioned and versioned forms. For example,
				// "/v2/storage-provider/luns" has "storage-provider" in path2, and
				// "/storage-provider/luns" has it in path1.
				this.updateCustomerUsageCountForStorageProvider(requestMethods, path1, path2, path3, path4);
			} else if (path1.equals("management-server") && path2.equals("vcenters")) {
				// With no third segment, the request targets the vcenters collection. A third
				// segment means a single vcenter, identified by key.
				if (path3 == null) {
					// POST is tested first, so a collection mapping declaring both POST and GET
					// counts as VCENTER_POST.
					if (Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
						this.customerManager.updateCustomerUsageCount("VCENTER_POST", 1);
					} else if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
						this.customerManager.updateCustomerUsageCount("VCENTER_GET_ALL", 1);
					}
				} else if (Arrays.asList(requestMethods).contains(RequestMethod.PUT)) {
					this.customerManager.updateCustomerUsageCount("VCENTER_PUT", 1);
				} else if (Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
					this.customerManager.updateCustomerUsageCount("VCENTER_DELETE", 1);
				} else if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
					this.customerManager.updateCustomerUsageCount("VCENTER_GET_BY_KEY", 1);
				}
			} else if (path1.equals("vmware") && path2.equals("vms")) {
				// A bare "/vmware/vms" GET counts as get-all. Other methods on it count nothing.
				if (path3 == null) {
					if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
						this.customerManager.updateCustomerUsageCount("VM_GET_ALL", 1);
					}
				} else if (path3 != null) {
					// A third segment with no fourth, such as "/vmware/vms/abc", is a single-VM
					// lookup.
					if (path4 == null) {
						if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
							this.customerManager.updateCustomerUsageCount("VM_GET_BY_KEY", 1);
						}
					} else if (path4 != null) {
						// Only a fourth segment of "topology" counts. Any other fourth segment
						// under a VM counts nothing.
						if ((path4.equals("topology"))) {
							if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
								this.customerManager.updateCustomerUsageCount("VM_TOPOLOGY", 1);
							}
						}
					}
				}
			} else if (path1.equals("v1") && path2.equals("management-server") && path3.equals("jobs")) {
				// Job requests count regardless of HTTP method. With no fourth segment the request
				// is a listing; with one it is a lookup by key.
				if (path4 == null) {
					// The third argument is a version tag passed through to the manager alongside
					// the counter name.
					this.customerManager.updateCustomerUsageCount("JOBS_GET_ALL", 1, "v1");
				} else {
					this.customerManager.updateCustomerUsageCount("JOBS_GET_BY_KEY", 1, "v1");
				}
			} else if (path1.equals("management-server") && path2.equals("admin") && path3 != null) {
				// Only two admin sub-resources are counted here. Other third segments under
				// "/management-server/admin" end the chain without a count.
				if (path3.equals("backup-file-info")) {
					if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
						this.customerManager.updateCustomerUsageCount("BACKUP_FILE_INFO", 1, "v1");
					}
				} else if (path3.equals("backup-settings")) {
					if (Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
						this.customerManager.updateCustomerUsageCount("BACKUP_SETTINGS_GET", 1, "v1");
					} else if (Arrays.asList(requestMethods).contains(RequestMethod.PUT)) {
						this.customerManager.updateCustomerUsageCount("BACKUP_SETTINGS_PUT", 1, "v1");
					}
				}
			} else if (path1.equals("datacenter") || path2.equals("datacenter") || path1.equals("admin")
					|| path2.equals("admin") || path1.equals("security") || path2.equals("security")
					|| path1.equals("gateways") || path2.equals("gateways") || path1.equals("management-server")
					|| path2.equals("management-server")) {
				// These areas are counted by a map lookup on the normalized mapping string instead
				// of by explicit branches.
				this.updateCustomerUsageCount(joinPoint);
			}

			// Returning here keeps non-inventory requests out of the paging, search and filter
			// counters below.
			return;
		}

		// All three flags are computed up front. The else-if chain below sets their priority: next
		// page, then search, then event inventory, then filter. A request with both an offset and
		// a search is counted only as a next page.
		final boolean isNextPageRequest = this.isNextPageRequest(parameternames, argValues);
		// Each flag reads its own argument by parameter name. Handlers without that parameter
		// yield false.
		final boolean isSearchRequest = this.isSearchRequest(parameternames, argValues);
		final boolean isFilterRequest = this.isFilterRequest(parameternames, argValues);

		if (isNextPageRequest) {

			// Increase the napp DB count corresponding to this.

			this.customerManager.updateCustomerUsageCount("NUMBER_OF_TIMES_REST_NEXT_PAGE_VIEWED", 1);
		} else if (isSearchRequest) {

			// Increase the napp DB count corresponding
			// to this.

			this.customerManager.updateCustomerUsageCount("NUMBER_OF_TIMES_REST_SEARCH_FEATURE_USED", 1);
		} else if (produces.contains("application/vnd.netapp.object.inventory.hal+json") && path2 != null
				&& path2.equalsIgnoreCase("events") && this.numberOfFilterRequest(parameternames, argValues) == 2) {

			// An events inventory listing is counted only when the filters list holds exactly two
			// entries. For example, two filters count here. Three filters fall through to the
			// filter counter, because isFilterRequest is true for any non-null list.
			this.customerManager.updateCustomerUsageCount("EVENT_INVENTORY_VIEWS", 1);

		} else if (isFilterRequest) {

			// Increase the napp DB count corresponding
			// to this.

			this.customerManager.updateCustomerUsageCount("NUMBER_OF_TIMES_REST_FILTER_FEATURE_USED", 1);
		} else if (produces.contains("application/vnd.netapp.object.inventory.hal+json") && path2 != null
				&& CustomerUsageConstants.NEW_HEALTH_REPORTS_URLS.contains(path2)) {
			// reports-views
			this.customerManager.updateCustomerUsageCount("REPORTS_VIEWS", 1);

		} else if (produces.contains("application/vnd.netapp.object.inventory.performance.hal+json")
				&& CustomerUsageConstants.OBJECT_URLS.contains(path2)) {

			// showing inventory view
			this.customerManager.updateCustomerUsageCount("PERFORMANCE_INVENTORY_VIEWS", 1);

		}
	}

	// this method updates the customer count for customer usage map 2
	private void updateCustomerUsageCount(final ProceedingJoinPoint joinpoint) {

		// Builds a key such as "management-server_gateways_key_GET" from the mapping templates,
		// not from argument values.
		final String key = this.generateUrlKey(joinpoint);
		// Looks up the counter name registered for that key.
		final String customerUsageString = UrlToCustomerUsagesMapUtil.getCustomerUsageString(key);
		// Keys with no entry in the map are silently not counted.
		if (customerUsageString != null) {
			// All counts from this lookup are tagged "v2".
			this.customerManager.updateCustomerUsageCount(customerUsageString, 1, "v2");
		}
	}

	/**
	 * Maps a storage-provider resource and HTTP method to a counter. Called for paths whose first
	 * or second segment is "storage-provider".
	 */
	private void updateCustomerUsageCountForStorageProvider(final RequestMethod[] requestMethods, final String path1,
			final String path2, final String path3, final String path4) {

		String version = null;
		String effectivePath2 = null;
		String effectivePath3 = null;

		// The version comes from the first segment when it is "v1" or "v2", and the resource name
		// then shifts to segments [3] and [4]. Unversioned storage-provider paths are counted as
		// "v2".
		if (path1.equals("v1") || path1.equals("v2")) {
			// For "/v1/storage-provider/luns/abc", path1 is "v1", so version is "v1",
			// effectivePath2 is "luns" and effectivePath3 is "abc".
			version = path1;
			effectivePath2 = path3;
			effectivePath3 = path4;
		} else if (path1.equals("storage-provider")) {
			// For "/storage-provider/luns", version is "v2", effectivePath2 is "luns" and
			// effectivePath3 is null.
			version = "v2";
			effectivePath2 = path2;
			effectivePath3 = path3;
		}
		// GET counters split on whether an item segment follows the resource name: none means
		// get-all, present means get-by-key.
		if (effectivePath2.equals("access-endpoints") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			// Within each resource, the GET tests come before POST, PATCH and DELETE, so a mapping
			// declaring several methods counts under the first one tested.
			this.customerManager.updateCustomerUsageCount("ACCESS_ENDPOINTS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("access-endpoints") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("ACCESS_ENDPOINTS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("access-endpoints")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("ACCESS_ENDPOINTS_POST", 1, version);
		} else if (effectivePath2.equals("access-endpoints")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("ACCESS_ENDPOINTS_PATCH", 1, version);
		} else if (effectivePath2.equals("access-endpoints")
				&& Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("ACCESS_ENDPOINTS_DELETE", 1, version);
		} else if (effectivePath2.equals("active-directories") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_GET_ALL", 1, version);
		} else if (effectivePath2.equals("active-directories") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("active-directories")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_POST", 1, version);
		} else if (effectivePath2.equals("active-directories-mappings") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_MAPPINGS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("active-directories-mappings") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_MAPPINGS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("active-directories-mappings")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("ACTIVE_DIRECTORIES_MAPPINGS_POST", 1, version);
		} else if (effectivePath2.equals("aggregate-capabilities") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("AGGREGATE_CAPABILITIES_GET_ALL", 1, version);
		} else if (effectivePath2.equals("aggregate-capabilities") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("AGGREGATE_CAPABILITIES_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("aggregates") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("AGGREGATES_GET_ALL", 1, version);
		} else if (effectivePath2.equals("aggregates") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("AGGREGATES_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("clusters") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("CLUSTERS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("clusters") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("CLUSTERS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("file-shares") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("FILE_SHARES_GET_ALL", 1, version);
		} else if (effectivePath2.equals("file-shares") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("FILE_SHARES_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("file-shares")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("FILE_SHARES_POST", 1, version);
		} else if (effectivePath2.equals("file-shares")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("FILE_SHARES_PATCH", 1, version);
		} else if (effectivePath2.equals("file-shares")
				&& Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("FILE_SHARES_DELETE", 1, version);
		} else if (effectivePath2.equals("igroups") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("IGROUPS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("igroups") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("IGROUPS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("igroups") && Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("IGROUPS_POST", 1, version);
		} else if (effectivePath2.equals("igroups") && Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("IGROUPS_PATCH", 1, version);
		} else if (effectivePath2.equals("igroups") && Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("IGROUPS_DELETE", 1, version);
		} else if (effectivePath2.equals("luns") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("LUNS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("luns") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("LUNS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("luns") && Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("LUNS_POST", 1, version);
		} else if (effectivePath2.equals("luns") && Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("LUNS_PATCH", 1, version);
		} else if (effectivePath2.equals("luns") && Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("LUNS_DELETE", 1, version);
		} else if (effectivePath2.equals("performance-service-levels") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			// The performance-service-levels resource is counted under STORAGE_SERVICE_LEVELS
			// counter names.
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("performance-service-levels") && effectivePath3 != null
				&& effectivePath3.equals("pgp-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			// This test must stay above the generic get-by-key branch. Otherwise
			// "performance-service-levels/pgp-policies" with GET would count as
			// STORAGE_SERVICE_LEVELS_GET_BY_KEY.
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_GET_ALL_WITH_PGP_POLICIES", 1,
					version);
		} else if (effectivePath2.equals("performance-service-levels") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("performance-service-levels") && effectivePath3 != null
				&& effectivePath3.equals("pgp-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			// This test must stay above the plain POST branch, which would otherwise catch a POST
			// to ".../pgp-policies".
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_POST_WITH_PGP_POLICIES", 1, version);
		} else if (effectivePath2.equals("performance-service-levels")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_POST", 1, version);
		} else if (effectivePath2.equals("performance-service-levels")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_PATCH", 1, version);
		} else if (effectivePath2.equals("performance-service-levels")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PUT)) {
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_PUT", 1, version);
		} else if (effectivePath2.equals("performance-service-levels")
				&& Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("STORAGE_SERVICE_LEVELS_DELETE", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			// The storage-efficiency-policies resource is counted under PROVISIONING_POLICIES
			// counter names. Unlike most resources, it also counts PUT.
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_GET_ALL", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_POST", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PUT)) {
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_PUT", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_PATCH", 1, version);
		} else if (effectivePath2.equals("storage-efficiency-policies")
				&& Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("PROVISIONING_POLICIES_DELETE", 1, version);
		} else if (effectivePath2.equals("svms") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("SVMS_GET_ALL", 1, version);
		} else if (effectivePath2.equals("svms") && effectivePath3 != null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("SVMS_GET_BY_KEY", 1, version);
		} else if (effectivePath2.equals("svms") && Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			this.customerManager.updateCustomerUsageCount("SVMS_POST", 1, version);
		} else if (effectivePath2.equals("svms") && Arrays.asList(requestMethods).contains(RequestMethod.PATCH)) {
			this.customerManager.updateCustomerUsageCount("SVMS_PATCH", 1, version);
		} else if (effectivePath2.equals("svms") && Arrays.asList(requestMethods).contains(RequestMethod.DELETE)) {
			this.customerManager.updateCustomerUsageCount("SVMS_DELETE", 1, version);
		} else if (effectivePath2.equals("workloads") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			// Only a GET on the workloads collection counts. A GET on a single workload counts
			// nothing.
			this.customerManager.updateCustomerUsageCount("WORKLOADS", 1, version);
		} else if (effectivePath2.equals("workloads-summary") && effectivePath3 == null
				&& Arrays.asList(requestMethods).contains(RequestMethod.GET)) {
			this.customerManager.updateCustomerUsageCount("WORKLOADS_SUMMARY", 1, version);
		} else if (effectivePath2.equals("workloads") && effectivePath3 != null
				&& effectivePath3.equals("bulk-assign")
				&& Arrays.asList(requestMethods).contains(RequestMethod.POST)) {
			// Only a POST to "workloads/bulk-assign" counts. Other methods or sub-paths under
			// workloads count nothing.
			this.customerManager.updateCustomerUsageCount("WORKLOADS_BULK_ASSIGN", 1, version);
		}
	}

	/**
	 * The result is the class-level mapping plus the method's first mapping value, with path
	 * variables substituted. It returns an empty string when neither annotation has a value.
	 */
	private String getFullRequestURL(final ProceedingJoinPoint joinPoint) {
		// The class mapping goes first and the method mapping is appended to it, so the result has
		// the same shape as the live request path.
		final StringBuilder requesturl = new StringBuilder();
		final String controllerMapping = this.getControllerMapping(joinPoint);

		if (controllerMapping != null) {
			requesturl.append(controllerMapping);
		}
		final Method method = this.getMethod(joinPoint);
		final RequestMapping methodAnnotation = method.getAnnotation(RequestMapping.class);

		// Only the first path of a multi-path mapping is used.
		if ((methodAnnotation != null) && (methodAnnotation.value() != null) && (methodAnnotation.value().length > 0)) {
			// For example, "/storage-provider" from the class plus "/luns/{key}" from the method
			// gives "/storage-provider/luns/{key}".
			requesturl.append(methodAnnotation.value()[0]);
		}

		final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		final Object[] values = joinPoint.getArgs();

		String strPath = requesturl.toString();

		// Parameter annotations and arguments are aligned by index. Non-path arguments leave the
		// path untouched.
		for (int i = 0; i < values.length; ++i) {

			// getParameterAnnotations has one row per declared parameter, including parameters
			// with no annotations, so index i matches argument i.
			final Annotation[] annotations = parameterAnnotations[i];

			for (final Annotation annotation : annotations) {

				if (annotation instanceof PathVariable) {

					// Placeholders are filled left to right, one per @PathVariable argument, in
					// parameter order. For example, "/storage-provider/luns/{key}" with argument
					// "abc" becomes "/storage-provider/luns/abc". quoteReplacement keeps any '$'
					// or '\' in the value literal.
					strPath = strPath.replaceFirst("\\{\\w+\\}", Matcher.quoteReplacement(values[i].toString()));
					// An argument is consumed once, even if a parameter carries more than one
					// annotation.
					break;
				}
			}
		}

		// If there are fewer @PathVariable arguments than placeholders, the remaining "{name}"
		// templates stay in the returned path.
		return strPath;
	}

	private String getControllerMapping(final ProceedingJoinPoint joinPoint) {

		String controllerMapping = null;

		final MethodSignature signature = (MethodSignature) joinPoint.getSignature();

		// The annotation is read from the class that declares the method, not from the runtime
		// class of the controller instance.
		if (signature.getMethod().getDeclaringClass().getAnnotation(RequestMapping.class) != null
				&& signature.getMethod().getDeclaringClass().getAnnotation(RequestMapping.class).value().length > 0) {

			// Only the first class-level mapping value is used.
			controllerMapping = signature.getMethod().getDeclaringClass().getAnnotation(RequestMapping.class).value()[0];
		}

		return controllerMapping;
	}

	/**
	 * Casts the join point signature to MethodSignature. This is valid for the method-execution
	 * join points the advice matches.
	 */
	private Method getMethod(final ProceedingJoinPoint joinPoint) {
		final MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		final Method method = signature.getMethod();
		return method;
	}

	/**
	 * Reads the "offset" argument. For example, offset 20 gives true, and offset 0 gives false.
	 */
	private boolean isNextPageRequest(final String[] parameternames, final Object[] paramValues) {

		boolean isNextPageRequest = false;

		// A nonzero "offset" means a page after the first. Zero, a missing parameter, or a null
		// value do not count as paging.
		final int index = Arrays.asList(parameternames).indexOf("offset");

		if (index != -1) {

			try {
				// A non-Integer or null offset throws here, which is logged and treated as not a
				// next-page request.
				final int startVal = ((Integer) paramValues[index]).intValue();
				if (startVal != 0) {

					isNextPageRequest = true;
				}
			} catch (final RuntimeException e) {

				// Only a fixed message is logged. The exception itself is dropped, and the method
				// returns false.
				logger.warn("Error parsing value for offset");
			}
		}

		return isNextPageRequest;
	}

	/**
	 * Reads the "search" argument. For example, "vol1" gives true, and "" or null gives false.
	 */
	private boolean isSearchRequest(final String[] parameternames, final Object[] paramValues) {

		boolean isSearchRequest = false;

		final int index = Arrays.asList(parameternames).indexOf("search");

		if (index != -1) {

			try {
				// A non-String value throws ClassCastException here, which the catch turns into
				// false.
				final String searchQuery = (String) paramValues[index];
				// A null or empty search string is not counted as a search.
				if (searchQuery != null && !searchQuery.isEmpty()) {

					isSearchRequest = true;
				}
			} catch (final RuntimeException e) {

				logger.warn("Error parsing value for search");
			}
		}

		return isSearchRequest;
	}

	/**
	 * Reads the "filters" argument. Unlike search, an empty value still counts, because only null
	 * is rejected.
	 */
	private boolean isFilterRequest(final String[] parameternames, final Object[] paramValues) {

		boolean isFilterRequest = false;

		final int index = Arrays.asList(parameternames).indexOf("filters");

		if (index != -1) {

			try {
				final Object filters = paramValues[index];
				// Any non-null "filters" argument counts, even an empty list.
				if (filters != null) {

					isFilterRequest = true;
				}
			} catch (final RuntimeException e) {

				logger.warn("Error parsing value for filters");
			}
		}

		return isFilterRequest;
	}

	/**
	 * Returns the size of the "filters" argument. For example, a list of two filters gives 2. A
	 * missing parameter or a null value gives 0.
	 */
	private int numberOfFilterRequest(final String[] parameternames, final Object[] paramValues) {

		int noOfFilters = 0;

		final int index = Arrays.asList(parameternames).indexOf("filters");

		if (index != -1) {

			try {
				// Casting null to ArrayList succeeds, so the null check below still runs. A list
				// of another type, such as the result of Arrays.asList, fails the cast and the
				// method returns 0.
				final Object filters = paramValues[index];
				@SuppressWarnings("unchecked")
				final ArrayList<Object> filterList = (ArrayList<Object>) filters;
				if (filters != null) {

					noOfFilters = filterList.size();
				}
			} catch (final RuntimeException e) {

				logger.warn("Error parsing value for filters");
			}
		}

		return noOfFilters;
	}

	/**
	 * Decides whether a schedules request targets the global page rather than one object type.
	 * StringUtils.isEmpty treats both null and "" as empty.
	 */
	private boolean isGlobalSchedulePageRequest(final String[] parameternames, final Object[] paramValues) {

		final int index = Arrays.asList(parameternames).indexOf("objectType");
		if (index != -1) {

			try {
				// The request is a global schedule page only when "objectType" is present and null
				// or empty. A missing parameter or a non-String value gives false.
				final String startVal = (String) paramValues[index];
				if (!StringUtils.isEmpty(startVal)) {

					return false;
				} else {
					return true;
				}
			} catch (final RuntimeException e) {

				logger.warn("Error parsing value for objecttype");
			}
		}
		// Reached when "objectType" is absent or its value could not be cast to String.
		return false;
	}

	// this method generates the url key used to look up the customer usage name
	private String generateUrlKey(final ProceedingJoinPoint joinPoint) {
		// Called only through the fallback branch of checkForCustomerUsage, which already found a
		// @RequestMapping on the method, so methodAnnotation is non-null below.
		String key = "";
		final String controllerMapping = this.getControllerMapping(joinPoint);

		if (controllerMapping != null) {
			key = controllerMapping;
		}
		// The key uses the same class-plus-method concatenation as getFullRequestURL, but it keeps
		// the placeholders instead of argument values.
		final Method method = this.getMethod(joinPoint);
		final RequestMapping methodAnnotation = method.getAnnotation(RequestMapping.class);

		if ((methodAnnotation != null) && (methodAnnotation.value() != null) && (methodAnnotation.value().length > 0)) {
			// For example, "/storage-provider" plus "/luns/{key}" gives
			// "/storage-provider/luns/{key}" before normalization.
			key = key.concat(methodAnnotation.value()[0]);
		}
		// This turns the mapping into a lookup key. It drops the leading '/', turns the remaining
		// '/' into '_', and removes the first version prefix. For example,
		// "/v2/storage-provider/luns/{key}" becomes "v2_storage-provider_luns_{key}" and then
		// "storage-provider_luns_{key}".
		key = key.isEmpty() ? key : key.replaceFirst("\\/", "").replaceAll("\\/", "_").replaceFirst("v[1|2]{1}\\_",
				"");

		// Arguments are used only to find which parameters are @PathVariable, and their values
		// never reach the key.
		final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		final Object[] values = joinPoint.getArgs();

		// Placeholders are replaced left to right. Because a "_" after a placeholder is consumed,
		// "management-server_vcenters_{key}_topology" becomes
		// "management-server_vcenters_keytopology".
		for (int i = 0; i < values.length; ++i) {

			final Annotation[] annotations = parameterAnnotations[i];

			for (final Annotation annotation : annotations) {

				if (annotation instanceof PathVariable) {

					// Each @PathVariable argument replaces one "{name}" placeholder, plus any "_"
					// or "*" that follows it, with the literal "key". For example,
					// "storage-provider_luns_{key}" becomes "storage-provider_luns_key".
					key = key.replaceFirst("\\{\\w+\\}(\\_\\**)*", "key");
					// One placeholder is replaced per @PathVariable argument. Placeholders beyond
					// that count stay in the key.
					break;
				}
			}
		}

		// Only the first declared request method is appended. For example, the key above plus GET
		// gives "storage-provider_luns_key_GET".
		return methodAnnotation.method().length > 0
				? key.concat("_").concat(methodAnnotation.method()[0].toString())
				: key;
	}

}
