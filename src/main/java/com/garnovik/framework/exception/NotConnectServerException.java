/*
 * Unchecked exception needing no throws clause; constructors optionally take a message.
 */
package com.garnovik.framework.exception;

public class NotConnectServerException extends RuntimeException {
	
    public NotConnectServerException(){
    	super();
    }
	
    public NotConnectServerException(String message){
    	super(message);
    }
}
