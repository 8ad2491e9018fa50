package org.mivevio.core.dao;

/**
 * It represents the geometry of a {@link org.mivevio.core.dao.HibernateFeature <b>HibernateFeature</b>}
 * in the application.
 */
public class HibernateFeatureGeometry {
    /** The hibernate id. */
    private Long id;
    /** The feature geometry in Well Known Binary format. */
    private byte[] wkbGeometry;
    /** The feature associated with this geometry. */
    private HibernateFeature feature;
    
    /**
     * Sets the ID of the geometry.
     * @param aId the geometry ID.
     */
    public void setId(Long aId) {
        this.id = aId;
    }

    /**
     * Sets the feature geometry in Well Known Binary format. 
     * @param aWkbGeometry the feature geometry in Well Known Binary format.
     */
    public void setWkbGeometry(byte[] aWkbGeometry) {
        // Keeps the array reference as given, so later changes to the array show through. A
        // HibernateFeature that has already decoded it keeps its cached geometry.
        this.wkbGeometry = aWkbGeometry;
    }

    /**
     * Sets the {@link org.mivevio.core.dao.HibernateFeature <b>HibernateFeature</b>}
     * associated with the geometry.
     * @param aFeature the HibernateFeature related with the geometry.
     */
    public void setFeature(HibernateFeature aFeature) {
        // Only this side of the link is set. The feature's wkbGeometry is left unchanged, so the
        // caller keeps both sides consistent.
        this.feature = aFeature;
    }

    /**
     * Returns the ID of the geometry. 
     * @return the geometry ID.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Returns the feature geometry in Well Known Binary format.
     * @return the feature geometry in Well Known Binary format.
     */
    public byte[] getWkbGeometry() {
        // Returns the stored array itself, not a copy.
        return this.wkbGeometry;
    }

    /**
     * Returns the {@link org.mivevio.core.dao.HibernateFeature <b>HibernateFeature</b>}
     * associated with the geometry.
     * @return the HibernateFeature related with the geometry.
     */
    public HibernateFeature getFeature() {
        return this.feature;
    }
}
