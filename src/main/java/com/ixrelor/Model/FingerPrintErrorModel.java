/*
 * Holds a supported flag and a message as plain mutable fields; until set, the flag is false and
 * the message null.
 */
package com.ixrelor.Model;

public class FingerPrintErrorModel {

    private boolean isSupported;
    private String message;

    public boolean isSupported() {
        return isSupported;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
