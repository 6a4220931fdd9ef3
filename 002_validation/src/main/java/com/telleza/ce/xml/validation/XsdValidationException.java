/*
 * Checked exception whose message is meant for the user; Gui shows it in the text pane when the
 * schemas or the input file cannot be loaded.
 */
package com.telleza.ce.xml.validation;

public class XsdValidationException extends Exception{

	private static final long serialVersionUID = 186787857978190458L;
	
	public XsdValidationException (){
		
	}
	
	public XsdValidationException (String message){
		super(message);
			}
	
	public XsdValidationException ( Throwable  cause ){
		super(cause);
	}
	
	public  XsdValidationException ( String  message, Throwable cause ){
		super(message, cause);
		
	}
}
