package com.telleza.ce.dac6.xml;

/**
 * Implemented by containers that can remove a child country panel.
 */
public interface ICountryHolder 
{
	public void removeCountry(PanelCountry panelCountry);
}
