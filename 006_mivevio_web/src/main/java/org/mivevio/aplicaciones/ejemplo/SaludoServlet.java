/*
 * Handles every request to the example application through a mapping read at startup. The "accion"
 * parameter chooses a command class, and the pair of command and action then chooses the form, the
 * success view and the error view. Each HTTP session gets one Hibernate session, opened on its
 * first request and reused after that. Invalid input or a failing command stores a list of error
 * strings under "errores" and forwards to the error view, and the command never runs when
 * validation fails.
 */
package org.mivevio.aplicaciones.ejemplo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.hibernate.HibernateException;

import org.mivevio.core.web.mvc.AgilForm;
import org.mivevio.core.web.mvc.ContextDataServlet;
import org.mivevio.core.web.mvc.FuntionalPersistenceServlet;
import org.mivevio.core.web.mvc.PropertyAgilForm;
import org.mivevio.core.web.mvc.ServletCommandException;
import org.mivevio.core.web.mvc.SessionDataServlet;

/**
 * Servlet del ejemplo. Lee sus comandos y formularios de mappings.xml y, por cada peticion,
 * toma la accion del parametro "accion", valida su formulario, ejecuta su comando y reenvia a
 * su vista, o a su vistaError si el formulario no es valido o el comando falla.
 * Cada sesion HTTP guarda una sesion de Hibernate, que AgilSessionListener cierra al acabar.
 */
public class SaludoServlet extends FuntionalPersistenceServlet {

    /**
     * Parametros de inicio: "mappings", recurso junto a esta clase, y "persistencia", ruta de la
     * configuracion de Hibernate dentro de la aplicacion web.
     */
    public void init() throws ServletException {
        // The mapping has to be loaded and the session factory built here, before doPost uses
        // either.
        inicializa(getInitParameter("mappings"),
                getServletContext().getRealPath(getInitParameter("persistencia")));
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // GET and POST take the same path, so a plain link can trigger an action.
        doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String accion = request.getParameter("accion");
        // The command class name is looked up from the action, and it is used as the key for the
        // form and the views.
        String comando = mappings.getNombreClaseComandoFromAction(accion);

        ContextDataServlet contexto = new ContextDataServlet(request);
        SessionDataServlet sesion = new SessionDataServlet(request.getSession());
        // A Hibernate session is opened only on the first request of an HTTP session and is reused
        // on later ones. A failure to open it ends the request as a ServletException.
        if (sesion.getPersistenceSession() == null) {
            try {
                sesion.setPersistenceSession(sessionFactory.openSession());
            } catch (HibernateException e) {
                throw new ServletException(e);
            }
        }

        AgilForm formulario = mappings.getFormularioFromComando(comando, accion);
        // Validation converts and checks every property. When it fails, the command does not run
        // and the messages of the failing properties go to the error view.
        if (!formulario.validate(contexto)) {
            request.setAttribute("errores", errores(formulario));
            redirecciona(request, response, mappings.getVistaErrorForComando(comando, accion));
            return;
        }
        try {
            // A new command instance is created for each request. False means messages are not
            // turned into JSF messages.
            commandFactory.createCommand(comando).execute(contexto, sesion, formulario, false);
        } catch (ServletCommandException e) {
            // The error view gets a one-element list holding the command's message, the same shape
            // the validation errors have.
            request.setAttribute("errores", Collections.singletonList(e.getMessage()));
            redirecciona(request, response, mappings.getVistaErrorForComando(comando, accion));
            return;
        }
        redirecciona(request, response, mappings.getVistaForComando(comando, accion));
    }

    /** Mensajes (HTML) de las propiedades que no pasaron sus comprobaciones */
    private List errores(AgilForm formulario) {
        List errores = new ArrayList();
        // Only properties whose check failed carry an error, so the list is empty when the form is
        // valid.
        for (int i = 0; i < formulario.getProperties().size(); i++) {
            PropertyAgilForm propiedad = (PropertyAgilForm) formulario.getProperties().get(i);
            if (propiedad.getError() != null) {
                errores.add(propiedad.getError().toString());
            }
        }
        return errores;
    }
}
