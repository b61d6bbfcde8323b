/*
 * Unchecked exception; both constructors defer to RuntimeException, optionally with a message.
 */
package com.garnovik.framework.exception;

public class IllegalParameterException extends RuntimeException{
	
	public IllegalParameterException(){
		super();
	}
	
	public IllegalParameterException(String message){
		super(message);
	}
	
}
