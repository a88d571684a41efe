package com.zenrelio.wisdomchat.base.adapter.event;

/*
 * 待办处理的event
 * */
public class ToDoEvent {
}
