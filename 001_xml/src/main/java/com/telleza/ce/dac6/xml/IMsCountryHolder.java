package com.telleza.ce.dac6.xml;

/**
 * Implemented by containers that can remove a child PanelMsCountry.
 */
public interface IMsCountryHolder
{
	public void removeCountry(PanelMsCountry panelMsCountry);
}
