/*
 * Link row joining one Aplicacion to one Modulo, with an ordering number. Equality ignores the
 * link's own id and compares the pair of linked ids, so two link objects for the same application
 * and module are equal.
 */
package org.mivevio.core.catalogo;

public class Aplicacion_Modulo {

    private  long id;
    private  int n_orden;
    private  Modulo modulo;
    private  Aplicacion aplicacion;


    public  void setId(long aId) {
        id = aId;
    }

    public  void setN_orden(int aN_orden) {
        n_orden = aN_orden;
    }

    public  void setModulo(Modulo aModulo) {
        modulo = aModulo;
    }

    public  void setAplicacion(Aplicacion aAplicacion) {
        aplicacion = aAplicacion;
    }

    public  long getId() {
        return id;
    }

    public  int getN_orden() {
        return n_orden;
    }

    public  Modulo getModulo() {
        return modulo;
    }

    public  Aplicacion getAplicacion() {
        return aplicacion;
    }

    public boolean equals(Object obj) {
        if(!(obj instanceof Aplicacion_Modulo))
            return false;
        else{
            Aplicacion_Modulo other = (Aplicacion_Modulo) obj;
            // Both linked objects must be set on this and on other, since their ids are read with
            // no null check.
            boolean b = other.getAplicacion().getId() == this.getAplicacion().getId() && other.getModulo().getId() == this.getModulo().getId();
            return b;
        }
    }
    public int hashCode() {
        int hash = 17;
        if (this.getAplicacion() != null)
            hash = 37 * hash + new Long(this.getAplicacion().getId()).hashCode();
        if (this.getModulo() != null)
            hash = 37 * hash + new Long(this.getModulo().getId()).hashCode();
        return hash;
    }

}
