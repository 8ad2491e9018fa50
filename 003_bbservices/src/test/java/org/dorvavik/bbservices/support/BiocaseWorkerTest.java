/*
 * Checks the two configuration failures of BiocaseWorker. A missing properties file for the
 * owner's class must be reported under that file's name. Properties without an endpoint must be
 * refused with MobyException before any request is sent.
 */
package org.dorvavik.bbservices.support;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Properties;

import org.brivatec.shared.MobyException;
import org.brivatec.shared.parser.MobyJob;
import org.brivatec.shared.parser.MobyPackage;
import org.junit.Test;

public class BiocaseWorkerTest {

    @Test
    public void missingPropertiesOrEndpointAreConfigurationErrors() {
        try {
            // No PagingTest.properties exists for this owner
            new BiocaseWorker(new PagingTest(), new Paging()).getServiceProperties();
            fail("missing properties accepted");
        } catch (MobyException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("'PagingTest.properties'") > 0);
        }
        try {
            // An empty Properties has no endpoint, so the call must fail with the No BioCASE
            // endpoint message whatever the request text and job are.
            new BiocaseWorker(this, new Paging()).getServiceResponse(
                new Properties(), "<request/>", new MobyJob("j"), new MobyPackage("test"));
            fail("missing endpoint accepted");
        } catch (MobyException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("No BioCASE endpoint") > 0);
        }
    }

}
