package org.mivevio.core.geometry;

import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.algorithm.RobustLineIntersector;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.LineSegment;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.geom.PrecisionModel;
import com.vividsolutions.jts.graph.Edge;
import com.vividsolutions.jts.graph.EdgeIntersection;
import com.vividsolutions.jts.graph.EdgeIntersectionList;
import com.vividsolutions.jts.graph.GeometryGraph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * TopologyChecker. Comprueba y corrige las autointersecciones de los
 * poligonos.
 *
 */
public class TopologyChecker {

    /**
     * This static state is set by initialize or checkPolygon and read by isCCW, cleanPolygon and
     * splitPolygon. Until a setter has run, cgAlgorithm is null.
     */
    private static GeometryGraph grafo;
    private static CGAlgorithms cgAlgorithm;

    /**
     *
     * isCCW. Informa si el orden de los puntos (o nodos) del poligono es
     * contrario a las agujas del reloj.
     *
     * @param poligono Polygon
     * @return boolean
     */
    public static boolean isCCW(Polygon poligono) {
        // Requires initialize or checkPolygon first. It uses every coordinate of the polygon,
        // holes included.
        return cgAlgorithm.isCCW(poligono.getCoordinates());
    }

    /**
     *
     * initialize.
     *
     * @param polygon Polygon
     */
    public static void initialize(Polygon polygon) {
        grafo = new GeometryGraph(0, polygon);
        cgAlgorithm = grafo.cga;
    }

    /**
     *
     * checkPolygon.
     *
     * @param poligono Polygon
     * @return boolean
     */
    public static boolean checkPolygon(Polygon poligono) {
        boolean solucion = true;
        grafo = new GeometryGraph(0, poligono);
        cgAlgorithm = grafo.cga;
        // Passing true also nodes each ring's intersections with itself, which are the repeats the
        // edge checks look for.
        grafo.computeSelfNodes(new RobustLineIntersector(), true);

        Iterator i = grafo.getEdgeIterator();
        Edge e;
        // Stops at the first edge with a repeated intersection point and leaves the graph of this
        // polygon in place for cleanPolygon.
        while (solucion && i.hasNext()) {
            e = (Edge) i.next();
            solucion = checkSelfIntersectingRing(e.getEdgeIntersectionList());
        }
        return solucion;
    }

    /**
     *
     * cleanPolygon.
     *
     * @param poligono Polygon
     * @return Polygon[]
     */
    public static Polygon[] cleanPolygon(Polygon poligono) {
        // Precondition: checkPolygon has just returned false for this same polygon, because the
        // node is read from the graph it left. With no self-intersection the node is null.
        Coordinate coordNode = getSelfIntersection();

        // Busqueda de los indices de las coordendadas.
        Coordinate[] coordenadas = poligono.getCoordinates();
        Coordinate p1, p2;
        LineSegment segmento;
        boolean firstIntersection = true;
        int indicePrimerPunto = -1;
        int indiceSegundoPunto = -1;
        // Segments within 0.01 coordinate units of the node count as touching it. The first hit
        // gives the vertex after the node. A later hit with a different index gives the vertex
        // before the node's second visit. Example: a node on segments 2-3 and 6-7 gives 3 and 6. A
        // node sitting on vertex 3 is touched by 2-3 and 3-4, both giving 3, so that second hit is
        // skipped.
        for (int i = 0; i < coordenadas.length - 1; i++) {
            p1 = coordenadas[i];
            p2 = coordenadas[i + 1];
            segmento = new LineSegment(p1, p2);
            if (segmento.distance(coordNode) < 0.01) {
                if (firstIntersection) {
                    firstIntersection = false;
                    indicePrimerPunto = i + 1;
                } else {
                    indiceSegundoPunto = i;
                    if (indiceSegundoPunto != indicePrimerPunto) {
                        break;
                    }
                }
            }
        }

        // Si llego hasta aquí sin encontrar el punto de autointersección
        // No solucionarlo, habrá que ver otro método a ver si funciona.
        if (firstIntersection) {
            // Returns null when no segment comes within the tolerance of the node.
            return null;
        }
        // Split del poligono
        ArrayList poligonos = splitPolygon(indicePrimerPunto, indiceSegundoPunto, poligono, coordNode);

        // checkPolygon para los poligonos divididos.
        int indicePoligonoAnalizado = 0;
        Polygon poligonoBarrido;
        Polygon[] poligonosNuevos;
        // A piece that still self-intersects is replaced by its own pieces at the same index. The
        // index is not advanced, so the loop ends only once every piece passes. checkPolygon runs
        // just before the recursive cleanPolygon, so the graph matches that piece.
        while (indicePoligonoAnalizado < poligonos.size()) {
            poligonoBarrido = (Polygon) poligonos.get(indicePoligonoAnalizado);
            if (checkPolygon(poligonoBarrido)) {
                indicePoligonoAnalizado++;
            } else {
                poligonosNuevos = cleanPolygon(poligonoBarrido);
                poligonos.set(indicePoligonoAnalizado, poligonosNuevos[0]);
                for (int i = 1; i < poligonosNuevos.length; i++) {
                    poligonos.add(indicePoligonoAnalizado, poligonosNuevos[i]);
                }
            }
        }

        // Pasaje de formato ArrayList a Polygon[]
        Polygon[] solucion = new Polygon[poligonos.size()];
        solucion = (Polygon[]) poligonos.toArray(solucion);

        return solucion;
    }

