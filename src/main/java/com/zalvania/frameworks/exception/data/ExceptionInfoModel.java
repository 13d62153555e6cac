package com.zalvania.frameworks.exception.data;

/**
 * Has no setters, so the four values are fixed once constructed; a null messageCode or loggingType
 * passed in is returned as is.
 */
public class ExceptionInfoModel extends BaseModel {

	/**
	 * Keep this value when changing fields, or previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	static final long serialVersionUID = 5853337547949414866L;
	private String messageCode = null;
	private boolean contextSensitive = false;
	private boolean confirmationInd = false;
	private String loggingType = null;

	/**
	 * Sets the Message to be shown to the End User
	 * 
	 * @param messageCode
	 *            The key of the message to be displayed to the user
	 * @param contextSensitive
	 *            The flag to indicate whether this exception is context sensitive
	 * @param confirmation
	 *            The flag to indicate if user confirmation is required
	 * @param loggingType
	 *            The type of logging to be performed
	 */
	public ExceptionInfoModel(String messageCode, boolean contextSensitive,
			boolean confirmation, String loggingType) {
		this.messageCode = messageCode;
		this.contextSensitive = contextSensitive;
		this.confirmationInd = confirmation;
		this.loggingType = loggingType;
	}

	/**
	 * Gets the confirmationInd flag
	 * 
	 * @return boolean true if confirmation required, else false
	 */
	public boolean isConfirmationInd() {
		return confirmationInd;
	}

	/**
	 * Gets the contextSensitive flag
	 * 
	 * @return boolean true if context sensitive, else false
	 */
	public boolean isContextSensitive() {
		return contextSensitive;
	}

	/**
	 * Gets the logging type
	 * 
	 * @return String Logging type if set, else null
	 */
	public String getLoggingType() {
		return loggingType;
	}

	/**
	 * Gets the exception message code
	 * 
	 * @return String Message code if set, else null
	 */
	public String getMessageCode() {
		return messageCode;
	}
}
