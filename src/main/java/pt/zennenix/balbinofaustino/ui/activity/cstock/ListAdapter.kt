/*
 * Declares ListAdapter as a class with no members, constructor parameters or behaviour.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

class ListAdapter
