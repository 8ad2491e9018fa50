/*
 * Adapts an HttpServletRequest to ContextDataIF. getValue reads request parameters while setValue
 * writes request attributes, so a value stored with setValue is read back through
 * getAttributeValue, not getValue.
 */
package org.mivevio.core.web.mvc;

import javax.servlet.http.HttpServletRequest;

public class ContextDataServlet implements ContextDataIF{

	private HttpServletRequest request;
	
	public ContextDataServlet(HttpServletRequest request) {
		this.request = request;
	}
	
	public void setValue(String nombrePropiedad, Object valor)
	{
		request.setAttribute(nombrePropiedad, valor);
		
	}
        
        
        public void setAttributeValue(String name, Object value){
            request.setAttribute(name,value);
        }

	
	public HttpServletRequest getServletRequest() {
		return request;
	}

	public Object getValue(String nombrePropiedad) {
		// Returns the first value of a multi-valued parameter, or null when the parameter is
		// absent.
		return request.getParameter(nombrePropiedad);
	}

	public Object[] getParameterValues(String nombrePropiedad) {
		return request.getParameterValues(nombrePropiedad);
	}

	public Object getAttributeValue(String nombrePropiedad) {
		return request.getAttribute(nombrePropiedad);
	}
	
	
}
