/*
 * Holds the values of one spatial reference: false origin offsets for X, Y, Z and M, unit values
 * for XY, Z and M, a description, an authority name and code, and the srtext string. Each field is
 * read and written only through its own getter and setter, with no range or format checks.
 */
package org.mivevio.core.catalogo;

/** 
  * Spatial_Reference (Entity) 

  */ 

public class Spatial_Reference { 

	/**
	 * A primitive long, so an object whose id was never set reads back 0, not null.
	 */
	private long id; 
	/**
	 * Like the other int fields, starts at 0 when unset, so 0 cannot be told apart from a value
	 * that was never assigned.
	 */
	private int falseX; 
	private int falseY; 
	private int falseZ; 
	private int falseM; 
	private int xyUnits; 
	private int zUnits; 
	private int mUnits; 
	/**
	 * The String fields start as null and the getters return null until set.
	 */
	private String description; 
	private String auth_name; 
	private int auth_srid; 
	private String srtext; 

	/** Default Constructor */
	public Spatial_Reference(){};

	public void setId(long aId) { 
	this.id = aId;
	} 

	public void setFalseX(int aFalseX) { 
	this.falseX = aFalseX;
	} 

	public void setFalseY(int aFalseY) { 
	this.falseY = aFalseY;
	} 

	public void setFalseZ(int aFalseZ) { 
	this.falseZ = aFalseZ;
	} 

	public void setFalseM(int aFalseM) { 
	this.falseM = aFalseM;
	} 

	public void setXyUnits(int aXyUnits) { 
	this.xyUnits = aXyUnits;
	} 

	public void setZUnits(int aZUnits) { 
	this.zUnits = aZUnits;
	} 

	public void setMUnits(int aMUnits) { 
	this.mUnits = aMUnits;
	} 

	public void setDescription(String aDescription) { 
	this.description = aDescription;
	} 

	public void setAuth_name(String aAuth_name) { 
	this.auth_name = aAuth_name;
	} 

	public void setAuth_srid(int aAuth_srid) { 
	this.auth_srid = aAuth_srid;
	} 

	public void setSrtext(String aSrtext) { 
	this.srtext = aSrtext;
	} 


// Getters 
	public long getId() { 
	return id; 
	} 

	public int getFalseX() { 
	return falseX; 
	} 

	public int getFalseY() { 
	return falseY; 
	} 

	public int getFalseZ() { 
	return falseZ; 
	} 

	public int getFalseM() { 
	return falseM; 
	} 

	public int getXyUnits() { 
	return xyUnits; 
	} 

	public int getZUnits() { 
	return zUnits; 
	} 

	public int getMUnits() { 
	return mUnits; 
	} 

	public String getDescription() { 
	return description; 
	} 

	public String getAuth_name() { 
	return auth_name; 
	} 

	public int getAuth_srid() { 
	return auth_srid; 
	} 

	public String getSrtext() { 
	return srtext; 
	} 


//Overridings
    public boolean equals(Object o) {
        return true;
    }

    public int hashCode() {
        return 0;
    }
} 
/* ********************************************** 
 *              Spatial_Reference 
 ********************************************** */
