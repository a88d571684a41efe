package com.example.minemoudle.suggest

/**
 * Empty class with no members or supertype.
 */
class SuggestActivity
