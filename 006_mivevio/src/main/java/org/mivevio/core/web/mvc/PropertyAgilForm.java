/*
 * One form field with a name, description, SQL data type, current value, error and ordered checks.
 * validate reads the value from the context by name and passes this property to each check, so a
 * check can read and replace its value and error through the public setters.
 */
package org.mivevio.core.web.mvc;

import java.util.ArrayList;

import org.mivevio.core.query.TipoDatoSQL;
import org.mivevio.core.web.mvc.checks.PropertyCheck;

public class PropertyAgilForm implements Cloneable {
    
    protected String nombre;
    
    protected String description;
    /**
     * Reset to null at the start of each validate.
     */
    protected PropertyError error;

    protected TipoDatoSQL tipo;
    
    protected ArrayList listaChecks;
    
    
    private Object valor;
    
    public PropertyAgilForm() {
        listaChecks = new ArrayList();
    }
    
    public PropertyAgilForm (TipoDatoSQL aTipo, String aNombre) {
        tipo = aTipo;
        this.nombre = aNombre;
        listaChecks = new ArrayList();
    }
    
    public void setNombre (String aNombre) {
        this.nombre = aNombre;
    }
    
    public void setValor (Object aValor) {
        this.valor = aValor;
    }

    public void setError(PropertyError error) {
        this.error = error;
    }
    
    public void setTipo (TipoDatoSQL aTipo) {
        this.tipo = aTipo;
    }
 
    public void setDescription(String val) {
        this.description = val;
    }

    

    
    public String getNombre() {
        return nombre;
    }
    
    
    public Object getValor () {
        return valor;
    }
    
    
    public PropertyError getError() {
        return error;
    }
    
    public TipoDatoSQL getTipo() {
        return tipo;
    }
        
    public String getDescription() {
        return description;
    }
    
   
    public void addCheck(PropertyCheck check) {
        listaChecks.add(check);
    }
    
    
    /**
     * Overwrites any value set earlier with the context's value. Checks run in insertion order and
     * stop at the first failure; for example, with checks A then B, a failing A means B never
     * runs.
     */
    public boolean validate(ContextDataIF context) {
        error = null;
        boolean resultado = true;
        valor = context.getValue(nombre);
        for (int i=0; i<listaChecks.size(); i++) {
            PropertyCheck check = (PropertyCheck)listaChecks.get(i);
            resultado = check.check(this) && resultado;
            if (!resultado ) return false;
        }
        return true;
    }

    
    /**
     * Field-by-field copy: value, error, type and even the check list are shared with the
     * original.
     */
    public Object clone() {
        Object o = null;
        try {
          o = super.clone();
        } catch(CloneNotSupportedException e) {
          e.printStackTrace();
        }
        return o;
    }    
}
