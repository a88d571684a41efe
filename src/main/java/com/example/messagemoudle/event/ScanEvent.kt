/*
 * Carries a progress count; the clear screen treats 100 as finished.
 */
package com.example.messagemoudle.event

class ScanEvent(var current: Int) {
}
