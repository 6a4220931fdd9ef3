package com.telleza.ce.dac6.xml;

/**
 * Implemented by containers holding TIN panels, so a child can remove itself.
 */
public interface ITinHolder 
{
	public void removeTin(PanelTin panelTin);

	public void init();
}
