/*
 * Declares no methods, so it serves only as a type marker.
 */
package com.bf.ag33.imclient;

public interface RespMutiUsersCB {
}
