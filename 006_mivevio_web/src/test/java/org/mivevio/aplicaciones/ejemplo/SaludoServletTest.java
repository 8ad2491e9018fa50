/*
 * Boots the example web application in Jetty through an in-memory connector, with its views
 * replaced by a servlet that prints the view path and the request attributes. Tests send raw HTTP
 * requests and compare the printed text. This covers the success path, each validation failure
 * with its message, and the closing of the Hibernate session when the HTTP session ends.
 */
package org.mivevio.aplicaciones.ejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.hibernate.Session;

import org.eclipse.jetty.server.LocalConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mivevio.core.web.mvc.SessionDataServlet;

/**
 * The example app as web.xml declares it, in Jetty without a socket; its views are replaced by
 * {@link Vista}, which answers with the view path, the greeting and the error messages.
 */
public class SaludoServletTest {

    /**
     * Stands in for every view, so the forward target and the request attributes show up in the
     * response body.
     */
    public static class Vista extends HttpServlet {
        /**
         * Static, so a test can reach the session of the last request once it returns.
         */
        static HttpSession ultimaSesion;

        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            // getSession(false) returns the servlet's existing session without creating one.
            ultimaSesion = req.getSession(false);
            resp.setContentType("text/plain; charset=UTF-8");
            // A missing attribute prints as "null", so an error page shows "null" for the greeting
            // and a success page shows "null" for the errors.
            resp.getWriter().print(req.getServletPath() + "|" + req.getAttribute("saludo") + "|" + req.getAttribute("errores"));
        }
    }

    private static Server servidor;
    private static LocalConnector conector;

    @BeforeClass
    public static void arranca() throws Exception {
        servidor = new Server();
        conector = new LocalConnector(servidor);
        servidor.addConnector(conector);
        // Serves the real webapp directory. The test descriptor is applied over its web.xml, so
        // the view paths map to Vista.
        WebAppContext app = new WebAppContext("src/main/webapp", "/");
        app.setOverrideDescriptor("src/test/resources/vistas-prueba.xml");
        servidor.setHandler(app);
        servidor.start();
    }

    @AfterClass
    public static void para() throws Exception {
        servidor.stop();
    }

    /**
     * Sends an HTTP/1.0 GET for the "saludar" action with the given parameters, and returns only
     * the body after the first blank line.
     */
    private static String pide(String parametros) throws Exception {
        ByteBuffer respuesta = conector.getResponse(StandardCharsets.ISO_8859_1.encode(
                "GET /saludo?accion=saludar&" + parametros + " HTTP/1.0\r\n\r\n"));
        // The body is decoded as UTF-8 to match the content type Vista sets, which keeps the "ñ"
        // in "años" intact.
        String texto = StandardCharsets.UTF_8.decode(respuesta).toString();
        return texto.substring(texto.indexOf("\r\n\r\n") + 4);
    }

    @Test
    public void validInputReachesTheCommandAndItsVista() throws Exception {
        // "+" in the query decodes to a space, which gives "ana maria".
        assertEquals("/saludo.jsp|Hola, ana maria. Tienes 30 años.|null", pide("nombre=ana+maria&edad=30"));
    }

    @Test
    public void eachCheckTurnsItsBadInputAwayWithItsMessage() throws Exception {
        // Each case breaks exactly one check on name or age: required, type, range 0 to 120,
        // pattern, minimum length 2 and maximum length 20.
        String[][] casos = {
            {"nombre=&edad=30", "La propiedad <B>Nombre</B> debe tener un valor obligatoriamente."},
            {"nombre=ana&edad=3x", "El valor 3x no se corresponde con el tipo de dato de <B>Edad</B>."},
            {"nombre=ana&edad=121", "La propiedad <B>Edad</B> tiene que tener un valor comprendido entre 0.0 y 120.0."},
            {"nombre=ana2&edad=30", "El valor ana2 no se ajusta al patron especificado para la propiedad <B>Nombre</B>."},
            {"nombre=a&edad=30", "La propiedad <B>Nombre</B> debe tener al menos 2 caracteres."},
            {"nombre=abcdefghijklmnopqrstu&edad=30", "La propiedad <B>Nombre</B> debe tener como máximo 20 caracteres."},
        };
        for (int i = 0; i < casos.length; i++) {
            // Failures forward to "/index.jsp", and the one-message list prints in brackets.
            assertEquals("/index.jsp|null|[" + casos[i][1] + "]", pide(casos[i][0]));
        }
    }

    @Test
    public void theEndOfASessionClosesItsHibernateSession() throws Exception {
        // A valid request makes the servlet open and store the Hibernate session, which Vista's
        // saved HTTP session then exposes.
        pide("nombre=ana&edad=30");
        Session hibernate = (Session) Vista.ultimaSesion.getAttribute(SessionDataServlet.SESSION_ID);
        assertTrue(hibernate.isOpen());
        // Invalidating the HTTP session must close its Hibernate session straight away.
        Vista.ultimaSesion.invalidate();
        assertFalse(hibernate.isOpen());
    }
}
