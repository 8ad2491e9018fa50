/*
 * Link between one GrupoLogico and one Layer, carrying the es_activa and es_visible flags for that
 * pairing. Unlike Aplicacion_Modulo, equality uses the link's own id rather than the linked
 * objects. Two links whose id was never set (both 0) are therefore equal, even when they join
 * different groups or layers.
 */
package org.mivevio.core.catalogo;

public class GrupoLogico_Layer {

    private  long id;
    private  boolean es_activa;
    private  boolean es_visible;
    private  Layer layer;
    private  GrupoLogico grupoLogico;


    public  void setId(long aId) {
        id = aId;
    }

    public  void setEs_activa(boolean aEs_activa) {
        es_activa = aEs_activa;
    }

    public  void setEs_visible(boolean aEs_visible) {
        es_visible = aEs_visible;
    }

    public  void setLayer(Layer aLayer) {
        layer = aLayer;
    }

    public  void setGrupoLogico(GrupoLogico aGrupoLogico) {
        grupoLogico = aGrupoLogico;
    }

    public  long getId() {
        return id;
    }

    public  boolean getEs_activa() {
        return es_activa;
    }

    public  boolean getEs_visible() {
        return es_visible;
    }

    public  Layer getLayer() {
        return layer;
    }

    public  GrupoLogico getGrupoLogico() {
        return grupoLogico;
    }

    public boolean equals(Object obj) {
        if(!(obj instanceof GrupoLogico_Layer))
            return false;
        else{
            GrupoLogico_Layer other = (GrupoLogico_Layer) obj;
            return other.getId() == this.getId();
        }
    }
    public int hashCode() {
        int hash = 17;
        // Same hash as the other id beans: id 3 gives 629+3 = 632.
        hash = 37 * hash + new Integer(new Long(this.getId()).intValue()).hashCode();
        return hash;
    }

}
