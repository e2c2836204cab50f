/*
 * Names the Facebook operation waiting for a session to open; NONE means nothing is pending.
 */
package com.welnedor.thirdpart.social;

enum AuthAction {
    NONE, 
    AUTHORIZE, 
    GET_INFO, 
    WALL_POST, 
    DE_AUTHORIZE;
}
