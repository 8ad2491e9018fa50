/*
 * Package-private holder of a coverage's numeric id, location string and name, filled either by
 * the three-argument constructor or by the no-argument constructor plus the setters.
 */
package org.mivevio.core.xml;

class GridCoverageMetaData {

	private int id;
	private String urlCoverage;
	private String coverageName;

	public GridCoverageMetaData(int idCoverage, String urlCoverage, String name){
		this.id=idCoverage;
		this.urlCoverage = urlCoverage;
		this.coverageName = name;
	}

	public GridCoverageMetaData(){}

	public void setId(int i) {
		this.id = i;
	}
	
	public void setUrlCoverage(String string) {
		this.urlCoverage = string;
	}

	public void setCoverageName(String string) {
		this.coverageName = string;
	}

	public int getId() {
		return id;
	}


	public String getUrlCoverage() {
		return urlCoverage;
	}

	public String getCoverageName() {
		return coverageName;
	}

	/**
	 * String conversion yields only the coverage name, or null when the name was never set.
	 */
	public String toString(){
		return this.coverageName;
	}
}
