/*
 * Unchecked exception; callers may pass a message or none.
 */
package com.garnovik.framework.exception;

public class ServiceException extends RuntimeException{
	
	public ServiceException(){
		super();
	}
	
	public ServiceException(String message){
		super(message);
	}
}
