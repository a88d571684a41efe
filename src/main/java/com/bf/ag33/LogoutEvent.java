/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.bf.ag33;

public class LogoutEvent {
}
