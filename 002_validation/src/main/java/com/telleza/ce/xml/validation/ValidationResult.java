package com.telleza.ce.xml.validation;

/**
 * Outcome of a technical validation: whether the file is valid and, if not, why.
 */
public class ValidationResult {
	
	private boolean valid;
	/**
	 * Explains an invalid result; for a valid one it holds whatever the caller passed.
	 */
	private String reason;
	
	public ValidationResult(boolean valid, String reason) {
		this.valid = valid;
		this.reason = reason;
	}

	public boolean isValid() {
		return valid;
	}

	public String getReason() {
		return reason;
	}

}
