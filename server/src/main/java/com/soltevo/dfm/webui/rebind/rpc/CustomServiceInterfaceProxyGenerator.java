/*
 * Generates GWT RPC proxies that extend CsrfProtectedServiceProxy, always register
 * RemoteServiceException as serializable to the browser, and derive a service path when the
 * standard lookup gives none. generateIncrementally stores the logger before delegating to the
 * superclass. The ProxyCreator built in createProxyCreator then uses that stored logger when it
 * reports a derived path.
 */
package com.soltevo.dfm.webui.rebind.rpc;

import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.RebindResult;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.core.ext.typeinfo.TypeOracle;
import com.google.gwt.user.client.rpc.impl.RemoteServiceProxy;
import com.google.gwt.user.rebind.rpc.ProxyCreator;
import com.google.gwt.user.rebind.rpc.SerializableTypeOracleBuilder;
import com.google.gwt.user.rebind.rpc.ServiceInterfaceProxyGenerator;
import com.soltevo.dfm.webui.client.rpc.CsrfProtectedServiceProxy;
import com.soltevo.dfm.webui.shared.rpc.RemoteServiceException;
import com.soltevo.dfm.webui.shared.security.Unsecured;

import org.apache.commons.lang.StringUtils;

/**
 * Customizes the service interface proxy generator so that generated proxies extend
 * {@link CsrfProtectedServiceProxy} and get a relative path derived from the service
 * package and name when none is given.
 */
public class CustomServiceInterfaceProxyGenerator extends ServiceInterfaceProxyGenerator
{
    /**
     * Set on each generateIncrementally call and read by the anonymous ProxyCreator, so it holds
     * the logger of the most recent call.
     */
    private TreeLogger logger;

    @Override
    public RebindResult generateIncrementally(TreeLogger logger, GeneratorContext ctx,
            String requestedClass) throws UnableToCompleteException
    {
        this.logger = logger;

        return super.generateIncrementally(logger, ctx, requestedClass);
    }

    @Override
    protected ProxyCreator createProxyCreator(final JClassType remoteService)
    {
        return new ProxyCreator(remoteService)
        {
            @Override
            protected Class<? extends RemoteServiceProxy> getProxySupertype()
            {
                // Casts through raw Class so the CsrfProtectedServiceProxy class literal fits the
                // declared return type.
                return (Class<? extends RemoteServiceProxy>) (Class) CsrfProtectedServiceProxy.class;
            }

            @Override
            protected void addRoots(TreeLogger logger, TypeOracle typeOracle,
                    SerializableTypeOracleBuilder typesSentFromBrowserBuilder,
                    SerializableTypeOracleBuilder typesSentToBrowserBuilder)
                            throws UnableToCompleteException
            {
                // The standard roots are kept, and one more type is added on top of them.
                super.addRoots(logger, typeOracle, typesSentFromBrowserBuilder, typesSentToBrowserBuilder);

                // RemoteServiceException must always be serializable to the browser.
                typesSentToBrowserBuilder.addRootType(logger,
                        typeOracle.findType(RemoteServiceException.class.getName()));
            }

            @Override
            protected String getRemoteServiceRelativePath()
            {
                String relativePath = super.getRemoteServiceRelativePath();
                // Null from the superclass means no relative path was declared for the service, so
                // one is built here; a declared path is returned unchanged.
                if (relativePath == null) {
                    // The presence of Unsecured on the service type is enough to add the
                    // unsecured/ prefix.
                    final boolean unsecured = remoteService.getAnnotation(Unsecured.class) != null;

                    // Quoted path: [unsecured/]<package below shared>/<service name without "Service">.rpc
                    StringBuilder pathBuilder = new StringBuilder();
                    // The package must start with com.soltevo.dfm.webui.shared. or substring cuts
                    // the wrong prefix or throws.
                    String packageName = serviceIntf.getPackage().getName();
                    // The value becomes a string literal in generated source, hence the
                    // surrounding quote characters.
                    pathBuilder.append('\"');
                    if (unsecured) {
                        pathBuilder.append("unsecured");
                        pathBuilder.append('/');
                    }
                    // For an Unsecured service
                    // com.soltevo.dfm.webui.shared.admin.reports.ReportService, the full result is
                    // unsecured/admin/reports/report.rpc in quotes.
                    pathBuilder.append(packageName.substring("com.soltevo.dfm.webui.shared.".length())
                            .replace('.', '/'));
                    pathBuilder.append('/');
                    // Removes every occurrence of "Service", not just a suffix; for example
                    // com.soltevo.dfm.webui.shared.admin.UserService gives "admin/userService"
                    // becoming "admin/user.rpc".
                    pathBuilder.append(StringUtils.uncapitalize(serviceIntf.getName().replace("Service", "")));
                    // uncapitalize changes only the first character, so UserAccountService becomes
                    // userAccount before this suffix.
                    pathBuilder.append(".rpc");
                    pathBuilder.append('\"');
                    relativePath = pathBuilder.toString();

                    // Logs at DEBUG level through the logger stored by generateIncrementally; the
                    // message shows the quoted path.
                    CustomServiceInterfaceProxyGenerator.this.logger.log(TreeLogger.Type.DEBUG, String.format(
                            "Generated RemoteServiceRelativePath of %s for service interface %s",
                            relativePath, serviceIntf.getName()));
                }
                return relativePath;
            }
        };
    }
}
