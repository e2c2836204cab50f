// Stand-in for the Facebook SDK 3.x FacebookException (sign-in service, not served).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
