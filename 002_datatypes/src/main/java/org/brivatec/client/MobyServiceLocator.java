/*
 * Finds where a service answers. A URL set on the service wins; then comes a system property; then
 * the endpoint resource files on the class path, in the order the class loader lists them. The
 * locator only reads the service it was built with, and subclasses can reach it through the
 * protected field.
 */
package org.brivatec.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import org.brivatec.shared.MobyService;

/**
 * Tells a client which service to call and where it answers. A service that has no URL of its own
 * is found through the setting <code>brivatec.endpoint.&lt;authority&gt;/&lt;name&gt;</code>
 * (<code>brivatec.endpoint.&lt;name&gt;</code> without an authority): a system property of that
 * name, or else the first {@value #ENDPOINTS_RESOURCE} on the class path that has it.
 */
public class MobyServiceLocator {

    public static final String ENDPOINTS_RESOURCE = "brivatec-endpoints.properties";
    public static final String ENDPOINT_PREFIX = "brivatec.endpoint.";

    protected MobyService service;

    public MobyServiceLocator(MobyService service) {
        this.service = service;
    }

    public MobyService getService() {
        return service;
    }

    /**
     * The service's URL, else its endpoint setting; null when there is neither.
     */
    public String getEndpoint() throws IOException {
        if ( service == null )
            return null;
        if ( service.getURL() != null )
            return service.getURL();
        // Name N with authority A gives brivatec.endpoint.A/N; with no authority it gives
        // brivatec.endpoint.N.
        String key = ENDPOINT_PREFIX +
            ( service.getAuthority() == null ? "" : service.getAuthority() + "/" ) + service.getName();
        // Checked before the resource files, so a system property overrides them; its value is
        // returned untrimmed, unlike values from a file.
        String endpoint = System.getProperty(key);
        if ( endpoint != null )
            return endpoint;
        ClassLoader loader = MobyServiceLocator.class.getClassLoader();
        // getResources lists every copy of the resource the loader can see; the first copy that
        // defines the key wins, and later copies are not opened.
        for ( Enumeration en = loader.getResources(ENDPOINTS_RESOURCE); en.hasMoreElements(); ) {
            InputStream input = ((URL) en.nextElement()).openStream();
            Properties props = new Properties();
            try {
                props.load(input);
            } finally {
                input.close();
            }
            endpoint = props.getProperty(key);
            if ( endpoint != null )
                return endpoint.trim();
        }
        // Null rather than an exception when nothing matches; BaseClient turns that into its
        // no-endpoint error.
        return null;
    }

}
