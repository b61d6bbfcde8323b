/*
 * Unchecked exception; callers may pass a message or none.
 */
package com.garnovik.framework.exception;

public class NoSuchDataException extends RuntimeException{
	
	public NoSuchDataException(){
		super();
	}
	
	public NoSuchDataException(String message){
		super(message);
	}
}
