/*
 * Value holder for a service's name, optional authority and optional endpoint URL, of which only
 * the URL can change after construction. MobyServiceLocator reads all three to find an endpoint,
 * and BaseClient uses the name both as the package name and as the operation name.
 */
package org.brivatec.shared;

/**
 * A Brivatec service: its name (which is also the name of its SOAP operation), the authority that
 * runs it and, when known, the URL of its endpoint.
 */
public class MobyService {

    protected String name;
    protected String authority;
    protected String url;

    public MobyService(String name) {
        // The one-argument form leaves the authority null.
        this(name, null);
    }

    public MobyService(String name, String authority) {
        this.name = name;
        this.authority = authority;
    }

    public String getName() {
        return name;
    }

    /**
     * May be null.
     */
    public String getAuthority() {
        return authority;
    }

    /**
     * Null while the endpoint is not known; the service locator then looks it up.
     */
    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    /**
     * "name" or "name (authority)".
     */
    public String toShortString() {
        // An empty authority counts as missing: name getX with authority "" prints getX, and with
        // authority a.b it prints getX (a.b).
        if ( authority == null || authority.length() == 0 )
            return name;
        return name + " (" + authority + ")";
    }

}
