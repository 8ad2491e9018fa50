/*
 * Servlet base holding the command factory and command mappings that subclasses use. inicializa
 * must run before either is used, since both stay null until then.
 */
package org.mivevio.core.web.mvc;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FuntionalServlet extends HttpServlet {

    protected AbstractServletCommandFactory commandFactory;

    protected CommandFormMappings mappings;

    public void redirecciona(HttpServletRequest request,
                             HttpServletResponse response, String pagina)
            throws IOException, ServletException {
        // Forwards within this web application. The path must start with a slash, and the response
        // must not be committed yet.
        getServletContext().getRequestDispatcher(pagina).forward(request,
                response);
    }

    public void inicializa(String mappingsFile) {
        commandFactory = AbstractServletCommandFactory.createFactory();
        mappings = new CommandFormMappings(this.getClass()
                .getResourceAsStream(mappingsFile));
    }

}