    /**
     *
     * splitPolygon.
     *
     * @param indicePrimerPunto int
     * @param indiceUltimoPunto int
     * @param poligono Polygon
     * @param coordNode Coordinate
     * @return ArrayList
     */
    public static ArrayList splitPolygon(int indicePrimerPunto, int indiceUltimoPunto, Polygon poligono,
            Coordinate coordNode) {
        ArrayList solucion = new ArrayList();

        // Creación de los nuevos poligonos.
        Coordinate[] coordinates = poligono.getCoordinates();

        ArrayList poligono1 = new ArrayList();
        // The first ring is the node, vertices first through last, then the node again; the clone
        // closes it by value.
        poligono1.add(coordNode);
        for (int i = indicePrimerPunto; i <= indiceUltimoPunto; i++) {
            poligono1.add(coordinates[i]);
        }
        poligono1.add(coordNode.clone());

        ArrayList poligono2 = new ArrayList();
        // The second ring is the rest of the original with the node replacing the cut-out loop.
        // The original closing vertex stays last, so the ring remains closed. With coordinates
        // 0..8, first 3 and last 6, ring 1 is N,3,4,5,6,N and ring 2 is 0,1,2,N,7,8.
        for (int i = 0; i < indicePrimerPunto; i++) {
            poligono2.add(coordinates[i]);
        }
        poligono2.add(coordNode.clone());
        for (int i = indiceUltimoPunto + 1; i < coordinates.length; i++) {
            poligono2.add(coordinates[i]);
        }

        PrecisionModel pm = poligono.getPrecisionModel();
        // Formatea el polygono1
        Coordinate[] coord1 = new Coordinate[poligono1.size()];
        coord1 = (Coordinate[]) poligono1.toArray(coord1);
        // Formatea el polygono2
        Coordinate[] coord2 = new Coordinate[poligono2.size()];
        coord2 = (Coordinate[]) poligono2.toArray(coord2);
        // Si están anti-horario lo voltea
        if (cgAlgorithm.isCCW(coord2)) {
            Collections.reverse(poligono2);
            coord2 = (Coordinate[]) poligono2.toArray(coord2);
        }
        if (cgAlgorithm.isCCW(coord1)) {
            Collections.reverse(poligono1);
            coord1 = (Coordinate[]) poligono1.toArray(coord1);
        }
        // Both pieces take the source precision model and SRID 0, and neither has holes.
        LinearRing ring1 = new LinearRing( coord1, pm, 0);
        Polygon tempPol1 = new Polygon( ring1,pm,0);
        
        LinearRing ring2 = new LinearRing( coord2, pm, 0);
        Polygon tempPol2 = new Polygon( ring2,pm,0);

        // Agrega los poligonos
        solucion.add(tempPol1);
        solucion.add(tempPol2);

        return solucion;
    }

    /**
     *
     * dump. Informaci&oacute;n del poligono.
     *
     * @param poligono Polygon
     */
    public static void dump(Polygon poligono) {
        System.out.println("Poligono:");
        Coordinate[] coords = poligono.getCoordinates();
        for (int i = 0; i < coords.length; i++) {
            System.out.println("coord " + i + ": " + coords[i].x + " " + coords[i].y);
        }
    }

    /**
     *
     * getSelfIntersection. Retorna las coordenadas del punto de
     * autointersecci&oacute;n.
     *
     * @return Coordinate
     */
    private static Coordinate getSelfIntersection() {
        // Returns the last repeated intersection found across all edges, or null when there is
        // none. Unlike checkSelfIntersectingRing, it does not stop at the first repeat.
        Coordinate solucion = null;
        // Iterador sobre los punto de intersección de los segmentos.
        Iterator i = grafo.getEdgeIterator();
        Edge e;
        EdgeIntersectionList eiList;
        Set nodeSet;
        boolean isFirst;
        Iterator it;
        EdgeIntersection ei;
        while (i.hasNext()) {
            e = (Edge) i.next();
            eiList = e.getEdgeIntersectionList();
            // TreeSet compares Coordinates by x then y, so only exact 2D matches count as repeats.
            nodeSet = new TreeSet(); // aqui guarda los punto
            // Iterador sobre la instersección del segmento.
            isFirst = true;
            it = eiList.iterator();
            while (it.hasNext()) {
                ei = (EdgeIntersection) it.next();
                // El primero es siempre el punto inicial del segmento
                if (isFirst) {
                    isFirst = false;
                    continue;
                }
                // Si encuentra un punto que ya estaba registrado
                // Entonces se produce la autointersección
                if (nodeSet.contains(ei.coord)) {
                    solucion = ei.coord;
                } else {
                    nodeSet.add(ei.coord);
                }
            }
        }
        return solucion;
    }

    /**
     *
     * checkSelfIntersectingRing.
     *
     * @param eiList EdgeIntersectionList
     * @return boolean
     */
    private static boolean checkSelfIntersectingRing(EdgeIntersectionList eiList) {
        // Applies the getSelfIntersection test to one edge. Returns false at the first coordinate
        // seen twice after the skipped first entry.
        Set nodeSet = new TreeSet(); // aqui guarda los punto
        boolean isFirst = true;
        Iterator i = eiList.iterator();
        EdgeIntersection ei;
        while (i.hasNext()) {
            ei = (EdgeIntersection) i.next();
            // El primero es siempre el punto inicial del segmento
            if (isFirst) {
                isFirst = false;
                continue;
            }
            // Si encuentra un punto que ya estaba registrado
            // Entonces se produce la autointersección
            if (nodeSet.contains(ei.coord)) {
                return false;
            } else {
                nodeSet.add(ei.coord);
            }
        }
        return true;
    }
}
