package com.telleza.ce.dac6.xml;

/**
 * Implemented by containers that hold arrangement chart panels.
 */
public interface IArrangementChartHolder 
{
	/**
	 * Called by a child panel to ask its holder to remove it.
	 */
	public void removeArrangementChart(PanelArrangementChart panelArrangementChart);

	public void init();

	/**
	 * Lets a child panel pass mouse-wheel events on to its holder.
	 */
	public void parentOnMouseWheelMoved(java.awt.event.MouseWheelEvent evt);

}
