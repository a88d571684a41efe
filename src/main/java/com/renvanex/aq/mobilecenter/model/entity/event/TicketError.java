/*
 * Has no fields or logic; only its type distinguishes it.
 */
package com.renvanex.aq.mobilecenter.model.entity.event;

public class TicketError {

    public TicketError(){

    }
}
