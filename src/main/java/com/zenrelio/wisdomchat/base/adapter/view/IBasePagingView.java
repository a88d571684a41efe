/*
 * Declares no methods, so implementing it places no requirements on a class.
 */
package com.zenrelio.wisdomchat.base.adapter.view;

public interface IBasePagingView {
}
