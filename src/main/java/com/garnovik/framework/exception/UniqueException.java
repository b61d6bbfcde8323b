/*
 * Unchecked exception; callers may pass a message or none.
 */
package com.garnovik.framework.exception;

public class UniqueException extends RuntimeException {
	
    public UniqueException(){
    	super();
    }
	
    public UniqueException(String message){
    	super(message);
    }
}
