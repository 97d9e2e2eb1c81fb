/*
 * Declares no members, so any class can implement it without adding methods.
 */
package com.dramevik.mirror.home.adapters

interface HomePageListener {

}
