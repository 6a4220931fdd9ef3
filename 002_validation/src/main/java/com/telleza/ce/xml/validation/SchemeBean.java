/*
 * Node of a schema import tree, holding a schema file name and the beans of the schemas it
 * imports.
 */
package com.telleza.ce.xml.validation;

import java.util.ArrayList;

public class SchemeBean {
	
	private String name;
	private ArrayList<SchemeBean> imports;
	
	public SchemeBean(String name, ArrayList<SchemeBean> imports) {
		super();
		this.name = name;
		this.imports = imports;
	}

	public String getName() {
		return name;
	}

	public ArrayList<SchemeBean> getImports() {
		return imports;
	}

	@Override
	public boolean equals(Object other) {
	    if (other == null) return false;
	    if (other == this) return true;
	    if (!(other instanceof SchemeBean))return false;
	    SchemeBean otherSchemeBean = (SchemeBean)other;

	    // Only names count, ignoring case, so list lookups in SchemeListFactory treat two beans
	    // for the same file as one even when their import trees differ.
	    return this.name.equalsIgnoreCase(otherSchemeBean.name);
	}

}
