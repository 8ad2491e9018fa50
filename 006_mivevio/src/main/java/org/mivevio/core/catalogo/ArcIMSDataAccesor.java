/*
 * Feature data accessor that adds one AXL text value to the inherited id and description.
 */
package org.mivevio.core.catalogo;

public class ArcIMSDataAccesor extends FeatureDataAccesor{

    private  String axl;

    public  void setAxl(String aAxl) {
        axl = aAxl;
    }

    public  String getAxl() {
        return axl;
    }

}
